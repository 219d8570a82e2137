/*
 * Shows the merchant's bound device as a single-row list. The request goes out from loadInitData,
 * which BaseFragment runs once per fragment after its first view is laid out. A view recreated on
 * return therefore gets no new request. The answer replaces the list with that one entry.
 */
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
 * Devices: the serial number of the card reader bound to the merchant (get_sn answers one).
 */
public class SheBeiFragment extends BaseFragment {

    private SheBeiViewModel mViewModel;
    private FragmentSheBeiBinding mBinding;
    private HomeRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(SheBeiViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(HomeRequestViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_she_bei, container, false);
        mBinding = FragmentSheBeiBinding.bind(view);
        // A new layout manager for each view, since one cannot serve two RecyclerViews.
        mViewModel.layoutManager.set(new LinearLayoutManager(mActivity));
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRequestViewModel.getErrorString().observe(getViewLifecycleOwner(), msg -> {
            hideProgress();
            showShortToast(msg);
        });
        // A new observer receives the last value the LiveData holds, so a recreated view shows the
        // device again without another get_sn.
        mRequestViewModel.getBind().observe(getViewLifecycleOwner(), bind -> {
            hideProgress();
            // Clearing before adding keeps exactly one row however often the answer arrives.
            mViewModel.data.clear();
            mViewModel.data.add(bind);
            mViewModel.adapter.get().notifyDataSetChanged();
        });
    }

    @Override
    public void loadInitData() {
        super.loadInitData();
        // This posted call runs after onViewCreated returns, so both observers that hide the
        // progress are already registered.
        showProgress();
        mRequestViewModel.get_sn();
    }

    public class ClickProxy {

        public void back() {
            nav().navigateUp();
        }

        // A device row opens nothing.
        public void itemOnClick(int position) {
        }

        // get_sn answers all devices at once.
        public void loadMoreListener() {
            // Called by the adapter's load-more module; ending it at once stops further page
            // requests.
            mViewModel.adapter.get().getLoadMoreModule().loadMoreEnd(true);
        }
    }
}
