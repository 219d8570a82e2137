/*
 * Declares the contract for remote calls. Every method returns void and takes MutableLiveData
 * holders, so callers pass holders in and observe them for outcomes instead of reading a return
 * value. Most methods take a result holder first and a message holder second, then request
 * arguments as Strings or ints. Payload holders use message types from the proto package, such as
 * Index.get_show_list or MemberOuterClass.Member. The interface keeps no state and imposes no call
 * order of its own.
 */
package com.evvaza.hepos.bridge.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.evvaza.hepos.proto.Area;
import com.evvaza.hepos.proto.Index;
import com.evvaza.hepos.proto.Information;
import com.evvaza.hepos.proto.LoginOuterClass;
import com.evvaza.hepos.proto.MemberBank;
import com.evvaza.hepos.proto.MemberCoupon;
import com.evvaza.hepos.proto.MemberOuterClass;
import com.evvaza.hepos.proto.Merchantservice;
import com.evvaza.hepos.proto.Scan;
import com.evvaza.hepos.proto.Statistics;

import java.util.List;

/**
 * Declared without public, so only types in this package can implement or refer to it.
 */
interface IRemoteRequest {

  /**
   * Takes four String holders and no request arguments; set_upgrade_agent keeps the same four
   * holders and adds id and authId.
   */
  void get_upgrade_agent(MutableLiveData<String> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData,
      MutableLiveData<String> userUpdateAuth, MutableLiveData<String> userInvite);

  /**
   * The failure holder here is named failLiveData, but it sits in the same second position as
   * msgMutableLiveData elsewhere.
   */
  void getBanner(MutableLiveData<Index.get_show_list> liveData, MutableLiveData<String> failLiveData);

  void get_kfu_info(MutableLiveData<Index.get_kfu_info> liveData, MutableLiveData<String> failLiveData);

  void getCode(MutableLiveData<String> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData, String mobile,
      String type);

  /**
   * Boolean result holder plus a String holder for the coupon data; the set_ counterpart below
   * swaps these types.
   */
  void get_coupon_state(MutableLiveData<Boolean> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData,
      MutableLiveData<String> getCoupon);

  /**
   * Here the holder named msgMutableLiveData is typed Boolean and the one named
   * codeMutableLiveData is String, so wire holders by type, not by name.
   */
  void set_coupon_state(MutableLiveData<String> codeMutableLiveData, MutableLiveData<Boolean> msgMutableLiveData,
      String id);

  void get_trade_state(MutableLiveData<Boolean> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData,
      MutableLiveData<String> getTrade);

  /**
   * Same swapped typing as set_coupon_state.
   */
  void set_trade_state(MutableLiveData<String> codeMutableLiveData, MutableLiveData<Boolean> msgMutableLiveData,
      String id);

  void set_upgrade_agent(MutableLiveData<String> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData,
      MutableLiveData<String> userUpdateAuth, MutableLiveData<String> userInvite, String id, String authId);

  void getmcc(MutableLiveData<List<Merchantservice.mcc>> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData, String sn);

  /**
   * The login result arrives as LoginOuterClass.Login; the type, mobile and password are passed as
   * plain Strings.
   */
  void login(MutableLiveData<LoginOuterClass.Login> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData, String type,
      String mobile, String password);

  void modify_mcc(MutableLiveData<String> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData, String id,
      String name, String mcc, String area_id, String area_info, String address);

  void register(MutableLiveData<String> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData, String
      password0, String password1, String state, String mobile, String agent);

  void forgetPassword(MutableLiveData<String> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData,
      String password0, String password1, String mobile, String code);

  void get_member_info(MutableLiveData<MemberOuterClass.Member> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData);

  /**
   * creditCard and audit take identical parameter lists, so one set of arguments fits both.
   */
  void creditCard(MutableLiveData<String> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData,
      String merchantNumber, String merchantType, String deviceType, String machineNumber, String machineNum,
      String terminalNum, String brand);

  void face_check(MutableLiveData<String> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData,
      String device_no);

  void bind(MutableLiveData<String> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData, String sn);

  void send_code(MutableLiveData<String> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData,
      String area_code, String mcc);

  /**
   * Paging is a single int p here, while get_trading_list takes both an int curpage and a String
   * page.
   */
  void system_log(MutableLiveData<List<MemberOuterClass.System_log.System_log_list>> listMutableLiveData, MutableLiveData<String> msgMutableLiveData, int p);

  void get_sn(MutableLiveData<Merchantservice.bind> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData);

  void home_page(MutableLiveData<MemberOuterClass.home_page> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData);

  void get_statistics(MutableLiveData<Statistics.get_statistics> liveData, MutableLiveData<String> msgMutableLiveData, String day);

  /**
   * Delivers into the same Statistics.get_statistics type as get_statistics, so one holder type
   * serves both.
   */
  void get_trend(MutableLiveData<Statistics.get_statistics> liveData, MutableLiveData<String> msgMutableLiveData, String day);

  void audit(MutableLiveData<String> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData,
      String merchantNumber, String merchantType, String deviceType, String machineNumber, String machineNum,
      String terminalNum, String brand);


  void area_list(MutableLiveData<List<Area.area>> liveData, MutableLiveData<String> msgMutableLiveData, String pid);

  void ScanType(MutableLiveData<Scan.scan_type> liveData, MutableLiveData<String> msgMutableLiveData);

  /**
   * The year, month and day filters are separate Strings, and curpage is the only int.
   */
  void get_trading_list(MutableLiveData<List<Statistics.trading>> liveData, MutableLiveData<String> msgMutableLiveData,
      int curpage, String page, String year, String month, String day, String state);

  void get_trading_detail(MutableLiveData<Statistics.trading> liveData, MutableLiveData<String> msgMutableLiveData,
      String id, String state);

  void informationIndex(MutableLiveData<List<Information.DetailInfo>> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData);

  void get_bank(MutableLiveData<MemberBank.bank> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData);

  void get_bank_list(MutableLiveData<List<MemberBank.bank>> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData,
      String sn, String bank_code);

  void unbind_card(MutableLiveData<String> codeMutableLiveData, MutableLiveData<String> msgMutableLiveData, String sn);

  /**
   * The result arrives as Merchantservice.credit_card, while the request fields, including
   * servicefee and transaction, are Strings.
   */
  void credit_send(MutableLiveData<Merchantservice.credit_card> liveData, MutableLiveData<String> msgMutableLiveData, String servicefee
      , String transaction, String id_number, String real_name, String bank_name);

  /**
   * state is a String filter and p an int page, as in system_log.
   */
  void get_coupon_list(MutableLiveData<List<MemberCoupon.CouponInfo>> listMutableLiveData, MutableLiveData<String> msgMutableLiveData, String state,
                       int p);

  /**
   * Breaks the usual order: the String token comes first, then the message holder, and the second
   * holder carries a URL string rather than a proto payload. Types are written fully qualified
   * even though MutableLiveData is already imported.
   */
  void GetFormToken(java.lang.String token, androidx.lifecycle.MutableLiveData<java.lang.String> msgMutableLiveData, androidx.lifecycle.MutableLiveData<java.lang.String> urlMutableLiveData);

  void get_support(MutableLiveData<List<MemberBank.bank>> liveData,
                   MutableLiveData<String> msgMutableLiveData, String bank_code, String location);

  void feedback_add(MutableLiveData<String> liveData,
                    MutableLiveData<String> msgMutableLiveData, String content);

  void upLoadImage(MutableLiveData<String> liveData, MutableLiveData<String> msgMutableLiveData,
                   String image);

  /**
   * The amount trans_amt and the identity fields are Strings, so the signature gives the amount no
   * numeric type.
   */
  void intent(MutableLiveData<String> liveData
          , MutableLiveData<String> msgMutableLiveData, String type,
              String merchantNumber, String trans_amt, String realname, String id_number);


}
