/*
 * Subclass of fastjson's TypeReference that keeps the generic type BaseDataResponse<LoginBean> for
 * parsing login responses.
 */
package com.syrerix.myxz.ui.activity.login;

import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.bean.login.LoginBean;
import com.syrerix.myxz.net.result.BaseDataResponse;

class LoginResponseType extends TypeReference<BaseDataResponse<LoginBean>> {
}
