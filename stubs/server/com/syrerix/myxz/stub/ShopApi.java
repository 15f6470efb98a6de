// Stand-in backend: the shop. Catalogue (title and level-1/2 categories, goods, limited-time and
// hot goods), keyword search with sort, goods details with specs and stock, freight, reviews,
// favourites, adding to the cart, the new-user award and browse records.
package com.syrerix.myxz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

class ShopApi {

    /** Addresses in these regions get no delivery, as the goods page says. */
    private static final String[] NO_DELIVERY = {"新疆", "西藏", "内蒙古", "青海", "香港", "澳门", "台湾"};

    static void register(BackendServer server) {
        server.route("goods/category/title", call -> server.list("goodsTitles"));
        server.route("goods/category/titleGoods", call -> page(call, goods(server, g -> g.getJSONArray("titleIds")
                .contains(Integer.valueOf(call.required("goodsCategoryId")))), null));
        server.route("goods/category/oneLevel", call -> categories(server, "0"));
        server.route("goods/category/twoLevel", call -> categories(server, call.required("parentId")));
        server.route("goods/category/goods", call -> categoryGoods(server, call.required("parentId"), sort(call)));
        server.route("shop/page/limitGoods", call -> limitGoods(server));
        server.route("shop/page/hotGoods", call -> page(call, goods(server, g -> true),
                Comparator.comparing((JSONObject g) -> -g.getIntValue("sales"))));
        server.route("shop/page/realTimeKey", call -> keys(server, "count"));
        server.route("shop/page/newKey", call -> keys(server, "lastTime"));
        server.route("shop/page/goodsOrder", call -> search(server, call));
        server.route("video/goods/info", call -> info(server, call));
        server.route("video/goods/goodsShare", call -> share(server, call));
        server.route("video/goods/getGoodsFreight", call -> freight(server, call));
        server.route("video/goods/evaluateList", call -> evaluations(server, call));
        server.route("video/goods/goodsAward", call -> newUserAward(server, call));
        server.route("collect/saveCancelGoods", call -> collect(server, call));
        server.route("shop/car/addSopCar", call -> addToCart(server, call));
        server.route("sys/browse/goods", call -> browse(server, call));
    }

    static JSONObject findGoods(BackendServer server, String id) {
        JSONObject goods = BackendServer.find(server.list("goods"), "id", id);
        if (goods == null) {
            throw new BackendServer.Fail("商品不存在");
        }
        return goods;
    }

    private static List<JSONObject> goods(BackendServer server, Predicate<JSONObject> filter) {
        return BackendServer.rows(server.list("goods"), filter);
    }

    /** A goods row of the grids. */
    private static JSONObject item(JSONObject goods) {
        JSONObject item = new JSONObject(true);
        for (String key : new String[]{"id", "name", "image", "afterPrice", "oldPrice", "meiyinPrice",
                "goodsPrice", "isDeduction", "isDiscount", "isLimitAward", "activeBuyNum"}) {
            item.put(key, goods.get(key));
        }
        item.put("is_active", Integer.valueOf(goods.getString("isActive")));
        return item;
    }

    /** One page of the goods as grid rows, in the given order. */
    private static JSONObject page(BackendServer.Call call, List<JSONObject> goods, Comparator<JSONObject> order) {
        if (order != null) {
            goods.sort(order);
        }
        return BackendServer.page(call, 10, goods, ShopApi::item);
    }

    private static JSONArray categories(BackendServer server, String parentId) {
        JSONArray list = new JSONArray();
        for (Object item : server.list("goodsCategories")) {
            JSONObject category = (JSONObject) item;
            if (parentId.equals(category.getString("parentId"))) {
                list.add(category);
            }
        }
        return list;
    }

    /** The goods of a category, or of its children for a level-1 category, in the given order. */
    private static JSONArray categoryGoods(BackendServer server, String categoryId, Comparator<JSONObject> order) {
        JSONArray list = new JSONArray();
        List<JSONObject> all = goods(server, g -> true);
        if (order != null) {
            all.sort(order);
        }
        for (JSONObject goods : all) {
            JSONObject category = BackendServer.find(server.list("goodsCategories"), "id", goods.getString("categoryId"));
            if (categoryId.equals(goods.getString("categoryId"))
                    || category != null && categoryId.equals(category.getString("parentId"))) {
                list.add(item(goods));
            }
        }
        return list;
    }

    /** Seconds from now until the time ("yyyy-MM-dd HH:mm:ss"), never below 0. */
    private static long secondsUntil(String time) {
        if (time == null || time.isEmpty()) {
            return 0;
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            return Math.max(0, (date.getTime() - System.currentTimeMillis()) / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    private static boolean limited(JSONObject goods) {
        return "1".equals(goods.getString("isActive"));
    }

    /** Limited-time goods whose sale has not ended (running or still to come). */
    private static JSONArray limitGoods(BackendServer server) {
        JSONArray list = new JSONArray();
        for (JSONObject goods : goods(server, g -> limited(g) && secondsUntil(g.getString("getEndTime")) > 0)) {
            list.add(item(goods));
        }
        return list;
    }

    /** The search keys, most searched ("count") or most recently searched ("lastTime") first. */
    private static JSONArray keys(BackendServer server, String order) {
        List<JSONObject> keys = new ArrayList<>();
        for (Object key : server.list("goodsSearchKeys")) {
            keys.add((JSONObject) key);
        }
        keys.sort(order.equals("count") ? Comparator.comparing((JSONObject k) -> -k.getIntValue("count"))
                : Comparator.comparing((JSONObject k) -> k.getString("lastTime")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject key : keys.subList(0, Math.min(8, keys.size()))) {
            JSONObject item = new JSONObject();
            item.put("keyName", key.getString("keyName"));
            list.add(item);
        }
        return list;
    }

    /**
     * Goods whose name holds the keyword, in the order of sort(call). A search's first page in the
     * catalogue order counts for the search keys (a re-sort does not).
     */
    private static JSONObject search(BackendServer server, BackendServer.Call call) {
        String name = call.param("name") == null ? "" : call.param("name").trim();
        String type = call.param("type") == null ? "1" : call.param("type");
        if (!name.isEmpty() && "1".equals(call.param("page")) && type.equals("1")) {
            JSONObject key = BackendServer.find(server.list("goodsSearchKeys"), "keyName", name);
            if (key == null) {
                key = new JSONObject();
                key.put("keyName", name);
                server.list("goodsSearchKeys").add(key);
            }
            key.put("count", key.getIntValue("count") + 1);
            key.put("lastTime", BackendServer.now());
        }
        return page(call, goods(server, g -> g.getString("name").contains(name)), sort(call));
    }

    /**
     * The sort asked for: type "2" by sales, "3" by price, in the given order ("asc"/"desc"); null
     * (the catalogue order) for type "1".
     */
    private static Comparator<JSONObject> sort(BackendServer.Call call) {
        Comparator<JSONObject> order = null;
        if ("2".equals(call.param("type"))) {
            order = Comparator.comparing((JSONObject g) -> g.getIntValue("sales"));
        } else if ("3".equals(call.param("type"))) {
            order = Comparator.comparing((JSONObject g) -> g.getBigDecimal("afterPrice"));
        }
        if (order != null && "desc".equals(call.param("order"))) {
            order = order.reversed();
        }
        return order;
    }

    private static JSONObject collectOf(BackendServer server, String userId, String goodsId) {
        for (Object item : server.collection("goodsCollects")) {
            JSONObject collect = (JSONObject) item;
            if (userId.equals(collect.getString("userId")) && goodsId.equals(collect.getString("goodsId"))) {
                return collect;
            }
        }
        return null;
    }

    /** The goods page: specs with stock, lowest spec price, the sale window in seconds, my favourite. */
    private static JSONObject info(BackendServer server, BackendServer.Call call) {
        JSONObject goods = findGoods(server, call.required("id"));
        JSONObject info = new JSONObject(true);
        for (String key : new String[]{"id", "name", "image", "images", "detailsImage", "specificationImage",
                "goodsPrice", "sales", "isActive", "isLimitAward", "activeBuyNum"}) {
            info.put(key, goods.get(key));
        }
        info.put("minPrice", minPrice(goods, goods.getString("goodsPrice")));
        info.put("goodsSpecificationVos", goods.getJSONArray("specs"));
        String start = goods.getString("getStartTime"), end = goods.getString("getEndTime");
        info.put("getStartTime", start == null || start.isEmpty() ? "" : String.valueOf(secondsUntil(start)));
        info.put("getEndTime", end == null || end.isEmpty() ? "" : String.valueOf(secondsUntil(end)));
        JSONObject me = call.userOrNull();
        info.put("isCollect", me != null && collectOf(server, me.getString("id"), goods.getString("id")) != null ? "1" : "0");
        info.put("shareUrl", "http://upload.example:" + BackendServer.UPLOAD_PORT + "/goods/" + goods.getString("id"));
        return info;
    }

    /** The goods' lowest spec price with 2 decimals; none when it has no specs. */
    static String minPrice(JSONObject goods, String none) {
        BigDecimal min = null;
        for (Object spec : goods.getJSONArray("specs")) {
            BigDecimal price = ((JSONObject) spec).getBigDecimal("price");
            min = min == null || price.compareTo(min) < 0 ? price : min;
        }
        return min == null ? none : min.setScale(2).toPlainString();
    }

    private static JSONObject share(BackendServer server, BackendServer.Call call) {
        JSONObject goods = findGoods(server, call.required("goodsId"));
        JSONObject data = new JSONObject();
        data.put("names", "我在美音星品发现了好物「" + goods.getString("name") + "」，仅需¥"
                + goods.getString("afterPrice") + "，快来看看吧！");
        return data;
    }

    /** The goods' freight for one order to my address; none to the regions without delivery. */
    private static String freight(BackendServer server, BackendServer.Call call) {
        JSONObject me = call.user();
        JSONObject goods = findGoods(server, call.required("goodsId"));
        JSONObject address = BackendServer.find(server.collection("addresses"), "id", call.required("region"));
        if (address == null || !me.getString("id").equals(address.getString("userId"))) {
            throw new BackendServer.Fail("收货地址不存在");
        }
        for (String region : NO_DELIVERY) {
            if (String.valueOf(address.getString("address")).startsWith(region)) {
                throw new BackendServer.Fail("该地区不发货");
            }
        }
        return new BigDecimal(goods.getString("freight")).setScale(2).toPlainString();
    }

    /** The goods' reviews, newest first, with the reviewer's name and head image. */
    private static JSONObject evaluations(BackendServer server, BackendServer.Call call) {
        String goodsId = call.required("goodsId");
        List<JSONObject> reviews = new ArrayList<>();
        for (Object item : server.list("goodsEvaluations")) {
            if (goodsId.equals(((JSONObject) item).getString("goodsId"))) {
                reviews.add((JSONObject) item);
            }
        }
        reviews.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
        return BackendServer.page(call, 15, reviews, review -> {
            JSONObject user = server.findUser(review.getString("userId"));
            JSONObject row = new JSONObject(true);
            row.put("headImage", user == null ? "" : user.getString("headImage"));
            row.put("userName", user == null ? "" : user.getString("userName"));
            for (String key : new String[]{"createTime", "content", "replyContent", "image"}) {
                row.put(key, review.getString(key));
            }
            return row;
        });
    }

    /** The first-order award in coins: only a user without any order yet gets it. */
    private static int newUserAward(BackendServer server, BackendServer.Call call) {
        JSONObject me = call.user();
        for (Object order : server.collection("orders")) {
            if (me.getString("id").equals(((JSONObject) order).getString("userId"))) {
                return 0;
            }
        }
        return server.state.getIntValue("goodsNewUserAward");
    }

    /** Adds the goods to my favourites, or takes it out when it is there. */
    private static Object collect(BackendServer server, BackendServer.Call call) {
        JSONObject me = call.user();
        JSONObject goods = findGoods(server, call.required("goodsId"));
        JSONObject collect = collectOf(server, me.getString("id"), goods.getString("id"));
        if (collect != null) {
            server.collection("goodsCollects").remove(collect);
        } else {
            server.record("goodsCollects", me.getString("id")).put("goodsId", goods.getIntValue("id"));
        }
        return null;
    }

    /**
     * Adds the spec to my cart, or raises the count of my row for it: within the spec's stock and,
     * for a limited-time sale, while it runs and within its per-user limit.
     */
    private static Object addToCart(BackendServer server, BackendServer.Call call) {
        JSONObject me = call.user();
        JSONObject goods = findGoods(server, call.required("goodsId"));
        JSONObject spec = BackendServer.find(goods.getJSONArray("specs"), "id", call.required("specificationId"));
        int count = Integer.parseInt(call.required("goodsCount"));
        if (spec == null) {
            throw new BackendServer.Fail("规格不存在");
        }
        if (count < 1) {
            throw new BackendServer.Fail("数量有误");
        }
        JSONArray cart = server.collection("cart");
        JSONObject row = null;
        int ofGoods = 0;
        for (Object item : cart) {
            JSONObject r = (JSONObject) item;
            if (me.getString("id").equals(r.getString("userId")) && goods.getString("id").equals(r.getString("goodsId"))) {
                ofGoods += r.getIntValue("goodsCount");
                if (spec.getString("id").equals(r.getString("specificationId"))) {
                    row = r;
                }
            }
        }
        int stock = spec.getIntValue("specificationNum");
        if (stock == 0) {
            throw new BackendServer.Fail("商品已售罄");
        }
        if ((row == null ? 0 : row.getIntValue("goodsCount")) + count > stock) {
            throw new BackendServer.Fail("库存不足");
        }
        if (limited(goods)) {
            if (secondsUntil(goods.getString("getEndTime")) == 0) {
                throw new BackendServer.Fail("活动已结束");
            }
            if (secondsUntil(goods.getString("getStartTime")) > 0) {
                throw new BackendServer.Fail("活动未开始");
            }
            if (ofGoods + count > goods.getIntValue("activeBuyNum")) {
                throw new BackendServer.Fail("该商品限购" + goods.getString("activeBuyNum") + "件");
            }
        }
        if (row == null) {
            row = new JSONObject(true);
            row.put("id", Integer.valueOf(server.newId()));
            row.put("userId", me.getString("id"));
            row.put("goodsId", goods.getIntValue("id"));
            row.put("specificationId", spec.getIntValue("id"));
            row.put("goodsCount", 0);
            cart.add(row);
        }
        row.put("goodsCount", row.getIntValue("goodsCount") + count);
        return null;
    }

    /**
     * Records that I looked at the goods: one record a goods a day, the newest last, in the history
     * (goodsBrowse) and, kept when the history is cleared, for the day's browse task (dailyBrowses).
     */
    private static Object browse(BackendServer server, BackendServer.Call call) {
        JSONObject me = call.user();
        JSONObject goods = findGoods(server, call.required("goodsId"));
        String today = BackendServer.now().substring(0, 10);
        Predicate<Object> todays = item -> me.getString("id").equals(((JSONObject) item).getString("userId"))
                && goods.getString("id").equals(((JSONObject) item).getString("goodsId"))
                && ((JSONObject) item).getString("createTime").startsWith(today);
        server.collection("goodsBrowse").removeIf(todays);
        server.record("goodsBrowse", me.getString("id")).put("goodsId", goods.getIntValue("id"));
        if (server.collection("dailyBrowses").stream().noneMatch(todays)) {
            server.record("dailyBrowses", me.getString("id")).put("goodsId", goods.getIntValue("id"));
        }
        return null;
    }
}
