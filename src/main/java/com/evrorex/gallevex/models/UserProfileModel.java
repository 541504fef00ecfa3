/*
 * Holds a user profile as ten string fields, among them the user id, name, image, follower and
 * following counts, likes, posts, languages, stores and a follow flag, each starting as an empty
 * string. Every field has a plain getter and setter that stores the argument as given.
 */
package com.evrorex.gallevex.models;

public class UserProfileModel {

    /**
     * The empty-string defaults mean a getter returns "" rather than null until its setter runs; a
     * setter passed null still stores null.
     */
    private String usrid="";
	private String likes="";
	private String name="";
	private String image="";
	private String followercount="";
	private String languages="";
	private String stores="";
	private String following="";
	private String posts="";
	private String isfollow="";

	/**
	 * Counts such as followercount are kept as text, so any arithmetic on them needs parsing
	 * first, and Integer.parseInt throws NumberFormatException on the "" default.
	 */
	public String getFollowercount() {
		return followercount;
	}

	public String getFollowing() {
		return following;
	}

	public String getImage() {
		return image;
	}

	public String getIsfollow() {
		return isfollow;
	}

	public String getLanguages() {
		return languages;
	}

	public String getLikes() {
		return likes;
	}

	public String getName() {
		return name;
	}

	public String getPosts() {
		return posts;
	}

	public String getStores() {
		return stores;
	}

	public String getUsrid() {
		return usrid;
	}

	public void setFollowercount(String followercount) {
		this.followercount = followercount;
	}

	public void setFollowing(String following) {
		this.following = following;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setIsfollow(String isfollow) {
		this.isfollow = isfollow;
	}

	public void setLanguages(String languages) {
		this.languages = languages;
	}

	public void setLikes(String likes) {
		this.likes = likes;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPosts(String posts) {
		this.posts = posts;
	}

	public void setStores(String stores) {
		this.stores = stores;
	}

	public void setUsrid(String usrid) {
		this.usrid = usrid;
	}
}
