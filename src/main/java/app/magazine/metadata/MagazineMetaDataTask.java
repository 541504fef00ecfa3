/*
 * Fetches one magazine's metadata off the main thread and hands it to a callback on the main
 * thread. doInBackground opens the database field and calls the metadata endpoint synchronously
 * with the id taken from the first parameter. It then copies each field of the reply into a
 * GetMagazineData as text. onPostExecute passes that single item to the listener, or null after
 * any failure. loader must be set before execute, because it is used without a null check.
 */
package app.magazine.metadata;

import android.os.AsyncTask;

import com.evrorex.gallevex.api.ApiServices;
import com.evrorex.gallevex.models.GetMagazineData;
import com.evrorex.gallevex.models.MagazineMetaDataNew;

import java.util.ArrayList;
import java.util.HashMap;

import client.ApiClient;
import data.store.MagazineDatabase;
import retrofit2.Response;

public class MagazineMetaDataTask extends AsyncTask<String, Void, ArrayList<GetMagazineData>> {

    /**
     * Optional; when it is null the result is dropped.
     */
    public ReaderCallback listener;
    public MagazineDatabase loader;

    public interface ReaderCallback {
        void onMetaDataLoaded(GetMagazineData from);
    }

    @Override
    public ArrayList<GetMagazineData> doInBackground(String... params) {

        loader.open();
        ArrayList<GetMagazineData> metaDataVal = null;
        try {
            ApiServices servicesMetas = ApiClient.getApiServices();

            HashMap<String, String> metaData = new HashMap<>();
            // params[0] must be present; a call with no arguments throws inside the try and ends
            // as a null result.
            metaData.put("mid", params[0]);

            // execute() blocks this worker thread. A non-success reply has a null body, so the
            // first getter throws and the catch turns that into a null result.
            Response<MagazineMetaDataNew> call = servicesMetas.getMagMetaData(metaData).execute();
            MagazineMetaDataNew magData = call.body();

            GetMagazineData magdata = new GetMagazineData();

            magdata.setMag_gold(String.valueOf(magData.getIsGold()));
            magdata.setPageFrequency(String.valueOf(magData.getPageFrequency()));
            magdata.setIsArticleAvailable(String.valueOf(magData.getIsArticleAvailable()));
            magdata.setPcat(String.valueOf(magData.getPcat()));
            magdata.setScat(String.valueOf(magData.getScat()));
            magdata.setAge_rate(String.valueOf(magData.getAgeRate()));
            magdata.setMagLanguage(String.valueOf(magData.getMagazineLanguage()));
            magdata.setOriginCode(String.valueOf(magData.getOriginCode()));
            magdata.setMag_Name(String.valueOf(magData.getMagazineName()));
            magdata.setIsSubAvailable(String.valueOf(magData.getIsSubscriptionAvailable()));
            // The list is created only after every field is copied, so a failure partway never
            // yields a partly filled item.
            metaDataVal = new ArrayList<>();
            metaDataVal.add(magdata);
        } catch (Exception e) {
            metaDataVal = null;
            e.printStackTrace();
        }
        return metaDataVal;
    }

    @Override
    public void onPostExecute(ArrayList<GetMagazineData> magazineModel) {
        super.onPostExecute(magazineModel);
        if (magazineModel != null && magazineModel.size() > 0) {
            if (listener != null) {
                listener.onMetaDataLoaded(magazineModel.get(0));
            }
        } else {
            if (listener != null) {
                listener.onMetaDataLoaded(null);
            }
        }
    }
}
