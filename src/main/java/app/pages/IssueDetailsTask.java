/*
 * Fetches one issue's details on a background thread, copies them into public fields of the PDF
 * activity, and then hands off to PDFActivity.loadMetaData on the main thread. doInBackground
 * calls the API only when connected, fills the fields from the response and its first format,
 * resolves the last read page and stores the issue through dbHelper, returning null on any
 * failure. onPostExecute either continues with the online result or rebuilds the same fields and a
 * CurrentIssue from the local issue record, showing an error when no usable record exists. The
 * progress dialog shown in onPreExecute is dismissed at the end unless the activity is finishing.
 */
package app.pages;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.evrorex.gallevex.api.ApiServices;
import com.evrorex.gallevex.models.CurrentIssue;
import com.evrorex.gallevex.models.Issues;
import com.evrorex.gallevex.models.OnMyDevice;
import com.evrorex.gallevex.pdf.PDFActivity;

import data.store.MagazineDatabase;
import network.ApiClient;
import util.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;

// Loads the issue details from the API, falling back to the local database when that fails.
public class IssueDetailsTask extends AsyncTask<Void,Void,CurrentIssue> {
      public final PDFActivity activity;
      /**
       * Passed unchanged to loadMetaData on both the online and the local path.
       */
      public final Bundle bundle;

      public IssueDetailsTask(PDFActivity activity, Bundle bundle) {
            this.activity = activity;
            this.bundle = bundle;
      }

       @Override
       public void onPreExecute() {
            super.onPreExecute();
            // Shows the activity's dialog only if it exists and is not already visible.
            if (activity.progressDialog != null && !activity.progressDialog.isShowing())
                  activity.progressDialog.show();
       }

       @Override
       public CurrentIssue doInBackground(Void... aVoids) {
            // Without connectivity no request is made and null is returned, which sends
            // onPostExecute to the database fallback.
            if(AppConstants.isConnected(activity)){
                  try {
                        ApiServices apiService =
                                ApiClient.getService();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("issid", activity.issueId3);
                        // execute() performs the call synchronously on this worker thread; a null
                        // body skips every update and also leads to a null result.
                        CurrentIssue currentIssue = apiService.getIssueDetails(params).execute().body();
                        if(currentIssue !=null){
                              // A null magazine id becomes an empty string, so the comparisons
                              // below and the stored record get "" instead of null.
                              activity. magazineId2 = currentIssue.getMagazineId();
                              if (activity. magazineId2 == null)
                                    activity. magazineId2 = "";
                              // -1 marks the last page as unknown, and any other earlier value is
                              // kept. The on-device list is searched for the first entry with the
                              // same magazine and issue ids. A stored page such as "12" becomes
                              // 12, and when nothing matches or the value is empty the page
                              // defaults to 1.
                              if(activity.lastPageIndex2==-1){
                                    ArrayList<OnMyDevice> onMyDeviceArrayList = activity.dbHelper.getOnMyDeviceList();
                                    if(onMyDeviceArrayList.size()>0){
                                          for(int i=0;i<onMyDeviceArrayList.size();i++){
                                                if(onMyDeviceArrayList.get(i).getMid().equals(activity.magazineId2)
                                                        &&onMyDeviceArrayList.get(i).getEid().equals(activity.issueId3)){
                                                      if(onMyDeviceArrayList.get(i).getLastReadPageNo()!=null && !TextUtils.isEmpty(
                                                              onMyDeviceArrayList.get(i).getLastReadPageNo()))
                                                            activity. lastPageIndex2 = Integer.parseInt(onMyDeviceArrayList.get(i).getLastReadPageNo());
                                                      break;
                                                }
                                          }
                                    }
                                    if(activity.lastPageIndex2==-1)
                                          activity. lastPageIndex2 =1;
                              }
                              activity.docSubtitle = currentIssue.getEditionName();
                              activity. dateFormatNumber = currentIssue.getEditionPriceIdentifier();
                              // All format data comes from the first entry of getFormats(); an
                              // empty list throws here and ends in the catch, and fields already
                              // assigned stay on the activity.
                              activity. pageList = currentIssue.getFormats().get(0).getPreview();
                              currentIssue.getEditionPublished();
                              activity. currentTitle = String.valueOf(currentIssue
                                      .getFormats().get(0).getIssthree());
                              activity. pathPrefix = currentIssue.getEditionImage();
                              // Stored as a string because ContentFetchTask compares lastBookmark
                              // with "1" to choose the document key.
                              activity. lastBookmark = String.valueOf(currentIssue.getFormats().get(0).getIsSei());
                              activity. encryptedEditionUrl = currentIssue.getFormats().get(0).getBucketname();
                              activity. editionId = currentIssue.getFormats().get(0).getPath();
                              activity. pageCountText = String.valueOf(currentIssue.getFormats().get(0).getNumberPages());
                              activity. fileType = currentIssue.getFormats().get(0).getFormatType();
                              currentIssue.getEditionPrice();
                              activity. bookmarkState = currentIssue.getIsSpecialIssue();
                              activity. displayMode = currentIssue.getFormats().get(0).getIsRhtLft();
                              currentIssue.getEditionDescription();
                              // On this path the id used to store the issue is the requested issue
                              // id.
                              activity. issueId4 = activity. issueId3;
                              activity. currentIssue = currentIssue;
                              activity. dbHelper.saveIssue(currentIssue, activity.magazineId2, activity.issueId4);
                              System.out.println("PDFActivity --> getMagIssueDetails doInBackground");
                              return currentIssue;
                        }
                  } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("PDFActivity --> getMagIssueDetails doInBackground Error "+e);
                  }
            }
           return null;
       }

       @Override
       public void onPostExecute(CurrentIssue currentIssue) {
            super.onPostExecute(currentIssue);
            // Nothing runs for a finishing activity, including the dialog dismissal.
            if(!activity.isFinishing()){
                  if(currentIssue!=null){
                        PDFActivity.loadMetaData(activity, bundle);
                  }else{
                        // Creates and opens the database helper here if the activity has none yet.
                        if(activity. dbHelper==null){
                              activity. dbHelper = new MagazineDatabase(activity);
                              activity. dbHelper.open();
                        }
                        // Local fallback uses only the first returned record and needs it to have
                        // at least one format; otherwise an error message is chosen.
                        ArrayList<Issues> issueList = activity. dbHelper.getIssues(activity. magazineId2,"0",activity. issueId3);
                        if(issueList.size()>0 && issueList.get(0).getFormats()!=null && issueList.get(0).getFormats().size()>0){
                              activity. docSubtitle = issueList.get(0).getEditionName();
                              activity. pathPrefix = issueList.get(0).getEditionImage();
                              activity. dateFormatNumber = issueList.get(0).getEditionPriceIdentifier();
                              activity. pageList = issueList.get(0).getFormats().get(0).getPreview();
                              issueList.get(0).getEditionPublished();
                              activity. currentTitle = issueList.get(0)
                                      .getFormats().get(0).getIssthree();
                              // lastBookmark is replaced only by a non-empty stored value, so an
                              // earlier value stays in effect.
                              if(issueList.get(0).getFormats().get(0).getIs_sei() !=null &&
                                      !issueList.get(0).getFormats().get(0).getIs_sei().equalsIgnoreCase(""))
                                    activity. lastBookmark = issueList.get(0).getFormats().get(0).getIs_sei();
                              activity. encryptedEditionUrl = issueList.get(0).getFormats().get(0).getBucketname();
                              activity. editionId = issueList.get(0).getFormats().get(0).getPath();
                              activity. pageCountText = issueList.get(0).getFormats().get(0).getNumber_pages();
                              activity. fileType = issueList.get(0).getFormats().get(0).getFormat_type();
                              issueList.get(0).getEditionPrice();
                              activity. bookmarkState = issueList.get(0).getIsSpecialIssue();
                              activity. displayMode = issueList.get(0).getFormats().get(0).getIs_rht_lft();
                              issueList.get(0).getEditionDescription();
                              // Unlike the online path, issueId4 comes from the stored record's
                              // edition id.
                              activity. issueId4 = issueList.get(0).getEditionId();
                              String documentTitle = activity. docSubtitle;
                              // A stored download percentage of exactly "0" turns on the loading
                              // ads.
                              if(issueList.get(0).getDownloadPercentage().equals("0"))
                                    PDFActivity.setLoadingAds(activity, true);
                              Issues currentIssue1 = issueList.get(0);
                              // Rebuilds a CurrentIssue from the record's fields so later code
                              // sees the same object type as on the online path.
                              activity. currentIssue = new CurrentIssue();
                              activity. currentIssue.setEditionId(currentIssue1.getEditionId());
                              activity. currentIssue.setEditionName(currentIssue1.getEditionName());
                              activity. currentIssue.setEditionDescription(currentIssue1.getEditionDescription());
                              activity. currentIssue.setEditionImage(currentIssue1.getEditionImage());
                              // Numeric values stored as strings are parsed only when non-null and
                              // non-empty; otherwise their setters are not called.
                              if(currentIssue1.getEditionPublished() !=null && !currentIssue1.getEditionPublished().
                                      equalsIgnoreCase(""))
                                    activity. currentIssue.setEditionPublished(Long.parseLong(currentIssue1.getEditionPublished()));
                              if(currentIssue1.getNumberofSupplements() != null && !currentIssue1.getNumberofSupplements().
                                      equalsIgnoreCase(""))
                                    activity. currentIssue.setNumberofSupplements(Integer.parseInt(currentIssue1.getNumberofSupplements()));
                              if(currentIssue1.getIs_portrait() != null && !currentIssue1.getIs_portrait().equalsIgnoreCase(""))
                                    activity. currentIssue.setIsPortrait(Integer.parseInt(currentIssue1.getIs_portrait()));
                              if(currentIssue1.getIs_lndscape() != null && !currentIssue1.getIs_lndscape().equalsIgnoreCase(""))
                                    activity. currentIssue.setIsLndscape(Integer.parseInt(currentIssue1.getIs_lndscape()));
                              activity. currentIssue.setIsSharing(currentIssue1.getIs_sharing());
                              activity. currentIssue.setIsPreviewAvailable(currentIssue1.getIsPreviewAvailable());
                              activity. currentIssue.setEditionPriceIdentifier(currentIssue1.getEditionPriceIdentifier());
                              activity. currentIssue.setEditionPrice(currentIssue1.getEditionPrice());
                              activity. currentIssue.setDownnloadPercentage(currentIssue1.getDownnloadPercentage());
                              activity. currentIssue.setIsSpecialIssue(currentIssue1.getIsSpecialIssue());
                              activity. currentIssue.setIsEzreadAvailable(currentIssue1.getIs_ezreadAvailable());
                              activity. currentIssue.setNewsIdentifier(currentIssue1.getNewsIdentifier());
                              // Continues exactly as a successful online fetch does.
                              PDFActivity.loadMetaData(activity, bundle);
                        }else{
                              // Connectivity is checked again here, so the message reflects the
                              // state when the task finished rather than when it started.
                              if(!AppConstants.isConnected(activity)){
                                    activity.showErrorMessage("Please Connect Internet To Continue.");
                              }else{
                                    activity.showErrorMessage("Error While Fetching Details. Please Try Again.");
                              }
                        }
                  }
                  // Dismissed after both the success branches and the error branch.
                  if(activity.progressDialog != null && activity.progressDialog.isShowing() ) {
                        activity.progressDialog.dismiss();
                  }
                  System.out.println("PDFActivity --> getMagIssueDetails onPostExecute");
            }
       }
 }
