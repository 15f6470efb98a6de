// Stand-in backend: video topics, publishing a video (with the review rule), the video/user search,
// and the video page's topic tabs with their videos.
// Topics are the "videoCategories" of seed.json; videos go into the shared "videos" collection.
// Topic tabs: the "videoTabs" of seed.json are fixed first (isCanDelete "0"), then each user's
// chosen ones (the seeded "chosen" until the user picks, kept in the videoTabChoices collection).
// Review rule: video/save stores a video as pending (status "0"); "videoReview.delaySeconds" later the
// review runs: an intro holding one of "videoReview.bannedWords" is rejected (status "2"), any other
// is approved (status "1") and so reaches the feeds and the search.
package com.syrerix.myxz.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class PublishApi {

    private static final ScheduledExecutorService REVIEWS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "video-review");
        thread.setDaemon(true);
        return thread;
    });

    static void register(BackendServer server) {
        server.route("video/category/list", call -> categories(server, false));
        server.route("video/category/hot", call -> categories(server, true));
        server.route("video/save", call -> save(server, call));
        server.route("video/searchList", call -> search(server, call));
        server.route("video/category/AllCategory", call -> tabs(server, (JSONArray) categories(server, false)));
        server.route("video/category/myCategory", call -> myTabs(server, call.user()));
        server.route("video/category/add", call -> chooseTabs(server, call));
        server.route("video/categoryVideo", call -> categoryVideos(server, call));
    }

    /** All topics, or the hot ones (isHot 1). */
    private static Object categories(BackendServer server, boolean hot) {
        JSONArray data = new JSONArray();
        for (Object item : server.list("videoCategories")) {
            JSONObject category = (JSONObject) item;
            if (!hot || category.getIntValue("isHot") == 1) {
                data.add(category(category));
            }
        }
        return data;
    }

    private static JSONObject category(JSONObject category) {
        JSONObject bean = new JSONObject(true);
        bean.put("id", category.getString("id"));
        bean.put("categoryName", category.getString("categoryName"));
        return bean;
    }

    private static List<String> fixedTabs(BackendServer server) {
        return server.state.getJSONObject("videoTabs").getJSONArray("fixed").toJavaList(String.class);
    }

    /** The topics as tabs: isCanDelete "0" for a fixed tab, "1" for one the user may remove. */
    private static JSONArray tabs(BackendServer server, JSONArray categories) {
        for (Object category : categories) {
            String id = ((JSONObject) category).getString("id");
            ((JSONObject) category).put("isCanDelete", fixedTabs(server).contains(id) ? "0" : "1");
        }
        return categories;
    }

    /** My tabs: the fixed ones, then the ones I chose (the seeded choice until I choose). */
    private static JSONArray myTabs(BackendServer server, JSONObject user) {
        JSONObject choice = BackendServer.find(server.collection("videoTabChoices"), "userId", user.getString("id"));
        List<String> ids = new ArrayList<>(fixedTabs(server));
        ids.addAll((choice == null ? server.state.getJSONObject("videoTabs") : choice).getJSONArray("chosen").toJavaList(String.class));
        JSONArray tabs = new JSONArray();
        for (String id : ids) {
            JSONObject category = BackendServer.find(server.list("videoCategories"), "id", id);
            if (category != null) {
                tabs.add(category(category));
            }
        }
        return tabs(server, tabs);
    }

    /** Replaces the topics I chose by the given ones ("id,id"); the fixed tabs stay without being sent. */
    private static Object chooseTabs(BackendServer server, BackendServer.Call call) {
        String me = call.user().getString("id");
        String given = call.param("categoryId");
        List<String> ids = new ArrayList<>();
        for (String id : given == null || given.isEmpty() ? new String[0] : given.split(",")) {
            if (BackendServer.find(server.list("videoCategories"), "id", id) == null) {
                throw new BackendServer.Fail("话题不存在");
            }
            if (!ids.contains(id) && !fixedTabs(server).contains(id)) {
                ids.add(id);
            }
        }
        JSONObject choice = BackendServer.find(server.collection("videoTabChoices"), "userId", me);
        (choice == null ? server.record("videoTabChoices", me) : choice).put("chosen", ids);
        return null;
    }

    /** The approved videos of a topic, newest first, paged. */
    private static Object categoryVideos(BackendServer server, BackendServer.Call call) {
        String categoryId = call.required("categoryId");
        JSONObject viewer = call.user();
        List<JSONObject> found = VideoApi.videos(server, video -> "1".equals(video.getString("status"))
                && categoriesOf(server, video).stream().anyMatch(c -> categoryId.equals(c.getString("id")))
                && VideoApi.visible(server, viewer.getString("id"), video));
        return BackendServer.page(call, 15, found, v -> VideoApi.video(server, v, viewer, false));
    }

    /**
     * A new video of the current user, pending review. With isTrans 1 and a videoId: the owner's
     * own video is edited (title and topics, reviewed again); another's is re-published as a new
     * video of the current user with the same files, remembering where it came from.
     */
    private static Object save(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        JSONObject body = call.json();
        String intro = body.getString("intro");
        if (intro == null || intro.trim().isEmpty()) {
            throw new BackendServer.Fail("请输入视频标题");
        }
        JSONArray categoryIds = body.getJSONArray("categoryId");
        if (categoryIds == null || categoryIds.isEmpty()) {
            throw new BackendServer.Fail("请选择话题");
        }
        if (categoryIds.size() > 3) {
            throw new BackendServer.Fail("最多选择三个话题");
        }
        List<String> ids = new ArrayList<>();
        for (Object id : categoryIds) {
            if (BackendServer.find(server.list("videoCategories"), "id", String.valueOf(id)) == null) {
                throw new BackendServer.Fail("话题不存在");
            }
            ids.add(String.valueOf(id));
        }
        JSONArray videos = server.collection("videos");
        JSONObject video;
        if (body.getIntValue("isTrans") == 1) {
            JSONObject from = BackendServer.find(videos, "id", body.getString("videoId"));
            if (from == null) {
                throw new BackendServer.Fail("视频不存在");
            }
            if (user.getString("id").equals(from.getString("userId"))) {
                video = from;
            } else {
                video = newVideo(server, user, from.getString("url"), from.getString("surfaceImage"));
                video.put("transFrom", from.getString("id"));
                videos.add(video);
            }
        } else {
            String url = body.getString("url");
            String cover = body.getString("surfaceImage");
            if (url == null || url.isEmpty() || cover == null || cover.isEmpty()) {
                throw new BackendServer.Fail("请上传视频");
            }
            video = newVideo(server, user, url, cover);
            videos.add(video);
        }
        video.put("intro", intro);
        video.put("categoryIds", ids);
        video.put("status", "0");
        review(server, video);
        return null;
    }

    private static JSONObject newVideo(BackendServer server, JSONObject user, String url, String cover) {
        JSONObject video = new JSONObject(true);
        video.put("id", server.newId());
        video.put("userId", user.getString("id"));
        video.put("url", url);
        video.put("surfaceImage", cover);
        video.put("goodsId", "");
        video.put("createTime", BackendServer.now());
        return video;
    }

    /** Runs the review rule on the pending video once the configured delay has passed. */
    private static void review(BackendServer server, JSONObject video) {
        JSONObject rule = server.state.getJSONObject("videoReview");
        String intro = video.getString("intro");
        REVIEWS.schedule(() -> {
            synchronized (server) {
                if (!"0".equals(video.getString("status")) || !intro.equals(video.getString("intro"))) {
                    return;
                }
                boolean banned = false;
                for (Object word : rule.getJSONArray("bannedWords")) {
                    banned |= intro.contains(String.valueOf(word));
                }
                video.put("status", banned ? "2" : "1");
            }
        }, rule.getLongValue("delaySeconds"), TimeUnit.SECONDS);
    }

    /**
     * Approved videos whose title, topic or author name holds the text (type 1 all, 2 without
     * goods, 3 with goods), newest first; type 4: users whose name holds it. Open to anyone.
     */
    private static Object search(BackendServer server, BackendServer.Call call) {
        String content = call.param("content") == null ? "" : call.param("content");
        String type = call.required("type");
        JSONObject viewer = call.userOrNull();
        String me = viewer == null ? null : viewer.getString("id");
        if ("4".equals(type)) {
            List<JSONObject> found = new ArrayList<>();
            for (Object item : server.list("users")) {
                JSONObject user = (JSONObject) item;
                if (user.getString("userName") != null && user.getString("userName").contains(content)) {
                    JSONObject bean = new JSONObject(true);
                    bean.put("userId", user.getString("id"));
                    bean.put("userName", user.getString("userName"));
                    bean.put("headImage", user.getString("headImage"));
                    bean.put("signature", user.getString("signature"));
                    bean.put("status", server.has("follows", "userId", me, "attentionUserId", user.getString("id")) ? "1" : "0");
                    found.add(bean);
                }
            }
            return BackendServer.page(call, 15, found, u -> u);
        }
        List<JSONObject> found = VideoApi.videos(server, video -> {
            boolean goods = video.getString("goodsId") != null && !video.getString("goodsId").isEmpty();
            return "1".equals(video.getString("status")) && (!"2".equals(type) || !goods) && (!"3".equals(type) || goods)
                    && matches(server, video, content) && VideoApi.visible(server, me, video);
        });
        return BackendServer.page(call, 15, found, v -> VideoApi.video(server, v, viewer, false));
    }

    private static boolean matches(BackendServer server, JSONObject video, String content) {
        JSONObject author = server.findUser(video.getString("userId"));
        if (String.valueOf(video.getString("intro")).contains(content)
                || author != null && String.valueOf(author.getString("userName")).contains(content)) {
            return true;
        }
        for (JSONObject category : categoriesOf(server, video)) {
            if (category.getString("categoryName").contains(content)) {
                return true;
            }
        }
        return false;
    }

    /** The video's topics as the app's VideoCateBean: {id, categoryName}. */
    static List<JSONObject> categoriesOf(BackendServer server, JSONObject video) {
        List<JSONObject> categories = new ArrayList<>();
        JSONArray ids = video.getJSONArray("categoryIds");
        for (Object id : ids == null ? new JSONArray() : ids) {
            JSONObject category = BackendServer.find(server.list("videoCategories"), "id", String.valueOf(id));
            if (category != null) {
                categories.add(category(category));
            }
        }
        return categories;
    }
}
