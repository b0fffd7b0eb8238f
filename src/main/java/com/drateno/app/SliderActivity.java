/*
 * Runs the intro slider. The layout binding gets this activity and its fragment manager, and the
 * static bindViewPagerAdapter then attaches a SliderAdapter to the pager and keeps a
 * SlideDotsHelper's highlighted dot in step with the selected page. Reference data is requested
 * from RefDataService when the screen is created, and the enter button leaves for the login
 * screen.
 */
package com.drateno.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.drateno.R;
import com.drateno.app.common.SlideDotsHelper;
import com.drateno.app.json.SliderAdapter;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.login.LoginActivity;
import com.drateno.core.service.RefDataService;
import com.drateno.databinding.ActivitySliderBinding;

public class SliderActivity extends AppCompatActivity {

    /**
     * The static binding method bindViewPagerAdapter reaches the helper through the activity it is
     * given, so no finished activity is held.
     */
    private ActivitySliderBinding binding;
    /**
     * Read by bindViewPagerAdapter through the activity, so it must be assigned before that method
     * runs.
     */
    private SlideDotsHelper slideDotsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_slider);
        binding.setHandler(this);

        binding.setManager(getSupportFragmentManager());
        binding.enterButton.setOnClickListener(view -> openLoginScreen());

        // Passing pager::setCurrentItem lets the helper move the pager to a page index.
        slideDotsHelper = new SlideDotsHelper(binding.dotLayout, binding.pager::setCurrentItem, 20, 10);

        // The empty callback means nothing on this screen waits for or reacts to the loaded data.
        RefDataService.INSTANCE.loadContext(getBaseContext(), () -> {});
    }

    /**
     * Sets the dot count from the adapter, then moves the highlighted dot on each page selection.
     */
    public static void bindViewPagerAdapter(ViewPager pager, SliderActivity activity) {
        SliderAdapter adapter = new SliderAdapter(pager.getContext());
        SlideDotsHelper slideDotsHelper = activity.slideDotsHelper;
        // The dot count is taken from the adapter before it is attached, so the dots exist when
        // the first page selection arrives.
        slideDotsHelper.setDotCount(adapter.getCount());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                slideDotsHelper.setPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        pager.setAdapter(adapter);
    }

    private void openLoginScreen() {
        ActionsHelper.INSTANCE.startActivity(this, new Intent(this, LoginActivity.class));
        // Finishing removes the slider from the back stack, so pressing back from login does not
        // return here.
        finish();
    }
}
