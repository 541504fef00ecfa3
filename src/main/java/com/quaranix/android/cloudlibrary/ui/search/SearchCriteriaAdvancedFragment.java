/*
 * Builds the advanced search form: five text fields and six popup pickers (format, availability,
 * languages, date published, category, subjects). Every picker choice is kept in the
 * SearchServicesCriteria stored through Prefs. Each picker runs the same cycle. Opening it builds
 * a QuickAction. Its click listener reads the criteria from Prefs, changes one facet and writes it
 * back. It then rewrites the underlined label and rebuilds the items from Prefs, so the check
 * marks match what was stored. onViewCreated fills every field and label from the same stored
 * criteria. A search copies the text fields in, saves the criteria plus a history entry, and
 * switches to the results fragment.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quaranix.android.cloudlibrary.ui.RootView;
import com.quaranix.android.cloudlibrary.ui.navigation.FragmentChangeActivity;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.quaranix.android.cloudlibrary.util.UIUtil;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;

import java.util.List;

import net.londatiga.android.ActionItem;
import net.londatiga.android.QuickAction;

import org.apache.commons.lang3.StringUtils;

/**
 * Acts as the screen's RootView for navigation and back handling, and as the single editor-action
 * listener shared by all five text fields.
 */
public class SearchCriteriaAdvancedFragment
    extends Fragment
    implements RootView, TextView.OnEditorActionListener, CompoundButton.OnCheckedChangeListener
{
    public static final String TAG = "SearchCriteriaAdvancedFragment";
 
    /**
     * The text inputs are copied into the criteria only when a search runs; keywords are also
     * saved when switching to basic search. Edits are not stored on each keystroke.
     */
    private EditText searchKeywordsEditText;
    private EditText titleEditText;
    private EditText authorEditText;
    private EditText seriesEditText;
    private EditText isbnListEditText;
    /**
     * Underlined labels showing the current facet choice. Each also anchors its popup and is
     * rewritten by that popup's click listener.
     */
    private TextView formatTextView;
    private TextView availabilityTextView;
    private TextView languagesTextView;
    private TextView datePublishedTextView;
    private TextView categoryTextView;
    private TextView subjectsTextView;

    /**
     * A new popup is built on every open, so each field holds only the instance last opened. The
     * matching update method dereferences it, so it must run after the open method has assigned
     * the field.
     */
    private QuickAction formatQuickAction;
    private QuickAction availabilityQuickAction;
    private QuickAction languagesQuickAction;
    private QuickAction datePublishedQuickAction;
    private QuickAction categoryQuickAction;
    private QuickAction subjectsQuickAction;

    @Override
    public boolean isReadyToOpenNav()
    {
        // Always reports false to the RootView caller, whatever the form's state.
        return false;    
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // This method only finds views and wires listeners; filling them from the stored criteria
        // waits until onViewCreated, when the view exists.
        View view = inflater.inflate(R.layout.search_criteria_advanced, container, false);
        ScrollView scrollView = view.findViewById(R.id.searchScrollView);
        searchKeywordsEditText = view.findViewById(R.id.searchKeywordsEditText);
        TextView basicSearchTextView = view.findViewById(R.id.basicSearchTextView);
        titleEditText = view.findViewById(R.id.titleEditText);
        authorEditText = view.findViewById(R.id.authorEditText);
        seriesEditText = view.findViewById(R.id.seriesEditText);
        isbnListEditText = view.findViewById(R.id.isbnListEditText);
        LinearLayout formatLinearLayout = view.findViewById(R.id.formatLinearLayout);
        formatTextView = view.findViewById(R.id.formatTextView);
        availabilityTextView = view.findViewById(R.id.availabilityTextView);
        languagesTextView = view.findViewById(R.id.languagesTextView);
        datePublishedTextView = view.findViewById(R.id.datePublishedTextView);
        categoryTextView = view.findViewById(R.id.categoryTextView);
        subjectsTextView = view.findViewById(R.id.subjectsTextView);
        Button searchButton = view.findViewById(R.id.searchButton);
        
        // Listen for scroll changes to hide keyboard
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // getView() is read when the scroll happens, not when the listener is made, so it
                // returns the view this method later hands back.
                UIUtil.hideKeyboard(getActivity(), getView());
            }
        });
        
        // All five fields share this fragment as listener, so the keyboard's search action on any
        // of them runs performSearch through onEditorAction.
        searchKeywordsEditText.setOnEditorActionListener(this);
        titleEditText.setOnEditorActionListener(this);
        authorEditText.setOnEditorActionListener(this);
        seriesEditText.setOnEditorActionListener(this);
        isbnListEditText.setOnEditorActionListener(this);
        
        // Setup Popover Views
        basicSearchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the keywords are carried over to basic search; title, author, series and
                // ISBN edits made here are not saved before switching.
                SearchServicesCriteria ssc = Prefs.getSearchServicesCriteria();
                ssc.setKeywords(searchKeywordsEditText.getText().toString().trim());
                Prefs.setSearchServicesCriteria(ssc);
                showBasicSearch();
            }});
        // The format picker exists only when audiobooks are enabled for the library. Otherwise the
        // whole row is hidden and the label gets no click listener, though onViewCreated still
        // sets its text from the stored format.
        if (AudioUtil.isAudiobooksEnabledForLibrary()) {
            formatTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFormatPopup();
                }});
        } else {
            formatLinearLayout.setVisibility(View.GONE);
        }
        availabilityTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAvailabilityPopup();
            }});
        languagesTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLanguagesPopup();
            }});
        datePublishedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePublishedPopup();
            }});
        categoryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCategoryPopup();
            }});
        subjectsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSubjectsPopup();
            }});
        
        // The button and the keyboard search action both end in performSearch, so both paths save
        // the same fields.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch();
            }});

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        
        // The criteria are read once, and every value set below comes from what was last saved to
        // Prefs, including popup choices made earlier.
        SearchServicesCriteria ssc = Prefs.getSearchServicesCriteria();
        
        // Setup state of Edit Text Views
        searchKeywordsEditText.setText(ssc.getKeywords());
        titleEditText.setText(ssc.getTitle());
        authorEditText.setText(ssc.getAuthor());
        seriesEditText.setText(ssc.getSeries());
        isbnListEditText.setText(ssc.getIsbns());
        
        // Setup state of Popover Views
        String facet = ssc.getFormat();  
        // getStringResourceByName turns a facet code into display text; an empty result is treated
        // as no choice and shown as the All label.
        facet = SearchFacet.getStringResourceByName(facet);    
        if (facet.isEmpty())
            facet = getString(R.string.AllLabel);
        SpannableString formatContent = new SpannableString(facet);
        // The underline covers the whole text so the label reads as a tappable link; the same span
        // pattern is used for every facet label in this class.
        formatContent.setSpan(new UnderlineSpan(), 0, formatContent.length(), 0);
        formatTextView.setText(formatContent);
        
        facet = ssc.getAvailability();   
        facet = SearchFacet.getStringResourceByName(facet);   
        if (facet.isEmpty())
        {
            // Current default
            facet = SearchFacet.getFacetCodeByOccurrence("available", 0);   
            facet = SearchFacet.getStringResourceByName(facet);    
        }
        SpannableString availabilityContent = new SpannableString(facet);
        availabilityContent.setSpan(new UnderlineSpan(), 0, availabilityContent.length(), 0);
        availabilityTextView.setText(availabilityContent);
        
        // Multi-choice facets show their display names joined by commas with no space; two
        // languages A and B give "A,B". An empty array yields an empty label, and no All fallback
        // is applied.
        String[] languages = ssc.getLanguagesDisplayArray();
        facet = StringUtils.join(languages, ",");
        SpannableString languageContent = new SpannableString(facet);
        languageContent.setSpan(new UnderlineSpan(), 0, languageContent.length(), 0);
        languagesTextView.setText(languageContent);
        
        facet = ssc.getDatePublished();
        facet = SearchFacet.getStringResourceByName(facet);    
        if (facet.isEmpty())
            facet = getString(R.string.AllLabel);
        SpannableString datePublishedContent = new SpannableString(facet);
        datePublishedContent.setSpan(new UnderlineSpan(), 0, datePublishedContent.length(), 0);
        datePublishedTextView.setText(datePublishedContent);
        
        facet = ssc.getCategory();
        facet = SearchFacet.getStringResourceByName(facet);    
        if (facet.isEmpty())
            facet = getString(R.string.AllLabel);
        SpannableString categoryContent = new SpannableString(facet);
        categoryContent.setSpan(new UnderlineSpan(), 0, categoryContent.length(), 0);
        categoryTextView.setText(categoryContent);
        
        String[] subjects = ssc.getSubjectsDisplayArray();
        facet = StringUtils.join(subjects, ",");
        SpannableString subjectsContent = new SpannableString(facet);
        subjectsContent.setSpan(new UnderlineSpan(), 0, subjectsContent.length(), 0);
        subjectsTextView.setText(subjectsContent);
        
        // Update subject status
        boolean enabled = !categoryContent.toString().equals(getString(R.string.AllLabel));
        subjectsTextView.setEnabled(enabled);
        subjectsTextView.setTextColor(getResources().getColor(enabled ? R.color.new_aqua : R.color.colorGray));
        
        // Hide keyboard
        UIUtil.hideKeyboard(getActivity(), getView());
    }
    
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Only the search IME action is consumed. Returning false for any other action leaves the
        // text view to apply its default handling.
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            handled = true;
        }
        return handled;
    }

    //
    // CompoundButton.OnCheckedChangeListener
    //
    
    @Override
    public void onCheckedChanged(CompoundButton btn, boolean newValue)
    {
        // Hide Keyboard
        UIUtil.hideKeyboard(getActivity(), getView());
    }
    
    @Override
    public boolean handleBack()
    {
        // Back always goes to basic search and returns true to mark the event consumed. Unlike the
        // Basic Search link, it does not save keywords typed here first.
        showBasicSearch();
        return true;
    }
        
    private void openFormatPopup()
    {
        // Close keyboard
        UIUtil.hideKeyboard(getActivity(), getView());
        
        // A fresh popup is built on every open and replaces the field, so no items or listener
        // carry over from a previous opening.
        formatQuickAction = new QuickAction(getActivity(), QuickAction.VERTICAL);

        //setup the action item click listener
        formatQuickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {			
            @Override
            public void onItemClick(QuickAction quickAction, int pos, int actionId) {
                // here we need to reload the quick action menu, 
                // as it's menu items are created only when shown
                SearchServicesCriteria ssc = Prefs.getSearchServicesCriteria();

                // actionId is the loop index i given to each ActionItem in
                // updateActionsFormatPopup, so it maps straight back to the product_format
                // occurrence; tapping the third item stores occurrence 2.
                String facet = SearchFacet.getFacetCodeByOccurrence("product_format", actionId);  
                ssc.setFormat(facet);
                Prefs.setSearchServicesCriteria(ssc);
                
                // Update title
                facet = SearchFacet.getStringResourceByName(facet);
                SpannableString content = new SpannableString(facet);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                formatTextView.setText(content);
                
                // Refresh the popup items
                updateActionsFormatPopup();
            }
        });

        // Items must be present before show. This reads the selection just loaded from Prefs, so
        // the current format is marked when the popup appears.
        updateActionsFormatPopup();
        
        // Show it
        formatQuickAction.show(formatTextView);
    }
        
    /* This method handles the display of the popup menu */
    private void updateActionsFormatPopup() 
    {
        // Clearing first lets the click listener call this again to redraw check marks without
        // duplicating items.
        formatQuickAction.removeAllActionItems();
        
        SearchServicesCriteria ssc = Prefs.getSearchServicesCriteria();
        String selected = ssc.getFormat();

        int facetCount = SearchFacet.getFacetCount("product_format");
        for (int i = 0 ; i < facetCount; i++)
        {
            String facet = SearchFacet.getFacetCodeByOccurrence("product_format", i);	
            facet = SearchFacet.getStringResourceByName(facet);
            
            ActionItem item = new ActionItem(i, facet);
            String facetCode = SearchFacet.getFacetCodeByOccurrence("product_format", i);
            // With no stored format, item 0 is marked as the default; otherwise the item whose
            // facet code equals the stored code is marked. Codes are compared, not display text,
            // because the text comes from a resource lookup.
            if (selected == null && i == 0)
                item.setSelected(true);
            else if (selected != null && selected.equals(facetCode))
                item.setSelected(true);
            formatQuickAction.addActionItem(item);
        }
    }

    private void openAvailabilityPopup()
    {
        // Close keyboard
        UIUtil.hideKeyboard(getActivity(), getView());
        
        // Same build, listen, fill and show order as the format popup.
        availabilityQuickAction = new QuickAction(getActivity(), QuickAction.VERTICAL);

        //setup the action item click listener
        availabilityQuickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {			
            @Override
            public void onItemClick(QuickAction quickAction, int pos, int actionId) {
                // here we need to reload the quick action menu, 
                // as it's menu items are created only when shown
                SearchServicesCriteria ssc = Prefs.getSearchServicesCriteria();


                // actionId equals the loop index from updateActionsAvailabilityPopup. Items are
                // only ever left off at the end of the list, so the index still equals the
                // availability occurrence.
                String facet = SearchFacet.getFacetCodeByOccurrence("available", actionId);
                ssc.setAvailability(facet);
                Prefs.setSearchServicesCriteria(ssc);
                
                // Update title
                facet = SearchFacet.getStringResourceByName(facet);
                SpannableString content = new SpannableString(facet);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                availabilityTextView.setText(content);
                
                // Refresh the popup items
                updateActionsAvailabilityPopup();
            }
        });

        updateActionsAvailabilityPopup();
        
        // Show it
        availabilityQuickAction.show(availabilityTextView);
    }
    
    /* This method handles the display of the popup menu */
    private void updateActionsAvailabilityPopup() 
    {
        availabilityQuickAction.removeAllActionItems();
        
        SearchServicesCriteria ssc = Prefs.getSearchServicesCriteria();
        String selected = ssc.getAvailability();

        // The count bounds the loop, but the filter inside limits how many items are actually
        // added.
        int facetCount = SearchFacet.getFacetCount("available");
        
        for (int i = 0 ; i < facetCount; i++)
        {
            GetLibraryByResponseResult lib = Prefs.getLibraryInformation();
            // Missing library information counts as global catalog search not allowed.
            boolean allowGlobalCatalog = lib != null ? lib.isAllowGlobalCatalogSearch() : false;
            // The first two availability facets are always listed. The third appears only when
            // global catalog search is allowed or it is the stored choice, and facets past the
            // third are never listed. With five facets and global search allowed, the popup shows
            // occurrences 0, 1 and 2; without it, only 0 and 1.
            if (i < 2 || (i == 2 && (allowGlobalCatalog
                    || (selected != null && selected.equals(SearchFacet.getFacetCodeByOccurrence("available", i))))))
            {
                String facetCode = SearchFacet.getFacetCodeByOccurrence("available", i);
                String facet = SearchFacet.getStringResourceByName(facetCode);
                
                ActionItem item = new ActionItem(i, facet);
                // No item is marked when nothing is stored, unlike format; the form label from
                // onViewCreated still shows occurrence 0 in that case.
                if (selected != null && selected.equals(facetCode))
                {
                    item.setSelected(true);
                }
                availabilityQuickAction.addActionItem(item);
            }
        }
    }
    
    private void openLanguagesPopup()
    {
        // Close keyboard
        UIUtil.hideKeyboard(getActivity(), getView());
        
        languagesQuickAction = new QuickAction(getActivity(), QuickAction.VERTICAL);

        //setup the action item click listener
        languagesQuickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {           
            @Override
            public void onItemClick(QuickAction quickAction, int pos, int actionId) {
                // here we need to reload the quick action menu, as it's menu items are created only when shown
                
                ActionItem actionItem = quickAction.getActionItem(pos);
                // tick is the opposite of the tapped item's current check state, which the last
                // rebuild set from Prefs, so each tap toggles that one language.
                boolean tick = !actionItem.isSelected();
                
                SearchServicesCriteria ssc = Prefs.getSearchServicesCriteria();
                String facet = SearchFacet.getFacetCodeByOccurrence("language", actionId);
                // The criteria change adds or removes just this code; other selected languages
                // stay as they were.
                ssc.updateLanguageSelected(facet, tick);
                Prefs.setSearchServicesCriteria(ssc);
                
                // The label is rebuilt from the updated criteria's display names rather than the
                // tapped item's text, so it shows every selected language.
                String[] languages = ssc.getLanguagesDisplayArray();
                facet = StringUtils.join(languages, ",");
                
                SpannableString content = new SpannableString(facet);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                languagesTextView.setText(content);
                
                // Refresh the popup items
                updateActionsLanguagesPopup();
            }
        });

        updateActionsLanguagesPopup();
        
        // Show it
        languagesQuickAction.show(languagesTextView);
    }
    
    /* This method handles the display of the popup menu */
    private void updateActionsLanguagesPopup() 
    {
        languagesQuickAction.removeAllActionItems();
        
        SearchServicesCriteria ssc = Prefs.getSearchServicesCriteria();
        // An item is selected when its facet code is in the stored language list, so several items
        // can be checked at once.
        List<String> languagesArray = ssc.getLanguagesArray();

        int facetCount = SearchFacet.getFacetCount("language");
        for (int i = 0 ; i < facetCount; i++)
        {
            String facet = SearchFacet.getFacetCodeByOccurrence("language", i);
            String resourceString = SearchFacet.getStringResourceByName(facet);
            ActionItem item;
            // When no display string exists for a language code, the raw code becomes the item
            // text; the stored value is still the code either way.
            if (resourceString.isEmpty())
                item = new ActionItem(i, facet); 
            else 
                item = new ActionItem(i, resourceString);
            
            if (languagesArray.contains(facet))
            {
                item.setSelected(true);
            }
            else
            {
                item.setSelected(false);
            }
            // Every item except index 0 is marked sticky, leaving the first item as the only
            // non-sticky one; what stickiness does is decided by QuickAction.
            item.setSticky(i != 0);
            languagesQuickAction.addActionItem(item);
        }
    }
        
    private void openDatePublishedPopup() 
    {
        // Close keyboard
        UIUtil.hideKeyboard(getActivity(), getView());
        
        // Same build, listen, fill and show order as the format popup.
        datePublishedQuickAction = new QuickAction(getActivity(), QuickAction.VERTICAL);

        //setup the action item click listener
        datePublishedQuickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {           
            @Override
            public void onItemClick(QuickAction quickAction, int pos, int actionId) {
                // here we need to reload the quick action menu, 
                // as it's menu items are created only when shown
                SearchServicesCriteria ssc = Prefs.getSearchServicesCriteria();

                // actionId is the loop index from updateActionsDatePublishedPopup, so it maps back
                // to the date_published occurrence of the same position.
                String facet = SearchFacet.getFacetCodeByOccurrence("date_published", actionId);
                ssc.setDatePublished(facet);
                Prefs.setSearchServicesCriteria(ssc);
                
                // Update title
                facet = SearchFacet.getStringResourceByName(facet);
                SpannableString content = new SpannableString(facet);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                datePublishedTextView.setText(content);
                
                // Refresh the popup items
                updateActionsDatePublishedPopup();
            }
        });

        updateActionsDatePublishedPopup();
        
        // Show it
        datePublishedQuickAction.show(datePublishedTextView);
    }
    
    /* This method handles the display of the popup menu */
    private void updateActionsDatePublishedPopup() 
    {   
        datePublishedQuickAction.removeAllActionItems();
        
        SearchServicesCriteria ssc = Prefs.getSearchServicesCriteria();
        String selected = ssc.getDatePublished();

        int facetCount = SearchFacet.getFacetCount("date_published");
        for (int i = 0 ; i < facetCount; i++)
        {   
            String facetCode = SearchFacet.getFacetCodeByOccurrence("date_published", i);	
            String facet = SearchFacet.getStringResourceByName(facetCode);
            ActionItem item = new ActionItem(i, facet);
            // Same selection rule as format: item 0 when nothing is stored, otherwise the item
            // whose code equals the stored code.
            if (selected == null && i == 0)
                item.setSelected(true);
            else if (selected != null && selected.equals(facetCode))
                item.setSelected(true);
            datePublishedQuickAction.addActionItem(item);
        }
    }
    
    private void openCategoryPopup() 
    {
        // Close keyboard
        UIUtil.hideKeyboard(getActivity(), getView());
        
        // Same build, listen, fill and show order as the format popup.
        categoryQuickAction = new QuickAction(getActivity(), QuickAction.VERTICAL);

        //setup the action item click listener
        categoryQuickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {           
            @Override
            public void onItemClick(QuickAction quickAction, int pos, int actionId) {
                // here we need to reload the quick action menu, 
                // as it's menu items are created only when shown
                SearchServicesCriteria ssc = Prefs.getSearchServicesCriteria();

                // actionId is the loop index from updateActionsCategoryPopup, so occurrence 0 is
                // the first listed category.
                String facet = SearchFacet.getFacetCodeByOccurrence("category", actionId);
                ssc.setCategory(facet);
                
                // Reset Subjects to All.
                String unselectString = SearchFacet.getFacetCodeByOccurrence("category", 0);
                // Any category tap, even on the current category, resets subjects by selecting
                // category occurrence 0. That same code marks the All subject entry in
                // updateActionsSubjectsPopup.
                ssc.updateSubjectSelected(unselectString, true);
                
                // Update category title
                facet = SearchFacet.getStringResourceByName(facet);
                SpannableString content = new SpannableString(facet);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                categoryTextView.setText(content);
                
                // Update subject status
                if (content.toString().equals(getString(R.string.AllLabel)))
                {
                    subjectsTextView.setEnabled(false);
                    subjectsTextView.setTextColor(getResources().getColor(R.color.colorGray));
                }
                else
                {
                    subjectsTextView.setEnabled(true);
                    subjectsTextView.setTextColor(getResources().getColor(R.color.new_aqua));
                }
                
                // Update subjects and reset to All
                content = new SpannableString(getString(R.string.AllLabel));
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                subjectsTextView.setText(content);
                
                // The criteria are written once, after both the category change and the subject
                // reset, so the two land in a single save.
                Prefs.setSearchServicesCriteria(ssc);
                // Refresh the popup items
                updateActionsCategoryPopup();
            }
        });

        updateActionsCategoryPopup();
        
        // Show it
        categoryQuickAction.show(categoryTextView);
    }
    
    /* This method handles the display of the popup menu */
    private void updateActionsCategoryPopup() 
    {
        categoryQuickAction.removeAllActionItems();
        
        SearchServicesCriteria ssc = Prefs.getSearchServicesCriteria();
        String selected = ssc.getCategory();

        int facetCount = SearchFacet.getFacetCount("category");
        for (int i = 0 ; i < facetCount; i++)
        {   
            String facetCode = SearchFacet.getFacetCodeByOccurrence("category", i);	
            String facet = SearchFacet.getStringResourceByName(facetCode);
            ActionItem item = new ActionItem(i, facet);
            // Same selection rule as format: item 0 when nothing is stored, otherwise the item
            // whose code equals the stored code.
            if (selected == null && i == 0)
                item.setSelected(true);
            else if (selected != null && selected.equals(facetCode))
                item.setSelected(true);
            categoryQuickAction.addActionItem(item);
        }
    }
    
    private void openSubjectsPopup() 
    {
        // Close keyboard
        UIUtil.hideKeyboard(getActivity(), getView());
        
        // Same build, listen, fill and show order as the format popup.
        subjectsQuickAction = new QuickAction(getActivity(), QuickAction.VERTICAL);

        //setup the action item click listener
        subjectsQuickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {           
            @Override
            public void onItemClick(QuickAction quickAction, int pos, int actionId) {
                // here we need to reload the quick action menu, as it's menu items are created only when shown
                
                ActionItem actionItem = quickAction.getActionItem(pos);
                // tick toggles the tapped subject relative to its check state from the last
                // rebuild; it is not used for item 0.
                boolean tick = !actionItem.isSelected();
                
                SearchServicesCriteria ssc = Prefs.getSearchServicesCriteria();
                String facet;
                // Item 0 is the All entry. Tapping it always selects the all-subjects code and
                // never clears it, whatever its current state.
                if (actionId == 0)
                {
                    facet = SearchFacet.getFacetCodeByOccurrence("category", 0);
                    ssc.updateSubjectSelected(facet, true);
                }
                else
                {
                    String cat = ssc.getCategory();
                    
                    String fiction =  SearchFacet.getFacetCodeByOccurrence("category", 1); 
                    String nonFiction =  SearchFacet.getFacetCodeByOccurrence("category", 2);
                    String teenFiction =  SearchFacet.getFacetCodeByOccurrence("category", 3);
                    String teenNonFiction =  SearchFacet.getFacetCodeByOccurrence("category", 4);
                    String kidFiction =  SearchFacet.getFacetCodeByOccurrence("category", 5);
                    String kidNonFiction =  SearchFacet.getFacetCodeByOccurrence("category", 6);

                    String lookup = null;
                    // The stored category code picks the subject facet group that actionId
                    // indexes. This chain mirrors updateActionsSubjectsPopup, so the index refers
                    // to the same list the popup was built from. For example, with the category at
                    // occurrence 3 the lookup is TeensFiction, and actionId 4 stores that group's
                    // occurrence 4.
                    if (cat.equals(fiction))
                        lookup = "FictionBrowseLabel";
                    else if (cat.equals(nonFiction))
                        lookup = "NonFictionBrowseLabel";
                    else if (cat.equals(teenFiction))
                        lookup = "TeensFiction";
                    else if (cat.equals(teenNonFiction))
                        lookup = "TeensNonfiction";
                    else
                    {
                        if (cat.equals(kidFiction))
                            lookup = "KidsFiction";
                        else  if (cat.equals(kidNonFiction))
                            lookup = "KidsNonfiction";
                    }
                    
                    // actionId is the loop index from updateActionsSubjectsPopup, taken within the
                    // chosen group rather than across all subjects.
                    facet = SearchFacet.getFacetCodeByOccurrence(lookup, actionId);	
                    ssc.updateSubjectSelected(facet, tick);
                }
                Prefs.setSearchServicesCriteria(ssc);
                
                // The label lists every selected subject's display name joined by commas, like the
                // languages label.
                String[] subjects = ssc.getSubjectsDisplayArray();
                facet = StringUtils.join(subjects, ",");
                
                SpannableString content = new SpannableString(facet);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                subjectsTextView.setText(content);
                
                // Refresh the popup items
                updateActionsSubjectsPopup();
            }
       
        });

        updateActionsSubjectsPopup();
        
        // Show it
        subjectsQuickAction.show(subjectsTextView);
    }

    private void updateActionsSubjectsPopup() 
    {
        // Clearing first lets the click listener rebuild the list without duplicating items.
        subjectsQuickAction.removeAllActionItems();
        
        SearchServicesCriteria ssc = Prefs.getSearchServicesCriteria();

        String cat = ssc.getCategory();

        // Category occurrence 0 is the code stored when all subjects are chosen, as set by both
        // the category and subjects listeners.
        String all = SearchFacet.getFacetCodeByOccurrence("category", 0);
        String fiction =  SearchFacet.getFacetCodeByOccurrence("category", 1); 
        String nonFiction =  SearchFacet.getFacetCodeByOccurrence("category", 2);
        String teenFiction =  SearchFacet.getFacetCodeByOccurrence("category", 3);
        String teenNonFiction =  SearchFacet.getFacetCodeByOccurrence("category", 4);
        String kidFiction =  SearchFacet.getFacetCodeByOccurrence("category", 5);
        String kidNonFiction =  SearchFacet.getFacetCodeByOccurrence("category", 6);

        String type = null;
        if (cat.equals(fiction))
            type = "FictionBrowseLabel";
        else if (cat.equals(nonFiction))
            type = "NonFictionBrowseLabel";
        else if (cat.equals(teenFiction))
            type = "TeensFiction";
        else if (cat.equals(teenNonFiction))
            type = "TeensNonfiction";
        else if (cat.equals(kidFiction))
            type = "KidsFiction";
        else  if (cat.equals(kidNonFiction))
            type = "KidsNonfiction";
        
        // If the category matches none of occurrences 1 to 6, type stays null and the popup is
        // left with no items.
        if (type != null)
        {
            int facetCount = SearchFacet.getFacetCount(type);
            for (int i = 0 ; i < facetCount; i++)
            {
                String facetCode = SearchFacet.getFacetCodeByOccurrence(type, i);  
                String facet = SearchFacet.getStringResourceByName(facetCode);
                
                ActionItem item;
                // When no display string exists for a subject code, the raw code becomes the item
                // text.
                if (facet.isEmpty())
                    item = new ActionItem(i,  facetCode); 
                else 
                    item = new ActionItem(i, facet);
                
                List<String> subjectArray = ssc.getSubjectsArray();
                // Item 0 is checked when the all-subjects code is stored; any other item is
                // checked when its own code is stored.
                if (i == 0)
                {
                    if (subjectArray.contains(all))
                    {
                        item.setSelected(true);
                    }
                    else
                    {
                        item.setSelected(false);
                    }
                }
                else
                {
                    if (subjectArray.contains(facetCode))
                    {
                        item.setSelected(true);
                    }
                    else
                    {
                        item.setSelected(false);
                    }
                }
                // As in the languages popup, only item 0 is left non-sticky.
                item.setSticky(i != 0);
                subjectsQuickAction.addActionItem(item);
            }
        }
    }
    
    private void performSearch()
    {
        FragmentActivity activity = getActivity();
        // The search is skipped silently when the activity is reported too busy or is not a
        // FragmentChangeActivity; in that case the text fields are not saved either.
        if (!FragmentHelper.isActivityTooBusyToGetFragment(activity) && activity instanceof FragmentChangeActivity)
        {
            
            SearchServicesCriteria ssc = Prefs.getSearchServicesCriteria();
            // Advanced search type
            ssc.setSearchType(1);
            // Fields are trimmed, so input that is only whitespace is stored as an empty string.
            ssc.setKeywords(searchKeywordsEditText.getText().toString().trim());
            ssc.setTitle(titleEditText.getText().toString().trim());
            ssc.setAuthor(authorEditText.getText().toString().trim());
            ssc.setSeries(seriesEditText.getText().toString().trim());
            ssc.setIsbns(isbnListEditText.getText().toString().trim());
            // The criteria are saved before the history entry is added, so the stored criteria and
            // the history entry carry the same values.
            Prefs.setSearchServicesCriteria(ssc);
            
            // Add to search history
            Prefs.addSearchServicesHistory(ssc);

            // A new results parent fragment is created for every search and receives no arguments
            // here.
            SearchParentFragment childFragment = new SearchParentFragment();
            ((FragmentChangeActivity)activity).switchContentToChild(childFragment,
                    "SearchParentFragment");
            // The keyboard is hidden only after the content switch has been requested.
            UIUtil.hideKeyboard(getActivity(), getView());
        }
    }
    
    private void showBasicSearch()
    {
        FragmentActivity activity = getActivity();
        // Does nothing when the host is not a FragmentChangeActivity, including when the fragment
        // is detached and getActivity returns null, since instanceof is false for null.
        if (activity instanceof FragmentChangeActivity)
            ((FragmentChangeActivity)activity).showBasicSearch();
    }

}
