/*
 * Gson-mapped pair of one content item, read from the "audiobook" key, and its licenses.
 */
package io.audioengine.model;

import com.google.gson.annotations.SerializedName;

import io.audioengine.mobile.Content;
import io.audioengine.mobile.License;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean containing the content and license.
 * <p>
 */
public class ContentLicenseBundle {

  public static final String CONTENT_ATTR = "audiobook";

  @SerializedName(CONTENT_ATTR)
  public Content content;

  /**
   * Starts empty so JSON without a licenses key yields an empty list instead of null.
   */
  public List<License> licenses = new ArrayList<>();

}
