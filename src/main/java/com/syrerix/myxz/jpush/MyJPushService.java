/*
 * Empty subclass of JPush's JCommonService; it inherits all behaviour unchanged.
 */
package com.syrerix.myxz.jpush;

import cn.jpush.android.service.JCommonService;

public class MyJPushService extends JCommonService {

}
