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
import com.evvaza.hepos.bridge.state.home.JieSuanKaViewModel;
import com.evvaza.hepos.databinding.FragmentJieSuanKaBinding;
import com.evvaza.hepos.ui.base.BaseFragment;

/**
 * Settlement card: the merchant's first bank card from the server.
 */
public class JieSuanKaFragment extends BaseFragment {
    private FragmentJieSuanKaBinding mBinding;
    private JieSuanKaViewModel mViewModel;
    private HomeRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(JieSuanKaViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(HomeRequestViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jie_suan_ka, container, false);
        mBinding = FragmentJieSuanKaBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRequestViewModel.getErrorString().observe(this, msg -> {
            hideProgress();
            showShortToast(msg);
        });
        mRequestViewModel.getBank().observe(this, bank -> {
            hideProgress();
            mViewModel.bean.set(bank);
        });
        showProgress();
        mRequestViewModel.get_bank();
    }

    public class ClickProxy {
        public void back() {
            nav().navigateUp();
        }

        /**
         * The settlement-card records have no page of their own.
         */
        public void jiesuanka() {
        }

        public void change() {
            nav().navigate(R.id.changeJieSuanKaFragment);
        }
    }
}
