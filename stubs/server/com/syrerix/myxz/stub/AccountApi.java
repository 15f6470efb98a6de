// Stand-in backend: the daily sign-in, the bank withdrawal of the red-packet balance and the pay
// password, for the screens that nothing else in the app starts.
package com.syrerix.myxz.stub;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;

class AccountApi {

    static void register(BackendServer server) {
        server.route("signs/price/findDay", call -> signs(server, call.user()));
        server.route("signs/price/signIn", call -> signIn(server, call.user()));
        server.route("user/balance/withdrawRate", call -> server.state.getJSONObject("account").getFloat("withdrawRate"));
        server.route("user/balance/withdraw", call -> withdraw(server, call));
        server.route("sys/user/updatePassWord", call -> payPassword(server, call));
    }

    /** The days signed in a row (0 once a day is missed), whether today is signed, each day's reward. */
    private static Object signs(BackendServer server, JSONObject user) {
        JSONObject record = server.state.getJSONObject("account").getJSONObject("signs").getJSONObject(user.getString("id"));
        LocalDate today = LocalDate.now();
        boolean signedToday = record != null && today.toString().equals(record.getString("last"));
        boolean running = signedToday || record != null && today.minusDays(1).toString().equals(record.getString("last"));
        JSONObject data = new JSONObject();
        data.put("signs", running ? record.getIntValue("days") : 0);
        data.put("nowDay", signedToday ? 1 : 0);
        data.put("dayPrice", server.state.getJSONObject("account").getJSONArray("dayPrice"));
        return data;
    }

    /** Signs today once: the run goes on from yesterday (a new week after the seventh day) and pays that day's reward. */
    private static Object signIn(BackendServer server, JSONObject user) {
        JSONObject data = (JSONObject) signs(server, user);
        if (data.getIntValue("nowDay") == 1) {
            throw new BackendServer.Fail("今天已经签到过了");
        }
        int days = data.getIntValue("signs") % 7 + 1;
        JSONObject record = new JSONObject();
        record.put("days", days);
        record.put("last", LocalDate.now().toString());
        server.state.getJSONObject("account").getJSONObject("signs").put(user.getString("id"), record);
        JSONObject price = (JSONObject) data.getJSONArray("dayPrice").get(days - 1);
        server.coins(user, new BigDecimal(price.getString("reward")), "签到奖励");
        return days;
    }

    /** Sends red-packet balance to a bank card: the phone's SMS code, at least 10 yuan, within the balance; the fee comes off the payout. */
    private static Object withdraw(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        checkSmsCode(server, call.required("telPhone"), call.required("vcode"));
        BigDecimal nums = new BigDecimal(call.required("nums"));
        if (nums.compareTo(BigDecimal.TEN) < 0) {
            throw new BackendServer.Fail("提现金额不能少于10元");
        }
        if (nums.compareTo(BackendServer.coinBalance(user)) > 0) {
            throw new BackendServer.Fail("余额不足");
        }
        server.coins(user, nums.negate(), "银行卡提现");
        BigDecimal fee = nums.multiply(new BigDecimal(server.state.getJSONObject("account").getString("withdrawRate")));
        JSONObject withdrawal = server.record("withdrawals", user.getString("id"));
        withdrawal.put("kind", "coin");
        withdrawal.put("amount", nums.setScale(2).toPlainString());
        withdrawal.put("fee", fee.setScale(2, BigDecimal.ROUND_UP).toPlainString());
        withdrawal.put("way", "bank");
        withdrawal.put("bankNo", call.required("bankNo"));
        withdrawal.put("bankName", call.required("bankName"));
        withdrawal.put("bankAccountName", call.required("bankAccountName"));
        withdrawal.put("status", "0");
        return null;
    }

    /** Sets the 6-digit pay password of the user whose phone got the SMS code. */
    private static Object payPassword(BackendServer server, BackendServer.Call call) {
        JSONObject user = call.user();
        String phone = call.required("phone");
        if (!phone.equals(user.getString("telPhone"))) {
            throw new BackendServer.Fail("请使用绑定的手机号");
        }
        checkSmsCode(server, phone, call.required("code"));
        String password = call.required("password");
        if (!password.matches("\\d{6}")) {
            throw new BackendServer.Fail("请输入6位数字的密码");
        }
        user.put("payPassword", password);
        return null;
    }

    private static void checkSmsCode(BackendServer server, String phone, String code) {
        JSONObject sms = server.state.getJSONObject("sms").getJSONObject(phone);
        if (sms == null || !sms.getString("code").equals(code)) {
            throw new BackendServer.Fail("验证码错误");
        }
        server.state.getJSONObject("sms").remove(phone);
    }
}
