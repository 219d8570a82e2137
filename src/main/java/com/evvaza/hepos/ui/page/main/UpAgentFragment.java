/*
 * Screen for applying to become an agent. On view creation it shows progress and asks
 * MineRequestViewModel for the current upgrade status. The LiveData observers then copy that
 * status and the contact name and phone into UpAgentViewModel for the bound layout. The ClickProxy
 * handed to the binding checks both entered fields before sending the application. A successful
 * result shows a toast and leaves the screen.
 */
package com.evvaza.hepos.ui.page.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.MineRequestViewModel;
import com.evvaza.hepos.bridge.state.main.UpAgentViewModel;
import com.evvaza.hepos.databinding.FragmentUpAgentBinding;
import com.evvaza.hepos.ui.base.BaseFragment;

public class UpAgentFragment extends BaseFragment {
    private FragmentUpAgentBinding mBinding;
    private UpAgentViewModel mViewModel;
    private MineRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are fetched in onCreate, before onCreateView binds mViewModel to the
        // layout, so the binding never receives a null view model.
        mViewModel = ViewModelProviders.of(this).get(UpAgentViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(MineRequestViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_up_agent, container, false);
        mBinding = FragmentUpAgentBinding.bind(root);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Errors also hide the progress shown below, so a failed status request does not leave the
        // indicator running.
        mRequestViewModel.getErrorString().observe(this, s -> {
            hideProgress();
            showShortToast(s);
        });
        mRequestViewModel.getResultString().observe(this, s -> {
            showShortToast(s);
            nav().navigateUp();
        });
        mRequestViewModel.getUpAgentState().observe(this, s -> {
            hideProgress();
            // Status "0" shows the ll_one section and hides ll_two. Any other value does the
            // reverse, so exactly one section is visible.
            if (s.equals("0")) {
                mViewModel.ll_one.set(true);
                mViewModel.ll_two.set(false);
            } else {
                mViewModel.ll_one.set(false);
                mViewModel.ll_two.set(true);
            }
        });
        mRequestViewModel.getAllTitle().observe(this, s -> {
            mViewModel.lian_name.set("联系人姓名：" + s);
        });
        mRequestViewModel.getAllContent().observe(this, s -> {
            mViewModel.lian_phone.set("联系人手机号：" + s);
        });
        // The progress indicator is hidden by the state observer or by the error observer.
        showProgress();
        mRequestViewModel.get_upgrade_agent();
    }

    public class ClickProxy {
        public void back() {
            nav().navigateUp();
        }

        public void apply() {
            // The name is checked before the phone, so with both fields empty only the name prompt
            // appears and nothing is sent.
            if (TextUtils.isEmpty(mViewModel.name.get())) {
                showShortToast("请输入联系人姓名");
                return;
            }
            if (TextUtils.isEmpty(mViewModel.phone.get())) {
                showShortToast("请输入联系人手机号");
                return;
            }

            mRequestViewModel.set_upgrade_agent(mViewModel.name.get(), mViewModel.phone.get());
        }
    }
}
