/*
 * An MCC search and pick page: each non-empty change to searchName sends getmcc. Each result list
 * replaces the adapter's data, and loading more is ended. Tapping a row publishes that entry
 * through the shared mccUnPeekLiveData, hides the keyboard and returns to the previous page. The
 * adapter and layout manager are placed in MCCSelectViewModel before binding, so the layout gets
 * its list from the view model.
 */
package com.evvaza.hepos.ui.page.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvaza.architecture.utils.InputMethodUtils;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.LoginRequestViewModel;
import com.evvaza.hepos.bridge.state.login.MCCSelectViewModel;
import com.evvaza.hepos.databinding.FragmentMccSelectBinding;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.evvaza.hepos.ui.page.adapter.MccSelectAdapter;

public class MCCSelectFragment extends BaseFragment {
    private MCCSelectViewModel mViewModel;
    private FragmentMccSelectBinding mBinding;
    private LoginRequestViewModel mLoginRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(MCCSelectViewModel.class);
        mLoginRequestViewModel = ViewModelProviders.of(this).get(LoginRequestViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mcc_select, container, false);
        mBinding = FragmentMccSelectBinding.bind(rootView);
        mBinding.setClick(new ClickProxy());
        // The adapter is built on mViewModel.datas, which is the same list itemOnClick indexes
        // into by position.
        mViewModel.madapter.set(new MccSelectAdapter(mViewModel.datas));
        mViewModel.layoutManager.set(new LinearLayoutManager(getContext()));
        mBinding.setVm(mViewModel);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel.searchName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // Empty text sends no request, so clearing the search leaves the last results on
                // screen.
                if (!TextUtils.isEmpty(s)){
                    mLoginRequestViewModel.getmcc(s);
                }
            }
        });
        mLoginRequestViewModel.getErrorString().observe(this,this::showShortToast);
        mLoginRequestViewModel.getMccArray().observe(this, newDataList -> {
            mViewModel.madapter.get().replaceData(newDataList);
            // Each reply is treated as the complete result set, and loadMoreListener does nothing.
            mViewModel.madapter.get().getLoadMoreModule().loadMoreEnd(true);
        });
    }

    public class ClickProxy {
        public void submit() {

        }

        public void back() {
            nav().navigateUp();
        }

        public void loadMoreListener() {
        }

        public void itemOnClick(int position) {
            Log.e("mango", "itemOnClick: " + mViewModel.datas.get(position).getMccName());
            // The entry goes into the shared view model, which outlives this page, before
            // navigateUp, so the previous page can read the choice after returning.
            getSharedViewModel().mccUnPeekLiveData.setValue(mViewModel.datas.get(position));
            InputMethodUtils.hideSoftInput(mActivity);
            nav().navigateUp();
        }
    }
}
