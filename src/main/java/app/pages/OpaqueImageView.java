/*
 * ImageView that always reports itself opaque, so Android can skip drawing what lies behind it;
 * PageLoadTask uses it for page bitmaps.
 */
package app.pages;

import android.content.Context;
import android.widget.ImageView;

public class OpaqueImageView extends ImageView
{
    public OpaqueImageView(Context context)
    {
        super(context);
    }

    @Override
    public boolean isOpaque()
    {
        return true;
    }
}
