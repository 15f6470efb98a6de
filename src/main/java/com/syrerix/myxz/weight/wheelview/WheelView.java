/*
 * Draws the adapter's rows as text around currentItem, shifted by scrollingOffset pixels. Touches
 * go to a GestureDetector: drags call doScroll directly, while flings and taps start the Scroller,
 * and computeScroll reads its position each frame and passes the change to doScroll. doScroll
 * keeps the offset within half a row by stepping currentItem and hands the resulting index to
 * changeCurrentItem, which tells the listeners. When a drag or fling ends, justify animates the
 * remaining offset to zero; the flinging and justifying flags tell computeScroll which animation
 * runs, and stopScrolling clears both.
 */
package com.syrerix.myxz.weight.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: the items of a {@link WheelViewAdapter} in rows, the current one in
 * the middle between two lines. Dragging and flinging scroll it; it always comes to rest on an
 * item. Every change of the current item, by scrolling or by {@link #setCurrentItem(int)},
 * is reported to the {@link OnWheelChangedListener}s. A cyclic wheel wraps around its ends.
 * Replacing the adapter keeps the current index as it is.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    /**
     * Row height in dp used when measuring, and until layout gives the view a height.
     */
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;
    private static final int TEXT_SIZE_SP = 16;
    private static final int CENTER_TEXT_SIZE_SP = 17;
    private static final int TEXT_COLOR = 0xFF999999;
    private static final int CENTER_TEXT_COLOR = 0xFF333333;
    private static final int LINE_COLOR = 0xFFE5E5E5;
    private static final int JUSTIFY_DURATION = 200;
    private static final int TAP_SCROLL_DURATION = 300;

    private WheelViewAdapter viewAdapter;
    /**
     * Index of the row drawn in the middle; setCurrentItem and doScroll change it, both through
     * changeCurrentItem.
     */
    private int currentItem = 0;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean cyclic = false;
    private boolean drawShadows = true;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /** How far (px) the rows are moved down from the rest position of the current item. */
    private int scrollingOffset;
    /**
     * Animates only Y; every fling and settling run starts at 0, and lastScrollY holds the last
     * position read so computeScroll can turn positions into deltas.
     */
    private Scroller scroller;
    private GestureDetector gestureDetector;
    private int lastScrollY;
    private boolean flinging;
    private boolean justifying;

    private TextPaint itemPaint;
    private TextPaint centerPaint;
    private Paint linePaint;
    private Paint shadowPaint;
    /**
     * Built on the first draw and dropped in onSizeChanged, since they hold the view's top and
     * bottom positions.
     */
    private LinearGradient topShadow;
    private LinearGradient bottomShadow;
    private int defaultItemHeight;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        defaultItemHeight = dp(DEFAULT_ITEM_HEIGHT_DP);
        itemPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        itemPaint.setColor(TEXT_COLOR);
        itemPaint.setTextSize(sp(TEXT_SIZE_SP));
        centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(CENTER_TEXT_COLOR);
        centerPaint.setTextSize(sp(CENTER_TEXT_SIZE_SP));
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(LINE_COLOR);
        // Half a dp but at least one pixel: 1.5px at density 3, 1px at density 1.
        linePaint.setStrokeWidth(Math.max(1, dp(1) / 2f));
        shadowPaint = new Paint();
        scroller = new Scroller(context);
        // gestureListener is already set here because field initializers run before the
        // constructor body.
        gestureDetector = new GestureDetector(context, gestureListener);
        // With long press on, a finger held still would stop later moves from arriving as scrolls.
        gestureDetector.setIsLongpressEnabled(false);
    }

    // ---- public API -------------------------------------------------------------------------

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.viewAdapter = adapter;
        // A new adapter starts at rest; layout is requested because the width depends on the
        // longest item text.
        stopScrolling();
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        // At least one row, so getItemHeight never divides by zero.
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.cyclic = isCyclic;
        invalidate();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Makes index the current item and reports the change. An index outside the items wraps on a
     * cyclic wheel and is ignored on a plain one (also while there are no items).
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) return;
        if (index < 0 || index >= count) {
            if (!cyclic) return;
            // E.g. -1 on a 10-item wheel becomes 9, and 12 becomes 2.
            index = wrap(index, count);
        }
        // Any animation is cancelled and the offset cleared so the chosen item sits exactly in the
        // middle.
        stopScrolling();
        scrollingOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        if (listener != null) changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    // ---- state --------------------------------------------------------------------------------

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private static int wrap(int index, int count) {
        // Java's % keeps the dividend's sign, so -1 % 5 is -1, which is shifted to 4.
        int r = index % count;
        return r < 0 ? r + count : r;
    }

    private void changeCurrentItem(int index) {
        // An unchanged index reports nothing, so listeners hear only real changes.
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        // Iterating a copy lets a listener add or remove listeners from inside onChanged.
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) {
            l.onChanged(this, old, index);
        }
    }

    private int getItemHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The content height is split evenly, e.g. 200px over 5 rows gives 40px; before layout the
        // height is 0 and the default is used.
        if (h > 0) return Math.max(1, h / visibleItems);
        return defaultItemHeight;
    }

    /** Moves the rows by delta px (down when positive), stepping the current item on the way. */
    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            scrollingOffset = 0;
            return;
        }
        int h = getItemHeight();
        int half = h / 2;
        scrollingOffset += delta;
        int item = currentItem;
        // An index beyond the items, possible after a shorter adapter replaces the old one, is
        // treated as the last item.
        if (!cyclic && item >= count) item = count - 1;
        // Each time the offset passes half a row, the row above becomes current and the offset
        // drops by a row: with 40px rows an offset of 50 becomes 10 and the index goes down by
        // one.
        while (scrollingOffset > half) {
            if (!cyclic && item <= 0) break;
            scrollingOffset -= h;
            item--;
        }
        while (scrollingOffset < -half) {
            if (!cyclic && item >= count - 1) break;
            scrollingOffset += h;
            item++;
        }
        if (cyclic) {
            item = wrap(item, count);
        } else {
            // A plain wheel holds the offset to half a row at either end, e.g. 35 becomes 20 with
            // 40px rows, so at most half a row of blank space shows.
            if (item <= 0 && scrollingOffset > half) scrollingOffset = half;
            if (item >= count - 1 && scrollingOffset < -half) scrollingOffset = -half;
        }
        changeCurrentItem(item);
        invalidate();
    }

    private boolean atEnd() {
        if (cyclic) return false;
        int count = getItemsCount();
        int half = getItemHeight() / 2;
        // True once a plain wheel is pinned by that clamp; computeScroll uses it to end a fling
        // that cannot move further.
        return (currentItem <= 0 && scrollingOffset >= half)
                || (currentItem >= count - 1 && scrollingOffset <= -half);
    }

    private void stopScrolling() {
        if (scroller != null) scroller.forceFinished(true);
        flinging = false;
        justifying = false;
    }

    /** Brings the nearest item to rest in the middle. */
    private void justify() {
        flinging = false;
        if (scrollingOffset == 0) {
            justifying = false;
            return;
        }
        lastScrollY = 0;
        // Scrolls from 0 to minus the offset: an offset of 15 is run down to 0 over 200ms in steps
        // passed to doScroll.
        scroller.startScroll(0, 0, 0, -scrollingOffset, JUSTIFY_DURATION);
        justifying = true;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (!flinging && !justifying) return;
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Scroller positions count from 0, so only the change since the last frame is applied.
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) doScroll(delta);
            if (flinging && atEnd()) scroller.forceFinished(true);
            postInvalidateOnAnimation();
        } else if (flinging) {
            // A finished fling usually stops between rows, so a settling run follows it.
            justify();
        } else {
            justifying = false;
            // If the finished run still left an offset, e.g. one clamped at a plain wheel's end,
            // it settles again.
            if (scrollingOffset != 0) justify();
        }
    }

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is the previous minus the current position, so it is negated: dragging
            // down by 12px moves the rows down by 12px.
            doScroll((int) -distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            lastScrollY = 0;
            int max = Integer.MAX_VALUE / 2;
            // The huge bounds leave the fling unlimited; on a plain wheel the end check in
            // computeScroll stops it early.
            scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -max, max);
            flinging = true;
            justifying = false;
            postInvalidateOnAnimation();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap on a row above or below the middle scrolls that row to the middle.
            int h = getItemHeight();
            float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
            // Rows between the tap and the middle: with 40px rows, centre 100 and no offset, a tap
            // at y 185 gives round(85/40) = 2.
            int rows = Math.round((e.getY() - centerY - scrollingOffset) / h);
            if (rows != 0) {
                lastScrollY = 0;
                // Scrolls up that many rows while also cancelling the current offset, so the
                // tapped row ends in the middle; a tap on the middle row scrolls nothing but still
                // counts as a click.
                scroller.startScroll(0, 0, 0, -rows * h - scrollingOffset, TAP_SCROLL_DURATION);
                justifying = true;
                postInvalidateOnAnimation();
            }
            performClick();
            return true;
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed but ignored while disabled or without items.
        if (!isEnabled() || getItemsCount() == 0) return true;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new touch stops any fling or settling so the finger catches the wheel.
            stopScrolling();
            ViewParent parent = getParent();
            // Keeps a scrolling parent from taking over vertical drags on the wheel.
            if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        // Checked after the detector so a fling or tap started by this event counts; a plain drag
        // end settles instead.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && !flinging && !justifying) {
            justify();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ---- measuring and drawing --------------------------------------------------------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getItemsCount();
        float textWidth = 0;
        // Every item is measured with the larger centre paint so the widest row fits in the
        // middle; this work grows with the item count.
        for (int i = 0; i < count; i++) {
            CharSequence text = viewAdapter.getItemText(i);
            if (text != null) textWidth = Math.max(textWidth, centerPaint.measureText(text, 0, text.length()));
        }
        // 20dp of extra width; the height is the default row height times the visible rows, e.g. 5
        // × 40dp, and resolveSize lets the parent's spec limit both.
        int wantedWidth = (int) Math.ceil(textWidth) + dp(20) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = defaultItemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradients hold the old top and bottom, so they are rebuilt on the next draw.
        topShadow = null;
        bottomShadow = null;
    }

    private CharSequence textAt(int index) {
        int count = getItemsCount();
        if (count == 0) return null;
        if (cyclic) {
            // A cyclic wheel wraps, so the row above item 0 shows the last item; a plain one
            // leaves rows past its ends blank.
            index = wrap(index, count);
        } else if (index < 0 || index >= count) {
            return null;
        }
        return viewAdapter.getItemText(index);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) return;
        int h = getItemHeight();
        float centerY = (top + bottom) / 2f;
        float centerX = (left + right) / 2f;
        // 4dp stays free on each side when long text is ellipsized.
        float textSpace = right - left - dp(8);

        int save = canvas.save();
        canvas.clipRect(left, top, right, bottom);
        // One extra row beyond each visible edge so rows scrolled partly into view are drawn: 5
        // visible rows draw offsets -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            CharSequence text = textAt(currentItem + i);
            if (text == null) continue;
            float rowCenter = centerY + i * h + scrollingOffset;
            // The row within half a row of the middle gets the centre paint, so the highlight
            // moves as rows cross the lines.
            TextPaint paint = Math.abs(rowCenter - centerY) < h / 2f ? centerPaint : itemPaint;
            CharSequence shown = TextUtils.ellipsize(text, paint, Math.max(0, textSpace), TextUtils.TruncateAt.END);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative, so this baseline puts the middle of the glyphs on the row
            // centre.
            float baseline = rowCenter - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(shown, 0, shown.length(), centerX, baseline, paint);
        }

        float lineTop = centerY - h / 2f;
        float lineBottom = centerY + h / 2f;
        canvas.drawLine(left, lineTop, right, lineTop, linePaint);
        canvas.drawLine(left, lineBottom, right, lineBottom, linePaint);

        // Shades are drawn only when there is space above the middle row.
        if (drawShadows && lineTop > top) {
            if (topShadow == null || bottomShadow == null) {
                // Fades from nearly opaque white at the edges to transparent at the lines, dimming
                // the outer rows.
                topShadow = new LinearGradient(0, top, 0, lineTop,
                        0xEEFFFFFF, Color.TRANSPARENT, Shader.TileMode.CLAMP);
                bottomShadow = new LinearGradient(0, bottom, 0, lineBottom,
                        0xEEFFFFFF, Color.TRANSPARENT, Shader.TileMode.CLAMP);
            }
            shadowPaint.setShader(topShadow);
            canvas.drawRect(left, top, right, lineTop, shadowPaint);
            shadowPaint.setShader(bottomShadow);
            canvas.drawRect(left, lineBottom, right, bottom, shadowPaint);
        }
        canvas.restoreToCount(save);
    }

    private int dp(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    private float sp(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
