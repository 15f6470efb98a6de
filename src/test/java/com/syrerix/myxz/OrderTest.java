/*
 * Drives user 1's order screens against the backend that Backend.start sets up for each test, then
 * checks both what the screens show and the records in the server's "orders" collection. Helpers
 * look up a seeded order by id, add an unpaid copy of one, or find the list of one status page
 * once it has rows. The asserted status codes trace an order's life: "0" unpaid, "1" waiting to
 * ship, "3" after receipt, "4" after review, "5" in refund or after-sale, "6" cancelled. The tests
 * add JSON objects to a collection and then assert on those same objects, so those objects must
 * carry the server's later changes.
 */
package com.syrerix.myxz;

import static com.syrerix.myxz.Screens.field;
import static com.syrerix.myxz.Screens.picture;
import static com.syrerix.myxz.Screens.row;
import static com.syrerix.myxz.Screens.start;
import static com.syrerix.myxz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.bean.mine.OrderBean;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.ui.activity.goods.GoodsCommentsActivity;
import com.syrerix.myxz.ui.activity.mine.order.LogisticsActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderApplySaleAfterActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderCancelActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderCommentActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderDetailsActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderTuikuanActivity;
import com.syrerix.myxz.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** My orders: the lists by status, details, and each step an order takes. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Ids of three seeded orders of user 1. PAID waits for shipping with status "1", SHIPPED waits
     * for receipt, and RECEIVED waits for a review.
     */
    private static final String PAID = "202612010930001", SHIPPED = "202612020815002", RECEIVED = "202611281010003";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own server signed in as user 1 before any screen opens.
        server = Backend.start("1");
    }

    /**
     * Looks the order up by its orderId field on every call, so a read made after a screen acts
     * sees the server's value at that moment.
     */
    private JSONObject order(String id) {
        return BackendServer.find(server.collection("orders"), "orderId", id);
    }

    /** An unpaid order of user 1, placed the given minutes ago. */
    private JSONObject unpaid(String id, int minutesAgo) {
        // Cloning PAID gives the new order the same goods and prices; only id, status, creation
        // time and deduction are then overridden.
        JSONObject order = (JSONObject) order(PAID).clone();
        order.put("orderId", id);
        order.put("status", "0");
        // The product is computed as long because 60_000L is long. For example, 31 minutes places
        // createdAt 1,860,000 ms in the past.
        order.put("createdAt", System.currentTimeMillis() - minutesAgo * 60_000L);
        // With this deduction, cancelling or closing the order credits the user's
        // redPacketBalance, for example from "0.00" to "50.00" in the cancel test.
        order.put("deductionPrice", "0.50");
        server.collection("orders").add(order);
        return order;
    }

    /** The list of the order tab shown for this page. */
    private static RecyclerView tab(FragmentActivity activity, int index) throws Exception {
        // A one-element array lets the lambda hand the found list back, since a lambda may capture
        // only effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        Backend.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Each status page's fragment carries its page number as the "index" argument. A
                // fragment whose view is not built yet is skipped until a later check.
                if (f.getArguments() != null && f.getArguments().getInt("index") == index && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.rv_order);
                }
            }
            // The wait ends only once the list has rows, so tab() suits only pages expected to be
            // non-empty. The overdue test watches an empty layout instead.
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    private static void settle() {
        // Advances the main looper's clock by 600 ms, so tasks posted with a delay in that span
        // run before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void listsByStatusShowLogisticsAndConfirmReceipt() throws Exception {
        OrderActivity all = start(OrderActivity.class, new Intent());
        // With no page extra the screen opens on tab 0, which lists all four seeded orders.
        assertEquals(4, tab(all, 0).getAdapter().getItemCount());

        OrderActivity shipped = start(OrderActivity.class, new Intent().putExtra("page", 3));
        RecyclerView list = tab(shipped, 3);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("待收货", text(row, R.id.tv_status));
        assertEquals("¥59.80", text(row, R.id.tv_total_pay));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_receive).getVisibility());

        // The tap only records an intent under Robolectric, so the test starts LogisticsActivity
        // itself from that intent.
        row.findViewById(R.id.btn_logistics).performClick();
        LogisticsActivity logistics = start(LogisticsActivity.class, shadowOf(shipped).getNextStartedActivity());
        RecyclerView traces = logistics.findViewById(R.id.rv_logistics);
        Backend.await(() -> traces.getAdapter().getItemCount() == 3);
        assertTrue(text(row(traces, 0), R.id.tv_location).contains("派送中"));
        assertEquals("新鲜红富士苹果 5斤装", text(logistics, R.id.tv_goods_name));

        settle();
        row.findViewById(R.id.btn_receive).performClick();
        // Confirming in the dialog sends the receipt. The test then expects the success toast,
        // status "3", and the row gone from the awaiting-receipt list.
        Screens.inDialog(R.id.tv_confirm).performClick();
        Backend.await(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", order(SHIPPED).getString("status"));
        Backend.await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void detailsCountDownWeChatPayIsCancelledThenCancelWithReason() throws Exception {
        // The order is 5 minutes old, which is still inside the auto-close window, so the details
        // show a countdown instead of closing it.
        JSONObject order = unpaid("T1", 5);
        // The balance is zeroed so the credit from cancelling can be read exactly.
        server.findUser("1").put("redPacketBalance", "0.00");
        OrderDetailsActivity details = start(OrderDetailsActivity.class, new Intent().putExtra("orderId", "T1"));
        Backend.await(() -> "待付款".equals(text(details, R.id.tv_status)));
        Backend.await(() -> text(details, R.id.tv_status_info).matches("剩.*自动关闭"));

        details.findViewById(R.id.btn_pay).performClick();
        Screens.inDialog(R.id.btn_wx).performClick();
        // payType is set once the pay request has reached the server. Only then is the WeChat
        // result delivered.
        Backend.await(() -> order.getString("payType") != null);
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        // Calls the pay entry screen's onResp directly with a user-cancel code, the path a WeChat
        // result takes. The order must stay "0".
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        Backend.await(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", order.getString("status"));

        details.findViewById(R.id.btn_cancel).performClick();
        OrderCancelActivity cancel = start(OrderCancelActivity.class, shadowOf(details).getNextStartedActivity());
        Backend.await(() -> "无线蓝牙耳机 降噪版".equals(text(cancel, R.id.tv_goods_name)));
        cancel.findViewById(R.id.tv_cause).performClick();
        // Item 0 of the reason dialog is "我不想买了". The stored cause joins it with a full-width
        // colon and the typed text, giving "我不想买了：地址写错了".
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ((EditText) cancel.findViewById(R.id.et_cause)).setText("地址写错了");
        cancel.findViewById(R.id.btn_cancel).performClick();
        Backend.await(cancel::isFinishing);
        assertEquals("6", order.getString("status"));
        assertEquals("我不想买了：地址写错了", order.getString("cancelCause"));
        // Cancelling returns the 0.50 deduction, so the balance goes from "0.00" to "50.00".
        assertEquals("50.00", server.findUser("1").getString("redPacketBalance"));
        // The details screen is still open underneath and must refresh to 已取消 by itself.
        Backend.await(() -> "已取消".equals(text(details, R.id.tv_status)));
    }

    @Test
    public void remindShippingAndAskRefund() throws Exception {
        OrderActivity toShip = start(OrderActivity.class, new Intent().putExtra("page", 2));
        // Page 2 lists orders waiting to ship. The remind button there raises PAID's remindCount
        // to 1.
        row(tab(toShip, 2), 0).findViewById(R.id.btn_wake_up).performClick();
        Backend.await(() -> "提醒成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, order(PAID).getIntValue("remindCount"));

        OrderDetailsActivity details = start(OrderDetailsActivity.class, new Intent().putExtra("orderId", PAID));
        Backend.await(() -> "待发货".equals(text(details, R.id.tv_status)));
        details.findViewById(R.id.btn_tuikuan).performClick();
        OrderTuikuanActivity refund = start(OrderTuikuanActivity.class, shadowOf(details).getNextStartedActivity());
        ((EditText) refund.findViewById(R.id.et_cause)).setText("不想要了");
        refund.findViewById(R.id.btn_apply).performClick();
        Backend.await(refund::isFinishing);
        JSONObject order = order(PAID);
        // A refund on a paid order sets status "5", orderPostSaleStatus 1 and type 1. An
        // after-sale request on a received order sets type 2 instead.
        assertEquals("5", order.getString("status"));
        assertEquals(1, order.getIntValue("orderPostSaleStatus"));
        assertEquals(1, order.getIntValue("type"));
        Backend.await(() -> "退款中".equals(text(details, R.id.tv_status)));

        // Page 5 lists orders in refund or after-sale, and a refunded row offers the after-sale
        // info button.
        OrderActivity sales = start(OrderActivity.class, new Intent().putExtra("page", 5));
        View row = row(tab(sales, 5), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_sale_after_info).getVisibility());
    }

    @Test
    public void reviewWithPictureAndAfterSale() throws Exception {
        // The copy T2 means the to-review tab holds two rows, so one is left after the other is
        // reviewed.
        JSONObject second = (JSONObject) order(RECEIVED).clone();
        second.put("orderId", "T2");
        server.collection("orders").add(second);
        OrderActivity toReview = start(OrderActivity.class, new Intent().putExtra("page", 4));
        RecyclerView list = tab(toReview, 4);
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 1 is the seeded RECEIVED order, as the reads after submitting show. T2 stays
        // unreviewed.
        row(list, 1).findViewById(R.id.btn_comment).performClick();
        OrderCommentActivity review = start(OrderCommentActivity.class, shadowOf(toReview).getNextStartedActivity());
        ((EditText) review.findViewById(R.id.et_content)).setText("橙子很甜");
        // Puts a picture path straight into the screen's image list, skipping the gallery.
        // Submitting uploads it, and evaluateImage takes the resulting URL.
        pictures(review).add(picture().getPath());
        settle();
        review.findViewById(R.id.btn_submit).performClick();
        Backend.await(review::isFinishing);
        JSONObject reviewed = order(RECEIVED);
        assertEquals("4", reviewed.getString("status"));
        assertEquals("橙子很甜", reviewed.getString("evaluateContent"));
        assertTrue(reviewed.getString("evaluateImage").startsWith("http://upload.example:9999/files/"));
        // The review heads the goods' review list.
        RecyclerView reviews = start(GoodsCommentsActivity.class, new Intent().putExtra("id", reviewed.getString("goodsId")))
                .findViewById(R.id.rv_comment);
        // The goods' review list is awaited until its first row shows the new text.
        Backend.await(() -> reviews.getAdapter().getItemCount() > 0 && "橙子很甜".equals(text(row(reviews, 0), R.id.tv_content)));

        // The reviewed order leaves the to-review tab, so T2 is now row 0.
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.btn_sale_after).performClick();
        OrderApplySaleAfterActivity afterSale = start(OrderApplySaleAfterActivity.class, shadowOf(toReview).getNextStartedActivity());
        Backend.await(() -> "T2".equals(text(afterSale, R.id.tv_order_no)));
        ((EditText) afterSale.findViewById(R.id.et_cause)).setText("有坏果");
        afterSale.findViewById(R.id.btn_apply).performClick();
        Backend.await(afterSale::isFinishing);
        // `second` is the object added to the collection, so it reflects the after-sale result:
        // status "5", type 2 and the request text.
        assertEquals("5", second.getString("status"));
        assertEquals(2, second.getIntValue("type"));
        assertEquals("有坏果", second.getString("request"));
    }

    @Test
    public void reasonsAreRequiredAndOnlyUnpaidOrdersCancel() throws Exception {
        // The cancel screen is opened directly with just an orderId, for an order already paid.
        OrderCancelActivity cancel = start(OrderCancelActivity.class, new Intent().putExtra("orderId", PAID));
        cancel.findViewById(R.id.btn_cancel).performClick();
        // This is asserted without waiting, because the missing-reason toast comes from the tap
        // itself before any request goes out.
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        cancel.findViewById(R.id.tv_cause).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        cancel.findViewById(R.id.btn_cancel).performClick();
        // Once a reason is chosen the request goes out, but the server refuses an order in status
        // "1", which keeps that status.
        Backend.await(() -> "只有待付款的订单可以取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", order(PAID).getString("status"));

        OrderApplySaleAfterActivity afterSale = start(OrderApplySaleAfterActivity.class, new Intent().putExtra("orderId", RECEIVED));
        afterSale.findViewById(R.id.btn_apply).performClick();
        assertEquals("请填写申请售后的原因", ShadowToast.getTextOfLatestToast());
        // The review screen takes the whole order as an OrderBean extra rather than an id.
        Intent reviewIntent = new Intent().putExtra("order", order(RECEIVED).toJavaObject(OrderBean.class));
        OrderCommentActivity review = start(OrderCommentActivity.class, reviewIntent);
        review.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        // Neither empty form changed the received order.
        assertEquals("3", order(RECEIVED).getString("status"));
    }

    @Test
    public void overdueUnpaidOrderClosesAndGivesCoinsBack() throws Exception {
        // 31 minutes is past the auto-close window, so loading the to-pay page closes this order.
        unpaid("T3", 31);
        OrderActivity toPay = start(OrderActivity.class, new Intent().putExtra("page", 1));
        // The fragment at position 1 is page 1's. tab() would wait forever on a page that ends
        // empty, so the test watches that page's empty layout instead.
        View empty = toPay.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.layout_empty);
        Backend.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("6", order("T3").getString("status"));
        assertEquals("62.00", server.findUser("1").getString("redPacketBalance"));
    }

    /**
     * Reads the screen's images field, then that object's paths list. Adding a path there attaches
     * a picture for submit.
     */
    private static List<String> pictures(Activity screen) {
        return field(field(screen, "images"), "paths");
    }
}
