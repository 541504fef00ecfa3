/*
 * A filter panel whose checkboxes edit the list of search-source strings stored through Prefs.
 * onCreateView inflates the layout and attaches one listener to the three availability boxes.
 * onResume calls loadData, which sets the boxes from the stored list and the stored library
 * information, then attaches the ebook and audiobook listener. Both listener classes follow the
 * same cycle: read the stored list, change it, save it, then ask the hosting
 * FragmentChangeActivity to run filterAdapters. The availability boxes behave as a group with
 * exactly one checked, and at least one content-type box stays checked.
 */
package com.quaranix.android.cloudlibrary.ui.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.shared.SearchSource;
import com.utility.android.base.logging.AndroidLog;

import java.io.Serializable;
import java.util.List;

/**
 * The view fields are transient, so Java serialization skips them; they are looked up again on
 * each onCreateView.
 */
public class FilterFragment extends Fragment implements Serializable {
    private static final long serialVersionUID = 8314762007164021765L;

    public static final String TAG = "FilterFragment";

    /**
     * Container for the ebook and audiobook boxes, hidden when audiobooks are not enabled for the
     * library.
     */
    private transient View contentTypeArea;

    private transient CheckBox ebookCB;

    private transient CheckBox audioCB;

    private transient CheckBox allTitlesCB;

    private transient CheckBox availableNowCB;

    private transient CheckBox suggestionsCB;

    /**
     * Shown and hidden together with the suggestions box.
     */
    private transient View suggestionsDivider;

    public FilterFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment framework adds the returned view to
        // the container.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.filter, container, false);
        if (ll == null) {
            AndroidLog.e(TAG, "Could not find view @layout/filter");
            return null;
        }

        contentTypeArea = ll.findViewById(R.id.filter_content_type_area);
        audioCB = (CheckBox) ll.findViewById(R.id.filter_audiobooks);
        ebookCB = (CheckBox) ll.findViewById(R.id.filter_ebooks);
        allTitlesCB = (CheckBox) ll.findViewById(R.id.filter_all_titles);
        availableNowCB = (CheckBox) ll.findViewById(R.id.filter_available_now);
        suggestionsCB = (CheckBox) ll.findViewById(R.id.filter_suggestions_for_library);
        suggestionsDivider = ll.findViewById(R.id.filter_suggestions_for_library_divider);
        LinearLayout llMessage = (LinearLayout) ll.findViewById(R.id.filter_view_message_area);

        // One shared handler instance serves all three availability boxes; it tells them apart by
        // view id.
        FilterTypeClickHandler filterTypeClickHandler = new FilterTypeClickHandler();
        suggestionsCB.setOnCheckedChangeListener(filterTypeClickHandler);
        allTitlesCB.setOnCheckedChangeListener(filterTypeClickHandler);
        availableNowCB.setOnCheckedChangeListener(filterTypeClickHandler);

        // The message area is visible only while the search service is enabled.
        llMessage.setVisibility(Prefs.isSearchServiceEnabled() ? View.VISIBLE : View.GONE);

        return ll;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The boxes are refreshed on every resume, so they match the stored sources each time the
        // fragment comes back.
        loadData();
    }

    private void loadData() {

        List<String> contentTypeSearchSources = Prefs.getContentTypeSearchSources();

        if (AudioUtil.isAudiobooksEnabledForLibrary()) {
            contentTypeArea.setVisibility(View.VISIBLE);

            // Listeners are detached before setChecked so these programmatic changes do not fire
            // ContentTypeClickHandler, which would save sources and refilter.
            audioCB.setOnCheckedChangeListener(null);
            ebookCB.setOnCheckedChangeListener(null);
            audioCB.setChecked(SearchSource.hasAudioSources(contentTypeSearchSources));
            ebookCB.setChecked(SearchSource.hasEbookSources(contentTypeSearchSources));

            ContentTypeClickHandler contentTypeClickHandler = new ContentTypeClickHandler();
            audioCB.setOnCheckedChangeListener(contentTypeClickHandler);
            ebookCB.setOnCheckedChangeListener(contentTypeClickHandler);
        } else {
            contentTypeArea.setVisibility(View.GONE);
        }

        // The checks run in priority order: if the list holds both AVAILABLE_AS_WISH and
        // AVAILABLE_CAN_LOAN, only suggestions is checked. These boxes keep their listener, so a
        // state change here runs FilterTypeClickHandler, which saves sources and unchecks the
        // other two boxes.
        if (contentTypeSearchSources.contains(SearchSource.AVAILABLE_AS_WISH.toString())) {
            suggestionsCB.setChecked(true);
        } else if (contentTypeSearchSources.contains(SearchSource.AVAILABLE_CAN_LOAN.toString())) {
            availableNowCB.setChecked(true);
        } else {
            allTitlesCB.setChecked(true);
        }

        // May be null when no library information is stored; that case is handled in the condition
        // below.
        GetLibraryByResponseResult libInfo = Prefs.getLibraryInformation();
        // With no stored library information, the suggestions option and its divider are hidden,
        // unless the box was checked above from the stored sources, so the active filter shows.
        if ((libInfo != null && libInfo.isAllowGlobalCatalogSearch()) || suggestionsCB.isChecked()) {
            suggestionsCB.setVisibility(View.VISIBLE);
            suggestionsDivider.setVisibility(View.VISIBLE);
        } else {
            suggestionsCB.setVisibility(View.GONE);
            suggestionsDivider.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the ebook and audiobook entries of the stored source list from the two content-type
     * boxes.
     */
    private class ContentTypeClickHandler implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            final List<String> contentTypeSearchSources = Prefs.getContentTypeSearchSources();

            // When both boxes end up unchecked, the box just cleared is checked again. That
            // setChecked call re-enters this handler with one box checked, and that call saves the
            // sources.
            if (!ebookCB.isChecked() && !audioCB.isChecked()) {
                buttonView.setChecked(true);
                return;
            }

            // remove all search sources associated with legacy and ebooks
            contentTypeSearchSources.removeAll(SearchSource.ebookSearchSourcesLegacy);
            // Both the legacy and the current sets are removed before adding back, so repeated
            // toggles leave no duplicates and legacy entries disappear. For example, with ebook
            // checked and audio unchecked, the list ends with every ebook source, no audiobook
            // source, and its availability strings untouched.
            contentTypeSearchSources.removeAll(SearchSource.allEbookSearchSources);
            if (ebookCB.isChecked()) {
                contentTypeSearchSources.addAll(SearchSource.allEbookSearchSources);
            }

            // remove all search sources associated with audiobooks
            contentTypeSearchSources.removeAll(SearchSource.audiobookSearchSourcesLegacy);
            contentTypeSearchSources.removeAll(SearchSource.allAudiobookSearchSources);
            if (audioCB.isChecked()) {
                contentTypeSearchSources.addAll(SearchSource.allAudiobookSearchSources);
            }

            // The cast requires the host activity to be a FragmentChangeActivity.
            Prefs.setContentTypeSearchSources(contentTypeSearchSources);
            AndroidLog.i(TAG, "ContentTypeClickHandler: Calling filter adapters, doesn't need to");
            ((FragmentChangeActivity) getActivity()).filterAdapters();
        }
    }

    /**
     * Keeps exactly one of All Titles, Available Now and Suggestions checked, and stores the
     * matching availability string.
     */
    private class FilterTypeClickHandler implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // An uncheck saves nothing. If another box is still checked, the uncheck came from a
            // sibling being chosen. Otherwise the box is checked again, which re-enters with
            // isChecked true and saves that choice.
            if (!isChecked) {
                // Block if we are the last checkbox to be unchecked
                if (allTitlesCB.isChecked() || availableNowCB.isChecked() || suggestionsCB.isChecked()) {
                    return;
                } else {
                    buttonView.setChecked(true);
                    return;
                }
            }

            List<String> contentTypeSearchSources = Prefs.getContentTypeSearchSources();

            // Each branch removes the other two availability strings and adds its own only if it
            // is absent. For example, choosing Available Now on the list [X,
            // AVAILABLE_LIBRARY_STOCK] gives [X, AVAILABLE_CAN_LOAN].
            int id = buttonView.getId();
            if (id == R.id.filter_all_titles) {
                // Remove search sources for 'Available Now' and 'Suggestions for Library'
                contentTypeSearchSources.remove(SearchSource.AVAILABLE_CAN_LOAN.toString());
                contentTypeSearchSources.remove(SearchSource.AVAILABLE_AS_WISH.toString());
                if (!contentTypeSearchSources.contains(SearchSource.AVAILABLE_LIBRARY_STOCK.toString())) {
                    contentTypeSearchSources.add(SearchSource.AVAILABLE_LIBRARY_STOCK.toString());
                }

                // Unchecking the siblings re-enters this handler with isChecked false. Because
                // this box is already checked, those calls return at once.
                availableNowCB.setChecked(false);
                suggestionsCB.setChecked(false);

            } else if (id == R.id.filter_available_now) {
                // Remove search sources for 'Suggestions for Library' and 'All Titles'
                contentTypeSearchSources.remove(SearchSource.AVAILABLE_AS_WISH.toString());
                contentTypeSearchSources.remove(SearchSource.AVAILABLE_LIBRARY_STOCK.toString());
                if (!contentTypeSearchSources.contains(SearchSource.AVAILABLE_CAN_LOAN.toString())) {
                    contentTypeSearchSources.add(SearchSource.AVAILABLE_CAN_LOAN.toString());
                }

                allTitlesCB.setChecked(false);
                suggestionsCB.setChecked(false);

            } else if (id == R.id.filter_suggestions_for_library) {
                // Remove search sources for 'Available Now' and 'Available from Library'
                contentTypeSearchSources.remove(SearchSource.AVAILABLE_LIBRARY_STOCK.toString());
                contentTypeSearchSources.remove(SearchSource.AVAILABLE_CAN_LOAN.toString());
                if (!contentTypeSearchSources.contains(SearchSource.AVAILABLE_AS_WISH.toString())) {
                    contentTypeSearchSources.add(SearchSource.AVAILABLE_AS_WISH.toString());
                }

                allTitlesCB.setChecked(false);
                availableNowCB.setChecked(false);

            } else {
                // An unknown id returns before saving, so the stored sources stay as they were.
                AndroidLog.w(TAG, "Unknown button id: " + buttonView.getId());
                return;
            }

            // The list is saved before filterAdapters is called, so the refilter reads the new
            // sources.
            Prefs.setContentTypeSearchSources(contentTypeSearchSources);
            AndroidLog.i(TAG, "ContentTypeClickHandler: Calling filter adapters, doesn't need to");
            ((FragmentChangeActivity) getActivity()).filterAdapters();
        }
    }

}
