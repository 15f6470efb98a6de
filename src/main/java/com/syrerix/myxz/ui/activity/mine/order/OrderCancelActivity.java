/*
 * Loads the order by id for the shared summary, lets the user pick one reason from a fixed list
 * and add a free note, and posts the cancellation through OrderForm.send. The reason field is set
 * only by the list dialog, and cancel refuses to send until it is set.
 */
package com.syrerix.myxz.ui.activity.mine.order;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivityOrderCancelBinding;
import com.syrerix.myxz.net.configs.NetApi;
import com.syrerix.myxz.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 取消订单: the unpaid order's summary, a reason from the list (required) and a note.
 */
public class OrderCancelActivity extends BaseTitleActivity {

    private static final String[] REASONS = {"我不想买了", "信息填写错误，重新拍", "卖家缺货", "其他原因"};
    private ActivityOrderCancelBinding binding;
    private String orderId;
    /**
     * Null until an item of REASONS is chosen; it keeps the last choice if the dialog is opened
     * again.
     */
    private String reason;

    @Override
    protected View getLayoutResView() {
        binding = ActivityOrderCancelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("取消订单");
        setIBtnLeft(R.mipmap.icon_nav_back);
        orderId = getIntent().getStringExtra("orderId");
        OrderForm.load(this, orderId, order -> OrderForm.show(this, binding.getRoot(), order));
        binding.tvCause.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(REASONS, (dialog, which) -> {
                    reason = REASONS[which];
                    binding.tvCause.setText(reason);
                }).show());
        binding.btnCancel.setOnClickListener(v -> cancel());
    }

    private void cancel() {
        // Nothing is sent without a picked reason; the note alone does not count.
        if (TextUtils.isEmpty(reason)) {
            MyToast.showCenterShort(this, "请选择取消原因");
            return;
        }
        String note = binding.etCause.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // The note goes after a full-width colon only when it is non-empty: "卖家缺货" with note "x"
        // sends "卖家缺货：x", and with no note just "卖家缺货".
        params.put("cause", note.isEmpty() ? reason : reason + "：" + note);
        OrderForm.send(this, NetApi.ORDER_CANCEL, params, "订单已取消");
    }
}
