/*
 * Holds three strings, name, belongsTo and code, plus an isFirst flag, with plain accessors and a
 * debug string.
 */
package com.evrorex.gallevex.models;

public class CollectionsData {

  private String name;
  private String belongsTo;
  private String code;

    /**
     * Starts false; the only way to change it is setisFirst, spelled with a lower-case i.
     */
    private boolean isFirst=false;

  public String getBelongsTo() {
      return belongsTo;
  }

  public boolean isFirst() {
      return isFirst;
  }

  public String getCode() {
      return code;
  }

  public String getName() {
      return name;
  }

  public void setBelongsTo(String belongsTo) {
      this.belongsTo = belongsTo;
  }

  public void setCode(String code) {
      this.code = code;
  }

  public void setName(String name) {
      this.name = name;
  }
  public void setisFirst(boolean first) {
        isFirst = first;
    }

    @Override
    public String toString() {
        // The boolean is printed inside quotes, for example isFirst='true', the same way as the
        // string fields.
        return "CollectionsData{" +
                "name='" + name + '\'' +
                ", belongsTo='" + belongsTo + '\'' +
                ", code='" + code + '\'' +
                ", isFirst='" + isFirst + '\'' +
                '}';
    }
}
