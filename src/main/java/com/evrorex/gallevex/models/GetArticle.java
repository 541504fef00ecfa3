/*
 * Serializable holder of one article's metadata, with every value, including page count and image
 * sizes, stored as a String. Getters return the field as stored, with three exceptions:
 * getCoverImage turns null into "", getKeywords trims, and getPrefImg and getPrefimg are two names
 * for one field, as are their setters. All fields start as "" except numofpages, which starts as
 * "0".
 */
package com.evrorex.gallevex.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a member changes it, and objects serialized before the change can then no longer be
 * read back.
 */
public class GetArticle implements Serializable{

	private String Section="";
	private String articlerange="";
	private String magzTitle="";
	private String Title="";
	private String MagzByline="";
	private String Author="";
	private String PublishDate="";
	private String Abstract="";
	private String Start="";
	private String End="";
	private String articletype="";
	private String EditorRating="";
	private String Keywords="";
	private String Notes="";
	private String MagazineName="";
	private String IssueName="";
	private String MagazineID="";
	private String IssueID="";
	private String ArticleID="";
	private String SocialTags="";
	private String added_by="";
	private String Taxonomy="";
	private String ShortDesc="";
	private String SubCategories="";
	private String MagCat="";
	private String Country="";
	private String Langcode="";
	private String isRecommend="";
	private String recomdesc="";
	private String ArticleContent="";
	private String CoverImage="";
	private String ident="";
	private String tier="";
	private String prefimg="";
	private String prefimgwidth="";
	private String prefimgheight="";
	private String artUrl="";
	/**
	 * With the "0" default, Integer.parseInt on a fresh object gives 0, whereas the "" used by the
	 * other fields would throw NumberFormatException.
	 */
	private String numofpages="0";
	private String aType="";

	public String getAbstract() {
		return Abstract;
	}

	public String getAdded_by() {
		return added_by;
	}

	public String getArtUrl() {
		return artUrl;
	}

	public String getArticleContent() {
		return ArticleContent;
	}

	public String getArticleID() {
		return ArticleID;
	}

	public String getArticlerange() {
		return articlerange;
	}

	public String getArticletype() {
		return articletype;
	}

	public String getAuthor() {
		return Author;
	}

	public String getCountry() {
		return Country;
	}

	/**
	 * The null check matters because setCoverImage accepts null; after setCoverImage(null), this
	 * returns "".
	 */
	public String getCoverImage() {
		if(CoverImage ==null)
			return "";
		else
			return CoverImage;
	}

	public String getEditorRating() {
		return EditorRating;
	}

	public String getEnd() {
		return End;
	}

	public String getIdent() {
		return ident;
	}

	public String getIsRecommend() {
		return isRecommend;
	}

	public String getIssueID() {
		return IssueID;
	}

	public String getIssueName() {
		return IssueName;
	}

	/**
	 * Trims on every read while setKeywords stores the raw text, so "  news, sport " comes back as
	 * "news, sport". There is no null check, so after setKeywords(null) this throws
	 * NullPointerException.
	 */
	public String getKeywords() {
		return Keywords.trim();
	}

	public String getLangcode() {
		return Langcode;
	}

	public String getMagCat() {
		return MagCat;
	}

	public String getMagazineID() {
		return MagazineID;
	}

	public String getMagazineName() {
		return MagazineName;
	}

	public String getMagzByline() {
		return MagzByline;
	}

	public String getMagzTitle() {
		return magzTitle;
	}

	public String getNotes() {
		return Notes;
	}

	public String getNumofpages() {
		return numofpages;
	}

	/**
	 * getPrefImg and getPrefimg read the same prefimg field and always return the same value.
	 */
	public String getPrefImg() {
		return prefimg;
	}
	public String getPrefimg() {
		return prefimg;
	}

	public String getPrefimgheight() {
		return prefimgheight;
	}

	public String getPrefimgwidth() {
		return prefimgwidth;
	}

	public String getPublishDate() {
		return PublishDate;
	}

	public String getRecomdesc() {
		return recomdesc;
	}

	public String getSection() {
		return Section;
	}

	public String getShortDesc() {
		return ShortDesc;
	}

	public String getSocialTags() {
		return SocialTags;
	}

	public String getStart() {
		return Start;
	}

	public String getSubCategories() {
		return SubCategories;
	}

	public String getTaxonomy() {
		return Taxonomy;
	}

	public String getTier() {
		return tier;
	}

	public String getTitle() {
		return Title;
	}

	/**
	 * The lowercase a after get follows the aType field name as written.
	 */
	public String getaType() {
		return aType;
	}

	public void setAbstract(String Abstract) {
		this.Abstract = Abstract;
	}

	public void setAdded_by(String added_by) {
		this.added_by = added_by;
	}

	public void setArtUrl(String artUrl) {
		this.artUrl = artUrl;
	}

	public void setArticleContent(String ArticleContent) {
		this.ArticleContent = ArticleContent;
	}

	public void setArticleID(String ArticleID) {
		this.ArticleID = ArticleID;
	}

	public void setArticlerange(String articlerange) {
		this.articlerange = articlerange;
	}

	public void setArticletype(String articletype) {
		this.articletype = articletype;
	}

	public void setAuthor(String Author) {
		this.Author = Author;
	}

	public void setCountry(String Country) {
		this.Country = Country;
	}

	/**
	 * Stores null as given; getCoverImage hides it by returning "".
	 */
	public void setCoverImage(String CoverImage) {
		this.CoverImage = CoverImage;
	}

	public void setEditorRating(String EditorRating) {
		this.EditorRating = EditorRating;
	}

	public void setEnd(String End) {
		this.End = End;
	}

	public void setIdent(String ident) {
		this.ident = ident;
	}

	public void setIsRecommend(String isRecommend) {
		this.isRecommend = isRecommend;
	}

	public void setIssueID(String IssueID) {
		this.IssueID = IssueID;
	}

	public void setIssueName(String IssueName) {
		this.IssueName = IssueName;
	}

	/**
	 * The raw text is kept here, and trimming happens only in getKeywords, so the field itself may
	 * hold surrounding spaces.
	 */
	public void setKeywords(String Keywords) {
		this.Keywords = Keywords;
	}

	public void setLangcode(String Langcode) {
		this.Langcode = Langcode;
	}

	public void setMagCat(String MagCat) {
		this.MagCat = MagCat;
	}

	public void setMagazineID(String MagazineID) {
		this.MagazineID = MagazineID;
	}

	public void setMagazineName(String MagazineName) {
		this.MagazineName = MagazineName;
	}

	public void setMagzByline(String MagzByline) {
		this.MagzByline = MagzByline;
	}

	public void setMagzTitle(String magzTitle) {
		this.magzTitle = magzTitle;
	}

	public void setNotes(String Notes) {
		this.Notes = Notes;
	}

	/**
	 * Replaces the "0" default, so a later parse works only if the stored text is numeric.
	 */
	public void setNumofpages(String numofpages) {
		this.numofpages = numofpages;
	}

	/**
	 * setPrefImg and setPrefimg both write prefimg, so a value set through either name is seen by
	 * both getters.
	 */
	public void setPrefImg(String prefimg) {
		this.prefimg = prefimg;
	}
	public void setPrefimg(String prefimg) {
		this.prefimg = prefimg;
	}

	public void setPrefimgheight(String prefimgheight) {
		this.prefimgheight = prefimgheight;
	}

	public void setPrefimgwidth(String prefimgwidth) {
		this.prefimgwidth = prefimgwidth;
	}

	public void setPublishDate(String PublishDate) {
		this.PublishDate = PublishDate;
	}

	public void setRecomdesc(String recomdesc) {
		this.recomdesc = recomdesc;
	}

	public void setSection(String Section) {
		this.Section = Section;
	}

	public void setShortDesc(String ShortDesc) {
		this.ShortDesc = ShortDesc;
	}

	public void setSocialTags(String SocialTags) {
		this.SocialTags = SocialTags;
	}

	public void setStart(String Start) {
		this.Start = Start;
	}

	public void setSubCategories(String SubCategories) {
		this.SubCategories = SubCategories;
	}

	public void setTaxonomy(String Taxonomy) {
		this.Taxonomy = Taxonomy;
	}

	public void setTier(String tier) {
		this.tier = tier;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public void setaType(String aType) {
		this.aType = aType;
	}

}
