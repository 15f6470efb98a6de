/*
 * A centred, single-line tab title, ellipsized at the end, whose colour, text size and typeface
 * follow one selected flag that the indicator flips through onSelected and onDeselected. Every
 * setter stores its value and calls applyState, so a change shows at once in whichever state is
 * current. onLeave and onEnter do nothing, so the look switches in one step rather than blending
 * during a swipe. The getContent methods report the box of the text centred in the view, letting
 * the indicator size itself to the text rather than to the whole tab.
 */
package com.syrerix.myxz.weight.tab;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A MagicIndicator tab title: a TextView that switches between a normal and a selected colour,
 * text size (sp) and typeface style (Typeface.NORMAL / BOLD ...) as its tab is deselected or
 * selected.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {

    private int normalColor = 0xFF666666;
    private int selectedColor = 0xFF333333;
    /**
     * A size of 0, the default, means the text size is left as it is.
     */
    private int normalSize;
    private int selectedSize;
    private int normalTypeface = Typeface.NORMAL;
    private int selectedTypeface = Typeface.NORMAL;
    private boolean selectedState;

    public SimplePagerTitleView(Context context) {
        super(context);
        init();
    }

    public SimplePagerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        // 10dp of side padding as whole pixels, e.g. 30px on a screen with density 3.
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics()));
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        // Applied here so the normal colour and typeface are in effect before any setter runs.
        applyState();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        applyState();
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        applyState();
    }

    /** Text size in sp while not selected. */
    public void setNormalSize(int normalSize) {
        this.normalSize = normalSize;
        applyState();
    }

    /** Text size in sp while selected. */
    public void setSeletedSize(int selectedSize) {
        this.selectedSize = selectedSize;
        applyState();
    }

    /** Typeface style (Typeface.NORMAL, BOLD, ...) while not selected. */
    public void setNormalTypeface(int normalTypeface) {
        this.normalTypeface = normalTypeface;
        applyState();
    }

    /** Typeface style (Typeface.NORMAL, BOLD, ...) while selected. */
    public void setSelectedTypeface(int selectedTypeface) {
        this.selectedTypeface = selectedTypeface;
        applyState();
    }

    private void applyState() {
        setTextColor(selectedState ? selectedColor : normalColor);
        int size = selectedState ? selectedSize : normalSize;
        // A size of 0 or less skips setTextSize, so the text keeps the last size applied; e.g.
        // with only a selected size of 18, a tab stays at 18sp after being deselected.
        if (size > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        // defaultFromStyle uses the default font family, so any typeface set on the view earlier
        // is replaced each time the state is applied.
        setTypeface(Typeface.defaultFromStyle(selectedState ? selectedTypeface : normalTypeface));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        selectedState = true;
        applyState();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        selectedState = false;
        applyState();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    private int textWidth() {
        CharSequence text = getText();
        // Measured with the current paint, so after a size change the width matches the size now
        // shown; no text gives 0.
        return text == null ? 0 : Math.round(getPaint().measureText(text, 0, text.length()));
    }

    private int textHeight() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        // Full font height from top to bottom, not just the ascent and descent.
        return Math.round(fm.bottom - fm.top);
    }

    @Override
    public int getContentLeft() {
        // The text is taken as centred: for a tab at left 100 that is 120px wide with text 60px
        // wide, the content runs from 130 to 190.
        return getLeft() + getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        return getTop() + getHeight() / 2 - textHeight() / 2;
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        return getTop() + getHeight() / 2 + textHeight() / 2;
    }
}
