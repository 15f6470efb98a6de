/*
 * Drives the shop screens against the stub backend: the shop tab, goods search and results,
 * category pages, goods details with the spec dialog, limited sales and comments. Tests read and
 * edit the backend's data through server.list before opening a screen. Most checks poll with
 * Backend.await until a list or label shows the expected value. Backend.settle is used where
 * pending replies must have landed before a one-shot assertion. Grids pair two goods per row, so
 * the names helper flattens a grid into one comma-separated string, and specDialog finds the
 * shared spec dialog by its add button.
 */
package com.syrerix.myxz;

import static com.syrerix.myxz.Screens.next;
import static com.syrerix.myxz.Screens.pullDown;
import static com.syrerix.myxz.Screens.pullUp;
import static com.syrerix.myxz.Screens.row;
import static com.syrerix.myxz.Screens.shownDialog;
import static com.syrerix.myxz.Screens.start;
import static com.syrerix.myxz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.syrerix.myxz.bean.goods.GoodsInfoBean;
import com.syrerix.myxz.bean.goods.GoodsSpecBean;
import com.syrerix.myxz.bean.mine.AddressBean;
import com.syrerix.myxz.db.SearchHistoryManage;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.ui.activity.MainActivity;
import com.syrerix.myxz.ui.activity.goods.CreateOrderActivity;
import com.syrerix.myxz.ui.activity.goods.GoodsClassActivity;
import com.syrerix.myxz.ui.activity.goods.GoodsCommentsActivity;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.ui.activity.goods.GoodsListActivity;
import com.syrerix.myxz.ui.activity.goods.GoodsResultActivity;
import com.syrerix.myxz.ui.activity.goods.GoodsSearchActivity;
import com.syrerix.myxz.ui.activity.mine.LimitGoodsActivity;
import com.syrerix.myxz.ui.fragment.main.MainShopFragment_3;
import com.syrerix.myxz.ui.fragment.main.MainTab3Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("1");
    }

    @Test
    public void shopTabShowsLimitedGoodsCategoriesAndPagedGoods() throws Exception {
        JSONArray goods = server.list("goods");
        for (int i = 0; i < 8; i++) {
            // Eight clones of the first goods entry, each under title 850, give that tab the 12
            // goods counted in the comment below.
            JSONObject copy = (JSONObject) goods.getJSONObject(0).clone();
            copy.put("id", 100 + i);
            copy.put("name", "推荐商品" + i);
            copy.put("titleIds", new JSONArray(List.of(850)));
            goods.add(copy);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pages", 1)).setup().get();
        // The shop tab's fragment view holds every list and entry control this test checks.
        View shop = shopTab(activity).getView();
        AbsListView limit = shop.findViewById(R.id.nsgv_limit);
        // The limited-sale grid fills with two goods once its reply arrives.
        Backend.await(() -> limit.getAdapter() != null && limit.getAdapter().getCount() == 2);
        assertEquals("无线蓝牙耳机 降噪版", text(limit.getAdapter().getView(0, null, limit), R.id.tv_name));

        TabLayout tabs = shop.findViewById(R.id.tab_sd);
        ViewPager pager = shop.findViewById(R.id.fm_goods);
        // Tabs appear once the goods titles load, and tab 0 carries the 推荐 title.
        Backend.await(() -> tabs.getTabCount() == 3);
        assertEquals("推荐", text(tabs.getTabAt(0).getCustomView(), R.id.tv_item_title2));
        // The page helper waits for the pager's adapter and the tab fragment's view, then returns
        // its goods grid.
        AbsListView first = page(pager, 0);
        // 12 goods: a first page of 10 (5 rows, 2 ads); pulling up loads the last 2 (one more row).
        Backend.await(() -> first.getAdapter().getCount() == 7);
        assertEquals("新鲜红富士苹果 5斤装", text(first.getAdapter().getView(0, null, first), R.id.tv_name));
        assertEquals("无线蓝牙耳机 降噪版", text(first.getAdapter().getView(1, null, first), R.id.tv_name));
        pullUp(shop.findViewById(R.id.refresh1));
        Backend.await(() -> first.getAdapter().getCount() == 8);
        // Index 7 is the row added by pulling up, and its right cell holds the last clone.
        assertEquals("推荐商品7", text(first.getAdapter().getView(7, null, first), R.id.tv_name1));

        // Tapping the tab's custom view must also switch the pager.
        tabs.getTabAt(1).getCustomView().performClick();
        assertEquals(1, pager.getCurrentItem());
        AbsListView second = page(pager, 1);
        Backend.await(() -> second.getAdapter().getCount() == 2);
        assertEquals("云南高山冰糖橙 3斤", text(second.getAdapter().getView(1, null, second), R.id.tv_name));

        int[] entries = {R.id.ll_shopleft, R.id.ll_shopright, R.id.tv_limit, R.id.et_search};
        Class<?>[] screens = {MainTab3Activity.class, GoodsClassActivity.class, LimitGoodsActivity.class, GoodsSearchActivity.class};
        // Each entry control must start the screen at the same index in the screens array.
        for (int i = 0; i < entries.length; i++) {
            shop.findViewById(entries[i]).performClick();
            next(activity, screens[i]);
        }
    }

    @Test
    public void searchShowsKeysKeepsHistoryAndListsResults() throws Exception {
        GoodsSearchActivity search = Robolectric.buildActivity(GoodsSearchActivity.class).setup().get();
        ViewGroup hot = search.findViewById(R.id.flowLayout);
        ViewGroup recent = search.findViewById(R.id.flowLayout_topic);
        EditText input = search.findViewById(R.id.et_search);
        // Both layouts fill from the backend with five keys each.
        Backend.await(() -> hot.getChildCount() == 5 && recent.getChildCount() == 5);
        assertEquals("苹果", input.getHint().toString());
        assertEquals("炒锅", ((TextView) recent.getChildAt(0)).getText().toString());
        hot.getChildAt(1).performClick();
        // Tapping a key starts the results screen directly, without going through the box.
        assertEquals("耳机", shadowOf(search).getNextStartedActivity().getStringExtra("search"));

        input.setText("斤");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = next(search, GoodsResultActivity.class);
        assertEquals("斤", results.getStringExtra("search"));
        // The word is stored through the shared history manager on the application's database
        // helper.
        assertTrue(SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).getHistory().contains("斤"));
        search.findViewById(R.id.btn_clear).performClick();
        assertEquals("", input.getText().toString());

        GoodsResultActivity result = start(GoodsResultActivity.class, results);
        AbsListView grid = result.findViewById(R.id.nsgv_hogoods);
        Backend.await(() -> names(grid).equals("新鲜红富士苹果 5斤装,云南高山冰糖橙 3斤"));
        // This single search leaves a count of 1 for the key on the server's key list.
        assertEquals(1, BackendServer.find(server.list("goodsSearchKeys"), "keyName", "斤").getIntValue("count"));
    }

    @Test
    public void categoriesLeadFromFirstToSecondLevelToItsGoods() throws Exception {
        GoodsClassActivity activity = Robolectric.buildActivity(GoodsClassActivity.class).setup().get();
        ListView menu = activity.findViewById(R.id.lv_menu);
        // Three first-level categories fill the menu, and each row's grid sits in a fragment
        // tagged with that row index.
        Backend.await(() -> menu.getAdapter() != null && menu.getAdapter().getCount() == 3);
        AbsListView food = categoryGrid(activity, "0");
        Backend.await(() -> food.getAdapter() != null && food.getAdapter().getCount() == 2);
        assertEquals("水果", text(food.getAdapter().getView(0, null, food), R.id.tv_name_class));

        // This selects row 1, and idling the main looper lets the fragment change run.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        AbsListView digital = categoryGrid(activity, "1");
        Backend.await(() -> digital.getAdapter() != null && digital.getAdapter().getCount() == 2);
        digital.getAdapter().getView(0, null, digital).performClick();
        Intent list = next(activity, GoodsListActivity.class);
        // The first second-level category under row 1 passes id 21 to the goods list.
        assertEquals("21", list.getStringExtra("id"));

        GoodsListActivity goods = start(GoodsListActivity.class, list);
        AbsListView grid = goods.findViewById(R.id.nsgv_hogoods);
        Backend.await(() -> names(grid).equals("无线蓝牙耳机 降噪版"));
        // Re-sorting a one-item list must still show that item.
        goods.findViewById(R.id.rl_choose2).performClick();
        Backend.await(() -> names(grid).equals("无线蓝牙耳机 降噪版"));
    }

    @Test
    public void categoryTappedBeforeThePreviousOneLoadedShows() throws Exception {
        GoodsClassActivity activity = Robolectric.buildActivity(GoodsClassActivity.class).setup().get();
        ListView menu = activity.findViewById(R.id.lv_menu);
        Backend.await(() -> menu.getAdapter() != null && menu.getAdapter().getCount() == 3);
        // Rows 1 and 2 are tapped back to back, each fragment change committed at once, so row 2
        // is chosen while row 1's data may still be loading.
        for (int row = 1; row <= 2; row++) {
            menu.performItemClick(menu.getAdapter().getView(row, null, menu), row, row);
            activity.getSupportFragmentManager().executePendingTransactions();
        }
        AbsListView home = categoryGrid(activity, "2");
        Backend.await(() -> home.getAdapter() != null && home.getAdapter().getCount() == 1);
        // Settling lets any late reply for row 1 arrive, and row 2's grid must still show its own
        // category.
        Backend.settle();
        assertEquals("厨具", text(home.getAdapter().getView(0, null, home), R.id.tv_name_class));
    }

    @Test
    public void categoriesShowAgainAfterTheScreenIsRecreated() throws Exception {
        ActivityController<GoodsClassActivity> controller = Robolectric.buildActivity(GoodsClassActivity.class).setup();
        categoryGrid(controller.get(), "0");
        // Recreation replaces the activity and its fragments, so the grid is looked up again on
        // the new instance and must load anew.
        controller.recreate();
        AbsListView food = categoryGrid(controller.get(), "0");
        Backend.await(() -> food.getAdapter() != null && food.getAdapter().getCount() == 2);
        assertEquals("水果", text(food.getAdapter().getView(0, null, food), R.id.tv_name_class));
    }

    @Test
    public void categoryGoodsSortBySalesAndPrice() throws Exception {
        // Category 11 holds two goods, first shown in id order.
        GoodsListActivity activity = start(GoodsListActivity.class, new Intent().putExtra("id", "11"));
        AbsListView grid = activity.findViewById(R.id.nsgv_hogoods);
        Backend.await(() -> names(grid).equals("新鲜红富士苹果 5斤装,云南高山冰糖橙 3斤"));
        // The second sort control reverses the order. Two taps on the third then leave the orange
        // first, matching the toggling traced in the search-results test.
        activity.findViewById(R.id.rl_choose2).performClick();
        Backend.await(() -> names(grid).equals("云南高山冰糖橙 3斤,新鲜红富士苹果 5斤装"));
        activity.findViewById(R.id.rl_choose3).performClick();
        activity.findViewById(R.id.rl_choose3).performClick();
        Backend.await(() -> names(grid).equals("云南高山冰糖橙 3斤,新鲜红富士苹果 5斤装"));
    }

    @Test
    public void goodsPageShowsTheProductAndTakesItToCartOrOrder() throws Exception {
        // Address a1 is added before the page opens and comes back as the order's address once
        // picked.
        JSONObject home = address("a1", "广东省 深圳市 南山区");
        GoodsDetailsActivity activity = details("1");
        assertEquals("29.90", text(activity, R.id.tv_new_price));
        assertEquals("1/2", text(activity, R.id.tv_point));
        assertEquals("5斤装", text(activity, R.id.tv_spec_values));
        assertEquals("月销量：356", text(activity, R.id.tv_sales_count));
        Backend.await(() -> text(activity, R.id.tv_comment_count).equals("商品评价(2)"));
        // The browse record is checked only after five seconds of main-looper time have run, so
        // the wait below follows that idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Backend.await(() -> server.list("goodsBrowse") != null && server.list("goodsBrowse").size() == 1);

        activity.findViewById(R.id.iv_collect).performClick();
        // Collecting stores a record for goods 1 and switches the icon, and a second tap removes
        // the record.
        Backend.await(() -> server.list("goodsCollects") != null && server.list("goodsCollects").size() == 1);
        assertEquals(1, server.list("goodsCollects").getJSONObject(0).getIntValue("goodsId"));
        Backend.await(() -> shadowOf(((android.widget.ImageView) activity.findViewById(R.id.iv_collect)).getDrawable())
                .getCreatedFromResId() == R.mipmap.icon_scollect_selected);
        activity.findViewById(R.id.iv_collect).performClick();
        Backend.await(() -> server.list("goodsCollects").isEmpty());

        activity.findViewById(R.id.layout_address).performClick();
        // Answers the started picker with request code 1 and the picked address, as the page reads
        // it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 1,
                new Intent().putExtra("address", home.toJavaObject(AddressBean.class)));
        assertEquals("广东省 深圳市 南山区", text(activity, R.id.tv_address));
        activity.findViewById(R.id.layout_spec).performClick();
        specDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming the spec asks for freight to the picked region, and this region shows a
        // free-shipping label.
        Backend.await(() -> text(activity, R.id.tv_freight).startsWith("包邮"));

        activity.findViewById(R.id.ll_joincar).performClick();
        Dialog cart = specDialog();
        ((ViewGroup) cart.findViewById(R.id.flowLayout)).getChildAt(1).performClick();
        assertEquals("￥55.00", text(cart.findViewById(android.R.id.content), R.id.tv_price));
        assertEquals("40件", text(cart.findViewById(android.R.id.content), R.id.tv_stock));
        cart.findViewById(R.id.iv_add).performClick();
        cart.findViewById(R.id.iv_add).performClick();
        // Starting from 1, two taps on add give 3.
        assertEquals("3", text(cart.findViewById(android.R.id.content), R.id.tv_num));
        cart.findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject row = server.list("cart").getJSONObject(0);
        // Joined as user/goods/spec/count: user 1 added 3 of spec 102 of goods 1.
        assertEquals("1/1/102/3", row.getString("userId") + "/" + row.getIntValue("goodsId") + "/"
                + row.getIntValue("specificationId") + "/" + row.getIntValue("goodsCount"));

        activity.findViewById(R.id.ll_buy).performClick();
        specDialog().findViewById(R.id.tv_confirm).performClick();
        Intent order = next(activity, CreateOrderActivity.class);
        // The buy dialog keeps the quantity and spec picked for the cart, so the order carries 3
        // of spec 102 of goods 1 to address a1.
        assertEquals(3, order.getIntExtra("num", 0));
        assertEquals(102, (int) ((GoodsSpecBean) order.getSerializableExtra("spec")).getId());
        assertEquals("1", ((GoodsInfoBean) order.getSerializableExtra("goods")).getId());
        assertEquals("a1", ((AddressBean) order.getSerializableExtra("address")).getId());

        activity.findViewById(R.id.tv_service).performClick();
        Backend.await(() -> shownDialog(R.id.tv_mobile) != null);
        // The service dialog is found by its number field and shows the contact number.
        assertEquals("400-800-1234", ((TextView) shownDialog(R.id.tv_mobile).findViewById(R.id.tv_mobile)).getText().toString());

        activity.findViewById(R.id.tv_comment_all).performClick();
        GoodsCommentsActivity comments = Robolectric.buildActivity(GoodsCommentsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = comments.findViewById(R.id.rv_comment);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        // The row helper lays the list out 4000 px high so both comments are bound. The newest
        // comes first, and the older one has two images.
        View newest = row(list, 0);
        View withImages = row(list, 1);
        assertEquals("个头均匀，会回购", text(newest, R.id.tv_content));
        assertEquals("苹果很脆很甜，包装也好", text(withImages, R.id.tv_content));
        assertEquals(2, ((RecyclerView) withImages.findViewById(R.id.rv_img)).getAdapter().getItemCount());
    }

    @Test
    public void limitedSaleListsRunningAndComingSalesAndHotGoods() throws Exception {
        LimitGoodsActivity activity = Robolectric.buildActivity(LimitGoodsActivity.class).setup().get();
        ListView sales = activity.findViewById(R.id.ylv_car_price);
        AbsListView hot = activity.findViewById(R.id.nsgv_hotgoods);
        // The stub data gives two sales and three hot rows, each row holding two goods.
        Backend.await(() -> sales.getAdapter().getCount() == 2 && hot.getAdapter().getCount() == 3);
        View earphones = sales.getAdapter().getView(0, null, sales);
        assertEquals("无线蓝牙耳机 降噪版", text(earphones, R.id.tv_name));
        assertEquals("限量2件", text(earphones, R.id.tv_num));
        assertEquals("¥299", text(earphones, R.id.tv_oldprice));
        // Three rows flatten to six names, left cell before right.
        assertEquals("四川麻辣牛肉干 200g,云南高山冰糖橙 3斤,20W快充充电器,新鲜红富士苹果 5斤装,不粘炒锅 32cm,无线蓝牙耳机 降噪版", names(hot));
        earphones.performClick();
        // The earphones are goods 3, the limited good used in the quantity and cart tests.
        assertEquals("3", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void searchResultsSortBySalesAndPriceTogglingTheOrder() throws Exception {
        GoodsResultActivity activity = Robolectric.buildActivity(GoodsResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsResultActivity.class).putExtra("search", "斤")).setup().get();
        AbsListView grid = activity.findViewById(R.id.nsgv_hogoods);
        String byId = "新鲜红富士苹果 5斤装,云南高山冰糖橙 3斤", reversed = "云南高山冰糖橙 3斤,新鲜红富士苹果 5斤装";
        Backend.await(() -> names(grid).equals(byId));
        // Traced from id order: the second control reverses, and a second tap on it restores id
        // order. The third control keeps id order on its first tap and reverses on the second, and
        // the first control returns to id order.
        int[] taps = {R.id.rl_choose2, R.id.rl_choose2, R.id.rl_choose3, R.id.rl_choose3, R.id.rl_choose1};
        String[] orders = {reversed, byId, byId, reversed, byId};
        for (int i = 0; i < taps.length; i++) {
            activity.findViewById(taps[i]).performClick();
            String expected = orders[i];
            Backend.await(() -> names(grid).equals(expected));
        }
    }

    @Test
    public void quantityStaysWithinStockAndPurchaseLimit() throws Exception {
        GoodsDetailsActivity limited = details("3");
        assertEquals("距离活动结束还剩", text(limited, R.id.tv_detale_activit));
        limited.findViewById(R.id.ll_joincar).performClick();
        Dialog dialog = specDialog();
        // Goods 3 caps a purchase at 2.
        assertEquals("(限购2件)", text(dialog.findViewById(android.R.id.content), R.id.tv_limit_num));
        for (int i = 0; i < 3; i++) {
            dialog.findViewById(R.id.iv_add).performClick();
        }
        // Three adds from 1 stop at the limit of 2, and three subtracts below stop at 1, never 0.
        assertEquals("2", text(dialog.findViewById(android.R.id.content), R.id.tv_num));
        for (int i = 0; i < 3; i++) {
            dialog.findViewById(R.id.iv_sub).performClick();
        }
        assertEquals("1", text(dialog.findViewById(android.R.id.content), R.id.tv_num));

        // Lowering spec 101's stock to 2 before the page loads makes stock, not a purchase limit,
        // cap the quantity.
        spec("1", 101).put("specificationNum", "2");
        GoodsDetailsActivity plain = details("1");
        plain.findViewById(R.id.ll_joincar).performClick();
        Dialog second = specDialog();
        for (int i = 0; i < 3; i++) {
            second.findViewById(R.id.iv_add).performClick();
        }
        assertEquals("2", text(second.findViewById(android.R.id.content), R.id.tv_num));
    }

    @Test
    public void soldOutEndedAndComingSalesShowNoBuyButtons() throws Exception {
        GoodsDetailsActivity soldOut = details("4");
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.tv_sell_out).getVisibility());
        // Sold-out goods hide the bottom bar and show the sold-out label.
        assertEquals(View.GONE, soldOut.findViewById(R.id.layout_bottom1).getVisibility());

        // The wording says goods 6's sale has not started yet.
        assertEquals("距离活动开始还剩", text(details("6"), R.id.tv_detale_activit));

        // Rewriting the end time of the third stored goods entry, which the page below opens as
        // goods 3, must show the ended label and hide its buy bar.
        server.list("goods").getJSONObject(2).put("getEndTime", "2026-01-02 00:00:00");
        GoodsDetailsActivity ended = details("3");
        assertEquals(View.VISIBLE, ended.findViewById(R.id.tv_downtimer_end).getVisibility());
        assertEquals(View.GONE, ended.findViewById(R.id.layout_bottom).getVisibility());
    }

    @Test
    public void cartKeepsStockLimitAndFreightRules() throws Exception {
        GoodsDetailsActivity limited = details("3");
        // One add gives a quantity of 2, the purchase limit. Adding 1 more is refused, and the
        // cart count stays 2.
        addToCart(limited, 1);
        Backend.await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        addToCart(limited, 0);
        Backend.await(() -> "该商品限购2件".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.list("cart").getJSONObject(0).getIntValue("goodsCount"));

        spec("2", 201).put("specificationNum", "2");
        GoodsDetailsActivity jerky = details("2");
        // The same toast text may repeat, so a rise in the toast count marks the new toast.
        int toasts = ShadowToast.shownToastCount();
        addToCart(jerky, 1);
        // Two of spec 201 fill its stock of 2 in a second cart row, so one more is refused for
        // stock.
        Backend.await(() -> server.list("cart").size() == 2 && ShadowToast.shownToastCount() > toasts);
        addToCart(jerky, 0);
        Backend.await(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject remote = address("a2", "新疆维吾尔自治区 乌鲁木齐市 天山区");
        JSONObject near = address("a3", "浙江省 杭州市 西湖区");
        for (JSONObject place : new JSONObject[]{remote, near}) {
            // Earlier freight requests answer first, so the label shows this pick's reply.
            Backend.settle();
            jerky.findViewById(R.id.layout_address).performClick();
            shadowOf(jerky).receiveResult(shadowOf(jerky).getNextStartedActivity(), 1,
                    new Intent().putExtra("address", place.toJavaObject(AddressBean.class)));
            jerky.findViewById(R.id.layout_spec).performClick();
            specDialog().findViewById(R.id.tv_confirm).performClick();
            Backend.settle();
            // A region on the no-delivery list shows the free label with its exclusion note, while
            // the other region is charged 6.00.
            assertEquals(place == remote ? "包邮（新疆、西藏、内蒙古、青海、港澳台地区不发货）" : "¥6.00", text(jerky, R.id.tv_freight));
        }
    }

    @Test
    public void shopTabWithOneCategoryStillRefreshes() throws Exception {
        JSONArray titles = server.list("goodsTitles");
        // Only the first goods title is kept.
        titles.subList(1, titles.size()).clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pages", 1)).setup().get();
        View shop = shopTab(activity).getView();
        AbsListView limit = shop.findViewById(R.id.nsgv_limit);
        Backend.await(() -> limit.getAdapter() != null);
        Backend.settle();
        // Pulling down reloads, and the limited grid must still hold its 2 goods afterward.
        pullDown(shop.findViewById(R.id.refresh1));
        Backend.settle();
        assertEquals(2, limit.getAdapter().getCount());
    }

    @Test
    public void categoryScreenWithoutCategoriesStaysOpen() throws Exception {
        // With no categories, building the screen must still complete, and the menu never gets an
        // adapter.
        server.list("goodsCategories").clear();
        GoodsClassActivity activity = Robolectric.buildActivity(GoodsClassActivity.class).setup().get();
        Backend.settle();
        assertNull(((ListView) activity.findViewById(R.id.lv_menu)).getAdapter());
    }

    @Test
    public void totalFollowsTheChosenSpecsPrice() throws Exception {
        GoodsDetailsActivity activity = details("1");
        Backend.settle();
        // Settling first lets the page's own loads finish before the spec is changed.
        activity.findViewById(R.id.layout_spec).performClick();
        Dialog dialog = specDialog();
        ((ViewGroup) dialog.findViewById(R.id.flowLayout)).getChildAt(1).performClick();
        dialog.findViewById(R.id.iv_add).performClick();
        // 55.00 × 2, less the coin deduction of 2.00 an item, which the page preselects.
        assertEquals("¥106.00", text(activity, R.id.tv_total_price));
    }

    @Test
    public void coinDeductionIsPreselectedAndCanBeTurnedOff() throws Exception {
        GoodsDetailsActivity activity = details("1");
        // The expected total is 29.90 less the preselected coin deduction of 2.00.
        Backend.await(() -> text(activity, R.id.tv_total_price).equals("¥27.90"));
        activity.findViewById(R.id.layout_activity).performClick();
        // Tapping the activity row turns the deduction off, so the full price shows.
        assertEquals("¥29.90", text(activity, R.id.tv_total_price));
    }

    private GoodsDetailsActivity details(String id) throws Exception {
        GoodsDetailsActivity activity = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", id)).setup().get();
        JSONObject goods = BackendServer.find(server.list("goods"), "id", id);
        // Returns only once the page shows the name the server holds for that id.
        Backend.await(() -> text(activity, R.id.tv_goods_name).equals(goods.getString("name")));
        return activity;
    }

    private JSONObject spec(String goodsId, int specId) {
        JSONObject goods = BackendServer.find(server.list("goods"), "id", goodsId);
        // The returned entry is edited in place by callers, and later page loads reflect those
        // edits.
        return BackendServer.find(goods.getJSONArray("specs"), "id", String.valueOf(specId));
    }

    private JSONObject address(String id, String region) {
        // Adds a default address for user 1 to the backend and returns it as JSON, which tests
        // convert into an AddressBean for the picker result.
        return Backend.add("addresses", "id", id, "userId", "1", "userName", "美音小编", "linkPhone", "13800000001",
                "address", region, "detailsAddress", "1号", "isDefault", "1");
    }

    /**
     * Opens the add-to-cart dialog, raises the quantity by the given taps and confirms. The cart's
     * toasts (PictureSelector's ToastUtils) show at most one in 1.5 s of real time, so a second
     * one waits that out.
     */
    private void addToCart(Activity activity, int adds) throws InterruptedException {
        if (ShadowToast.shownToastCount() > 0) {
            Thread.sleep(1600);
        }
        activity.findViewById(R.id.ll_joincar).performClick();
        Dialog dialog = specDialog();
        for (int i = 0; i < adds; i++) {
            dialog.findViewById(R.id.iv_add).performClick();
        }
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    private static Dialog specDialog() {
        // The spec dialog is the newest shown dialog that has the add button.
        Dialog dialog = shownDialog(R.id.iv_add);
        assertNotNull("spec dialog", dialog);
        return dialog;
    }

    private static Fragment shopTab(FragmentActivity activity) {
        // Finds the shop tab among the main screen's fragments by its type.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainShopFragment_3) {
                return fragment;
            }
        }
        throw new AssertionError("no shop tab");
    }

    private static AbsListView page(ViewPager pager, int index) throws Exception {
        Backend.await(() -> pager.getAdapter() != null);
        // Waits first for the adapter and then for the page's view before returning its goods
        // grid.
        Fragment page = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
        Backend.await(() -> page.getView() != null);
        return page.getView().findViewById(R.id.nsgv_hotgoods1);
    }

    private static AbsListView categoryGrid(FragmentActivity activity, String tag) throws Exception {
        // The tag is the menu row index as a string, and both the fragment and its view must
        // exist.
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.nsgv_hotgoods);
    }

    /** The goods names of a two-a-row grid, in order. */
    private static String names(AbsListView grid) {
        StringBuilder names = new StringBuilder();
        // With no adapter the loop never runs, so the result is an empty string.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            View row = grid.getAdapter().getView(i, null, grid);
            names.append(names.length() > 0 ? "," : "").append(text(row, R.id.tv_name));
            // A hidden right cell means the row holds one good, so three goods give A,B on one row
            // and C on the next.
            if (row.findViewById(R.id.ll_goodsitem).getVisibility() == View.VISIBLE) {
                names.append(",").append(text(row, R.id.tv_name1));
            }
        }
        return names.toString();
    }
}
