/*
 * Home tab page: it binds a layout to HomeFragmentViewModel, whose observable fields and banner
 * lists the layout reads, and fills them from two sources. Replies that come through
 * HomeRequestViewModel LiveData go to observers registered once per fragment instance. The wallet
 * amounts and feature switches come from direct NetworkManager posts whose callbacks parse
 * protobuf bytes. Each time the view is created, onViewCreated sends the banner, member,
 * home-statistics and message-log requests again, while a true isHomeLoad flag asks only for the
 * home statistics. ClickProxy turns taps into navigation actions or WebViewActivity pages.
 */
package com.evvaza.hepos.ui.page.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.HomeRequestViewModel;
import com.evvaza.hepos.bridge.state.main.HomeFragmentViewModel;
import com.evvaza.hepos.databinding.FragmentHomeBinding;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.proto.MemberOuterClass;
import com.evvaza.hepos.proto.Settle;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.evvaza.hepos.ui.web.ui.WebViewActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {

    /**
     * Reassigned on every onCreateView; the observers read this field when they run, so after the
     * view is recreated they draw into the new binding.
     */
    private FragmentHomeBinding mBinding;

    private HomeFragmentViewModel mViewModel;

    private HomeRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment rather than the activity, so they survive
        // view recreation and are not shared with MineFragment's own instances.
        mViewModel = ViewModelProviders.of(this).get(HomeFragmentViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(HomeRequestViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        mBinding = FragmentHomeBinding.bind(view);
        // The layout gets its click handler and its state through these two binding variables.
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return view;
    }

    /**
     * The replies' observers are the page's own (this) and outlive its view: a return from another
     * page makes the view again and asks again, and the observers registered once answer.
     */
    private void observeReplies() {
        // Each advert becomes one "code,id" string, e.g. code A and id 7 give "A,7", and a
        // matching empty title is added so the two banner lists always have equal length.
        mRequestViewModel.getShowList().observe(this, showListResponse_ -> {

            List<String> imgs = new ArrayList<>(new ArrayList<>());

            List<String> titls = new ArrayList<>(new ArrayList<>());
            for (int i = 0; i < showListResponse_.getAdvListList().size(); i++) {
                imgs.add(showListResponse_.getAdvListList().get(i).getAdvCode() + "," +
                        showListResponse_.getAdvListList().get(i).getAdvId());
                titls.add("");

            }

            // The banner shows the latest reply's pictures only.
            mViewModel.bannerFeedList.clear();
            mViewModel.bannerTitleList.clear();
            mViewModel.bannerFeedList.addAll(imgs);
            mViewModel.bannerTitleList.addAll(titls);
        });

        mRequestViewModel.getMember().observe(this, member -> {
            mBinding.tvGoodsName.setText(member.getMerchantFull());
            // Levels "1" to "4" pick a badge; any other value matches no case and leaves the badge
            // from the previous reply or the layout.
            switch (member.getMerchantLevel()) {
                case "1":
                    mBinding.ivLevel.setBackgroundResource(R.mipmap.icon_level_putong);
                    break;
                case "2":
                    mBinding.ivLevel.setBackgroundResource(R.mipmap.icon_level_huangjin);
                    break;
                case "3":
                    mBinding.ivLevel.setBackgroundResource(R.mipmap.icon_leve_baijin);
                    break;
                case "4":
                    mBinding.ivLevel.setBackgroundResource(R.mipmap.icon_level_zhuanshi);
                    break;
            }
            // Type "1" picks one shop icon and every other value the other.
            if (member.getMerchantType().equals("1")){
                mBinding.ivShopType.setBackgroundResource(R.mipmap.icon_wei);
            }else {
                mBinding.ivShopType.setBackgroundResource(R.mipmap.icon_biao);
            }

        });
        mRequestViewModel.getHomePage().observe(this, homePage -> {
            // The four texts are shown as the server sends them, with only a currency or count
            // label added.
            mViewModel.amount_today.set("¥ " + homePage.getAmountToday());
            mViewModel.limit_toady.set("今日额度 ¥ " + homePage.getLimitToady());
            mViewModel.amount_total.set(homePage.getNumToday() + "笔");
            mViewModel.limit_total.set("今日可收款笔数: " + homePage.getCanNumToday() + "笔");
            //实时交易额度
            int amount = (int) ((Float.parseFloat(homePage.getAmountToday()) / Float.parseFloat(homePage.getLimitToady())) * 100);
            //实时交易笔数
            int numToday = (int) ((Float.parseFloat(homePage.getNumToday()) / Float.parseFloat(homePage.getCanNumToday())) * 100);
            // Both gauges are ratios scaled to percent and truncated by the int cast: amount 250
            // against limit 1000 gives 0.25 × 100 = 25, so setProgress(25, 375); the second
            // argument is always fifteen times the first.
            mBinding.circularProgressView.setProgress(amount, amount * 15);
            mBinding.circularProgressView2.setProgress(numToday, numToday * 15);

        });
        mRequestViewModel.getSystem_logs().observe(this, system_logs -> {
            // Only the first log entry is shown, as title and message joined by a space; an empty
            // list leaves the marquee text unchanged.
            hideProgress();
            if (system_logs.size() > 0) {
                mViewModel.pm_text.set(system_logs.get(0).getPushTitle() + " " + system_logs.get(0).getPushMessage());
            }
        });
        //监听子页面加载home页
        mSharedViewModel.isHomeLoad.observe(this, isLoad -> {
            // MainRootFragment sets this flag whenever the first tab is selected; only the home
            // statistics are fetched again, not the banner or member info.
            if (isLoad) {
                mRequestViewModel.getHomePageInfo();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The show-list LiveData serves as the marker for all five observers: if it already has
        // one, observeReplies ran for this fragment instance, and calling it again would make
        // every reply handled twice.
        if (!mRequestViewModel.getShowList().hasObservers()) {
            observeReplies();
        }
        //轮播图
        mRequestViewModel.getbanner();
        //商铺信息
        mRequestViewModel.getMemberInfo();
        //首页数据
        mRequestViewModel.getHomePageInfo();
        //跑马灯
        mRequestViewModel.system_log(1);

        // Each flag is on only when its response field equals "1".
        NetworkManager.INSTANCE.post("index.php/mobile/member/sys_switch", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                MemberOuterClass.sys_switch response = MemberOuterClass.sys_switch.parseFrom(bytes);
                mViewModel.sys_switch.set(response.getScanSwitch().equals("1"));//条码支付
                mViewModel.sys_ji_fen.set(response.getPointSwitch().equals("1"));//积分通
                mViewModel.agency_switch.set(response.getAgencySwitch().equals("1"));//代理数据开关
                Log.e("1111", response.getWxSwitch());
                mViewModel.wx_switch.set(response.getWxSwitch().equals("1"));//微信
                mViewModel.skm_switch.set(response.getQuickSwitch().equals("1"));//扫快码
                mViewModel.info_switch.set(response.getInfoSwitch().equals("1"));
                // ll_switch is on when either the wx switch or the point switch is on.
                mViewModel.ll_switch.set(response.getWxSwitch().equals("1")||response.getPointSwitch().equals("1"));
                // A plain field, not observable: it is read only when ll_qr_code is tapped, so a
                // tap before this reply arrives builds the URL from the view model's starting
                // value.
                mViewModel.point_html_url = response.getPointHtmlUrl();
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });


        NetworkManager.INSTANCE.post("index.php/mobile/Settle/get_wallet", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                Settle.get_wallet response = Settle.get_wallet.parseFrom(bytes);
                // Each wallet amount is a decimal string reformatted by intChange2Str before the
                // currency sign is added.
                mViewModel.wallet_d0.set("￥" + intChange2Str(response.getWalletD0()));
                mViewModel.wallet_t1.set("￥" + intChange2Str(response.getWalletT1()));
                mViewModel.wallet_total.set("￥" + intChange2Str(response.getWalletTotal()));
                mViewModel.wallet_temp.set("￥" + intChange2Str(response.getWalletTemp()));
                // The sum is formed from the three raw strings before any rounding, then turned
                // back into text for intChange2Str: "1200.5", "300" and "0" give 1500.5 and
                // "￥1500.5".
                String wallet_weichu = String.valueOf(Double.parseDouble(response.getWalletD0()) +
                        Double.parseDouble(response.getWalletT1()) + Double.parseDouble(response.getWalletTemp()));
                mViewModel.wallet_weichu.set("￥" + intChange2Str(wallet_weichu));

            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * 格式化字符串
     */
    private String intChange2Str(String source) {
        // Picks a unit by size and keeps two decimals with half-up rounding; doubleValue then
        // drops trailing zeros, so 123456.789 gives 12.35万, 250000000 gives 2.5亿 and 5 gives 5.0.
        // Negative amounts fall into the first branch.
        StringBuilder text = new StringBuilder();
        double dou;
        dou = Double.parseDouble(source);
        if (dou < 10000) {//原余额
            text.append(new BigDecimal(dou).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        } else if (10000 <= dou && dou < 100000000) {//万
            text.append(new BigDecimal(dou / 10000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()).append("万");
        } else {//亿
            text.append(new BigDecimal(dou / 100000000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()).append("亿");
        }
        return text.toString();
    }

    /**
     * GoToNext dispatches on the tapped view's id; native pages open through the main root's
     * navigation actions and the rest as WebViewActivity paths, and an id with no case does
     * nothing.
     */
    public class ClickProxy {
        public void GoToNext(View view) {

            switch (view.getId()) {
                case R.id.ll_zhan_dan:
                    nav().navigate(R.id.action_mainRootFragment_to_zhanDanFragment);
                    break;
                case R.id.ll_jie_suan_ka:
                    nav().navigate(R.id.action_mainRootFragment_to_jieSuanKaFragment);
                    break;
                case R.id.ll_code:
                    WebViewActivity.startActivity(mActivity, "dist/index.html#/home/CollectionCode");
                    break;
                case R.id.ll_info:
                    WebViewActivity.startActivity(mActivity, "dist/index.html#/home/MerchantInformation");
                    break;
                case R.id.ll_qr_code:
                    // Built from point_html_url, which only the switch reply sets.
                    WebViewActivity.startActivity(mActivity, "index.php/"+mViewModel.point_html_url);
                    break;
                case R.id.ll_she_bei:
                    nav().navigate(R.id.action_mainRootFragment_to_sheBeiFragment);
                    break;
                case R.id.tv_up:
                    WebViewActivity.startActivity(mActivity, "dist/index.html#/merchantsLevel");
                    break;
                case R.id.tv_system_message:
                    nav().navigate(R.id.action_mainRootFragment_to_messageFragment);
                    break;
                case R.id.ll_ka_bao:
                    WebViewActivity.startActivity(mActivity, "dist/index.html#/home/cardBag");
                    break;
                case R.id.tv_up_level:
                    nav().navigate(R.id.action_mainRootFragment_to_upAgentFragment);
                    break;
                case R.id.ll_bao_bei:
                    WebViewActivity.startActivity(mActivity, "dist/index.html#/reported");
                    break;
                // The account row and the overview row open the same page.
                case R.id.ll_zhang_hu:
                case R.id.rv_gai_lan:
                    WebViewActivity.startActivity(mActivity, "dist/index.html#/home/account");
                    break;
            }
        }
    }
}
