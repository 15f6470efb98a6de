// Stand-in backend: the task centre (tasks and their daily progress, the all-tasks award, the daily
// red packet, lottery prizes, invite code and inviter), rewarded ads (request codes, the ad network
// to use, coins credited once per request code under a daily cap, the treasure box), balances,
// coin and cash withdrawals with their records and bound accounts, teaching videos, the activity
// centre's banners and new-user ad task, and the lottery and guessing pages; for the older task
// centre screen, the same tasks under its names and its ad reward.
// Settings and seeded lists: "taskConfig", "tasks", "teachVideos", "activeBanners" in seed.json.
// Run-time collections: adSessions, adViews, boxOpens, taskAwards, redPackets, inviteeAwards,
// teachViews, newUserClicks, withdrawAccounts, and the shared ledger and withdrawals.
package com.syrerix.myxz.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.function.Predicate;

class TaskApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ADS_USED_UP = "今日观看次数已用完，明天再来";

    static void register(BackendServer s) {
        // Balances and the task centre's header.
        s.route("user/balance/info", call -> balance(call.user()));
        s.route("user/withdraw/myCash", call -> myCash(s, call.user()));
        s.route("sys/user/userCreateTime", call -> BackendServer.reply(null, str(call.user(), "createdAt", "")));
        s.route("sys/user/userTelPhone", call -> inviterPhone(s, call.user()));
        s.route("sys/browse/inviteeUserAward", call -> inviteeAward(s, call.user()));
        s.route("app/award/isDraw", call -> today(s, "redPackets", call.user()) > 0 ? 1 : 0);
        s.route("app/award/getCash", call -> redPacket(s, call.user()));
        s.route("app/award/isDrawAward", call -> prize(s, call.user()));
        s.route("app/award/getAward", call -> claimPrize(s, call.user()));
        // Tasks.
        s.route("sys/task/findTask", call -> tasks(s, call.user()));
        s.route("sys/user/usualAward", call -> usualAward(s, call.user()));
        s.route("sys/user/usualTask", call -> olderTasks(s, call.user()));
        // Rewarded ads and the treasure box.
        s.route("user/advert/password", call -> password(s, call.user()));
        s.route("sys/browse/advertOrder", call -> advertOrder(s));
        s.route("user/advert/priceOne", call -> priceOne(s, call));
        s.route("user/advert/isClickAdvert", call -> isClickAdvert(s, call.user()));
        s.route("user/advert/cashOne", call -> cashOne(s, call));
        s.route("user/advert/clickNum", call -> clickNum(s, call.user()));
        s.route("sys/browse/advertAward", call -> advertAward(s, call.user()));
        s.route("sys/browse/advertDownload", call -> downloadClick(s, call.user()));
        // Withdrawals.
        s.route("user/withdraw/onePrice", call -> usedOneYuan(s, call.user()) ? 1 : 0);
        s.route("user/withdraw/meiyinPrice", call -> coinsFor(s, money(call)).compareTo(BackendServer.coinBalance(call.user())) <= 0 ? 1 : 0);
        s.route("user/withdraw/findAccount", call -> account(s, call.user(), call.param("type")) == null ? 0 : 1);
        s.route("user/withdraw/openid", call -> bindWeChat(s, call));
        s.route("user/withdraw/cashOut", call -> cashOut(s, call));
        s.route("user/withdraw/findIsCash", call -> money(call).compareTo(BackendServer.cashBalance(call.user())) <= 0 ? 1 : 0);
        s.route("user/withdraw/cashWithdraw", call -> cashWithdraw(s, call));
        s.route("user/withdraw/record", call -> records(s, call.user(), "coin", "美币提现", null));
        s.route("user/withdraw/recordCash", call -> records(s, call.user(), "rmb", "现金提现", call.param("createTime")));
        // Teaching videos.
        s.route("teach/video/list", call -> teachVideos(s, call.user()));
        s.route("teach/video/start", call -> teachStart(s, call));
        s.route("teach/video/end", call -> teachEnd(s, call));
        // Activity centre, lottery and guessing pages.
        s.route("sys/banner/activePage", call -> s.list("activeBanners"));
        s.route("sys/browse/newUserIsComplete", call -> newUserLeft(s, call.user()));
        s.route("sys/browse/newUserAdvertDownload", call -> downloadClick(s, call.user()));
        s.route("sys/app/lotteryUrl", call -> BackendServer.BASE_URL + ("8".equals(call.param("type")) ? "h5/guess" : "h5/lottery"));
        s.route("h5/lottery", call -> page("幸运大转盘", "每天可抽奖一次，奖品以美币发放。"));
        s.route("h5/guess", call -> page("体彩竞猜", "竞猜比赛结果，猜中可得美币。"));
    }

    // ---- balances, header, pops --------------------------------------------------------------

    private static JSONObject balance(JSONObject user) {
        JSONObject data = new JSONObject(true);
        data.put("redPacketBalance", str(user, "redPacketBalance", "0.00"));
        data.put("accountBalance", str(user, "accountBalance", "0.00"));
        return data;
    }

    private static JSONObject myCash(BackendServer s, JSONObject user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject w : rows(s, "withdrawals", r -> mine(r, user) && "rmb".equals(r.getString("kind")))) {
            sum = sum.add(new BigDecimal(w.getString("amount")));
        }
        JSONObject data = new JSONObject(true);
        data.put("cashBalance", str(user, "accountBalance", "0.00"));
        data.put("sumCash", BackendServer.money(sum));
        return data;
    }

    private static Object inviterPhone(BackendServer s, JSONObject user) {
        JSONObject inviter = s.findUser(user.getString("inviterId"));
        return BackendServer.reply(null, inviter == null ? "" : str(inviter, "telPhone", ""));
    }

    /** 1 while an invited user has not taken the new-user invitation reward. */
    static int invited(BackendServer s, JSONObject user) {
        return !str(user, "inviterId", "").isEmpty() && rows(s, "inviteeAwards", r -> mine(r, user)).length == 0 ? 1 : 0;
    }

    private static Object inviteeAward(BackendServer s, JSONObject user) {
        if (invited(s, user) == 0) {
            return BackendServer.reply(0, "暂无可领取的邀请奖励");
        }
        s.record("inviteeAwards", user.getString("id"));
        String award = config(s).getString("inviteeAward");
        s.coins(user, new BigDecimal(award), "邀请新人奖励");
        return BackendServer.reply(new BigDecimal(award).intValue(), "领取成功，获得" + award + "美币");
    }

    /** The daily red packet: coins once a day. */
    private static Object redPacket(BackendServer s, JSONObject user) {
        if (today(s, "redPackets", user) > 0) {
            return BackendServer.reply(null, "今日红包已领取");
        }
        s.record("redPackets", user.getString("id"));
        String money = config(s).getString("redPacket");
        s.coins(user, new BigDecimal(money), "每日红包");
        return BackendServer.reply(money, "领取成功");
    }

    /** A lottery prize not yet taken: {isDraw 1, money, rank}, else isDraw 0. */
    private static JSONObject prize(BackendServer s, JSONObject user) {
        JSONObject[] open = rows(s, "lotteryPrizes", r -> mine(r, user) && !r.getBooleanValue("taken"));
        JSONObject data = new JSONObject(true);
        data.put("isDraw", open.length > 0 ? 1 : 0);
        data.put("money", open.length > 0 ? open[0].getString("money") : "");
        data.put("rank", open.length > 0 ? open[0].getString("rank") : "");
        return data;
    }

    private static Object claimPrize(BackendServer s, JSONObject user) {
        JSONObject[] open = rows(s, "lotteryPrizes", r -> mine(r, user) && !r.getBooleanValue("taken"));
        if (open.length == 0) {
            return BackendServer.reply(null, "暂无奖品");
        }
        open[0].put("taken", true);
        s.coins(user, new BigDecimal(open[0].getString("money")), "抽奖奖品");
        return BackendServer.reply(open[0].getString("money"), "领取成功");
    }

    // ---- tasks -------------------------------------------------------------------------------

    /** Each seeded task with today's progress: num of allNum, isComplete once num reaches it. */
    private static JSONObject tasks(BackendServer s, JSONObject user) {
        JSONArray usual = new JSONArray();
        JSONArray goods = new JSONArray();
        for (Object o : s.list("tasks")) {
            JSONObject task = (JSONObject) o;
            JSONObject item = new JSONObject(true);
            for (String key : new String[]{"id", "taskName", "taskExplain", "imageLogo", "isClick", "isShow", "allNum"}) {
                item.put(key, task.get(key));
            }
            int num = progress(s, user, task);
            int all = task.getIntValue("allNum");
            item.put("num", Math.min(num, all));
            item.put("isComplete", all > 0 ? (num >= all ? 1 : 0) : num > 0 ? 1 : 0);
            ("goods".equals(task.getString("list")) ? goods : usual).add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("usualTasklist", usual);
        data.put("goodsTasklist", goods);
        return data;
    }

    private static int progress(BackendServer s, JSONObject user, JSONObject task) {
        switch (task.getString("counter")) {
            case "ad":
                return today(s, "adViews", user);
            case "browse":
                return today(s, "dailyBrowses", user);
            case "invite":
                return rows(s, "users", r -> user.getString("id").equals(r.getString("inviterId"))).length;
            case "orders":
                return today(s, "orders", user);
            case "award":
                return today(s, "taskAwards", user);
            case "download":
                return newUserLeft(s, user) == 0 ? 1 : 0;
            default:
                return 0;
        }
    }

    /**
     * The older task centre's list: findTask's tasks under the names that screen reads (image, name,
     * award); its main task, shown as 去领取/已领取, is the all-tasks award (id 7).
     */
    private static JSONObject olderTasks(BackendServer s, JSONObject user) {
        JSONObject data = tasks(s, user);
        for (String list : new String[]{"usualTasklist", "goodsTasklist"}) {
            for (Object o : data.getJSONArray(list)) {
                JSONObject item = (JSONObject) o;
                item.put("image", item.get("imageLogo"));
                item.put("name", item.get("taskName"));
                item.put("award", item.get("taskExplain"));
                item.put("isMain", item.getIntValue("id") == 7 ? 1 : 0);
                item.put("expire", 0);
            }
        }
        return data;
    }

    /** The all-tasks award: once a day, after every daily task is complete. */
    private static Object usualAward(BackendServer s, JSONObject user) {
        if (today(s, "taskAwards", user) > 0) {
            return BackendServer.reply(0, "今日奖励已领取");
        }
        for (Object o : s.list("tasks")) {
            JSONObject task = (JSONObject) o;
            if (task.getBooleanValue("daily") && progress(s, user, task) < task.getIntValue("allNum")) {
                return BackendServer.reply(0, "请先完成" + task.getString("taskName") + "任务");
            }
        }
        s.record("taskAwards", user.getString("id"));
        String award = config(s).getString("allTaskAward");
        s.coins(user, new BigDecimal(award), "每日任务奖励");
        return BackendServer.reply(new BigDecimal(award).intValue(), "领取成功，获得" + award + "美币");
    }

    // ---- rewarded ads ------------------------------------------------------------------------

    /** A new one-time request code for one ad view, in msg. */
    private static Object password(BackendServer s, JSONObject user) {
        String code = String.format("%08d", RANDOM.nextInt(100_000_000));
        JSONObject session = s.record("adSessions", user.getString("id"));
        session.put("requestCode", code);
        session.put("used", false);
        return BackendServer.reply(null, "广告请求码" + code);
    }

    /** The ad network to use, in turn from taskConfig.adOrder (1 Pangle, 2 Kuaishou, 3 Sigmob, 4 AdHub, 5 GDT). */
    private static int advertOrder(BackendServer s) {
        JSONObject config = config(s);
        JSONArray order = config.getJSONArray("adOrder");
        int turn = config.getIntValue("adTurn");
        config.put("adTurn", turn + 1);
        return order.getIntValue(turn % order.size());
    }

    /** An unused request code of this user, then used up; null otherwise. */
    private static JSONObject useCode(BackendServer s, JSONObject user, String code) {
        JSONObject[] found = rows(s, "adSessions", r -> mine(r, user) && r.getString("requestCode").equals(code) && !r.getBooleanValue("used"));
        if (found.length == 0) {
            return null;
        }
        found[0].put("used", true);
        return found[0];
    }

    /** Coins for a watched ad: once per request code, at most adDailyLimit times a day; 0 otherwise. */
    private static Object priceOne(BackendServer s, BackendServer.Call call) {
        JSONObject user = call.user();
        if (useCode(s, user, String.valueOf(call.param("requestCode"))) == null) {
            return BackendServer.reply(0, "请求码无效或已使用");
        }
        JSONObject view = payView(s, user);
        if (view == null) {
            return BackendServer.reply(0, ADS_USED_UP);
        }
        view.put("requestCode", call.param("requestCode"));
        view.put("userDeviceId", call.param("userDeviceId"));
        return view.getIntValue("coins");
    }

    /** Coins for one watched ad while today's views are under adDailyLimit: the new adViews row, else null. */
    private static JSONObject payView(BackendServer s, JSONObject user) {
        if (today(s, "adViews", user) >= config(s).getIntValue("adDailyLimit")) {
            return null;
        }
        int coins = config(s).getIntValue("adReward");
        JSONObject view = s.record("adViews", user.getString("id"));
        view.put("coins", coins);
        s.coins(user, BigDecimal.valueOf(coins), "观看广告奖励");
        return view;
    }

    /**
     * The older task centre's ad reward, asked when an ad closes (no request code): paid as priceOne
     * pays; data 1 when it completes the day's views (the screen then opens the lucky wheel).
     */
    private static Object advertAward(BackendServer s, JSONObject user) {
        JSONObject view = payView(s, user);
        if (view == null) {
            return BackendServer.reply(0, ADS_USED_UP);
        }
        boolean last = today(s, "adViews", user) == config(s).getIntValue("adDailyLimit");
        return BackendServer.reply(last ? 1 : 0, "获得" + view.getIntValue("coins") + "美币");
    }

    /** The box: 1 open it (an ad), 2 today's opens are used up. */
    private static Object isClickAdvert(BackendServer s, JSONObject user) {
        if (today(s, "boxOpens", user) >= config(s).getIntValue("boxDailyLimit")) {
            return BackendServer.reply(2, "今日宝箱已开完");
        }
        return BackendServer.reply(1, "");
    }

    /** The box reward for a clicked box ad, once per request code; code -1 otherwise. */
    private static Object cashOne(BackendServer s, BackendServer.Call call) {
        JSONObject user = call.user();
        if (today(s, "boxOpens", user) >= config(s).getIntValue("boxDailyLimit")
                || useCode(s, user, String.valueOf(call.param("requestCode"))) == null) {
            throw new BackendServer.Fail(-1, "宝箱奖励已领取");
        }
        s.record("boxOpens", user.getString("id"));
        String coins = config(s).getString("boxReward");
        s.coins(user, new BigDecimal(coins), "宝箱奖励");
        return BackendServer.reply(null, "恭喜获得" + coins + "美币");
    }

    private static JSONObject clickNum(BackendServer s, JSONObject user) {
        JSONObject data = new JSONObject(true);
        data.put("number", today(s, "boxOpens", user));
        data.put("numberLimit", config(s).getIntValue("boxDailyLimit"));
        return data;
    }

    // ---- withdrawals -------------------------------------------------------------------------

    private static boolean usedOneYuan(BackendServer s, JSONObject user) {
        return rows(s, "withdrawals", r -> mine(r, user) && "coin".equals(r.getString("kind"))
                && new BigDecimal(r.getString("amount")).compareTo(BigDecimal.ONE) == 0).length > 0;
    }

    /** The bound account of the user for a way ("0" WeChat, "1" Alipay), or null. */
    private static JSONObject account(BackendServer s, JSONObject user, String type) {
        JSONObject[] found = rows(s, "withdrawAccounts", r -> mine(r, user) && r.getString("type").equals(type));
        return found.length == 0 ? null : found[0];
    }

    private static Object bindWeChat(BackendServer s, BackendServer.Call call) {
        JSONObject user = call.user();
        String openid = call.required("openid");
        JSONObject account = account(s, user, "0");
        if (account == null) {
            account = s.record("withdrawAccounts", user.getString("id"));
            account.put("type", "0");
        }
        account.put("account", openid);
        account.put("nickname", call.param("username"));
        account.put("headImage", call.param("headimage"));
        return BackendServer.reply(null, "绑定成功");
    }

    /**
     * A coin withdrawal of money yuan to the way's account (type "0" WeChat, "1" Alipay; as
     * payAccount): 1 yuan only once, coins at taskConfig.coinsPerYuan. Debits the coins and
     * records the withdrawal as pending.
     */
    private static Object cashOut(BackendServer s, BackendServer.Call call) {
        JSONObject user = call.user();
        BigDecimal money = money(call);
        String type = call.param("type");
        if (!"0".equals(type) && !"1".equals(type)) {
            throw new BackendServer.Fail("请选择提现方式");
        }
        if (money.compareTo(BigDecimal.ONE) == 0 && usedOneYuan(s, user)) {
            throw new BackendServer.Fail("一元金额只能领取一次");
        }
        JSONObject account = payAccount(s, call, user, type);
        BigDecimal coins = coinsFor(s, money);
        if (coins.compareTo(BackendServer.coinBalance(user)) > 0) {
            throw new BackendServer.Fail("美币不足");
        }
        s.coins(user, coins.negate(), "美币提现");
        withdrawal(s, user, "coin", money, "0".equals(type) ? "1" : "2", account.getString("account"));
        return BackendServer.reply(null, "提现申请已提交");
    }

    /**
     * The bound account of the way ("0" WeChat, "1" Alipay); an Alipay account given as number is
     * bound first. Refuses a way with no account.
     */
    private static JSONObject payAccount(BackendServer s, BackendServer.Call call, JSONObject user, String type) {
        JSONObject account = account(s, user, type);
        String number = call.param("number");
        if (account == null && "1".equals(type) && number != null && !number.isEmpty()) {
            account = s.record("withdrawAccounts", user.getString("id"));
            account.put("type", "1");
            account.put("account", number);
        }
        if (account == null) {
            throw new BackendServer.Fail("0".equals(type) ? "请先绑定微信" : "请输入支付宝账号");
        }
        return account;
    }

    /** A cash withdrawal of money yuan from the cash balance to the way's account (as payAccount), recorded as pending. */
    private static Object cashWithdraw(BackendServer s, BackendServer.Call call) {
        JSONObject user = call.user();
        BigDecimal money = money(call);
        if (money.compareTo(BackendServer.cashBalance(user)) > 0) {
            throw new BackendServer.Fail("现金余额不足");
        }
        JSONObject account = payAccount(s, call, user, call.param("type"));
        s.cash(user, money.negate(), "现金提现");
        withdrawal(s, user, "rmb", money, String.valueOf(call.param("withdrawWay")), account.getString("account"));
        return BackendServer.reply(null, "提现申请已提交，预计1-3个工作日到账");
    }

    private static void withdrawal(BackendServer s, JSONObject user, String kind, BigDecimal money, String way, String account) {
        JSONObject w = s.record("withdrawals", user.getString("id"));
        w.put("kind", kind);
        w.put("amount", BackendServer.money(money));
        w.put("way", way);
        w.put("account", account);
        w.put("status", "0");
    }

    /**
     * The user's withdrawals of a kind, newest first, of the month yyyyMM when one is given:
     * {name, list:[{createTime, money, state}]}.
     */
    private static JSONObject records(BackendServer s, JSONObject user, String kind, String name, String month) {
        JSONArray list = new JSONArray();
        for (JSONObject w : rows(s, "withdrawals", r -> mine(r, user) && kind.equals(r.getString("kind"))
                && (month == null || r.getString("createTime").replace("-", "").startsWith(month)))) {
            JSONObject item = new JSONObject(true);
            item.put("createTime", w.getString("createTime"));
            item.put("money", new BigDecimal(w.getString("amount")));
            item.put("state", Integer.parseInt(w.getString("status")));
            list.add(0, item);
        }
        JSONObject data = new JSONObject(true);
        data.put("name", name);
        data.put("list", list);
        return data;
    }

    // ---- teaching videos ---------------------------------------------------------------------

    private static JSONArray teachVideos(BackendServer s, JSONObject user) {
        JSONArray list = new JSONArray();
        for (Object o : s.list("teachVideos")) {
            JSONObject video = (JSONObject) JSON.toJSON(o);
            JSONObject item = new JSONObject(true);
            item.putAll(video);
            item.put("isWatch", watched(s, user, video.getString("id")) == null ? 0 : 1);
            list.add(item);
        }
        return list;
    }

    private static JSONObject watched(BackendServer s, JSONObject user, String videoId) {
        JSONObject[] found = rows(s, "teachViews", r -> mine(r, user) && r.getString("videoId").equals(videoId) && r.getBooleanValue("rewarded"));
        return found.length == 0 ? null : found[0];
    }

    private static Object teachStart(BackendServer s, BackendServer.Call call) {
        JSONObject user = call.user();
        String videoId = call.required("videoId");
        if (BackendServer.find(s.list("teachVideos"), "id", videoId) == null) {
            throw new BackendServer.Fail("视频不存在");
        }
        JSONObject view = s.record("teachViews", user.getString("id"));
        view.put("videoId", videoId);
        view.put("startedAt", System.currentTimeMillis());
        return null;
    }

    /** Coins once per video, when watched since its start for at least the video's seconds. */
    private static JSONObject teachEnd(BackendServer s, BackendServer.Call call) {
        JSONObject user = call.user();
        String videoId = call.required("videoId");
        JSONObject video = BackendServer.find(s.list("teachVideos"), "id", videoId);
        JSONObject[] started = rows(s, "teachViews", r -> mine(r, user) && r.getString("videoId").equals(videoId));
        JSONObject data = new JSONObject(true);
        data.put("isCompelate", 0);
        data.put("cash", "0.00");
        if (video == null || started.length == 0 || watched(s, user, videoId) != null
                || System.currentTimeMillis() - started[started.length - 1].getLongValue("startedAt") < video.getIntValue("seconds") * 1000L) {
            return data;
        }
        started[started.length - 1].put("rewarded", true);
        String reward = config(s).getString("teachReward");
        s.coins(user, new BigDecimal(reward), "观看教学视频");
        data.put("isCompelate", 1);
        data.put("cash", reward);
        return data;
    }

    // ---- activity centre ---------------------------------------------------------------------

    /** A click on an ad's download: counts for the new-user download task. */
    private static Object downloadClick(BackendServer s, JSONObject user) {
        s.record("newUserClicks", user.getString("id"));
        return null;
    }

    /** New-user ad task: clicks still needed (0 = done). */
    private static int newUserLeft(BackendServer s, JSONObject user) {
        return Math.max(0, config(s).getIntValue("newUserAdTarget") - rows(s, "newUserClicks", r -> mine(r, user)).length);
    }

    private static BackendServer.Raw page(String title, String text) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>";
        return new BackendServer.Raw("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static JSONObject config(BackendServer s) {
        return s.state.getJSONObject("taskConfig");
    }

    private static String str(JSONObject o, String key, String otherwise) {
        String value = o.getString(key);
        return value == null ? otherwise : value;
    }

    private static BigDecimal money(BackendServer.Call call) {
        try {
            BigDecimal money = new BigDecimal(call.required("money"));
            if (money.signum() > 0) {
                return money;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new BackendServer.Fail("请选择金额");
    }

    private static BigDecimal coinsFor(BackendServer s, BigDecimal yuan) {
        return yuan.multiply(new BigDecimal(config(s).getString("coinsPerYuan")));
    }

    private static boolean mine(JSONObject row, JSONObject user) {
        return user.getString("id").equals(row.getString("userId"));
    }

    private static JSONObject[] rows(BackendServer s, String name, Predicate<JSONObject> which) {
        return BackendServer.rows(s.collection(name), which).toArray(new JSONObject[0]);
    }

    /** The user's rows of a collection made today. */
    private static int today(BackendServer s, String name, JSONObject user) {
        String day = BackendServer.now().substring(0, 10);
        return rows(s, name, r -> mine(r, user) && String.valueOf(r.getString("createTime")).startsWith(day)).length;
    }
}
