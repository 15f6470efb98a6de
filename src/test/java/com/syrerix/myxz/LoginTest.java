/*
 * Robolectric tests of login. SplashActivity routes to LoginActivity or MainActivity according to
 * the stored is_login flag. The login flow runs through captcha, SMS code and the agreement
 * checkbox against a backend started with no logged-in user. Tests read the captcha and SMS code
 * straight from the backend state, drive LoginActivity through a view binding attached to its
 * content view, and then check what was stored in the backend and in DBSharedPreferences. The
 * agreement links are followed into WebViewActivity to confirm which text each one loads.
 */
package com.syrerix.myxz;

import static com.syrerix.myxz.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.databinding.ActivityLoginBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.ui.activity.MainActivity;
import com.syrerix.myxz.ui.activity.WebViewActivity;
import com.syrerix.myxz.ui.activity.login.LoginActivity;
import com.syrerix.myxz.ui.activity.login.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String PHONE = "13912345678";
    /**
     * The backend's state object is read and changed directly to get and insert captchas, SMS
     * codes and tokens.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Started without a user, so the app begins logged out.
        server = Backend.start();
    }

    @Test
    public void freshInstallStartsAtLoginAndStoredLoginAtMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen decides after a delay, so the test waits until it is finishing before
        // reading the activity it started.
        Backend.await(splash::isFinishing);
        next(splash, LoginActivity.class);

        // Setting the stored is_login flag is enough to make the next splash screen go to
        // MainActivity.
        DBSharedPreferences.getPreferences().saveResultBoolean("is_login", true);
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await(again::isFinishing);
        next(again, MainActivity.class);
    }

    @Test
    public void newUserLogsInWithCaptchaAndSmsCode() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = binding(activity);
        // The captcha image is loaded asynchronously, and the wait makes sure the backend has
        // issued a captcha before its key is read.
        Backend.await(() -> binding.ivCode.getDrawable() instanceof BitmapDrawable);
        // The captcha text is the key of the only entry in the backend's "captchas" map.
        String captcha = server.state.getJSONObject("captchas").keySet().iterator().next();

        binding.etMobile.setText(PHONE);
        binding.etVc.setText(captcha);
        binding.btnGetCode.performClick();
        Backend.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful SMS request removes the captcha, so each captcha can be used only once.
        assertTrue("captcha is used up", server.state.getJSONObject("captchas").isEmpty());

        binding.etCode.setText(Backend.smsCode(PHONE));
        assertTrue(binding.btnLogin.isEnabled());
        // layoutChoose ticks the agreement checkbox, which login requires.
        binding.layoutChoose.performClick();
        binding.btnLogin.performClick();
        Backend.await(activity::isFinishing);

        Intent next = next(activity, MainActivity.class);
        JSONObject user = BackendServer.find(server.list("users"), "telPhone", PHONE);
        assertNotNull(user);
        DBSharedPreferences prefs = DBSharedPreferences.getPreferences();
        assertEquals(user.getString("id"), prefs.getResultString("uid", ""));
        // The stored token must be a key in the backend's token map, pointing at the new user's
        // id.
        assertEquals(user.getString("id"), server.state.getJSONObject("tokens").getString(prefs.getResultString("token", "")));
        assertTrue(prefs.getResultBoolean("is_login", false));
    }

    @Test
    public void loginChecksPhoneCodeAndAgreement() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = binding(activity);

        // A 10-digit number is refused on the phone, before any request is made.
        binding.etMobile.setText("1391234567");
        binding.etVc.setText("1234");
        binding.btnGetCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        binding.etMobile.setText(PHONE);
        // A two-character captcha is likewise refused locally.
        binding.etVc.setText("12");
        binding.btnGetCode.performClick();
        assertEquals("请输入正确图形验证码", ShadowToast.getTextOfLatestToast());

        // The login button stays disabled until a code has been typed, but a click on it still
        // shows the missing-code toast.
        assertTrue("login stays disabled without a code", !binding.btnLogin.isEnabled());
        binding.btnLogin.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        binding.etCode.setText("123456");
        binding.btnLogin.performClick();
        assertEquals("请先同意用户协议", ShadowToast.getTextOfLatestToast());
        // None of these checks reached the backend, so no SMS was recorded.
        assertTrue(server.state.getJSONObject("sms").isEmpty());
    }

    @Test
    public void wrongSmsCodeOrCaptchaIsRefused() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = binding(activity);
        binding.etMobile.setText(PHONE);
        binding.etVc.setText("abcd");
        binding.btnGetCode.performClick();
        Backend.await(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong captcha records no SMS for the phone and leaves the button usable.
        assertNull(server.state.getJSONObject("sms").get(PHONE));
        assertTrue("the code may be asked for again", binding.btnGetCode.isEnabled());

        // Inserts a known captcha directly into the backend, valued at a time one minute ahead, so
        // the second request passes.
        server.state.getJSONObject("captchas").put("4321", System.currentTimeMillis() + 60_000);
        binding.etVc.setText("4321");
        binding.btnGetCode.performClick();
        Backend.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = Backend.smsCode(PHONE);
        // Picks a six-digit code that is certain to differ from the real one.
        binding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        binding.layoutChoose.performClick();
        binding.btnLogin.performClick();
        Backend.await(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!activity.isFinishing());
        // A failed login creates no user and keeps the login screen open.
        assertNull(BackendServer.find(server.list("users"), "telPhone", PHONE));
    }

    @Test
    public void agreementLinksShowTheirText() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView agreement = binding(activity).tvAgreement;
        // The agreement text carries clickable spans, which are invoked directly in place of
        // touching the text.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        String[] expected = {"美音星品用户协议", "隐私条款"};
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(agreement);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // Each link starts WebViewActivity, which is built from the captured intent to see the
            // HTML it loads.
            WebView webView = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get()
                    .findViewById(R.id.webView1);
            Backend.await(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
            String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
            assertTrue(html, html.contains(expected[i]));
        }
        // The final count check catches a missing link, which the loop alone would miss.
        assertEquals(2, links.length);
    }

    /**
     * Binds the generated view binding to the content view that the activity has already inflated,
     * giving typed access to its views.
     */
    private static ActivityLoginBinding binding(LoginActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ActivityLoginBinding.bind(content.getChildAt(0));
    }
}
