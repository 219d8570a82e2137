/*
 * Supports the account screens with lazily created LiveData holders and request methods that pass
 * data to the HttpRequestManager singleton. Several holders are shared across calls. couponState
 * serves set_coupon_state and get_coupon_state, and changeSettingState serves both trade-alert
 * calls. upAgentState serves both upgrade-agent calls, and allTitle and allContent serve all four
 * status reads. An observer of a shared holder may therefore be triggered by any of the calls that
 * use it.
 */
package com.evvaza.hepos.bridge.request;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvaza.hepos.bridge.data.repository.HttpRequestManager;
import com.evvaza.hepos.proto.Index;
import com.evvaza.hepos.proto.MemberCoupon;
import com.evvaza.hepos.proto.MemberOuterClass;

import java.util.List;

public class MineRequestViewModel extends ViewModel {
    private MutableLiveData<String> errorString;
    private MutableLiveData<String> resultString;
    private MutableLiveData<Index.get_kfu_info> kfuBean;
    private MutableLiveData<Boolean> changeSettingState;
    private MutableLiveData<Boolean> couponState;
    private MutableLiveData<String> allContent;
    private MutableLiveData<String> allTitle;
    private MutableLiveData<String> upAgentState;
    private MutableLiveData<MemberOuterClass.Member> member;
    /**
     * Coupon lists are split by type: type "1" fills this holder and any other type fills
     * coupon_two, so each list has its own holder.
     */
    private MutableLiveData<List<MemberCoupon.CouponInfo>> coupon_one;
    private MutableLiveData<List<MemberCoupon.CouponInfo>> coupon_two;

    public MutableLiveData<Boolean> getChangeSettingState() {
        if (changeSettingState == null) {
            changeSettingState = new MutableLiveData<>();
        }
        return changeSettingState;

    }

    public MineRequestViewModel() {
    }

    public MutableLiveData<MemberOuterClass.Member> getMember() {
        if (member == null) {
            member = new MutableLiveData<>();
        }
        return member;
    }

    public MutableLiveData<String> getUpAgentState() {
        if (upAgentState == null) {
            upAgentState = new MutableLiveData<>();
        }
        return upAgentState;
    }

    public MutableLiveData<String> getAllTitle() {
        if (allTitle == null) {
            allTitle = new MutableLiveData<>();
        }
        return allTitle;
    }

    public MutableLiveData<String> getAllContent() {
        if (allContent == null) {
            allContent = new MutableLiveData<>();
        }
        return allContent;
    }

    public MutableLiveData<Boolean> getCouponState() {
        if (couponState == null) {
            couponState = new MutableLiveData<>();
        }
        return couponState;
    }

    public MutableLiveData<Index.get_kfu_info> getKfuBean() {
        if (kfuBean == null) {
            kfuBean = new MutableLiveData<>();
        }
        return kfuBean;
    }

    public MutableLiveData<String> getErrorString() {
        if (errorString == null) {
            errorString = new MutableLiveData<>();
        }
        return errorString;
    }

    public MutableLiveData<String> getResultString() {
        if (resultString == null) {
            resultString = new MutableLiveData<>();
        }
        return resultString;
    }

    public MutableLiveData<List<MemberCoupon.CouponInfo>> get_coupon_list_one() {
        if (coupon_one == null) {
            coupon_one = new MutableLiveData<>();
        }
        return coupon_one;
    }

    public MutableLiveData<List<MemberCoupon.CouponInfo>> get_coupon_list_two() {
        if (coupon_two == null) {
            coupon_two = new MutableLiveData<>();
        }
        return coupon_two;
    }

    /**
     * 会员信息
     */
    public void getMemberInfo() {
        HttpRequestManager.getInstance().get_member_info(getMember(), getErrorString());
    }

    /**
     * 意见反馈
     *
     * @param context
     */
    public void feedback_add(String context) {
        HttpRequestManager.getInstance().feedback_add(getResultString(), getErrorString(), context);
    }

    /**
     * 客服信息
     */
    public void get_kfu_info() {
        HttpRequestManager.getInstance().get_kfu_info(getKfuBean(), getErrorString());
    }

    /**
     * 优惠券列表
     *
     * @param type
     * @param page
     */
    public void get_coupon_list(String type, int page) {
        // Calls equals on type, so a null type throws NullPointerException. For example, "1" fills
        // get_coupon_list_one(), while "2" fills get_coupon_list_two().
        if (type.equals("1")) {
            HttpRequestManager.getInstance().get_coupon_list(get_coupon_list_one(), getErrorString(), type, page);
        } else {
            HttpRequestManager.getInstance().get_coupon_list(get_coupon_list_two(), getErrorString(), type, page);
        }

    }

    /**
     * 修改优惠券提醒状态
     *
     * @param alert
     */
    public void set_coupon_state(String alert) {
        // Passes the error holder first and the state holder second, the reverse of getMemberInfo,
        // feedback_add and the coupon list calls.
        HttpRequestManager.getInstance().set_coupon_state(getErrorString(), getCouponState(), alert);
    }

    /**
     * 修改交易提醒状态
     *
     * @param alert
     */
    public void set_trade_state(String alert) {
        HttpRequestManager.getInstance().set_trade_state(getErrorString(), getChangeSettingState(), alert);
    }

    /**
     * 优惠券弹窗状态
     */
    public void get_coupon_state() {
        // Passes no error holder. The title and content go to the same holders that the trade and
        // upgrade-agent calls use.
        HttpRequestManager.getInstance().get_coupon_state(getCouponState(), getAllTitle(), getAllContent());
    }

    /**
     * 交易弹窗状态
     */
    public void get_trade_state() {
        // Works like get_coupon_state for trade alerts and writes the same changeSettingState that
        // set_trade_state uses.
        HttpRequestManager.getInstance().get_trade_state(getChangeSettingState(), getAllTitle(), getAllContent());
    }


    /**
     * 获取升级代理状态
     */
    public void get_upgrade_agent() {
        // The status string goes to getUpAgentState(), and the title and content go to the shared
        // allTitle and allContent holders.
        HttpRequestManager.getInstance().get_upgrade_agent(getErrorString(), getUpAgentState(), getAllTitle(), getAllContent());
    }

    /**
     * 提交升级代理
     */
    public void set_upgrade_agent(String info, String type) {
        // Passes info and type after the same four holders that get_upgrade_agent uses, so both
        // calls report into identical holders.
        HttpRequestManager.getInstance().set_upgrade_agent(getErrorString(), getUpAgentState(), getAllTitle(), getAllContent(), info, type);
    }
}
