// Stand-in backend: the mine tab and the account: user info and profile edits, follows and fans,
// feedback, customer service, coupons, browse history, collected goods, balances and ledgers,
// invite code, invited friends and the invite rule, the mine and video-page banners, a banner's
// page, and the order counts.
package com.syrerix.myxz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class MineApi {

    /** A new user may bind an inviter's code within this many seconds of registering. */
    private static final long INVITE_WINDOW = 24 * 3600;

    static void register(BackendServer server) {
        MineApi api = new MineApi(server);
        server.route("sys/user/update", api::update);
        server.route("sys/user/updateHead", call -> api.set(call, "headImage"));
        server.route("sys/user/updateBirth", api::updateBirth);
        server.route("user/attention/attention", call -> api.follows(call, true));
        server.route("user/attention/fans", call -> api.follows(call, false));
        server.route("user/attention/cancelFans", api::cancelFans);
        server.route("sys/feedback/save", api::feedback);
        server.route("sys/customer/cus", call -> server.list("customerService"));
        server.route("sys/customer/explain", call -> server.state.getJSONObject("customerExplain"));
        server.route("user/coupon/info", api::coupons);
        server.route("user/coupon/count", api::couponCount);
        server.route("sys/user/goodsInfoHistory", api::history);
        server.route("sys/user/historyNumber", api::historyNumber);
        server.route("sys/user/delHistory", api::deleteHistory);
        server.route("collect/goodsPage", api::collects);
        server.route("user/balance/consumer", api::coinLedger);
        server.route("user/withdraw/cashList", api::cashLedger);
        server.route("sys/user/userCode", api::userCode);
        server.route("sys/app/shareUrl", call -> server.state.getString("shareUrl") + call.user().getString("inviteCode"));
        server.route("sys/user/isShowNew", api::isShowNew);
        server.route("sys/user/submit", api::submitInviter);
        server.route("sys/user/invited", call -> TaskApi.invited(server, call.user()));
        server.route("sys/user/myIncomeNew", api::income);
        server.route("sys/user/myFriendEnd", api::friends);
        server.route("sys/user/inviteeUser", api::invitees);
        server.route("sys/user/awardRule", call -> server.state.getJSONObject("inviteRule"));
        server.route("shop/page/banner", call -> server.list("mineBanners"));
        server.route("sys/banner/videoPage", call -> server.list("videoBanners"));
        server.route("sys/banner/info", api::bannerPage);
        server.route("order/orderinfo/state", api::orderCounts);
    }

    private final BackendServer server;

    private MineApi(BackendServer server) {
        this.server = server;
    }

    private List<JSONObject> rows(String name, Predicate<JSONObject> filter) {
        return BackendServer.rows(server.list(name), filter);
    }

    private static boolean is(JSONObject row, String key, String value) {
        return value != null && value.equals(row.getString(key));
    }

    private JSONObject goods(String id) {
        return BackendServer.find(server.list("goods"), "id", id);
    }

    private JSONObject own(BackendServer.Call call) {
        JSONObject me = call.user();
        if (!me.getString("id").equals(call.param("id"))) {
            throw new BackendServer.Fail("只能修改自己的资料");
        }
        return me;
    }

    /** One of nickname, sex, signature or area, each checked. */
    private Object update(BackendServer.Call call) {
        JSONObject me = own(call);
        JSONObject body = call.json();
        String name = body.getString("userName");
        if (body.containsKey("userName") && (name == null || name.trim().isEmpty() || name.length() > 20)) {
            throw new BackendServer.Fail("昵称为1-20个字");
        }
        if (body.containsKey("sex") && !"0".equals(body.getString("sex")) && !"1".equals(body.getString("sex"))) {
            throw new BackendServer.Fail("请选择性别");
        }
        if (body.containsKey("signature") && body.getString("signature").length() > 100) {
            throw new BackendServer.Fail("个性签名最多100个字");
        }
        for (String key : new String[]{"userName", "sex", "signature", "area"}) {
            if (body.containsKey(key)) {
                me.put(key, body.getString(key));
            }
        }
        return null;
    }

    private Object set(BackendServer.Call call, String key) {
        own(call).put(key, call.required(key));
        return null;
    }

    private Object updateBirth(BackendServer.Call call) {
        String birthday = call.required("birthday");
        if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}") || birthday.compareTo(BackendServer.now()) > 0) {
            throw new BackendServer.Fail("生日格式错误");
        }
        return set(call, "birthday");
    }

    /**
     * Users I follow (status 1, or 2 when they follow me back) or my fans (status 0, or 2 when I
     * follow back), newest first, filtered by name, paged.
     */
    private Object follows(BackendServer.Call call, boolean mine) {
        String me = call.user().getString("id");
        String name = call.param("nickName") == null ? "" : call.param("nickName");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject follow : rows("follows", f -> is(f, mine ? "userId" : "attentionUserId", me))) {
            JSONObject user = server.findUser(follow.getString(mine ? "attentionUserId" : "userId"));
            if (user == null || !String.valueOf(user.getString("userName")).contains(name)) {
                continue;
            }
            boolean back = mine ? server.has("follows", "userId", user.getString("id"), "attentionUserId", me)
                    : server.has("follows", "userId", me, "attentionUserId", user.getString("id"));
            JSONObject row = new JSONObject();
            row.put("userId", user.getString("id"));
            row.put("userName", user.getString("userName"));
            row.put("headImage", user.getString("headImage"));
            row.put("signature", user.getString("signature"));
            row.put("status", back ? "2" : mine ? "1" : "0");
            row.put("createTime", follow.getString("createTime"));
            list.add(row);
        }
        list.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return BackendServer.page(call, 20, list, row -> row);
    }

    /** Removes a fan: they no longer follow me. */
    private Object cancelFans(BackendServer.Call call) {
        String me = call.user().getString("id");
        String fan = call.required("userId");
        if (!server.collection("follows").removeIf(f -> is((JSONObject) f, "userId", fan) && is((JSONObject) f, "attentionUserId", me))) {
            throw new BackendServer.Fail("该用户不是你的粉丝");
        }
        return null;
    }

    private Object feedback(BackendServer.Call call) {
        String content = call.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new BackendServer.Fail("请留下您宝贵的意见！");
        }
        server.record("feedback", call.user().getString("id")).put("content", content.trim());
        return null;
    }

    /** My coupons with their goods; isTimeOut 1 once the day of dateOut is past. */
    private Object coupons(BackendServer.Call call) {
        String me = call.user().getString("id");
        String today = BackendServer.now().substring(0, 10);
        JSONArray list = new JSONArray();
        for (JSONObject coupon : rows("coupons", c -> is(c, "userId", me))) {
            JSONObject goods = goods(coupon.getString("goodsId"));
            JSONObject row = new JSONObject();
            row.put("goodsId", coupon.getIntValue("goodsId"));
            row.put("goodsName", goods == null ? "" : goods.getString("name"));
            row.put("goodsPrice", goods == null ? "" : ShopApi.minPrice(goods, ""));
            row.put("image", goods == null ? "" : goods.getString("image"));
            row.put("dateOut", coupon.getString("dateOut"));
            row.put("isTimeOut", coupon.getString("dateOut").compareTo(today) < 0 ? 1 : 0);
            list.add(row);
        }
        return list;
    }

    private Object couponCount(BackendServer.Call call) {
        int valid = 0;
        for (Object coupon : (JSONArray) coupons(call)) {
            valid += ((JSONObject) coupon).getIntValue("isTimeOut") == 0 ? 1 : 0;
        }
        return valid;
    }

    /** My browsed goods, newest first, grouped by day, each goods once a day. */
    private Object history(BackendServer.Call call) {
        String me = call.user().getString("id");
        List<JSONObject> browse = rows("goodsBrowse", b -> is(b, "userId", me));
        browse.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        Map<String, JSONArray> days = new LinkedHashMap<>();
        for (JSONObject row : browse) {
            JSONArray day = days.computeIfAbsent(row.getString("createTime").substring(0, 10), k -> new JSONArray());
            JSONObject goods = goods(row.getString("goodsId"));
            if (goods == null || BackendServer.find(day, "goodsId", goods.getString("id")) != null) {
                continue;
            }
            JSONObject item = new JSONObject();
            item.put("goodsId", goods.getString("id"));
            item.put("name", goods.getString("name"));
            item.put("image", goods.getString("image"));
            item.put("price", ShopApi.minPrice(goods, ""));
            day.add(item);
        }
        JSONArray data = new JSONArray();
        days.forEach((day, list) -> {
            JSONObject group = new JSONObject();
            group.put("day", day);
            group.put("list", list);
            data.add(group);
        });
        return data;
    }

    /** How many goods I have browsed. */
    private Object historyNumber(BackendServer.Call call) {
        String me = call.user().getString("id");
        return rows("goodsBrowse", b -> is(b, "userId", me)).stream().map(b -> b.getString("goodsId")).distinct().count();
    }

    private Object deleteHistory(BackendServer.Call call) {
        String me = call.user().getString("id");
        server.collection("goodsBrowse").removeIf(b -> is((JSONObject) b, "userId", me));
        return null;
    }

    /** My collected goods, newest first, paged. */
    private Object collects(BackendServer.Call call) {
        String me = call.user().getString("id");
        List<JSONObject> mine = rows("goodsCollects", c -> is(c, "userId", me));
        mine.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject collect : mine) {
            JSONObject goods = goods(collect.getString("goodsId"));
            if (goods == null) {
                continue;
            }
            JSONObject row = new JSONObject();
            row.put("id", goods.getString("id"));
            row.put("name", goods.getString("name"));
            row.put("image", goods.getString("image"));
            row.put("minPrice", ShopApi.minPrice(goods, ""));
            row.put("isActive", goods.getString("isActive"));
            row.put("getEndTime", goods.getString("getEndTime"));
            list.add(row);
        }
        return BackendServer.page(call, 20, list, row -> row);
    }

    /** The user's ledger rows of a kind and month that pass the filter, newest first: {createTime, what, amount}. */
    private JSONArray ledger(String userId, String kind, String month, Predicate<JSONObject> filter, String what, String amount) {
        List<JSONObject> list = rows("ledger", l -> is(l, "userId", userId) && is(l, "kind", kind)
                && l.getString("createTime").startsWith(month) && filter.test(l));
        list.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        JSONArray data = new JSONArray();
        for (JSONObject row : list) {
            JSONObject item = new JSONObject();
            item.put("createTime", row.getString("createTime"));
            item.put(what, row.getString("statusName"));
            item.put(amount, row.getString("nums"));
            data.add(item);
        }
        return data;
    }

    /** The coin ledger of a month (consumerType 1), or its red-packet rows only (2). */
    private Object coinLedger(BackendServer.Call call) {
        String month = call.required("date");
        boolean redPackets = "2".equals(call.param("consumerType"));
        return ledger(call.user().getString("id"), "coin", month,
                row -> !redPackets || row.getString("statusName").contains("红包"), "statusName", "nums");
    }

    /** The cash (RMB) ledger of a month given as yyyyMM. */
    private Object cashLedger(BackendServer.Call call) {
        String month = call.required("createTime");
        if (!month.matches("\\d{6}")) {
            throw new BackendServer.Fail("月份格式错误");
        }
        return ledger(call.user().getString("id"), "rmb", month.substring(0, 4) + "-" + month.substring(4),
                row -> true, "stateName", "money");
    }

    private Object userCode(BackendServer.Call call) {
        JSONObject data = new JSONObject();
        data.put("code", call.user().getString("inviteCode"));
        return data;
    }

    private static boolean hasInviter(JSONObject me) {
        return me.getString("inviterId") != null && !me.getString("inviterId").isEmpty();
    }

    private long secondsLeftToBind(JSONObject me) {
        if (me.getString("createdAt") == null || hasInviter(me)) {
            return 0;
        }
        try {
            long since = (System.currentTimeMillis()
                    - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(me.getString("createdAt")).getTime()) / 1000;
            return Math.max(0, INVITE_WINDOW - since);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** num 1 with the seconds left while a new user may still bind an inviter's code. */
    private Object isShowNew(BackendServer.Call call) {
        JSONObject me = call.user();
        long left = secondsLeftToBind(me);
        JSONObject data = new JSONObject();
        data.put("num", left > 0 ? 1 : 0);
        data.put("time", left);
        return data;
    }

    /** Binds the inviter whose code is given: once, within the window, never oneself. */
    private Object submitInviter(BackendServer.Call call) {
        JSONObject me = call.user();
        String code = call.required("code").trim();
        JSONObject inviter = BackendServer.find(server.list("users"), "inviteCode", code.toUpperCase());
        if (hasInviter(me)) {
            throw new BackendServer.Fail("您已填写过邀请码");
        }
        if (inviter == null) {
            throw new BackendServer.Fail("邀请码不存在");
        }
        if (inviter == me) {
            throw new BackendServer.Fail("不能填写自己的邀请码");
        }
        if (secondsLeftToBind(me) == 0) {
            throw new BackendServer.Fail("仅限新用户注册24小时内填写");
        }
        me.put("inviterId", inviter.getString("id"));
        return null;
    }

    /** The users I invited with what each has earned me so far (ledger rows naming them). */
    private Object friends(BackendServer.Call call) {
        String me = call.user().getString("id");
        BigDecimal allAward = new BigDecimal(server.state.getJSONObject("inviteRule").getString("allAward"));
        JSONArray data = new JSONArray();
        for (Object item : server.list("users")) {
            JSONObject user = (JSONObject) item;
            if (!is(user, "inviterId", me)) {
                continue;
            }
            BigDecimal earned = BigDecimal.ZERO;
            for (JSONObject row : rows("ledger", l -> is(l, "userId", me) && is(l, "inviteeId", user.getString("id")))) {
                earned = earned.add(new BigDecimal(row.getString("nums")));
            }
            JSONObject friend = new JSONObject();
            friend.put("headImage", user.getString("headImage"));
            friend.put("userName", user.getString("userName"));
            friend.put("telPhone", user.getString("telPhone").substring(0, 3) + "****" + user.getString("telPhone").substring(7));
            friend.put("allCash", allAward);
            friend.put("alreadyCash", earned);
            friend.put("state", earned.signum() > 0 ? 1 : 0);
            data.add(friend);
        }
        return data;
    }

    /** The users I invited, as myFriendEnd lists them, a page at a time (page, size). */
    private Object invitees(BackendServer.Call call) {
        return BackendServer.page(call, 15, (JSONArray) friends(call), friend -> friend).getJSONArray("list");
    }

    /** Invitee count, what they have earned me (allIncome) and what is still to come (income). */
    private Object income(BackendServer.Call call) {
        JSONArray friends = (JSONArray) friends(call);
        BigDecimal earned = BigDecimal.ZERO;
        BigDecimal coming = BigDecimal.ZERO;
        for (Object item : friends) {
            JSONObject friend = (JSONObject) item;
            earned = earned.add(friend.getBigDecimal("alreadyCash"));
            coming = coming.add(friend.getBigDecimal("allCash").subtract(friend.getBigDecimal("alreadyCash")).max(BigDecimal.ZERO));
        }
        JSONObject data = new JSONObject();
        data.put("inviteeNum", friends.size());
        data.put("allIncome", earned.setScale(2).toPlainString());
        data.put("income", coming.setScale(2).toPlainString());
        return data;
    }

    /** The page of a banner that opens one (of the mine, activity-centre or video page): {id, content}. */
    private Object bannerPage(BackendServer.Call call) {
        String id = call.required("id");
        for (String banners : new String[]{"mineBanners", "activeBanners", "videoBanners"}) {
            JSONObject banner = BackendServer.find(server.list(banners), "id", id);
            if (banner != null && banner.getString("content") != null) {
                JSONObject page = new JSONObject(true);
                page.put("id", id);
                page.put("content", banner.getString("content"));
                return page;
            }
        }
        throw new BackendServer.Fail("活动不存在");
    }

    /** My orders counted by status: to pay 0, to ship 1, to receive 2, to review 3, after-sale 5/7/8. */
    private Object orderCounts(BackendServer.Call call) {
        String me = call.user().getString("id");
        String[][] groups = {{"payMent", "0"}, {"sendOut", "1"}, {"takeOut", "2"}, {"evaluate", "3"}, {"postSale", "5", "7", "8"}};
        JSONObject data = new JSONObject();
        for (String[] group : groups) {
            List<String> statuses = java.util.Arrays.asList(group).subList(1, group.length);
            data.put(group[0], rows("orders", o -> is(o, "userId", me) && statuses.contains(o.getString("status"))).size());
        }
        return data;
    }
}
