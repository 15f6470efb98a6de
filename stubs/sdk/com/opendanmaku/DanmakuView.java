// Stand-in for OpenDanmaku's DanmakuView (the library is not served): while shown, the given text items scroll
// right to left across the view in as many rows as fit, each once.
package com.opendanmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DanmakuView extends View {

    private static final long FRAME_MS = 16;

    private final LinkedList<IDanmakuItem> waiting = new LinkedList<>();
    private final List<Flying> flying = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private final float speedPerFrame;
    private final float gap;
    private boolean shown;
    private boolean ticking;

    private static final class Flying {
        final CharSequence text;
        final float width;
        final int row;
        float x;

        Flying(CharSequence text, float width, int row, float x) {
            this.text = text;
            this.width = width;
            this.row = row;
            this.x = x;
        }
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            ticking = false;
            if (!shown || !isAttachedToWindow()) {
                return;
            }
            step();
            invalidate();
            if (!flying.isEmpty() || !waiting.isEmpty()) {
                ticking = true;
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(textSize);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2 * density, 0, 0, Color.BLACK);
        lineHeight = textSize * 1.6f;
        speedPerFrame = 2 * density;
        gap = 24 * density;
    }

    /** Queues items to scroll past; with clearFirst the items waiting or on screen are dropped first. */
    public void addItem(List<IDanmakuItem> items, boolean clearFirst) {
        if (clearFirst) {
            waiting.clear();
            flying.clear();
            invalidate();
        }
        if (items != null) {
            waiting.addAll(items);
        }
        kick();
    }

    public void show() {
        shown = true;
        kick();
        invalidate();
    }

    /** Stops the scrolling and clears the screen; waiting items stay queued. */
    public void hide() {
        shown = false;
        removeCallbacks(tick);
        ticking = false;
        flying.clear();
        invalidate();
    }

    private void kick() {
        if (shown && !ticking && isAttachedToWindow()) {
            ticking = true;
            postDelayed(tick, FRAME_MS);
        }
    }

    private void step() {
        for (int i = flying.size() - 1; i >= 0; i--) {
            Flying f = flying.get(i);
            f.x -= speedPerFrame;
            if (f.x + f.width < 0) {
                flying.remove(i);
            }
        }
        int rows = Math.max(1, (int) (getHeight() / lineHeight));
        for (int row = 0; row < rows && !waiting.isEmpty(); row++) {
            if (rowFree(row)) {
                IDanmakuItem item = waiting.removeFirst();
                CharSequence text = item.getText() == null ? "" : item.getText();
                float x = item.getStartX() > 0 ? item.getStartX() : getWidth();
                flying.add(new Flying(text, paint.measureText(text, 0, text.length()), row, x));
            }
        }
    }

    private boolean rowFree(int row) {
        for (Flying f : flying) {
            if (f.row == row && f.x + f.width + gap > getWidth()) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        kick();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        ticking = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!shown) {
            return;
        }
        for (Flying f : flying) {
            float baseline = f.row * lineHeight + lineHeight * 0.75f;
            canvas.drawText(f.text, 0, f.text.length(), f.x, baseline, paint);
        }
    }
}
