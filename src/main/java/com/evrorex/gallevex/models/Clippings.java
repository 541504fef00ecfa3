/*
 * Holds one clipping record and implements Android's Parcelable so it can be passed between
 * components in a Bundle or Intent. writeToParcel writes the nine string fields in a fixed order,
 * and the Parcel constructor reads them back in exactly that order.
 */
package com.evrorex.gallevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Clippings implements Parcelable{

	private String mid;
	private String notes;
	private String page;
	private String status;
	private String uid;
	private String ad;
	private String cid;
	private String iid;
	private String image;
	public Clippings() {
		this.mid = "";
		this.notes = "";
		this.page = "";
		this.status = "";
		this.uid = "";

		this.ad="";
		this.cid="";
		this.iid="";
		this.image="";
	}

	/**
	 * Reads fields by position, so its order must stay identical to writeToParcel; a new field has
	 * to be added at the same position in both methods, or values shift into the wrong fields.
	 */
	public Clippings(Parcel in) {
		mid = in.readString();
		notes = in.readString();
		page = in.readString();
		status = in.readString();
		uid = in.readString();
		ad=in.readString();
		cid=in.readString();
		iid=in.readString();
		image=in.readString();
	}

	/**
	 * The Android framework looks up this field by the name CREATOR to rebuild instances, so it
	 * must keep that name and stay public and static.
	 */
	public static final Creator<Clippings> CREATOR = new Creator<Clippings>() {
		@Override
		public Clippings createFromParcel(Parcel in) {
			return new Clippings(in);
		}

		@Override
		public Clippings[] newArray(int size) {
			return new Clippings[size];
		}
	};

	public String getAd() {
		return ad;
	}

	public String getCid() {
		return cid;
	}

	public String getIid() {
		return iid;
	}

	public String getImage() {
		return image;
	}

	public String getMid() {
		return mid;
	}

	public String getNotes() {
		return notes;
	}

	public String getPage() {
		return page;
	}

	public String getStatus() {
		return status;
	}

	public String getUid() {
		return uid;
	}

	public void setAd(String ad) {
		this.ad = ad;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setIid(String iid) {
		this.iid = iid;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mid);
		dest.writeString(notes);
		dest.writeString(page);
		dest.writeString(status);
		dest.writeString(uid);
		dest.writeString(ad);
		dest.writeString(cid);
		dest.writeString(iid);
		dest.writeString(image);
    }
}
