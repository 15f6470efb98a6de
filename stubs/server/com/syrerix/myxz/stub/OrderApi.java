// Stand-in backend: the cart list and its rows, addresses, orders (commit, list, details, cancel,
// remind, confirm receipt, logistics, review, refund / after-sale) and the pay request.
// Order status: "0" unpaid, "1" paid (to ship), "2" shipped, "3" received (to review), "4" done,
// "5" refund requested, "6" cancelled, "7" refunded, "8" refund refused; orderPostSaleStatus
// 0 none, 1 under review, 2 refunded, 3 refused. No payment gateway can be had: a pay request
// answers an order string the pay stand-ins decline, so orders stay unpaid. No seller side: an
// order reaches "shipped" only through the seed or the state.
package com.syrerix.myxz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

class OrderApi {

    /** An unpaid order closes after 30 minutes; a shipped one counts as received after 15 days. */
    static final long CANCEL_AFTER = 30 * 60 * 1000L;
    static final long RECEIVE_AFTER = 15 * 24 * 3600 * 1000L;

    static void register(BackendServer server) {
        server.route("shop/car/findSopCar", call -> cart(server, call));
        server.route("shop/car/delSopCarById", call -> deleteCartRow(server, call));
        server.route("user/address/list", call -> addresses(server, call));
        server.route("user/address/save", call -> saveAddress(server, call, null));
        server.route("user/address/update", call -> saveAddress(server, call, call.required("id")));
        server.route("user/address/delete", call -> {
            server.collection("addresses").remove(address(server, call, call.required("id")));
            return null;
        });
        server.route("order/orderinfo/canDeduct", call -> canDeduct(server, call));
        server.route("order/orderinfo/commit", call -> commit(server, call));
        server.route("sys/pay/order", call -> pay(server, call));
        server.route("order/orderinfo/list", call -> orders(server, call));
        server.route("order/orderinfo/saleList", call -> saleList(server, call));
        server.route("order/orderinfo/details", call -> view(server, order(server, call)));
        server.route("order/orderinfo/cancel", call -> cancel(server, call));
        server.route("order/orderinfo/reminder", call -> remind(server, call));
        server.route("order/orderinfo/confirm", call -> confirm(server, call));
        server.route("order/orderinfo/logistic", call -> logistic(server, call));
        server.route("order/orderinfo/evaluate", call -> evaluate(server, call));
        server.route("order/orderinfo/refund", call -> refund(server, call));
    }

    // ---- cart ----

    private static Object cart(BackendServer server, BackendServer.Call call) {
        String me = call.user().getString("id");
        JSONArray rows = new JSONArray();
        for (Object item : server.collection("cart")) {
            JSONObject row = (JSONObject) item;
            if (!me.equals(row.getString("userId"))) {
                continue;
            }
            JSONObject goods = BackendServer.find(server.collection("goods"), "id", row.getString("goodsId"));
            JSONObject spec = goods == null ? null : BackendServer.find(goods.getJSONArray("specs"), "id", row.getString("specificationId"));
            if (spec == null) {
                continue;
            }
            JSONObject out = new JSONObject(true);
            out.put("id", row.getIntValue("id"));
            out.put("goodsId", goods.getIntValue("id"));
            out.put("name", goods.getString("name"));
            out.put("image", goods.getString("image"));
            out.put("goodsCount", row.getIntValue("goodsCount"));
            out.put("afterPrice", spec.getDoubleValue("price"));
            out.put("specificationId", spec.getIntValue("id"));
            out.put("specificationName", spec.getString("specificationName"));
            rows.add(out);
        }
        JSONObject data = new JSONObject(true);
        data.put("list", rows);
        data.put("totalPage", 1);
        data.put("totalRecords", rows.size());
        return data;
    }

    private static Object deleteCartRow(BackendServer server, BackendServer.Call call) {
        JSONObject row = BackendServer.find(server.collection("cart"), "id", call.required("id"));
        if (row == null || !call.user().getString("id").equals(row.getString("userId"))) {
            throw new BackendServer.Fail("购物车商品不存在");
        }
        server.collection("cart").remove(row);
        return null;
    }

    // ---- addresses ----

    private static Object addresses(BackendServer server, BackendServer.Call call) {
        String me = call.user().getString("id");
        JSONArray mine = new JSONArray();
        for (Object item : server.collection("addresses")) {
            if (me.equals(((JSONObject) item).getString("userId"))) {
                mine.add("1".equals(((JSONObject) item).getString("isDefault")) ? 0 : mine.size(), item);
            }
        }
        return mine;
    }

    private static JSONObject address(BackendServer server, BackendServer.Call call, String id) {
        JSONObject address = BackendServer.find(server.collection("addresses"), "id", id);
        if (address == null || !call.user().getString("id").equals(address.getString("userId"))) {
            throw new BackendServer.Fail("地址不存在");
        }
        return address;
    }

    /** Adds (id null) or updates an address; a default one clears the user's other defaults. */
    private static Object saveAddress(BackendServer server, BackendServer.Call call, String id) {
        JSONObject address = id == null ? new JSONObject(true) : address(server, call, id);
        String me = call.user().getString("id");
        for (String field : new String[]{"userName", "linkPhone", "address", "detailsAddress"}) {
            call.required(field);
        }
        if (!call.param("linkPhone").matches("1\\d{10}")) {
            throw new BackendServer.Fail("手机号格式错误");
        }
        boolean isDefault = "1".equals(call.param("isDefault"));
        if (isDefault) {
            for (Object item : server.collection("addresses")) {
                if (me.equals(((JSONObject) item).getString("userId"))) {
                    ((JSONObject) item).put("isDefault", "0");
                }
            }
        }
        if (id == null) {
            address.put("id", server.newId());
            address.put("userId", me);
            server.collection("addresses").add(address);
        }
        for (String field : new String[]{"userName", "linkPhone", "address", "detailsAddress", "province"}) {
            if (call.param(field) != null) {
                address.put(field, call.param(field));
            }
        }
        address.put("isDefault", isDefault ? "1" : "0");
        return null;
    }

    // ---- orders ----

    /** Whether coins can pay part of the goods: it takes a coin deduction and I have whole coins. */
    private static Object canDeduct(BackendServer server, BackendServer.Call call) {
        JSONObject goods = ShopApi.findGoods(server, call.required("goodsId"));
        return goods.getIntValue("isDeduction") == 1
                && BackendServer.coinBalance(call.user()).setScale(0, RoundingMode.DOWN).signum() > 0;
    }

    /**
     * Checks stock and the limited-time purchase limit, snapshots goods, spec and address, prices
     * the order as spec price x nums + freight - coin deduction (100 coins = 1 yuan, at most half
     * the subtotal), takes the coins and stock, drops the matching cart row. Data: the order id.
     */
    private static Object commit(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        String me = user.getString("id");
        JSONObject goods = BackendServer.find(server.collection("goods"), "id", call.required("goodsId"));
        JSONObject spec = goods == null ? null : BackendServer.find(goods.getJSONArray("specs"), "id", call.required("specificationId"));
        if (spec == null) {
            throw new BackendServer.Fail("商品不存在");
        }
        JSONObject address = address(server, call, call.required("addressId"));
        int nums = Integer.parseInt(call.required("nums"));
        if (nums < 1) {
            throw new BackendServer.Fail("购买数量错误");
        }
        int stock = spec.getIntValue("specificationNum");
        if (nums > stock) {
            throw new BackendServer.Fail("库存不足");
        }
        String limit = goods.getString("activeBuyNum");
        if ("1".equals(goods.getString("isActive")) && limit != null && !limit.isEmpty()) {
            int bought = nums;
            for (Object item : server.collection("orders")) {
                JSONObject order = (JSONObject) item;
                if (me.equals(order.getString("userId")) && goods.getString("id").equals(order.getString("goodsId"))
                        && !"6".equals(order.getString("status"))) {
                    bought += order.getIntValue("nums");
                }
            }
            if (bought > Integer.parseInt(limit)) {
                throw new BackendServer.Fail("该商品限购" + limit + "件");
            }
        }
        BigDecimal price = new BigDecimal(spec.getString("price"));
        BigDecimal subtotal = price.multiply(BigDecimal.valueOf(nums));
        String freightText = goods.getString("freight");
        BigDecimal freight = freightText == null || freightText.isEmpty() ? BigDecimal.ZERO : new BigDecimal(freightText);
        BigDecimal deduction = BigDecimal.ZERO;
        if ("1".equals(call.param("isDeduction"))) {
            BigDecimal coins = BackendServer.coinBalance(user).setScale(0, RoundingMode.DOWN);
            deduction = coins.divide(BigDecimal.valueOf(100)).min(subtotal.divide(BigDecimal.valueOf(2)));
        }
        BigDecimal pay = subtotal.add(freight).subtract(deduction).setScale(2, RoundingMode.DOWN);

        JSONObject order = new JSONObject(true);
        order.put("orderId", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + server.newId());
        order.put("userId", me);
        order.put("goodsId", goods.getString("id"));
        order.put("goodsName", goods.getString("name"));
        order.put("goodsImage", goods.getString("image"));
        order.put("specificationId", spec.getIntValue("id"));
        order.put("specificationName", spec.getString("specificationName"));
        order.put("nums", String.valueOf(nums));
        order.put("price", BackendServer.money(price));
        order.put("freightPrice", BackendServer.money(freight));
        order.put("deductionPrice", BackendServer.money(deduction));
        order.put("needPayPrice", pay.toPlainString());
        order.put("createTime", BackendServer.now());
        order.put("createdAt", System.currentTimeMillis());
        order.put("status", pay.signum() > 0 ? "0" : "1");
        order.put("orderPostSaleStatus", 0);
        order.put("type", 0);
        JSONObject ship = new JSONObject(true);
        ship.put("userName", address.getString("userName"));
        ship.put("linkPhone", address.getString("linkPhone"));
        ship.put("address", address.getString("address") + address.getString("detailsAddress"));
        order.put("orderShipVo", ship);
        server.collection("orders").add(order);

        spec.put("specificationNum", String.valueOf(stock - nums));
        if (deduction.signum() > 0) {
            server.coins(user, deduction.multiply(BigDecimal.valueOf(-100)), "订单抵扣");
        }
        server.collection("cart").removeIf(item -> me.equals(((JSONObject) item).getString("userId"))
                && goods.getString("id").equals(((JSONObject) item).getString("goodsId"))
                && spec.getString("id").equals(((JSONObject) item).getString("specificationId")));
        return order.getString("orderId");
    }

    /** Payment can't be had here: an unpaid order gets a gateway request that the pay stand-ins decline. */
    private static Object pay(BackendServer server, BackendServer.Call call) {
        JSONObject order = order(server, call);
        if (!"0".equals(order.getString("status"))) {
            throw new BackendServer.Fail("订单状态已变更");
        }
        String payType = call.required("payType");
        order.put("payType", payType);
        JSONObject data = new JSONObject(true);
        if ("2".equals(payType)) {
            // A real Alipay app-pay order string carries the merchant's app id, the order fields
            // as biz_content, a sign_type and an RSA signature over them. This one holds only the
            // trade number and the amount, with no signature.
            data.put("alipay", "out_trade_no=" + order.getString("orderId") + "&total_amount=" + order.getString("needPayPrice"));
        } else {
            // In WeChat Pay's app payment, appid and partnerid are the merchant's registered
            // values, prepayid is issued by WeChat Pay for the order, and sign is computed over
            // these fields. Here they are fixed or made up locally.
            JSONObject wx = new JSONObject(true);
            wx.put("appid", "wx-stand-in");
            wx.put("partnerid", "stand-in");
            wx.put("prepayid", "prepay" + order.getString("orderId"));
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", server.newId());
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", "unsigned");
            data.put("wxPay", wx);
        }
        return data;
    }

    /** My order by orderId, its timers applied. */
    private static JSONObject order(BackendServer server, BackendServer.Call call) {
        JSONObject order = BackendServer.find(server.collection("orders"), "orderId", call.required("orderId"));
        if (order == null || !call.user().getString("id").equals(order.getString("userId"))) {
            throw new BackendServer.Fail("订单不存在");
        }
        tick(server, order);
        return order;
    }

    /** Unpaid past its deadline: cancelled; shipped past its deadline: received. */
    private static void tick(BackendServer server, JSONObject order) {
        long now = System.currentTimeMillis();
        // A seeded order's clocks start when the stand-in first sees it.
        order.putIfAbsent("createdAt", now);
        if ("2".equals(order.getString("status"))) {
            order.putIfAbsent("shippedAt", now);
        }
        if ("0".equals(order.getString("status")) && now > order.getLongValue("createdAt") + CANCEL_AFTER) {
            close(server, order, "超时未支付");
        } else if ("2".equals(order.getString("status")) && now > order.getLongValue("shippedAt") + RECEIVE_AFTER) {
            order.put("status", "3");
        }
    }

    /** Cancels an unpaid order: stock and coins go back. */
    private static void close(BackendServer server, JSONObject order, String cause) {
        order.put("status", "6");
        order.put("cancelCause", cause);
        JSONObject goods = BackendServer.find(server.collection("goods"), "id", order.getString("goodsId"));
        JSONObject spec = goods == null ? null : BackendServer.find(goods.getJSONArray("specs"), "id", order.getString("specificationId"));
        if (spec != null) {
            spec.put("specificationNum", String.valueOf(spec.getIntValue("specificationNum") + order.getIntValue("nums")));
        }
        BigDecimal deduction = new BigDecimal(order.getString("deductionPrice") == null ? "0" : order.getString("deductionPrice"));
        if (deduction.signum() > 0) {
            server.coins(server.findUser(order.getString("userId")), deduction.multiply(BigDecimal.valueOf(100)), "订单取消退回");
        }
    }

    /** The order as the app reads it: the seconds left on its timers added. */
    private static JSONObject view(BackendServer server, JSONObject order) {
        JSONObject out = new JSONObject(true);
        out.putAll(order);
        long now = System.currentTimeMillis();
        out.put("cancelOrderTime", "0".equals(order.getString("status")) ? (order.getLongValue("createdAt") + CANCEL_AFTER - now) / 1000 : 0);
        out.put("autoReceiveTime", "2".equals(order.getString("status")) ? (order.getLongValue("shippedAt") + RECEIVE_AFTER - now) / 1000 : 0);
        return out;
    }

    /** My orders, their timers applied, newest first, by status: "" all, "0".."3" that status, "5" refunds (5, 7, 8). */
    private static JSONArray mine(BackendServer server, BackendServer.Call call, String status) {
        String me = call.user().getString("id");
        JSONArray mine = new JSONArray();
        for (Object item : server.collection("orders")) {
            JSONObject order = (JSONObject) item;
            if (me.equals(order.getString("userId"))) {
                tick(server, order);
                String s = order.getString("status");
                if (status.isEmpty() || status.equals(s) || "5".equals(status) && (s.equals("7") || s.equals("8"))) {
                    mine.add(0, order);
                }
            }
        }
        return mine;
    }

    private static Object orders(BackendServer server, BackendServer.Call call) {
        String status = call.param("orderStatus") == null ? "" : call.param("orderStatus");
        return BackendServer.page(call, 15, mine(server, call, status), order -> view(server, (JSONObject) order));
    }

    /** Orders with an after-sale or refund request. */
    private static Object saleList(BackendServer server, BackendServer.Call call) {
        JSONArray out = new JSONArray();
        for (Object item : mine(server, call, "")) {
            JSONObject order = (JSONObject) item;
            if (order.getIntValue("orderPostSaleStatus") != 0 || Arrays.asList("5", "7", "8").contains(order.getString("status"))) {
                out.add(view(server, order));
            }
        }
        return out;
    }

    private static JSONObject expect(JSONObject order, String status, String msg) {
        if (!status.equals(order.getString("status"))) {
            throw new BackendServer.Fail(msg);
        }
        return order;
    }

    private static Object cancel(BackendServer server, BackendServer.Call call) {
        JSONObject order = expect(order(server, call), "0", "只有待付款的订单可以取消");
        close(server, order, call.required("cause"));
        return null;
    }

    private static Object remind(BackendServer server, BackendServer.Call call) {
        JSONObject order = expect(order(server, call), "1", "订单不是待发货状态");
        order.put("remindCount", order.getIntValue("remindCount") + 1);
        order.put("remindTime", BackendServer.now());
        return null;
    }

    private static Object confirm(BackendServer server, BackendServer.Call call) {
        expect(order(server, call), "2", "订单不是待收货状态").put("status", "3");
        return null;
    }

    /** The shipping timeline, oldest first, as the seller's carrier reported it. */
    private static Object logistic(BackendServer server, BackendServer.Call call) {
        JSONObject order = order(server, call);
        JSONObject data = new JSONObject(true);
        data.put("orderId", order.getString("orderId"));
        data.put("goodsName", order.getString("goodsName"));
        data.put("traces", order.getJSONArray("traces") == null ? new JSONArray() : order.getJSONArray("traces"));
        return data;
    }

    /** The order's review: the order is done and the review joins the goods' review list. */
    private static Object evaluate(BackendServer server, BackendServer.Call call) {
        JSONObject order = expect(order(server, call), "3", "订单不是待评价状态");
        order.put("evaluateContent", call.required("content"));
        order.put("evaluateImage", call.param("image") == null ? "" : call.param("image"));
        order.put("evaluateTime", BackendServer.now());
        order.put("status", "4");
        JSONObject review = server.record("goodsEvaluations", order.getString("userId"));
        review.put("goodsId", order.getString("goodsId"));
        review.put("content", order.getString("evaluateContent"));
        review.put("image", order.getString("evaluateImage"));
        review.put("replyContent", "");
        return null;
    }

    /** A refund (type 1, before shipping) or after-sale request (type 2): under review, status 5. */
    private static Object refund(BackendServer server, BackendServer.Call call) {
        JSONObject order = order(server, call);
        String status = order.getString("status");
        if (!Arrays.asList("1", "2", "3").contains(status) || order.getIntValue("orderPostSaleStatus") == 1) {
            throw new BackendServer.Fail("该订单不能申请售后");
        }
        order.put("statusBeforeRefund", status);
        order.put("status", "5");
        order.put("orderPostSaleStatus", 1);
        order.put("type", Integer.parseInt(call.required("type")));
        order.put("request", call.required("request"));
        order.put("refundReason", call.param("request"));
        order.put("afterService", "1".equals(call.param("type")) ? "退款" : "退款退货");
        order.put("refundImage", call.param("refundImage") == null ? "" : call.param("refundImage"));
        return null;
    }
}
