/*
 * Runnable that, when run, passes its view to ReaderView.handleViewRemoved, so the call can run
 * later on whatever executes it.
 */
package app.pages;

import android.view.View;

import com.evrorex.gallevex.pdf.ReaderView;

public class ViewRemover implements Runnable
{
    public final ReaderView reader;
    public final View view;

    public ViewRemover(ReaderView readerView, View view)
    {
        this.reader = readerView;
        this.view = view;
    }

    @Override
    public void run()
    {
        reader.handleViewRemoved(view);
    }
}
