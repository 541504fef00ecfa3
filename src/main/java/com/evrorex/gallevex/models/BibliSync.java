/*
 * Gathers device, app, user, session and token values into one object through its constructor. It
 * has no getters or setters, so the fields can only be read by reflection. IsSub and bgMode are
 * not constructor arguments and always start as "0".
 */
package com.evrorex.gallevex.models;

public class BibliSync {

    private String IsSub="0";
    private String GogId;
    private String Ver;
    private String Con;
    private String dev;
    private String lng;
    private String Token;
    private String Uid;
    private String Uuid;
    private String os;
    private String appName;
    private String clevertapID;
    private String sID;
    private String opnCnt;
    private String bgMode="0";

    /**
     * Takes thirteen Strings in a fixed order, and a swapped argument compiles without complaint,
     * so callers must match this order exactly.
     */
    public BibliSync(String gogId, String ver, String con, String dev, String lng,
                     String token, String uid, String uuid, String os, String appName,
                     String clevertapID, String sID, String opnCnt) {
        GogId = gogId;
        Ver = ver;
        Con = con;
        this.dev = dev;
        this.lng = lng;
        Token = token;
        Uid = uid;
        Uuid = uuid;
        this.os = os;
        this.appName = appName;
        this.clevertapID = clevertapID;
        this.sID = sID;
        this.opnCnt = opnCnt;
    }




}
