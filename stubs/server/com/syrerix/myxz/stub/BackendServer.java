// Stand-in for the app's backend server, which can't be had: an in-memory HTTP server on
// 127.0.0.1 with one handler for each endpoint the app calls, state seeded from
// stubs/server/seed.json. Replies are HTTP 200 {"code":200,"msg":..,"data":..}; code 510 when the
// token is missing or unknown, 500 with a message when a rule is broken.
package com.syrerix.myxz.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class BackendServer {

    /** The API port, as in NetApi.BASE_URL, and the upload port of NetApi.UPLOAD_VIDEO. */
    public static final int API_PORT = 4001;
    public static final int UPLOAD_PORT = 9999;
    /** The loopback address it listens on: stubs/hosts points the code's host names there. */
    public static final String HOST = System.getProperty("myxz.stubHost", "127.0.0.1");
    public static final String BASE_URL = "http://" + HOST + ":" + API_PORT + "/";

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A broken rule: replied as HTTP 200 with this code and message. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(500, msg);
        }
    }

    /** A reply that is not JSON (an image, a stored file), HTTP 200 unless another status is given. */
    public static class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this(200, type, bytes);
        }

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: its query, JSON body, raw body and the user its token names. */
    public class Call {
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final byte[] body;
        public final String contentType;
        private final String token;

        Call(HttpExchange exchange) throws IOException {
            path = exchange.getRequestURI().getPath().substring(1);
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                                URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            body = readAll(exchange.getRequestBody());
            contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String header = exchange.getRequestHeaders().getFirst("token");
            token = header != null && !header.isEmpty() ? header : query.get("token");
        }

        /** A parameter from the query string or the JSON body. */
        public String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            JSONObject json = json();
            return json.containsKey(name) ? json.getString(name) : null;
        }

        public String required(String name) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                throw new Fail("缺少参数" + name);
            }
            return value;
        }

        public JSONObject json() {
            if (body.length == 0 || !contentType.contains("json")) {
                return new JSONObject();
            }
            return JSON.parseObject(new String(body, StandardCharsets.UTF_8));
        }

        /** The user the token names; a missing or unknown token fails with 510. */
        public JSONObject user() {
            String userId = token == null ? null : state.getJSONObject("tokens").getString(token);
            JSONObject user = userId == null ? null : findUser(userId);
            if (user == null) {
                throw new Fail(510, "登录已过期，请重新登录");
            }
            return user;
        }

        /** The user the token names, or null: for the endpoints that are open to anyone. */
        public JSONObject userOrNull() {
            try {
                return user();
            } catch (Fail notLoggedIn) {
                return null;
            }
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private HttpServer api;
    private HttpServer upload;
    private HttpServer tls;
    /** All state: the seed's collections, changed by the handlers. */
    public JSONObject state;
    /** The seed file's text, as read at the last reset. */
    String seed;

    public BackendServer() {
        reset();
        LoginApi.register(this);
        AdApi.register(this);
        UploadApi.register(this);
        AccountApi.register(this);
        AuthorApi.register(this);
        MessageApi.register(this);
        MineApi.register(this);
        PublishApi.register(this);
        ShopApi.register(this);
        VideoApi.register(this);
        OrderApi.register(this);
        TaskApi.register(this);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public BackendServer start() throws IOException {
        api = listen(API_PORT);
        upload = listen(UPLOAD_PORT);
        // The ad SDK's server, https://api.adservice.example/, shares WeChat's HTTPS port and
        // certificate: WeChat answers under /sns/, the routes everywhere else.
        tls = WeChatApi.listen(this);
        tls.createContext("/", this::serve);
        return this;
    }

    public void stop() {
        api.stop(0);
        upload.stop(0);
        tls.stop(0);
    }

    /** Back to the seed data. */
    public synchronized void reset() {
        try {
            seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
            state = JSON.parseObject(seed);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        state.put("tokens", new JSONObject());
        state.put("uploads", new JSONObject());
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public JSONArray list(String name) {
        return state.getJSONArray(name);
    }

    /** A run-time collection, created empty when first used (list() leaves a missing one missing). */
    public JSONArray collection(String name) {
        return (JSONArray) state.computeIfAbsent(name, k -> new JSONArray());
    }

    /** Adds a row {id, userId, createTime} to the collection and returns it for more fields. */
    public JSONObject record(String name, String userId) {
        JSONObject record = new JSONObject(true);
        record.put("id", newId());
        record.put("userId", userId);
        record.put("createTime", now());
        collection(name).add(record);
        return record;
    }

    /** Adds the user's ledger row: kind "coin" (美币) or "rmb", nums the signed change ("+1.00"). */
    public JSONObject ledger(String userId, String kind, String nums, String what) {
        JSONObject row = record("ledger", userId);
        row.put("kind", kind);
        row.put("nums", nums);
        row.put("statusName", what);
        return row;
    }

    /** Changes the user's 美币 (redPacketBalance) by delta, to 2 decimals rounded down, and writes the ledger row. */
    public void coins(JSONObject user, BigDecimal delta, String what) {
        change(user, "redPacketBalance", "coin", delta, what);
    }

    /** Changes the user's cash (accountBalance) by delta, as coins() does, with an "rmb" ledger row. */
    public void cash(JSONObject user, BigDecimal delta, String what) {
        change(user, "accountBalance", "rmb", delta, what);
    }

    private void change(JSONObject user, String field, String kind, BigDecimal delta, String what) {
        user.put(field, money(balance(user, field).add(delta)));
        ledger(user.getString("id"), kind, (delta.signum() < 0 ? "" : "+") + money(delta), what);
    }

    /** The user's 美币 balance; 0 when there is none. */
    public static BigDecimal coinBalance(JSONObject user) {
        return balance(user, "redPacketBalance");
    }

    /** The user's cash balance; 0 when there is none. */
    public static BigDecimal cashBalance(JSONObject user) {
        return balance(user, "accountBalance");
    }

    private static BigDecimal balance(JSONObject user, String field) {
        String balance = user.getString(field);
        return new BigDecimal(balance == null ? "0.00" : balance);
    }

    /** An amount with 2 decimals, rounded down. */
    public static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /** The time now as the rows keep it, "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The items that pass the filter, in order; none when items is null (a collection not made yet). */
    public static List<JSONObject> rows(List<Object> items, Predicate<JSONObject> filter) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object item : items == null ? new JSONArray() : items) {
            if (filter.test((JSONObject) item)) {
                rows.add((JSONObject) item);
            }
        }
        return rows;
    }

    /** One page (PageBean) of the items, page 1-based: {list, page, size, totalRecords, totalPage}. */
    public static <T> JSONObject page(List<T> items, int page, int size, Function<T, ?> bean) {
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

    /** The page the call asks for (page, size; a missing or malformed one is 1 and defaultSize). */
    public static <T> JSONObject page(Call call, int defaultSize, List<T> items, Function<T, ?> bean) {
        return page(items, Math.max(1, number(call.param("page"), 1)), Math.max(1, number(call.param("size"), defaultSize)), bean);
    }

    /** Whether the collection holds a row with both values (none when a value is null). */
    public boolean has(String name, String key1, String value1, String key2, String value2) {
        return value1 != null && value2 != null
                && !rows(list(name), r -> value1.equals(r.getString(key1)) && value2.equals(r.getString(key2))).isEmpty();
    }

    /** How many rows of the collection hold the value. */
    public int count(String name, String key, String value) {
        return rows(list(name), r -> value.equals(r.getString(key))).size();
    }

    public static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** A success whose msg the app shows, beside its data. */
    public static Raw reply(Object data, String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", 200);
        reply.put("msg", msg);
        reply.put("data", data);
        return new Raw("application/json;charset=utf-8",
                JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
    }

    /** A placeholder PNG of w x h: a white disc on a colour of the name's own. */
    public static Raw picture(String name, int w, int h) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() % 360) / 360f, 0.6f, 0.9f));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.fillOval(w / 4, h / 4, w / 2, h / 2);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Raw("image/png", png.toByteArray());
    }

    /** Opens a session for the user: the token the app sends back. */
    public synchronized String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        state.getJSONObject("tokens").put(token, userId);
        return token;
    }

    public JSONObject findUser(String id) {
        return find(list("users"), "id", id);
    }

    public static JSONObject find(List<Object> items, String key, String value) {
        for (Object item : items) {
            if (value != null && value.equals(((JSONObject) item).getString(key))) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    private HttpServer listen(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        server.createContext("/", this::serve);
        server.start();
        return server;
    }

    private void serve(HttpExchange exchange) throws IOException {
        JSONObject reply = new JSONObject(true);
        Object data;
        try {
            Call call = new Call(exchange);
            Handler handler = routes.getOrDefault(call.path, routes.get(call.path.replaceFirst("/[^/]*$", "/*")));
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no endpoint " + call.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (this) {
                data = handler.handle(call);
            }
            if (data instanceof Raw) {
                send(exchange, ((Raw) data).status, ((Raw) data).type, ((Raw) data).bytes);
                return;
            }
            reply.put("code", 200);
            reply.put("msg", "success");
            reply.put("data", data);
        } catch (Fail fail) {
            reply.put("code", fail.code);
            reply.put("msg", fail.getMessage());
            reply.put("data", null);
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json;charset=utf-8",
                JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Sends the reply and closes the connection, so each connection carries one request: replies on
     * kept-alive connections were at times held until another request came.
     */
    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Starts the stand-in on its own, for a person to try the app against. */
    public static void main(String[] args) throws Exception {
        new BackendServer().start();
        System.out.println("backend stand-in on " + BASE_URL);
    }
}
