/*
 * Collects the server route strings for the mobile backend as constants. Each one joins the shared
 * prefix serverHead with a controller and action, so login becomes "index.php/mobile/login/index".
 * No entry contains a scheme or host. Most use the path form mobile/<controller>/<action>, while a
 * few use the query form ?act=...&op=... or stop at the bare prefix. Several field names share one
 * path, and controller case varies (Mystock and mystock both appear), so find a route by its
 * string value rather than by its field name.
 */
package com.evvaza.hepos.bridge.data.repository;

/**
 * Interface fields are implicitly public static final. Each value here is built only from string
 * literals and serverHead, so it is a compile-time constant that the compiler copies into every
 * class that reads it; after changing a path, those classes must be recompiled too.
 */
public interface Apis {

    /**
     * Ends with a slash, so each entry appends its path without adding one of its own; for
     * example, register becomes "index.php/mobile/connect/sms_register".
     */
    String serverHead="index.php/";

    //登录
    String login=serverHead + "mobile/login/index";

    //退出登录
    String logout = serverHead + "mobile/logout/index";

    /**
     * Sits beside the SMS captcha routes under the connect controller, and its action segment is
     * sms_register, not the field name.
     */
    String register = serverHead + "mobile/connect/sms_register";
    //发送验证码
    String getMobileCode = serverHead + "mobile/connect/get_sms_captcha";

    //验证验证码
    String checkMobileCode = serverHead + "mobile/connect/check_sms_captcha";

    //邀请人查询
    String check_inviter = serverHead + "mobile/Connect/check_inviter";
    //修改个推
    String upgrade_agent = serverHead + "mobile/member_coupon/upgrade_agent";

    //忘记密码
    String forgetPassword = serverHead + "mobile/connect/find_password";

    //获取银行卡
    String get_bank = serverHead + "mobile/member_bank/index";

    //添加银行卡
    String bank_card_add = serverHead + "mobile/member_bank/bank_card_add";

    //删除银行卡
    String del_bank_card = serverHead + "mobile/member_bank/del_bank_card";


    //展示多渠道轮播图
    String get_banner = serverHead + "mobile/index/get_show_list";

    //App底部横幅
    String get_platbg_list = serverHead + "mobile/index/get_platbg_list";
    //装修
    String get_platbga_list = serverHead + "mobile/index/get_platbga_list";
    //开发者联系方式
    String get_kfu_info = serverHead + "mobile/index/get_kfu_info";

    //小程序首页背景
    String get_inforbg_list = serverHead + "mobile/index/get_inforbg_list";

    //商城轮播图
    String get_shop_banner = serverHead + "mobile/index/goodsIndex";

    //商城回收列表
    String get_shop_recycle_list = serverHead + "mobile/Index/goodsList";

    String get_site_domain = serverHead + "mobile/index/get_site_domain";

    String get_form_token = serverHead + "mobile/index/get_form_token";

    //我的页
    String home_page = serverHead + "mobile/member/home_page";

    //修改登录密码
    String changePassword = serverHead + "mobile/connect/find_password";

    //获取会员信息
    String memberDataInfo = serverHead + "mobile/member/get_member_info";

    //修改会员信息
    String editMemberDataInfo = serverHead + "mobile/member/edit_member_info";

    //头像上传
    String uploadImage = serverHead + "mobile/member/img_upload";

    //添加动态
    String add_dynamic = serverHead + "?act=fans_drying_list&op=releaseASheet";

    //入账时间
    String signin_page = serverHead + "mobile/membersignin/signin_page";

    //签到盲抽
    String signin = serverHead + "mobile/membersignin/signin";


    //盲抽奖励
    String draw = serverHead + "mobile/membersignin/draw";

    //积分日志
    String pointslog = serverHead + "mobile/memberpoints/pointslog";

    //拼团需求
    String created_order = serverHead + "mobile/member/created_order";

    //拼团需求
    String order_list = serverHead + "mobile/member/order_list";

    /**
     * The field is named versionCode, but the value is the path of the get_app_version_info
     * action, not a version number.
     */
    String versionCode = serverHead + "mobile/index/get_app_version_info";

    /**
     * Path form under the memberfeedback controller, with the action named feedback_add like the
     * field.
     */
    String feedback_add = serverHead + "mobile/memberfeedback/feedback_add";
    /**
     * Query form rather than path form: appended to the prefix it gives
     * "index.php/?act=connect&op=changePhone", so the controller and action travel as the act and
     * op parameters, as in add_dynamic.
     */
    String update_phone = serverHead + "?act=connect&op=changePhone";

    //我的邀请二维码
    String get_memberinviter = serverHead + "mobile/Memberinviter/get_my_qrcode_inviter";

    //秒返交易资金详情列表
    String pd_cash_info = serverHead + "mobile/member/pd_cash_info";

    //获取秒返余额
    String get_total_earnings = serverHead + "mobile/Statistics/get_total_earnings";

    //我的收益
    String my_stats = serverHead + "mobile/Statistics/my_stats";

    //获取收益详情
    String get_trading_list = serverHead + "mobile/Statistics/get_trading_list";

    //获取收益详情
    String get_trading_detail = serverHead + "mobile/Statistics/get_trading_detail";

    //我的合伙人列表
    String my_partners_list = serverHead + "mobile/member/my_partners_list";

    // 小程序余额支付生成订单
    String balancePayment = serverHead + "mobile/memberpayment/balancePayment";

    //总体激活量走势
    String my_trend = serverHead + "mobile/Statistics/my_trend";

    //用户协议
    String get_agreement = serverHead + "mobile/index/get_agreement";

    //拓展用户激活量列表
    String get_sn_average = serverHead + "mobile/Statistics/get_sn_average";

    //拓展用户交易量列表
    String get_average_list = serverHead + "mobile/Statistics/get_average_list";

    //操作日志 system_log
    String system_log = serverHead + "mobile/member/system_log";

    //秒返日志 reward_log
    String reward_log = serverHead + "mobile/member/reward_log";

    //会员消费权益开关 sys_switch
    String sys_switch = serverHead + "mobile/member/sys_switch";

    //修改支付密码
    String update_paypwd = serverHead + "mobile/member/update_paypwd";

    /**
     * Holds only the prefix, "index.php/", with no controller or action appended.
     */
    String get_tixian = serverHead ;

    /**
     * The prefix plus a lone "?", i.e. "index.php/?", so an act/op pair like update_phone's would
     * have to follow it to name an action.
     */
    String grade_vip = serverHead + "?";


    /*
     * 今日收益接口
     */
    //总体激活量走势
    String get_activation_tend = serverHead + "mobile/Statistics/get_activation_tend";

    //总体激活量汇总
    String get_total_activation = serverHead + "mobile/Statistics/get_total_activation";

    //获取月份激活列表
    String get_month_activation = serverHead + "mobile/Statistics/get_month_activation";

    /**
     * Differs from get_month_activation only in the order of its words; the two are separate
     * strings under the Statistics controller.
     */
    String get_activation_month = serverHead + "mobile/Statistics/get_activation_month";

    //总体交易量走势
    String get_trading_tend = serverHead + "mobile/Statistics/get_trading_tend";

    //总体交易量汇总
    String get_total_trading_month = serverHead + "mobile/Statistics/get_total_trading_month";

    //收益类型
    String get_type_list = serverHead + "mobile/Statistics/get_type_list";

    //查看个人类收益
    String my_earnings = serverHead + "mobile/recharge/my_earnings";

    //今日收益部分
    //获取月份交易列表
    String get_trading_month = serverHead + "mobile/Statistics/get_trading_month";

    //商户交易量汇总
    String get_sn_transfer_list = serverHead + "mobile/Mystock/get_sn_transfer_list";

    //商户交易量汇总
    String get_channel_trading_month = serverHead + "mobile/Statistics/get_channel_trading_month";

    //商户交易量汇总
    String get_sn_transfer_detail = serverHead + "mobile/Mystock/get_sn_transfer_detail";

    /**
     * Mystock controller, like the other SN transfer routes around it; the action is
     * get_transfer_mb_list.
     */
    String get_transfer_mb_list = serverHead + "mobile/Mystock/get_transfer_mb_list";

    //获取代理商或商户月份交易列表
    String get_merchant_trading_month = serverHead + "mobile/Statistics/get_merchant_trading_month";

    //操作日志 pd_cash_list
    String pd_cash_list = serverHead + "mobile/recharge/earnings_detail_list";

    /**
     * Detail counterpart of pd_cash_list, whose value is recharge/earnings_detail_list despite its
     * name; both sit under the recharge controller.
     */
    String earnings_detail_info = serverHead + "mobile/recharge/earnings_detail_info";

    //操作日志 earnings_ranking
    String earnings_ranking = serverHead + "mobile/recharge/earnings_ranking";

    //操作日志 today_earnings
    String today_earnings = serverHead + "mobile/recharge/today_earnings";

    //合伙人中心
    //操作日志 blance_change
    String balance_change = serverHead + "mobile/Statistics/balance_change";

    //拓展用户激活量增量
    String get_increase = serverHead + "mobile/Statistics/get_increase";

    //收益中心总览
    String get_sn = serverHead + "mobile/Merchantservice/get_sn";

    //收益中心激活统计
    String get_form_earnings = serverHead + "mobile/Statistics/get_form_earnings";

    String get_manufacturer_model = serverHead + "mobile/Mystock/get_manufacturer_model";
    String credit_send = serverHead + "mobile/Merchantservice/credit_send";

    /**
     * Points at memberbuy in lower case, while check_pd_pwd uses Memberbuy; the two strings differ
     * in case and in the trailing 2.
     */
    String check_pd_pwd2 = serverHead + "mobile/memberbuy/check_pd_pwd2";

    /**
     * Named as a log, but the value is the member controller's pd_cash_list action, whereas the
     * field pd_cash_list points at recharge/earnings_detail_list.
     */
    String pd_cash_list_log = serverHead + "mobile/member/pd_cash_list";

    /**
     * The value is recharge/pd_cash_add; the field name does not appear in the path.
     */
    String post_tixian = serverHead + "mobile/recharge/pd_cash_add";

    String check_cash = serverHead + "mobile/recharge/check_cash";

    String get_wallet = serverHead + "mobile/Settle/get_wallet";

    /**
     * Settle/cash_add, a different path from the recharge/pd_cash_add used by post_tixian.
     */
    String cash_add = serverHead + "mobile/Settle/cash_add";

    /**
     * Lower-case scan controller; scan_type and scan_tarns are its only two routes in this
     * interface.
     */
    String scan_type = serverHead + "mobile/scan/scan_type";

    /**
     * Spelled scan_tarns in both the field name and the path.
     */
    String scan_tarns = serverHead + "mobile/scan/scan_tarns";

    /**
     * The field name is shorter than its action, get_pd_cash_setting_info, which lives under the
     * index controller.
     */
    String setting_info = serverHead + "mobile/index/get_pd_cash_setting_info";

    //操作日志 check_pd_pwd
    String check_pd_pwd = serverHead + "mobile/Memberbuy/check_pd_pwd";

    /**
     * The member_coupon controller also serves upgrade_agent and the two set_ routes that follow.
     */
    String get_coupon_list = serverHead + "mobile/member_coupon/get_coupon_list";

    /**
     * Sibling of set_trade_state; both actions sit under member_coupon.
     */
    String set_coupon_state = serverHead + "mobile/member_coupon/set_coupon_state";

    String set_trade_state = serverHead + "mobile/member_coupon/set_trade_state";

    /**
     * Capitalized field name, matching the controller in mobile/Supportfund/add, whose action is
     * just add.
     */
    String Supportfund_add = serverHead + "mobile/Supportfund/add";


    /*
     * 商户未进驿站但已绑定的接口
     */
    //商户绑定sn
    String bind = serverHead + "mobile/Merchantservice/bind";

    //获取交易与分润详情
    String get_statistics = serverHead + "mobile/Statistics/get_statistics";

    //获取交易与分润详情
    String get_trend = serverHead + "mobile/Statistics/get_trend";

    //获取另一个sn持有者信息
    String get_member_info = serverHead + "mobile/Member/get_member_info";

    //商户产品直传sn
    String credit_card = serverHead + "mobile/Merchantservice/credit_card";

    //商户签名上传直传sn
    String face_check = serverHead + "mobile/Merchantservice/face_check";

    //商户授权自助激活
    String authenticate = serverHead + "mobile/Merchantservice/authenticate";

    //商户提审
    String audit = serverHead + "mobile/Merchantservice/audit";

    //商户升级
    String change_settle = serverHead + "mobile/Merchantservice/change_settle";

    //产品通道列表
    String channel_list = serverHead + "mobile/Merchantservice/channel_list";

    //地区列表
    String get_areas_list = serverHead + "mobile/Merchantservice/get_area";

    //发送验证码
    String send_code = serverHead + "mobile/Merchantservice/send_code";

    //银行列表
    String get_support = serverHead + "mobile/bank/get_support";

    //解绑银行卡
    String unbind_card = serverHead + "mobile/bank/unbind_card";


    //获取地址
    String giving_address = serverHead + "mobile/Merchantservice/giving_address";

    //获取MCC
    String getmcc = serverHead + "mobile/Merchantservice/getmcc";

    //添加营业执照相关
    String modify_mcc = serverHead + "mobile/Merchantservice/modify_mcc";

    //会员信息
    String member_bank = serverHead + "mobile/member_bank/index";

    //获取银行列表
    String get_bank_list = serverHead + "mobile/Merchantservice/get_bank";

    /**
     * Uses mystock in lower case, unlike most Mystock routes.
     */
    String searchSNCodeGoods = serverHead + "mobile/mystock/searchSNCodeGoods";


    /*
     * 直播足迹需求
     */
    //首页
    String information_index = serverHead + "mobile/information/index";

    /**
     * Same value as information_index, "index.php/mobile/information/index", so both names reach
     * one route.
     */
    String get_media = serverHead + "mobile/information/index";

    //点赞
    String information_like = serverHead + "mobile/information/information_like";

    //分享
    String information_share = serverHead + "mobile/information/information_share";

/*
 * 划拨相关需求
 */

    //我的机器
    String myMachine = serverHead + "mobile/Mystock/myMachine";

    //设置调整利率
    String adjustmentRate = serverHead + "mobile/Mystock/adjustmentRate";

    String updateSubmitAdjustmentRate = serverHead + "mobile/Mystock/updateSubmitAdjustmentRate";

    //工具列表
    String myMachineToolsList = serverHead + "mobile/Mystock/myMachineToolsList";

    //我的业务
    String listOfMyBusiness = serverHead + "mobile/Mystock/listOfMyBusiness";

    //我的产品利率信息
    String myProductRateInfo = serverHead + "mobile/Mystock/myProductRateInfo";

    //查看SN码信息
    String showProductSNCode = serverHead + "mobile/Mystock/showProductSNCode";

    //调整我的利率
    String adjustMyRates = serverHead + "mobile/mystock/adjustMyRates";

    /**
     * Lower-case mystock, as in adjustMyRates just before it.
     */
    String showMyAllocationRateInfo = serverHead + "mobile/mystock/showMyAllocationRateInfo";

    //转让划拨
    String initiateATransfer = serverHead + "mobile/Mystock/initiateATransferNew";

    //修改活动奖励
    String modifyActivateRewards = serverHead + "mobile/Mystock/modifyActivateRewards";

    //同意或者拒绝划拨cc
    String examineAllocationDetail = serverHead + "mobile/Mystock/examineAllocationDetail";

    /**
     * The examineAllocation routes share the Mystock controller and differ only in the Detail,
     * Info or List suffix.
     */
    String examineAllocationInfo = serverHead + "mobile/Mystock/examineAllocationInfo";

    String examineAllocationList = serverHead + "mobile/Mystock/examineAllocationList";

    String parentExamine = serverHead + "mobile/Mystock/parentExamine";

    //获取正在划拨的列表
    String allocationLogInfo = serverHead + "mobile/Mystock/allocationLogInfo";

    //确认代替
    String allocationConfirm = serverHead + "mobile/Mystock/allocationConfirm";

    String applicationForSelf = serverHead + "mobile/Mystock/applicationForSelf";



    /*
     * 编辑Sn码接口
     */
    String edit_sn_transfer = serverHead + "mobile/Mystock/edit_sn_transfer";

    //划拨记录内列表
    String allocationLogList = serverHead + "mobile/Mystock/allocationLogList";

    //兑换
    String ali_pay = serverHead + "mobile/Memberpayment/pay_new";
    /**
     * Same value as ali_pay, "index.php/mobile/Memberpayment/pay_new", so the path alone does not
     * tell the two payment kinds apart.
     */
    String wechat_pay = serverHead + "mobile/Memberpayment/pay_new";
}
