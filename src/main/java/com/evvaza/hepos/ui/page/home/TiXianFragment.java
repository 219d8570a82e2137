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
import com.evvaza.hepos.bridge.state.home.TiXianViewModel;
import com.evvaza.hepos.databinding.FragmentTiXianBinding;
import com.evvaza.hepos.ui.base.BaseFragment;

/**
 * Account: wallet balances and the way to withdraw.
 */
public class TiXianFragment extends BaseFragment {
    private FragmentTiXianBinding mBinding;
    private TiXianViewModel mViewModel;
    private HomeRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(TiXianViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(HomeRequestViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ti_xian, container, false);
        mBinding = FragmentTiXianBinding.bind(view);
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
    }

    public class ClickProxy {
        public void back() {
            nav().navigateUp();
        }

        public void tixian() {
        }

        public void mingxione() {
        }

        public void mingxitwo() {
        }

        public void mingxithree() {
        }
    }
}
