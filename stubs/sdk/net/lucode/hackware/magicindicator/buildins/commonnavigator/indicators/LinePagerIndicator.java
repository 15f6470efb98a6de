// Stand-in for MagicIndicator's LinePagerIndicator (the library is not served): a rounded line under the
// selected title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 1;

    /**
     * MODE_EXACTLY is 1 here, which is the library's MODE_WRAP_CONTENT value; the library's
     * MODE_EXACTLY is 2.
     */
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight;
    private float roundRadius;
    private float yOffset;
    private List<Integer> colors = new ArrayList<>();

    private final List<Rect> positions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        positions.clear();
        positions.addAll(titleBounds);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The library ignores selection and moves the line only on scroll; here a selection snaps
        // the line onto that page.
        this.position = position;
        this.positionOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float left(Rect r) {
        return mode == MODE_EXACTLY ? r.centerX() - lineWidth / 2f : r.left;
    }

    private float right(Rect r) {
        return mode == MODE_EXACTLY ? r.centerX() + lineWidth / 2f : r.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (positions.isEmpty() || position < 0 || position >= positions.size()) {
            return;
        }
        Rect current = positions.get(position);
        Rect next = position + 1 < positions.size() ? positions.get(position + 1) : current;
        float l = left(current) + (left(next) - left(current)) * positionOffset;
        float r = right(current) + (right(next) - right(current)) * positionOffset;
        float bottom = getHeight() - yOffset;
        lineRect.set(l, bottom - lineHeight, r, bottom);
        // Here the color switches per page, and the line is white when no colors are set; the
        // library blends the colors while scrolling.
        paint.setColor(colors.isEmpty() ? 0xFFFFFFFF : colors.get(position % colors.size()));
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
