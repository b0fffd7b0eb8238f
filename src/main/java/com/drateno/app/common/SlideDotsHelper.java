/*
 * Keeps a row of TextView dots in the container in step with a current position: setDotCount
 * rebuilds the dots, setPosition moves the mark, and both end in refresh, which gives the
 * position's dot one character and every other dot another. Tapping a dot only reports its index
 * to the Listener; the helper does not move the mark itself.
 */
package com.drateno.app.common;

import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A helper class for populating and managing the slide dots view.
 */
public class SlideDotsHelper {

    public interface Listener {
        void onClick(int position);
    }

    private final LinearLayout container;
    private final Listener listener;

    private final int size, padding;

    public SlideDotsHelper(LinearLayout container, Listener listener, int size, int padding) {
        this.container = container;
        this.listener = listener;
        this.size = size;
        this.padding = padding;
        // Every child already in the container must be a TextView, since refresh casts each one.
        refresh();
    }

    /**
     * Initialised before the constructor body runs despite its place, so the first refresh marks
     * index 0.
     */
    private int position = 0;

    private void refresh() {
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView textView = (TextView) container.getChildAt(i);
            if (i == position) {
                textView.setText("\u25CF");
            } else {
                textView.setText("\u25CB");
            }
        }
    }

    public void setDotCount(int count) {
        container.removeAllViews();
        for (int i = 0; i < count; i++) {
            TextView textView = new TextView(container.getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.dpToPixels(container.getContext(), size));
            int finalPadding = Utils.dpToPixels(container.getContext(), padding);
            textView.setPadding(finalPadding, finalPadding, finalPadding, finalPadding);

            int finalI = i;
            textView.setOnClickListener(v -> listener.onClick(finalI));
            container.addView(textView);
        }
        refresh();
    }

    public void setPosition(int position) {
        // There is no bounds check; a position outside 0..count-1 leaves no dot marked as current.
        this.position = position;
        refresh();
    }
}
