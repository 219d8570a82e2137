/*
 * Maps this module's Android layout resource ids and root-view tag strings to the binding classes
 * for those layouts, so the data binding library can build a binding object for an inflated view.
 * A static SparseIntArray turns each R.layout id into a private ordinal from 1 to 41.
 * getDataBinder switches on that ordinal, checks the root view's tag string and constructs the
 * matching BindingImpl. getLayoutId goes the other way, from a tag string to an R.layout id,
 * through a HashMap held in a nested class. convertBrIdToString turns a small binding variable id
 * into its name, and collectDependencies returns three further mapper instances from other
 * packages.
 */
package com.evvaza.hepos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvaza.hepos.databinding.ActivityLoginBindingImpl;
import com.evvaza.hepos.databinding.ActivityMainBindingImpl;
import com.evvaza.hepos.databinding.FragmentBindXinCardBindingImpl;
import com.evvaza.hepos.databinding.FragmentChangeJieSuanKaBindingImpl;
import com.evvaza.hepos.databinding.FragmentChangePasswordBindingImpl;
import com.evvaza.hepos.databinding.FragmentChangeSettingBindingImpl;
import com.evvaza.hepos.databinding.FragmentChuZhangDetailBindingImpl;
import com.evvaza.hepos.databinding.FragmentCountBindingImpl;
import com.evvaza.hepos.databinding.FragmentCoupontBindingImpl;
import com.evvaza.hepos.databinding.FragmentFeedBackBindingImpl;
import com.evvaza.hepos.databinding.FragmentForgetPasswordBindingImpl;
import com.evvaza.hepos.databinding.FragmentHomeBindingImpl;
import com.evvaza.hepos.databinding.FragmentHomeMainBindingImpl;
import com.evvaza.hepos.databinding.FragmentJieSuanKaBindingImpl;
import com.evvaza.hepos.databinding.FragmentKaBaoBindingImpl;
import com.evvaza.hepos.databinding.FragmentLoginBindingImpl;
import com.evvaza.hepos.databinding.FragmentMccSelectBindingImpl;
import com.evvaza.hepos.databinding.FragmentMeNetworkFiveBindingImpl;
import com.evvaza.hepos.databinding.FragmentMeNetworkFourBindingImpl;
import com.evvaza.hepos.databinding.FragmentMeNetworkOneBindingImpl;
import com.evvaza.hepos.databinding.FragmentMeNetworkSixBindingImpl;
import com.evvaza.hepos.databinding.FragmentMeNetworkThreeBindingImpl;
import com.evvaza.hepos.databinding.FragmentMeNetworkTwoBindingImpl;
import com.evvaza.hepos.databinding.FragmentMessageBindingImpl;
import com.evvaza.hepos.databinding.FragmentMineBindingImpl;
import com.evvaza.hepos.databinding.FragmentMineInfoBindingImpl;
import com.evvaza.hepos.databinding.FragmentMineSettingBindingImpl;
import com.evvaza.hepos.databinding.FragmentPlaceSelectBindingImpl;
import com.evvaza.hepos.databinding.FragmentQrBindingImpl;
import com.evvaza.hepos.databinding.FragmentRegisterBindingImpl;
import com.evvaza.hepos.databinding.FragmentSheBeiBindingImpl;
import com.evvaza.hepos.databinding.FragmentShuaKaBindingImpl;
import com.evvaza.hepos.databinding.FragmentTakeCardPhotoBindingImpl;
import com.evvaza.hepos.databinding.FragmentTiXianBindingImpl;
import com.evvaza.hepos.databinding.FragmentTiXianClickBindingImpl;
import com.evvaza.hepos.databinding.FragmentTiXianDetailBindingImpl;
import com.evvaza.hepos.databinding.FragmentUpAgentBindingImpl;
import com.evvaza.hepos.databinding.FragmentXinCardDetailBindingImpl;
import com.evvaza.hepos.databinding.FragmentZhanDanBindingImpl;
import com.evvaza.hepos.databinding.FragmentZhanDanDetailBindingImpl;
import com.evvaza.hepos.databinding.FragmentZhanMingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and filled once during class initialization, so instances
 * carry no state of their own. Adding a layout means changing four places together: a LAYOUT_
 * constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a
 * tag entry in InnerLayoutIdLookup. If the put or the case is left out, getDataBinder returns null
 * for that layout; if the tag entry is left out, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ordinals start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout it does not handle. The values follow the alphabetical order
   * of the layout names, so me_network_five is 18, four is 19 and one is 20. Each value is
   * distinct and none is used outside this class, so they can be renumbered as long as the puts
   * and switch cases keep referring to the constants.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTBINDXINCARD = 3;

  private static final int LAYOUT_FRAGMENTCHANGEJIESUANKA = 4;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 5;

  private static final int LAYOUT_FRAGMENTCHANGESETTING = 6;

  private static final int LAYOUT_FRAGMENTCHUZHANGDETAIL = 7;

  private static final int LAYOUT_FRAGMENTCOUNT = 8;

  private static final int LAYOUT_FRAGMENTCOUPONT = 9;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 10;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 13;

  private static final int LAYOUT_FRAGMENTJIESUANKA = 14;

  private static final int LAYOUT_FRAGMENTKABAO = 15;

  private static final int LAYOUT_FRAGMENTLOGIN = 16;

  private static final int LAYOUT_FRAGMENTMCCSELECT = 17;

  private static final int LAYOUT_FRAGMENTMENETWORKFIVE = 18;

  private static final int LAYOUT_FRAGMENTMENETWORKFOUR = 19;

  private static final int LAYOUT_FRAGMENTMENETWORKONE = 20;

  private static final int LAYOUT_FRAGMENTMENETWORKSIX = 21;

  private static final int LAYOUT_FRAGMENTMENETWORKTHREE = 22;

  private static final int LAYOUT_FRAGMENTMENETWORKTWO = 23;

  private static final int LAYOUT_FRAGMENTMESSAGE = 24;

  private static final int LAYOUT_FRAGMENTMINE = 25;

  private static final int LAYOUT_FRAGMENTMINEINFO = 26;

  private static final int LAYOUT_FRAGMENTMINESETTING = 27;

  private static final int LAYOUT_FRAGMENTPLACESELECT = 28;

  private static final int LAYOUT_FRAGMENTQR = 29;

  private static final int LAYOUT_FRAGMENTREGISTER = 30;

  private static final int LAYOUT_FRAGMENTSHEBEI = 31;

  private static final int LAYOUT_FRAGMENTSHUAKA = 32;

  private static final int LAYOUT_FRAGMENTTAKECARDPHOTO = 33;

  private static final int LAYOUT_FRAGMENTTIXIAN = 34;

  private static final int LAYOUT_FRAGMENTTIXIANCLICK = 35;

  private static final int LAYOUT_FRAGMENTTIXIANDETAIL = 36;

  private static final int LAYOUT_FRAGMENTUPAGENT = 37;

  private static final int LAYOUT_FRAGMENTXINCARDDETAIL = 38;

  private static final int LAYOUT_FRAGMENTZHANDAN = 39;

  private static final int LAYOUT_FRAGMENTZHANDANDETAIL = 40;

  private static final int LAYOUT_FRAGMENTZHANMING = 41;

  /**
   * Keys are R.layout resource ids and values are the ordinals above. The initial capacity of 41
   * matches the number of put calls in the static block, so the array does not have to grow while
   * it is filled. It is written only in that block, before any method of the class can run, and is
   * only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // The order of these puts does not affect lookups, because SparseIntArray keeps its keys
    // sorted by id internally. The ordinal, not the position of the put, decides which case in
    // getDataBinder runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_xin_card, LAYOUT_FRAGMENTBINDXINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_jie_suan_ka, LAYOUT_FRAGMENTCHANGEJIESUANKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_setting, LAYOUT_FRAGMENTCHANGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chu_zhang_detail, LAYOUT_FRAGMENTCHUZHANGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_count, LAYOUT_FRAGMENTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupont, LAYOUT_FRAGMENTCOUPONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jie_suan_ka, LAYOUT_FRAGMENTJIESUANKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ka_bao, LAYOUT_FRAGMENTKABAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mcc_select, LAYOUT_FRAGMENTMCCSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_network_five, LAYOUT_FRAGMENTMENETWORKFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_network_four, LAYOUT_FRAGMENTMENETWORKFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_network_one, LAYOUT_FRAGMENTMENETWORKONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_network_six, LAYOUT_FRAGMENTMENETWORKSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_network_three, LAYOUT_FRAGMENTMENETWORKTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_network_two, LAYOUT_FRAGMENTMENETWORKTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_info, LAYOUT_FRAGMENTMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_setting, LAYOUT_FRAGMENTMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_select, LAYOUT_FRAGMENTPLACESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr, LAYOUT_FRAGMENTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_she_bei, LAYOUT_FRAGMENTSHEBEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shua_ka, LAYOUT_FRAGMENTSHUAKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_card_photo, LAYOUT_FRAGMENTTAKECARDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ti_xian, LAYOUT_FRAGMENTTIXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ti_xian_click, LAYOUT_FRAGMENTTIXIANCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ti_xian_detail, LAYOUT_FRAGMENTTIXIANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_agent, LAYOUT_FRAGMENTUPAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xin_card_detail, LAYOUT_FRAGMENTXINCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhan_dan, LAYOUT_FRAGMENTZHANDAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhan_dan_detail, LAYOUT_FRAGMENTZHANDANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhan_ming, LAYOUT_FRAGMENTZHANMING);
  }

  /**
   * Builds the binding for a single inflated root view. layoutId is first mapped to an ordinal.
   * For a layout that is not in the table, the lookup gives 0 and the method returns null without
   * reading the view. For one of the listed layouts, the root view must carry a tag equal to the
   * exact string for that layout, and the binding is then built from the given component and view.
   * Example: R.layout.fragment_qr gives ordinal 29, the LAYOUT_FRAGMENTQR case compares the tag
   * with "layout/fragment_qr_0", and a match returns a new FragmentQrBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive ordinal is handled. A 0 from the lookup skips the whole block and reaches
    // the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of other
      // layouts are never required to have one.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag throws a plain RuntimeException instead of returning
      // null. Inflation therefore stops at this point rather than reporting the layout as
      // unhandled.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with "layout/<layout name>_0", and a match returns at once, so
      // no case falls through to the next. Any other tag object or string reaches that case's
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The literal is the receiver of equals, so the comparison works for a tag of any type.
          // A tag that is not a String, or a String with a different suffix such as
          // "layout/activity_login_1", fails the check.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // String concatenation calls toString on the received tag, so the exception message
          // shows the value the view actually had.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDXINCARD: {
          if ("layout/fragment_bind_xin_card_0".equals(tag)) {
            return new FragmentBindXinCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_xin_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEJIESUANKA: {
          if ("layout/fragment_change_jie_suan_ka_0".equals(tag)) {
            return new FragmentChangeJieSuanKaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_jie_suan_ka is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGESETTING: {
          if ("layout/fragment_change_setting_0".equals(tag)) {
            return new FragmentChangeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHUZHANGDETAIL: {
          if ("layout/fragment_chu_zhang_detail_0".equals(tag)) {
            return new FragmentChuZhangDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chu_zhang_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNT: {
          if ("layout/fragment_count_0".equals(tag)) {
            return new FragmentCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_count is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONT: {
          if ("layout/fragment_coupont_0".equals(tag)) {
            return new FragmentCoupontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupont is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feed_back_0".equals(tag)) {
            return new FragmentFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        // fragment_home and fragment_home_main are separate layouts with their own ordinals and
        // tags. Because the check is exact equality, "layout/fragment_home_0" never matches the
        // longer name, and the longer name never matches it.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAIN: {
          if ("layout/fragment_home_main_0".equals(tag)) {
            return new FragmentHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJIESUANKA: {
          if ("layout/fragment_jie_suan_ka_0".equals(tag)) {
            return new FragmentJieSuanKaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jie_suan_ka is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKABAO: {
          if ("layout/fragment_ka_bao_0".equals(tag)) {
            return new FragmentKaBaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ka_bao is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMCCSELECT: {
          if ("layout/fragment_mcc_select_0".equals(tag)) {
            return new FragmentMccSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mcc_select is invalid. Received: " + tag);
        }
        // The six me_network cases appear in ordinal order, which is the alphabetical order of the
        // number words (five, four, one, six, three, two), not numeric order. Each case still
        // checks its own tag.
        case  LAYOUT_FRAGMENTMENETWORKFIVE: {
          if ("layout/fragment_me_network_five_0".equals(tag)) {
            return new FragmentMeNetworkFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_network_five is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENETWORKFOUR: {
          if ("layout/fragment_me_network_four_0".equals(tag)) {
            return new FragmentMeNetworkFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_network_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENETWORKONE: {
          if ("layout/fragment_me_network_one_0".equals(tag)) {
            return new FragmentMeNetworkOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_network_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENETWORKSIX: {
          if ("layout/fragment_me_network_six_0".equals(tag)) {
            return new FragmentMeNetworkSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_network_six is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENETWORKTHREE: {
          if ("layout/fragment_me_network_three_0".equals(tag)) {
            return new FragmentMeNetworkThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_network_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENETWORKTWO: {
          if ("layout/fragment_me_network_two_0".equals(tag)) {
            return new FragmentMeNetworkTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_network_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEINFO: {
          if ("layout/fragment_mine_info_0".equals(tag)) {
            return new FragmentMineInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINESETTING: {
          if ("layout/fragment_mine_setting_0".equals(tag)) {
            return new FragmentMineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACESELECT: {
          if ("layout/fragment_place_select_0".equals(tag)) {
            return new FragmentPlaceSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQR: {
          if ("layout/fragment_qr_0".equals(tag)) {
            return new FragmentQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHEBEI: {
          if ("layout/fragment_she_bei_0".equals(tag)) {
            return new FragmentSheBeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_she_bei is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHUAKA: {
          if ("layout/fragment_shua_ka_0".equals(tag)) {
            return new FragmentShuaKaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shua_ka is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAKECARDPHOTO: {
          if ("layout/fragment_take_card_photo_0".equals(tag)) {
            return new FragmentTakeCardPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_take_card_photo is invalid. Received: " + tag);
        }
        // ti_xian, ti_xian_click and ti_xian_detail are three distinct layouts with distinct tag
        // literals. A view tagged for one of them that reaches another's case throws rather than
        // being bound as the wrong type.
        case  LAYOUT_FRAGMENTTIXIAN: {
          if ("layout/fragment_ti_xian_0".equals(tag)) {
            return new FragmentTiXianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ti_xian is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIXIANCLICK: {
          if ("layout/fragment_ti_xian_click_0".equals(tag)) {
            return new FragmentTiXianClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ti_xian_click is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIXIANDETAIL: {
          if ("layout/fragment_ti_xian_detail_0".equals(tag)) {
            return new FragmentTiXianDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ti_xian_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPAGENT: {
          if ("layout/fragment_up_agent_0".equals(tag)) {
            return new FragmentUpAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_up_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXINCARDDETAIL: {
          if ("layout/fragment_xin_card_detail_0".equals(tag)) {
            return new FragmentXinCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xin_card_detail is invalid. Received: " + tag);
        }
        // zhan_dan and zhan_dan_detail follow the same pattern: the suffix is part of the tag, so
        // each tag is accepted only by its own case.
        case  LAYOUT_FRAGMENTZHANDAN: {
          if ("layout/fragment_zhan_dan_0".equals(tag)) {
            return new FragmentZhanDanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zhan_dan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZHANDANDETAIL: {
          if ("layout/fragment_zhan_dan_detail_0".equals(tag)) {
            return new FragmentZhanDanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zhan_dan_detail is invalid. Received: " + tag);
        }
        // This is the last case, ordinal 41, the largest value in the table. A layout added with
        // ordinal 42 needs its own case here; otherwise a view with a valid tag for it would leave
        // the switch and get null.
        case  LAYOUT_FRAGMENTZHANMING: {
          if ("layout/fragment_zhan_ming_0".equals(tag)) {
            return new FragmentZhanMingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zhan_ming is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP or its ordinal has no
    // case. Every case that matches either returns a binding or throws.
    return null;
  }

  /**
   * Overload for inflation that produces several root views. It returns null for a null or empty
   * array, reads the tag from the first view only, and applies the same ordinal lookup and
   * missing-tag check as the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array check comes first, so views[0] below is never read from an empty array. A null
    // element at index 0 would still throw NullPointerException from getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, a lookup result of 0 means the layout is not in this class's
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // The missing-tag rule matches the single-view overload: a listed layout whose first view
      // has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels. For a listed layout whose first view is tagged, control
      // passes straight to the return below.
      switch(localizedLayoutId) {
      }
    }
    // This overload therefore returns null for every input that does not throw: null or empty
    // arrays, layouts outside the table, and listed layouts with a tagged first view.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. It returns 0 both for a null tag and
   * for a tag not in InnerLayoutIdLookup, so a caller cannot tell those two cases apart. Example:
   * "layout/fragment_mine_0" gives R.layout.fragment_mine, while "layout/fragment_mine" without
   * the _0 suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns before the map is touched, so a null tag does not trigger the
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static initializer. The 41-entry map is
    // therefore built on the first call with a non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is tested before unboxing. Unboxing the null returned for a missing key
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id into its name with a SparseArray lookup: 0 gives "_all", 1
   * gives "vm", 2 gives "click". Any other id, including a negative one, gives null, which is
   * returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding one new instance of each of three other mapper
   * classes, in a fixed order. The capacity of 3 equals the number of adds, and this class neither
   * keeps nor reuses the list or the instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each mapper is created with its no-argument constructor. The list order is the order of
    // these three add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evvaza.architecture.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table. As a nested static class, it is initialized only on the first
   * access to sKeys, and in this document that access happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the small variable ids and values are their names. Because the keys 0 to 2 are
     * contiguous, get performs a binary search over three sorted keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all", and 1 and 2 are the named variables. A new variable id needs its own
      // put here before convertBrIdToString can return its name.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
      sKeys.put(2, "click");
    }
  }

  /**
   * Holds the tag-to-layout table used only by getLayoutId. The JVM builds it on first access, and
   * getDataBinder never touches it, so binding views does not load it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 41 rounds up to 64
     * buckets with a resize threshold of 48, so the 41 puts below never cause a resize. Each key
     * equals the literal tested in the matching getDataBinder case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // The fully qualified com.evvaza.hepos.R names the same class that the unqualified R in
      // INTERNAL_LAYOUT_ID_LOOKUP refers to, since this class is in that package and imports no
      // other R. Both tables must list the same 41 layouts for getLayoutId and getDataBinder to
      // agree.
      sKeys.put("layout/activity_login_0", com.evvaza.hepos.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.evvaza.hepos.R.layout.activity_main);
      sKeys.put("layout/fragment_bind_xin_card_0", com.evvaza.hepos.R.layout.fragment_bind_xin_card);
      sKeys.put("layout/fragment_change_jie_suan_ka_0", com.evvaza.hepos.R.layout.fragment_change_jie_suan_ka);
      sKeys.put("layout/fragment_change_password_0", com.evvaza.hepos.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_setting_0", com.evvaza.hepos.R.layout.fragment_change_setting);
      sKeys.put("layout/fragment_chu_zhang_detail_0", com.evvaza.hepos.R.layout.fragment_chu_zhang_detail);
      sKeys.put("layout/fragment_count_0", com.evvaza.hepos.R.layout.fragment_count);
      sKeys.put("layout/fragment_coupont_0", com.evvaza.hepos.R.layout.fragment_coupont);
      sKeys.put("layout/fragment_feed_back_0", com.evvaza.hepos.R.layout.fragment_feed_back);
      sKeys.put("layout/fragment_forget_password_0", com.evvaza.hepos.R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_home_0", com.evvaza.hepos.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_main_0", com.evvaza.hepos.R.layout.fragment_home_main);
      sKeys.put("layout/fragment_jie_suan_ka_0", com.evvaza.hepos.R.layout.fragment_jie_suan_ka);
      sKeys.put("layout/fragment_ka_bao_0", com.evvaza.hepos.R.layout.fragment_ka_bao);
      sKeys.put("layout/fragment_login_0", com.evvaza.hepos.R.layout.fragment_login);
      sKeys.put("layout/fragment_mcc_select_0", com.evvaza.hepos.R.layout.fragment_mcc_select);
      sKeys.put("layout/fragment_me_network_five_0", com.evvaza.hepos.R.layout.fragment_me_network_five);
      sKeys.put("layout/fragment_me_network_four_0", com.evvaza.hepos.R.layout.fragment_me_network_four);
      sKeys.put("layout/fragment_me_network_one_0", com.evvaza.hepos.R.layout.fragment_me_network_one);
      sKeys.put("layout/fragment_me_network_six_0", com.evvaza.hepos.R.layout.fragment_me_network_six);
      sKeys.put("layout/fragment_me_network_three_0", com.evvaza.hepos.R.layout.fragment_me_network_three);
      sKeys.put("layout/fragment_me_network_two_0", com.evvaza.hepos.R.layout.fragment_me_network_two);
      sKeys.put("layout/fragment_message_0", com.evvaza.hepos.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.evvaza.hepos.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_info_0", com.evvaza.hepos.R.layout.fragment_mine_info);
      sKeys.put("layout/fragment_mine_setting_0", com.evvaza.hepos.R.layout.fragment_mine_setting);
      sKeys.put("layout/fragment_place_select_0", com.evvaza.hepos.R.layout.fragment_place_select);
      sKeys.put("layout/fragment_qr_0", com.evvaza.hepos.R.layout.fragment_qr);
      sKeys.put("layout/fragment_register_0", com.evvaza.hepos.R.layout.fragment_register);
      sKeys.put("layout/fragment_she_bei_0", com.evvaza.hepos.R.layout.fragment_she_bei);
      sKeys.put("layout/fragment_shua_ka_0", com.evvaza.hepos.R.layout.fragment_shua_ka);
      sKeys.put("layout/fragment_take_card_photo_0", com.evvaza.hepos.R.layout.fragment_take_card_photo);
      sKeys.put("layout/fragment_ti_xian_0", com.evvaza.hepos.R.layout.fragment_ti_xian);
      sKeys.put("layout/fragment_ti_xian_click_0", com.evvaza.hepos.R.layout.fragment_ti_xian_click);
      sKeys.put("layout/fragment_ti_xian_detail_0", com.evvaza.hepos.R.layout.fragment_ti_xian_detail);
      sKeys.put("layout/fragment_up_agent_0", com.evvaza.hepos.R.layout.fragment_up_agent);
      sKeys.put("layout/fragment_xin_card_detail_0", com.evvaza.hepos.R.layout.fragment_xin_card_detail);
      sKeys.put("layout/fragment_zhan_dan_0", com.evvaza.hepos.R.layout.fragment_zhan_dan);
      sKeys.put("layout/fragment_zhan_dan_detail_0", com.evvaza.hepos.R.layout.fragment_zhan_dan_detail);
      // This is the last entry. A tag added here without a matching case in getDataBinder would
      // get a valid layout id from getLayoutId but a null binding from getDataBinder.
      sKeys.put("layout/fragment_zhan_ming_0", com.evvaza.hepos.R.layout.fragment_zhan_ming);
    }
  }
}
