/*
 * Shows the bookmarks page inside the table-of-contents dialog. onCreateView gets two view models
 * from the injected factory: the dialog's own, taken from the parent fragment, which supplies the
 * ISBN and the fulfillment, and this page's own, which loads the bookmark list. It then observes
 * that list into a RecyclerView adapter and starts the load. Each row works out its chapter title
 * and book time at bind time from the fulfillment's item list. Play and delete go back through the
 * fragment's private helpers, and both read the shared view model when they run.
 */
package com.gallevex.cloudlibrary.ui.audio.toc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.AudioBookFulfillment;
import com.gallevex.cloudlibrary.api.model.AudioBookFulfillmentItem;
import com.gallevex.cloudlibrary.databinding.FragmentAudioPlayerTocTab2Binding;
import com.gallevex.cloudlibrary.databinding.ListItemAudioPlayerBookmarkBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.AudioBookmark;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivity;
import com.gallevex.cloudlibrary.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The bookmarks page of the table of contents: the bookmarks made with the player's bookmark
 * action, each with its chapter title, its time in the whole book (as the bookmark popup shows it)
 * and its note. A tap plays from the bookmark and closes the dialog; the dots ask before deleting
 * it.
 */
public class AudioPlayerTocTab2Fragment extends Fragment implements Injectable {

    /**
     * Set by AudioPlayerTocTab2Fragment_MembersInjector. Both view models below are built with it,
     * so it must be set before onCreateView.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private AudioPlayerTocTab2FragmentViewModel audioPlayerTocTab2FragmentViewModel;
    /**
     * Shared with the parent dialog fragment rather than owned by this page. It gives the ISBN and
     * the fulfillment to every row and helper.
     */
    private AudioPlayerTocDialogFragmentViewModel tocViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAudioPlayerTocTab2Binding binding = FragmentAudioPlayerTocTab2Binding.inflate(inflater, container, false);
        // Scoped to the parent fragment, so this page gets the same instance as the dialog.
        // requireParentFragment throws if this fragment is not hosted inside another fragment.
        tocViewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(AudioPlayerTocDialogFragmentViewModel.class);
        audioPlayerTocTab2FragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(AudioPlayerTocTab2FragmentViewModel.class);

        BookmarksAdapter adapter = new BookmarksAdapter();
        binding.audioPlayerBookmarkRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.audioPlayerBookmarkRecyclerView.setAdapter(adapter);

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again on the next onCreateView.
        audioPlayerTocTab2FragmentViewModel.getAudioBookmarks().observe(getViewLifecycleOwner(), adapter::setAudioBookmarks);
        // Every onCreateView starts a new load for the dialog's ISBN, and the result comes back
        // through the observer above.
        audioPlayerTocTab2FragmentViewModel.loadAudioBookmarks(tocViewModel.getIsbn());
        return binding.getRoot();
    }

    /**
     * Does nothing when the fulfillment is not available yet or the host is not an
     * AudioPlayerActivity. In that case the dialog stays open.
     */
    private void playFromBookmark(AudioBookmark audioBookmark) {
        AudioBookFulfillment audioBookFulfillment = tocViewModel.getAudioBookFulfillment();
        if (audioBookFulfillment != null && getActivity() instanceof AudioPlayerActivity) {
            // Bookmark positions are in seconds, play takes milliseconds.
            ((AudioPlayerActivity) getActivity()).play(audioBookFulfillment.getLicenseId(), audioBookFulfillment.getFulfillmentId(),
                    audioBookmark.getPart(), audioBookmark.getChapter(), 1000 * audioBookmark.getPosition());
            ((DialogFragment) requireParentFragment()).dismiss();
        }
    }

    /**
     * Deletion runs only on Yes. No has no listener and just closes the alert. The ISBN is read
     * when Yes is tapped, not when the alert is built.
     */
    private void confirmDelete(AudioBookmark audioBookmark) {
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.are_you_want_to_delete_bookmark)
                .setPositiveButton(R.string.Yes, (dialog, which) ->
                        audioPlayerTocTab2FragmentViewModel.deleteAudioBookmark(tocViewModel.getIsbn(), audioBookmark))
                .setNegativeButton(R.string.No, null)
                .show();
    }

    /**
     * Non-static inner class, so rows can reach the fragment's playFromBookmark, confirmDelete and
     * tocViewModel.
     */
    private class BookmarksAdapter extends RecyclerView.Adapter<BookmarksAdapter.ViewHolder> {

        /**
         * The adapter's own list. setAudioBookmarks copies into it, so changes made later to the
         * list passed in do not reach the rows until the next call.
         */
        private final List<AudioBookmark> audioBookmarks = new ArrayList<>();

        void setAudioBookmarks(List<AudioBookmark> audioBookmarks) {
            this.audioBookmarks.clear();
            // A null list is shown as no rows.
            if (audioBookmarks != null) {
                this.audioBookmarks.addAll(audioBookmarks);
            }
            // Refreshes the whole list with no per-item diffing.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ListItemAudioPlayerBookmarkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ListItemAudioPlayerBookmarkBinding binding = holder.binding;
            AudioBookmark audioBookmark = audioBookmarks.get(position);

            // Chapter title and whole-book time: the durations of the chapters before the
            // bookmark's chapter plus its offset.
            String title = null;
            // Starts at the bookmark's offset in milliseconds and adds the duration of each
            // earlier item until the matching one. Example: two earlier items of 600000 and 900000
            // and a position of 30 give 30000 + 1500000 = 1530000.
            long time = 1000L * audioBookmark.getPosition();
            AudioBookFulfillment audioBookFulfillment = tocViewModel.getAudioBookFulfillment();
            if (audioBookFulfillment != null && audioBookFulfillment.getItems() != null) {
                for (AudioBookFulfillmentItem item : audioBookFulfillment.getItems()) {
                    // Both part and chapter must match. If no item matches, the title stays null
                    // and the time becomes the offset plus every item's duration.
                    if (item.getPart() == audioBookmark.getPart() && item.getChapter() == audioBookmark.getChapter()) {
                        title = item.getTitle();
                        break;
                    }
                    // Only reached for items before the match, because the loop stops at the
                    // match.
                    time += item.getDuration();
                }
            }

            // A null title leaves the text view empty.
            binding.titleText.setText(title);
            binding.timeText.setText(DateUtil.getTimeString(time, true));
            binding.noteText.setText(audioBookmark.getNote());
            // Listeners are set on every bind, so a recycled row acts on the bookmark it currently
            // shows.
            binding.bookmarkRow.setOnClickListener(v -> playFromBookmark(audioBookmark));
            binding.imgDots.setOnClickListener(v -> confirmDelete(audioBookmark));
        }

        @Override
        public int getItemCount() {
            return audioBookmarks.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Kept so onBindViewHolder can reach the row's views without looking them up.
             */
            private final ListItemAudioPlayerBookmarkBinding binding;

            ViewHolder(ListItemAudioPlayerBookmarkBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
