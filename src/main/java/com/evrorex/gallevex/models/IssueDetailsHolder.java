/*
 * Gathers the data for one magazine's issues: metadata, regular and special issue lists with their
 * price lists, related magazines, gold status, user and sharing details, and lists of subscribed,
 * purchased and downloading ids. It implements Parcelable, so the Parcel constructor and
 * writeToParcel together define the layout and must stay in step, and three fields are left out of
 * it. Setters keep the reference they are given, except setDownloadingArrayList, which copies.
 */
package com.evrorex.gallevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class IssueDetailsHolder implements Parcelable {

    private GetMagazineData metaData;
    private ArrayList<Issues> issueList;
    private ArrayList<Issues> specialIssueList;
    private ArrayList<Magazines> relatedMagazineList;
    /**
     * goldStatus starts as "0" while libraryId and goldMessage start as "", so none of the three
     * is null before a setter runs.
     */
    private String libraryId = "", goldStatus = "0", goldMessage = "";
    private String goldType = "";
    private boolean isGeoBasedGoldUser = false;
    private boolean isFavourite = false;
    private UserDetails userDetails;
    private SharingProperty sharingProperty;
    /**
     * These lists start empty, but after a parcel round trip they hold whatever
     * createStringArrayList or createTypedArrayList returns, which is null when a null list was
     * written.
     */
    private ArrayList<String> subscribedIssueListArray = new ArrayList<>();
    private ArrayList<String> singleIssuePurchasedList = new ArrayList<>();
    private ArrayList<SingleIssuePrice> issuePriceList = new ArrayList<>();
    private ArrayList<SingleIssuePrice> specialIssuePriceList = new ArrayList<>();
    private ForexPrice forexPrice;
    private ArrayList<String> downloadingArrayList = new ArrayList<>();
    private boolean hasToShowSpecialIssueViewAll = false;

    public IssueDetailsHolder() {
    }

    /**
     * Reads in exactly the sequence writeToParcel writes. For example, the two flags come back as
     * bytes turned into booleans with != 0, so a written 1 gives true. Moving any line here
     * without the matching line in writeToParcel shifts every later read onto the wrong value.
     */
    public IssueDetailsHolder(Parcel in) {
        // The class loader of each nested type is passed so the nested Parcelable objects can be
        // rebuilt.
        metaData = in.readParcelable(GetMagazineData.class.getClassLoader());
        issueList = in.createTypedArrayList(Issues.CREATOR);
        specialIssueList = in.createTypedArrayList(Issues.CREATOR);
        libraryId = in.readString();
        goldStatus = in.readString();
        goldMessage = in.readString();
        goldType = in.readString();
        isGeoBasedGoldUser = in.readByte() != 0;
        isFavourite = in.readByte() != 0;
        userDetails = in.readParcelable(UserDetails.class.getClassLoader());
        sharingProperty = in.readParcelable(SharingProperty.class.getClassLoader());
        subscribedIssueListArray = in.createStringArrayList();
        singleIssuePurchasedList = in.createStringArrayList();
        issuePriceList = in.createTypedArrayList(SingleIssuePrice.CREATOR);
        specialIssuePriceList = in.createTypedArrayList(SingleIssuePrice.CREATOR);
        // relatedMagazineList, forexPrice and hasToShowSpecialIssueViewAll are not read, so a
        // rebuilt holder has null, null and false for them.
        downloadingArrayList = in.createStringArrayList();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances; createFromParcel
     * delegates to the Parcel constructor and newArray allocates a typed array of the given size.
     */
    public static final Creator<IssueDetailsHolder> CREATOR = new Creator<IssueDetailsHolder>() {
        @Override
        public IssueDetailsHolder createFromParcel(Parcel in) {
            return new IssueDetailsHolder(in);
        }

        @Override
        public IssueDetailsHolder[] newArray(int size) {
            return new IssueDetailsHolder[size];
        }
    };

    public boolean isHasToShowSpecialIssueViewAll() {
        return hasToShowSpecialIssueViewAll;
    }

    public void setHasToShowSpecialIssueViewAll(boolean hasToShowSpecialIssueViewAll) {
        this.hasToShowSpecialIssueViewAll = hasToShowSpecialIssueViewAll;
    }

    public GetMagazineData getMetaData() {
        return metaData;
    }

    public void setMetaData(GetMagazineData metaData) {
        this.metaData = metaData;
    }

    public ArrayList<Issues> getIssueList() {
        return issueList;
    }

    public void setIssueList(ArrayList<Issues> issueList) {
        this.issueList = issueList;
    }

    public ArrayList<Issues> getSpecialIssueList() {
        return specialIssueList;
    }

    public void setSpecialIssueList(ArrayList<Issues> specialIssueList) {
        this.specialIssueList = specialIssueList;
    }

    public ArrayList<Magazines> getRelatedMagazineList() {
        return relatedMagazineList;
    }

    public void setRelatedMagazineList(ArrayList<Magazines> relatedMagazineList) {
        this.relatedMagazineList = relatedMagazineList;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    public String getGoldStatus() {
        return goldStatus;
    }

    public void setGoldStatus(String goldStatus) {
        this.goldStatus = goldStatus;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

    public SharingProperty getSharingProperty() {
        return sharingProperty;
    }

    public void setSharingProperty(SharingProperty sharingProperty) {
        this.sharingProperty = sharingProperty;
    }

    public ArrayList<String> getSubscribedIssueListArray() {
        return subscribedIssueListArray;
    }

    public void setSubscribedIssueListArray(ArrayList<String> subscribedIssueListArray) {
        this.subscribedIssueListArray = subscribedIssueListArray;
    }

    public ArrayList<String> getSingleIssuePurchasedList() {
        return singleIssuePurchasedList;
    }

    public void setSingleIssuePurchasedList(ArrayList<String> singleIssuePurchasedList) {
        this.singleIssuePurchasedList = singleIssuePurchasedList;
    }

    public ArrayList<SingleIssuePrice> getIssuePriceList() {
        return issuePriceList;
    }

    public void setIssuePriceList(ArrayList<SingleIssuePrice> issuePriceList) {
        this.issuePriceList = issuePriceList;
    }

    public ArrayList<SingleIssuePrice> getSpecialIssuePriceList() {
        return specialIssuePriceList;
    }

    public void setSpecialIssuePriceList(ArrayList<SingleIssuePrice> specialIssuePriceList) {
        this.specialIssuePriceList = specialIssuePriceList;
    }

    public ForexPrice getForexPrice() {
        return forexPrice;
    }

    public void setForexPrice(ForexPrice forexPrice) {
        this.forexPrice = forexPrice;
    }

    public ArrayList<String> getDownloadingArrayList() {
        return downloadingArrayList;
    }

    /**
     * Clears the held list and copies the argument's elements in, keeping the same list object, so
     * a list obtained earlier from getDownloadingArrayList sees the new contents; a null argument
     * is not accepted, as addAll throws NullPointerException.
     */
    public void setDownloadingArrayList(ArrayList<String> downloadingArrayList) {
        this.downloadingArrayList.clear();
        this.downloadingArrayList.addAll(downloadingArrayList);
    }

    public boolean isGeoBasedGoldUser() {
        return isGeoBasedGoldUser;
    }

    public void setGeoBasedGoldUser(boolean geoBasedGoldUser) {
        isGeoBasedGoldUser = geoBasedGoldUser;
    }

    public String getGoldMessage() {
        return goldMessage;
    }

    public void setGoldMessage(String goldMessage) {
        this.goldMessage = goldMessage;
    }

    public String getGoldType() {
        return goldType;
    }

    public void setGoldType(String goldType) {
        this.goldType = goldType;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    /**
     * The setter is named setIsFavourite while the getter is isFavourite; both reach the boolean
     * field isFavourite.
     */
    public void setIsFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is passed on to each nested writeParcelable, and each boolean goes out
     * as a single byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(metaData, i);
        parcel.writeTypedList(issueList);
        parcel.writeTypedList(specialIssueList);
        parcel.writeString(libraryId);
        parcel.writeString(goldStatus);
        parcel.writeString(goldMessage);
        parcel.writeString(goldType);
        parcel.writeByte((byte) (isGeoBasedGoldUser ? 1 : 0));
        parcel.writeByte((byte) (isFavourite ? 1 : 0));
        parcel.writeParcelable(userDetails, i);
        parcel.writeParcelable(sharingProperty, i);
        parcel.writeStringList(subscribedIssueListArray);
        parcel.writeStringList(singleIssuePurchasedList);
        parcel.writeTypedList(issuePriceList);
        parcel.writeTypedList(specialIssuePriceList);
        parcel.writeStringList(downloadingArrayList);
    }
}
