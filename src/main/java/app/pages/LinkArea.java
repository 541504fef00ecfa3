/*
 * Pairs a name with a float rectangle marking a link's area.
 */
package app.pages;

import android.graphics.RectF;

public class LinkArea
{
    public String name;
    public RectF area;
}
