/*
 * Holds a country string and a list of Post entries, each a flat set of string fields describing
 * one post, its counts, its image and the user who posted it. The post list starts empty and can
 * be filled through the live list from getPost or replaced with setPost.
 */
package com.evrorex.gallevex.models;

import java.util.ArrayList;
import java.util.List;

public class PostModels {

    private String country;
    /**
     * Starts as an empty list, so getPost never returns null unless setPost(null) is called. The
     * getter returns this same list, so adding to it changes the model.
     */
    private List<Post> post=new ArrayList<>();

    public String getCountry() {
        return country;
    }

    public List<Post> getPost() {
        return post;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPost(List<Post> post) {
        this.post = post;
    }

    /**
     * A non-static inner class: each Post holds a reference to its PostModels, and direct
     * construction needs models.new Post().
     */
    public class Post {
        /**
         * Every value, including counts such as likes, comments and Shares, is kept as a string;
         * callers must parse it before doing arithmetic.
         */
        private String title,width,Shares,postid,url,magid,issid,posttype,likes,isLike,height,image,comments,status,added,usrid,usrimg,usrname;

        public String getAdded() {
            return added;
        }

        public String getComments() {
            return comments;
        }

        public String getHeight() {
            return height;
        }

        public String getImage() {
            return image;
        }

        public String getIsLike() {
            return isLike;
        }

     /**
      * Reads the same isLike field as getIsLike, so either name returns the same value.
      */
     public String getIsLiked() {
         return isLike;
     }

        public String getIssid() {
            return issid;
        }

        public String getLikes() {
            return likes;
        }

        public String getMagid() {
            return magid;
        }

        public String getPostid() {
            return postid;
        }

        public String getPosttype() {
            return posttype;
        }

        public String getShares() {
            return Shares;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getUsrid() {
            return usrid;
        }

        public String getUsrimg() {
            return usrimg;
        }

        public String getUsrname() {
            return usrname;
        }

        public String getWidth() {
            return width;
        }

        public void setAdded(String added) {
            this.added = added;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }
        /**
         * Writes the same isLike field as setIsLike, so whichever setter ran last decides what
         * both getters return.
         */
        public void setIsLiked(String isLike) {
            this.isLike = isLike;
        }

        public void setIssid(String issid) {
            this.issid = issid;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public void setMagid(String magid) {
            this.magid = magid;
        }

        public void setPostid(String postid) {
            this.postid = postid;
        }

        public void setPosttype(String posttype) {
            this.posttype = posttype;
        }

        /**
         * No this prefix is needed because the field is named Shares with a capital S, which
         * differs from the parameter shares.
         */
        public void setShares(String shares) {
            Shares = shares;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUsrid(String usrid) {
            this.usrid = usrid;
        }

        public void setUsrimg(String usrimg) {
            this.usrimg = usrimg;
        }

        public void setUsrname(String usrname) {
            this.usrname = usrname;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }
}
