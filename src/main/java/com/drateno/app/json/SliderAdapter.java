/*
 * Feeds a ViewPager three fixed slide layouts. Each page is inflated on demand by position and
 * added to the container, and the inflated view itself is returned as the page key. That is why
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.drateno.app.json;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.drateno.R;

public class SliderAdapter extends PagerAdapter {
	private final int[] slides = {
		R.layout.slide_1,
		R.layout.slide_2,
		R.layout.slide_3
	};
			
	private  Context context;
	
	public SliderAdapter(Context context) {
		this.context = context;
	}
	
	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return object == view;
	}
	
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		// The view is inflated without a parent and attached by hand; position must lie within the
		// slides array (0 to 2) or the lookup throws.
		View itemView = LayoutInflater.from(context).inflate(slides[position], null, false);
		container.addView(itemView);
		return itemView;
	}
	
	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}
	
	@Override
	public int getCount() {
		return slides.length;
	}
}
