/*
 * Base for the pop-ups in this package. The constructor inflates the subclass's binding through
 * the given function, makes it the content, fills the screen, takes focus, and sets the animation
 * and the backdrop drawable. Subclasses wire their buttons to binding after calling super.
 */
package com.syrerix.myxz.ui.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

import java.util.function.Function;

/** A full-screen pop-up on a dimmed backdrop: its layout inflated into binding, focusable, with PopupAnimation. */
abstract class DimPopWindow<B extends ViewBinding> extends PopupWindow {

    /**
     * Set once in the constructor, so it is ready when a subclass constructor body runs.
     */
    final B binding;

    DimPopWindow(Activity activity, Function<LayoutInflater, B> inflate) {
        super(activity);
        binding = inflate.apply(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }
}
