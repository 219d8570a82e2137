/*
 * Collects the merchant's MCC and location. The MCC name and code come back from the MCC selection
 * page, and the province, city and area come back from the place selection page; both arrive
 * through the shared view model. The detailed address is typed in. Submit checks the fields in
 * order and sends modify_mcc with the names and codes. A result toasts and moves to step four,
 * while an error only toasts.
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
import com.evvaza.hepos.bridge.state.login.MENetworkThreeViewModel;
import com.evvaza.hepos.databinding.FragmentMeNetworkThreeBinding;
import com.evvaza.hepos.ui.base.BaseFragment;

public class MENetworkThreeFragment extends BaseFragment {
    private FragmentMeNetworkThreeBinding mBinding;
    private MENetworkThreeViewModel mViewModel;
    private LoginRequestViewModel mLoginRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(MENetworkThreeViewModel.class);
        mLoginRequestViewModel = ViewModelProviders.of(this).get(LoginRequestViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me_network_three, container, false);
        mBinding = FragmentMeNetworkThreeBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observers below are the page's own (this) and outlive its view: coming back from
        // another page makes the view again, and registering them twice would answer each reply twice.
        if (mLoginRequestViewModel.getErrorString().hasObservers()) {
            return;
        }
        mLoginRequestViewModel.getErrorString().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                hideProgress();
                showShortToast(s);
            }
        });
        mLoginRequestViewModel.getResultString().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                hideProgress();
                showShortToast(s);
                // Moves on to step four only after showing the server's message.
                nav().navigate(R.id.action_MENetworkThreeFragment_to_MENetworkFourFragment);
            }
        });
        // The MCC page posts one item. Its name fills the displayed field and its code is kept for
        // submission, so both come from the same selection.
        getSharedViewModel().mccUnPeekLiveData.observe(this, mcc -> {
            mViewModel.mccName.set(mcc.getMccName());
            mViewModel.mccCode.set(mcc.getMcc());
        });
        // The place list is read by position: 0 is the province, 1 the city and 2 the area, so it
        // needs at least three entries. For example, names A, B and C display as "A B C", and
        // their ids become the three codes.
        getSharedViewModel().mPlace.observe(this, area -> {
            mViewModel.mccLocation.set(String.format("%s %s %s", area.get(0).getAreaName(), area.get(1).getAreaName(),area.get(2).getAreaName()));
            mViewModel.provinceCode = area.get(0).getAreaId();
            mViewModel.cityCode = area.get(1).getAreaId();
            mViewModel.areaCode = area.get(2).getAreaId();
        });
    }


    public class ClickProxy {
        //下一步点击事件
        public void submit() {
            String mccName = mViewModel.mccName.get();
            if (TextUtils.isEmpty(mccName)) {
                showShortToast("请输入MCC名称");
                return;
            }
            // On this page mccCode is set only by the MCC observer, so this check fails until an
            // MCC has been picked.
            String mccCode = mViewModel.mccCode.get();
            if (TextUtils.isEmpty(mccCode)) {
                showShortToast("请选择MCC名称");
                return;
            }
            // The location text is filled only by the place observer, which also stores the three
            // area ids sent below.
            if (TextUtils.isEmpty(mViewModel.mccLocation.get())) {
                showShortToast("点击选择商户地区");
                return;
            }
            String mccDetailAdree = mViewModel.mccDetailAdree.get();
            if (TextUtils.isEmpty(mccDetailAdree)) {
                showShortToast("请填写详细地址");
                return;
            }
            showProgress();
            // Sends the name, the code, the three area ids kept by the place observer, and the
            // typed address.
            mLoginRequestViewModel.modify_mcc(mccName, mccCode, mViewModel.provinceCode, mViewModel.cityCode, mViewModel.areaCode, mccDetailAdree);

        }
        public void back() {
            mSharedViewModel.isShowLoginOut.setValue(true);
        }

        //点击选择MCC名称
        public void goToMccNameSelect() {
            // The chosen MCC comes back through mccUnPeekLiveData, which is observed in
            // onViewCreated.
            nav().navigate(R.id.action_MENetworkThreeFragment_to_MCCSelectFragment);
        }

        //点击选择地区
        public void goToPlaceSelect() {
            // The chosen area list comes back through mPlace.
            nav().navigate(R.id.action_MENetworkThreeFragment_to_placeSelectFragment);
        }
    }
}
