/*
 * Static helpers that join strings with commas and format millisecond durations as clock text.
 */
package io.audioengine.mobile.util;

import java.util.List;

/**
 * Provides string manipulation utils.
 * <p>
 */
public class StringUtils {

  /**
   * Each value is appended after ", ": ["a", "b"] builds ", a, b", and dropping the first two
   * characters gives "a, b"; an empty list gives "".
   */
  public static String concatAttributeList(List<String> list) {
    StringBuffer sb = new StringBuffer();
    for (String val : list) {
      sb.append(", " + val);
    }
    if (sb.length() > 0) {
      return sb.substring(2);
    } else {
      return sb.toString();
    }
  }

  /**
   * For example, 3,725,000 ms is 1 h, 2 min, 5 s, giving "01:02:05"; 125,000 ms has no hours and
   * gives "02:05".
   */
  public static String getTimeString(long milliseconds) {
    StringBuffer sb = new StringBuffer();
    int hours = (int) (milliseconds / (1000 * 60 * 60));
    int minutes = (int) ((milliseconds % (1000 * 60 * 60)) / (1000 * 60));
    int secondsCalc =
        (int) ((milliseconds % (1000 * 60 * 60) % (1000 * 60)) / 1000);
    if (hours != 0) {
      sb.append(String.format("%02d", hours));
      sb.append(":");
    }
    sb.append(String.format("%02d", minutes)).append(":");
    sb.append(String.format("%02d", secondsCalc));

    return sb.toString();
  }
}
