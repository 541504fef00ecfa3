/*
 * Plain holder for a page's size, layout flags, file path, id and page count.
 */
package app.pages;

public class PageInfo
{
    public int height;
    public int width;
    public boolean isDoublePage;
    public boolean isLandscape;
    public String pagePath;
    public String pageId;
    public int pageCount;
}
