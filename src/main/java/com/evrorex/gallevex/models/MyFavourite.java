/*
 * Holds a status string and a list of Msg entries, each carrying lud and uid strings plus a Mid
 * with its own values. Nothing here fills or checks the fields, so all of them stay null until
 * set.
 */
package com.evrorex.gallevex.models;

import java.util.List;

public class MyFavourite {



    private String status;
    private List<Msg> msg;

    public List<Msg> getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setMsg(List<Msg> msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Msg is a non-static inner class, so building one directly needs an enclosing instance, as in
     * favourite.new Msg().
     */
    public class Msg
    {
        private String lud,uid;

        private Mid mid;

        public String getLud() {
            return lud;
        }

        public Mid getMid() {
            return mid;
        }

        public String getUid() {
            return uid;
        }

        public void setLud(String lud) {
            this.lud = lud;
        }

        public void setMid(Mid mid) {
            this.mid = mid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
