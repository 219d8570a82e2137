/*
 * Binds a device. The user enters a terminal SN number, and submit sends it with bind after
 * showing the progress. Both the result and the error observers only hide the progress and toast
 * the message, so this page stays where it is after either reply. Back sets the shared
 * isShowLoginOut flag instead of navigating.
 */
package com.evvaza.hepos.ui.page.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.LoginRequestViewModel;
import com.evvaza.hepos.bridge.state.login.MENetworkSixViewModel;
import com.evvaza.hepos.databinding.FragmentMeNetworkSixBinding;
import com.evvaza.hepos.ui.base.BaseFragment;

public class MENetworkSixFragment extends BaseFragment {
    private FragmentMeNetworkSixBinding mBinding;
    private MENetworkSixViewModel mViewModel;
    /**
     * Fragment-scoped, so only this page's bind reply reaches the observers below.
     */
    private LoginRequestViewModel mLoginRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(MENetworkSixViewModel.class);
        mLoginRequestViewModel = ViewModelProviders.of(this).get(LoginRequestViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me_network_six, container, false);
        mBinding = FragmentMeNetworkSixBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These observers are added each time onViewCreated runs, without checking for ones
        // already registered.
        mLoginRequestViewModel.getErrorString().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                hideProgress();
                showShortToast(s);
            }
        });
        // A successful bind is shown as a toast only, with no navigation.
        mLoginRequestViewModel.getResultString().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                hideProgress();
                showShortToast(s);
            }
        });
    }

    public class ClickProxy {
        //下一步点击事件
        public void submit() {
            //机具sn号
            String snCode = mViewModel.snCode.get();
            // Only emptiness is checked, and the SN text is sent exactly as entered.
            if (TextUtils.isEmpty(snCode)) {
                showShortToast("请输入需绑定的机具SN号");
                return;
            }
            showProgress();
            mLoginRequestViewModel.bind(snCode);
        }

        public void back() {
            // Back does not navigate. It sets the shared isShowLoginOut flag to true.
            mSharedViewModel.isShowLoginOut.setValue(true);
        }
    }
}
