/*
 * Click listener that keeps nothing from its constructor and does nothing on click.
 */
package app.pages;

import android.view.View;

import com.evrorex.gallevex.pdf.PDFActivity;

public class PlaceholderClickListener implements View.OnClickListener
{
    public PlaceholderClickListener(PDFActivity pdfActivity)
    {
    }

    @Override
    public void onClick(View v)
    {

    }
}
