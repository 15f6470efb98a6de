/*
 * The image is drawn with the product of two matrices: baseMatrix fits the drawable into the
 * padded view, and suppMatrix holds the user's zoom and pan. applyMatrix corrects suppMatrix so
 * that the image stays in bounds, then sets base followed by supp as the image matrix. Pinches go
 * to a ScaleGestureDetector; drags, double taps and single taps go to a GestureDetector. Each
 * gesture edits suppMatrix and then calls applyMatrix. A new drawable or a new frame resets the
 * zoom, and parent interception is switched during each gesture.
 */
package com.syrerix.myxz.utils.Image;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A zoomable ImageView: the image is fitted to the view, pinched between 1x and 4x, dragged while
 * zoomed in, and a double tap toggles 1x / 2.5x at the tap point. A single tap is a click. While
 * the image is at 1x (or dragged against its left/right edge) horizontal swipes go to the
 * parent, so a ViewPager around it still pages.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * The bounds apply to suppMatrix only, so 1 means the fitted size, whatever the drawable's
     * pixel size.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2.5f;
    private static final float MAX_SCALE = 4f;

    /** Fits the drawable into the view (like FIT_CENTER). */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan on top of the fit. */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Work objects reused on every event so that no gesture allocates new ones.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Calls super directly because the override below ignores its argument. The MATRIX type is
        // what lets setImageMatrix place the image.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // A degenerate pinch can report a NaN or infinite factor, which would spoil the
                // matrix, so such an event is ignored.
                if (Float.isNaN(factor) || Float.isInfinite(factor)) return false;
                float scale = getScale();
                // The product is clamped first and only the ratio is applied, so zoom stops
                // exactly at a bound: at 3.5x a factor of 1.5 clamps to 4 and applies 4/3.5, about
                // 1.143.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                float applied = target / scale;
                // Scaling about the pinch focus keeps the point under the fingers in place.
                suppMatrix.postScale(applied, applied, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Drags are ignored during a pinch, so two fingers do not both scale and pan.
                if (scaleDetector.isInProgress()) return false;
                // The left edge is compared before and after the move. If applyMatrix pushed the
                // image back, it did not move sideways, which means it sits against an edge.
                float before = currentDisplayRect().left;
                // GestureDetector reports the previous position minus the current one, so the
                // negation moves the image with the finger.
                suppMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                float moved = currentDisplayRect().left - before;
                // Against an edge horizontally: let the pager take the swipe.
                if (Math.abs(dx) > Math.abs(dy) && Math.abs(moved) < 0.5f) {
                    allowParentIntercept(true);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Anything below 2.5x (with 0.01 allowed for float error) goes to 2.5x, and
                // anything at or above it returns to 1x; for example, 3x goes back to 1x.
                float target = scale < MID_SCALE - 0.01f ? MID_SCALE : MIN_SCALE;
                float applied = target / scale;
                // Scaling about the tap point zooms toward where the user tapped; at 1x,
                // applyMatrix then centres the image again.
                suppMatrix.postScale(applied, applied, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This fires only once the double-tap timeout has passed, so a double tap does not
                // also count as a click.
                performClick();
                return true;
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Always MATRIX: the view places the image itself.
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (suppMatrix != null) resetZoom(); // null while ImageView's constructor sets android:src
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // A new size makes the fit wrong, so the zoom is reset; a frame that has not changed keeps
        // the user's zoom.
        boolean changed = super.setFrame(l, t, r, b);
        if (changed && suppMatrix != null) resetZoom();
        return changed;
    }

    /** The current zoom, 1 when the image just fits. */
    public float getScale() {
        // Reads the X scale only. Every scale here is applied equally to both axes, so X and Y
        // agree.
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Back to 1x, fitted and centred. */
    public void resetZoom() {
        // The fit must be recomputed before applyMatrix centres the image with it.
        suppMatrix.reset();
        updateBaseMatrix();
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no drawable, the view handles touches as a plain ImageView.
        if (getDrawable() == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Zoomed in: keep the gesture here; at 1x the parent may page.
            allowParentIntercept(getScale() <= MIN_SCALE + 0.01f);
        }
        // Both detectors see every event. The scale detector runs first so that onScroll can check
        // isInProgress.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // A second finger means a pinch, so the parent is barred from taking the gesture, whatever
        // was allowed at its start.
        if (event.getPointerCount() > 1) allowParentIntercept(false);
        // Returning true keeps the rest of the gesture coming to this view even when neither
        // detector used the event.
        return true;
    }

    @Override
    public boolean performClick() {
        // Single taps reach click listeners only through this, because with a drawable
        // onTouchEvent never calls super.
        return super.performClick();
    }

    private void allowParentIntercept(boolean allow) {
        ViewParent parent = getParent();
        // requestDisallowInterceptTouchEvent takes the opposite sense, hence the negation; the
        // request passes up through every ancestor.
        if (parent != null) parent.requestDisallowInterceptTouchEvent(!allow);
    }

    private void updateBaseMatrix() {
        baseMatrix.reset();
        Drawable d = getDrawable();
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or with no drawable, the base matrix stays the identity.
        if (d == null || vw <= 0 || vh <= 0) return;
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        // A drawable with no intrinsic size, such as a plain colour, is drawn unscaled.
        if (dw <= 0 || dh <= 0) {
            baseMatrix.setScale(1, 1);
            return;
        }
        RectF src = new RectF(0, 0, dw, dh);
        RectF dst = new RectF(0, 0, vw, vh);
        // CENTER scales both axes by the same amount so the whole image fits, then centres it: a
        // 2000x1000 image in a 1000x1000 view scales by 0.5 to 1000x500, leaving 250 px above and
        // below.
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    }

    private RectF currentDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            displayRect.setEmpty();
            return displayRect;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        // A negative intrinsic size is clamped to 0. That gives an empty rect, and applyMatrix
        // then skips its bounds correction.
        displayRect.set(0, 0, Math.max(0, d.getIntrinsicWidth()), Math.max(0, d.getIntrinsicHeight()));
        drawMatrix.mapRect(displayRect);
        return displayRect;
    }

    /** Keeps the image on screen (centred when smaller than the view), then shows it. */
    private void applyMatrix() {
        RectF rect = currentDisplayRect();
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        if (!rect.isEmpty() && vw > 0 && vh > 0) {
            // An image narrower than the view is centred horizontally: width 500 in a view of 1000
            // with left 100 gives dx = 250 - 100 = 150.
            if (rect.width() <= vw) {
                dx = (vw - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < vw) {
                dx = vw - rect.right;
            }
            // The same rules apply vertically.
            if (rect.height() <= vh) {
                dy = (vh - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < vh) {
                dy = vh - rect.bottom;
            }
        }
        // The correction is written into suppMatrix, so the next gesture starts from the corrected
        // position.
        if (dx != 0 || dy != 0) suppMatrix.postTranslate(dx, dy);
        // The draw matrix is rebuilt after the correction, so the image on screen matches the
        // corrected state.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }
}
