/*
 * Holds a magazine id, a loaded count, a has-next value and an updated time, all as Strings that
 * stay null until set.
 */
package com.evrorex.gallevex.models;

public class IssueArticleDetails {
	
	private String magazineId;
    private String loadedCount;
    /**
     * hasNext is a String rather than a boolean, so callers must compare its text.
     */
    private String hasNext;
    private String updatedTime;
	
    
	public String getHasNext() {
		return hasNext;
	}
	public String getLoadedCount() {
		return loadedCount;
	}
	public String getMagazineId() {
		return magazineId;
	}
	public String getUpdatedTime() {
		return updatedTime;
	}
	public void setHasNext(String hasNext) {
		this.hasNext = hasNext;
	}
	public void setLoadedCount(String loadedCount) {
		this.loadedCount = loadedCount;
	}
	public void setMagazineId(String magazineId) {
		this.magazineId = magazineId;
	}
	public void setUpdatedTime(String updatedTime) {
		this.updatedTime = updatedTime;
	}
    
    

}
