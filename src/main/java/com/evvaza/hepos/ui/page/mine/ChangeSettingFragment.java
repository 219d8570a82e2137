/*
 * Toggle screen for a trade state. It shows progress and asks MineRequestViewModel for the current
 * state; its observer stores the boolean in ChangeSettingViewModel, which the layout binds. A
 * switch listener sends "1" or "0" when the user flips the switch and updates the stored state so
 * later callbacks match. Title and content strings from the request model are copied to the view
 * model for display.
 */
package com.evvaza.hepos.ui.page.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.MineRequestViewModel;
import com.evvaza.hepos.bridge.state.mine.ChangeSettingViewModel;
import com.evvaza.hepos.databinding.FragmentChangeSettingBinding;
import com.evvaza.hepos.ui.base.BaseFragment;

public class ChangeSettingFragment extends BaseFragment {
    private FragmentChangeSettingBinding mBinding;
    private ChangeSettingViewModel mViewModel;
    private MineRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(ChangeSettingViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(MineRequestViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_change_setting, container, false);
        mBinding = FragmentChangeSettingBinding.bind(root);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRequestViewModel.getErrorString().observe(this, s -> {
            hideProgress();
            showShortToast(s);
        });
        mRequestViewModel.getResultString().observe(this, s -> {
            hideProgress();
            showShortToast(s);
        });
        mRequestViewModel.getAllTitle().observe(this, s -> {
            mViewModel.allTitle.set(s);
        });
        mRequestViewModel.getAllContent().observe(this, s -> {
            mViewModel.allContent.set(s);
        });

        // This observer and the error observer both clear the progress shown before
        // get_trade_state.
        mRequestViewModel.getChangeSettingState().observe(this, s -> {
            hideProgress();
            mViewModel.ChangeSettingState.set(s);
        });

        showProgress();
        mRequestViewModel.get_trade_state();

        mBinding.swChangeSetting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Nothing to send when the switch already matches the known state
            if (isChecked == mViewModel.ChangeSettingState.get()) {
                return;
            }

            // Checked sends "1" and unchecked sends "0". The stored state is updated right after
            // sending, not when the server replies.
            if (isChecked) {
                mRequestViewModel.set_trade_state("1");
                mViewModel.ChangeSettingState.set(true);
            } else {
                mRequestViewModel.set_trade_state("0");
                mViewModel.ChangeSettingState.set(false);
            }

        });
    }

    public class ClickProxy {
        public void back() {
            nav().navigateUp();
            // Marks the shared view model's isHomeLoad as true on the way out, so anything
            // observing that shared LiveData can react once this screen closes.
            mSharedViewModel.isHomeLoad.setValue(true);
        }

        public void itemOnClick(int position) {

        }
    }
}
