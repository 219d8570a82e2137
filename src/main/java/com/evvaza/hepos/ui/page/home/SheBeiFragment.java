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
import com.evvaza.hepos.bridge.state.home.SheBeiViewModel;
import com.evvaza.hepos.databinding.FragmentSheBeiBinding;
import com.evvaza.hepos.ui.base.BaseFragment;

/**
 * Devices: the card reader bound to the merchant.
 */
public class SheBeiFragment extends BaseFragment {
    private FragmentSheBeiBinding mBinding;
    private SheBeiViewModel mViewModel;
    private HomeRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(SheBeiViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(HomeRequestViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_she_bei, container, false);
        mBinding = FragmentSheBeiBinding.bind(view);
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
        mRequestViewModel.getBind().observe(this, bind -> {
            hideProgress();
            mViewModel.data.clear();
            mViewModel.data.add(bind);
            mViewModel.adapter.get().notifyDataSetChanged();
            // The server holds one device per merchant: there is no next page.
            mViewModel.adapter.get().getLoadMoreModule().loadMoreEnd();
        });
        showProgress();
        mRequestViewModel.get_sn();
    }

    public class ClickProxy {
        public void back() {
            nav().navigateUp();
        }

        /**
         * A device row has no page of its own.
         */
        public void itemOnClick(int position) {
        }

        public void loadMoreListener() {
            mViewModel.adapter.get().getLoadMoreModule().loadMoreEnd();
        }
    }
}
