/*
 * Clips the image to an oval or a rounded rectangle that fits inside the padding, taking the
 * radius and the oval flag from XML attributes or from the setters. Each setter redraws only when
 * its value really changes. onDraw rebuilds one reused path from the current size on every draw
 * and clips the canvas to it around the normal ImageView drawing.
 */
package com.syrerix.myxz.weight.roundimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.syrerix.myxz.R;

/**
 * An ImageView whose content is clipped to rounded corners, or to an oval.
 * XML: {@code app:riv_corner_radius} (dimension) and {@code app:riv_oval} (boolean); without
 * them it draws like a plain ImageView.
 */
public class RoundedImageView extends AppCompatImageView {

    private float cornerRadius;
    private boolean oval;

    /**
     * Reused by every onDraw, so drawing allocates no new path or rectangle.
     */
    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read only when inflating from XML; a view built in code starts with
        // radius 0 and no oval, so it draws unclipped until a setter is called.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0);
            cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f);
            oval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
            // The TypedArray must be recycled once both values are read.
            a.recycle();
        }
    }

    /** Whether the image is drawn as an oval (a circle when the view is square). */
    public boolean isOval() {
        return oval;
    }

    public void setOval(boolean oval) {
        if (this.oval != oval) {
            this.oval = oval;
            invalidate();
        }
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    /** Corner radius in pixels. */
    public void setCornerRadius(float radiusPx) {
        if (this.cornerRadius != radiusPx) {
            this.cornerRadius = radiusPx;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero or negative radius without the oval flag means no clipping, so the plain
        // ImageView drawing is used.
        if (!oval && cornerRadius <= 0f) {
            super.onDraw(canvas);
            return;
        }
        // The clip area is the content box: for a 100x80 view with 10px padding on every side it
        // runs from (10,10) to (90,70).
        clipRect.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clipPath.reset();
        if (oval) {
            clipPath.addOval(clipRect, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // Restoring to this count keeps the clip from affecting anything drawn on the canvas
        // afterwards.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
