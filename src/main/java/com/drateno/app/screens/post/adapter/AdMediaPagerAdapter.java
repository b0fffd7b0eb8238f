/*
 * ViewPager adapter that shows an ad's photos followed by one extra page for the video when the ad
 * has a video URL. Pages 0 to size-1 map to photo URLs and the page at index size is the video, so
 * an ad with 3 photos and a video has 4 pages, with the video at index 3. Photo pages load through
 * Picasso and the video page shows a Glide frame. A tap opens ImageViewActivity at that photo or
 * VideoPlayerActivity for the video.
 */
package com.drateno.app.screens.post.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.drateno.R;
import com.drateno.app.ImageViewActivity;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.common.models.response.PublicAdInfo;
import com.drateno.core.AnalyticsService;
import com.drateno.databinding.AdImageItemBinding;
import com.drateno.mobile.VideoPlayerActivity;

import java.util.ArrayList;

public class AdMediaPagerAdapter extends PagerAdapter {

    /**
     * Taken from the first container's context and reused later to start activities from taps.
     */
    private LayoutInflater inflater;
    private PublicAdInfo adInfo;
    /**
     * Holds the page inflated most recently; bindListener relies on being called right after that
     * inflation.
     */
    private AdImageItemBinding binding;

    public AdMediaPagerAdapter(PublicAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        if (inflater == null) {
            inflater = (LayoutInflater) container.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        binding = AdImageItemBinding.inflate(inflater, container, false);
        // Falls back to DataBindingUtil if the generated inflate returns null.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.ad_image_item, container, false);
        }
        binding.setViewModel(adInfo);
        binding.getRoot().setTag(position);
        container.addView(binding.getRoot());

        if (isVideo(position)) {
            // Glide loads a frame of the video at 150x100 with a placeholder, and the play icon
            // marks the page as a video.
            Glide.with(inflater.getContext()).load(adInfo.getVideoUrl()).override(150, 100).placeholder(R.drawable.button).into(binding.imageView);
            binding.playIcon.setVisibility(View.VISIBLE);
        } else {
            Picasso.get().load(adInfo.getPhotoUrls().get(position)).into(binding.imageView);
            binding.playIcon.setVisibility(View.GONE);
        }

        bindListener(position);

        // The root view is the page's key object, which isViewFromObject matches by identity.
        return binding.getRoot();
    }

    void bindListener(int position) {
        if (isVideo(position)) {
            binding.imageView.setOnClickListener(v -> openVideo());
        } else {
            binding.imageView.setOnClickListener(v -> openImage(position));
        }
    }

    private void openVideo() {
        AnalyticsService.INSTANCE.logEvent("ad_video_tap");
        Intent intent = new Intent(inflater.getContext(), VideoPlayerActivity.class);
        intent.putExtra("KEY_VIDEO_URI", Uri.parse(adInfo.getVideoUrl()));
        ActionsHelper.INSTANCE.startActivity(inflater.getContext(), intent);
    }

    private void openImage(int position) {
        AnalyticsService.INSTANCE.logEvent("ad_picture_tap");
        Intent intent = new Intent(inflater.getContext(), ImageViewActivity.class);
        intent.putExtra(ImageViewActivity.SELECTED_IMAGE, position);
        // The cast requires getPhotoUrls to return an ArrayList; the whole list is passed so the
        // viewer can page onward from the tapped image.
        intent.putStringArrayListExtra(ImageViewActivity.IMAGE_URL_ARRAY, (ArrayList<String>) adInfo.getPhotoUrls());
        ActionsHelper.INSTANCE.startActivity(inflater.getContext(), intent);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem returned as the key object.
        container.removeView((View) object);
    }

    private String itemAt(int pos) {
        if (pos < adInfo.getPhotoUrls().size())
            return adInfo.getPhotoUrls().get(pos);
        else if (isVideo(pos)) {
            return adInfo.getVideoUrl();
        }
        return null;
    }

    private boolean isVideo(int pos) {
        // Only the index right after the last photo is the video, and only when a video URL
        // exists; e.g. with 2 photos, position 2 is the video and no other position is.
        return pos == adInfo.getPhotoUrls().size() && adInfo.getVideoUrl() != null;
    }

    @Override
    public int getCount() {
        // Must agree with isVideo: the extra page exists exactly when isVideo(photo count) is
        // true.
        return adInfo.getPhotoUrls().size() + (adInfo.getVideoUrl() != null ? 1 : 0);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
