/*
 * Draws its image clipped to a centred circle and then strokes a shared white border along the
 * same circle.
 */
package com.drateno.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.drateno.R;
import com.drateno.app.TBApplication;

public class SImageView extends AppCompatImageView {
    public SImageView(Context context) {
        super(context);
    }

    public SImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final Path path = new Path();
    /**
     * The paint is static and public, so any change to it affects every instance. It is set up
     * when the class loads, which needs TBApplication.appContext to be set before the class is
     * first used.
     */
    public static final Paint borderPaint = new Paint();

    static {
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(TBApplication.appContext.getResources().getDimension(R.dimen._1sdp));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#ffffff"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division happens before the float conversion. For a 101x80 view, the radius is
        // 40 and the centre is (50, 40).
        float radius = Math.min(getWidth(), getHeight()) / 2;
        float x = getWidth() / 2, y = getHeight() / 2;

        // One Path is reused and reset on every draw rather than created anew.
        path.reset();
        path.addCircle(x, y, radius - 1, Path.Direction.CW);

        // save and restore limit the clip to the image, so the border drawn afterwards is not
        // clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();

        canvas.drawPath(path, borderPaint);
    }
}
