/*
 * Holds the client's network addresses as string constants and nothing else: two base addresses, a
 * long run of relative endpoint paths grouped by feature area under Chinese section banners, and
 * two absolute upload addresses. Every path is relative except the two upload addresses, which
 * carry their own scheme, host and port and so are complete on their own. Both base values end
 * with a slash and no relative path starts with one, so joining a base and a path with plain
 * string concatenation yields exactly one separator; for example, base plus "sys/banner/list" ends
 * in ":4001/sys/banner/list". The class holds no methods, no mutable state and no ordering between
 * calls; any code that picks a base, joins it with a path and sends the request lives in other
 * classes.
 */
package com.syrerix.myxz.net.configs;

/**
 * Every field is a public static final String set from a literal, which makes each one a
 * compile-time constant. Code that reads them receives the literal value when that code is
 * compiled, so changing a path means rebuilding every module that uses it. No constructor is
 * declared, so Java supplies a default public one, but an instance carries no state of its own.
 * Some labels repeat with different paths: VIDEO_USER_HOME and ATTENTION_LIST both carry the
 * comment for a follow list, yet they point to "video/attentionList" and
 * "user/attention/attention". Choose between such constants by their path, not by their comment.
 * Apart from the two upload addresses, each value is a path relative to a base address.
 */
public class NetApi {
///////////////////////////base_url //////////////////////////////////
      public static final String BASE_URL = "http://203.0.113.10:4001/";
// 测试地址
      public static final String BASE_URL_TEST = "http://172.31.172.45:4001/";
///////////////////////////登陆模块//////////////////////////////////
    //获取验证码
    public static final String GET_VERIFY = "sys/phonecode/getVerify";
    //发送短信验证码
    public static final String SMS = "sys/phonecode/sendNew";
    //是否完善新用户信息接口
    public static final String IS_COMPLETE = "sys/browse/newUserIsComplete";
    //完善新用户信息接口
    public static final String  NEW_ADVERT_DOWNLOAD = "sys/browse/newUserAdvertDownload";
    //用户协议
    public static final String AGREEMENT_INFO ="sys/agreement/info";
    //验证码登录
    public static final String CODE_LOGIN = "login/vCode";
    //普通提成
    public static final String USUAL_AWARD = "sys/user/usualAward";
    //普通任务的完成提成
    public static final String USUAL_TASK = "sys/task/findTask";
    //普通任务-我的关注
    public static final String USUAL_TASK_HW = "sys/user/usualTaskHuaWei";

///////////////////////////首页模块//////////////////////////////////
    //轮播图获取接口
    public static final String BANNER = "sys/banner/list";
    //轮播图-视频
    public static final String BANNER_VIDEO = "sys/banner/videoPage";
    //轮播图-商城
    public static final String BANNER_SHOP = "shop/page/banner";
    //我的-轮播图
    public static final String BANNER_MINE = "sys/banner/myPage";
    //    活动页轮播图
    public static final String BANNER_CENTER = "sys/banner/activePage";
    //    版本更新接口
    public static final String VERSION_INFO = "sys/version/getNo";
    //    打开应用
    public static final String OPEN_APP = "sys/app/open";
///////////////////////////分类模块////////////////////////////////////
    //获取平台分类的信息
    public static final String TWO_LEVEL = "goods/category/twoLevel";
    //三级分类获取标题
    public static final String CATEGORY_TITLE = "goods/category/title";
    //首页在线广告查询接口
    public static final String ADVERT_DOWNLOAD = "sys/browse/downloadEncryption";
    //首页点击浏览广告
    public static final String LOOK_AD = "sys/browse/advertOrder";
    //首页点击广告是否领取赏金
    public static final String BROWSE_ADVERT_AWARD = "user/advert/priceOne";
    //三级分类获取二级分类信息
    public static final String ONE_LEVEL = "goods/category/oneLevel";
    //获取三级分类下的商品
    public static final String CATEGORY = "goods/category/goods";
    //获取三级分类下的最上面的标题，有商品数据传下面，没有就传二级、一级行业
    public static final String CATEGORY_TITLEGOODS = "goods/category/titleGoods";

///////////////////////////视频模块////////////////////////////////////
  //新增视频
    public static final String VIDEO_PUBLISH = "video/save";
    //主分类视频列表
    public static final String VIDEO_CATE = "video/categoryVideo";
    //小视频首页列表
    public static final String VIDEO_HOME = "video/videoHomeList";
    //单次提现金额
    public static final String ONE_PRICE = "user/withdraw/onePrice";
    //原创作者-最新视频
    public static final String ORIGINAL_LAST_VIDEO = "author/lastVideo";
    //原创作者-我的视频删除
    public static final String VIDEO_DEL = "video/delete";
    //原创作者-点赞/取消点赞
    public static final String ORIGINAL_LIKE = "author/thumbs";
    //用户观看视频信息接口
    public static final String VIDEO_ADD_BROWSE = "sys/browse/video";
    //我的视频列表
    public static final String ORIGINAL_MY_VIDEO = "author/myVideo";
    //视频查看商品信息
    public static final String GOODS_INFO = "video/goods/info";
    //视频的评价列表
    public static final String VIDEO_COMMENT_LIST = "video/valuate/list";
//    视频评论回复
    public static final String VIDEO_COMMENT_REPLY = "video/valuate/reply";
//    视频评论添加
    public static final String VIDEO_COMMENT_ADD = "video/valuate/save";
//    视频评论点赞
    public static final String VIDEO_LIKE = "video/thumbs/saveCancel";
    //原创作者-获取我的视频详情信息
    public static final String VIDEO_INFO = "video/info";
    //原创作者-原创作者-视频分析
    public static final String ORIGINAL_ANALYSIS = "author/findAnalysis";
  //搜索视频列表
    public static final String VIDEO_SEARCH = "video/searchList";
    //热门话题
    public static final String VIDEO_HOT_TOPIC = "video/category/hot";
    //教学视频开始/结束播放
    public static final String VIDEO_END = "teach/video/end";
    /**
     * Pairs with VIDEO_END just above, and the shared comment covers both the start and the end of
     * playback. Both paths sit under "teach/video/", the same prefix as AV_INFO and VIDEO_OVER, so
     * all four reach the same server section. Only the last segment, "start" or "end", tells the
     * two apart.
     */
    public static final String VIDEO_START = "teach/video/start";
    /**
     * Sits under the "video/" prefix, which keeps it apart from BLACK_ADD_CANCEL further down.
     * That constant points to "user/black/saveOrCancel" under the user prefix. The two are
     * different paths, so one cannot be swapped for the other.
     */
    public static final String VIDEO_BLACK = "video/black";
    //视频举报
    public static final String VIDEO_REPORT = "sys/report/save";
    //原创作者-商品答题
    public static final String  GOODS_ANSWER= "video/goods/goodsAnswer";
    //商品详情中的评价
    public static final String GOODS_COMMENTS = "video/goods/evaluateList";
    //商品赏金
    public static final String GOODS_AWARD = "video/goods/goodsAward";
    //商品浏览记录
    public static final String GOODS_HISTORY = "sys/user/goodsInfoHistory";
    //删除商品浏览记录
    public static final String GOODS_HISTORY_DEL = "sys/user/delHistory";
    //商品浏览记录数量
    public static final String GOODS_HISTORY_NUM = "sys/user/historyNumber";
    //商品浏览
    public static final String GOODS_BROWSE = "sys/browse/goods";
//   原创作者-作者信息审核
    public static final String ORIGINAL_AUTH_INFO =  "author/findAuthUserInfo";
    //教学视频列表
    public static final String AV_INFO = "teach/video/list";
    //教学视频是否已领取
    public static final String VIDEO_OVER = "teach/video/isDraw";
    //转发赏金
    public static final String GOODS_SHARE = "video/goods/goodsShare";
    //关注列表
    public static final String VIDEO_USER_HOME = "video/attentionList";

 ///////////////////////////原创作者模块//////////////////////////
    //原创作者-教学视频
    public static final String ORIGINAL_STUDY = "author/teachVideo";
    //原创作者-我的个人资料录入
    public static final String ORIGINAL_SUBMIT_AUTH = "author/fineAuthorCommit";
    //原创作者-我的提现
    public static final String ORIGINAL_CASH_OUT = "author/withdraw";
//    原创作者-企业认证信息
    public static final String ORIGINAL_COMPANY_AUTH_INFO =  "author/companyAuthInfo";
//    原创作者-企业认证提交
    public static final String ORIGINAL_SUBMIT_COMPANY_AUTH =  "author/companyAuthCommit";
//   原创作者-首页数据提现
   public static final String ORIGINAL_CASH_INFO =  "author/findWithdraw";
  //原创作者-提现记录列表
    public static final String ORIGINAL_CASH_RECORD = "author/withdrawRecord";


///////////////////////////消息模块////////////////////////////////////
    //系统消息列表
    public static final String SYS_MSG_LIST = "sys/message/messageList";
    //消息条数接口
    public static final String MSG_NUM = "sys/message/count";
    //消息详情
    public static final String MESSAGE_INFO = "sys/message/messageInfo";

//////////////////////////////////账单模块///////////////////////////////////////
    //    首页任务提现
    public static final String BALANCE = "user/balance/info";
    //    首页任务提现详情
    public static final String BALANCE_DETAILS_MEIBI = "user/balance/consumer";
//    用户提现
    public static final String CASH = "user/balance/withdraw";
//    提现比率
    public static final String CASH_RATE = "user/balance/withdrawRate";
    //同梅兑提现进度条
    public static final String BALANCE_DETAILS = "user/withdraw/cashList";
////////////////////////新增dialog模块/////////////////////////////////
    //新增梅币弹窗接口
    public static final String INFO_RED_BAG = "user/redPacket/info";
    //领取红包
    public static final String RECEIVE_RED_BAG = "user/redPacket/receive";
    //赠送弹窗
    public static final String SEND_RED_BAG = "user/redPacket/send";
///////////////////////////我的模块////////////////////////////////////
    //提交问卷
    public static final String QUESTIONNAIRE = "user/source/save";
    //问卷调查
    public static final String QUESTIONNAIRE_SOURCE = "user/source/list";
    //退单查询订单
    public static final String ORDERINFO_NUM = "order/orderinfo/state";
    //退单申请列表
    public static final String ORDER_REFUND = "order/orderinfo/refund";
    //今日提现状态是否可以提现
    public static final String IS_DRAW = "app/award/isDraw";
    // 抽奖转盘内的提现
    public static final String GET_CASH = "app/award/getCash";
    //抽奖
    public static final String GET_AWARD = "app/award/getAward";
    //点击分享海报裂变后的-成功赏金接口
    public static final String IS_DRAWARD = "app/award/isDrawAward";
    //获取抽奖活动截图信息
    public static final String BANNER_URL = "sys/app/bigWheelUrl";
  // 获取抽奖规则地址
    public static final String LOTTERY_URL = "sys/app/lotteryUrl";
    //隐私协议以及其他
    public static final String EXPLAIN = "sys/customer/explain";
    /**
     * Shares the "sys/customer/" prefix with EXPLAIN on the line above and differs only in its
     * last segment, "cus". It has no comment of its own in the grouping. Only its name and its
     * path identify it.
     */
    public static final String KEDU = "sys/customer/cus";
    //  获取订单赏金规则接口
    public static final String AWARD_RULE = "sys/user/awardRule";
    // 我的观澜-我的收益 0元新增
    public static final String MY_INCOME = "sys/user/myIncomeNew";
    // 我的观澜-我的收益 根据user id
    public static final String AWARD_STATUS = "sys/app/awardStatus";
  //    观澜梅币售卖流水记录
    public static final String MY_CASH = "user/withdraw/myCash";
   // 草大师赏金
    public static final String AWARDBOX = "app/award/box";
    //    获取用户是否广告唯一码口令广告弹窗
    public static final String ADVER_LINMIT = "sys/browse/advertLimit";
    //    获取微信公众号的openid
    public static final String WEIXIN_OPENID = "user/withdraw/openid";
//    广告口令
    public static final String ADVERT_STR = "user/advert/password";
//    用户创建时间
    public static final String CREATE_TIME = "sys/user/userCreateTime";
//    广告下载或广告列表奖励 改造后梅币广告奖励 新人活动
    public static final String MARK = "user/advert/mark";
    /**
     * Unlike nearly every other constant here, this name is in camel case rather than upper case,
     * so references must use exactly this spelling. Its path sits under "sys/browse/", not under
     * the "sys/user/" prefix that INVITEE_USER and INVITEE_NUM use, even though the names are
     * alike.
     */
    public static final String inviteeUserAward = "sys/browse/inviteeUserAward";
//    商品运费
    public static final String GOODS_FREIGHT  = "video/goods/getGoodsFreight";
//    提现
    public static final String CASH_OUT  = "user/withdraw/cashOut";
//  我的上级手机号
    public static final String MY_SHANGJI = "sys/user/userTelPhone";
//    用户token过期
    public static final String USERCODE = "sys/user/userCode";
    //    任务新人点击次数领取奖励接口
    public static final String CLICK_NUM = "user/advert/clickNum";
    /**
     * Uses the same "user/advert/" prefix as CLICK_NUM above and IS_CLICK below, which sit beside
     * it in the new-user task group. Its last segment, "cashOne", sets it apart from
     * BROWSE_ADVERT_AWARD, whose path is "user/advert/priceOne". The two must not be confused.
     */
    public static final String WATCH = "user/advert/cashOne";
    //新人任务是否点击接口
    public static final String IS_CLICK = "user/advert/isClickAdvert";
    // 全民推广-我的粉丝数量
    public static final String MY_FRIEND = "sys/user/myFriendEnd";
    // 草大师播放视频的状态
    public static final String ETISSHOW = "sys/user/isShowNew";
    //我的提现
    public static final String FIND_CASH = "user/withdraw/findIsCash";
// 微信账号绑定状态
    public static final String FIND_ACCOUNT = "user/withdraw/findAccount";
    //    用户设置支付密码
    public static final String SET_PAY_PWD = "sys/user/updatePassWord";
//  用户明细
    public static final String RECORD = "user/withdraw/record";
//  同梅兑提现页面
    public static final String RECORD_CASH = "user/withdraw/recordCash";
    //    观澜家园-全民推广-普通广告
    public static final String PRICE_ADVERT = "my/price/advert";
    //    观澜家园-全民推广-梅币商品
    public static final String PRICE_GOODS = "my/price/goods";
    //    观澜家园-全民推广-同梅兑
    public static final String MEIYIN_PRICE = "user/withdraw/meiyinPrice";
    //提现,积分兑换 签到赏金
    public static final String SINGS_PRICE_SINGIN = "signs/price/signIn";
    //    观澜家园-分享绑定邀请关系
    public static final String INVITE  = "sys/user/invited";
    //    提交邀请信息
    public static final String YQ_SUBMIT = "sys/user/submit";
    //观澜订单提交
    public static final String ORDER_SUBMIT = "order/orderinfo/commit";
    // 删除地址
    public static final String ADDRESS_DELETE = "user/address/delete";
    // 修改地址
    public static final String ADDRESS_EDIT = "user/address/update";
    // 地址列表
    public static final String ADDRESS_LIST = "user/address/list";
    // 保存地址
    public static final String ADDRESS_SAVE = "user/address/save";
    // 查看是否可以抵扣
    public static final String CAN_DEDUCT = "order/orderinfo/canDeduct";
    // 签到天数查询
    public static final String SINGS_FIND_DAY = "signs/price/findDay";
    // 观澜-我的好友列表
    public static final String FRIENDS = "user/attention/friend";
    // 输入我推荐人手机号过后绑定关系
    public static final String INVITEE_USER = "sys/user/inviteeUser";
    // 观澜-我的邀请数量
    public static final String INVITEE_NUM = "sys/user/inviteeNum";
    // 商城实时搜索关键词
    public static final String REAL_TIME_KEY = "shop/page/realTimeKey";
    // 视频分享链接
    public static final String SHARE_VIDEO_URL = "sys/app/videoShareUrl";
    // 观澜-我的-购物流水
    public static final String SEARCH_GOODS_ORDER = "shop/page/goodsOrder";
    // 商城新关键词
    public static final String NEW_KEY = "shop/page/newKey";

    ///////////////////////////用户信息模块////////////////////////////////////
        //登陆/注册/查询信息
        public static final String USER_INFO = "sys/user/info";
        //更新用户信息
        public static final String EDIT_USER = "sys/user/update";
        //更新用户头像
        public static final String EDIT_USER_HEAD = "sys/user/updateHead";
        //更新用户生日
        public static final String EDIT_USER_BIRTH = "sys/user/updateBirth";
        //意见反馈
        public static final String FEEDBACK = "sys/feedback/save";
        //新增分类
        public static final String ADD_CATE = "video/category/add";
        //所有分类
        public static final String ALL_CATE = "video/category/AllCategory";
        //我的分类
        public static final String MY_CATE = "video/category/myCategory";
        //文件上传
        public static final String UPLOAD_IMG = "http://upload.example:9999/upload/imagesUpload";
        /**
         * Like UPLOAD_IMG above, this is a full address with its own scheme, host and port, so it
         * has to be used as it stands, not appended to BASE_URL or BASE_URL_TEST. Doing so would
         * put a second scheme and host inside the address. It shares host and port with UPLOAD_IMG
         * and differs only in its final segment, "videoUpload" instead of "imagesUpload".
         */
        public static final String UPLOAD_VIDEO = "http://upload.example:9999/upload/videoUpload";
        //分享链接
        public static final String SHARE_URL = "sys/app/shareUrl";

///////////////////////////新增关注粉丝模块////////////////////////////////////
     //关注
    public static final String  USER_ATTENTION = "user/attention/saveCancel";
    //移除粉丝
    public static final String DEL_FANS = "user/attention/cancelFans";
    //拉黑/取消拉黑
    public static final String BLACK_ADD_CANCEL = "user/black/saveOrCancel";
    //收藏/取消收藏
    public static final String COLLECT_VIDEO = "video/collect/saveCancel";
    //梅因赏金动态
    public static final String DYNAMIC_MSG = "sys/message/mutualList";
    //关注列表
    public static final String ATTENTION_LIST = "user/attention/attention";
    //粉丝
    public static final String FANS_LIST = "user/attention/fans";
///////////////////////////新增优惠券模块////////////////////////////////////
    //输入框失去焦点后获取优惠券接口
    public static final String COUPON_INFO = "user/coupon/info";
    // 可提现金额金额+累计同梅兑参与人数查询接口
    public static final String CASH_WITH_DRAW = "user/withdraw/cashWithdraw";
   //查询我的优惠券
    public static final String COUPON_COUNT = "user/coupon/count";
   // 去付款
    public static final String ORDER_PAY = "sys/pay/order";
    //    计数接口
    public static final String KS = "sys/census/add";
//    广告弹框webview链接
    public static final String DAN_MU = "video/advert";


///////////////////////////梅印商城模块////////////////////////////////////
    //首页分类
    public static final String TOPIC = "video/category/list";
    //轮播图
    public static final String BANNER_INFO = "sys/banner/info";
    //限时抢购
    public static final String SHOP_LIMIT = "shop/page/limitGoods";
    //热门商品
    public static final String SHOP_HOT = "shop/page/hotGoods";
    //购物车列表
    public static final String CAR_LIST = "shop/car/findSopCar";
    //订单列表
    public static final String ORDER_LIST = "order/orderinfo/list";
    //商铺订单列表
    public static final String ORDER_SALE_LIST = "order/orderinfo/saleList";
    //订单详情
    public static final String ORDER_INFO = "order/orderinfo/details";
    //下单
    public static final String CAR_ORDER = "shop/car/orderShopCar";
    //加入购物车或者直接购买
    public static final String ADDCAR_SHOP = "shop/car/addSopCar";
    //订单-商品收藏
    public static final String COLLECT_GOODS = "collect/saveCancelGoods";
    //我的收藏列表
    public static final String COLLECT_GOODS_LIST = "collect/goodsPage";
    //订单-取消订单
    public static final String ORDER_CANCEL = "order/orderinfo/cancel";
   //订单-取消付款
    public static final String ORDER_CANCEL_PAY = "order/orderinfo/cancelOrderPay";
////    订单-待分享提醒
    public static final String ORDER_REMIND = "order/orderinfo/reminder";
   //订单-确认收货
    public static final String ORDER_RECEIVE = "order/orderinfo/confirm";
  //订单-商品评价确认
    public static final String ORDER_COMMENT = "order/orderinfo/evaluate";
    //购物车商品数量-加
    public static final String CAR_GOODS_ADD = "shop/car/addShopCarCount";
    //购物车商品数量-减
    public static final String CAR_GOODS_MIN = "shop/car/minShopCarCount";
    //订单-物流信息
    public static final String ORDER_LOGISTIC = "order/orderinfo/logistic";
    //删除购物车商品
    public static final String DELETE_GOODS = "shop/car/delSopCarById";

}
