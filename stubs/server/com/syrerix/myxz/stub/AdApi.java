// Stand-in for the ad server of the bundled ad SDK (com.eldatec.vradnsdk), which can't be had:
// its request, click and active endpoints and the show URL of an ad, answering at
// https://api.adservice.example/ (stubs/hosts maps the host to 127.0.0.1, BackendServer serves it
// on WeChatApi's HTTPS port, 443, whose certificate names it too). Ads come from the "ads" section
// of seed.json; shows, clicks and activations are counted there by ad id. Replies are the SDK's own
// shape, {"code":200,"info":..,"ad":[..]}, not the app backend's. Ad types: 1 Banner, 2 插屏, 3 全屏,
// 4 信息流, 5 积分墙, 6 激励视频.
package com.syrerix.myxz.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

class AdApi {

    static void register(BackendServer server) {
        server.route("request", call -> request(server, call));
        server.route("click", call -> count(server, call, "clicks"));
        server.route("active", call -> count(server, call, "actives"));
        server.route("show", call -> count(server, call, "shows"));
        server.route("icon", call -> icon(server, call));
    }

    private static JSONObject ads(BackendServer server) {
        return server.state.getJSONObject("ads");
    }

    /**
     * The ads of the asked type for a known app. appid, codeid and type are required: a request
     * without them is refused with an HTTP error; an unknown app gets code 401 and no ads.
     */
    private static Object request(BackendServer server, BackendServer.Call call) {
        String appId = required(call, "appid");
        required(call, "codeid");
        int type = Integer.parseInt(required(call, "type"));
        if (BackendServer.find(ads(server).getJSONArray("apps"), "appid", appId) == null) {
            return reply(401, "应用不存在", new JSONArray());
        }
        JSONArray found = new JSONArray();
        for (Object ad : ads(server).getJSONArray("list")) {
            if (((JSONObject) ad).getIntValue("type") == type) {
                found.add(ad);
            }
        }
        return reply(200, found.isEmpty() ? "暂无广告" : "success", found);
    }

    /**
     * Counts one show, click or activation of a known ad under ads.{shows,clicks,actives}.{adid}. A
     * planid, when given, must be the ad's.
     */
    private static Object count(BackendServer server, BackendServer.Call call, String counter) {
        JSONObject ad = BackendServer.find(ads(server).getJSONArray("list"), "adid", call.param("adid"));
        String planId = call.param("planid");
        if (ad == null || (planId != null && !planId.equals(ad.getString("planid")))) {
            return reply(404, "广告不存在", null);
        }
        JSONObject counts = ads(server).getJSONObject(counter);
        counts.put(ad.getString("adid"), counts.getIntValue(ad.getString("adid")) + 1);
        return reply(200, "success", null);
    }

    /** The ad's picture: a PNG of w x h (96 x 96 by default) in a colour of its own. */
    private static Object icon(BackendServer server, BackendServer.Call call) throws Exception {
        JSONObject ad = BackendServer.find(ads(server).getJSONArray("list"), "adid", call.param("adid"));
        if (ad == null) {
            return reply(404, "广告不存在", null);
        }
        int w = Math.min(1280, parse(call.param("w"), 96));
        int h = Math.min(1280, parse(call.param("h"), 96));
        return BackendServer.picture(ad.getString("adid"), w, h);
    }

    private static String required(BackendServer.Call call, String name) {
        String value = call.param(name);
        if (value == null || value.isEmpty()) {
            // Not a Fail: the ad server answers a bad request with an HTTP error, not a code.
            throw new IllegalArgumentException("缺少参数" + name);
        }
        return value;
    }

    private static int parse(String value, int otherwise) {
        try {
            return value == null ? otherwise : Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static BackendServer.Raw reply(int code, String info, JSONArray ads) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("info", info);
        if (ads != null) {
            reply.put("ad", ads);
        }
        return new BackendServer.Raw("application/json;charset=utf-8",
                JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8));
    }
}
