// Stand-in backend: captcha, SMS code, login and the agreement texts.
package com.syrerix.myxz.stub;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.UUID;

import javax.imageio.ImageIO;

class LoginApi {

    private static final long TTL = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The segments (a..g) lit for each digit of the captcha image. */
    private static final String[] SEGMENTS = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};

    static void register(BackendServer server) {
        server.route("sys/phonecode/getVerify", call -> captcha(server));
        server.route("sys/phonecode/sendNew", call -> sendCode(server, call));
        server.route("login/vCode", call -> login(server, call));
        server.route("sys/agreement/info", call -> agreement(server, call));
    }

    /** A random 4-digit code, kept among the issued ones for five minutes, drawn as a PNG. */
    private static Object captcha(BackendServer server) throws Exception {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        server.state.getJSONObject("captchas").put(code, System.currentTimeMillis() + TTL);
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(new Color(0x333333));
        for (int i = 0; i < 4; i++) {
            drawDigit(g, 10 + i * 27, 8, code.charAt(i) - '0');
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new BackendServer.Raw("image/png", png.toByteArray());
    }

    private static void drawDigit(Graphics2D g, int x, int y, int digit) {
        int w = 18, h = 16, t = 3;
        for (char s : SEGMENTS[digit].toCharArray()) {
            switch (s) {
                case 'a': g.fillRect(x, y, w, t); break;
                case 'b': g.fillRect(x + w - t, y, t, h); break;
                case 'c': g.fillRect(x + w - t, y + h, t, h); break;
                case 'd': g.fillRect(x, y + 2 * h - t, w, t); break;
                case 'e': g.fillRect(x, y + h, t, h); break;
                case 'f': g.fillRect(x, y, t, h); break;
                case 'g': g.fillRect(x, y + h - t / 2, w, t); break;
            }
        }
    }

    /** Checks the phone and, when given, the captcha (used once), then issues a 6-digit code. */
    private static Object sendCode(BackendServer server, BackendServer.Call call) {
        String phone = call.param("telPhone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new BackendServer.Fail("手机号格式错误");
        }
        String captcha = call.param("code");
        if (captcha != null) {
            Long expires = server.state.getJSONObject("captchas").getLong(captcha);
            if (expires == null || expires < System.currentTimeMillis()) {
                throw new BackendServer.Fail("图形验证码错误");
            }
            server.state.getJSONObject("captchas").remove(captcha);
        }
        JSONObject sms = server.state.getJSONObject("sms").getJSONObject(phone);
        long now = System.currentTimeMillis();
        if (sms != null && now - sms.getLongValue("sentAt") < 60 * 1000) {
            throw new BackendServer.Fail("发送太频繁，请稍后再试");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        sms = new JSONObject();
        sms.put("code", code);
        sms.put("sentAt", now);
        server.state.getJSONObject("sms").put(phone, sms);
        // No SMS gateway here: the code is printed for the person trying the app.
        System.out.println("SMS code for " + phone + ": " + code);
        return null;
    }

    /** Checks and uses up the SMS code, finds or creates the user by phone and issues a token. */
    private static Object login(BackendServer server, BackendServer.Call call) {
        String phone = call.required("telPhone");
        JSONObject sms = server.state.getJSONObject("sms").getJSONObject(phone);
        if (sms == null || !sms.getString("code").equals(call.param("vcode"))
                || System.currentTimeMillis() - sms.getLongValue("sentAt") > TTL) {
            throw new BackendServer.Fail("验证码错误");
        }
        server.state.getJSONObject("sms").remove(phone);
        JSONObject user = BackendServer.find(server.list("users"), "telPhone", phone);
        if (user == null) {
            user = new JSONObject();
            user.put("id", server.newId());
            user.put("telPhone", phone);
            user.put("userName", "用户" + phone.substring(7));
            user.put("inviteCode", UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase());
            user.put("registerType", call.param("registerType"));
            user.put("createdAt", BackendServer.now());
            server.list("users").add(user);
        }
        JSONObject data = new JSONObject();
        data.put("userId", user.getString("id"));
        data.put("token", server.issueToken(user.getString("id")));
        return data;
    }

    /** The service phone, and the agreement text of the asked type (1 privacy, 2 user, 6 community). */
    private static Object agreement(BackendServer server, BackendServer.Call call) {
        JSONObject data = new JSONObject();
        data.put("servicePhone", server.state.getString("servicePhone"));
        String type = call.param("type");
        if (type != null) {
            data.put("content", server.state.getJSONObject("agreements").getString(type));
        }
        return data;
    }
}
