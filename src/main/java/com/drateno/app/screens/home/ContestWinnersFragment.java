/*
 * Shows the latest contest winners as a rotating set of cards. Each resume resets the flipper
 * animations, hides the panel, and asks ContestsService for the winners. The callback rebuilds one
 * card per winner and shows the panel only when there is at least one. The binding is created in
 * onCreateView, so it exists before onResume uses it.
 */
package com.drateno.app.screens.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.drateno.R;
import com.drateno.app.common.Utils;
import com.drateno.common.models.response.ContestWinnerInfo;
import com.drateno.core.service.ContestsService;
import com.drateno.databinding.ContestWinnerBinding;
import com.drateno.databinding.FragmentContestWinnersBinding;

public class ContestWinnersFragment extends Fragment {

    private FragmentContestWinnersBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contest_winners, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.contestWinnersFlipper.setInAnimation(getContext(), R.anim.in_100_percent);
        binding.contestWinnersFlipper.setOutAnimation(getContext(), R.anim.out_100_precent);
        // Hidden while loading, so the last data does not linger if the new request returns
        // nothing.
        binding.contestWinnersPanel.setVisibility(View.GONE);
        loadContestWinners();
    }

    private void loadContestWinners() {
        ContestsService.INSTANCE.lastWinners(getContext(), contestWinnerInfos -> {
            // Reloaded on every resume, so drop the winners added last time
            binding.contestWinnersFlipper.removeAllViews();
            for (ContestWinnerInfo contestWinnerInfo : contestWinnerInfos) {
                // A null parent means the card gets no layout params here; the flipper supplies
                // them in addView.
                ContestWinnerBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.contest_winner, null, false);
                // The placeholder shows while the photo loads.
                Picasso.get().load(contestWinnerInfo.getPhoto()).placeholder(R.drawable.profile_placeholder).into(b.photo);
                b.name.setText(contestWinnerInfo.getName());
                // A location of "Paris" shows as "(Paris)"; a null location clears the text
                // instead of showing "(null)".
                b.location.setText(contestWinnerInfo.getLocation() == null ? null : "(" + contestWinnerInfo.getLocation() + ")");
                binding.contestWinnersFlipper.addView(b.getRoot());
            }
            // Utils.isEmty on the list decides visibility, so an empty result keeps the panel
            // hidden even after the views are cleared.
            binding.contestWinnersPanel.setVisibility(Utils.isEmty(contestWinnerInfos) ? View.GONE : View.VISIBLE);
        });
    }
}
