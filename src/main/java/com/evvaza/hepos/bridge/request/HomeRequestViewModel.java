/*
 * Keeps one lazily created LiveData holder per kind of home-screen data, and one request method
 * for each that passes the matching holder and the error holder to the HttpRequestManager
 * singleton. Nothing here reads or changes the responses. Callers observe a getter and then fire
 * the request. Every request sends its failures to the same error holder, so that holder alone
 * cannot tie a failure to a specific call.
 */
package com.evvaza.hepos.bridge.request;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvaza.hepos.bridge.data.repository.HttpRequestManager;
import com.evvaza.hepos.proto.Index;
import com.evvaza.hepos.proto.Information;
import com.evvaza.hepos.proto.MemberBank;
import com.evvaza.hepos.proto.MemberOuterClass;
import com.evvaza.hepos.proto.Merchantservice;
import com.evvaza.hepos.proto.Scan;
import com.evvaza.hepos.proto.Statistics;

import java.util.List;

public class HomeRequestViewModel extends ViewModel {
    private MutableLiveData<String> errorString;
    private MutableLiveData<String> resultString;

    private MutableLiveData<Index.get_show_list> showList;
    private MutableLiveData<List<Statistics.trading>> tradings;
    private MutableLiveData<Statistics.trading> tradingDetail;
    private MutableLiveData<MemberBank.bank> bank;
    /**
     * Filled by get_xin_yong_bank, which searches banks by province and city. The banks holder
     * below is filled by get_support. Both hold bank lists, so observe the one that matches the
     * request you made.
     */
    private MutableLiveData<List<MemberBank.bank>> bankList;
    private MutableLiveData<Merchantservice.bind> bind;
    private MutableLiveData<List<MemberBank.bank>> banks;
    private MutableLiveData<List<Information.DetailInfo>> DetailInfos;
    private MutableLiveData<MemberOuterClass.Member> member;
    private MutableLiveData<MemberOuterClass.home_page> homePage;
    private MutableLiveData<Scan.scan_type> scanType;
    private MutableLiveData<List<MemberOuterClass.System_log.System_log_list>> system_logs;


    /**
     * Each getter creates its holder on the first call and returns the same one afterwards, so a
     * request and its observer meet on one instance whichever is called first.
     */
    public MutableLiveData<List<MemberOuterClass.System_log.System_log_list>> getSystem_logs() {
        if (system_logs == null) {
            system_logs = new MutableLiveData<>();
        }
        return system_logs;
    }

    public MutableLiveData<Scan.scan_type> getScanType() {
        if (scanType == null) {
            scanType = new MutableLiveData<>();
        }
        return scanType;
    }

    public MutableLiveData<MemberOuterClass.home_page> getHomePage() {
        if (homePage == null) {
            homePage = new MutableLiveData<>();
        }
        return homePage;
    }

    public MutableLiveData<MemberOuterClass.Member> getMember() {
        if (member == null) {
            member = new MutableLiveData<>();
        }
        return member;
    }

    public MutableLiveData<List<MemberBank.bank>> getBanks() {
        if (banks == null) {
            banks = new MutableLiveData<>();
        }
        return banks;
    }

    public MutableLiveData<Merchantservice.bind> getBind() {
        if (bind == null) {
            bind = new MutableLiveData<>();
        }
        return bind;
    }

    public MutableLiveData<List<MemberBank.bank>> getBankList() {
        if (bankList == null) {
            bankList = new MutableLiveData<>();
        }
        return bankList;
    }

    public MutableLiveData<List<Information.DetailInfo>> getDetailInfos() {
        if (DetailInfos == null) {
            DetailInfos = new MutableLiveData<>();
        }
        return DetailInfos;
    }

    public HomeRequestViewModel() {
    }

    public MutableLiveData<Statistics.trading> getTradingDetail() {
        if (tradingDetail == null) {
            tradingDetail = new MutableLiveData<>();
        }
        return tradingDetail;
    }

    public MutableLiveData<MemberBank.bank> getBank() {
        if (bank == null) {
            bank = new MutableLiveData<>();
        }
        return bank;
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

    public MutableLiveData<Index.get_show_list> getShowList() {
        if (showList == null) {
            showList = new MutableLiveData<>();
        }
        return showList;
    }

    public MutableLiveData<List<Statistics.trading>> getTradings() {
        if (tradings == null) {
            tradings = new MutableLiveData<>();
        }
        return tradings;
    }

    /**
     * 轮播图
     */
    public void getbanner() {
        // This wrapper is named getbanner but calls the manager's getBanner. The result goes to
        // getShowList().
        HttpRequestManager.getInstance().getBanner(getShowList(), getErrorString());
    }

    /**
     * 交易列表
     *
     * @param page
     * @param date
     * @param endDate
     * @param order_no
     * @param status
     * @param trade_type
     */
    public void get_trading_list(int page, String date, String endDate, String order_no, String status, String trade_type) {
        // Passes the page and all five filters unchanged and in the same order, so any change to
        // this signature must stay in step with the manager's parameter order. The results go to
        // getTradings().
        HttpRequestManager.getInstance().get_trading_list(getTradings(), getErrorString(), page, date, endDate, order_no, status, trade_type);
    }


    /**
     * 查询结算银行卡
     */
    public void get_bank() {
        HttpRequestManager.getInstance().get_bank(getBank(), getErrorString());
    }

    /**
     * 根据省市地区搜索银行
     *
     * @param prov
     * @param city
     */
    public void get_xin_yong_bank(String prov, String city) {
        // The wrapper name differs from the manager call get_bank_list. prov and city pass
        // straight through, and the matching banks go to getBankList(), not getBanks().
        HttpRequestManager.getInstance().get_bank_list(getBankList(), getErrorString(), prov, city);
    }

    /**
     * 交易详情
     *
     * @param needOrNo
     * @param transId
     */
    public void get_trading_detail(String needOrNo, String transId) {
        // Passes both identifiers as given. The result goes to the single-trade holder
        // getTradingDetail(), which is separate from the list in getTradings().
        HttpRequestManager.getInstance().get_trading_detail(getTradingDetail(), getErrorString(), needOrNo, transId);
    }

    /**
     * 银行卡捷径支付查询接口
     *
     * @param order_no
     * @param trade_no
     */
    public void get_support(String order_no, String trade_no) {
        HttpRequestManager.getInstance().get_support(getBanks(), getErrorString(), order_no, trade_no);
    }

    /**
     * 解绑接口
     *
     * @param sn
     */
    public void unbind_card(String sn) {
        // Unbinding reports through the generic result string instead of a typed holder, so
        // observers of getResultString() should expect a value from this call.
        HttpRequestManager.getInstance().unbind_card(getResultString(), getErrorString(), sn);
    }

    /**
     * sn
     */
    public void get_sn() {
        // Reads into the bind holder. No method in this class writes a new binding through it.
        HttpRequestManager.getInstance().get_sn(getBind(), getErrorString());
    }


    /**
     * 获取公告
     */

    public void informationIndex() {
        HttpRequestManager.getInstance().informationIndex(getDetailInfos(), getErrorString());
    }

    /**
     * 会员信息
     */
    public void getMemberInfo() {
        HttpRequestManager.getInstance().get_member_info(getMember(), getErrorString());
    }

    public void getHomePageInfo() {
        HttpRequestManager.getInstance().home_page(getHomePage(), getErrorString());
    }

    public void getScanTypeInfo() {
        HttpRequestManager.getInstance().ScanType(getScanType(), getErrorString());
    }

    /**
     * 系统日志
     *
     * @param page
     */
    public void system_log(int page) {
        // Passes page unchanged. Logs for every page arrive in the one getSystem_logs() holder.
        HttpRequestManager.getInstance().system_log(getSystem_logs(), getErrorString(), page);
    }

    public void created_order() {
    }
}
