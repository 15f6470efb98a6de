package com.syrerix.myxz;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.stub.BackendServer;

import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;

/** Small lookups for the cart, order and address tests. */
final class Screens {

    private Screens() {
    }

    /** The view with this id in the newest shown dialog that has one. */
    static View inDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).findViewById(id);
            if (view != null && dialogs.get(i).isShowing()) {
                return view;
            }
        }
        throw new AssertionError("no shown dialog has that view");
    }

    /** Row i of a list, laid out. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static JSONArray list(BackendServer server, String name) {
        return (JSONArray) server.state.computeIfAbsent(name, k -> new JSONArray());
    }

    /** The product as video/goods/info answers it (issue 10's endpoint, used when ShopApi is absent). */
    static JSONObject goodsInfo(BackendServer server, String id) {
        JSONObject goods = BackendServer.find(list(server, "goods"), "id", id);
        JSONObject info = new JSONObject();
        for (String key : new String[]{"name", "image", "images", "goodsPrice", "isActive", "activeBuyNum", "sales"}) {
            info.put(key, goods.get(key));
        }
        info.put("id", goods.getString("id"));
        info.put("goodsSpecificationVos", goods.get("specs"));
        return info;
    }

    /** Issue 10's goods info and freight endpoints, until its ShopApi is on this branch. */
    static void shopFallback(BackendServer server) {
        try {
            Class.forName("com.syrerix.myxz.stub.ShopApi");
        } catch (ClassNotFoundException e) {
            server.route("video/goods/info", call -> goodsInfo(server, call.required("id")));
            server.route("video/goods/getGoodsFreight", call ->
                    new BigDecimal(BackendServer.find(list(server, "goods"), "id", call.required("goodsId"))
                            .getString("freight")).setScale(2).toPlainString());
        }
    }
}
