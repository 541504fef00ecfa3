package com.gallevex.cloudlibrary.api.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A service of a library and the server ("host[:port]") that answers it; stored per library.
 */
@Entity(tableName = "service_end_points")
public class ServiceEndPointsItem {

    /**
     * Room generates the key on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @NonNull
    private String libraryId = "";

    @SerializedName("server")
    private String server;

    /**
     * Also starts empty, giving the non-null column a value until Gson or a setter fills it.
     */
    @NonNull
    @SerializedName("service")
    private String service = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(@NonNull String libraryId) {
        this.libraryId = libraryId;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    @NonNull
    public String getService() {
        return service;
    }

    public void setService(@NonNull String service) {
        this.service = service;
    }
}
