/*
 * Shows one bitmap fitted and centred in the view, then lets one finger pan it and two fingers
 * pinch-zoom it. Touch handling only updates the committed offset, the in-progress pan and the
 * scale, then invalidates. Draw adds offset and pan, clamps the result so the image cannot be
 * pushed off-screen, and draws the whole bitmap into that rectangle. A new bitmap arrives through
 * a posted message, so the fit scale is computed from a laid-out width and height.
 */
package com.drateno.core.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ZoomableImageView extends View implements View.OnTouchListener {

    private enum State {DRAGGING, ZOOMING};

    private static final Paint FILL_PAINT = new Paint();

    static {
        // Create paint to fill empty area in the image.
        FILL_PAINT.setColor(Color.TRANSPARENT);
        FILL_PAINT.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Null until the first touch. A pinch leaves it at ZOOMING, so a finger still down after a
     * pinch does not pan until a new touch-down.
     */
    private State state = null;

    /**
     * Drawn size per bitmap pixel. initView sets it to the fit scale, and pinches keep it between
     * minScale and 10.
     */
    private double scale = 1.0;
    private double minScale = 1.0;
    /**
     * Scale when the current pinch began; the pinch ratio multiplies this, not the running scale.
     */
    private double startScale = 1.0;
    private Bitmap bitmap;
    private final Rect bitmapBounds = new Rect();

    /**
     * Committed top-left of the image in view pixels. The pan fields hold the shift of the gesture
     * in progress; draw adds the two, and the next gesture start folds the pan into the offset.
     */
    private double xOffset = 0.0;
    private double yOffset = 0.0;
    private double xOffsetPan = 0.0;
    private double yOffsetPan = 0.0;
    private double xStart = 0.0;
    private double yStart = 0.0;
    /**
     * Finger distance at the start of a pinch, or -1 when no pinch is under way.
     */
    private double startZoomDistance = -1;

    public ZoomableImageView(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public ZoomableImageView(Context context, AttributeSet attribs, int defStyleAttr) {
        super(context, attribs, defStyleAttr);
        setOnTouchListener(this);
    }

    public ZoomableImageView(Context context, AttributeSet attribs) {
        super(context, attribs);
        setOnTouchListener(this);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // First fill blank area.
        canvas.drawRect(0, 0, getWidth(), getHeight(), FILL_PAINT);
        if (bitmap == null)
            return;

        // Then set bounds for zooming
        final double thisBitmapWidth = bitmap.getWidth() * scale;
        final double thisBitmapHeight = bitmap.getHeight() * scale;

        // Only left and top come from the offsets here; correctBounds clamps them and derives
        // right and bottom from the scaled size.
        final Rect newBounds = new Rect();
        newBounds.left = (int) (xOffset + xOffsetPan);
        newBounds.top = (int) (yOffset + yOffsetPan);

        correctBounds(newBounds, thisBitmapWidth, thisBitmapHeight);

        canvas.drawBitmap(bitmap, bitmapBounds, newBounds, null);
    }

    /**
     * Keeps the image in reach on each axis. Take a view 1000 wide. An image 600 wide gives
     * translateLeft 400, so left stays between 0 and 400 and the whole image stays visible. An
     * image 1500 wide gives translateLeft 0, so left stays between -500 and 0 and no gap opens at
     * either edge.
     */
    private void correctBounds(Rect newBounds, double thisBitmapWidth, double thisBitmapHeight) {
        // Do not permit this view to be swiped off-screen.
        final double translateLeft = Math.max(getWidth() - thisBitmapWidth, 0);
        newBounds.left = (int) Math.min(translateLeft, newBounds.left);
        newBounds.left = (int) Math.max(getWidth() - thisBitmapWidth - translateLeft, newBounds.left);
        newBounds.right = (int) (newBounds.left + thisBitmapWidth);

        final double translateTop = Math.max(getHeight() - thisBitmapHeight, 0);
        newBounds.top = (int) Math.min(translateTop, newBounds.top);
        newBounds.top = (int) Math.max(getHeight() - thisBitmapHeight - translateTop, newBounds.top);
        newBounds.bottom = (int) (newBounds.top + thisBitmapHeight);
    }

    private void panDrag(final MotionEvent ev) {
        // A move that strays outside the view is ignored, and the pan keeps its last value.
        if (ev.getX() < 0 || ev.getY() < 0 || ev.getX() >= getWidth()
                || ev.getY() >= getHeight()) {
            return;
        } else {
            // The pan is measured from the touch-down point, so each move replaces it rather than
            // adding to it.
            xOffsetPan = ev.getX() - xStart;
            yOffsetPan = ev.getY() - yStart;

            invalidate();
        }
    }

    private void panStart(final MotionEvent ev) {
        xStart = ev.getX();
        yStart = ev.getY();
        // Folding the finished pan into the offset before zeroing it keeps the drawn position
        // unchanged when a new drag starts.
        xOffset = xOffset + xOffsetPan;
        yOffset = yOffset + yOffsetPan;
        xOffsetPan = 0;
        yOffsetPan = 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        boolean handled = false;
        if (ev.getPointerCount() == 1) {
            // Any single-pointer event ends a pinch, so the next two-finger move sets a fresh
            // baseline.
            startZoomDistance = -1;
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                state = State.DRAGGING;
                panStart(ev);
                handled = true;
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE
                    && state == State.DRAGGING) {
                panDrag(ev);
                handled = true;
            }
        } else if (ev.getPointerCount() == 2) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                final float distance = (float) Math.sqrt(Math.pow(spanX(ev), 2)
                        + Math.pow(spanY(ev), 2));
                // The first two-finger move only records the baseline and commits any pan, so the
                // image does not jump.
                if (startZoomDistance < 0) {
                    state = State.ZOOMING;
                    startZoomDistance = distance;
                    xOffset = xOffset + xOffsetPan;
                    yOffset = yOffset + yOffsetPan;
                    xOffsetPan = 0.0;
                    yOffsetPan = 0.0;
                    startScale = scale;
                } else {
                    state = State.ZOOMING;
                    // Example: a pinch that starts at scale 2 with fingers 200 apart and widens to
                    // 300 gives 3.0 before clamping.
                    scale = startScale * (distance / startZoomDistance);
                    scale = Math.max(scale, minScale);
                    scale = Math.min(scale, 10.0);
                    // The image point under the pointer midpoint stays there, so the image shifts
                    // by -(midpoint - offset) * (ratio - 1), with the ratio the clamped scale took.
                    // For example, a midpoint x of 300, an offset of 100 and a ratio of 1.5 give
                    // -100.
                    xOffsetPan = -((ev.getX(0) + ev.getX(1)) / 2.0 - xOffset) * (scale / startScale - 1.0);
                    yOffsetPan = -((ev.getY(0) + ev.getY(1)) / 2.0 - yOffset) * (scale / startScale - 1.0);

                    invalidate();
                }
                handled = true;
            }
        }
        return handled;
    }

    private float spanX(final MotionEvent ev) {
        return ev.getX(0) - ev.getX(1);
    }

    private float spanY(final MotionEvent ev) {
        return ev.getY(0) - ev.getY(1);
    }

    private void initView(Bitmap newBitmap) {
        // Until layout has given the view a size, the bitmap is posted again, so this retries on
        // each pass of the message queue.
        if (getWidth() == 0) {
            // Image has not been laid out yet.
            setBitmap(newBitmap);
            return;
        }

        bitmap = newBitmap;
        // The fit scale is the smaller ratio. A 1000 by 800 view and a 2000 by 1000 bitmap give
        // 0.5 and 0.8, so 0.5. The image is then drawn 1000 by 500 with offsets 0 and 150,
        // centred.
        final double scaleX = getWidth() / (double) bitmap.getWidth();
        final double scaleY = getHeight() / (double) bitmap.getHeight();
        scale = Math.min(scaleX, scaleY);
        // Pinching can enlarge the image but never shrink it below the fitted size.
        minScale = scale;

        final double thisBitmapWidth = bitmap.getWidth() * scale;
        final double thisBitmapHeight = bitmap.getHeight() * scale;
        xOffset = (getWidth() - thisBitmapWidth) / 2;
        yOffset = (getHeight() - thisBitmapHeight) / 2;
        // Any pan or pinch left over from the previous bitmap is dropped.
        xOffsetPan = 0.0;
        yOffsetPan = 0.0;
        startZoomDistance = -1;

        bitmapBounds.left = 0;
        bitmapBounds.right = bitmap.getWidth();
        bitmapBounds.top = 0;
        bitmapBounds.bottom = bitmap.getHeight();

        // Redraw
        invalidate();
    }

    public void setBitmap(final Bitmap bitmap) {
        // Layout may not have occurred yet. Wait for that to happen.
        final Handler setBitmapHandler = new Handler();
        setBitmapHandler.post(new Runnable() {
            @Override
            public void run() {
                initView(bitmap);
            }
        });
    }
}
