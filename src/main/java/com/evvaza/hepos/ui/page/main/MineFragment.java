/*
 * My-account tab page: it binds a layout to MineFragmentViewModel and, each time its view is
 * created, asks MineRequestViewModel for member info and the customer-service contact and posts
 * the switch request directly. Observers registered once per fragment instance store the member as
 * the current user through UserHelper, show it, and save the service contact for later chat.
 * ClickProxy opens settings and other pages, and takePhone asks for storage permission before
 * starting a chat, logging into the chat helper first when needed, with the contact and login data
 * saved by those observers.
 */
package com.evvaza.hepos.ui.page.main;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.example.havi.helper.ChatHelper;
import com.example.havi.interfaces.LoginCallBack;
import com.example.havi.ui.ChatActivity;
import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.hepos.R;
import com.evvaza.hepos.app.App;
import com.evvaza.hepos.bridge.data.bean.ServiceBean;
import com.evvaza.hepos.bridge.data.bean.UserBean;
import com.evvaza.hepos.bridge.request.MineRequestViewModel;
import com.evvaza.hepos.bridge.state.main.MineFragmentViewModel;
import com.evvaza.hepos.databinding.FragmentMineBinding;
import com.evvaza.hepos.help.PermissionHelper;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.proto.MemberOuterClass;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.evvaza.hepos.ui.web.ui.WebViewActivity;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {

    private FragmentMineBinding mBinding;

    private MineFragmentViewModel mViewModel;

    private MineRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so they outlive view recreation and are separate from
        // HomeFragment's view models.
        mViewModel = ViewModelProviders.of(this).get(MineFragmentViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(MineRequestViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        mBinding = FragmentMineBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return view;
    }

    /**
     * The replies' observers are the page's own (this) and outlive its view: a return from another
     * page makes the view again and asks again, and the observers registered once answer.
     */
    private void observeReplies() {
        // Error and result messages are handled alike: the progress indicator is hidden and the
        // text shown as a short toast.
        mRequestViewModel.getErrorString().observe(this, s -> {
            hideProgress();
            showShortToast(s);
        });
        mRequestViewModel.getResultString().observe(this, s ->{
            hideProgress();
            showShortToast(s);
        });
        mRequestViewModel.getMember().observe(this, member -> {
            // Syncing through UserHelper makes this member the current user whose chat id and
            // password startChat later uses to log in.
            UserBean userBean=new UserBean(member);
            UserHelper.syncCurrentUserInfo(userBean);
            mViewModel.info.set(userBean);

            // Levels "1" to "4" pick a badge; any other value leaves the previous one in place.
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
            // Type "1" gets one shop icon, every other value the other.
            if (member.getMerchantType().equals("1")){
                mBinding.ivShopType.setBackgroundResource(R.mipmap.icon_wei);
            }else {
                mBinding.ivShopType.setBackgroundResource(R.mipmap.icon_biao);
            }


        });
        mRequestViewModel.getKfuBean().observe(this,kfuInfo -> {
            // The contact is copied field by field into a ServiceBean and stored; startChat reads
            // whatever was stored last through UserHelper.getKeFuInfo.
            ServiceBean kefuBean = new ServiceBean();

            kefuBean.setMember_id(kfuInfo.getMemberId());
            kefuBean.setMember_name(kfuInfo.getMemberName());
            kefuBean.setMember_mobile(kfuInfo.getMemberMobile());
            kefuBean.setMember_avatar(kfuInfo.getMemberAvatar());
            kefuBean.setChat_id(kfuInfo.getChatId());
            kefuBean.setChat_pwd(kfuInfo.getChatPwd());

            UserHelper.saveKeFuUserInfo(kefuBean);
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getMember serves as the marker that observeReplies already ran for this fragment
        // instance, so returning to the page doesn't add a second set of observers.
        if (!mRequestViewModel.getMember().hasObservers()) {
            observeReplies();
        }
        // Both requests go out on every view creation; the answers reach the observers above.
        mRequestViewModel.getMemberInfo();
        mRequestViewModel.get_kfu_info();

        NetworkManager.INSTANCE.post("index.php/mobile/member/sys_switch", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                MemberOuterClass.sys_switch response = MemberOuterClass.sys_switch.parseFrom(bytes);
                // Only the coupon switch is read from this reply here; it is on when the field
                // equals "1".
                mViewModel.coupon_switch.set(response.getCouponSwitch().equals("1"));//卡券核销

            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });

    }

    /**
     * Tap handler given to the layout; GoToNext dispatches on the tapped view's id and does
     * nothing for an id without a case.
     */
    public class ClickProxy {
        public void GoToNext(View view) {
            switch (view.getId()) {
                case R.id.rv_info:
                    nav().navigate(R.id.action_mainRootFragment_to_mineInfoFragment);

                    break;
                case R.id.rv_setting_change:
                    nav().navigate(R.id.action_mainRootFragment_to_changeSettingFragment);
                    break;
                case R.id.rv_coupon:
                    nav().navigate(R.id.action_mainRootFragment_to_couponFragment);

                    break;
                case R.id.rv_message:
                    nav().navigate(R.id.action_mainRootFragment_to_messageFragment);

                    break;
                case R.id.rv_question:
                    WebViewActivity.startActivity(mActivity, "dist/index.html#/commonProblem");
                    break;
                case R.id.rv_up:
                    WebViewActivity.startActivity(mActivity, "dist/index.html#/merchantsLevel");
                    break;
                case R.id.rv_feedback:
                    nav().navigate(R.id.action_mainRootFragment_to_feedBackFragment);
                    break;
            }
        }

        public void setting() {
            nav().navigate(R.id.action_mainRootFragment_to_mineSettingFragment);
        }

        public void takePhone() {
            // Chat starts only after WRITE_EXTERNAL_STORAGE is granted; a refusal shows a toast
            // instead.
            PermissionHelper.getInstance().getPermission(mActivity, new PermissionHelper.PermissionCallBack() {
                @Override
                public void onSuccess() {
                    startChat();
                }

                @Override
                public void onFail() {
                    showShortToast("请先允许权限再使用此功能");
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        /**
         * 判断是否登录，已登录直接跳转到聊聊界面;如果没有登录，则去登录
         */
        private void startChat() {
            // When the chat helper is already logged in, the stored service contact opens straight
            // away; otherwise login comes first.
            if (ChatHelper.getInstance().isLogin()) {
                ServiceBean kefuBean = UserHelper.getKeFuInfo();//获取客服聊聊信息
                // The member id is passed as text; the other values go through as stored.
                ChatActivity.startActivity(mActivity, kefuBean.getMember_id() + "", kefuBean.getMember_name(), kefuBean.getMember_avatar(),
                        kefuBean.getChat_id(), kefuBean.getMember_mobile());
            } else {
                showShortToast("聊天登录中");
                /**
                 * 这里是登录成功的用户信息
                 */
                Log.e("MineChatId", "startChat: " + UserHelper.getUser().getChat_id());

                // Logs in with the current user's chat credentials, which the member observer
                // stored through UserHelper.
                App.getChatHelper().login(UserHelper.getUser().getChat_id(), UserHelper.getUser().getChat_pwd(), new LoginCallBack() {
                    @Override
                    public void onSuccess() {
                        ServiceBean kefuBean = UserHelper.getKeFuInfo();//获取客服聊聊信息
                        // Toasts are posted through runOnUiThread so they show on the main thread
                        // whichever thread the login callback runs on.
                        mActivity.runOnUiThread(()->{
                            showShortToast("人工客服回复时间：工作日9:00-12:00；13:30-18:00");
                        });
                        // The contact is read after login succeeds, so it reflects the latest
                        // stored service info.
                        ChatActivity.startActivity(mActivity, kefuBean.getMember_id() + "", kefuBean.getMember_name(), kefuBean.getMember_avatar(),
                                kefuBean.getChat_id(), kefuBean.getMember_mobile());
                    }

                    @Override
                    public void onError(int i, String s) {
                        mActivity.runOnUiThread(()->{
                            showShortToast("聊天暂时登录失败");
                        });
                    }
                });
            }
        }

    }
}
