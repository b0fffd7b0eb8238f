/*
 * Backs the image strip on the post-ad screen, showing up to MAX_IMAGES chosen image paths
 * followed by one extra cell. That cell is an add button while there is room and blank once full.
 * Tapping add calls back into PostAdActivity.selectImage, which is expected to feed a path back
 * through add. The close button on an image calls remove, and any change rebinds the whole list.
 */
package com.drateno.app.screens.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.drateno.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {

    /**
     * Upper bound checked both by add and by the add-button branch in onBindViewHolder.
     */
    private static final int MAX_IMAGES = 3;
    private final List<String> imageList = new ArrayList<>();
    private final PostAdActivity postAdActivity;

    public HorizontalAdapter(PostAdActivity postAdActivity) {
        this.postAdActivity = postAdActivity;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView imageView, addImageView;
        AppCompatImageButton close;

        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
            addImageView = view.findViewById(R.id.addImageView);
            close = view.findViewById(R.id.close);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.img_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Image cells come first; e.g. with 2 images the count is 3, so positions 0 and 1 show
        // images and position 2 shows the add button.
        if (position < imageList.size()) {
            String content = imageList.get(position);
            Picasso.get().load(content).into(holder.imageView);
            holder.close.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.addImageView.setVisibility(View.GONE);
            // The position captured here is passed to remove, which deletes that index and rebinds
            // everything.
            holder.close.setOnClickListener(view -> remove(position));
        } else if (position < MAX_IMAGES) {
            holder.close.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
            holder.addImageView.setVisibility(View.VISIBLE);
            holder.addImageView.setOnClickListener(view -> {
                postAdActivity.selectImage();
            });
        } else {
            holder.close.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
            holder.addImageView.setVisibility(View.GONE);
        }
    }

    public void add(String imagePath) {
        // When the list is already full, the path is dropped without notifying anyone.
        if (imageList.size() == MAX_IMAGES) {
            return;
        }

        imageList.add(imagePath);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        imageList.remove(position);
        notifyDataSetChanged();
    }

    public List<String> getImageList() {
        // Returns a new list, so callers cannot modify the adapter's own list.
        return new ArrayList<>(imageList);
    }

    @Override
    public int getItemCount() {
        // The extra cell is the add slot, or the blank trailing cell once MAX_IMAGES is reached.
        return imageList.size() + 1;
    }
}
