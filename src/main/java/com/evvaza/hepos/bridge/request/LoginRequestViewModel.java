/*
 * Supports the login, registration and merchant-onboarding screens with lazily created LiveData
 * holders and request methods. Each method passes user input, the target holder and the error
 * holder to the HttpRequestManager singleton. Most submit-style calls report into the one result
 * string, and both verification-code requests report into the one code holder, so an observer must
 * know which call it made last. requestLogin reads its field directly, so getLoginLiveData() has
 * to run before it.
 */
package com.evvaza.hepos.bridge.request;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvaza.hepos.bridge.data.repository.HttpRequestManager;
import com.evvaza.hepos.proto.Area;
import com.evvaza.hepos.proto.LoginOuterClass;
import com.evvaza.hepos.proto.MemberBank;
import com.evvaza.hepos.proto.MemberOuterClass;
import com.evvaza.hepos.proto.Merchantservice;

import java.util.List;

public class LoginRequestViewModel extends ViewModel {
    private MutableLiveData<String> errorString;
    private MutableLiveData<String> resultString;
    /**
     * requestLogin passes this field to the manager as it is, so the field stays null until
     * getLoginLiveData() creates it.
     */
    private MutableLiveData<LoginOuterClass.Login> loginLiveData;
    private MutableLiveData<String> CodeString;
    /**
     * No request in this class fills these three holders. They have the type that upLoadImage
     * accepts, so a caller can give each upload its own target.
     */
    private MutableLiveData<String> compathone;
    private MutableLiveData<String> compathTwo;
    private MutableLiveData<String> compathThree;
    private MutableLiveData<List<Area.area>> areas;
    private MutableLiveData<List<MemberBank.bank>> banks;
    private MutableLiveData<List<Merchantservice.mcc>> MccArray;
    private MutableLiveData<Merchantservice.credit_card> credit_card;
    private MutableLiveData<MemberOuterClass.Member> member;
    private MutableLiveData<String> formToken;
    public LoginRequestViewModel() {

    }

    public MutableLiveData<LoginOuterClass.Login> getLoginLiveData() {
        if (loginLiveData == null) {
            loginLiveData = new MutableLiveData<>();
        }
        return loginLiveData;
    }


    public MutableLiveData<String> getCodeString() {
        if (CodeString == null) {
            CodeString = new MutableLiveData<>();
        }
        return CodeString;
    }

    public MutableLiveData<String> getFormToken() {
        if (formToken == null) {
            formToken = new MutableLiveData<>();
        }
        return formToken;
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

    public MutableLiveData<String> getCompathone() {
        if (compathone == null) {
            compathone = new MutableLiveData<>();
        }
        return compathone;
    }

    public MutableLiveData<String> getCompathTwo() {
        if (compathTwo == null) {
            compathTwo = new MutableLiveData<>();
        }
        return compathTwo;
    }

    public MutableLiveData<String> getCompathThree() {
        if (compathThree == null) {
            compathThree = new MutableLiveData<>();
        }
        return compathThree;
    }

    public MutableLiveData<List<Merchantservice.mcc>> getMccArray() {
        if (MccArray == null) {
            MccArray = new MutableLiveData<>();
        }
        return MccArray;
    }

    public MutableLiveData<List<Area.area>> getAreas() {
        if (areas == null) {
            areas = new MutableLiveData<>();
        }
        return areas;
    }

    public MutableLiveData<List<MemberBank.bank>> getBanks() {
        if (banks == null) {
            banks = new MutableLiveData<>();
        }
        return banks;
    }

    public MutableLiveData<Merchantservice.credit_card> getCredit_card() {
        if (credit_card == null) {
            credit_card = new MutableLiveData<>();
        }
        return credit_card;
    }

    public MutableLiveData<MemberOuterClass.Member> getMember() {
        if (member == null) {
            member = new MutableLiveData<>();
        }
        return member;
    }

    //账户手机号登录
    public void requestLogin(String account, String app_id, String imei) {

        // Uses the field instead of getLoginLiveData(). If nothing has called that getter yet, the
        // manager receives null.
        HttpRequestManager.getInstance().login(loginLiveData, getErrorString(), account, app_id, imei);

    }

    /**
     * 忘记密码
     *
     * @param mobile
     * @param mobile_code
     * @param password
     * @param re_password
     */
    public void forgetPassword(String mobile, String mobile_code, String password, String re_password) {
        // Passes the arguments in a different order from this method's parameters: password goes
        // before mobile_code. Keep both sides in step when editing either signature.
        HttpRequestManager.getInstance().forgetPassword(getResultString(), getErrorString(), mobile, password, mobile_code, re_password);
    }

    /**
     * 请求验证码
     *
     * @param mobile
     * @param type
     */
    public void getCode(String mobile, String type) {
        // getCode and getSendcode both write into getCodeString() through different manager calls,
        // so an observer there may see the result of either.
        HttpRequestManager.getInstance().getCode(getCodeString(), getErrorString(), mobile, type);

    }

    /**
     * 注册
     *
     * @param mobile
     * @param mobile_code
     * @param password
     * @param re_password
     * @param invite_code
     */
    public void register(String mobile, String mobile_code, String password, String re_password, String invite_code) {
        // As in forgetPassword, password moves ahead of mobile_code, and invite_code goes last.
        HttpRequestManager.getInstance().register(getResultString(), getErrorString(), mobile, password, mobile_code, re_password, invite_code);
    }

    /**
     * 图片上传
     *
     * @param liveData
     * @param charge_path
     */
    public void upLoadImage(String charge_path, MutableLiveData<String> liveData) {
        // This is the only request where the caller chooses the success holder, which lets several
        // uploads report into separate holders. Failures still go to the shared error holder.
        HttpRequestManager.getInstance().upLoadImage(liveData, getErrorString(), charge_path);
    }

    /**
     * 意向
     *
     * @param contact_name
     * @param phone
     * @param company
     * @param city
     * @param amount
     */
    public void intent(String contact_name, String phone, String company, String city, String amount) {
        HttpRequestManager.getInstance().intent(getResultString(), getErrorString(), contact_name, phone, company, city, amount);
    }

    /**
     * 商家类型
     */
    public void getmcc(String pid) {
        // Passes pid as given. The list goes to getMccArray(), the one holder for every pid.
        HttpRequestManager.getInstance().getmcc(getMccArray(), getErrorString(), pid);
    }

    /**
     * 获取地区列表
     */
    public void area_list(String regionId) {
        // Follows the same pattern for regions: every regionId query reports into the single
        // getAreas() holder.
        HttpRequestManager.getInstance().area_list(getAreas(), getErrorString(), regionId);
    }

    /**
     * 完善商户信息
     *
     * @param area              地区
     * @param business_nature   商户性质
     * @param business_address  商户地址
     * @param merchant_reduce   商户简称
     * @param business_overview 经营概要
     * @param customer_service  客服号码
     */
    public void modify_mcc(String area, String business_nature, String business_address, String merchant_reduce, String business_overview, String customer_service) {
        // Passes all six fields in their declared order. Success is reported on getResultString().
        HttpRequestManager.getInstance().modify_mcc(getResultString(), getErrorString(), area, business_nature, business_address, merchant_reduce, business_overview, customer_service);

    }

    /**
     * 提交认证资料申请
     */
    public void audit(String merchant_reduce, String charge_name, String card_no, String card_address, String card_period_start, String card_period_end,
                      String bank_person) {
        // Passes all seven string fields in their declared order. card_period_start and
        // card_period_end go through as strings with no checking here.
        HttpRequestManager.getInstance().audit(getResultString(), getErrorString(), merchant_reduce, charge_name, card_no, card_address, card_period_start, card_period_end, bank_person);
    }

    /**
     * 银行卡捷径支付查询接口
     *
     * @param order_no
     * @param trade_no
     */
    public void get_support(String order_no, String trade_no) {
        // Makes the same manager call as HomeRequestViewModel.get_support, but writes into this
        // class's own banks holder, so the two view models do not share results.
        HttpRequestManager.getInstance().get_support(getBanks(), getErrorString(), order_no, trade_no);
    }

    /**
     * 人脸验证
     *
     * @param biz_token
     */
    public void face_check(String biz_token) {
        HttpRequestManager.getInstance().face_check(getResultString(), getErrorString(), biz_token);
    }


    /**
     * 易宝信用卡发送短信
     *
     * @param card_no     银行卡
     * @param tele_no     手机号
     * @param bank_no     银行编码
     * @param valid_month 有效期
     * @param cvv         储存信息的安全码
     */
    public void credit_send(String card_no, String tele_no, String bank_no, String valid_month, String cvv) {
        // First step of adding a card. The response goes to getCredit_card(), and its req_no must
        // later be passed to creditCard along with the SMS code.
        HttpRequestManager.getInstance().credit_send(getCredit_card(), getErrorString(), card_no, tele_no, bank_no, valid_month, cvv);
    }

    /**
     * 易宝确认新增信用卡
     *
     * @param card_no     信用卡号
     * @param tele_no     手机号，借记卡传0
     * @param bank_no     银行编码
     * @param cvv         安全码,借记卡传0
     * @param valid_month 有效期,格式yy/mm,借记卡传0
     * @param req_no      请求编号，send接口获取到
     * @param code        短信验证码
     */
    public void creditCard(String card_no, String tele_no, String bank_no, String cvv, String valid_month, String req_no, String code) {
        // Takes cvv before valid_month, the reverse of credit_send, and passes them to the manager
        // in that same order.
        HttpRequestManager.getInstance().creditCard(getResultString(), getErrorString(), card_no, tele_no, bank_no, cvv, valid_month, req_no, code);
    }

    /**
     * 绑定
     *
     * @param sn
     */
    public void bind(String sn) {
        // Binding reports through the shared getResultString() instead of a typed holder.
        HttpRequestManager.getInstance().bind(getResultString(), getErrorString(), sn);
    }

    /**
     * 会员信息
     */
    public void getMemberInfo() {
        HttpRequestManager.getInstance().get_member_info(getMember(), getErrorString());
    }

    /**
     * 发送短信验证码
     *
     * @param phone
     */
    public void getSendcode(String phone, String type) {
        HttpRequestManager.getInstance().send_code(getCodeString(), getErrorString(), phone, type);

    }

    /**
     * 获取哆啦宝表单token
     *
     * @param type 1绑定银行卡  2 结算周期修改
     */
    public void get_form_token(String type) {
        // Passes type as the first argument, before the holders, which no other request in this
        // class does.
        HttpRequestManager.getInstance().GetFormToken(type, getFormToken(), getErrorString());
    }
}
