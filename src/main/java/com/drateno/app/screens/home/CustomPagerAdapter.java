/*
 * Pages through a list of image URIs, one image per page, inflating each page on demand. Null URIs
 * are dropped up front, so page positions index only the non-null entries. Each page view is its
 * own key object, which lets isViewFromObject compare by identity.
 */
package com.drateno.app.screens.home;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.drateno.R;

import java.util.ArrayList;
import java.util.List;

public class CustomPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<Uri> data;

    public CustomPagerAdapter(Context context, List<Uri> items) {
        this.mContext = context;
        // Copies into a new list without nulls; for example, [a, null, b] gives two pages, a then
        // b.
        this.data = new ArrayList<>();
        for (Uri item : items) {
            if (item != null) {
                data.add(item);
            }
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.layout_image, collection, false);
        AppCompatImageView imageView = layout.findViewById(R.id.img);
        // setImageURI loads the image from the URI on the calling thread.
        imageView.setImageURI(data.get(position));
        // Inflated with attachToRoot false and added here, because PagerAdapter requires
        // instantiateItem to add the page itself.
        collection.addView(layout);
        // Returning the view as its own key matches the identity check in isViewFromObject.
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page has an empty title.
        return "";
    }
}
