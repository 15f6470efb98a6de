// Stand-in backend: the video feed, video info, likes (with the like reward), collects, hidden
// videos, shares, comments and replies (danmaku read them), follows and friends, blocked users,
// user profiles and reports.
package com.syrerix.myxz.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

class VideoApi {

    /** What the first like of another user's video earns the liker, in 美币. */
    static final BigDecimal LIKE_REWARD = new BigDecimal("0.10");

    static void register(BackendServer server) {
        server.route("video/videoHomeList", call -> homeList(server, call));
        server.route("video/info", call -> video(server, visibleVideo(server, call.user(), call.required("id")), call.user(), true));
        server.route("video/thumbs/saveCancel", call -> like(server, call));
        server.route("video/collect/saveCancel", call -> toggle(server, "videoCollects", call.user(),
                visibleVideo(server, call.user(), call.required("videoId")).getString("id")));
        server.route("video/black", call -> hide(server, call));
        server.route("sys/app/videoShareUrl", call -> share(server, call));
        server.route("video/advert", call -> danmaku(server, call));
        server.route("video/attentionList", call -> userVideos(server, call));
        server.route("video/valuate/list", call -> comments(server, call));
        server.route("video/valuate/save", call -> comment(server, call));
        server.route("video/valuate/reply", call -> reply(server, call));
        server.route("user/attention/saveCancel", call -> follow(server, call));
        server.route("user/attention/friend", call -> friends(server, call));
        server.route("user/black/saveOrCancel", call -> block(server, call));
        server.route("sys/user/info", call -> userInfo(server, call));
        server.route("sys/report/save", call -> report(server, call));
    }

    // ---------------------------------------------------------------- videos

    /**
     * type 2 (the "关注" tab): videos of the authors the user follows first, then the others;
     * other types: all. Newest first, approved only, without hidden videos and blocked authors.
     */
    private static Object homeList(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        String uid = user.getString("id");
        List<JSONObject> videos = videos(server, v -> visible(server, uid, v) && "1".equals(v.getString("status")));
        if ("2".equals(call.param("type"))) {
            videos.sort(Comparator.comparing((JSONObject v) -> has(server, "follows", "userId", uid, "attentionUserId", v.getString("userId")) ? 0 : 1));
        }
        return page(call, videos, v -> video(server, v, user, false));
    }

    /** For subject userId: type 1 their works, 2 the videos they collected, 3 the videos they liked. */
    private static Object userVideos(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        String uid = user.getString("id");
        String subject = call.param("userId") == null || call.param("userId").isEmpty() ? uid : call.param("userId");
        String type = call.param("type");
        List<JSONObject> videos;
        if ("1".equals(type)) {
            videos = videos(server, v -> subject.equals(v.getString("userId"))
                    && (subject.equals(uid) || "1".equals(v.getString("status")) && visible(server, uid, v)));
        } else {
            String name = "2".equals(type) ? "videoCollects" : "videoLikes";
            videos = new ArrayList<>();
            for (JSONObject mark : reversed(list(server, name))) {
                JSONObject video = BackendServer.find(server.list("videos"), "id", mark.getString("videoId"));
                if (subject.equals(mark.getString("userId")) && video != null
                        && "1".equals(video.getString("status")) && visible(server, uid, video)) {
                    videos.add(video);
                }
            }
        }
        return page(call, videos, v -> video(server, v, user, false));
    }

    /** The like toggles; the first like of another user's video earns LIKE_REWARD, once. */
    private static Object like(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        JSONObject video = visibleVideo(server, user, call.required("videoId"));
        String uid = user.getString("id");
        String videoId = video.getString("id");
        if (!"1".equals(toggle(server, "videoLikes", user, videoId))) {
            return "0";
        }
        if (uid.equals(video.getString("userId")) || has(server, "likeRewards", "userId", uid, "videoId", videoId)) {
            return "0";
        }
        JSONObject reward = record(server, "likeRewards", uid);
        reward.put("videoId", videoId);
        reward.put("amount", LIKE_REWARD.toPlainString());
        String balance = user.getString("redPacketBalance");
        user.put("redPacketBalance", new BigDecimal(balance == null ? "0" : balance).add(LIKE_REWARD).setScale(2).toPlainString());
        JSONObject ledger = record(server, "ledger", uid);
        ledger.put("kind", "coin");
        ledger.put("nums", "+" + LIKE_REWARD.toPlainString());
        ledger.put("statusName", "点赞奖励");
        return LIKE_REWARD.toPlainString();
    }

    /** Hides the video from this user's feeds. */
    private static Object hide(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        String videoId = visibleVideo(server, user, call.required("videoId")).getString("id");
        if (!has(server, "hiddenVideos", "userId", user.getString("id"), "videoId", videoId)) {
            record(server, "hiddenVideos", user.getString("id")).put("videoId", videoId);
        }
        return reply("将减少此类推荐", null);
    }

    /** Counts a share; data is the video's share link. */
    private static Object share(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        String videoId = visibleVideo(server, user, call.required("videoId")).getString("id");
        record(server, "videoShares", user.getString("id")).put("videoId", videoId);
        return BackendServer.BASE_URL + "share/video?id=" + videoId;
    }

    /** The video's comments, oldest first, for danmaku. */
    private static Object danmaku(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        String videoId = visibleVideo(server, user, call.required("videoId")).getString("id");
        List<JSONObject> comments = new ArrayList<>();
        for (Object item : list(server, "videoComments")) {
            JSONObject comment = (JSONObject) item;
            if (videoId.equals(comment.getString("videoId")) && !blocked(server, user.getString("id"), comment.getString("userId"))) {
                comments.add(comment);
            }
        }
        return page(call, comments, c -> comment(server, c));
    }

    /** A video as the app reads it (VideoBean), with its counts and the viewer's flags. */
    private static JSONObject video(BackendServer server, JSONObject video, JSONObject viewer, boolean play) {
        String id = video.getString("id");
        String uid = viewer.getString("id");
        if (play) {
            record(server, "videoPlays", uid).put("videoId", id);
        }
        JSONObject author = server.findUser(video.getString("userId"));
        JSONObject bean = new JSONObject(true);
        bean.put("id", id);
        bean.put("userId", video.getString("userId"));
        bean.put("userName", author == null ? "" : author.getString("userName"));
        bean.put("headImage", author == null ? "" : author.getString("headImage"));
        bean.put("userSignature", author == null ? "" : author.getString("signature"));
        for (String key : new String[]{"url", "surfaceImage", "intro", "createTime", "status", "goodsId"}) {
            bean.put(key, video.getString(key) == null ? "" : video.getString(key));
        }
        bean.put("thumbsNumber", String.valueOf(count(server, "videoLikes", "videoId", id)));
        bean.put("evaluateNumber", String.valueOf(count(server, "videoComments", "videoId", id)
                + count(server, "commentReplies", "videoId", id)));
        bean.put("shareNumber", String.valueOf(count(server, "videoShares", "videoId", id)));
        bean.put("isThumbs", flag(has(server, "videoLikes", "userId", uid, "videoId", id)));
        bean.put("isAttention", flag(has(server, "follows", "userId", uid, "attentionUserId", video.getString("userId"))));
        bean.put("isCollect", flag(has(server, "videoCollects", "userId", uid, "videoId", id)));
        bean.put("advertVideoUrl", "");
        bean.put("advertVideoGoodsId", "");
        JSONArray categories = new JSONArray();
        JSONArray categoryIds = video.getJSONArray("categoryIds");
        for (Object categoryId : categoryIds == null ? new JSONArray() : categoryIds) {
            JSONObject category = BackendServer.find(list(server, "videoCategories"), "id", String.valueOf(categoryId));
            if (category != null) {
                JSONObject vo = new JSONObject(true);
                vo.put("id", category.getString("id"));
                vo.put("categoryName", category.getString("categoryName"));
                categories.add(vo);
            }
        }
        bean.put("videoCategoryVos", categories);
        bean.put("videoTvVo", video.containsKey("videoTvVo") ? video.getJSONArray("videoTvVo") : new JSONArray());
        // The feed reads map on every item: the goods card of a goods video, else empty.
        JSONObject map = new JSONObject(true);
        JSONObject goods = BackendServer.find(list(server, "goods"), "id", video.getString("goodsId"));
        if (goods != null) {
            BigDecimal price = goods.getBigDecimal("afterPrice");
            map.put("goodsId", goods.getIntValue("id"));
            map.put("name", goods.getString("name"));
            map.put("image", goods.getString("image"));
            map.put("sellPrice", price);
            // The card strikes through sellPrice + goodsPrice: the old price.
            map.put("goodsPrice", goods.getBigDecimal("oldPrice").subtract(price).max(BigDecimal.ZERO));
        }
        bean.put("map", map);
        return bean;
    }

    /** A video the user may see: approved, or their own. */
    private static JSONObject visibleVideo(BackendServer server, JSONObject user, String id) {
        JSONObject video = BackendServer.find(server.list("videos"), "id", id);
        if (video == null || !"1".equals(video.getString("status")) && !user.getString("id").equals(video.getString("userId"))) {
            throw new BackendServer.Fail("视频不存在");
        }
        return video;
    }

    /** Not hidden by the user, and not by an author the user blocked. */
    private static boolean visible(BackendServer server, String uid, JSONObject video) {
        return !has(server, "hiddenVideos", "userId", uid, "videoId", video.getString("id"))
                && !blocked(server, uid, video.getString("userId"));
    }

    private static List<JSONObject> videos(BackendServer server, Predicate<JSONObject> filter) {
        List<JSONObject> videos = new ArrayList<>();
        for (Object item : server.list("videos")) {
            if (filter.test((JSONObject) item)) {
                videos.add((JSONObject) item);
            }
        }
        videos.sort(Comparator.comparing((JSONObject v) -> String.valueOf(v.getString("createTime"))).reversed());
        return videos;
    }

    // ---------------------------------------------------------------- comments

    /** The video's comments, newest first, each with all its replies, newest first. */
    private static Object comments(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        String uid = user.getString("id");
        String videoId = visibleVideo(server, user, call.required("videoId")).getString("id");
        List<JSONObject> comments = new ArrayList<>();
        for (JSONObject comment : reversed(list(server, "videoComments"))) {
            if (videoId.equals(comment.getString("videoId")) && !blocked(server, uid, comment.getString("userId"))) {
                comments.add(comment);
            }
        }
        return page(call, comments, comment -> {
            JSONObject bean = comment(server, comment);
            JSONArray replies = new JSONArray();
            for (JSONObject reply : reversed(list(server, "commentReplies"))) {
                if (comment.getString("id").equals(reply.getString("evaluateId")) && !blocked(server, uid, reply.getString("userId"))) {
                    replies.add(reply(server, reply));
                }
            }
            bean.put("evaluateReplyVos", replies);
            return bean;
        });
    }

    /** A new top-level comment on the video. */
    private static Object comment(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        JSONObject json = call.json();
        String videoId = visibleVideo(server, user, json.getString("videoId")).getString("id");
        JSONObject comment = record(server, "videoComments", user.getString("id"));
        comment.put("videoId", videoId);
        comment.put("content", content(json));
        comment.put("atUsers", atUsers(server, json));
        JSONObject bean = comment(server, comment);
        bean.put("evaluateReplyVos", new JSONArray());
        return bean;
    }

    /** A reply under comment evaluateId; lastId names the reply it answers, if any. */
    private static Object reply(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        JSONObject json = call.json();
        JSONObject comment = BackendServer.find(list(server, "videoComments"), "id", json.getString("evaluateId"));
        if (comment == null) {
            throw new BackendServer.Fail("评论不存在");
        }
        visibleVideo(server, user, comment.getString("videoId"));
        String lastId = json.getString("lastId");
        String lastUserId = comment.getString("userId");
        if (lastId != null && !lastId.isEmpty()) {
            JSONObject last = BackendServer.find(list(server, "commentReplies"), "id", lastId);
            if (last == null || !comment.getString("id").equals(last.getString("evaluateId"))) {
                throw new BackendServer.Fail("回复不存在");
            }
            lastUserId = last.getString("userId");
        }
        String content = content(json);
        JSONObject reply = record(server, "commentReplies", user.getString("id"));
        reply.put("evaluateId", comment.getString("id"));
        reply.put("videoId", comment.getString("videoId"));
        reply.put("content", content);
        reply.put("lastId", lastId == null ? "" : lastId);
        reply.put("lastUserId", lastId == null || lastId.isEmpty() ? "" : lastUserId);
        reply.put("atUsers", atUsers(server, json));
        return reply(server, reply);
    }

    private static String content(JSONObject json) {
        String content = json.getString("content");
        if (content == null || content.trim().isEmpty()) {
            throw new BackendServer.Fail("请输入评论内容");
        }
        return content;
    }

    /** The mentioned users that exist, with their names (the app loops on an empty name). */
    private static JSONArray atUsers(BackendServer server, JSONObject json) {
        JSONArray atUsers = new JSONArray();
        JSONArray models = json.getJSONArray("atUserModels");
        for (Object item : models == null ? new JSONArray() : models) {
            JSONObject at = server.findUser(((JSONObject) item).getString("atUserId"));
            if (at != null) {
                JSONObject vo = new JSONObject(true);
                vo.put("atUserId", at.getString("id"));
                vo.put("atUserName", at.getString("userName"));
                atUsers.add(vo);
            }
        }
        return atUsers;
    }

    /** A comment as the app reads it (CommentBean). */
    private static JSONObject comment(BackendServer server, JSONObject comment) {
        JSONObject author = user(server, comment.getString("userId"));
        JSONObject bean = new JSONObject(true);
        bean.put("id", comment.getString("id"));
        bean.put("videoId", comment.getString("videoId"));
        bean.put("content", comment.getString("content"));
        bean.put("createTime", comment.getString("createTime"));
        bean.put("evaluateUserId", author.getString("id"));
        bean.put("evaluateUserName", author.getString("userName"));
        bean.put("evaluateHeadImage", author.getString("headImage"));
        bean.put("evaluateUserSex", author.getString("sex"));
        bean.put("atUserVos", comment.getJSONArray("atUsers") == null ? new JSONArray() : comment.getJSONArray("atUsers"));
        return bean;
    }

    /** A reply as the app reads it (CommentReplayBean). */
    private static JSONObject reply(BackendServer server, JSONObject reply) {
        JSONObject author = user(server, reply.getString("userId"));
        JSONObject bean = new JSONObject(true);
        bean.put("id", reply.getString("id"));
        bean.put("userId", author.getString("id"));
        bean.put("userName", author.getString("userName"));
        bean.put("headImage", author.getString("headImage"));
        bean.put("content", reply.getString("content"));
        bean.put("createTime", reply.getString("createTime"));
        bean.put("lastId", reply.getString("lastId") == null ? "" : reply.getString("lastId"));
        String lastUserId = reply.getString("lastUserId");
        bean.put("lastUserName", lastUserId == null || lastUserId.isEmpty() ? "" : user(server, lastUserId).getString("userName"));
        bean.put("atUserVoList", reply.getJSONArray("atUsers") == null ? new JSONArray() : reply.getJSONArray("atUsers"));
        return bean;
    }

    // ---------------------------------------------------------------- users

    /** Follows or unfollows userId; data is the new state "1"/"0". */
    private static Object follow(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        String uid = user.getString("id");
        JSONObject target = server.findUser(call.required("userId"));
        if (target == null) {
            throw new BackendServer.Fail("用户不存在");
        }
        if (uid.equals(target.getString("id"))) {
            throw new BackendServer.Fail("不能关注自己");
        }
        JSONArray follows = list(server, "follows");
        for (Object item : follows) {
            JSONObject follow = (JSONObject) item;
            if (uid.equals(follow.getString("userId")) && target.getString("id").equals(follow.getString("attentionUserId"))) {
                follows.remove(follow);
                record(server, "unfollows", uid).put("attentionUserId", target.getString("id"));
                return "0";
            }
        }
        record(server, "follows", uid).put("attentionUserId", target.getString("id"));
        return "1";
    }

    /** The user's friends: the users they follow who follow them back, latest first. */
    private static Object friends(BackendServer server, BackendServer.Call call) {
        String uid = call.user().getString("id");
        List<JSONObject> friends = new ArrayList<>();
        for (JSONObject follow : reversed(list(server, "follows"))) {
            String other = follow.getString("attentionUserId");
            if (uid.equals(follow.getString("userId")) && has(server, "follows", "userId", other, "attentionUserId", uid)
                    && server.findUser(other) != null) {
                friends.add(server.findUser(other));
            }
        }
        return page(call, friends, friend -> {
            JSONObject bean = new JSONObject(true);
            bean.put("userId", friend.getString("id"));
            bean.put("userName", friend.getString("userName"));
            bean.put("headImage", friend.getString("headImage"));
            bean.put("signature", friend.getString("signature"));
            bean.put("status", "1");
            return bean;
        });
    }

    /** Blocks or unblocks appUserId; data is the new isBlack. */
    private static Object block(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        String uid = user.getString("id");
        JSONObject target = server.findUser(call.required("appUserId"));
        if (target == null) {
            throw new BackendServer.Fail("用户不存在");
        }
        if (uid.equals(target.getString("id"))) {
            throw new BackendServer.Fail("不能拉黑自己");
        }
        JSONArray blocks = list(server, "userBlacks");
        for (Object item : blocks) {
            JSONObject block = (JSONObject) item;
            if (uid.equals(block.getString("userId")) && target.getString("id").equals(block.getString("blackUserId"))) {
                blocks.remove(block);
                return reply("已取消拉黑", "0");
            }
        }
        record(server, "userBlacks", uid).put("blackUserId", target.getString("id"));
        return reply("拉黑成功", "1");
    }

    /** The profile of userId (empty: the user's own), with its counts and the viewer's flags. */
    private static Object userInfo(BackendServer server, BackendServer.Call call) {
        JSONObject viewer = call.user();
        String uid = viewer.getString("id");
        String id = call.param("userId") == null || call.param("userId").isEmpty() ? uid : call.param("userId");
        JSONObject user = server.findUser(id);
        if (user == null) {
            throw new BackendServer.Fail("用户不存在");
        }
        JSONObject bean = new JSONObject(true);
        bean.put("id", id);
        for (String key : new String[]{"userName", "headImage", "signature", "sex", "area", "birthday", "companyName"}) {
            bean.put(key, user.getString(key) == null ? "" : user.getString(key));
        }
        bean.put("isAuth", user.getString("isAuth") == null ? "0" : user.getString("isAuth"));
        bean.put("telPhone", id.equals(uid) ? user.getString("telPhone") : "");
        List<JSONObject> works = videos(server, v -> id.equals(v.getString("userId")) && (id.equals(uid) || "1".equals(v.getString("status"))));
        int likes = 0;
        for (JSONObject work : works) {
            likes += count(server, "videoLikes", "videoId", work.getString("id"));
        }
        bean.put("fansNumber", String.valueOf(count(server, "follows", "attentionUserId", id)));
        bean.put("attentionNumber", String.valueOf(count(server, "follows", "userId", id)));
        bean.put("thumbsNumber", String.valueOf(likes));
        bean.put("videoNumber", String.valueOf(works.size()));
        bean.put("videoLikeNumber", String.valueOf(count(server, "videoLikes", "userId", id)));
        bean.put("isAttention", flag(has(server, "follows", "userId", uid, "attentionUserId", id)));
        bean.put("isBlack", flag(blocked(server, uid, id)));
        bean.put("isOpenSpace", flag(!works.isEmpty()));
        return bean;
    }

    /** Stores a report on a video or a user, pending review. */
    private static Object report(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        JSONObject json = call.json();
        String videoId = json.getString("videoId");
        String userId = json.getString("beingReportedId");
        if (videoId != null && !videoId.isEmpty()) {
            visibleVideo(server, user, videoId);
        } else if (userId == null || server.findUser(userId) == null) {
            throw new BackendServer.Fail("举报对象不存在");
        }
        if (json.getString("reason") == null || json.getString("reason").isEmpty()) {
            throw new BackendServer.Fail("请选择举报原因");
        }
        JSONObject report = record(server, "reports", user.getString("id"));
        report.put("videoId", videoId == null ? "" : videoId);
        report.put("beingReportedId", userId == null ? "" : userId);
        report.put("reason", json.getString("reason"));
        report.put("content", json.getString("content") == null ? "" : json.getString("content"));
        report.put("reportImage", json.getString("reportImage") == null ? "" : json.getString("reportImage"));
        report.put("status", "0");
        return null;
    }

    // ---------------------------------------------------------------- helpers

    /** A run-time collection, created when first used. */
    static JSONArray list(BackendServer server, String name) {
        return (JSONArray) server.state.computeIfAbsent(name, k -> new JSONArray());
    }

    /** Adds a record {id, userId, createTime} to the collection and returns it for more fields. */
    private static JSONObject record(BackendServer server, String name, String userId) {
        JSONObject record = new JSONObject(true);
        record.put("id", server.newId());
        record.put("userId", userId);
        record.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        list(server, name).add(record);
        return record;
    }

    /** Adds or removes the user's mark on the video; data is the new state "1"/"0". */
    private static String toggle(BackendServer server, String name, JSONObject user, String videoId) {
        JSONArray marks = list(server, name);
        for (Object item : marks) {
            JSONObject mark = (JSONObject) item;
            if (user.getString("id").equals(mark.getString("userId")) && videoId.equals(mark.getString("videoId"))) {
                marks.remove(mark);
                return "0";
            }
        }
        record(server, name, user.getString("id")).put("videoId", videoId);
        return "1";
    }

    private static boolean has(BackendServer server, String name, String key1, String value1, String key2, String value2) {
        for (Object item : list(server, name)) {
            JSONObject record = (JSONObject) item;
            if (value1.equals(record.getString(key1)) && String.valueOf(value2).equals(record.getString(key2))) {
                return true;
            }
        }
        return false;
    }

    private static int count(BackendServer server, String name, String key, String value) {
        int count = 0;
        for (Object item : list(server, name)) {
            if (value.equals(((JSONObject) item).getString(key))) {
                count++;
            }
        }
        return count;
    }

    private static boolean blocked(BackendServer server, String uid, String other) {
        return has(server, "userBlacks", "userId", uid, "blackUserId", other);
    }

    private static JSONObject user(BackendServer server, String id) {
        JSONObject user = server.findUser(id);
        return user != null ? user : new JSONObject();
    }

    private static String flag(boolean value) {
        return value ? "1" : "0";
    }

    private static List<JSONObject> reversed(JSONArray items) {
        List<JSONObject> list = new ArrayList<>();
        for (Object item : items) {
            list.add((JSONObject) item);
        }
        Collections.reverse(list);
        return list;
    }

    /** One page (PageBean) of the items, page 1-based. */
    private static JSONObject page(BackendServer.Call call, List<JSONObject> items, java.util.function.Function<JSONObject, JSONObject> bean) {
        int page = Math.max(1, number(call.param("page"), 1));
        int size = Math.max(1, number(call.param("size"), 15));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            list.add(bean.apply(items.get(i)));
        }
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        data.put("page", page);
        data.put("size", size);
        data.put("totalRecords", items.size());
        data.put("totalPage", (items.size() + size - 1) / size);
        return data;
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** A success whose msg the app shows. */
    private static BackendServer.Raw reply(String msg, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", 200);
        reply.put("msg", msg);
        reply.put("data", data);
        return new BackendServer.Raw("application/json;charset=utf-8",
                JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
    }
}
