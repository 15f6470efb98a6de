/*
 * Overlays a touch layer that feeds every touch event to a GestureDetector. The detector reports a
 * single tap only after the double-tap timeout passes with no second tap, and reports a double tap
 * at once. A double tap adds a temporary heart child at the touch point, animates it away, and
 * then the double-tap callback runs. Either callback may be left null, in which case that gesture
 * only does its own work.
 */
package com.syrerix.myxz.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A transparent layer over a video that tells single taps from double taps. A single tap calls
 * the {@link OnClickCallBack}; a double tap pops a heart where the finger was and calls the
 * {@link OnClickDoubleCallBack}.
 */
public class LoveView extends RelativeLayout {

    /** A single tap (confirmed: no second tap followed). */
    public interface OnClickCallBack {
        void onClick();
    }

    /** A double tap. */
    public interface OnClickDoubleCallBack {
        void onDoubleClick();
    }

    private static final int HEART_SIZE_DP = 90;

    private OnClickCallBack onClickCallBack;
    private OnClickDoubleCallBack onClickDoubleCallBack;
    private GestureDetector gestureDetector;

    public LoveView(Context context) {
        super(context);
        init(context);
    }

    public LoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setClickable(true);
        // The detector is built in every constructor path, so onTouchEvent can use it from the
        // first touch.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This runs only once the double-tap timeout has expired, so a single tap answers
                // after a short delay; a second tap cancels it.
                if (onClickCallBack != null) onClickCallBack.onClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The event coordinates are relative to this view, the same space the heart's
                // translation uses.
                showHeart(e.getX(), e.getY());
                if (onClickDoubleCallBack != null) onClickDoubleCallBack.onDoubleClick();
                return true;
            }
        });
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.onClickCallBack = callBack;
    }

    public void setOnClickDoubleCallBack(OnClickDoubleCallBack callBack) {
        this.onClickDoubleCallBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returning true claims the whole gesture, so the detector also receives the up and
        // the second down it needs; views below do not get these touches.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /** A heart that grows, floats up and fades at (x, y), then removes itself. */
    private void showHeart(float x, float y) {
        // The 90 dp size is turned into pixels; at density 3 this gives 270 px.
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HEART_SIZE_DP,
                getResources().getDisplayMetrics()));
        final HeartView heart = new HeartView(getContext());
        LayoutParams lp = new LayoutParams(size, size);
        heart.setLayoutParams(lp);
        // With no layout rules the heart starts at the top-left, so shifting by half its size puts
        // its centre under the finger.
        heart.setTranslationX(x - size / 2f);
        heart.setTranslationY(y - size / 2f);
        // The random tilt is between -20 and +20 degrees.
        heart.setRotation((float) (Math.random() * 40 - 20));
        heart.setScaleX(0.6f);
        heart.setScaleY(0.6f);
        addView(heart);
        // There are two chained phases: a 150 ms grow from 0.6 to 1.2 scale, then a 500 ms rise by
        // the heart's own height while fading out, after which the view removes itself so repeated
        // double taps do not pile up children.
        heart.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150).withEndAction(() ->
                heart.animate().translationYBy(-size).alpha(0f).setDuration(500)
                        .withEndAction(() -> removeView(heart)).start()).start();
    }

    /** A red heart drawn to fill the view. */
    private static class HeartView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartView(Context context) {
            super(context);
            paint.setColor(0xFFFE4644);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            // The path starts at the bottom tip, 90% down. Two mirrored cubic curves bulge past
            // the sides to form the lobes and meet at the notch 28% down the centre line.
            path.moveTo(w / 2, h * 0.9f);
            path.cubicTo(w * -0.1f, h * 0.5f, w * 0.2f, h * -0.05f, w / 2, h * 0.28f);
            path.cubicTo(w * 0.8f, h * -0.05f, w * 1.1f, h * 0.5f, w / 2, h * 0.9f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
