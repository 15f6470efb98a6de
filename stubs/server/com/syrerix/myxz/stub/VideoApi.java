// Stand-in backend: the video feed, video info, likes (with the like reward), collects, hidden
// videos, shares, comments and replies (danmaku read them), follows and friends, blocked users,
// user profiles and reports.
package com.syrerix.myxz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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
            videos.sort(Comparator.comparing((JSONObject v) -> server.has("follows", "userId", uid, "attentionUserId", v.getString("userId")) ? 0 : 1));
        }
        return BackendServer.page(call, 15, videos, v -> video(server, v, user, false));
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
            for (JSONObject mark : reversed(server.collection(name))) {
                JSONObject video = BackendServer.find(server.list("videos"), "id", mark.getString("videoId"));
                if (subject.equals(mark.getString("userId")) && video != null
                        && "1".equals(video.getString("status")) && visible(server, uid, video)) {
                    videos.add(video);
                }
            }
        }
        return BackendServer.page(call, 15, videos, v -> video(server, v, user, false));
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
        MessageApi.interaction(server, video, uid, "赞了你的作品");
        if (uid.equals(video.getString("userId")) || server.has("likeRewards", "userId", uid, "videoId", videoId)) {
            return "0";
        }
        JSONObject reward = server.record("likeRewards", uid);
        reward.put("videoId", videoId);
        reward.put("amount", LIKE_REWARD.toPlainString());
        server.coins(user, LIKE_REWARD, "点赞奖励");
        return LIKE_REWARD.toPlainString();
    }

    /** Hides the video from this user's feeds. */
    private static Object hide(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        String videoId = visibleVideo(server, user, call.required("videoId")).getString("id");
        if (!server.has("hiddenVideos", "userId", user.getString("id"), "videoId", videoId)) {
            server.record("hiddenVideos", user.getString("id")).put("videoId", videoId);
        }
        return BackendServer.reply(null, "将减少此类推荐");
    }

    /** Counts a share; data is the video's share link. */
    private static Object share(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        String videoId = visibleVideo(server, user, call.required("videoId")).getString("id");
        server.record("videoShares", user.getString("id")).put("videoId", videoId);
        return BackendServer.BASE_URL + "share/video?id=" + videoId;
    }

    /** The video's comments, oldest first, for danmaku. */
    private static Object danmaku(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        String videoId = visibleVideo(server, user, call.required("videoId")).getString("id");
        List<JSONObject> comments = new ArrayList<>();
        for (Object item : server.collection("videoComments")) {
            JSONObject comment = (JSONObject) item;
            if (videoId.equals(comment.getString("videoId")) && !blocked(server, user.getString("id"), comment.getString("userId"))) {
                comments.add(comment);
            }
        }
        return BackendServer.page(call, 15, comments, c -> comment(server, c));
    }

    /** A video as the app reads it (VideoBean), with its counts and the viewer's flags (none without a viewer). */
    static JSONObject video(BackendServer server, JSONObject video, JSONObject viewer, boolean play) {
        String id = video.getString("id");
        String uid = viewer == null ? null : viewer.getString("id");
        if (play) {
            server.record("videoPlays", uid).put("videoId", id);
        }
        JSONObject author = server.findUser(video.getString("userId"));
        JSONObject bean = new JSONObject(true);
        bean.put("id", id);
        bean.put("userName", author == null ? "" : author.getString("userName"));
        bean.put("headImage", author == null ? "" : author.getString("headImage"));
        bean.put("userSignature", author == null ? "" : author.getString("signature"));
        bean.put("userId", video.getString("userId") == null ? "" : video.getString("userId"));
        for (String key : new String[]{"url", "surfaceImage", "intro", "createTime", "status", "goodsId"}) {
            bean.put(key, video.getString(key) == null ? "" : video.getString(key));
        }
        bean.put("thumbsNumber", String.valueOf(server.count("videoLikes", "videoId", id)));
        bean.put("evaluateNumber", String.valueOf(server.count("videoComments", "videoId", id)
                + server.count("commentReplies", "videoId", id)));
        bean.put("shareNumber", String.valueOf(server.count("videoShares", "videoId", id)));
        bean.put("isThumbs", flag(server.has("videoLikes", "userId", uid, "videoId", id)));
        bean.put("isAttention", flag(server.has("follows", "userId", uid, "attentionUserId", video.getString("userId"))));
        bean.put("isCollect", flag(server.has("videoCollects", "userId", uid, "videoId", id)));
        bean.put("advertVideoUrl", "");
        bean.put("advertVideoGoodsId", "");
        bean.put("videoCategoryVos", PublishApi.categoriesOf(server, video));
        bean.put("videoTvVo", video.containsKey("videoTvVo") ? video.getJSONArray("videoTvVo") : new JSONArray());
        // The feed reads map on every item: the goods card of a goods video, else empty.
        JSONObject map = new JSONObject(true);
        JSONObject goods = BackendServer.find(server.collection("goods"), "id", video.getString("goodsId"));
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

    /** A video the user may see: approved, or their own; the author centre's teaching videos too. */
    private static JSONObject visibleVideo(BackendServer server, JSONObject user, String id) {
        JSONObject video = BackendServer.find(server.list("videos"), "id", id);
        if (video == null) {
            video = BackendServer.find(server.list("authorTeachVideos"), "id", id);
        }
        if (video == null || !"1".equals(video.getString("status")) && !user.getString("id").equals(video.getString("userId"))) {
            throw new BackendServer.Fail("视频不存在");
        }
        return video;
    }

    /** Not hidden by the user, and not by an author the user blocked. */
    static boolean visible(BackendServer server, String uid, JSONObject video) {
        return !server.has("hiddenVideos", "userId", uid, "videoId", video.getString("id"))
                && !blocked(server, uid, video.getString("userId"));
    }

    /** The videos that pass the filter, newest first. */
    static List<JSONObject> videos(BackendServer server, Predicate<JSONObject> filter) {
        List<JSONObject> videos = BackendServer.rows(server.list("videos"), filter);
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
        for (JSONObject comment : reversed(server.collection("videoComments"))) {
            if (videoId.equals(comment.getString("videoId")) && !blocked(server, uid, comment.getString("userId"))) {
                comments.add(comment);
            }
        }
        return BackendServer.page(call, 15, comments, comment -> {
            JSONObject bean = comment(server, comment);
            JSONArray replies = new JSONArray();
            for (JSONObject reply : reversed(server.collection("commentReplies"))) {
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
        JSONObject video = visibleVideo(server, user, json.getString("videoId"));
        String content = content(json);
        JSONObject comment = server.record("videoComments", user.getString("id"));
        comment.put("videoId", video.getString("id"));
        comment.put("content", content);
        MessageApi.interaction(server, video, user.getString("id"), content);
        comment.put("atUsers", atUsers(server, json));
        JSONObject bean = comment(server, comment);
        bean.put("evaluateReplyVos", new JSONArray());
        return bean;
    }

    /** A reply under comment evaluateId; lastId names the reply it answers, if any. */
    private static Object reply(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        JSONObject json = call.json();
        JSONObject comment = BackendServer.find(server.collection("videoComments"), "id", json.getString("evaluateId"));
        if (comment == null) {
            throw new BackendServer.Fail("评论不存在");
        }
        JSONObject video = visibleVideo(server, user, comment.getString("videoId"));
        String lastId = json.getString("lastId");
        String lastUserId = comment.getString("userId");
        if (lastId != null && !lastId.isEmpty()) {
            JSONObject last = BackendServer.find(server.collection("commentReplies"), "id", lastId);
            if (last == null || !comment.getString("id").equals(last.getString("evaluateId"))) {
                throw new BackendServer.Fail("回复不存在");
            }
            lastUserId = last.getString("userId");
        }
        String content = content(json);
        JSONObject reply = server.record("commentReplies", user.getString("id"));
        reply.put("evaluateId", comment.getString("id"));
        reply.put("videoId", comment.getString("videoId"));
        reply.put("content", content);
        reply.put("lastId", lastId == null ? "" : lastId);
        reply.put("lastUserId", lastId == null || lastId.isEmpty() ? "" : lastUserId);
        reply.put("atUsers", atUsers(server, json));
        MessageApi.interaction(server, video, user.getString("id"), content);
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
        String uid = call.user().getString("id");
        String target = other(server, uid, call.required("userId"), "不能关注自己");
        if (unmark(server, "follows", uid, "attentionUserId", target)) {
            server.record("unfollows", uid).put("attentionUserId", target);
            return "0";
        }
        server.record("follows", uid).put("attentionUserId", target);
        return "1";
    }

    /** The user's friends: the users they follow who follow them back, latest first. */
    private static Object friends(BackendServer server, BackendServer.Call call) {
        String uid = call.user().getString("id");
        List<JSONObject> friends = new ArrayList<>();
        for (JSONObject follow : reversed(server.collection("follows"))) {
            String other = follow.getString("attentionUserId");
            if (uid.equals(follow.getString("userId")) && server.has("follows", "userId", other, "attentionUserId", uid)
                    && server.findUser(other) != null) {
                friends.add(server.findUser(other));
            }
        }
        return BackendServer.page(call, 15, friends, friend -> {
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
        String uid = call.user().getString("id");
        String target = other(server, uid, call.required("appUserId"), "不能拉黑自己");
        if (unmark(server, "userBlacks", uid, "blackUserId", target)) {
            return BackendServer.reply("0", "已取消拉黑");
        }
        server.record("userBlacks", uid).put("blackUserId", target);
        return BackendServer.reply("1", "拉黑成功");
    }

    /** The id of the user named by id, who must exist and not be the caller (self: the refusal). */
    private static String other(BackendServer server, String uid, String id, String self) {
        JSONObject target = server.findUser(id);
        if (target == null) {
            throw new BackendServer.Fail("用户不存在");
        }
        if (uid.equals(target.getString("id"))) {
            throw new BackendServer.Fail(self);
        }
        return target.getString("id");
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
            likes += server.count("videoLikes", "videoId", work.getString("id"));
        }
        bean.put("fansNumber", String.valueOf(server.count("follows", "attentionUserId", id)));
        bean.put("attentionNumber", String.valueOf(server.count("follows", "userId", id)));
        bean.put("thumbsNumber", String.valueOf(likes));
        bean.put("videoNumber", String.valueOf(works.size()));
        bean.put("videoLikeNumber", String.valueOf(server.count("videoLikes", "userId", id)));
        bean.put("isAttention", flag(server.has("follows", "userId", uid, "attentionUserId", id)));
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
        JSONObject report = server.record("reports", user.getString("id"));
        report.put("videoId", videoId == null ? "" : videoId);
        report.put("beingReportedId", userId == null ? "" : userId);
        report.put("reason", json.getString("reason"));
        report.put("content", json.getString("content") == null ? "" : json.getString("content"));
        report.put("reportImage", json.getString("reportImage") == null ? "" : json.getString("reportImage"));
        report.put("status", "0");
        return null;
    }

    // ---------------------------------------------------------------- helpers

    /** Adds or removes the user's mark on the video; data is the new state "1"/"0". */
    private static String toggle(BackendServer server, String name, JSONObject user, String videoId) {
        if (unmark(server, name, user.getString("id"), "videoId", videoId)) {
            return "0";
        }
        server.record(name, user.getString("id")).put("videoId", videoId);
        return "1";
    }

    /** Removes the user's first row of the collection whose key holds value; false when there is none. */
    private static boolean unmark(BackendServer server, String name, String uid, String key, String value) {
        JSONArray marks = server.collection(name);
        for (Object item : marks) {
            JSONObject mark = (JSONObject) item;
            if (uid.equals(mark.getString("userId")) && value.equals(mark.getString(key))) {
                marks.remove(mark);
                return true;
            }
        }
        return false;
    }

    private static boolean blocked(BackendServer server, String uid, String other) {
        return server.has("userBlacks", "userId", uid, "blackUserId", other);
    }

    private static JSONObject user(BackendServer server, String id) {
        JSONObject user = server.findUser(id);
        return user != null ? user : new JSONObject();
    }

    private static String flag(boolean value) {
        return value ? "1" : "0";
    }

    private static List<JSONObject> reversed(JSONArray items) {
        List<JSONObject> list = BackendServer.rows(items, item -> true);
        Collections.reverse(list);
        return list;
    }
}
