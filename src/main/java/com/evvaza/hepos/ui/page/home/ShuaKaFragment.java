/*
 * Checks the amount typed on the swipe page and, when it passes, only prompts the user to swipe
 * the card; no request is sent from here. The view model is created in onCreate and bound to the
 * layout in onCreateView together with a ClickProxy, whose methods the layout's click bindings
 * call. submit reads the amount from the view model's money field, so the binding must have
 * written the input there first.
 */
package com.evvaza.hepos.ui.page.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.state.home.ShuaKaViewModel;
import com.evvaza.hepos.databinding.FragmentShuaKaBinding;
import com.evvaza.hepos.ui.base.BaseFragment;

/**
 * Card-swipe collection: the amount must lie within the view model's rule (10 to max yuan) before
 * the card is swiped on the reader.
 */
public class ShuaKaFragment extends BaseFragment {
    /**
     * Lower bound of the accepted amount, inclusive; the upper bound is the view model's max.
     */
    private static final double MIN = 10;

    private ShuaKaViewModel mViewModel;
    private FragmentShuaKaBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(ShuaKaViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shua_ka, container, false);
        mBinding = FragmentShuaKaBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return view;
    }

    public class ClickProxy {

        public void back() {
            nav().navigateUp();
        }

        public void submit() {
            String money = mViewModel.money.get();
            // isEmpty catches both null and "".
            if (TextUtils.isEmpty(money)) {
                showShortToast("请输入收款金额");
                return;
            }
            double amount;
            try {
                amount = Double.parseDouble(money);
            } catch (NumberFormatException e) {
                showShortToast("请输入正确的金额");
                return;
            }
            // Both ends are inclusive: with a max of 50000, 9.99 and 50000.01 are refused while 10
            // and 50000 pass. The refusal text comes from the view model's message.
            if (amount < MIN || amount > mViewModel.max) {
                showShortToast(mViewModel.message.get());
                return;
            }
            // The swipe itself happens on the card reader.
            showShortToast("请在刷卡器上刷卡，收款" + money + "元");
        }
    }
}
