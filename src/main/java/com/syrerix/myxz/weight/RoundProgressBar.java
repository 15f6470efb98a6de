/*
 * Draws circular progress from stored state. setProgress clamps the value and asks for a redraw.
 * onDraw derives everything from the current size, padding and progress: a full background ring,
 * an arc on top sweeping progress/100 of a turn, and the percentage centred inside. Its preferred
 * size is 60 dp square.
 */
package com.syrerix.myxz.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A round progress bar: a grey ring, a red arc for the progress (0..100, clockwise from the top)
 * and the percentage in the middle.
 */
public class RoundProgressBar extends View {

    public static final int MAX = 100;

    /**
     * The value starts at 0 and is kept between 0 and MAX by setProgress.
     */
    private int progress;
    private Paint ringPaint;
    private Paint arcPaint;
    private Paint textPaint;
    private final RectF oval = new RectF();

    public RoundProgressBar(Context context) {
        super(context);
        init();
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float ringWidth = dp(4);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(0xFFE5E5E5);
        // The arc copies the ring paint, so it has the same stroke width and lies exactly over the
        // ring.
        arcPaint = new Paint(ringPaint);
        arcPaint.setColor(0xFFFE4644);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xFFFE4644);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    /** Sets the progress, kept within 0..100, and redraws (from any thread). */
    public void setProgress(int progress) {
        // For example, 150 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        // invalidate works only on the UI thread, so other threads use postInvalidate to queue the
        // redraw.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 60 dp is the wanted size; resolveSize lets an exact spec override it and an AT_MOST spec
        // cap it.
        int size = Math.round(dp(60));
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The radius is inset by half the stroke so the ring fits inside the padding; for example,
        // 120 px with an 8 px stroke gives a radius of 56.
        float radius = Math.min(w, h) / 2f - stroke / 2f;
        if (radius <= 0) return;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        canvas.drawCircle(cx, cy, radius, ringPaint);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The arc starts at -90 degrees, the top, and sweeps clockwise; a progress of 25 sweeps 90
        // degrees.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, arcPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifting the baseline by -(ascent + descent) / 2 centres the glyphs vertically on cy,
        // while the CENTER alignment centres them horizontally.
        canvas.drawText(progress + "%", cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
