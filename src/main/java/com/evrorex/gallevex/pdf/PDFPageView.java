/*
 * Renders single PDF pages and two-page spreads into a PatchRenderer.BitmapHolder, either live
 * through PDFActivity.renderPage or from cached image files named by page number under an output
 * directory, and drives the loading indicators inherited from PageView. Each draw method builds a
 * bitmap and stores it in the holder, storing null when a file is missing, decoding yields nothing
 * usable or memory runs out. Spread methods pick the partner page from the orientation field (next
 * page for "0", previous otherwise), build a left and a right half, and combine them with
 * joinBitmaps. Cached files are read whole with readFileBytes before decoding, and the spread
 * whose positionPage equals lastPage / 2 + pageOffset gets a blank half.
 */
package com.evrorex.gallevex.pdf;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrorex.pdfium.PdfiumCore;
import com.evrorex.reader.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Page view whose drawing methods cast the stored context to PDFActivity, so it must be
 * constructed with a PDFActivity; any other context makes every render path fail inside its catch
 * blocks.
 */
public class PDFPageView extends PageView
{
	public Context context;
	/**
	 * Added to the activity's lastPage / 2 to find the positionPage treated as the closing spread;
	 * for example lastPage 9 and pageOffset 1 give 9 / 2 + 1 = 5.
	 */
	public int pageOffset = 0;
	public PdfiumCore pdfiumCore;
	/**
	 * Compared against "0" in both spread methods: "0" pairs a page with pageNumber + 1, any other
	 * value with pageNumber - 1.
	 */
	public String orientation;
	/**
	 * Only the value "1" turns on downsampling and RGB_565 decoding of cached files in
	 * drawSpreadFromFiles.
	 */
	public String spreadMode;
	public ProgressBar leftProgressBar;
	public TextView leftLoadingText;
	public ProgressBar rightProgressBar;
	public TextView rightLoadingText;
	/**
	 * Passes the display settings up to PageView, then keeps its own copies of the orientation,
	 * spread mode and first page index, which the spread methods read on every draw.
	 */
	public PDFPageView(Context context, PdfiumCore pdfiumCore, Point parentSize, String spreadModePdf, String sDir, String sMag, String sOrientation, int fistPageIndex)
	{
		super(context, pdfiumCore, spreadModePdf, sDir, sMag, sOrientation);
		this.context = context;
		this.pdfiumCore = pdfiumCore;

		// The progress bars and texts come from PageView getters once here, so showLoadingText
		// works on these same widget instances afterwards.
		leftLoadingText = gettxtProgressLft();
		rightLoadingText = gettxtProgressRht();
		leftProgressBar = getLeftProgressBar();
		rightProgressBar = getRightProgressBar();
		orientation = sOrientation;
		spreadMode = spreadModePdf;
		pageOffset = fistPageIndex;
	}

	/**
	 * Renders the single page pageNumber for the requested patch by delegating to
	 * PDFActivity.renderPage with an empty final argument.
	 */
	@Override
	public void drawPage(final PatchRenderer.BitmapHolder holder, final int hintWidth, final int hintHeight,
							 final int patchX, final int patchY, final int patchWidth, final int patchHeight)
	{
		final Bitmap _bitmap = ((PDFActivity) context).renderPage(pageNumber, hintWidth, hintHeight, patchX, patchY, patchWidth, patchHeight, "");
		// The assignment happens under the holder's monitor so code that reads the holder while
		// synchronised on it sees either the old or the new bitmap.
		synchronized (holder)
		{
			holder.bitmap = _bitmap;
		}
	}

	/**
	 * Renders one patch of a two-page spread live; pos, the spread's midpoint measured from the
	 * patch's left edge, decides whether the patch shows only the first page, straddles both pages
	 * and is built from two pieces, or shows only the partner page.
	 */
	@Override
	public void drawSpreadPage(final PatchRenderer.BitmapHolder holder, final int hintWidth, final int hintHeight,
							 final int patchX, final int patchY, final int patchWidth, final int patchHeight, int positionPage, int lastPage)
	{

		try
		{
			Bitmap _bitmap, _miniBitmapL, _miniBitmapR;
			// With hintWidth 1000 and patchX 300, pos is 200, so the first 200 pixels of the patch
			// belong to the first page; with patchX 700, pos is -200 and the patch lies wholly
			// past the midpoint.
			int pos = (hintWidth / 2) - patchX;
			int selection_pageno;
			// The partner page depends on orientation: pageNumber 4 pairs with page 5 for "0" and
			// with page 3 otherwise.
			if(orientation.equals("0"))
			{
				selection_pageno = pageNumber+1;
			}
			else
			{
				selection_pageno = pageNumber-1;
			}
			try
			{
				Context gridActivity = context;
				// pos is compared with the activity's currentPage field; when it is larger the
				// patch is drawn from pageNumber alone at half the hint width.
				if(pos> ((PDFActivity)gridActivity).currentPage)
				{
					// lastPage of 0 leaves this side empty, so the holder receives null.
					if(lastPage != 0)
					{
						_bitmap = ((PDFActivity) context).renderPage(pageNumber, hintWidth / 2, hintHeight, patchX, patchY, patchWidth, patchHeight, "");
					}
					else
					{
						_bitmap = null;
					}
				}
				else if (pos >0)
				{
					// The patch is split at pos: the left piece is pos wide and the right piece
					// currentPage - pos wide, e.g. 200 and 200 when currentPage is 400 and pos is
					// 200.
					_miniBitmapL = Bitmap.createBitmap(pos, hintHeight, Bitmap.Config.ARGB_8888);
					_miniBitmapR = Bitmap.createBitmap(((PDFActivity) context).currentPage-pos, patchHeight, Bitmap.Config.ARGB_8888);
					// With lastPage 0 the left piece stays blank and the right piece is page 0,
					// rendered from x 0 at the right piece's width.
					if(lastPage == 0)
					{
						_miniBitmapL = Bitmap.createBitmap(_miniBitmapL.getWidth(), patchHeight, Bitmap.Config.ARGB_8888);
						_miniBitmapR = ((PDFActivity) context).renderPage(0, hintWidth / 2, hintHeight, 0, patchY, _miniBitmapR.getWidth(), patchHeight, "");
					}
					else
					{
						// On the spread matching lastPage / 2 + pageOffset only the left piece is
						// rendered; the right piece stays the blank bitmap created above.
						if (positionPage == ((PDFActivity) context).lastPage / 2 + pageOffset)
						{
							_miniBitmapL = ((PDFActivity) context).renderPage(pageNumber, hintWidth / 2, hintHeight, patchX, patchY, _miniBitmapL.getWidth(), patchHeight, "");
						}
						else
						{
							_miniBitmapL = ((PDFActivity) context).renderPage(pageNumber, hintWidth / 2, hintHeight, patchX, patchY, _miniBitmapL.getWidth(), patchHeight, "");
							_miniBitmapR = ((PDFActivity) context).renderPage(selection_pageno, hintWidth / 2, hintHeight, 0, patchY, _miniBitmapR.getWidth(), patchHeight, "");
						}
					}

					// joinBitmaps copies both pieces onto a new canvas of patchWidth, so the
					// pieces can be recycled straight after; if the join runs out of memory the
					// holder gets null.
					_bitmap = joinBitmaps(_miniBitmapL, _miniBitmapR, patchWidth);
					_miniBitmapL.recycle();
					_miniBitmapR.recycle();
				}
				else if(positionPage != ((PDFActivity) context).lastPage / 2 + pageOffset)
				{
					if(lastPage == 0)
					{
						// Rendering at x = -pos shifts into the partner page; pos -200 starts the
						// patch 200 pixels into page 0.
						_bitmap = ((PDFActivity) context).renderPage(0, hintWidth / 2, hintHeight, -pos, patchY, patchWidth, patchHeight, "");
					}
					else
					{
						_bitmap = ((PDFActivity) context).renderPage(selection_pageno, hintWidth / 2, hintHeight, -pos, patchY, patchWidth, patchHeight, "");
					}
				}
				else
				{
					_bitmap = null;
				}

				// Every branch above ends here with the chosen bitmap or null; both catch blocks
				// also store null so the holder never keeps a stale bitmap after a failure.
				synchronized (holder)
				{
					holder.bitmap = _bitmap;
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				synchronized (holder)
				{
					holder.bitmap = null;
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// return null if something goes wrong
			synchronized (holder)
			{
				holder.bitmap = null;
			}
		}

	}

	/**
	 * Loads the single page pageNumber from a cached image file in outPutDir rather than rendering
	 * it; the result is stored at its decoded size unless it exceeds 2048 pixels on either side,
	 * in which case it is scaled to the patch.
	 */
	@Override
	public void drawPageFromFile(final PatchRenderer.BitmapHolder holder, final int hintWidth, final int hintHeight,
							 final int patchX, final int patchY, final int patchWidth, final int patchHeight, String outPutDir)
	{
		BitmapFactory.Options options_left = new BitmapFactory.Options();
		options_left.inJustDecodeBounds = false;
		try
		{
			// Cached files are named by the bare page number, e.g. outPutDir/12 for page 12, with
			// no extension.
			File mFile = new File(outPutDir+"/"+pageNumber);

			if(mFile.exists())
			{
				Bitmap _bitmap;
				try
				{

					// The whole file is read into memory first so its leading bytes can be checked
					// before choosing how to decode; a failed read is only logged and the decode
					// runs on whatever the array holds.
					int len = (int) mFile.length();
					byte[] bytes = new byte[len];
					try
					{
						readFileBytes(mFile, bytes);
					} catch (Exception e)
					{
						e.printStackTrace();
					}

					// a file starting with three spaces holds the image data after that prefix
					if (len > 3 && bytes[0] == 32 && bytes[1] == 32 && bytes[2] == 32)
					{
						_bitmap = BitmapFactory.decodeByteArray(bytes, 3, len - 3, options_left);
					} else
					{
						_bitmap = BitmapFactory.decodeFile(outPutDir+"/"+pageNumber, options_left);
					}


				}catch (OutOfMemoryError e)
				{
					// An out-of-memory error while decoding stores null, asks the runtime for a
					// garbage collection and returns without trying a smaller decode.
					e.printStackTrace();
					synchronized (holder)
					{
						holder.bitmap = null;
					}
					System.gc();
					return;
				}
				// When decoding returns null the holder still receives a blank RGB_565 bitmap of
				// the patch size rather than null.
				if(_bitmap == null)
				{
					try
					{
						_bitmap = Bitmap.createBitmap(patchWidth, patchHeight, Bitmap.Config.RGB_565);
					}catch (OutOfMemoryError e)
					{
						e.printStackTrace();
						synchronized (holder)
						{
							holder.bitmap = null;
						}
						System.gc();
						return;
					}
				}
				else if(_bitmap.getWidth() > 2048 || _bitmap.getHeight() > 2048)
				{
					// The oversized bitmap is recycled before the file is decoded again with the
					// same options and scaled to patchWidth by patchHeight with filtering.
					_bitmap.recycle();
					try
					{
						File mFile1 = new File(outPutDir+"/"+pageNumber);
						int len1 = (int) mFile1.length();
						byte[] bytes1 = new byte[len1];
						try
						{
							readFileBytes(mFile1, bytes1);
						} catch (Exception e)
						{
							e.printStackTrace();
						}

						Bitmap bmp1;
						if(len1>3&&bytes1[0]==32&&bytes1[1]==32&&bytes1[2]==32){

							bmp1=  BitmapFactory.decodeByteArray(bytes1,3,len1-3,options_left);


						}else{
							bmp1=  BitmapFactory.decodeFile(outPutDir+"/"+pageNumber,options_left);


						}
						_bitmap = Bitmap.createScaledBitmap(bmp1, patchWidth, patchHeight, true);
					}catch (OutOfMemoryError e)
					{
						e.printStackTrace();
						synchronized (holder)
						{
							holder.bitmap = null;
						}
						System.gc();
						return;
					}

				}
				// Reached with a decoded, blank or scaled bitmap; the missing-file branch below
				// stores null instead.
				synchronized (holder)
				{
					holder.bitmap = _bitmap;
				}

			}
			else
			{
				synchronized (holder)
				{
					holder.bitmap = null;
				}
			}


		}catch (Exception e)
		{
			e.printStackTrace();
			// return null if something goes wrong
			synchronized (holder)
			{
				holder.bitmap = null;
			}
		}
	}

	/**
	 * Shows loading progress on the page halves, but only when currentPage is 1; any other page
	 * number leaves the widgets untouched, and exceptions such as a failed cast of the context are
	 * only logged.
	 */
	public void showLoadingText(int currentProgress, int currentPage, boolean isLastPage, int pageCount)
	{
		 try{

          // Landscape orientation with isDoublePage false on the activity is the case where both
          // left and right indicators are used.
          if (((PDFActivity) context).orientation == Configuration.ORIENTATION_LANDSCAPE && !((PDFActivity) context).isDoublePage)
			{
					// For the last page only the left indicator gets currentProgress; the right
					// text is changed without changing its visibility.
					if (isLastPage)
					{
						if (currentPage == 1)
						{
							leftLoadingText.setVisibility(View.VISIBLE);
							leftProgressBar.setVisibility(View.VISIBLE);
							leftProgressBar.setProgress(currentProgress);
							leftLoadingText.setText("              " + context.getString(R.string.com_facebook_loading) + "              ");
							rightLoadingText.setText(context.getString(R.string.waitingtodownload));
						}
					}
					else
					{
						if (currentPage == 1)
						{
							// A pageCount of 0 leaves the left indicator as it was; otherwise the
							// left side is shown as complete at 100 while the right side tracks
							// currentProgress.
							if (pageCount != 0)
							{
								leftLoadingText.setVisibility(View.VISIBLE);
								leftLoadingText.setText("             " + context.getString(R.string.com_facebook_loading) + "             ");
								leftProgressBar.setVisibility(View.VISIBLE);
								leftProgressBar.setProgress(100);
							}

							rightLoadingText.setVisibility(View.VISIBLE);
							rightLoadingText.setText("             " + context.getString(R.string.com_facebook_loading) + "             ");
							rightProgressBar.setVisibility(View.VISIBLE);
							rightProgressBar.setProgress(currentProgress);
						}
					}
			}
			else
			{
				// Portrait or double-page display uses only the left indicator.
				if (currentPage ==1)
				{
					leftLoadingText.setVisibility(View.VISIBLE);
					leftProgressBar.setVisibility(View.VISIBLE);
					leftProgressBar.setProgress(currentProgress);
					leftLoadingText.setText("           " + context.getString(R.string.com_facebook_loading) + "           ");
				}
			}
		}
	 catch (Exception ex) {
			ex.printStackTrace();

		  }
	}

	/**
	 * Builds a two-page spread patch from cached files: each branch produces a left and a right
	 * half of patchWidth / 2 by patchHeight, with a blank RGB_565 half standing in where no page
	 * is shown, then joins them.
	 */
	@Override
	public void drawSpreadFromFiles(final PatchRenderer.BitmapHolder holder, final int hintWidth, final int hintHeight,
							 final int patchX, final int patchY, final int patchWidth, final int patchHeight, int positionPage,  String outPutDir, int lastPage)
	{
		try
		{
			int selection_pageno;
			// Same partner rule as drawSpreadPage: orientation "0" gives pageNumber + 1, anything
			// else pageNumber - 1.
			if(orientation.equalsIgnoreCase("0"))
			{
				selection_pageno= pageNumber+1;
			}
			else
			{
				selection_pageno=pageNumber-1;
			}

			Bitmap _miniBitmapL, _miniBitmapR;
			// Separate option objects are needed because the middle branch measures and samples
			// the left and right files independently.
			BitmapFactory.Options options_left = new BitmapFactory.Options();
			BitmapFactory.Options options_right = new BitmapFactory.Options();
			// With lastPage 0 the left half is blank and the page pageNumber fills the right half;
			// both orientation branches below follow the same steps.
			if(lastPage == 0)
			{

				if(orientation.equals("0"))
				{
					File mFile = new File(outPutDir+"/"+pageNumber);

					if(mFile.exists())
					{
						// The first pass decodes bounds only, filling outWidth and outHeight
						// without allocating pixels, so a sample size can be picked before the
						// real decode.
						options_left.inJustDecodeBounds = true;
						int len = (int) mFile.length();
						byte[] bytes = new byte[len];
						try
						{
							readFileBytes(mFile, bytes);
						} catch (Exception e)
						{
							e.printStackTrace();
						}
						if (len > 3 && bytes[0] == 32 && bytes[1] == 32 && bytes[2] == 32)
						{
							BitmapFactory.decodeByteArray(bytes, 3, len - 3, options_left);
						} else
						{
							BitmapFactory.decodeFile(outPutDir+"/"+pageNumber, options_left);
						}

						int imageWidth_left = options_left.outWidth;
						int imageHeight_left = options_left.outHeight;
						// Downsampling applies only when the image is larger than the half-spread
						// area and spreadMode is "1"; a 2000 by 3000 image with hints 1200 by 1000
						// gives round(3000 / 1000) = 3 and round(2000 / 600) = 3, so inSampleSize
						// 3.
						if ((imageWidth_left > (hintWidth / 2) || imageHeight_left > hintHeight) && spreadMode.equals("1"))
						{

							final int halfHeight = Math.round((float) imageHeight_left / hintHeight);
							final int halfWidth = Math.round((float) imageWidth_left / (hintWidth / 2));

							options_left.inPreferredConfig = Bitmap.Config.RGB_565;
							options_left.inDither = true;
							// The smaller of the two ratios is used, so the decoded image stays at
							// least as large as the target in its closer dimension; 1600 by 1000
							// against 600 by 1000 gives ratios 1 and 3 and keeps sample size 1.
							options_left.inSampleSize = halfHeight >= halfWidth ? halfWidth : halfHeight;
						}
						options_left.inJustDecodeBounds = false;
						Bitmap bmp;
						try
						{
							// The blank half is allocated inside the same try so an out-of-memory
							// error here also ends with a null holder.
							_miniBitmapL = Bitmap.createBitmap((patchWidth / 2), patchHeight, Bitmap.Config.RGB_565);

							// The file is read a second time because the first read only served
							// the bounds pass.
							File mFile1 = new File(outPutDir+"/"+pageNumber);
							int len1 = (int) mFile1.length();
							byte[] bytes1 = new byte[len1];
							try
							{
								readFileBytes(mFile1, bytes1);
							} catch (Exception e)
							{
								e.printStackTrace();
							}

							if (len1 > 3 && bytes1[0] == 32 && bytes1[1] == 32 && bytes1[2] == 32)
							{
								bmp = BitmapFactory.decodeByteArray(bytes1, 3, len1 - 3, options_left);
							} else
							{
								bmp = BitmapFactory.decodeFile(outPutDir+"/"+pageNumber, options_left);
							}

						}catch (OutOfMemoryError e)
						{
							e.printStackTrace();
							System.gc();

							// Each out-of-memory path clears the holder through setBitmap and
							// returns, skipping the join below.
							holder.setBitmap(null);
							return;
						}

						// A file that fails to decode becomes a blank half, so the spread still
						// renders with two empty sides rather than null.
						if(bmp == null)
						{
							try
							{
								_miniBitmapR = Bitmap.createBitmap((patchWidth / 2), patchHeight, Bitmap.Config.RGB_565);
							}catch (OutOfMemoryError e)
							{
								e.printStackTrace();
								System.gc();
								holder.setBitmap(null);
								return;
							}

						}
						else
						{
							try
							{
								// The decoded page is stretched to exactly half the patch width
								// and the full patch height, then the unscaled decode is recycled.
								_miniBitmapR = Bitmap.createScaledBitmap(bmp, (patchWidth / 2), patchHeight, true);
								bmp.recycle();
							}
							catch(OutOfMemoryError oom)
							{
								oom.printStackTrace();
								bmp.recycle();
								System.gc();
								holder.setBitmap(null);
								return;
							}
						}


					}
					else
					{
						// A missing file sets both halves to null, which the check before the join
						// turns into a null holder.
						_miniBitmapL = null;
						_miniBitmapR = null;
					}
				}
				else
				{
					// Steps match the orientation "0" branch above: blank left half, pageNumber
					// scaled into the right half.
					File mFile = new File(outPutDir+"/"+pageNumber);

					if(mFile.exists())
					{
						options_left.inJustDecodeBounds = true;
						int len1 = (int) mFile.length();
						byte[] bytes1 = new byte[len1];
						try
						{
							readFileBytes(mFile, bytes1);
						} catch (Exception e)
						{
							e.printStackTrace();
						}
						if (len1 > 3 && bytes1[0] == 32 && bytes1[1] == 32 && bytes1[2] == 32)
						{
							BitmapFactory.decodeByteArray(bytes1, 3, len1 - 3, options_left);
						} else
						{
							BitmapFactory.decodeFile(outPutDir+"/"+pageNumber, options_left);
						}
						int imageWidth_left = options_left.outWidth;
						int imageHeight_left = options_left.outHeight;
						if ((imageWidth_left > (hintWidth / 2) || imageHeight_left > hintHeight) && spreadMode.equals("1"))
						{

							final int halfHeight = Math.round((float) imageHeight_left / hintHeight);
							final int halfWidth = Math.round((float) imageWidth_left / (hintWidth / 2));

							options_left.inPreferredConfig = Bitmap.Config.RGB_565;
							options_left.inDither = true;
							options_left.inSampleSize = halfHeight >= halfWidth ? halfWidth : halfHeight;
						}
						options_left.inJustDecodeBounds = false;
						Bitmap bmp2;
						try
						{
							_miniBitmapL = Bitmap.createBitmap((patchWidth / 2), patchHeight, Bitmap.Config.RGB_565);
							File mFile2 = new File(outPutDir+"/"+pageNumber);
							int len2 = (int) mFile2.length();
							byte[] bytes2 = new byte[len2];
							try
							{
								readFileBytes(mFile2, bytes2);
							} catch (Exception e)
							{
								e.printStackTrace();
							}
							if (len2 > 3 && bytes2[0] == 32 && bytes2[1] == 32 && bytes2[2] == 32)
							{
								bmp2 = BitmapFactory.decodeByteArray(bytes2, 3, len2 - 3, options_left);
							} else
							{
								bmp2 = BitmapFactory.decodeFile(outPutDir+"/"+pageNumber, options_left);
							}

						}
						catch(OutOfMemoryError e)
						{
							e.printStackTrace();
							System.gc();
							holder.setBitmap(null);
							return;
						}

						if(bmp2 == null)
						{
							try
							{
								_miniBitmapR = Bitmap.createBitmap((patchWidth / 2), patchHeight, Bitmap.Config.RGB_565);
							}catch(OutOfMemoryError ie)
							{
								ie.printStackTrace();
								System.gc();
								holder.setBitmap(null);
								return;
							}

						}
						else
						{
							try
							{
								_miniBitmapR = Bitmap.createScaledBitmap(bmp2, (patchWidth / 2), patchHeight, true);
								bmp2.recycle();
							}
							catch(OutOfMemoryError om)
							{
								om.printStackTrace();
								bmp2.recycle();
								System.gc();
								holder.setBitmap(null);
								return;
							}
						}
					}
					else
					{
						_miniBitmapL = null;
						_miniBitmapR = null;
					}

				}
			}
			else
			{


				// On the closing spread only one page is shown, on the left, with a blank right
				// half.
				if (positionPage == ((PDFActivity) context).lastPage / 2 + pageOffset)
				{
					// Orientation "0" puts pageNumber in the left half.
					if(orientation.equalsIgnoreCase("0"))//selection based on orientation
					{
						File mFile = new File(outPutDir+"/"+pageNumber);

						if(mFile.exists())
						{
							options_left.inJustDecodeBounds = true;
							int len = (int) mFile.length();
							byte[] bytes = new byte[len];
							try
							{
								readFileBytes(mFile, bytes);
							} catch (Exception e)
							{
								e.printStackTrace();
							}
							if (len > 3 && bytes[0] == 32 && bytes[1] == 32 && bytes[2] == 32)
							{
								BitmapFactory.decodeByteArray(bytes, 3, len - 3, options_left);
							} else
							{
								BitmapFactory.decodeFile(outPutDir + "/" + pageNumber, options_left);
							}
							int imageWidth_left = options_left.outWidth;
							int imageHeight_left = options_left.outHeight;
							if ((imageWidth_left > (hintWidth / 2) || imageHeight_left > hintHeight) && spreadMode.equals("1"))
							{

								final int halfHeight = Math.round((float) imageHeight_left / hintHeight);
								final int halfWidth = Math.round((float) imageWidth_left / (hintWidth / 2));

								options_left.inPreferredConfig = Bitmap.Config.RGB_565;
								options_left.inDither = true;
								options_left.inSampleSize = halfHeight >= halfWidth ? halfWidth : halfHeight;
							}
							options_left.inJustDecodeBounds = false;
							Bitmap bmp;
							try
							{
								// Here the blank half is the right one, the mirror of the lastPage
								// 0 case.
								_miniBitmapR = Bitmap.createBitmap((patchWidth / 2), patchHeight, Bitmap.Config.RGB_565);


								File mFile1 = new File(outPutDir+"/"+pageNumber);
								int len1 = (int) mFile1.length();
								byte[] bytes1 = new byte[len1];
								try
								{
									readFileBytes(mFile1, bytes1);
								} catch (Exception e)
								{
									e.printStackTrace();
								}

								if (len1 > 3 && bytes1[0] == 32 && bytes1[1] == 32 && bytes1[2] == 32)
								{
									bmp = BitmapFactory.decodeByteArray(bytes1, 3, len1 - 3, options_left);
								} else
								{
									bmp = BitmapFactory.decodeFile(outPutDir + "/" + pageNumber, options_left);
								}

							}
							catch(OutOfMemoryError ox)
							{
								ox.printStackTrace();
								System.gc();
								holder.setBitmap(null);
								return;
							}

							if (bmp == null)
							{
								try
								{
									_miniBitmapL = Bitmap.createBitmap((patchWidth / 2), patchHeight, Bitmap.Config.RGB_565);
								}catch(OutOfMemoryError x)
								{
									x.printStackTrace();
									System.gc();
									holder.setBitmap(null);
									return;
								}
							}
							else
							{
								try
								{
									_miniBitmapL = Bitmap.createScaledBitmap(bmp, (patchWidth / 2), patchHeight, true);
									bmp.recycle();
								}catch(OutOfMemoryError oe)
								{
									oe.printStackTrace();
									bmp.recycle();
									System.gc();
									holder.setBitmap(null);
									return;
								}
							}
						}
						else
						{
							_miniBitmapL = null;
							_miniBitmapR = null;
						}
					}
					else
					{
						// Other orientations show the cached file named 0 in the left half instead
						// of pageNumber.
						File mFile = new File(outPutDir+"/0");

						if(mFile.exists())
						{
							options_left.inJustDecodeBounds = true;
							int len = (int) mFile.length();
							byte[] bytes = new byte[len];
							try
							{
								readFileBytes(mFile, bytes);
							} catch (Exception e)
							{
								e.printStackTrace();
							}
							if (len > 3 && bytes[0] == 32 && bytes[1] == 32 && bytes[2] == 32)
							{
								BitmapFactory.decodeByteArray(bytes, 3, len - 3, options_left);
							} else
							{
								BitmapFactory.decodeFile(outPutDir + "/0", options_left);
							}
							int imageWidth_left = options_left.outWidth;
							int imageHeight_left = options_left.outHeight;
							if ((imageWidth_left > (hintWidth / 2) || imageHeight_left > hintHeight) && spreadMode.equals("1"))
							{

								final int halfHeight = Math.round((float) imageHeight_left / hintHeight);
								final int halfWidth = Math.round((float) imageWidth_left / (hintWidth / 2));

								options_left.inPreferredConfig = Bitmap.Config.RGB_565;
								options_left.inDither = true;
								options_left.inSampleSize = halfHeight >= halfWidth ? halfWidth : halfHeight;
							}
							options_left.inJustDecodeBounds = false;
							Bitmap bmp;
							try
							{
								_miniBitmapR = Bitmap.createBitmap((patchWidth / 2), patchHeight, Bitmap.Config.RGB_565);

								File mFile1 = new File(outPutDir+"/0");
								int len1 = (int) mFile1.length();
								byte[] bytes1 = new byte[len1];
								try
								{
									readFileBytes(mFile1, bytes1);
								} catch (Exception e)
								{
									e.printStackTrace();
								}
								if (len1 > 3 && bytes1[0] == 32 && bytes1[1] == 32 && bytes1[2] == 32)
								{
									bmp = BitmapFactory.decodeByteArray(bytes1, 3, len1 - 3, options_left);
								} else
								{
									bmp = BitmapFactory.decodeFile(outPutDir + "/0", options_left);
								}


							}
							catch(OutOfMemoryError e)
							{
								e.printStackTrace();
								System.gc();
								holder.setBitmap(null);
								return;
							}

							if (bmp == null)
							{
								try
								{
									_miniBitmapL = Bitmap.createBitmap((patchWidth / 2), patchHeight, Bitmap.Config.RGB_565);
								}catch(OutOfMemoryError x)
								{
									x.printStackTrace();
									System.gc();
									holder.setBitmap(null);
									return;
								}

							}
							else
							{
								try
								{
									_miniBitmapL = Bitmap.createScaledBitmap(bmp, (patchWidth / 2), patchHeight, true);
									bmp.recycle();
								}catch(OutOfMemoryError oe)
								{
									oe.printStackTrace();
									bmp.recycle();
									System.gc();
									holder.setBitmap(null);
									return;
								}
							}
						}
						else
						{
							_miniBitmapL = null;
							_miniBitmapR = null;
						}
					}
				}
				else
				{
					// Ordinary spreads need both the page and its partner on disk; if either file
					// is missing both halves are null and the holder receives null.
					if(new File(outPutDir+"/"+pageNumber).exists()&& (new File(outPutDir+"/"+selection_pageno)).exists())
					{
						options_left.inJustDecodeBounds = true;
						File mFile = new File(outPutDir+"/"+pageNumber);
						int len = (int) mFile.length();
						byte[] bytes = new byte[len];
						try
						{
							readFileBytes(mFile, bytes);
						} catch (Exception e)
						{
							e.printStackTrace();
						}
						if (len > 3 && bytes[0] == 32 && bytes[1] == 32 && bytes[2] == 32)
						{
							BitmapFactory.decodeByteArray(bytes, 3, len - 3, options_left);
						} else
						{
							BitmapFactory.decodeFile(outPutDir + "/" + pageNumber, options_left);
						}
						int imageWidth_left = options_left.outWidth;
						// Float division keeps the height ratio fractional before rounding, e.g.
						// 2500 / 1000 rounds to 3 rather than truncating to 2.
						float imageHeight_left = options_left.outHeight;
						float hintHeightF = hintHeight;
						final int heightScore_left = Math.round(imageHeight_left / hintHeightF);
						final int widthScore_left = Math.round((float) imageWidth_left / (hintWidth / 2));
						// Unlike the other branches, the sample size is set whenever spreadMode is
						// "1", even for images smaller than the target; a 200 pixel tall image
						// against a hint of 1000 gives round(0.2) = 0, which BitmapFactory treats
						// as a sample size of 1.
						if (spreadMode.equals("1"))
						{

							options_left.inPreferredConfig = Bitmap.Config.RGB_565;
							options_left.inDither = true;
							options_left.inSampleSize = heightScore_left >= widthScore_left ? widthScore_left : heightScore_left;
						}
						options_left.inJustDecodeBounds = false;

						Bitmap bmp;
						try {
							File mFile1 = new File(outPutDir + "/" + pageNumber);
							int len1 = (int) mFile1.length();
							byte[] bytes1 = new byte[len1];
							try {
								readFileBytes(mFile1, bytes1);
							} catch (Exception e) {
								e.printStackTrace();
							}

							if (len1 > 3 && bytes1[0] == 32 && bytes1[1] == 32 && bytes1[2] == 32) {

								bmp = BitmapFactory.decodeByteArray(bytes1, 3, len1 - 3, options_left);


							} else {
								bmp = BitmapFactory.decodeFile(outPutDir + "/" + pageNumber, options_left);


							}

						}catch(OutOfMemoryError em)
						{
							em.printStackTrace();
							System.gc();
							holder.setBitmap(null);
							return;
						}

						// The partner file goes through the same bounds pass, ratio computation
						// and full decode, with options_right so its sample size is independent of
						// the left page.
						options_right.inJustDecodeBounds = true;
						File mFile2 = new File(outPutDir + "/" + selection_pageno);
						int len2 = (int) mFile2.length();
						byte[] bytes2 = new byte[len2];
						try
						{
							readFileBytes(mFile2, bytes2);
						} catch (Exception e)
						{
							e.printStackTrace();
						}
						if (len2 > 3 && bytes2[0] == 32 && bytes2[1] == 32 && bytes2[2] == 32)
						{
							BitmapFactory.decodeByteArray(bytes2, 3, len2 - 3, options_right);
						} else
						{
							BitmapFactory.decodeFile(outPutDir + "/" + selection_pageno, options_right);
						}
						int imageWidth_right = options_right.outWidth;
						final int heightScore_right = Math.round(options_right.outHeight / hintHeightF);
						final int widthScore_right = Math.round((float) imageWidth_right / (hintWidth / 2));
						if (spreadMode.equals("1"))
						{

							options_right.inPreferredConfig = Bitmap.Config.RGB_565;
							options_right.inDither = true;
							options_right.inSampleSize = heightScore_right >= widthScore_right ? widthScore_right : heightScore_right;
						}
						options_right.inJustDecodeBounds = false;
						Bitmap bmp2;
						try
						{
							File mFile3 = new File(outPutDir+"/"+selection_pageno);
							int len3 = (int) mFile3.length();
							byte[] bytes3 = new byte[len3];
							try
							{
								readFileBytes(mFile3, bytes3);
							} catch (Exception e)
							{
								e.printStackTrace();
							}

							if (len3 > 3 && bytes3[0] == 32 && bytes3[1] == 32 && bytes3[2] == 32)
							{

								bmp2 = BitmapFactory.decodeByteArray(bytes3, 3, len3 - 3, options_right);


							} else
							{
								bmp2 = BitmapFactory.decodeFile(outPutDir + "/" + selection_pageno, options_right);


							}

						}catch(OutOfMemoryError oe)
						{
							oe.printStackTrace();
							System.gc();
							holder.setBitmap(null);
							return;
						}

						// The left half comes from pageNumber and falls back to a blank bitmap
						// when its decode returned null.
						if (bmp == null)
						{
							try
							{
								_miniBitmapL = Bitmap.createBitmap((patchWidth / 2), patchHeight, Bitmap.Config.RGB_565);
							}catch(OutOfMemoryError x)
							{
								x.printStackTrace();
								System.gc();
								holder.setBitmap(null);
								return;
							}

						}
						else
						{
							try
							{
								_miniBitmapL = Bitmap.createScaledBitmap(bmp, (patchWidth / 2), patchHeight, true);
								bmp.recycle();
							}catch(OutOfMemoryError y)
							{
								y.printStackTrace();
								bmp.recycle();
								System.gc();
								holder.setBitmap(null);
								return;
							}
						}
						// The right half comes from selection_pageno with the same blank fallback.
						if (bmp2 == null)
						{
							try
							{
								_miniBitmapR = Bitmap.createBitmap((patchWidth / 2), patchHeight, Bitmap.Config.RGB_565);
							}catch(OutOfMemoryError x)
							{
								x.printStackTrace();
								System.gc();
								holder.setBitmap(null);
								return;
							}

						}
						else
						{
							try
							{
								_miniBitmapR = Bitmap.createScaledBitmap(bmp2, (patchWidth / 2), patchHeight, true);
								bmp2.recycle();
							}catch(OutOfMemoryError y)
							{
								y.printStackTrace();
								bmp2.recycle();
								System.gc();
								holder.setBitmap(null);
								return;
							}
						}
					}
					else
					{
						_miniBitmapL = null;
						_miniBitmapR = null;
					}
				}

			}
			// Both halves must be present to join; every branch that did not return early leaves
			// either both set or both null.
			if (_miniBitmapL == null || _miniBitmapR == null)
			{
				holder.setBitmap(null);
				return;
			}
			// patchWidth is the joined width here, as in drawSpreadPage.
			final Bitmap bitmap = joinBitmaps(_miniBitmapL, _miniBitmapR, patchWidth);
			// The halves are recycled only after joinBitmaps has drawn them onto its own bitmap,
			// which the holder then receives, null included if the join ran out of memory.
			_miniBitmapL.recycle();
			_miniBitmapR.recycle();
			holder.setBitmap(bitmap);
		}catch (Exception e)
		{
			// Other exceptions are logged only and the holder is left as it was.
			e.printStackTrace();
		}
	}

	/**
	 * Draws the left bitmap at x 0 and the right bitmap immediately after it on a new ARGB_8888
	 * bitmap patchWidth wide and as tall as the left one, returning null if that allocation runs
	 * out of memory.
	 */
	public final Bitmap joinBitmaps(Bitmap whole, Bitmap right, int patchWidth)
	{
        Bitmap bitmap;
		try {
			// Height comes from the left bitmap only; any part of the right bitmap below that
			// height is cut off.
			bitmap = Bitmap.createBitmap(patchWidth, whole.getHeight(), Bitmap.Config.ARGB_8888);
		}catch (OutOfMemoryError e)
		{
			e.printStackTrace();
			System.gc();
			return null;
		}
		Canvas canvas = new Canvas(bitmap);
		canvas.drawBitmap(whole, 0, 0, null);
		// The right bitmap starts where the left one ends: with patchWidth 400 and a 200 pixel
		// left bitmap it is drawn from x 200, and pixels past x 400 fall outside the canvas.
		canvas.drawBitmap(right, whole.getWidth(), 0, null);
		return bitmap;
	}

	/**
	 * Reads the file into the caller's array, whose length the callers set from File.length before
	 * the call.
	 */
	private static void readFileBytes(File file, byte[] bytes) throws IOException
	{
		FileInputStream in = new FileInputStream(file);
		try
		{
			// A single read call fills the array from its start; the number of bytes read is not
			// checked.
			in.read(bytes);
		}
		finally
		{
			// The stream is closed in finally so it is released even when the read throws.
			in.close();
		}
	}
}
