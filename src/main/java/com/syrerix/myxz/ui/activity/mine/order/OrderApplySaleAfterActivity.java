/*
 * Shows an order fetched by id, collects a reason and optional pictures, uploads the pictures and
 * posts the after-sale request. initView loads the order with OrderForm.load, fills the shared
 * summary with OrderForm.show and adds the amount from OrderAdapter.discount. The apply button
 * checks the reason, then OrderForm.upload sends the pictures and calls apply with the joined
 * URLs, which OrderForm.send posts. A subclass only overrides type(), which sets both the title
 * and the type field that is sent.
 */
package com.syrerix.myxz.ui.activity.mine.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivityOrderApplySaleAfterBinding;
import com.syrerix.myxz.net.configs.NetApi;
import com.syrerix.myxz.ui.adapter.OrderAdapter;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请售后 (return and refund, type 2) for a received order: the order's summary, a reason
 * (required) and up to 4 pictures as proof.
 */
public class OrderApplySaleAfterActivity extends BaseTitleActivity {

    private ActivityOrderApplySaleAfterBinding binding;
    private String orderId;
    /**
     * Owns the picture grid in rvImg and the picked paths; it is created in initView before any
     * button can reach upload.
     */
    private OrderForm images;

    @Override
    protected View getLayoutResView() {
        binding = ActivityOrderApplySaleAfterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /** 1 refund only, 2 return and refund. */
    protected int type() {
        return 2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // type() is read here and again in apply, so an override returning 1 gets both the 申请退款
        // title and type 1 in the request.
        setOnTitle(type() == 1 ? "申请退款" : "申请售后");
        setIBtnLeft(R.mipmap.icon_nav_back);
        orderId = getIntent().getStringExtra("orderId");
        images = new OrderForm(this, binding.rvImg);
        OrderForm.load(this, orderId, order -> {
            OrderForm.show(this, binding.getRoot(), order);
            // Shown as "-¥" plus the derived amount, e.g. "-¥3.00"; amounts that can't be parsed
            // give "-¥0.00".
            binding.tvDiscount.setText("-¥" + OrderAdapter.discount(order));
        });
        binding.btnCopy.setOnClickListener(v -> {
            AppUtils.copyClipboard(this, orderId);
            MyToast.showCenterShort(this, "已复制到剪贴板");
        });
        binding.btnApply.setOnClickListener(v -> {
            // The reason is checked before any upload starts, so a blank reason makes no network
            // call.
            if (TextUtils.isEmpty(binding.etCause.getText().toString().trim())) {
                MyToast.showCenterShort(this, "请填写申请售后的原因");
                return;
            }
            images.upload(this::apply);
        });
    }

    /**
     * Runs only after every picture has uploaded; urls is "" when none were picked. The reason is
     * read and trimmed again here, so that text is what gets sent.
     */
    private void apply(String urls) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("type", type());
        params.put("request", binding.etCause.getText().toString().trim());
        params.put("refundImage", urls);
        OrderForm.send(this, NetApi.ORDER_REFUND, params, "申请已提交，等待审核");
    }
}
