/*
 * The network state a connection observer reports: the connectivity type of the active network
 * and whether it is connected.
 */
package com.gallevex.cloudlibrary.model;

public class ConnectionModel {
    private final int type;
    private final boolean isConnected;

    public ConnectionModel(int type, boolean isConnected) {
        this.type = type;
        this.isConnected = isConnected;
    }

    public int getType() {
        return type;
    }

    public boolean getIsConnected() {
        return isConnected;
    }
}
