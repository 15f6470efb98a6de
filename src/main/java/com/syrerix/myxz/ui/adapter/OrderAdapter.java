/*
 * Binds order rows from any list of OrderBean subclasses and sends each of nine views to its own
 * listener. The listeners sit in an array whose order matches the views array built in ViewHolder,
 * so the i-th listener argument handles the i-th view. onBindViewHolder turns the status string
 * into an index into STATUS, works out whether the order is in after-sale, and shows only the
 * buttons that state allows. discount is also used by the after-sale form.
 */
package com.syrerix.myxz.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerix.myxz.bean.mine.OrderBean;
import com.syrerix.myxz.databinding.RvItemOrderBinding;
import com.syrerix.myxz.impl.MyOnClickListener;
import com.syrerix.myxz.utils.GlideUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Order rows: number, status, goods, amounts and the buttons the status allows. The listeners, in
 * order: pay, cancel, remind shipping, confirm receipt, logistics, review, after-sale, row tap,
 * after-sale details.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    /**
     * Indexed by the numeric status 0 to 8: status "3" shows STATUS[3].
     */
    private static final String[] STATUS = {"待付款", "待发货", "待收货", "待评价", "已完成", "退款中", "已取消", "退款成功", "退款失败"};
    private final Activity activity;
    private final List<? extends OrderBean> orders;
    private final MyOnClickListener[] listeners;

    public OrderAdapter(Activity activity, List<? extends OrderBean> orders, MyOnClickListener pay, MyOnClickListener cancel,
                        MyOnClickListener remind, MyOnClickListener receive, MyOnClickListener logistics,
                        MyOnClickListener comment, MyOnClickListener saleAfter, MyOnClickListener item,
                        MyOnClickListener saleAfterInfo) {
        this.activity = activity;
        this.orders = orders;
        // This order must match the views array in ViewHolder: pay, cancel, wake-up, receive,
        // logistics, comment, after-sale, content, after-sale info.
        this.listeners = new MyOnClickListener[]{pay, cancel, remind, receive, logistics, comment, saleAfter, item, saleAfterInfo};
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RvItemOrderBinding b = holder.binding;
        OrderBean order = orders.get(position);
        String status = TextUtils.isEmpty(order.getStatus()) ? "" : order.getStatus();
        // Only a single digit from 0 to 8 is accepted. "10", " 2" or an empty status give -1,
        // which leaves the label empty and hides every button except, when flagged, after-sale
        // details.
        int s = status.matches("[0-8]") ? Integer.parseInt(status) : -1;
        // An order counts as in after-sale when the server flags it or its status is 5, 7 or 8.
        // The normal actions of statuses 1 to 3 are then hidden and the after-sale details button
        // shows instead.
        boolean postSale = order.getOrderPostSaleStatus() != 0 || s == 5 || s == 7 || s == 8;
        b.tvOrderNo.setText("订单号：" + order.getOrderId());
        b.tvStatus.setText(s < 0 ? "" : STATUS[s]);
        GlideUtils.glideLoad(activity, order.getGoodsImage(), b.ivImg);
        b.tvGoodsName.setText(order.getGoodsName());
        b.tvGoodsSpec.setText("规格：" + (TextUtils.isEmpty(order.getSpecificationName()) ? "" : order.getSpecificationName()));
        b.tvPrice.setText("¥" + order.getPrice());
        b.tvNum.setText("x" + order.getNums());
        b.tvFreight.setText("运费：¥" + (TextUtils.isEmpty(order.getFreightPrice()) ? "0.00" : order.getFreightPrice()));
        b.tvDiscount.setText("优惠：¥" + discount(order));
        b.tvTotalPay.setText("¥" + order.getNeedPayPrice());
        // An unpaid order (0) always shows cancel and pay, even in after-sale.
        b.btnCancel.setVisibility(s == 0 ? View.VISIBLE : View.GONE);
        b.btnPay.setVisibility(s == 0 ? View.VISIBLE : View.GONE);
        b.btnWakeUp.setVisibility(s == 1 && !postSale ? View.VISIBLE : View.GONE);
        b.btnLogistics.setVisibility(s == 2 && !postSale ? View.VISIBLE : View.GONE);
        b.btnReceive.setVisibility(s == 2 && !postSale ? View.VISIBLE : View.GONE);
        b.btnSaleAfter.setVisibility(s == 3 && !postSale ? View.VISIBLE : View.GONE);
        b.btnComment.setVisibility(s == 3 && !postSale ? View.VISIBLE : View.GONE);
        b.btnSaleAfterInfo.setVisibility(postSale ? View.VISIBLE : View.GONE);
    }

    /** Unit price x count + freight - amount to pay: the coins deducted. */
    public static String discount(OrderBean order) {
        // Example: price 10.00, count 2, freight 5 and pay 22.00 give 20.00 + 5 - 22.00 = 3.00.
        // ROUND_DOWN cuts past two places toward zero, and a negative difference is returned as it
        // is.
        try {
            return new BigDecimal(order.getPrice()).multiply(new BigDecimal(order.getNums()))
                    .add(new BigDecimal(TextUtils.isEmpty(order.getFreightPrice()) ? "0" : order.getFreightPrice()))
                    .subtract(new BigDecimal(order.getNeedPayPrice())).setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
        } catch (RuntimeException e) {
            return "0.00";
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final RvItemOrderBinding binding;

        ViewHolder(RvItemOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            View[] buttons = {binding.btnPay, binding.btnCancel, binding.btnWakeUp, binding.btnReceive, binding.btnLogistics,
                    binding.btnComment, binding.btnSaleAfter, binding.layoutContent, binding.btnSaleAfterInfo};
            // Listeners are set once per holder. getAdapterPosition is read at click time, so a
            // reused holder reports the row it shows now.
            for (int i = 0; i < buttons.length; i++) {
                MyOnClickListener listener = listeners[i];
                buttons[i].setOnClickListener(v -> listener.onClickListener(v, getAdapterPosition()));
            }
        }
    }
}
