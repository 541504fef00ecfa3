/*
 * Gson-mapped bean for content metadata and license counts; keys come from the attribute
 * constants, while accountId and id use their field names as keys.
 */
package io.audioengine.model;

import com.google.gson.annotations.SerializedName;

/**
 * Bean containing important information about the content we are playing back.
 * <p>
 */
public class ContentInfo {

  public static final String CONTENT_ID_ATTR = "audiobook_id";
  public static final String METADATA_SIG_ATTR = "metadata_sig";
  public static final String TOTAL_LICENSES_ATTR = "total_licenses";
  public static final String IN_USE_LICENSES_ATTR = "in_use_licenses";

  @SerializedName(CONTENT_ID_ATTR)
  public String contentId;

  public String accountId;

  public Integer id;

  @SerializedName(METADATA_SIG_ATTR)
  public String contentSignature;

  /**
   * Both counts start at zero, so a JSON object without these keys leaves 0 rather than null.
   */
  @SerializedName(IN_USE_LICENSES_ATTR)
  public Integer licensesInUse = new Integer(0);

  @SerializedName(TOTAL_LICENSES_ATTR)
  public Integer totalLicenses = new Integer(0);

}
