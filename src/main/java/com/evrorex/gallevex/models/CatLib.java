/*
 * Holds one list entry with two groups of fields, the category ones and the lib-prefixed ones,
 * plus type and position, with no logic beyond accessors and a debug string. The constructor fills
 * every String field with an empty string and the sub-category list with an empty list, so a
 * freshly built instance returns no nulls from its getters; only later setters can put null back.
 * The lib-prefixed fields, type and position are public, so they can also be written directly,
 * bypassing the setters.
 */
package com.evrorex.gallevex.models;

import java.util.ArrayList;

public class CatLib {
    private String category_id;
    private String name;
    private String image;
    private String is_fav;
    private ArrayList<SubCategory> subcategory;
    /**
     * Not set in the constructor, so it starts false, Java's default for a boolean field.
     */
    private boolean isSelected;
    private String item_type;
    public String libId;
    public String libName;
    public String libicon;
    public String libraryType;
    public String libStoreID;
    public String type;
    public String position;
    

    public CatLib() {
        this.category_id = "";
        this.name = "";
        this.image = "";
        this.is_fav = "";
        // An empty list rather than null lets callers iterate or call size() on a new instance
        // without a check.
        this.subcategory = new ArrayList<SubCategory>();

        this.item_type = "";
        this.libId = "";
        this.libName = "";
        this.libicon = "";
        this.libraryType = "";
        this.libStoreID = "";
        this.type = "";
        this.position="";
        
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

    /**
     * Stores the caller's list itself, so later changes to that list show up here; passing null
     * undoes the empty-list default.
     */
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

    public String getLibId() {
        return libId;
    }

  public void setLibId(String libId) {
      this.libId = libId;
  }

  public String getLibName() {
      return libName;
  }

  public void setLibName(String libName) {
      this.libName = libName;
  }

  public String getLibicon() {
      return libicon;
  }

  public void setLibicon(String libicon) {
      this.libicon = libicon;
  }

  public String getLibraryType() {
      return libraryType;
  }

  public void setLibraryType(String libraryType) {
      this.libraryType = libraryType;
  }

      public String getLibStoreID() {
        return libStoreID;
    }

    public void setLibStoreID(String libStoreID) {
        this.libStoreID = libStoreID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

  public String getPosition() {
      return position;
  }

  public void setPosition(String position) {
      this.position = position;
  }

  @Override
  public String toString() {
        // Builds a debug string with every field; the sub-category list is appended through
        // ArrayList.toString, which in turn calls toString on each SubCategory element.
        return "CatLib{" +
                "category_id='" + category_id + '\'' +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", is_fav='" + is_fav + '\'' +
                ", subcategory=" + subcategory +
                ", isSelected=" + isSelected +
                ", item_type='" + item_type + '\'' +
                ", libId='" + libId + '\'' +
                ", libName='" + libName + '\'' +
                ", libicon='" + libicon + '\'' +
                ", libraryType='" + libraryType + '\'' +
                ", libStoreID='" + libStoreID + '\'' +
                ", type='" + type + '\'' +
        ", position='" + position + '\'' +
                '}';
    }
    
}
