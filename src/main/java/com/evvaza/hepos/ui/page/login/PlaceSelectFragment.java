/*
 * Lets the user pick a place in three steps. It loads the top level of areas with parent id "0",
 * and each tap adds the tapped area to a path and loads that area's children. The third tap
 * publishes the full path through the shared view model's mPlace and closes the screen. The
 * loading flag blocks taps while a level is still being fetched.
 */
package com.evvaza.hepos.ui.page.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.LoginRequestViewModel;
import com.evvaza.hepos.bridge.state.login.PlaceSelectViewModel;
import com.evvaza.hepos.databinding.FragmentPlaceSelectBinding;
import com.evvaza.hepos.ui.base.BaseFragment;

public class PlaceSelectFragment extends BaseFragment {

    private PlaceSelectViewModel mViewModel;
    private FragmentPlaceSelectBinding mBinding;

    private LoginRequestViewModel mLoginRequestViewModel;
    /** True while a list load is in flight; taps are ignored until it answers. */
    private boolean loading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(PlaceSelectViewModel.class);
        mLoginRequestViewModel = ViewModelProviders.of(this).get(LoginRequestViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_place_select, container, false);
        mBinding = FragmentPlaceSelectBinding.bind(root);
        mBinding.setClick(new ClickProxy());
        mViewModel.layoutManager.set(new LinearLayoutManager(getContext()));
        mBinding.setVm(mViewModel);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both observers clear loading, so taps work again after either a success or an error.
        // Both use the fragment itself as lifecycle owner.
        mLoginRequestViewModel.getErrorString().observe(this, s -> {
            loading = false;
            showShortToast(s);
        });
        mLoginRequestViewModel.getAreas().observe(this, areaList -> {
            loading = false;
            // Each level replaces the whole list instead of adding to it, and no more pages are
            // shown for it.
            mViewModel.madapter.get().replaceData(areaList);
            mViewModel.madapter.get().getLoadMoreModule().loadMoreEnd(true);
        });
        // Parent id "0" fetches the top level.
        mLoginRequestViewModel.area_list("0");
    }

    public class ClickProxy {

        public void submit() {

        }

        public void back() {
            nav().navigateUp();
        }

        /**
         * Every tap on a loaded level is added to areaList. After three taps (selectTime 0, 1, 2)
         * the path is sent through the shared view model and the screen closes.
         */
        public void itemOnClick(int position) {
            if (loading) return;
            // The area is added before the count is checked, so the third tap's area is also in
            // the path. Three taps move selectTime from 0 to 1 to 2 and leave three entries. If a
            // child load fails, that entry and the higher count remain.
            mViewModel.areaList.add(mViewModel.datas.get(position));
            if (mViewModel.selectTime < 2) {
                mViewModel.selectTime++;
                loading = true;
                // The tapped area's id becomes the parent for the next level.
                mLoginRequestViewModel.area_list(mViewModel.datas.get(position).getAreaId());
            } else {
                getSharedViewModel().mPlace.setValue(mViewModel.areaList);
                nav().navigateUp();
            }
        }

        public void loadMoreListener() {

        }

    }
}
