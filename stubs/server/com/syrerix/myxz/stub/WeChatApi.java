// Stand-in for WeChat's sign-in server (https://api.weixin.qq.com/sns/...), which can't be had: the
// two calls the app makes after a WeChat authorisation, sns/oauth2/access_token (code -> access
// token and openid) and sns/userinfo (token + openid -> nickname and head image), in WeChat's own
// reply shape ({"errcode":..,"errmsg":..} on failure). HTTPS on port 443 of the stand-in's address
// (stubs/hosts points api.weixin.qq.com there) with the certificate in stubs/server/weixin.p12,
// which only the tests and the start trust (weixin-trust.p12, set in surefire's argLine); the port
// and the certificate (which names api.adservice.example too) also serve the ad SDK's server.
// Accounts come from the "weixin" section of seed.json; an authorisation code is what the WeChat app
// hands back after the user agrees: issueCode makes one, usable once.
package com.syrerix.myxz.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class WeChatApi {

    public static final int PORT = 443;
    private static final char[] PASSWORD = "standin".toCharArray();

    private WeChatApi() {
    }

    /** Starts the HTTPS server on the stand-in's address, answering /sns/ from the server's state. */
    static HttpsServer listen(BackendServer server) throws IOException {
        try (InputStream in = new FileInputStream("stubs/server/weixin.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(BackendServer.HOST, PORT), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            https.createContext("/sns/", exchange -> serve(server, exchange));
            https.start();
            return https;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** An authorisation code for a seeded WeChat account, as the WeChat app hands it back. */
    public static synchronized String issueCode(BackendServer server, String openid) {
        String code = UUID.randomUUID().toString().replace("-", "");
        store(server, "weixinCodes").put(code, openid);
        return code;
    }

    private static JSONObject store(BackendServer server, String name) {
        return (JSONObject) server.state.computeIfAbsent(name, k -> new JSONObject());
    }

    private static void serve(BackendServer server, HttpExchange exchange) throws IOException {
        Map<String, String> query = server.new Call(exchange).query;
        JSONObject reply;
        synchronized (server) {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/sns/oauth2/access_token")) {
                reply = accessToken(server, query);
            } else if (path.equals("/sns/userinfo")) {
                reply = userInfo(server, query);
            } else {
                reply = error(40066, "invalid url");
            }
        }
        BackendServer.send(exchange, 200, "application/json; encoding=utf-8", JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The app's appid and secret and an unused code give a token for the code's account. */
    private static JSONObject accessToken(BackendServer server, Map<String, String> query) {
        JSONObject config = server.state.getJSONObject("weixin");
        if (!config.getString("appId").equals(query.get("appid")) || !config.getString("secret").equals(query.get("secret"))) {
            return error(40013, "invalid appid or secret");
        }
        if (!"authorization_code".equals(query.get("grant_type"))) {
            return error(40002, "invalid grant_type");
        }
        String openid = (String) store(server, "weixinCodes").remove(String.valueOf(query.get("code")));
        if (openid == null) {
            return error(40029, "invalid code");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        store(server, "weixinTokens").put(token, openid);
        JSONObject reply = new JSONObject(true);
        reply.put("access_token", token);
        reply.put("expires_in", 7200);
        reply.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        reply.put("openid", openid);
        reply.put("scope", "snsapi_userinfo");
        return reply;
    }

    private static JSONObject userInfo(BackendServer server, Map<String, String> query) {
        String openid = query.get("openid");
        if (openid == null || !openid.equals(store(server, "weixinTokens").getString(String.valueOf(query.get("access_token"))))) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        JSONObject account = BackendServer.find(server.state.getJSONObject("weixin").getJSONArray("accounts"), "openid", openid);
        JSONObject reply = new JSONObject(true);
        reply.putAll(account);
        reply.put("privilege", new Object[0]);
        return reply;
    }

    private static JSONObject error(int code, String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("errcode", code);
        reply.put("errmsg", msg);
        return reply;
    }
}
