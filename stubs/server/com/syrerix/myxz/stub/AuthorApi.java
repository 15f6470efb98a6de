// Stand-in backend: the author centre (原创者中心): my works and the teaching videos, data
// analysis, creator and company verification, like income and withdrawal records.
// Review rule: a company verification stays "0" (under review) for REVIEW_MS after it is sent;
// the first read of the form after that reviews it: approved ("1", the user's isAuth "2") when the
// licence number has 18 characters and the ID card number passes its check digit, else rejected ("2").
// Like income: each like on the author's videos earns authorConfig.likeIncome 美币 once; it is
// paid into redPacketBalance (with a ledger row) when the author opens the income pages.
package com.syrerix.myxz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

class AuthorApi {

    static final long REVIEW_MS = 60 * 1000;
    /** The video area's relations: {userId, videoId, createTime} rows; unfollows {userId, attentionUserId, createTime}. */
    static final String LIKES = "videoLikes", COMMENTS = "videoComments", REPLIES = "commentReplies",
            PLAYS = "videoPlays", SHARES = "videoShares", UNFOLLOWS = "unfollows";

    static void register(BackendServer server) {
        server.route("author/myVideo", call -> {
            JSONObject user = call.user();
            return BackendServer.page(call, 20, works(server, user, v -> true), v -> VideoApi.video(server, v, user, false));
        });
        server.route("author/teachVideo", call -> {
            call.user();
            return server.list("authorTeachVideos");
        });
        server.route("author/findAnalysis", call -> analysis(server, call.user()));
        server.route("author/lastVideo", call -> lastVideo(server, call));
        server.route("author/findAuthUserInfo", call -> authInfo(server, call.user()));
        server.route("author/fineAuthorCommit", call -> creatorCommit(server, call.user()));
        server.route("author/companyAuthInfo", call -> companyInfo(server, call.user()));
        server.route("author/companyAuthCommit", call -> companyCommit(server, call));
        server.route("author/findWithdraw", call -> cashInfo(server, call.user()));
        server.route("author/withdrawRecord", call -> withdrawRecord(server, call));
        server.route("author/thumbs", call -> thumbs(server, call));
        server.route("video/delete", call -> delete(server, call));
    }

    /** The owner deletes a work, with its likes, collects, comments, replies, plays and shares. */
    private static Object delete(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        JSONObject video = BackendServer.find(server.list("videos"), "id", call.required("id"));
        if (video == null || !user.getString("id").equals(video.getString("userId"))) {
            throw new BackendServer.Fail("无权删除");
        }
        server.list("videos").remove(video);
        for (String name : new String[]{LIKES, "videoCollects", COMMENTS, REPLIES, PLAYS, SHARES}) {
            server.collection(name).removeIf(r -> video.getString("id").equals(((JSONObject) r).getString("videoId")));
        }
        return null;
    }

    /** The day d days from today, "yyyy-MM-dd". */
    private static String day(int d) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, d);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static int count(BackendServer server, String name, Predicate<JSONObject> rule) {
        return BackendServer.rows(server.list(name), rule).size();
    }

    private static boolean on(JSONObject row, String day) {
        return String.valueOf(row.getString("createTime")).startsWith(day);
    }

    /** The user's videos (all statuses) that pass the filter, newest first. */
    private static List<JSONObject> works(BackendServer server, JSONObject user, Predicate<JSONObject> filter) {
        return VideoApi.videos(server, v -> user.getString("id").equals(v.getString("userId")) && filter.test(v));
    }

    private static List<String> ids(List<JSONObject> videos) {
        List<String> ids = new ArrayList<>();
        videos.forEach(v -> ids.add(v.getString("id")));
        return ids;
    }

    /** Comments and replies on the given videos that pass the rule. */
    private static int comments(BackendServer server, List<String> videoIds, Predicate<JSONObject> rule) {
        Predicate<JSONObject> on = c -> videoIds.contains(c.getString("videoId")) && rule.test(c);
        return count(server, COMMENTS, on) + count(server, REPLIES, on);
    }

    /** Totals over the user's videos and followers; yesterday's counts and their rise over the day before. */
    private static Object analysis(BackendServer server, JSONObject user) {
        List<String> videos = ids(works(server, user, v -> true));
        String me = user.getString("id");
        String yesterday = day(-1), before = day(-2), today = day(0);
        Predicate<JSONObject> mine = l -> videos.contains(l.getString("videoId"));
        int likesYesterday = count(server, LIKES, l -> mine.test(l) && on(l, yesterday));
        int likesBefore = count(server, LIKES, l -> mine.test(l) && on(l, before));
        int commentsYesterday = comments(server, videos, c -> on(c, yesterday));
        int commentsBefore = comments(server, videos, c -> on(c, before));
        Predicate<JSONObject> fan = f -> me.equals(f.getString("attentionUserId"));
        JSONObject data = new JSONObject();
        data.put("totalPlayNum", String.valueOf(count(server, PLAYS, mine)));
        data.put("totalThumbsNum", String.valueOf(count(server, LIKES, mine)));
        data.put("totalEvaluateNum", String.valueOf(comments(server, videos, c -> true)));
        data.put("yesterdayThumbsNum", String.valueOf(likesYesterday));
        data.put("yesterdayThumbsNumInc", String.valueOf(Math.max(0, likesYesterday - likesBefore)));
        data.put("yesterdayEvaluateNum", String.valueOf(commentsYesterday));
        data.put("yesterdayEvaluateNumInc", String.valueOf(Math.max(0, commentsYesterday - commentsBefore)));
        data.put("totalFansNum", String.valueOf(server.count("follows", "attentionUserId", me)));
        data.put("todayFansNumInc", String.valueOf(count(server, "follows", f -> fan.test(f) && on(f, today))));
        data.put("totalCancelAttNum", String.valueOf(count(server, UNFOLLOWS, fan)));
        data.put("todayCancelAttNum", String.valueOf(count(server, UNFOLLOWS, f -> fan.test(f) && on(f, today))));
        return data;
    }

    /** isLast 1: works of the last 30 days; else works between the dates (whole days), all when they are empty. */
    private static Object lastVideo(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        String start = call.param("startDate"), end = call.param("endDate");
        Predicate<JSONObject> filter;
        if ("1".equals(call.param("isLast"))) {
            String from = day(-30);
            filter = v -> v.getString("createTime").compareTo(from) >= 0;
        } else if (start != null && !start.isEmpty() && end != null && !end.isEmpty()) {
            filter = v -> v.getString("createTime").compareTo(start) >= 0
                    && v.getString("createTime").compareTo(end + " 23:59:59") <= 0;
        } else {
            filter = v -> true;
        }
        return BackendServer.page(call, 20, works(server, user, filter), v -> VideoApi.video(server, v, user, false));
    }

    private static JSONObject config(BackendServer server) {
        return server.state.getJSONObject("authorConfig");
    }

    /** Likes, comments and fans received against the thresholds of authorConfig. */
    private static JSONObject authInfo(BackendServer server, JSONObject user) {
        List<String> videos = ids(works(server, user, v -> true));
        JSONObject data = new JSONObject();
        data.put("thumbsNum", count(server, LIKES, l -> videos.contains(l.getString("videoId"))));
        data.put("evaluateNum", comments(server, videos, c -> true));
        data.put("fansNum", server.count("follows", "attentionUserId", user.getString("id")));
        data.put("incomeNum", earned(server, user).intValue());
        for (String limit : new String[]{"thumbsNumLimit", "evaluateNumLimit", "fansLimit", "incomeNumLimit"}) {
            data.put(limit, config(server).getIntValue(limit));
        }
        return data;
    }

    /** Becomes a quality creator (isAuth "1") when likes, comments and fans all reach their thresholds. */
    private static Object creatorCommit(BackendServer server, JSONObject user) {
        JSONObject info = authInfo(server, user);
        if (info.getIntValue("thumbsNum") < info.getIntValue("thumbsNumLimit")
                || info.getIntValue("evaluateNum") < info.getIntValue("evaluateNumLimit")
                || info.getIntValue("fansNum") < info.getIntValue("fansLimit")) {
            throw new BackendServer.Fail("未达到认证条件");
        }
        if ("1".equals(user.getString("isAuth")) || "2".equals(user.getString("isAuth"))) {
            throw new BackendServer.Fail("您已认证");
        }
        user.put("isAuth", "1");
        return null;
    }

    private static JSONObject companyRecord(BackendServer server, JSONObject user) {
        JSONArray records = server.collection("authorCompanyAuths");
        JSONObject record = BackendServer.find(records, "userId", user.getString("id"));
        if (record != null && "0".equals(record.getString("status"))
                && System.currentTimeMillis() - record.getLongValue("submittedAt") >= REVIEW_MS) {
            boolean pass = record.getString("businessLicenseNo").length() == 18 && idCardValid(record.getString("cardNo"));
            record.put("status", pass ? "1" : "2");
            if (pass) {
                user.put("isAuth", "2");
                user.put("companyName", record.getString("companyName"));
            }
        }
        return record;
    }

    /** The 18-digit resident ID: weighted sum of the first 17 digits mod 11 picks the check character. */
    static boolean idCardValid(String card) {
        if (card == null || !card.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(card.charAt(17));
    }

    private static Object companyInfo(BackendServer server, JSONObject user) {
        JSONObject record = companyRecord(server, user);
        JSONObject data = new JSONObject();
        for (String key : new String[]{"businessLicense", "businessLicenseNo", "companyName", "legalUserName", "cardNo", "linkPhone"}) {
            data.put(key, record == null ? "" : record.getString(key));
        }
        data.put("status", record == null ? "" : record.getString("status"));
        return data;
    }

    /** Stores the form for review ("0"); refused while one is under review or approved. */
    private static Object companyCommit(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        JSONObject record = companyRecord(server, user);
        if (record != null && "0".equals(record.getString("status"))) {
            throw new BackendServer.Fail("资料审核中，请耐心等待");
        }
        if (record != null && "1".equals(record.getString("status"))) {
            throw new BackendServer.Fail("您已认证企业");
        }
        if ("1".equals(user.getString("isAuth"))) {
            throw new BackendServer.Fail("您已认证优质创作者");
        }
        JSONObject form = new JSONObject();
        for (String key : new String[]{"businessLicense", "businessLicenseNo", "companyName", "legalUserName", "cardNo", "linkPhone"}) {
            form.put(key, call.required(key).trim());
        }
        if (form.getString("cardNo").length() != 18) {
            throw new BackendServer.Fail("请输入18位身份证号");
        }
        if (record == null) {
            record = server.record("authorCompanyAuths", user.getString("id"));
        }
        record.putAll(form);
        record.put("status", "0");
        record.put("submittedAt", System.currentTimeMillis());
        record.put("createTime", BackendServer.now());
        return null;
    }

    /** Pays each like by another user on the user's videos not yet paid: like income into redPacketBalance, with a ledger row. */
    private static void settle(BackendServer server, JSONObject user) {
        List<String> videos = ids(works(server, user, v -> true));
        JSONArray paid = server.collection("authorLikeIncome");
        BigDecimal rate = new BigDecimal(config(server).getString("likeIncome"));
        BigDecimal total = BigDecimal.ZERO;
        for (Object o : server.collection(LIKES)) {
            JSONObject like = (JSONObject) o;
            String key = like.getString("userId") + "/" + like.getString("videoId");
            if (videos.contains(like.getString("videoId")) && !user.getString("id").equals(like.getString("userId"))
                    && BackendServer.find(paid, "key", key) == null) {
                JSONObject row = new JSONObject();
                row.put("key", key);
                row.put("userId", user.getString("id"));
                row.put("videoId", like.getString("videoId"));
                row.put("income", rate.toPlainString());
                row.put("createTime", like.getString("createTime") == null ? BackendServer.now() : like.getString("createTime"));
                paid.add(row);
                total = total.add(rate);
            }
        }
        if (total.signum() > 0) {
            server.coins(user, total, "获赞收益");
        }
    }

    /** All like income the user has been paid. */
    private static BigDecimal earned(BackendServer server, JSONObject user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Object o : server.collection("authorLikeIncome")) {
            JSONObject row = (JSONObject) o;
            sum = user.getString("id").equals(row.getString("userId")) ? sum.add(row.getBigDecimal("income")) : sum;
        }
        return sum;
    }

    /** The withdrawable sum: the 美币 balance that the cash-out screen spends, after paying like income. */
    private static Object cashInfo(BackendServer server, JSONObject user) {
        settle(server, user);
        JSONObject data = new JSONObject();
        data.put("nums", BackendServer.coinBalance(user).toPlainString());
        data.put("wxAccount", "");
        data.put("wxAccountImage", "");
        return data;
    }

    /** The user's 美币 withdrawals, newest first. */
    private static Object withdrawRecord(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        List<JSONObject> rows = BackendServer.rows(server.list("withdrawals"),
                w -> user.getString("id").equals(w.getString("userId")) && "coin".equals(w.getString("kind")));
        rows.sort(Comparator.comparing((JSONObject w) -> w.getString("createTime")).reversed());
        return BackendServer.page(call, 20, rows, w -> {
            JSONObject bean = new JSONObject();
            bean.put("wxAccount", "2".equals(w.getString("way")) ? "支付宝提现" : "微信提现");
            bean.put("createTime", w.getString("createTime"));
            bean.put("nums", w.getString("amount"));
            bean.put("status", w.getString("status"));
            return bean;
        });
    }

    /** Like income per video: the videos that earned some, the latest first. */
    private static Object thumbs(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        settle(server, user);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject v : works(server, user, v -> true)) {
            BigDecimal income = BigDecimal.ZERO;
            String time = "";
            for (Object o : server.collection("authorLikeIncome")) {
                JSONObject row = (JSONObject) o;
                if (v.getString("id").equals(row.getString("videoId"))) {
                    income = income.add(row.getBigDecimal("income"));
                    time = row.getString("createTime").compareTo(time) > 0 ? row.getString("createTime") : time;
                }
            }
            if (income.signum() > 0) {
                JSONObject bean = new JSONObject();
                for (String key : new String[]{"id", "url", "surfaceImage", "intro"}) {
                    bean.put(key, v.getString(key));
                }
                bean.put("thumbsNumber", String.valueOf(server.count(LIKES, "videoId", v.getString("id"))));
                bean.put("income", income.setScale(2).toPlainString());
                bean.put("time", time);
                rows.add(bean);
            }
        }
        rows.sort(Comparator.comparing((JSONObject b) -> b.getString("time")).reversed());
        return BackendServer.page(call, 20, rows, b -> b);
    }
}
