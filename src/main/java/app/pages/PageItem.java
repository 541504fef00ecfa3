/*
 * Holds one page-list entry: book id, type, page number string, key, title, file path, an extra
 * string, a lock flag, an Interactive record and a selection flag. The constructor stores pageKey,
 * title and filePath through their setters, and puts the pdfName argument into extra.
 */
package app.pages;

import com.evrorex.gallevex.models.Interactive;

public class PageItem {
    /**
     * The "" defaults are replaced by the constructor with whatever is passed, null included.
     */
    public String bookId, type, pageNumber, pageKey = "", title = "", filePath = "";
    public String extra = "";
    public boolean locked;

    public Interactive interactive;
    public PageItem(String bookId, String type, String pageNumber,
					String title, String pageKey, String price, String filePath, boolean isLocked, Interactive interactive, String pdfName) {
        this.bookId = bookId;
        this.type = type;
        this.pageNumber = pageNumber;
        locked = isLocked;
        this.interactive = interactive;

        setPageKey(pageKey);
        setTitle(title);
        setFilePath(filePath);
        setExtra(pdfName);

    }


    /**
     * Starts false and is not set by the constructor.
     */
    public boolean selected = false;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String path) {
        this.filePath = path;
    }

    public String getExtra() {return extra;}

    public void setExtra(String pdf) {this.extra = pdf;}

    public String getPageNumber() {
        return pageNumber;
    }

    public String getBookId() {
        return bookId;
    }

    public void setPageKey( String pageKey)
    {
        this.pageKey = pageKey;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }
    public String getTitle() {
        return title;
    }

    public boolean isLocked() {
        return locked;
    }


}
