/*
 * Serializable holder of three public string fields, read and set directly, with no accessors.
 */
package com.syrerix.myxz.wxapi;

import java.io.Serializable;

public class WXUserInfo implements Serializable {
    public String openid;
    public String nickname;
    public String headimgurl;
}
