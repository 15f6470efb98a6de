/*
 * A JzvdStd player that can move itself out of its layout into a small floating window pinned to
 * the top right of the activity's decor view.
 */
package com.syrerix.myxz.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

import com.syrerix.myxz.utils.ScreenUtils;

public class JzvdStdTinyWindow extends JzvdStd {

    public JzvdStdTinyWindow(Context context) {
        super(context);
    }

    public JzvdStdTinyWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setUp(JZDataSource dataSource, int screen, Class mediaInterfaceClass) {
        super.setUp(dataSource, screen, mediaInterfaceClass);
    }

    public void gotoScreenTiny() {
        Log.i("JZVD", "startWindowTiny  [" + this.hashCode() + "] ");
        // Returns without any change when the player state is 0, 8 or 7.
        if (state == 0 || state == 8 || state == 7) return;
        ViewGroup vp = (ViewGroup) getParent();
        // The view must leave its parent before it is added to the decor view, because an Android
        // view can have only one parent.
        vp.removeView(this);
        // The old parent is passed to cloneAJzvd and added to CONTAINER_LIST, so the container the
        // player left is recorded.
        cloneAJzvd(vp);
        CONTAINER_LIST.add(vp);
        ViewGroup decor = (ViewGroup) JZUtils.scanForActivity(getContext()).getWindow().getDecorView();
        // 200 by 140 dp, converted to pixels for the current display density.
        final FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(ScreenUtils.dip2px(getContext(),200), ScreenUtils.dip2px(getContext(),140));
        lp.gravity = Gravity.RIGHT | Gravity.TOP;
        decor.addView(this, lp);

        setScreenTiny();
    }


}
