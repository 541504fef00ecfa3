/*
 * Holds account data in public mutable fields, filled either by the constructors or by Gson. The
 * five constructors form a ladder: each takes one more of id, name, content info and purchases,
 * and leaves the rest null. The lists passed in are assigned as given to Collection fields.
 */
package io.audioengine.mobile;

import com.google.gson.annotations.SerializedName;

import io.audioengine.model.ContentInfo;

import java.util.Collection;
import java.util.List;

/**
 * A serializable POJO that represents an account, as well as all the associated content
 * info and purchases.
 */
public class Account {
  public static final String ID_ATTR = "id";
  public static final String NAME_ATTR = "name";
  public static final String CONTENT_INFO_ATTR = "licenses";
  public static final String PURCHASES_ATTR = "purchases";

  public Account() {
    this.id = null;
    this.name = null;
    this.contentInfo = null;
    this.purchases = null;
  }

  public Account(Long id) {
    this.id = id;
    this.name = null;
    this.contentInfo = null;
    this.purchases = null;
  }

  public Account(Long id, String name) {
    this.id = id;
    this.name = name;
    this.contentInfo = null;
    this.purchases = null;
  }

  public Account(Long id, String name, List<ContentInfo> contentInfo) {
    this.id = id;
    this.name = name;
    this.contentInfo = contentInfo;
    this.purchases = null;
  }

  public Account(Long id, String name, List<ContentInfo> contentInfo, List<Purchase> purchases) {
    this.id = id;
    this.name = name;
    this.contentInfo = contentInfo;
    this.purchases = purchases;
  }

  public Long id;
  public String name;
  /**
   * Gson reads and writes this field under the JSON key "licenses" rather than under its field
   * name.
   */
  @SerializedName(CONTENT_INFO_ATTR)
  public Collection<ContentInfo> contentInfo;
  public Collection<Purchase> purchases;

  @Override
  public String toString() {
    // Returns the name as is, so an account built without one returns null here.
    return name;
  }
}
