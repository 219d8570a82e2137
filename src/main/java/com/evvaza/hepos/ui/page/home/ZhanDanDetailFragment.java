/*
 * Fetches one trade through the request view model and binds it to the layout. The observers are
 * attached in onViewCreated, and the request is sent from loadInitData, a hook of BaseFragment.
 * Progress is shown before the request and hidden by whichever observer fires, the trading detail
 * or the error. A reply sets the view model's bean, which the layout reads through the binding.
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
import com.evvaza.hepos.bridge.request.HomeRequestViewModel;
import com.evvaza.hepos.bridge.state.home.ZhanDanDetailViewModel;
import com.evvaza.hepos.databinding.FragmentZhanDanDetailBinding;
import com.evvaza.hepos.ui.base.BaseFragment;

/**
 * Native bill detail: the trade named by the arguments "id" and "time" (as a bill row carries
 * them), fetched once the page is up.
 */
public class ZhanDanDetailFragment extends BaseFragment {

    private ZhanDanDetailViewModel mViewModel;
    private FragmentZhanDanDetailBinding mBinding;
    private HomeRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(ZhanDanDetailViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(HomeRequestViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhan_dan_detail, container, false);
        mBinding = FragmentZhanDanDetailBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is the owner here, so each observer lives as long as the fragment rather
        // than its view.
        mRequestViewModel.getErrorString().observe(this, msg -> {
            hideProgress();
            showShortToast(msg);
        });
        mRequestViewModel.getTradingDetail().observe(this, trading -> {
            hideProgress();
            mViewModel.bean.set(trading);
        });
    }

    @Override
    public void loadInitData() {
        super.loadInitData();
        showProgress();
        // Both values are read as strings from the arguments; requireArguments throws when the
        // page was opened without a bundle.
        mRequestViewModel.get_trading_detail(requireArguments().getString("id"), requireArguments().getString("time"));
    }

    public class ClickProxy {

        //返回
        public void back() {
            nav().navigateUp();
        }
    }
}
