// Stand-in for MagicIndicator's IPagerIndicator (the library is not served): the mark drawn under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of each title view, in the navigator's title-strip coordinates, in page order. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
