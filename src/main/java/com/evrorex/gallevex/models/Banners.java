/*
 * Describes a banner with an id, name, image, ad unit id, device, type, start and end dates, item
 * type and age rating. All ten fields are Strings that start as "", so a getter returns an empty
 * string for any value never set. No field is parsed or checked here, and the dates stay raw text.
 */
package com.evrorex.gallevex.models;

public class Banners {


    private String ban_id = "";
    private String name = "";
    private String image = "";
    private String unit_id = "";
    private String device = "";
    private String type = "";
    /**
     * Start and end dates are kept as raw strings; comparing or filtering by date needs parsing
     * elsewhere.
     */
    private String start_date= "";
    private String end_date = "";
    private String item_type = "";
    private String age_rating= "";

    public String getAge_rating() {
        return age_rating;
    }

    public String getBan_id() {
        return ban_id;
    }

    public String getDevice() {
        return device;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getImage() {
        return image;
    }

    public String getItem_type() {
        return item_type;
    }

    public String getName() {
        return name;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getType() {
        return type;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setAge_rating(String age_rating) {
        this.age_rating = age_rating;
    }

    public void setBan_id(String ban_id) {
        this.ban_id = ban_id;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }
}
