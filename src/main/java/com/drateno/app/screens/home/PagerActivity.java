/*
 * Shows a list of image Uris in a ViewPager, using a CustomPagerAdapter.
 */
package com.drateno.app.screens.home;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.drateno.R;

import java.util.ArrayList;
import java.util.List;

public class PagerActivity extends AppCompatActivity {
    ViewPager viewPager;
    private ArrayList<Uri> imageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);

        // Needs a Serializable list under the "DATA" extra. Missing extras cause a
        // NullPointerException here.
        imageList.addAll((List<Uri>) getIntent().getExtras().getSerializable("DATA"));
        viewPager = findViewById(R.id.viewPager);
        // Only a single trailing null is dropped. An empty list throws IndexOutOfBoundsException
        // at this check.
        if(imageList.get(imageList.size()-1)==null){
            imageList.remove(imageList.size()-1);
        }
        viewPager.setAdapter((new CustomPagerAdapter(this, imageList)));

    }
}
