/*
 * A single-instance enum loads thumbnail URLs into ImageViews with Picasso, showing a placeholder,
 * resizing to the app's thumbnail size and center-cropping.
 */
package com.drateno.app.utils;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.drateno.R;
import com.drateno.core.constants.AppConstants;

public enum UiUtils
{
    INSTANCE;

    public void loadThumbnail(String thumbnailUrl, ImageView view)
    {
        Picasso.get()
            .load(thumbnailUrl)
            .placeholder(R.drawable.tb_logo_white_r4x3)
            .resize(AppConstants.THUMBNAIL_WIDTH, AppConstants.THUMBNAIL_HEIGHT)
            .centerCrop()
            .into(view);
    }
}
