/*
 * Keeps the signed-in user's session in preferences as JSON and answers login questions from it.
 * login stores the server's UserBean and sets the push alias from the stored record; loginOut
 * blanks that record, clears the alias and signs out of chat. Every read goes through getUser,
 * which parses the stored string on each call and falls back to a new UserBean when parsing gives
 * null, so isLogin depends only on whether that bean's key passes validation. The edit methods
 * read the record, change one field and write the whole record back. A separate key holds the
 * customer-service account as a ServiceBean, handled the same way.
 */
package com.evvaza.hepos.help;

import android.content.Context;
import android.content.Intent;

import com.example.havi.bean.HyChatUser;
import com.example.havi.helper.ChatHelper;
import com.evvaza.architecture.utils.GsonUtils;
import com.evvaza.architecture.utils.LogUtil;
import com.evvaza.architecture.utils.ValidateUtils;
import com.evvaza.hepos.bridge.data.bean.ServiceBean;
import com.evvaza.hepos.bridge.data.bean.UserBean;
import com.evvaza.hepos.push.JPushHelper;
import com.evvaza.hepos.ui.LoginActivity;

public class UserHelper {

    /**
     * Preference key for the JSON of the current UserBean.
     */
    private static final String CURRENT_USER_INFO = "current_user_info";
    private static final String CURRENT_KeFuInfo_INFO = "current_ke_fu_info";


    /**
     * 判断是否登录
     *
     * @param context
     * @return
     */
    public static boolean checkGoLogin(Context context) {
        // Returns true after opening LoginActivity, so callers can stop their action; false means
        // a session exists and nothing is started.
        if (!isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return true;
        }
        return false;
    }

    /**
     * 登录
     */
    public static void login(UserBean userBean) {
        saveCurrentUserInfo(userBean);
        // Reads the record back from preferences, so the alias comes from what was just stored.
        JPushHelper.setAlias(getUser().getPush_id());
    }

    /**
     * 退出登录
     */
    public static void loginOut() {
        clearCurrentUserInfo();
        // Empty alias, the counterpart of the alias set in login.
        JPushHelper.setAlias("");
        ChatHelper.getInstance().loginOut();
    }


    //-------用户信息-----------------------------------------------------------------

    /**
     * 判断是否登录
     *
     * @return
     */
    public static boolean isLogin() {
        // ValidateUtils.isValidate alone decides what counts as a usable token.
        return ValidateUtils.isValidate(getCurrentToken());
    }

    /**
     * 保存登录返回的信息
     *
     * @param userBean
     */
    public static void saveCurrentUserInfo(UserBean userBean) {
        LogUtil.e("Wang", "保存的登录信息");
        PreferenceSettings.setString(CURRENT_USER_INFO, GsonUtils.serializedToJson(userBean));
    }

    /**
     * 同步个人信息
     *
     * @param userBean
     */
    public static void syncCurrentUserInfo(UserBean userBean) {
        LogUtil.e("Wang", "同步个人信息");
        UserBean currentUser = UserHelper.getUser();
        if (currentUser == null) {
            return;
        }
        // Copies the session key from the stored record onto the incoming bean before that bean
        // overwrites the record, so the token survives the sync whatever key the new bean held,
        // and isLogin keeps its result.
        userBean.setKey(currentUser.getKey());
        PreferenceSettings.setString(CURRENT_USER_INFO, GsonUtils.serializedToJson(userBean));

        // Mirrors the profile into the chat layer: member_name fills both chat user name and
        // nickname, and the member id is turned into a string by concatenation, e.g. 42 becomes
        // "42".
        HyChatUser hyChatUser = new HyChatUser();
        hyChatUser.setAvatar(userBean.getMember_avatar());
        hyChatUser.setChatPassword(userBean.getChat_pwd());
        hyChatUser.setChatUserName(userBean.getMember_name());
        hyChatUser.setNickName(userBean.getMember_name());
        hyChatUser.setChatId(userBean.getChat_id());
        hyChatUser.setUserId("" + userBean.getMember_id());
        ChatHelper.getInstance().syncChatUserInfo(hyChatUser);
    }

    /**
     * 修改头像
     *
     * @param url
     */
    public static void saveAvatar(String url) {
        // Read, change, write of the whole record; with no stored user, getUser gives a new
        // UserBean, so the saved record holds only what that bean has plus the new avatar.
        UserBean userBean = getUser();
        userBean.setMember_avatar(url);
        PreferenceSettings.setString(CURRENT_USER_INFO, GsonUtils.serializedToJson(userBean));
    }

    /**
     * 修改姓名
     *
     * @param name
     */
    public static void saveUserName(String name) {
        // Same pattern as saveAvatar, changing only member_name; unlike syncCurrentUserInfo, the
        // chat profile is not updated.
        UserBean userBean = getUser();
        userBean.setMember_name(name);
        PreferenceSettings.setString(CURRENT_USER_INFO, GsonUtils.serializedToJson(userBean));
    }

    /**
     * 修改手机号
     *
     * @param mobile
     */
    public static void saveUserMobile(String mobile) {
        // Same pattern, changing only member_mobile.
        UserBean userBean = getUser();
        userBean.setMember_mobile(mobile);
        PreferenceSettings.setString(CURRENT_USER_INFO, GsonUtils.serializedToJson(userBean));
    }


    /**
     * 获取登录信息
     *
     * @return
     */
    public static UserBean getUser() {
        // Parses preferences on every call, so changes from the save methods are seen at once;
        // when jsonToBean returns null a new UserBean is returned instead, so callers never
        // receive null from here.
        UserBean userBean = GsonUtils.jsonToBean(PreferenceSettings.getString(CURRENT_USER_INFO, ""), UserBean.class);
        return userBean == null ? new UserBean() : userBean;
    }

    /**
     * 获取token
     *
     * @return
     */
    public static String getCurrentToken() {
        UserBean userBean = getUser();
        return userBean == null ? "" : userBean.getKey();
    }

    /**
     * 获取认证状态，默认"0"
     *
     * @return
     */
    public static String getIsRenZhen() {
        UserBean userBean = getUser();
        // Falls back to "0" when the stored record has no merchant_status value.
        return userBean == null ? "0" : userBean.getMerchant_status() != null ? userBean.getMerchant_status() : "0";
    }

    //注销的时候清除用户信息
    public static void clearCurrentUserInfo() {
        // Only the user record is blanked; the customer-service record under CURRENT_KeFuInfo_INFO
        // is left in place.
        PreferenceSettings.setString(CURRENT_USER_INFO, "");
    }


    //--------客服账户登录的人信息-------------------------------------------------------


    /**
     * 保存登录返回的信息
     *
     * @param keFuInfo
     */
    public static void saveKeFuUserInfo(ServiceBean keFuInfo) {
        LogUtil.e("wang", "保存的登录信息:  " + GsonUtils.serializedToJson(keFuInfo));
        PreferenceSettings.setString(CURRENT_KeFuInfo_INFO, GsonUtils.serializedToJson(keFuInfo));
    }

    /**
     * 获取客服的登录信息
     *
     * @return
     */
    public static ServiceBean getKeFuInfo() {
        ServiceBean userBean = GsonUtils.jsonToBean(PreferenceSettings.getString(CURRENT_KeFuInfo_INFO, ""),
                ServiceBean.class);
        // Same fallback as getUser: a new ServiceBean instead of null.
        return userBean == null ? new ServiceBean() : userBean;
    }


}
