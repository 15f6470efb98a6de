/*
 * Connects MineFragment's annotated view fields to the views of an inflated layout and later
 * releases them. The constructor looks up each of the seventeen ids in the given source view and
 * assigns it, cast to the field's type, directly into the fragment's fields; unbind nulls the same
 * fields again. It must be built after inflation and before any code reads those fields, and
 * unbind may run only once.
 */
package com.syrerix.myxz.ui.main.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.syrerix.myxz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled; set to null by unbind, which marks the bindings as
   * released.
   */
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or has another view type, so a layout change shows up here rather than as a later
    // null.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    target.magic = Utils.findRequiredViewAsType(source, R.id.magic, "field 'magic'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_fans_count = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tv_fans_count'", TextView.class);
    target.tv_attention_count = Utils.findRequiredViewAsType(source, R.id.tv_attention_count, "field 'tv_attention_count'", TextView.class);
    target.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.layout_area = Utils.findRequiredViewAsType(source, R.id.layout_area, "field 'layout_area'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws IllegalStateException because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields means the binding no longer keeps the
    // fragment reachable.
    this.target = null;

    // Nulling the fields lets the old view tree be released while the fragment lives on; any later
    // use of these fields throws NullPointerException.
    target.layout_top = null;
    target.appbar = null;
    target.banner = null;
    target.rv_menu = null;
    target.magic = null;
    target.viewPager = null;
    target.tv_nickname = null;
    target.tv_info = null;
    target.tv_city = null;
    target.iv_sex = null;
    target.tv_sex = null;
    target.tv_fans_count = null;
    target.tv_attention_count = null;
    target.tv_like_count = null;
    target.iv_head = null;
    target.iv_vip = null;
    target.layout_area = null;
  }
}
