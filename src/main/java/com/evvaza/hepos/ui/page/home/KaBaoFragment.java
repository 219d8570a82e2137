package com.evvaza.hepos.ui.page.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.HomeRequestViewModel;
import com.evvaza.hepos.bridge.state.home.KaBaoViewModel;
import com.evvaza.hepos.databinding.FragmentKaBaoBinding;
import com.evvaza.hepos.ui.base.BaseFragment;

/**
 * Card wallet: the merchant's credit cards.
 */
public class KaBaoFragment extends BaseFragment {
    private FragmentKaBaoBinding mBinding;
    private KaBaoViewModel mViewModel;
    private HomeRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(KaBaoViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(HomeRequestViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ka_bao, container, false);
        mBinding = FragmentKaBaoBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mViewModel.layoutManager.set(new LinearLayoutManager(mActivity));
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
        mRequestViewModel.getBankList().observe(this, banks -> {
            hideProgress();
            mViewModel.data.clear();
            mViewModel.data.addAll(banks);
            mViewModel.adapter.get().notifyDataSetChanged();
            mViewModel.adapter.get().getLoadMoreModule().loadMoreEnd();
        });
        showProgress();
        mRequestViewModel.get_xin_yong_bank("", "");
    }

    public class ClickProxy {
        public void back() {
            nav().navigateUp();
        }

        public void showBank() {
        }

        public void bindCard() {
        }

        public void itemOnClick(int position) {
        }

        public void loadMoreListener() {
            mViewModel.adapter.get().getLoadMoreModule().loadMoreEnd();
        }
    }
}
