/*
 * Carries one group's data, with every value held as a String, including counts and ids. The
 * constructor fills nine fields; isFollowing, type, status, userid and unreadpost stay null until
 * their setters run. Several accessor names differ from the field they reach, so go by the body
 * rather than the name.
 */
package com.evrorex.gallevex.models;

public class GroupsModel {

    private String follows;

    private String desc;

    private String addeddate;

    private String grpid;

    private String lastpad;

    private String name;

    private String posts;

    private String image;

    private String lastpostid;

    private String isFollowing;

    private String type;

    private String status;

    private String userid;

    private String unreadpost;

    /**
     * TYPE_TASK and TYPE_BUG are int constants 10 and 11, while the type field is a String, so
     * comparing them needs a conversion on the caller's side.
     */
    public static final int TYPE_TASK = 10;
    public static final int TYPE_BUG = 11;

    public GroupsModel(String follows, String desc, String addeddate, String grpid, String lastpad, String name, String posts,
                       String image, String lastpostid) {
        this.follows = follows;
        this.desc = desc;
        this.addeddate = addeddate;
        this.grpid = grpid;
        this.lastpad = lastpad;
        this.name = name;
        this.posts = posts;
        this.image = image;
        this.lastpostid = lastpostid;
    }

    public String getAddeddate ()
    {
        return addeddate;
    }

    public void setAddeddate (String addeddate)
    {
        this.addeddate = addeddate;
    }

    public String getDesc ()
    {
        return desc;
    }

    public void setDesc (String desc)
    {
        this.desc = desc;
    }

    public String getFollows ()
    {
        return follows;
    }

    public void setFollows (String follows)
    {
        this.follows = follows;
    }

    public String getGrpid ()
    {
        return grpid;
    }

    public void setGrpid (String grpid)
    {
        this.grpid = grpid;
    }

    public String getImage ()
    {
        return image;
    }

    public void setImage (String image)
    {
        this.image = image;
    }

    /**
     * Reads and writes the isFollowing field under the name IsFollow; the value is a String, not a
     * boolean.
     */
    public String getIsFollow ()
    {
        return isFollowing;
    }

    public void setIsFollow (String isFollowing)
    {
        this.isFollowing = isFollowing;
    }

    public String getLastpad ()
    {
        return lastpad;
    }

    public void setLastpad (String lastpad)
    {
        this.lastpad = lastpad;
    }

    public String getLastpostid ()
    {
        return lastpostid;
    }

    public void setLastpostid (String lastpostid)
    {
        this.lastpostid = lastpostid;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public String getPosts ()
    {
        return posts;
    }

    public void setPosts (String posts)
    {
        this.posts = posts;
    }

    public String getType ()
    {
        return type;
    }

    public void setType (String type)
    {
        this.type = type;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    /**
     * Maps to the userid field despite the underscore in the accessor name.
     */
    public String getUser_id ()
    {
        return userid;
    }

    public void setUser_id (String userid) { this.userid = userid; }

    /**
     * The Newposts accessors read and write the unreadpost field.
     */
    public String getNewposts ()
    {
        return unreadpost;
    }

    public void setNewposts (String unreadpost)
    {
        this.unreadpost = unreadpost;
    }

    /**
     * Prints only the nine constructor fields, so isFollowing, type, status, userid and unreadpost
     * never show in the output; "ClassPojo" is fixed text, not the class name.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [follows = "+follows+", desc = "+desc+", addeddate = "+addeddate+", grpid = "+grpid+", lastpad = "+lastpad+", name = "+name+", posts = "+posts+", image = "+image+", lastpostid = "+lastpostid+"]";
    }
}
