/*
 * Builds the chapter list from the fulfilment held by the table-of-contents dialog's view model.
 * It reads that view model through the parent dialog, so both tabs share one instance. Each row's
 * seek bar, playing icon and loading icon are handed the engine together with the content id, part
 * and chapter, and the adapter does no further updating of them. A row tap reaches the player
 * through the host AudioPlayerActivity, not through any view model.
 */
package com.gallevex.cloudlibrary.ui.audio.toc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.api.model.AudioBookFulfillment;
import com.gallevex.cloudlibrary.api.model.AudioBookFulfillmentItem;
import com.gallevex.cloudlibrary.databinding.FragmentAudioPlayerTocTab1Binding;
import com.gallevex.cloudlibrary.databinding.ListItemAudioPlayerTocBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.audio.AudioPlayerActivity;
import com.gallevex.cloudlibrary.utils.DateUtil;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.DownloadEngine;
import io.audioengine.mobile.PlaybackEngine;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The chapters page of the table of contents: one row per item of the fulfilment, each showing
 * its title and length and following the engines for its own download and playback state. A tap
 * on a chapter other than the one playing plays it from its start; the list opens at the last
 * known chapter.
 */
public class AudioPlayerTocTab1Fragment extends Fragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAudioPlayerTocTab1Binding binding = FragmentAudioPlayerTocTab1Binding.inflate(inflater, container, false);
        // Scoped to requireParentFragment(), the dialog, so this is the instance the dialog filled
        // in onCreate. Scoping to this fragment instead would give an empty view model with a null
        // fulfilment and -1 positions. requireParentFragment throws if this fragment is not nested
        // in another fragment.
        AudioPlayerTocDialogFragmentViewModel tocViewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(AudioPlayerTocDialogFragmentViewModel.class);

        AudioBookFulfillment audioBookFulfillment = tocViewModel.getAudioBookFulfillment();
        // A missing fulfilment or a missing item list gives an empty list, so the adapter shows no
        // rows rather than failing on size().
        List<AudioBookFulfillmentItem> items = audioBookFulfillment != null && audioBookFulfillment.getItems() != null
                ? audioBookFulfillment.getItems() : Collections.emptyList();
        // The download and playback engines come from the application object. The cast requires
        // the application class to be CloudLibraryApp.
        CloudLibraryApp cloudLibraryApp = (CloudLibraryApp) requireActivity().getApplication();

        binding.audioPlayerTocRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.audioPlayerTocRecyclerView.setAdapter(new ChaptersAdapter(items, audioBookFulfillment,
                cloudLibraryApp.getDownloadEngine(), cloudLibraryApp.getPlaybackEngine()));

        // Scrolls to the first item whose part and chapter both equal the last known position.
        // With the -1 defaults nothing matches unless an item uses -1, so the list stays at the
        // top. For example, a last known part 1, chapter 3 with items (1,1), (1,2), (1,3) scrolls
        // to index 2.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPart() == tocViewModel.getLastKnowPositionPart()
                    && items.get(i).getChapter() == tocViewModel.getLastKnowPositionChapter()) {
                binding.audioPlayerTocRecyclerView.scrollToPosition(i);
                break;
            }
        }
        return binding.getRoot();
    }

    private class ChaptersAdapter extends RecyclerView.Adapter<ChaptersAdapter.ViewHolder> {

        private final List<AudioBookFulfillmentItem> items;
        private final AudioBookFulfillment audioBookFulfillment;
        private final DownloadEngine downloadEngine;
        private final PlaybackEngine playbackEngine;

        ChaptersAdapter(List<AudioBookFulfillmentItem> items, AudioBookFulfillment audioBookFulfillment,
                        DownloadEngine downloadEngine, PlaybackEngine playbackEngine) {
            this.items = items;
            this.audioBookFulfillment = audioBookFulfillment;
            this.downloadEngine = downloadEngine;
            this.playbackEngine = playbackEngine;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ListItemAudioPlayerTocBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ListItemAudioPlayerTocBinding binding = holder.binding;
            AudioBookFulfillmentItem item = items.get(position);
            // audioBookFulfillment is non-null whenever there are rows, because an absent
            // fulfilment gave an empty list. Its fulfilment id is the content id the engines use
            // for every row.
            String contentId = audioBookFulfillment.getFulfillmentId();
            int part = item.getPart();
            int chapter = item.getChapter();

            binding.audioRowTitleTV.setText(item.getTitle());
            binding.audioRowDurationTV.setText(DateUtil.getTimeString(item.getDuration(), true));
            // The item's duration is narrowed to int to give the seek bar its length.
            binding.audioRowTrackSeekBar.setAttributes(playbackEngine, contentId, part, chapter, (int) item.getDuration());
            binding.audioRowPlayingIV.setAttributes(playbackEngine, contentId, part, chapter);
            binding.audioRowLoadingIV.setAttributes(downloadEngine, contentId, part, chapter);

            binding.audioRow.setOnClickListener(v -> {
                // Only a chapter that is actually playing counts. When the engine is paused,
                // playing is null, so tapping the paused chapter restarts it from its start.
                Chapter playing = playbackEngine.isPlaying() ? playbackEngine.getChapter() : null;
                // A row matches the playing chapter only if the content id, part and chapter all
                // agree; a null content id never matches.
                boolean isThisChapterPlaying = playing != null && contentId != null && contentId.equals(playing.getContentId())
                        && playing.getPart() == part && playing.getChapter() == chapter;
                // A tap on the chapter already playing does nothing; any other tap plays this
                // chapter from offset 0. The instanceof check also ignores taps once the fragment
                // is detached, because getActivity() is then null.
                if (!isThisChapterPlaying && getActivity() instanceof AudioPlayerActivity) {
                    ((AudioPlayerActivity) getActivity()).play(audioBookFulfillment.getLicenseId(), contentId, part, chapter, 0);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final ListItemAudioPlayerTocBinding binding;

            ViewHolder(ListItemAudioPlayerTocBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
