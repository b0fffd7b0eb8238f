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

/**
 * Onboarding pager with page dots and an enter button that leads to login.
 */
public class SliderActivity extends AppCompatActivity {

    /**
     * Static so that the static binding method bindViewPagerAdapter can reach them. Only the most
     * recently created activity's objects are held.
     */
    private static ActivitySliderBinding binding;
    private static SlideDotsHelper slideDotsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_slider);
        binding.setHandler(this);

        binding.setManager(getSupportFragmentManager());
        binding.enterButton.setOnClickListener(view -> openLoginScreen());

        // bindViewPagerAdapter reads this field, so it must be assigned before the pager's
        // bindings run.
        slideDotsHelper = new SlideDotsHelper(binding.dotLayout, binding.pager::setCurrentItem, 20, 10);

        // Starts loading reference data early with an empty completion callback, and the result is
        // not awaited.
        RefDataService.INSTANCE.loadContext(getBaseContext(), () -> {});
    }

    /**
     * Sets the dot count from the adapter, then moves the highlighted dot on each page selection.
     * The activity parameter is not used.
     */
    public static void bindViewPagerAdapter(ViewPager pager, SliderActivity activity) {
        SliderAdapter adapter = new SliderAdapter(pager.getContext());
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
        // Finished so that Back from login does not return to the slides.
        finish();
    }
}
