/*
 * Carries the same twelve format values as Format, all as strings, so they can be handed between
 * Android components in a Parcel. writeToParcel writes the fields in a fixed sequence, and the
 * Parcel constructor reads them back in that same sequence. CREATOR is what Android calls to
 * rebuild an instance, and it hands the Parcel to that constructor.
 */
package com.evrorex.gallevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Formats implements Parcelable {

	/**
	 * Each field starts as an empty string, so a Formats built with the no-arg constructor returns
	 * "" rather than null from every getter until a setter runs. The Parcel constructor overwrites
	 * all of them.
	 */
	private	String format_type="";
	private String path="";
	private String number_pages="";
	private String preview="";
	private String version="";
	private String minversion="";
	private String is_rht_lft="";
	private String issthree="";
	private String is_sei="";
	private String bucketname="";
	private String enc_pwd="";
	private String strPreviewPath="";
	
	
	
	public Formats() {
		
	}
	
	public String getFormat_type(){
		return format_type;
	}

	public String getPath(){
		return path;
	}
	
	public String getNumber_pages(){
		return number_pages;
	}
	
	public String getPreview(){
		return preview;
	}
	
	public String getVersion(){
		return version;
	}
	
	public String getMinversion(){
		return minversion;
	}
	
	public String getIs_rht_lft(){
		return is_rht_lft;
	}
	
	public String getIssthree(){
		return issthree;
	}
	
	public String getIs_sei(){
		return is_sei;
	}
	
	public String getBucketname(){
		return bucketname;
	}
	
	public String getEnc_pwd(){
		return enc_pwd;
	}
	
	public String getStrPreviewPath(){
		return strPreviewPath;
	}
	public void setFormat_type(String format_type){
		 this.format_type=format_type;
	}

	public void setPath(String path){
		this.path=path;
	}
	
	public void setNumber_pages(String number_pages){
		this.number_pages=number_pages;
	}
	
	public void setPreview(String preview){
		this.preview=preview;
	}
	
	public void setVersion(String version){
		this.version=version;
	}
	
	public void setMinversion(String minversion){
		this.minversion=minversion;
	}
	
	public void setIs_rht_lft(String is_rht_lft){
		this.is_rht_lft=is_rht_lft;
	}
	
	public void setIssthree(String issthree){
		this.issthree=issthree;
	}
	
	public void setIs_sei(String is_sei){
		this.is_sei=is_sei;
	}
	
	public void setBucketname(String bucketname){
		this.bucketname=bucketname;
	}
	
	public void setEnc_pwd(String enc_pwd){
		this.enc_pwd=enc_pwd;
	}
	
	public void setStrPreviewPath(String strPreviewPath){
		this.strPreviewPath=strPreviewPath;
	}

	/**
	 * Parcel strings carry no keys, so this read order must match writeToParcel exactly. Swapping
	 * the path and number_pages reads, for example, would put the page count into path and the
	 * path into number_pages.
	 */
	public Formats(Parcel in) {
		format_type = in.readString();
		path = in.readString();
		number_pages = in.readString();
		preview=in.readString();
		version = in.readString();
		minversion = in.readString();
		is_rht_lft = in.readString();
		issthree = in.readString();
		is_sei = in.readString();
		bucketname = in.readString();
		enc_pwd = in.readString();
		strPreviewPath=in.readString();
	}



	/**
	 * Android looks this field up by the name CREATOR. newArray returns an array of nulls of the
	 * requested size.
	 */
	public static final Creator<Formats> CREATOR = new Creator<Formats>() {
		@Override
		public Formats createFromParcel(Parcel in) {
			return new Formats(in);
		}
		
		@Override
		public Formats[] newArray(int size) {
			return new Formats[size];
		}
	};
	
	
	/**
	 * Returning 0 declares that no file descriptors are written into the Parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * flags is ignored. The twelve writeString calls fix the order that the Parcel constructor
	 * reads back.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(format_type);
		dest.writeString(path);
		dest.writeString(number_pages);
		dest.writeString(preview);
		dest.writeString(version);
		dest.writeString(minversion);
		dest.writeString(is_rht_lft);
		dest.writeString(issthree);
		dest.writeString(is_sei);
		dest.writeString(bucketname);
		dest.writeString(enc_pwd);
		dest.writeString(strPreviewPath);
	}
}
