/*
 * Holds the fields of one community notification as plain strings with getters and setters and no
 * other logic. There is no constructor, so every field stays null until its setter runs. Values
 * such as isFollow and follows are kept as text, so callers compare them with equals rather than
 * ==.
 */
package com.evrorex.gallevex.models;

public class CommunityNotificationModel {
    /**
     * Twelve String fields share one declaration; followType is declared separately but behaves
     * the same.
     */
    private String message, title, thumbUrl, language, isFollow, postId, id, userId, grpusrid, sid, post, follows;
          private String followType;

  public String getFollowType() {
      return followType;
  }

  public String getFollows() {
      return follows;
  }

  public String getGrpusrid() {
      return grpusrid;
  }

  public String getId() {
      return id;
  }

  public String getIsFollow() {
      return isFollow;
  }

  public String getLanguage() {
    return language;
}

public String getMessage() {
    return message;
}

public String getPost() {
  return post;
}

public String getPostId() {
  return postId;
}

public String getSid() {
  return sid;
}

public String getThumbUrl() {
    return thumbUrl;
}

public String getTitle() {
    return title;
}

public String getUserId() {
  return userId;
}

  /**
   * Setters assign the argument unchecked, so null or an empty string is stored as given.
   */
  public void setFollowType(String followType) {
      this.followType = followType;
  }

  public void setFollows(String follows) {
      this.follows = follows;
  }

  public void setGrpusrid(String grpusrid) {
      this.grpusrid = grpusrid;
  }

  public void setId(String id) {
      this.id = id;
  }

  public void setIsFollow(String isFollow) {
      this.isFollow = isFollow;
  }

  public void setLanguage(String language) {
    this.language = language;
}

public void setMessage(String message) {
    this.message = message;
}

public void setPost(String post) {
  this.post = post;
}

public void setPostId(String postId) {
  this.postId = postId;
}

public void setSid(String sid) {
  this.sid = sid;
}

public void setThumbUrl(String thumbUrl) {
    this.thumbUrl = thumbUrl;
}

public void setTitle(String title) {
    this.title = title;
}

public void setUserId(String userId) {
  this.userId = userId;
}
 }
