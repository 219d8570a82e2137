/*
 * A settings screen. It shows the cache size and app version, and offers actions to clear the
 * cache, change the password, open two web pages, and log out. onCreate fills the bound state
 * model's cache and version fields before the view is bound, so the first layout already shows
 * them. Each action is a method on ClickProxy, wired in through data binding. Logout asks for
 * confirmation first, then fires a logout request, clears the local user state and switches to the
 * login screen.
 */
package com.evvaza.hepos.ui.page.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.evvaza.architecture.utils.APKVersionCodeUtils;
import com.evvaza.architecture.utils.CacheUtil;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.MineRequestViewModel;
import com.evvaza.hepos.bridge.state.mine.MineSettingViewModel;
import com.evvaza.hepos.databinding.FragmentMineSettingBinding;
import com.evvaza.hepos.help.DialogUtils;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.ui.LoginActivity;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.evvaza.hepos.ui.web.ui.WebViewActivity;

public class MineSettingFragment  extends BaseFragment{

    private MineSettingViewModel mViewModel;
    private FragmentMineSettingBinding mBinding;
    private MineRequestViewModel mRequestViewModel;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(MineSettingViewModel.class);
        // The cache size is read only here and again after clear(). Cache that grows while the
        // screen is open is not shown until one of those runs.
        mViewModel.cash.set(CacheUtil.getCacheSize(mActivity));
        // The version label is set once from the installed package's version name.
        mViewModel.banben.set("当前版本 "+ APKVersionCodeUtils.getVerName(mActivity) );

        mRequestViewModel = ViewModelProviders.of(this).get(MineRequestViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_setting, container, false);
        mBinding = FragmentMineSettingBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return view;
    }

    @Override
    public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public class ClickProxy{
        public void back(){
            nav().navigateUp();
        }
        /**
         * Clearing the cache alone would leave the old figure on screen. Re-reading the size right
         * after updates the bound field, so the view refreshes.
         */
        public void clear(){
            CacheUtil.cleanAllCache(mActivity);
            mViewModel.cash.set(CacheUtil.getCacheSize(mActivity));
        }
        public void changePassword(){
            nav().navigate(R.id.action_mineSettingFragment_to_changePasswordFragment);
        }
        public void settingJiesuan(){
            // Paths are relative routes, with a hash fragment, that WebViewActivity opens. The two
            // pages differ only in the route after "#".
            WebViewActivity.startActivity(mActivity,"dist/index.html#/mine/settlementMode");
        }
        public void userAgreement(){
            WebViewActivity.startActivity(mActivity,"dist/index.html#/mine/userAgreement");
        }
        /**
         * Nothing happens until the user confirms. Both request callbacks are empty, so the app
         * does not wait for the logout response. The login screen opens and local state is cleared
         * whether the request succeeds or not.
         */
        public void loginOut() {
            DialogUtils.showDefaultDialog(mActivity, "", "确定退出登录?", new DialogUtils.DialogImpl() {
                @Override
                public void onOk() {
                    NetworkManager
                            .INSTANCE
                            .post("index.php/mobile/logout/index", new OnRequestCallBack() {
                                @Override
                                public void onError(int code, String error) {

                                }
                                @Override
                                public void onOk(byte[] body) {

                                }
                            });

                    // The login activity starts before the user state is cleared and the host
                    // activity is finished.
                    Intent intent  = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                    UserHelper.loginOut();
                    mActivity.finish();

                }
            });

                }
            }

}
