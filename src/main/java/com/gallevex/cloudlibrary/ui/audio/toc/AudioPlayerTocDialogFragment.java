package com.gallevex.cloudlibrary.ui.audio.toc;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.FragmentAudioPlayerTocBinding;
import com.gallevex.cloudlibrary.di.Injectable;

import javax.inject.Inject;

/**
 * The audio player's table of contents, opened by AudioPlayerActivity with the loan, document,
 * ISBN, fulfilment and last known part and chapter as arguments. Two tabs: the chapters
 * (AudioPlayerTocTab1Fragment) and the bookmarks (AudioPlayerTocTab2Fragment); both read the
 * arguments from this dialog's view model.
 */
public class AudioPlayerTocDialogFragment extends DialogFragment implements Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProviders.of(this, viewModelFactory).get(AudioPlayerTocDialogFragmentViewModel.class).setArguments(getArguments());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAudioPlayerTocBinding binding = FragmentAudioPlayerTocBinding.inflate(inflater, container, false);
        binding.audioPlayerTocViewPager.setAdapter(new TocPagerAdapter(getChildFragmentManager()));
        binding.audioPlayerTocTabLayout.setupWithViewPager(binding.audioPlayerTocViewPager);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The pager has no size of its own, so the dialog takes the whole window.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private class TocPagerAdapter extends FragmentPagerAdapter {

        TocPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return position == 0 ? new AudioPlayerTocTab1Fragment() : new AudioPlayerTocTab2Fragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.Tracks : R.string.STRING_BOOKMARKS);
        }
    }
}
