package com.syrerix.myxz.ui.activity.mine.order;

/**
 * 申请退款 (refund only, type 1) for a paid order not yet shipped: the after-sale form.
 */
public class OrderTuikuanActivity extends OrderApplySaleAfterActivity {

    @Override
    protected int type() {
        return 1;
    }
}
