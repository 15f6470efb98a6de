package com.syrerix.myxz.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.syrerix.myxz.databinding.TabItemMineBinding;
import com.syrerix.myxz.weight.tab.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A MagicIndicator tab title on the profile pages, laid out by tab_item_mine: its title
 * switches between a normal and a selected colour, size (sp) and typeface style, and the line
 * under it shows only while the tab is selected.
 */
public class SimplePagerTitleMineView extends FrameLayout implements IMeasurablePagerTitleView {

    private TabItemMineBinding binding;
    private SimplePagerTitleView title;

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
        title = (SimplePagerTitleView) binding.tvTitle;
        // The title block sits in the middle of the tab, however tall the tab strip makes it.
        LayoutParams lp = (LayoutParams) binding.getRoot().getLayoutParams();
        lp.gravity = Gravity.CENTER;
        binding.getRoot().setLayoutParams(lp);
        binding.ivLine.setVisibility(View.INVISIBLE);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setNormalColor(int normalColor) {
        title.setNormalColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        title.setSelectedColor(selectedColor);
    }

    /** Title size in sp while not selected. */
    public void setNormalSize(int normalSize) {
        title.setNormalSize(normalSize);
    }

    /** Title size in sp while selected. */
    public void setSeletedSize(int selectedSize) {
        title.setSeletedSize(selectedSize);
    }

    public void setNormalTypeface(int normalTypeface) {
        title.setNormalTypeface(normalTypeface);
    }

    public void setSelectedTypeface(int selectedTypeface) {
        title.setSelectedTypeface(selectedTypeface);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        title.onSelected(index, totalCount);
        binding.ivLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        title.onDeselected(index, totalCount);
        binding.ivLine.setVisibility(View.INVISIBLE);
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
