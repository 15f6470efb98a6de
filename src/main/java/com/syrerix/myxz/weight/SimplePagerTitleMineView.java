package com.syrerix.myxz.weight;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syrerix.myxz.databinding.TabItemMineBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A MagicIndicator tab title on the profile pages, laid out by tab_item_mine: its title
 * switches between a normal and a selected colour, size (sp) and typeface style, and the line
 * under it shows only while the tab is selected.
 */
public class SimplePagerTitleMineView extends FrameLayout implements IMeasurablePagerTitleView {

    private TabItemMineBinding binding;
    private int normalColor = 0xFF666666;
    private int selectedColor = 0xFF333333;
    private int normalSize;
    private int selectedSize;
    private int normalTypeface = Typeface.NORMAL;
    private int selectedTypeface = Typeface.NORMAL;
    private boolean selectedState;

    public SimplePagerTitleMineView(Context context) {
        super(context);
        init(context);
    }

    public SimplePagerTitleMineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = TabItemMineBinding.inflate(LayoutInflater.from(context), this, true);
        // The title block sits in the middle of the tab, however tall the tab strip makes it.
        LayoutParams lp = (LayoutParams) binding.getRoot().getLayoutParams();
        lp.gravity = Gravity.CENTER;
        binding.getRoot().setLayoutParams(lp);
        applyState();
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        applyState();
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        applyState();
    }

    /** Title size in sp while not selected. */
    public void setNormalSize(int normalSize) {
        this.normalSize = normalSize;
        applyState();
    }

    /** Title size in sp while selected. */
    public void setSeletedSize(int selectedSize) {
        this.selectedSize = selectedSize;
        applyState();
    }

    public void setNormalTypeface(int normalTypeface) {
        this.normalTypeface = normalTypeface;
        applyState();
    }

    public void setSelectedTypeface(int selectedTypeface) {
        this.selectedTypeface = selectedTypeface;
        applyState();
    }

    private void applyState() {
        TextView title = binding.tvTitle;
        title.setTextColor(selectedState ? selectedColor : normalColor);
        int size = selectedState ? selectedSize : normalSize;
        if (size > 0) title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        title.setTypeface(Typeface.defaultFromStyle(selectedState ? selectedTypeface : normalTypeface));
        binding.ivLine.setVisibility(selectedState ? View.VISIBLE : View.INVISIBLE);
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

    /** Left of the title relative to this view's parent. */
    private int offsetX(View v) {
        int x = 0;
        for (View c = v; c != this && c != null; c = (View) c.getParent()) x += c.getLeft();
        return getLeft() + x;
    }

    private int offsetY(View v) {
        int y = 0;
        for (View c = v; c != this && c != null; c = (View) c.getParent()) y += c.getTop();
        return getTop() + y;
    }

    @Override
    public int getContentLeft() {
        return offsetX(binding.tvTitle);
    }

    @Override
    public int getContentTop() {
        return offsetY(binding.tvTitle);
    }

    @Override
    public int getContentRight() {
        return offsetX(binding.tvTitle) + binding.tvTitle.getWidth();
    }

    @Override
    public int getContentBottom() {
        return offsetY(binding.tvTitle) + binding.tvTitle.getHeight();
    }
}
