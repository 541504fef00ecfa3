/*
 * Holds a community user's name, image, follow value and follower and following counts, all as
 * strings that stay null until set.
 */
package com.evrorex.gallevex.models;

public class CommunityUserDetails {
  private String userName, userIamge, userIsFollow, followingCount, followersCount;

    /**
     * Counts come back as text, so a caller needs Integer.parseInt before arithmetic and must
     * handle null when the field was never set.
     */
    public String getFollowersCount() {
        return followersCount;
    }

    public String getFollowingCount() {
        return followingCount;
    }

    public String getUserIamge() {
      return userIamge;
  }

  public String getUserIsFollow() {
      return userIsFollow;
  }

  public String getUserName() {
      return userName;
  }

    public void setFollowersCount(String followersCount) {
        this.followersCount = followersCount;
    }

    public void setFollowingCount(String followingCount) {
        this.followingCount = followingCount;
    }

    public void setUserIamge(String userIamge) {
      this.userIamge = userIamge;
  }

  public void setUserIsFollow(String userIsFollow) {
      this.userIsFollow = userIsFollow;
  }

  public void setUserName(String userName) {
      this.userName = userName;
  }
}
