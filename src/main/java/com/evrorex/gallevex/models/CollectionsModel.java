/*
 * Wraps one raw ArrayList; element types are unchecked, so readers must cast each item themselves.
 */
package com.evrorex.gallevex.models;

import java.util.ArrayList;

public class CollectionsModel {
  private ArrayList collections;

  public ArrayList getCollections() {
      return collections;
  }

  public void setCollections(ArrayList collections) {
      this.collections = collections;
  }
}
