// Stand-in for MagicIndicator's CommonNavigator (the library is not served): a strip of the adapter's title views
// (spread evenly in adjust mode, scrolling otherwise) with the adapter's indicator drawn behind them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titleViews = new ArrayList<>();
    private final List<Rect> positions = new ArrayList<>();
    private int currentIndex;
    private boolean built;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (built) {
            build();
        }
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return index >= 0 && index < titleViews.size() ? titleViews.get(index) : null;
    }

    @Override
    public void notifyDataSetChanged() {
        build();
    }

    @Override
    public void onAttachToMagicIndicator() {
        if (!built) {
            build();
        }
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    private void build() {
        removeAllViews();
        titleViews.clear();
        positions.clear();
        indicator = null;
        scrollView = null;
        titleContainer = null;
        built = true;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout strip = new FrameLayout(context);
        if (adjustMode) {
            addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            scrollView.addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }

        // The indicator goes first so that it is drawn behind the titles.
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            strip.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        strip.addView(titleContainer, new LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = adapter.getTitleView(context, i);
            titleViews.add(titleView);
            if (titleView instanceof View) {
                // In adjust mode every title gets weight 1 here, while the library takes each
                // title's weight from the adapter's getTitleWeight.
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) titleView, lp);
            }
        }
        titleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> providePositions());

        if (currentIndex >= count) {
            currentIndex = Math.max(0, count - 1);
        }
        if (count > 0) {
            onPageSelected(currentIndex);
        }
    }

    private void providePositions() {
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            positions.add(new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(new ArrayList<>(positions));
        }
        scrollToTitle(currentIndex, false);
    }

    private void scrollToTitle(int index, boolean smooth) {
        if (scrollView == null || index < 0 || index >= positions.size()) {
            return;
        }
        Rect r = positions.get(index);
        int x = Math.max(0, (int) (r.centerX() - scrollPivotX * scrollView.getWidth()));
        if (smooth) {
            scrollView.smoothScrollTo(x, 0);
        } else {
            scrollView.scrollTo(x, 0);
        }
    }

    /**
     * The library also scrolls the title strip to follow the pager during a scroll; this stub
     * scrolls it only when a page is selected or the titles are laid out.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleViews.size();
        if (positionOffset > 0f && position >= 0 && position + 1 < count) {
            IPagerTitleView leaving = titleViews.get(position);
            IPagerTitleView entering = titleViews.get(position + 1);
            if (leaving != null) {
                // Here leftToRight is always true and the title at position is always the one
                // left, whatever the drag direction; the library works out the direction from how
                // the offset changes.
                leaving.onLeave(position, count, positionOffset, true);
            }
            if (entering != null) {
                entering.onEnter(position + 1, count, positionOffset, true);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = titleViews.get(i);
            if (titleView == null) {
                continue;
            }
            if (i == position) {
                titleView.onSelected(i, count);
            } else {
                titleView.onDeselected(i, count);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        scrollToTitle(position, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
