/*
 * Shows a finished withdrawal from two string arguments set by the withdraw form. The card text
 * goes into the view model in onCreate. The amount is written straight to the money TextView in
 * onCreateView with a ￥ sign in front, so it is set again each time the view is rebuilt.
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
import com.evvaza.hepos.bridge.state.home.TiXianDetailViewModel;
import com.evvaza.hepos.databinding.FragmentTiXianDetailBinding;
import com.evvaza.hepos.ui.base.BaseFragment;

/**
 * Receipt of a withdrawal: the amount (KEY_MONEY) and the card it goes to (KEY_BANK). The withdraw
 * form is off the back stack, so back returns to the account.
 */
public class TiXianDetailFragment extends BaseFragment {
    public static final String KEY_MONEY = "money";
    public static final String KEY_BANK = "bank";

    private TiXianDetailViewModel mViewModel;
    private FragmentTiXianDetailBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(TiXianDetailViewModel.class);
        // requireArguments throws if the page was opened without arguments, so this page needs the
        // bundle from the withdraw form.
        mViewModel.bankDetail.set(requireArguments().getString(KEY_BANK));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ti_xian_detail, container, false);
        mBinding = FragmentTiXianDetailBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        // A money of "100" shows as "￥100".
        mBinding.tvMoney.setText("￥" + requireArguments().getString(KEY_MONEY));
        return view;
    }

    public class ClickProxy {

        public void back() {
            nav().navigateUp();
        }
    }
}
