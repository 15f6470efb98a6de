// Stand-in backend: system messages and their read state, the interaction inbox, the balance and
// sending red packets.
package com.syrerix.myxz.stub;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MessageApi {

    static void register(BackendServer server) {
        server.route("sys/message/messageList", call -> messageList(server, call));
        server.route("sys/message/messageInfo", call -> messageInfo(server, call));
        server.route("sys/message/mutualList", call -> mutualList(server, call));
        server.route("user/redPacket/send", call -> sendRedPacket(server, call));
    }

    private static boolean isRead(BackendServer server, String userId, int messageId) {
        return server.has("messageReads", "userId", userId, "messageId", String.valueOf(messageId));
    }

    /** The user's system messages (to everyone, userId "", or to them), newest first; isQuery 1 = unread. */
    private static Object messageList(BackendServer server, BackendServer.Call call) {
        String userId = call.user().getString("id");
        List<JSONObject> list = new ArrayList<>();
        for (Object o : server.collection("systemMessages")) {
            JSONObject msg = (JSONObject) o;
            String to = msg.getString("userId");
            if (to == null || to.isEmpty() || to.equals(userId)) {
                JSONObject row = new JSONObject(true);
                row.put("id", msg.getIntValue("id"));
                row.put("type", msg.getIntValue("type"));
                row.put("content", msg.getString("content"));
                row.put("createTime", msg.getString("createTime"));
                row.put("isQuery", isRead(server, userId, msg.getIntValue("id")) ? 0 : 1);
                list.add(row);
            }
        }
        list.sort(Comparator.comparing((JSONObject m) -> m.getString("createTime")).reversed());
        return page(list, call);
    }

    /** One message, marked read for the user. */
    private static Object messageInfo(BackendServer server, BackendServer.Call call) {
        String userId = call.user().getString("id");
        int id = Integer.parseInt(call.required("messageId"));
        for (Object o : server.collection("systemMessages")) {
            JSONObject msg = (JSONObject) o;
            String to = msg.getString("userId");
            if (msg.getIntValue("id") == id && (to == null || to.isEmpty() || to.equals(userId))) {
                if (!isRead(server, userId, id)) {
                    server.record("messageReads", userId).put("messageId", id);
                }
                return msg;
            }
        }
        throw new BackendServer.Fail("消息不存在");
    }

    /** Records for the video's owner that another user liked it or commented on it (the content). */
    static void interaction(BackendServer server, JSONObject video, String actorId, String content) {
        String owner = video.getString("userId");
        if (owner != null && !owner.equals(actorId)) {
            JSONObject item = server.record("interactions", owner);
            item.put("actorId", actorId);
            item.put("videoId", video.getString("id"));
            item.put("content", content);
        }
    }

    /** Likes, comments and replies others made on the user's videos, newest first, as a page. */
    private static Object mutualList(BackendServer server, BackendServer.Call call) {
        String userId = call.user().getString("id");
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : server.collection("interactions")) {
            JSONObject item = (JSONObject) o;
            if (!userId.equals(item.getString("userId"))) {
                continue;
            }
            JSONObject actor = server.findUser(item.getString("actorId"));
            JSONObject video = BackendServer.find(server.collection("videos"), "id", item.getString("videoId"));
            JSONObject row = new JSONObject(true);
            row.put("videoId", item.getString("videoId"));
            row.put("url", video == null ? "" : video.getString("url"));
            row.put("surfaceImage", video == null ? "" : video.getString("surfaceImage"));
            row.put("userName", actor == null ? "" : actor.getString("userName"));
            row.put("headImage", actor == null ? "" : actor.getString("headImage"));
            row.put("content", item.getString("content"));
            row.put("createTime", item.getString("createTime"));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JSONObject m) -> m.getString("createTime")).reversed());
        return BackendServer.page(call, 15, rows, row -> row);
    }

    /** The list, or its page when the caller sends page and size. */
    private static List<JSONObject> page(List<JSONObject> list, BackendServer.Call call) {
        if (call.param("page") == null || call.param("size") == null) {
            return list;
        }
        int page = Math.max(1, Integer.parseInt(call.param("page")));
        int size = Math.max(1, Integer.parseInt(call.param("size")));
        return list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size));
    }

    /**
     * Sends nums 美币 to receiveId: the pay password must match, the receiver exist and not be the
     * sender, and 0 < nums <= redPacketBalance. The sender's balance falls, the packet is stored
     * unclaimed (status "0") with a ledger row; the reply is the packet's id.
     */
    private static Object sendRedPacket(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        String password = user.getString("payPassword");
        if (password == null || password.isEmpty()) {
            throw new BackendServer.Fail("请先设置支付密码");
        }
        if (!password.equals(call.param("password"))) {
            throw new BackendServer.Fail("支付密码错误");
        }
        String receiveId = call.required("receiveId");
        if (server.findUser(receiveId) == null || receiveId.equals(user.getString("id"))) {
            throw new BackendServer.Fail("接收用户不存在");
        }
        BigDecimal nums;
        try {
            nums = new BigDecimal(call.required("nums")).setScale(2, BigDecimal.ROUND_DOWN);
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail("金额格式错误");
        }
        if (nums.signum() <= 0) {
            throw new BackendServer.Fail("请输入红包金额");
        }
        if (nums.compareTo(BackendServer.coinBalance(user)) > 0) {
            throw new BackendServer.Fail("美币余额不足");
        }
        JSONObject packet = server.record("redPackets", user.getString("id"));
        packet.put("receiveId", receiveId);
        packet.put("nums", nums.toPlainString());
        packet.put("status", "0");
        server.coins(user, nums.negate(), "发红包");
        return packet.getString("id");
    }
}
