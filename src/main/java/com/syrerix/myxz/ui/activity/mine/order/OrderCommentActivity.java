/*
 * Takes the order passed in the intent instead of loading it, shows its image and goods name, and
 * posts a review. The submit button checks the text, OrderForm.upload sends the pictures one at a
 * time, and submit posts the text and the comma-joined image URLs through OrderForm.send, which
 * closes the screen on success.
 */
package com.syrerix.myxz.ui.activity.mine.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.mine.OrderBean;
import com.syrerix.myxz.databinding.ActivityOrderCommentBinding;
import com.syrerix.myxz.net.configs.NetApi;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 评价: the received order ("order" extra, an OrderBean or an after-sale row) gets a text (required)
 * and up to 4 pictures.
 */
public class OrderCommentActivity extends BaseTitleActivity {

    private ActivityOrderCommentBinding binding;
    private OrderBean order;
    private OrderForm images;

    @Override
    protected View getLayoutResView() {
        binding = ActivityOrderCommentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("评价");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // The extra must be present and must be an OrderBean or a subclass of it, because the
        // lines below read it straight away.
        order = (OrderBean) getIntent().getSerializableExtra("order");
        GlideUtils.glideLoad(this, order.getGoodsImage(), binding.ivImg);
        binding.tvGoodsName.setText(order.getGoodsName());
        images = new OrderForm(this, binding.rvImg);
        binding.btnSubmit.setOnClickListener(v -> {
            // The text is checked before any picture upload, so an empty review costs no requests.
            if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                MyToast.showCenterShort(this, "请填写评价内容");
                return;
            }
            images.upload(this::submit);
        });
    }

    /**
     * urls is "" when no picture was picked. The text is read and trimmed again here.
     */
    private void submit(String urls) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", order.getOrderId());
        params.put("content", binding.etContent.getText().toString().trim());
        params.put("image", urls);
        OrderForm.send(this, NetApi.ORDER_COMMENT, params, "评价成功");
    }
}
