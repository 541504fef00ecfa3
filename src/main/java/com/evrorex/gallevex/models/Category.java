/*
 * Holds one category with its sub-categories and a selection flag, and orders categories by their
 * is_fav string so a list of them can be sorted. It is Serializable, so every field, including the
 * sub-category list, takes part in Java serialization.
 */
package com.evrorex.gallevex.models;

import java.io.Serializable;
import java.util.ArrayList;

public class Category implements Comparable<Category>, Serializable{

    private String category_id;
    private String name;
    private String image;
    private String is_fav;
    private ArrayList<SubCategory> subcategory;
    private boolean isSelected;
    private String item_type;

    public Category() {
        this.category_id = "";
        this.name = "";
        this.image = "";
        this.is_fav = "";
        this.subcategory = new ArrayList<SubCategory>();

        this.item_type = "";
    }

    /**
     * This constructor leaves is_fav null, unlike the no-argument one, and the empty list it first
     * assigns is replaced by the subcategory argument, so the instance holds the caller's list.
     */
    public Category(String category_id, String name, String image, ArrayList<SubCategory> subcategory) {
        this.subcategory = new ArrayList<SubCategory>();
        this.item_type = "";
        this.category_id = category_id;
        this.name = name;
        this.image = image;
        this.subcategory = subcategory;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public ArrayList<SubCategory> getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(ArrayList<SubCategory> subcategory) {
        this.subcategory = subcategory;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }


    /**
     * Compares is_fav strings lexicographically with String.compareTo, so both objects need a
     * non-null is_fav or a NullPointerException is thrown; with "0" and "1" the "0" category sorts
     * first, and "10" sorts before "9".
     */
    @Override
    public int compareTo(Category category) {

        String compare = category.is_fav;

        return this.is_fav.compareTo(compare);
    }
}
