/*
 * Holds the server endpoint paths as relative strings with no host. Two shapes appear:
 * "/api/<module>/<action>" and "/<Resource>/<action>" with a capitalised resource name. Every
 * field is a public static final String, and so a compile-time constant that Java copies into the
 * classes that use it, so those classes must be recompiled after a path changes.
 */
package com.dorredex.newmall.utils;

public class MallHttpUtil {
    //登录
    public static final String LOGIN = "/api/login/login";
    // 验证码
    public static final String SENDSMS = "/api/login/mobileSms";
    // 注册
    public static final String REGISTERSAVE = "/api/webmember/registersave";
    // 退出登录
    public static final String LOGOUT = "/api/login/logout";
    // 获取用户信息
    public static final String MEMBERINFO = "/api/member/memberInfo";
    // 保存用户信息
    public static final String SAVEPROFILE = "/api/member/saveprofile";
    // 二维码绑定
    public static final String QRCODE = "/api/member/qrCode";
    // 保存密码设置
    public static final String SAVEPASSWORD2 = "/api/member/savepassword2";
    // 修改密码
    public static final String FORGETPASSBYMOBILE = "/api/login/forgetPassByMobile";
    // 私有协议
    public static final String PROTOCOL = "/api/login/protocol";
    // 首页请求
    public static final String RECOMMENDINLISTS = "/api/net/recommendInLists";
    // 版本更新
    public static final String UPDATE = "/api/login/getversion";

    public static final String SYSTEMINFO = "/api/login/system_info";
    /**
     * The name ends in READ but the path action is membertop.
     */
    public static final String MEMBERREAD = "/api/member/membertop";
    // 公告
    public static final String NOTICE = "/api/notice/notice";
    /**
     * From here, paths use the capitalised resource style without the /api prefix.
     */
    public static final String ORDERSCANCEL = "/Orders/cancel";
    public static final String GOODSCOMMENTPAGEREAD = "/GoodsCommentPage/read";
    /**
     * A generic name whose path is /MemberQrCode/read, which is separate from QRCODE's
     * /api/member/qrCode.
     */
    public static final String READ = "/MemberQrCode/read";
    public static final String INDEXREAD = "/Index/read";

    public static final String CFGSITE = "/Cfg/site";

    /**
     * A generic name that points at the Feedback resource.
     */
    public static final String INSERT = "/Feedback/insert";
    public static final String EXPRESSADDRESSLIST = "/ExpressAddress/list";
    public static final String EXPRESSADDRESSREAD = "/ExpressAddress/read";
    public static final String EXPRESSADDRESSDELE = "/ExpressAddress/dele";
    public static final String EXPRESSADDRESSEDIT = "/ExpressAddress/edit";
    public static final String EXPRESSADDRESSINSERT = "/ExpressAddress/insert";
    public static final String CFGREAD = "/Cfg/read";
    public static final String ORDERSRECEIVEREDIT = "/OrdersReceiver/edit";
    /**
     * All trade actions share the /api/trade/ prefix.
     */
    public static final String BUYTRADE = "/api/trade/buytrade";
    public static final String BUYINFO = "/api/trade/buyinfo";
    public static final String OKBUYTRADE = "/api/trade/okbuytrade";
    public static final String REMITBUYTRADE = "/api/trade/remitbuytrade";
    public static final String CANCELTRADE = "/api/trade/canceltrade";
    public static final String VIEWBUYTRADE = "/api/trade/viewbuytrade";
    public static final String GOODSFAVORITELIST = "/GoodsFavorite/list";

    /**
     * Posts to savepassword, a different path from SAVEPASSWORD2's savepassword2.
     */
    public static final String EDITPASSWORDSETTING = "/api/member/savepassword";
    public static final String GETNOTICE = "/api/index/getnotice";
    public static final String TRADEPAGE = "/api/trade/tradePage";
    public static final String AUTHREALNAME = "/api/shiming/authRealName";
    /**
     * Maps to /api/trade/index, while TRADESTART below maps to /api/trade/start.
     */
    public static final String TRADESTARTPAGE = "/api/trade/index";
    public static final String SETNICKNAME="/Member/setNickname";

    public static final String UNPAIDORDER="/UnPaidOrdersPage/payConfirm";
    public static final String UNPAIDORDERSPAY="/UnPaidOrders/pay";
    public static final String ORDERSREAD="/Orders/read";

    //msg
    public static final String MESSAGESYSLIST="/MessageSys/list";
    public static final String MESSAGESYSREADINSERT="/MessageSysRead/insert";
    /**
     * Despite the MESSAGESYS prefix in the name, the path uses the MessageLogistics resource.
     */
    public static final String MESSAGESYSLOGISTICSLIST="/MessageLogistics/list";
    public static final String MESSAGESYSLOGISTICSSETSTATUS="/MessageLogistics/setStatus";

    //物流信息
    public static final String LOGISTICS="/LogisticsCo/list";

    /**
     * Despite the LIST suffix, the path action is read.
     */
    public static final String SHOPPINGINTRODUCTIONLIST="/ShoppingIntroduction/read";
    public static final String SEARCHKEYWORDDELE="/SearchKeyword/dele";
    public static final String SEARCHLIST="/Search/list";

    //币企点
    public static final String WITHDRAW = "/api/finance/withdraw";
    /**
     * Paired with WITHDRAW under the same /api/finance/ prefix.
     */
    public static final String WITHDRAWSAVE = "/api/finance/withdrawsave";
    //币企点金流水
    public static final String FINANCEINFO = "/api/finance/info";
    //二元期权每日上榜排行
    public static final String DAILYPROFITLIST="/api/index/dailyProfitList";
    public static final String BUYTRADEPAGE="/api/trade/buyTradePage";
    //币暂存解冻记录
    public static final String PARTAKEPROFIT="/api/index/partakeProfit";
    //币暂存当前冻结金额、昨日收益
    public static final String USERDAILYPROFIT="/api/finance/userDailyProfit";
    //公告详情
    public static final String NOTICEDETAILS="/api/notice/noticedetails";
    //公告发布
    public static final String STOPBUYTRADE="/api/notice/savesend";
    //开始交易、已开始交易、暂停交易
    public static final String TRADESTART="/api/trade/start";
}
