/*
 * Handles callbacks from the WeChat SDK. A successful login response's auth code is exchanged over
 * HTTP for an access token and openid. Those are used to fetch the user's profile, which is
 * reported to the app server and posted as JSON on the "login_weixin" LiveEventBus channel. Share
 * responses only show a toast. The requests run in order through nested success callbacks, and
 * each ends by finishing the activity.
 */
package com.syrerix.myxz.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;

import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Matches the type code of SendAuth responses; onResp compares getType() against it to route
     * login results away from share results.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Parses the launching intent and calls onReq or onResp on this activity, which is the
        // only way the login chain starts.
        MyApplication.iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Passes unless a login failed: a login with ERR_USER_CANCEL skips everything and just
        // finishes, while share responses enter with any code so their outcome can be toasted.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK || baseResp.getType() != RETURN_MSG_TYPE_LOGIN) {
            switch (baseResp.getType()) {
                case RETURN_MSG_TYPE_LOGIN:
                    // The cast holds because only responses whose type equals
                    // RETURN_MSG_TYPE_LOGIN reach this case.
                    SendAuth.Resp newResp = (SendAuth.Resp) baseResp;
                    //获取微信传回的code
                    String code = newResp.code;
                    //获取用户信息
                    getAccess_token(code);
                    break;
                default:
                    switch (baseResp.errCode) {
                        case BaseResp.ErrCode.ERR_SENT_FAILED:
                            MyToast.showCenterShort(WXEntryActivity.this, "分享失败");
                            break;
                        case BaseResp.ErrCode.ERR_OK:
                            MyToast.showCenterShort(WXEntryActivity.this, "分享成功");
                            break;
                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                            MyToast.showCenterShort(WXEntryActivity.this, "取消分享");
                            break;
                        default:
                            MyToast.showCenterShort(WXEntryActivity.this, "");
                            break;
                    }
                    break;
            }

        }
        // Runs on every branch, so this activity never stays on screen; the login requests still
        // complete and call finish again in their callbacks.
        finish();
    }

    //获取access_token
    private void getAccess_token(final String code) {
        //拼接三个参数：id  secret 还有 填写的code
        String path = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID" +
                "&secret=YOUR_WECHAT_APP_SECRET" +
                "&code=" + code +
                "&grant_type=authorization_code";
        // The response body is parsed twice with fastjson: first as WXErrCode to read errcode,
        // then, only if that is 0, as WXResult for the token and openid.
        RestClient.builder().url(path).success(response -> {
            //使用fastjson解析返回的json数据
            WXErrCode result = JSON.parseObject(response, new TypeReference<WXErrCode>() {
            });
            if (result.getErrcode() == 0) {
                WXResult WXResult = JSON.parseObject(response, new TypeReference<WXResult>() {
                });
                //拿到Access_token后，再获取用户信息
                getUserInfo(WXResult.getAccess_token(), WXResult.getOpenid());
            } else {
                finish();
                MyToast.showCenterShort(activity, "获取微信信息失败");
            }
        }).error((code1, msg) -> {
            finish();
        }).failure(() -> {
            finish();
        }).build().get();
    }

    //获取用户信息
    private void getUserInfo(final String access_token, final String openid) {
        //拼接两个参数：ACCESS_TOKEN和openid
        String path = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token +
                "&openid=" + openid;
        // Uses the same two-step parse as the token request; a non-zero errcode toasts a failure
        // and ends the chain.
        RestClient.builder().url(path).success(response -> {
            //使用fastjson解析返回的json数据
            WXErrCode result = JSON.parseObject(response, new TypeReference<WXErrCode>() {
            });
            if (result.getErrcode() == 0) {
                WXUserInfo WXUserInfo = JSON.parseObject(response, new TypeReference<WXUserInfo>() {
                });
                // Reports openid, nickname and avatar to the app server before the profile is
                // broadcast; that request runs on its own and its result does not affect the
                // broadcast.
                openid(WXUserInfo.openid, WXUserInfo.nickname, WXUserInfo.headimgurl);
                if (WXUserInfo != null) {
                    // Subscribers to "login_weixin" receive the whole profile serialized back to a
                    // JSON string.
                    LiveEventBus.get("login_weixin").post(JSON.toJSONString(WXUserInfo));
                    finish();
                } else {
                    finish();
                    MyToast.showCenterShort(activity, "获取微信信息失败");
                }
            } else {
                finish();
                MyToast.showCenterShort(activity, "获取微信信息失败");
            }
        }).error((code1, msg) -> {
            finish();
        }).failure(() -> {
            finish();
        }).build().get();

    }

    /**
     * Sends the WeChat identity to the user/withdraw/openid endpoint as request parameters; the
     * error, failure and request start/end hooks do nothing.
     */
    private void openid(String openid, String username, String headimage) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("openid", openid);
        params.put("username", username);
        params.put("headimage", headimage);

        RestClient.builder()
                .url("user/withdraw/openid")
                .params(params)
                .success(response -> {
                    MyToast.showCenterShort(activity, "提交成功");
                    // The response's msg field is toasted if present; a missing field or
                    // unparsable body is swallowed, leaving only the success toast.
                    try {
                        JSONObject json = new JSONObject(response);
                        ToastUtil.toastShortMessage(json.getString("msg"));
                    } catch (Exception e) {
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                    }

                    @Override
                    public void onRequestEnd() {
                    }
                })
                .build()
                .get();
    }

}
