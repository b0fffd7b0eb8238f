/*
 * Feeds a ViewPager one page per ad, showing the ad's first photo, and tapping the page opens that
 * ad by id. instantiateItem adds the inflated root to the container and returns that same view as
 * the page key. isViewFromObject can therefore match by identity, and destroyItem removes it.
 */
package com.drateno.app.screens.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.drateno.R;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.common.models.response.PublicAdInfo;
import com.drateno.databinding.TrendingAdBinding;

import java.util.List;

public class TrendingAdAdapter extends PagerAdapter {
    private final Activity mContext;
    private final List<PublicAdInfo> publicAdInfos;

    TrendingAdAdapter(Activity context, List<PublicAdInfo> publicAdInfos) {
        super();
        this.mContext = context;
        this.publicAdInfos = publicAdInfos;
    }

    @Override
    public int getCount() {
        return publicAdInfos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TrendingAdBinding itemBinding = DataBindingUtil.inflate(mContext.getLayoutInflater(), R.layout.trending_ad, null, false);
        // Requires each ad to have at least one photo URL; the logo placeholder shows while the
        // image loads.
        Picasso.get().load(publicAdInfos.get(position).getPhotoUrls().get(0)).placeholder(R.drawable.tb_logo_white).into(itemBinding.adImage);
        // The lambda captures this page's position, so the tap opens the ad that was at that index
        // when the page was built.
        itemBinding.getRoot().setOnClickListener(view -> ActionsHelper.INSTANCE.openAd(mContext, publicAdInfos.get(position).getId()));
        container.addView(itemBinding.getRoot());
        return itemBinding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of the trending_ad layout to be a ConstraintLayout.
        container.removeView((ConstraintLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
