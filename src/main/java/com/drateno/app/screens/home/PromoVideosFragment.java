/*
 * Shows promotional YouTube videos in a ViewFlipper, with two thumbnails per flipper page. The
 * video list comes back asynchronously from HomeService, and the pages are built after the view is
 * returned. Tapping a thumbnail opens YoutubeActivity with that video's id.
 */
package com.drateno.app.screens.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.drateno.R;
import com.drateno.app.screens.YoutubeActivity;
import com.drateno.common.models.response.PromoVideoInfo;
import com.drateno.core.service.HomeService;
import com.drateno.databinding.FragmentPromoVideosBinding;
import com.drateno.databinding.PromoVideoBinding;

public class PromoVideosFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPromoVideosBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promo_videos, container, false);

        // The flipper uses these animations for pages coming in and going out.
        binding.viewFlipper.setInAnimation(getContext(), R.anim.in_50_percent);
        binding.viewFlipper.setOutAnimation(getContext(), R.anim.out_50_percent);

        // Runs after onCreateView has returned, so pages are added to a flipper that is already
        // shown.
        HomeService.INSTANCE.promoVideos(getContext(), promoVideoInfos -> {
            // Two videos per page; an odd last one is paired with the first
            for(int i=0; i<promoVideoInfos.size(); i++) {
                PromoVideoBinding localBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.promo_video, null, false);

                PromoVideoInfo videoInfo = promoVideoInfos.get(i);
                // Each thumbnail is the YouTube preview image for that video id.
                Picasso.get().load("https://img.youtube.com/vi/"+videoInfo.getYoutubeId()+"/0.jpg").into(localBinding.youtubeLeft);
                localBinding.youtubeLeft.setOnClickListener(v -> playVideo(videoInfo));

                // The second increment takes the partner video, so each pass uses two entries. For
                // size 3 the pages are (0,1) and (2,0); for size 1 it is (0,0); an empty list adds
                // no pages.
                i++;
                PromoVideoInfo videoInfo2 = promoVideoInfos.get(i%promoVideoInfos.size());
                Picasso.get().load("https://img.youtube.com/vi/"+videoInfo2.getYoutubeId()+"/0.jpg").into(localBinding.youtubeRight);
                localBinding.youtubeRight.setOnClickListener(v -> playVideo(videoInfo2));

                binding.viewFlipper.addView(localBinding.getRoot());
            }
        });

        return binding.getRoot();
    }

    private void playVideo(PromoVideoInfo videoInfo) {
        // The intent carries only the YouTube id under KEY_VIDEO_ID.
        Intent intent = new Intent(getContext(), YoutubeActivity.class);
        intent.putExtra(YoutubeActivity.KEY_VIDEO_ID,videoInfo.getYoutubeId());
        startActivity(intent);
    }
}
