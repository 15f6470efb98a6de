package com.syrerix.myxz.ui.adapter;

import android.app.Activity;

import com.syrerix.myxz.bean.OrderInfotuiBean;
import com.syrerix.myxz.impl.MyOnClickListener;

import java.util.List;

/**
 * After-sale rows: the order row with the after-sale list's listeners, in order: pay, cancel,
 * remind shipping, confirm receipt, logistics, review, after-sale, row tap, after-sale details.
 */
public class Order1Adapter extends OrderAdapter {

    public Order1Adapter(Activity activity, List<OrderInfotuiBean.DataDTO> orders, MyOnClickListener pay, MyOnClickListener cancel,
                         MyOnClickListener remind, MyOnClickListener receive, MyOnClickListener logistics,
                         MyOnClickListener review, MyOnClickListener saleAfter, MyOnClickListener shop,
                         MyOnClickListener shopAddress) {
        super(activity, orders, pay, cancel, remind, receive, logistics, review, saleAfter, shop, shopAddress);
    }
}
