/*
 * Shows the merchant's settlement card from the bank LiveData of a request view model.
 * onViewCreated registers the error and result observers against the view's lifecycle and only
 * then starts the request. A progress dialog stays up until one of those observers fires. The
 * click proxy set on the binding handles going back, opening the card history web page and moving
 * to the change page.
 */
package com.evvaza.hepos.ui.page.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.data.repository.WebApis;
import com.evvaza.hepos.bridge.request.HomeRequestViewModel;
import com.evvaza.hepos.bridge.state.home.JieSuanKaViewModel;
import com.evvaza.hepos.databinding.FragmentJieSuanKaBinding;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.evvaza.hepos.ui.web.ui.WebViewActivity;

/**
 * The merchant's settlement card, fetched each time the page comes up, so a changed card shows on
 * return from the change page.
 */
public class JieSuanKaFragment extends BaseFragment {

    private JieSuanKaViewModel mViewModel;
    private FragmentJieSuanKaBinding mBinding;
    private HomeRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment, so they survive view recreation but not
        // the fragment itself.
        mViewModel = ViewModelProviders.of(this).get(JieSuanKaViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(HomeRequestViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jie_suan_ka, container, false);
        mBinding = FragmentJieSuanKaBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Either answer, an error or the card, hides the progress shown just before get_bank.
        mRequestViewModel.getErrorString().observe(getViewLifecycleOwner(), msg -> {
            hideProgress();
            showShortToast(msg);
        });
        mRequestViewModel.getBank().observe(getViewLifecycleOwner(), bank -> {
            hideProgress();
            // Setting the observable field refreshes the card views bound to vm.bean.
            mViewModel.bean.set(bank);
        });
        // Sits in onViewCreated rather than loadInitData, which BaseFragment calls once per
        // fragment, so every new view requests the card again.
        showProgress();
        mRequestViewModel.get_bank();
    }

    public class ClickProxy {

        public void back() {
            nav().navigateUp();
        }

        // 结算卡记录
        public void jiesuanka() {
            // Opens the card history as a web page in its own activity rather than a navigation
            // destination.
            WebViewActivity.startActivity(mActivity, WebApis.settlementCardList);
        }

        // 换绑结算卡
        public void change() {
            nav().navigate(R.id.action_jieSuanKaFragment_to_changeJieSuanKaFragment);
        }
    }
}
