/*
 * Ad page that measures how long it stays on screen and reports that as a tracking record.
 * AdPageView calls onShown when a bitmap load starts, which stamps the start second. buildTrack
 * later turns the elapsed seconds into an AdvertisementCampignTrack.
 */
package com.evrorex.gallevex.pdf;

import android.content.Context;
import android.graphics.Point;

import com.evrorex.gallevex.models.AdvertisementCampignTrack;
import com.evrorex.gallevex.models.Interactive;
import com.evrorex.pdfium.PdfiumCore;

public class AdPDFPageView extends AdPageView {
    /**
     * Start time in epoch seconds; -1 means onShown has not run yet.
     */
    public long sessionStart = -1;
	public Context context2;
	public PdfiumCore pdfiumCore;
	public String adId;
    public String adLink;
    public Interactive interactive;
    public int count;
	public AdPDFPageView(Context context, PdfiumCore pdfiumCore,Point viewSize, String pdfName, String adLink, Interactive interactive) {
		super(context, pdfiumCore,pdfName,interactive);
        this.context2=context;
        this.pdfiumCore=pdfiumCore;
        gettxtProgressLft();
        getLeftProgressBar();
        this.adId=adId;
        this.adLink=adLink;
        this.interactive=interactive;
	}

    @Override
    public void onShown() {
        sessionStart = System.currentTimeMillis() / 1000;
    }

    /**
     * Returns null before onShown or without an interactive. The session is whole seconds as text:
     * started at 1000 and built at 1045, it is "45".
     */
    public AdvertisementCampignTrack buildTrack() {
        if (sessionStart != -1&&interactive!=null) {

            AdvertisementCampignTrack advertisementCampignTrack = new AdvertisementCampignTrack();
            advertisementCampignTrack.setInteractive(interactive);
            advertisementCampignTrack.setCount(count);
            advertisementCampignTrack.setSession("" + (System.currentTimeMillis() / 1000 - sessionStart));

            return advertisementCampignTrack;
        }
        return null;
    }

}
