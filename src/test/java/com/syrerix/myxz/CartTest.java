/*
 * Robolectric tests of the cart tab and of the order-confirmation screen, run against a backend
 * started for user "1" whose collections the tests seed and then read back. Cart tests add cart
 * rows with addToCart, open MainActivity on the cart tab, and wait for the RecyclerView to fill
 * before clicking. Confirmation tests build the goods and spec extras the way the goods page
 * would, using goodsInfo and confirmScreen, and start CreateOrderActivity directly. Each test then
 * checks the screen text, the stored orders, the user's balance and the stock. The expected prices
 * follow from the seeded goods, the coin balance of 12.00 and the freight.
 */
package com.syrerix.myxz;

import static com.syrerix.myxz.Screens.next;
import static com.syrerix.myxz.Screens.row;
import static com.syrerix.myxz.Screens.start;
import static com.syrerix.myxz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.bean.goods.GoodsInfoBean;
import com.syrerix.myxz.bean.goods.GoodsSpecBean;
import com.syrerix.myxz.bean.mine.AddressBean;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.ui.activity.MainActivity;
import com.syrerix.myxz.ui.activity.goods.CreateOrderActivity;
import com.syrerix.myxz.ui.activity.mine.AddressManageActivity;
import com.syrerix.myxz.ui.activity.mine.ShopCarActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart tab, and confirming and paying an order. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * Handle to the backend the app talks to; tests change its state directly and the app sees the
     * same data.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the backend for user "1", whose cart, addresses and redPacketBalance the tests
        // below read through findUser("1").
        server = Backend.start("1");
    }

    /**
     * Inserts one cart row straight into the backend's "cart" collection for user "1". The row has
     * to exist before the cart tab is built, because the tab reads the cart when it loads.
     */
    private void addToCart(int id, int goodsId, int specId, int count) {
        Backend.add("cart", "id", id, "userId", "1", "goodsId", goodsId, "specificationId", specId, "goodsCount", count);
    }

    private MainActivity cartTab() {
        // The "pages" extra set to 3 makes MainActivity open on the cart tab; the empty-cart test
        // shows that 1 leads to the shop.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("pages", 3)).setup().get();
    }

    /** The cart tab once it shows three rows: 1 × goods 3, 2 × goods 1, 1 × goods 2. */
    private MainActivity cartTabWithThreeRows() throws InterruptedException {
        addToCart(1, 3, 302, 1);
        addToCart(2, 1, 102, 2);
        addToCart(3, 2, 201, 1);
        // The three rows are inserted first, so the tab's first load already returns them.
        MainActivity main = cartTab();
        RecyclerView list = main.findViewById(R.id.rv_car);
        // The adapter is set asynchronously, so the wait checks for null before counting rows.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        return main;
    }

    @Test
    public void cartShowsRowsTotalsDeletesAndChecksOut() throws Exception {
        MainActivity main = cartTabWithThreeRows();
        RecyclerView list = main.findViewById(R.id.rv_car);
        // Row 1 holds goods 1 with spec 102 and quantity 2; tv_price shows 55.0, which is the unit
        // price and not the line total.
        View apples = row(list, 1);
        assertEquals("新鲜红富士苹果 5斤装", text(apples, R.id.tv_name));
        assertEquals("10斤装", text(apples, R.id.tv_guige));
        assertEquals("2", text(apples, R.id.tv_num));
        assertEquals("55.0", text(apples, R.id.tv_price));

        // A long press opens a confirmation dialog whose negative button performs the delete.
        // Removing row 0 (goods 3) leaves goods 1 ×2 at position 0 and goods 2 ×1 at position 1.
        row(list, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        // The delete must also reach the backend, not just the adapter.
        assertEquals(2, server.collection("cart").size());

        // Choosing only goods 2 gives a total of 19.9 and a count of 1; the count is the number of
        // chosen rows, not of units.
        row(list, 1).findViewById(R.id.iv_choose).performClick();
        assertEquals("19.9", text(main, R.id.tv_allprice));
        assertEquals("1", text(main, R.id.tv_cargoodsnum));
        main.findViewById(R.id.iv_allchoose).performClick();
        // Select-all totals 2 × 55 + 19.9 = 129.9, while the count is 2 rows although goods 1 has
        // quantity 2.
        Backend.await(() -> "129.9".equals(text(main, R.id.tv_allprice)));
        assertEquals("2", text(main, R.id.tv_cargoodsnum));

        // With both rows chosen, checkout is expected to start CreateOrderActivity carrying goods
        // 2, spec 201 and num 1.
        main.findViewById(R.id.ll_carorder).performClick();
        Intent order = next(main, CreateOrderActivity.class);
        assertEquals("2", ((GoodsInfoBean) order.getSerializableExtra("goods")).getId());
        assertEquals(201, (int) ((GoodsSpecBean) order.getSerializableExtra("spec")).getId());
        assertEquals(1, order.getIntExtra("num", 0));
    }

    @Test
    public void deletingTheChosenRowClearsTheCountAndCheckoutStaysPut() throws Exception {
        MainActivity main = cartTabWithThreeRows();
        RecyclerView list = main.findViewById(R.id.rv_car);
        // Row 2 is goods 2 (spec 201), the last of the three rows.
        row(list, 2).findViewById(R.id.iv_choose).performClick();
        assertEquals("1", text(main, R.id.tv_cargoodsnum));

        row(list, 2).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The wait is on the backend's row count, because the delete is asynchronous and the tab
        // reloads afterwards.
        Backend.await(() -> server.collection("cart").size() == 2);
        Backend.settle();
        // Deleting the chosen row must bring the chosen count back to 0.
        assertEquals("0", text(main, R.id.tv_cargoodsnum));
        main.findViewById(R.id.ll_carorder).performClick();
        Backend.settle();
        // With nothing chosen, pressing checkout must start no activity at all.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void cartScreenReloadAfterDeletingClearsSelectAllAndTotals() throws Exception {
        addToCart(1, 3, 302, 1);
        addToCart(2, 1, 102, 2);
        // The same cart UI is exercised as the standalone ShopCarActivity instead of the
        // MainActivity tab.
        ShopCarActivity cart = start(ShopCarActivity.class, new Intent());
        RecyclerView list = cart.findViewById(R.id.rv_car);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        cart.findViewById(R.id.iv_allchoose).performClick();
        // Select-all marks both rows, so the count must read 2 before the delete.
        Backend.await(() -> "2".equals(text(cart, R.id.tv_cargoodsnum)));

        row(list, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Backend.await(() -> server.collection("cart").size() == 1);
        Backend.settle();
        // After the delete the list is reloaded with one row, and select-all no longer applies to
        // it, so the count and the total both return to "0".
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("0", text(cart, R.id.tv_cargoodsnum));
        assertEquals("0", text(cart, R.id.tv_allprice));
    }

    @Test
    public void emptyCartShowsItsViewAndOpensTheShop() throws Exception {
        MainActivity main = cartTab();
        View empty = main.findViewById(R.id.layout_empty);
        // An empty cart shows layout_empty once the load returns nothing. The checkout click that
        // follows must not block the button that opens the shop.
        Backend.await(() -> empty.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.ll_carorder).performClick();
        main.findViewById(R.id.btn_car_buy).performClick();
        Intent shop = next(main, MainActivity.class);
        // The shop is MainActivity opened with "pages" set to 1.
        assertEquals(1, shop.getIntExtra("pages", 0));
    }

    private CreateOrderActivity confirmScreen(String goodsId, int specId) {
        return confirmScreen(goodsId, specId, null);
    }

    /**
     * Builds the extras that CreateOrderActivity reads: goods, spec, a quantity of 1, isDi set to
     * true, and an optional address. If address is null, the screen starts with no address and
     * asks for one on submit.
     */
    private CreateOrderActivity confirmScreen(String goodsId, int specId, AddressBean address) {
        GoodsInfoBean goods = goodsInfo(goodsId);
        GoodsSpecBean spec = null;
        // Keeps the last spec whose id matches; spec stays null if none does.
        for (GoodsSpecBean s : goods.getGoodsSpecificationVos()) {
            spec = s.getId() == specId ? s : spec;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class)
                .putExtra("goods", goods).putExtra("spec", spec).putExtra("num", 1).putExtra("isDi", true).putExtra("address", address);
        return start(CreateOrderActivity.class, intent);
    }

    /** The product as the goods page has it from video/goods/info. */
    private GoodsInfoBean goodsInfo(String id) {
        // Reads the product from the backend's "goods" list by its string id.
        JSONObject goods = BackendServer.find(server.list("goods"), "id", id);
        JSONObject info = new JSONObject();
        // Only these fields are copied, and "specs" is renamed to goodsSpecificationVos, so
        // fastjson can map the object onto GoodsInfoBean.
        for (String key : new String[]{"id", "name", "image", "images", "goodsPrice", "isActive", "activeBuyNum", "sales"}) {
            info.put(key, goods.get(key));
        }
        info.put("goodsSpecificationVos", goods.get("specs"));
        return info.toJavaObject(GoodsInfoBean.class);
    }

    @Test
    public void confirmOrderWithAddressAndCoinsThenAlipayLeavesItUnpaid() throws Exception {
        CreateOrderActivity screen = confirmScreen("2", 201);
        // Goods 2 with spec 201 costs 19.90. The 12.0 coins are worth 0.12, so the screen shows
        // 19.90 − 0.12 = 19.78.
        Backend.await(() -> "¥19.78".equals(text(screen, R.id.tv_pay_money)));
        assertEquals("可用12.0美币抵扣0.12元", text(screen, R.id.tv_meibidi));
        screen.findViewById(R.id.tv_submit).performClick();
        // Submitting without an address only shows a toast and creates no order.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.layout_choose_address).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The "type" extra of 1 opens AddressManageActivity in picking mode, where tapping a row
        // returns that address.
        assertEquals(1, pick.getIntExtra("type", 0));
        AddressManageActivity manage = start(AddressManageActivity.class, pick);
        RecyclerView addresses = manage.findViewById(R.id.rv_address_manage);
        Backend.await(() -> addresses.getAdapter().getItemCount() == 2);
        row(addresses, 0).performClick();
        assertEquals(1, shadowOf(manage).getResultCode());
        // Robolectric does not pass results between activities started separately, so the picker's
        // result code and intent are fed back by hand.
        shadowOf(screen).receiveResult(pick, 1, shadowOf(manage).getResultIntent());
        assertEquals("张小美", text(screen, R.id.tv_name));
        // The chosen address brings a freight charge of 6.00.
        Backend.await(() -> "¥6.00".equals(text(screen, R.id.tv_freight)));

        // rl_add raises the quantity to 2, so the total becomes 2 × 19.90 + 6.00 − 0.12 = 45.68.
        screen.findViewById(R.id.rl_add).performClick();
        Backend.await(() -> "¥45.68".equals(text(screen, R.id.tv_pay_money)));
        screen.findViewById(R.id.tv_submit).performClick();
        // The backend already holds four orders, so the new order is the fifth, at index 4.
        Backend.await(() -> server.collection("orders").size() == 5);
        JSONObject order = server.collection("orders").getJSONObject(4);
        assertEquals("45.68", order.getString("needPayPrice"));
        assertEquals("2", order.getString("nums"));
        // Submitting with coins spends the whole balance of 12.00.
        assertEquals("0.00", server.findUser("1").getString("redPacketBalance"));

        // The payment dialog is recognised by its btn_alipay view being present in the latest
        // dialog.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_alipay) != null);
        Screens.inDialog(R.id.btn_alipay).performClick();
        // In this environment the Alipay payment fails, and the screen shows a toast and finishes.
        Backend.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        assertEquals("0", order.getString("status"));
        // Spec 201 of goods 2 reads 198 in stock afterwards, even though the order was left
        // unpaid.
        assertEquals("198", BackendServer.find(BackendServer.find(server.collection("goods"), "id", "2")
                .getJSONArray("specs"), "id", "201").getString("specificationNum"));
    }

    @Test
    public void submittedOrderKeepsItsTotalToTheCent() throws Exception {
        // Changing the balance on the backend before the screen loads gives 7.00 coins, which are
        // worth 0.07.
        server.findUser("1").put("redPacketBalance", "7.00");
        AddressBean address = BackendServer.find(server.collection("addresses"), "id", "9001").toJavaObject(AddressBean.class);
        // Address 9001 comes from the seeded addresses, so the screen starts with it already
        // chosen.
        CreateOrderActivity screen = confirmScreen("1", 101, address);
        // Goods 1 with spec 101 costs 29.90, and 29.90 − 0.07 = 29.83. The test checks that the
        // total does not lose a cent on the way to needPayPrice.
        Backend.await(() -> "¥29.83".equals(text(screen, R.id.tv_pay_money)));
        screen.findViewById(R.id.tv_submit).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_alipay) != null);
        assertEquals("29.83", server.collection("orders").getJSONObject(4).getString("needPayPrice"));
        assertEquals("¥29.83", text(screen, R.id.tv_total_price));
    }

    @Test
    public void withoutCoinsThePriceStaysWholeAndStockIsChecked() throws Exception {
        AddressBean address = BackendServer.find(server.collection("addresses"), "id", "9001").toJavaObject(AddressBean.class);
        CreateOrderActivity screen = confirmScreen("1", 101, address);
        // With 12 coins available the screen first shows 29.90 − 0.12 = 29.78.
        Backend.await(() -> "¥29.78".equals(text(screen, R.id.tv_pay_money)));
        // iv_choose turns coin use off, and the price goes back to the whole 29.90.
        screen.findViewById(R.id.iv_choose).performClick();
        assertEquals("¥29.90", text(screen, R.id.tv_pay_money));
        screen.findViewById(R.id.tv_submit).performClick();
        Backend.await(() -> server.collection("orders").size() == 5);
        assertEquals("29.90", server.collection("orders").getJSONObject(4).getString("needPayPrice"));
        // Because coins were not used, the balance stays at 12.00.
        assertEquals("12.00", server.findUser("1").getString("redPacketBalance"));

        CreateOrderActivity soldOut = confirmScreen("2", 202, address);
        // Spec 202 of goods 2 shows 25.90 − 0.12 = 25.78 before submitting.
        Backend.await(() -> "¥25.78".equals(text(soldOut, R.id.tv_pay_money)));
        soldOut.findViewById(R.id.tv_submit).performClick();
        Backend.await(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // Being out of stock stops the order: only the toast appears, and the order count stays at
        // 5.
        assertEquals(5, server.collection("orders").size());
    }
}
