/*
 * Full-screen viewer that steps through a list of image URLs from the intent, starting at a chosen
 * position. The previous and next buttons move the shared selectedPosition one step. After each
 * move, setSelectedImage refreshes the buttons and loads the image at that position into the
 * zoomable view through Picasso. A failed load leaves the previous picture on screen.
 */
package com.drateno.app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.drateno.R;
import com.drateno.databinding.ActivityImageViewBinding;

import java.util.ArrayList;

public class ImageViewActivity extends AppCompatActivity {

    public static final String IMAGE_URL_ARRAY = "ImageUrlArray";
    public static String SELECTED_IMAGE = "SelectedImage";

    private ArrayList<String> imageUrlArray = new ArrayList<>(0);
    private int selectedPosition;
    private ActivityImageViewBinding binding;
    /**
     * Picasso holds a Target only weakly, so the one of the photo being loaded is kept here.
     */
    private Target target;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_view);

        imageUrlArray = getIntent().getStringArrayListExtra(IMAGE_URL_ARRAY);
        // Defaults to 0 when the extra is absent; it must be a valid index into the list, since
        // setSelectedImage reads it directly.
        selectedPosition = getIntent().getIntExtra(SELECTED_IMAGE, 0);

        FloatingActionButton close = findViewById(R.id.close);

        close.setOnClickListener((v) -> finish());

        setSelectedImage(selectedPosition);

        binding.preImage.setOnClickListener((v) -> {
            // Stops at the first image; the button is also hidden there by setButtonVisibility.
            if (selectedPosition == 0) return;
            else {
                selectedPosition -= 1;
                setSelectedImage(selectedPosition);
            }
        });
        binding.nextImage.setOnClickListener((v) -> {
            // With 3 URLs, index 2 is the last, so next does nothing there.
            if (selectedPosition >= imageUrlArray.size() - 1) return;
            else {
                selectedPosition += 1;
                setSelectedImage(selectedPosition);
            }
        });
    }

    /**
     * The parameter shadows the field but always receives the field's current value.
     */
    private void setSelectedImage(int selectedPosition) {
        setButtonVisibility();
        // Assigning the new Target replaces the earlier one, so only the newest load stays
        // strongly referenced.
        Picasso.get().load(imageUrlArray.get(selectedPosition)).into(target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // setBitmap also clears the zoom or pan left over from the previous image.
                binding.imageView.setBitmap(bitmap);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });
    }

    /**
     * INVISIBLE keeps the arrows' space in the layout; with a single image, position 0 is also
     * size minus one, so both are hidden.
     */
    private void setButtonVisibility() {
        if (selectedPosition == 0) {
            binding.preImage.setVisibility(View.INVISIBLE);
        } else {
            binding.preImage.setVisibility(View.VISIBLE);
        }
        if (selectedPosition == imageUrlArray.size() - 1) {
            binding.nextImage.setVisibility(View.INVISIBLE);
        } else {
            binding.nextImage.setVisibility(View.VISIBLE);
        }
    }
}
