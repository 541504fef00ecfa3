/*
 * Shows digital recommendations as a grid or list of covers, read once from saved preferences when
 * the adapter is constructed. Each row's DigitalRecommendationsImageView gets this adapter as its
 * delegate, so a tap on a cover comes back through didSelectDocumentId and is passed on to the
 * delegate given to the constructor.
 */
package com.quaranix.android.cloudlibrary.ui.mybooks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.shared.DigitalRecommendationsEntry;
import com.utility.android.base.network.PojoMapper;
import com.utility.android.base.shared.BasePrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

class DigitalRecommendationsAdapter extends BaseAdapter implements IDigitalRecommendationsImageView {

    private final Context context;
    private final IDigitalRecommendationsAdapter delegate;
    /**
     * Filled only by loadData in the constructor, so later changes to the saved list are not
     * picked up by this adapter.
     */
    private final List<DigitalRecommendationsEntry> digitalRecommendationsEntries = new ArrayList<>();


    public DigitalRecommendationsAdapter(Context context, IDigitalRecommendationsAdapter delegate) {
        this.context = context;
        this.delegate = delegate;

        loadData();
    }

    @Override
    public int getCount() {
        return getDigitalRecommendationsEntries().size();
    }

    /**
     * getItem and getItemId return null and 0 for every position, so rows cannot be looked up
     * through them.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.digital_recommendation, parent, false);
        }

        // Get the entry of interest
        final DigitalRecommendationsEntry entry= getDigitalRecommendationsEntries().get(position);

        String imageUrl= entry.getImageLink();
        String documentId= entry.getDocumentId();

        final DigitalRecommendationsImageView digitalRecommendationsImageView = (DigitalRecommendationsImageView) convertView.findViewById(R.id.digital_recommendation_image_view);
        // Setting the delegate on each bind keeps recycled views pointing at this adapter.
        digitalRecommendationsImageView.setDelegate(DigitalRecommendationsAdapter.this);
        // The MP3 flag only decides whether onDraw adds the headphones icon.
        digitalRecommendationsImageView.setMP3( entry.isMP3() );
        digitalRecommendationsImageView.configureDocumentImage( documentId, imageUrl );

        return convertView;
    }


    @Override
    public void didSelectDocumentId(String documentId) {
        // With a null delegate the selection is dropped.
        if (delegate != null) {
            delegate.didSelectDocumentId(documentId);
        }
    }

    /**
     * Reads the saved list afresh, so the answer can differ from what this adapter loaded at
     * construction.
     */
    public boolean hasRecommendationsData() {
        JSONArray recommendationsListJsonArray= BasePrefs.getDigitalRecommendationsList();
        boolean hasJsonObjects = recommendationsListJsonArray != null && recommendationsListJsonArray.length() > 0;
        return hasJsonObjects;
    }

    private Context getContext() {
        return context;
    }

    private List<DigitalRecommendationsEntry> getDigitalRecommendationsEntries() {
        return digitalRecommendationsEntries;
    }

    private void loadData() {
        JSONArray recommendationsListJsonArray = BasePrefs.getDigitalRecommendationsList();
        if (recommendationsListJsonArray != null && recommendationsListJsonArray.length() > 0) {
            // Clear digital recommendations list to prevent duplicates.
            digitalRecommendationsEntries.clear();
            // Any failure while mapping an entry stops the loop; entries parsed before it stay and
            // the rest are skipped. For example, a bad third element leaves only the first two.
            try {
                for (int i = 0; i < recommendationsListJsonArray.length(); i++) {
                    DigitalRecommendationsEntry entry = PojoMapper.fromJson(recommendationsListJsonArray.getString(i), DigitalRecommendationsEntry.class);
                    getDigitalRecommendationsEntries().add(entry);
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }

}
