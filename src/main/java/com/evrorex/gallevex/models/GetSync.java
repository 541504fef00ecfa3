/*
 * Bundles the values for a sync request into one object built by a single constructor; all fields
 * are private and the class has no accessors. Seventeen fields come straight from the arguments,
 * while IsSub, Ad, dev and Ing are fixed or computed inside the constructor.
 */
package com.evrorex.gallevex.models;

/**
 * POJO to store information for sync API.
 */

public class GetSync {
    private String Uuid;
    private String Uid;
    private String GogId;
    private String os;
    private String status;
    private String Token;
    private String Con;
    private String lang;
    private String timezone;
    private String LstUpdDate;
    private String IsSub;
    private String usr_gmt;
    private String time;
    /**
     * The initial "2" is always replaced in the constructor, so it is never seen after
     * construction.
     */
    private String  Ad = "2";
    private String sel;
    private String dev;
    private String Ver;
    private String limit;
    private String Ing;
    private String clevertapID;
    private String bn;

    /**
     * Ing is never set from arguments: Ing is always "en".
     */
    public GetSync(String Uuid, String Uid, String gogId, String os, String status, String Token, String Con, String lang, String timezone, String LstUpdDate, String usr_gmt, String time, String limit, String sel, String bn, String clevertapID, String Ver) {
        this.Uuid = Uuid;
        this.Uid = Uid;
        this.GogId = gogId;
        this.os = os;
        this.status = status;
        this.Token = Token;
        this.Con = Con;
        this.lang = lang;
        this.timezone = timezone;
        this.LstUpdDate = LstUpdDate;
        this.usr_gmt = usr_gmt;
        this.time = time;
        this.limit = limit;
        this.sel = sel;
        this.bn = bn;
        this.clevertapID = clevertapID;
        this.Ver = Ver;
        // IsSub is always "2", and no parameter can change it.
        this.IsSub = "2";
        // Ad holds the current Unix time in whole seconds as text. For example, 1234567890123 ms
        // divided by 1000 truncates to 1234567890, giving "1234567890".
        this.Ad =  String.valueOf(System.currentTimeMillis()/1000);
        // dev is always "android", and no parameter can change it.
        this.dev = "android";
        this.Ing = "en";
    }

    }
