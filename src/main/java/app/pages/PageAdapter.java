/*
 * Turns a list of PageItem entries into the page views of a PDF reader, with PDF pages, ads and a
 * subscribe page mixed in one sequence. Positions map one to one onto items in portrait, or in
 * landscape when the activity's isDoublePage flag is set. Otherwise each position is a two-page
 * spread, and ad items before it are counted to find the item index. getView first resolves the
 * position to a page number or an ad item, storing the result in shared fields such as isAd,
 * adType and pageIndex. It then reuses convertView when it has the right class or builds a new
 * view, and starts rendering only for positions within one of ReaderView.currentIndex.
 */
package app.pages;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.evrorex.gallevex.MagazineSDK;
import com.evrorex.gallevex.models.Interactive;
import com.evrorex.gallevex.pdf.AdPDFPageView;
import com.evrorex.gallevex.pdf.PDFActivity;
import com.evrorex.gallevex.pdf.PDFPageView;
import com.evrorex.gallevex.pdf.PageView;
import com.evrorex.gallevex.pdf.ReaderView;
import com.evrorex.gallevex.pdf.SubscribeViewLayout;
import com.evrorex.gallevex.pdf.WebPageView;
import com.evrorex.pdfium.PdfiumCore;
import com.evrorex.reader.R;

import java.io.File;
import java.util.ArrayList;

public class PageAdapter extends BaseAdapter {

	public final Context mContext;
	public String basePath;
	public ArrayList<PageItem> pages;
	/**
	 * isAd, adType and interactive are reset at the start of every getView call and, with adPath
	 * and adName, describe only the most recently resolved position.
	 */
	public boolean isAd = false;
	public String adPath;
	/**
	 * Item index behind the last resolved position; in spread mode it is set from the position,
	 * one lower when the first item is an ad.
	 */
	public int pageIndex;
	/**
	 * Extra leading positions added to the spread count in getCount; when it is zero the
	 * ad-counting loop in getView is skipped.
	 */
	public int startOffset;
	public Interactive interactive;
	public String adName;
	public boolean singleView=false;
	public PDFActivity activity=null;
	public String adType="";
	public String pdfName ="";
	public String pdfKey = "";
	public String pdfPassword;
	public PdfiumCore pdfium;
	public String subscribeUrl = "";
	public String subscribeTitle = "";
	public String userId = "";
	public String subscribeKey = "";
	public int currentPosition;
	/**
	 * Filled in the landscape subscribe spread branch and read back through this to compute the
	 * fit scale.
	 */
	public int screenWidth = 0, screenHeight = 0;
	/**
	 * Cached on the first subscribe page build; zero means the display has not been measured yet.
	 */
	public int realWidth = 0,realHeight = 0;


	/**
	 * The context is cast to PDFActivity, so it must be one; orientation, isDoublePage,
	 * autoAdvance, lastPage and displayMode are read from it on every call rather than copied
	 * here.
	 */
	public PageAdapter(Context c, PdfiumCore pdfium,
					   String path, ArrayList<PageItem> titles,
					   int startOffset, String pdfName, String pdfkey, String pdfPassword, String subscribeUrl, String subscribeTitle, String subscribeKey,boolean singleView,String userId) {
		mContext = c;
		activity = (PDFActivity)mContext;
		this.startOffset = startOffset;
		basePath = path;
		pages = titles;
		this.pdfName = pdfName;
		this.pdfKey = pdfkey;
		this.pdfPassword = pdfPassword;
		this.subscribeUrl = subscribeUrl;
		this.subscribeTitle = subscribeTitle;
		this.subscribeKey = subscribeKey;
		this.userId = userId;
		this.pdfium = pdfium;

		this.singleView=singleView;
	}

	/**
	 * In spread mode lastPage 10 and startOffset 1 give 10 / 2 + 1 + 1 = 7 positions; in one-item
	 * mode autoAdvance adds one trailing position past the last item.
	 */
	public int getCount() {
		if(activity.orientation==Configuration.ORIENTATION_PORTRAIT || (activity.orientation==Configuration.ORIENTATION_LANDSCAPE && activity.isDoublePage)) {
			return (activity.autoAdvance)? pages.size() + 1:pages.size();
		} else {
			return (activity.lastPage / 2) + startOffset + 1;
		}
	}

	/**
	 * Items are not exposed through the adapter, and every id is 0.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Per-call state is cleared first so values from the previous position cannot carry into
		// this one.
		isAd = false;
		int page = 0;
		adType = "";
		interactive = null;
		int index = 0;
		currentPosition = position;
		if(activity.orientation==Configuration.ORIENTATION_PORTRAIT || (activity.orientation==Configuration.ORIENTATION_LANDSCAPE && activity.isDoublePage)) {

			// The trailing autoAdvance position equals pages.size(), so it is clamped to the last
			// item to keep pages.get in range.
			index = (position < pages.size())? position : pages.size()-1;
			pageIndex = index;

			try {
				// The trailing slot carries page 0 and no ad; further down it becomes the
				// subscribe page when displayMode is "0".
				if(activity.autoAdvance && position == getCount()-1) {
					page = 0;
				} else if(!pages.get(index).pageNumber.equals("")) {
					page = Integer.parseInt(pages.get(index).pageNumber);
				} else {
					isAd = true;
					adPath = pages.get(index).title;
					adName = pages.get(index).filePath;
					adType = pages.get(index).type;
					page = 0;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			// Position 0 in spread mode shows the first item alone.
			if (position == 0) {

				if (pages.get(0).pageNumber.isEmpty()) {
					isAd = true;
					adPath = pages.get(0).title;
					adType = pages.get(0).type;
					adName = pages.get(0).filePath;
					page = 0;
					index = 0;
				} else {
					pageIndex = 0;
					page = Integer.parseInt(pages.get(0).pageNumber);
				}

			} else if (position != (activity.lastPage / 2) + startOffset) {

				// count the ad pages that come before this spread
				int adsCount = 0;
				// The loop bound shrinks as ads are found: for position 3 it starts at 5, an ad at
				// item 1 lowers it to 4, so items 0 to 3 are checked and index becomes 5 - 1 = 4.
				if (startOffset != 0) {
					for (int i = 0; i < (((2 * position) - 1) - adsCount); i++) {
						try {
							if (pages.get(i).pageNumber.equals("")) {
								adsCount++;
							}
						} catch (ArrayIndexOutOfBoundsException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}

				// pageIndex follows the position, one lower when a leading ad takes position 0 by
				// itself.
				if (pages.get(0).pageNumber.isEmpty()) {
					pageIndex = position - 1;
				} else {
					pageIndex = position;
				}

				// With a leading ad, position 1 starts at item 1 directly; other computed indexes
				// are clamped to the last item.
				if (position == 1 && pages.get(0).pageNumber.isEmpty()) {
					index = 1;
				} else {
					index = ((2 * position) - 1) - adsCount;
					index = (index < pages.size()) ? index : pages.size() - 1;
				}

				if (pages.get(index).pageNumber.equals("")) {
					isAd = true;
					adPath = pages.get(index).title;
					adType = pages.get(index).type;
					adName = pages.get(index).filePath;
					page = 0;

				} else {
					page = Integer.parseInt(pages.get(index).pageNumber);
				}

			} else {
				// The final spread position shows the last item, and outside any try block its
				// pageNumber must parse as a number.
				page = Integer.parseInt(pages.get(pages.size() - 1).pageNumber);
			}
		}


		// ads
		if(isAd) {
			// Ad PDFs render the page named by the item's extra field from the ads folder under
			// MagazineSDK.dataDirPath; every other ad type goes to a WebPageView.
			if(adType.equals("adpdf")) {
				AdPDFPageView pageView;
				String rootDir = MagazineSDK.dataDirPath+"/ads";

				String pageName = pages.get(index).extra;
				Interactive interactive = pages.get(index).interactive;

				// A recycled view is reused only when it is already an AdPDFPageView; otherwise a
				// new one is sized to the parent.
				if (convertView != null && convertView instanceof AdPDFPageView) {
					pageView = (AdPDFPageView)convertView;
				} else {
					pageView = new AdPDFPageView(mContext, pdfium, new Point(parent.getWidth(), parent.getHeight()), pdfName, pageName, interactive);
				}

				// The view size is then overwritten with the full display metrics, for new and
				// reused views alike.
				pageView.viewSize.x = pageView.getResources().getDisplayMetrics().widthPixels;;
				pageView.viewSize.y = pageView.getResources().getDisplayMetrics().heightPixels;

				// A reused view may still be loading or showing an earlier ad, so pending loads,
				// the load task, the hint timer and the old bitmap are dropped before the flags
				// and progress UI are reset.
				pageView.cancelLoads();

				if (pageView.loadTask != null) {
					pageView.loadTask.cancel(true);
					pageView.loadTask = null;
				}

				// Clearing under the renderedBitmap lock means code synchronizing on the same
				// holder never sees it mid-reset.
				synchronized (pageView.renderedBitmap) {
					pageView.renderedBitmap.bitmap = null;
				}

				CountDownTimer hintTimer = pageView.hintTimer;
				if (hintTimer != null) {
					hintTimer.cancel();
				}

				if (pageView.bitmapView != null) {
					pageView.recycleBitmap();
				}

				pageView.statusText.setText(pageView.context.getString(R.string.waitingtodownload));
				pageView.progressBar.setProgress(0);
				pageView.bitmapReady = false;
				pageView.highlighting = false;
				pageView.rendered = false;
				pageView.pending = false;
				pageView.loadingStarted = false;

				int orientation = pageView.activity.orientation;
				pageView.statusText.setVisibility(View.VISIBLE);
				pageView.progressBar.setVisibility(View.VISIBLE);
				pageView.linkLayer.invalidate();


				// Only the current page and its two neighbours start loading; farther views are
				// left in the reset waiting state here.
				if( position == ReaderView.currentIndex || position==(ReaderView.currentIndex+1) || position==(ReaderView.currentIndex-1) ) {
					AsyncTask<String, String, Bitmap> task = pageView.loadTask = new PageLoadTask(pageView);
					pageView.rootDir = rootDir;
					pageView.pageName = pageName;
					// No load starts once the activity is marked cancelled; the task receives the
					// full file path and the bare page name.
					if (!pageView.activity.cancelled) {
						task.executeOnExecutor(new ThreadExecutor(), new String[] {rootDir+"/"+pageName, pageName});
					}
				}

				return pageView;

			} else {

				WebPageView webView;

				if(convertView != null && convertView instanceof WebPageView ) {
					webView = (WebPageView)convertView;
				} else{
					webView = new WebPageView(mContext,parent);
				}


				webView.contentLoaded = false;
				webView.loadContent("0", null);

				// Zip ads are unpacked folders: without an interactive record the folder is
				// basePath/ads/adName, with one it is the campaign id and title under the data
				// directory's ads folder.
				if(adType.equals("zip")) {

					// The assignment also updates the interactive field, which is passed to
					// loadContent in both branches.
					if((interactive = pages.get(index).interactive) == null) {
						adPath = basePath+"/ads/"+adName;
						File adDir = new File(adPath);

						// If the folder is missing nothing is loaded into the web view.
						if(adDir.exists()) {

							// An index.html at the folder root wins; otherwise every subfolder
							// holding one is loaded in turn, so with several the last one listed
							// is requested last.
							if( new File(adPath+"/index.html").exists()) {
								webView.loadContent("file://"+adPath+"/index.html",interactive);
							} else {

								for(int ji=0;ji<adDir.list().length;ji++) {
									if( new File(adPath+"/"+adDir.list()[ji]+"/index.html").exists()) {
										webView.loadContent("file://"+adPath+"/"+adDir.list()[ji]+"/index.html",interactive);
									}
								}
							}
						}

					} else {
						adPath = MagazineSDK.dataDirPath+"/ads/"+interactive.getCampid()+"/"+interactive.getTitle();
						File adDir = new File(adPath);
						adName = interactive.getTitle();
						if(adDir.exists()) {

							if( new File(adPath+"/index.html").exists()) {
								webView.loadContent("file://"+adPath+"/index.html",interactive);
							} else {

								for(int ji=0;ji<adDir.list().length;ji++) {
									if( new File(adPath+"/"+adDir.list()[ji]+"/index.html").exists()) {
										webView.loadContent("file://"+adPath+"/"+adDir.list()[ji]+"/index.html",interactive);
									}
								}
							}
						}
					}
				} else if(adType.equals("url") || adType.equals("html")) {

					// A missing user id becomes "0", and the change stays in the field for later
					// calls.
					if(userId == null || userId.isEmpty()) {
						userId = "0";
					}

					// The MGZ_USR_ID placeholder in the ad URL is replaced with the user id, and
					// adPath keeps the substituted value.
					if(adPath.contains("MGZ_USR_ID")) {
						adPath = adPath.replace("MGZ_USR_ID",userId);
					}

					webView.loadContent(adPath,null);

				} else if(adType.equals("script")) {
					// Script ads are wrapped in a minimal HTML page whose only content is a script
					// tag pointing at adPath, loaded straight into the browser.
					String html = "<html><body style='margin:0;padding:0;'>"+	"<script type='text/javascript' src='" + adPath + "'></script></body></html>";
					webView.browser.loadData(html, "text/html", "utf-8");
				}

				return webView;
			}
		} else {


			// without a display mode only the subscribe page is shown
			if( (position == pages.size() && ((PDFActivity) mContext).autoAdvance && (activity.orientation==Configuration.ORIENTATION_PORTRAIT || (activity.orientation==Configuration.ORIENTATION_LANDSCAPE && activity.isDoublePage)) && ((PDFActivity) mContext).displayMode.equalsIgnoreCase("0")) || ((PDFActivity) mContext).displayMode.equalsIgnoreCase("")) {

				// Matches the trailing autoAdvance slot when displayMode is "0", or any PDF
				// position when displayMode is empty; width comes from the real display size and
				// height from the app area, measured once.
				if(realWidth == 0) {
					WindowManager windowManager = ((Activity) mContext).getWindowManager();
					Display display = windowManager.getDefaultDisplay();
					Point realSize = new Point();
					Point screensize = new Point();
					display.getRealSize(realSize);
					display.getSize(screensize);
					realWidth = realSize.x;
					realHeight = screensize.y;
				}
				SubscribeViewLayout pageView;
				if(convertView != null && convertView instanceof SubscribeViewLayout) {
					pageView = (SubscribeViewLayout)convertView;
				} else {

					// The first item's pageKey minus its last two characters is passed on, so that
					// key must be at least two characters long.
					String temp = pages.get(0).pageKey.substring(0,(pages.get(0).pageKey.length()-2));
					pageView = new SubscribeViewLayout(mContext, subscribeUrl, subscribeTitle, subscribeKey, false,this.singleView, realWidth, realHeight, temp);
				}
				return pageView;
			} else if( !((PDFActivity) mContext).displayMode.equalsIgnoreCase("") && position == 0 && ((PDFActivity) mContext).autoAdvance && (activity.orientation==Configuration.ORIENTATION_PORTRAIT || (activity.orientation==Configuration.ORIENTATION_LANDSCAPE && activity.isDoublePage)) && ((PDFActivity) mContext).displayMode.equalsIgnoreCase("1")) {

				// With displayMode "1" and autoAdvance, position 0 shows the subscribe page
				// instead of the first PDF page, built the same way as above.
				if(realWidth == 0) {
					WindowManager windowManager = ((Activity) mContext).getWindowManager();
					Display display = windowManager.getDefaultDisplay();
					Point realSize = new Point();
					Point screensize = new Point();
					display.getRealSize(realSize);
					display.getSize(screensize);
					realWidth = realSize.x;
					realHeight = screensize.y;
				}
				SubscribeViewLayout pageView;
				if(convertView != null && convertView instanceof SubscribeViewLayout) {
					pageView = (SubscribeViewLayout)convertView;
				} else {

					String temp = pages.get(0).pageKey.substring(0,(pages.get(0).pageKey.length()-2));
					pageView = new SubscribeViewLayout(mContext, subscribeUrl, subscribeTitle, subscribeKey, false,this.singleView, realWidth, realHeight, temp);
				}
				return pageView;
			} else if(position == (pages.size() / activity.orientation) + startOffset && ((PDFActivity) mContext).autoAdvance && activity.orientation == Configuration.ORIENTATION_LANDSCAPE && !activity.isDoublePage) {

				// In landscape spread mode with autoAdvance, position pages.size() / 2 +
				// startOffset (ORIENTATION_LANDSCAPE is 2) shows the PDF page with the subscribe
				// layout over its right half; 9 items and startOffset 1 give position 5.
				Point pageViewDimen;

				FrameLayout frameLayout = new FrameLayout(mContext);
				PointF size = pdfium.getPageSize(page);

				// Without a page size the spread falls back to the full screen dimensions.
				if(size == null) {
					WindowManager windowManager = ((Activity) mContext).getWindowManager();
					Display display = windowManager.getDefaultDisplay();
					Point realSize = new Point();
					Point screensize = new Point();
					display.getRealSize(realSize);
					display.getSize(screensize);
					int screenWidth = realSize.x;
					int screenHeight = screensize.y;
					size = new PointF(screenWidth,screenHeight);
					pageViewDimen = new Point((int) size.x, (int) size.y);


				} else {

					WindowManager windowManager = ((Activity) mContext).getWindowManager();
					Display display = windowManager.getDefaultDisplay();
					Point realSize = new Point();
					Point screensize = new Point();
					display.getRealSize(realSize);
					display.getSize(screensize);
					screenWidth = realSize.x;
					screenHeight = screensize.y;

					// Two pages side by side double the width before fitting: a 600 x 800 page
					// becomes 1200 x 800, and on a 1920 x 1080 screen scale = min(1.6, 1.35) =
					// 1.35 gives 1620 x 1080.
					size = new PointF((2* (size.x)), (1 * (size.y)));

					float pdfWidth = size.x;
					float pdfHeight = size.y;

					float scalex = (this.screenWidth / pdfWidth);
					float scaley = (this.screenHeight/ pdfHeight);

					float scale = Math.min(scalex,scaley);
					//fit the double-page size into the screen
					Point canvasSize = new Point((int) (pdfWidth*scale), (int) (pdfHeight*scale));
					pageViewDimen = new Point(canvasSize.x,canvasSize.y);
				}

				String temp = pages.get(0).pageKey.substring(0,(pages.get(0).pageKey.length()-2));
				SubscribeViewLayout subscribePageView = new SubscribeViewLayout(mContext, subscribeUrl, subscribeTitle, subscribeKey, true,this.singleView, pageViewDimen.x, pageViewDimen.y, temp);

				// The subscribe layout takes half the spread width and is pinned right; the PDF
				// page is also built at half width.
				FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(pageViewDimen.x/2, pageViewDimen.y);
				params1.gravity = Gravity.RIGHT;

				//image
				PageView pageView  = new PDFPageView(mContext, pdfium, new Point(pageViewDimen.x/2,pageViewDimen.y), pdfName, basePath, pdfPassword, pdfKey, startOffset);
				pageView.setPage(page, position, pageIndex, startOffset);

				if( position == ReaderView.currentIndex || position==(ReaderView.currentIndex+1) || position==(ReaderView.currentIndex-1) ) {
					pageView.loadPage(page,position,pageIndex );
				}

				frameLayout.addView(pageView); // image first, then addview subscribe
				frameLayout.addView(subscribePageView,params1);
				frameLayout.setLayoutParams(new ViewGroup.LayoutParams(pageViewDimen.x,pageViewDimen.y));

				return frameLayout;

			} else {

				PageView pageView;

				// A normal PDF page, reusing a PDFPageView when possible; setPage always runs so a
				// recycled view takes the new page, but loadPage runs only near
				// ReaderView.currentIndex.
				if (convertView != null && convertView instanceof PDFPageView) {
					pageView = (PDFPageView)convertView;
				} else{
					pageView = new PDFPageView(mContext, pdfium, new Point(parent.getWidth(), parent.getHeight()), pdfName, basePath, pdfPassword, pdfKey, startOffset);
				}

				pageView.setPage(page, position, pageIndex, startOffset);
				if( position == ReaderView.currentIndex || position==(ReaderView.currentIndex+1) || position==(ReaderView.currentIndex-1) ) {
					pageView.loadPage(page, position, pageIndex);
				}


				return pageView;
			}
		}
	}
}
