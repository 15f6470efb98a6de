/*
 * Centres an image span on its text line. getSize reports the drawable's width, and when the image
 * is taller than the font it moves the line's ascent and descent around the font's middle so the
 * line grows equally above and below. draw then places the drawable so its middle meets the font's
 * middle relative to the baseline.
 */
package com.syrerix.myxz.weight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An ImageSpan whose drawable is centred vertically on the text line (not on the baseline). */
public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drawableHeight = rect.height();
            if (drawableHeight > fontHeight) {
                // For example, with ascent -40 and descent 10 the font height is 50 and the middle
                // is -15, so an 80 px drawable gives ascent -55 and descent 25.
                int centerY = pfm.ascent + fontHeight / 2;
                fm.ascent = centerY - drawableHeight / 2;
                fm.descent = fm.ascent + drawableHeight;
            } else {
                fm.ascent = pfm.ascent;
                fm.descent = pfm.descent;
            }
            fm.top = Math.min(fm.ascent, pfm.top);
            fm.bottom = Math.max(fm.descent, pfm.bottom);
        }
        // The drawable's bounds must be set before layout. The width reported is the bounds' right
        // edge, which equals the image width only when the left edge is 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline, and (descent + ascent) / 2 is negative, so textCenter lies above the
        // baseline.
        int textCenter = y + (fm.descent + fm.ascent) / 2;
        int transY = textCenter - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
