/*
 * Validates a withdrawal amount against the balance the account page passed in, posts it, and
 * moves to the receipt page when the server accepts it. onViewCreated observes the request view
 * model's error and bank data and then calls get_bank, so the masked settlement card fills the
 * view model once it arrives. tixian runs its checks in order: empty, not a number, not above
 * zero, above the balance. Each failure shows a toast and stops. The receipt page gets the amount
 * as typed and a card line built from the view model's bank name and masked number.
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
import com.evvaza.hepos.bridge.request.HomeRequestViewModel;
import com.evvaza.hepos.bridge.state.home.TiXianClickViewModel;
import com.evvaza.hepos.databinding.FragmentTiXianClickBinding;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.proto.Settle;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.evvaza.hepos.ui.utils.StringReplaceUtil;

import java.math.BigDecimal;

/**
 * Withdraw form: an amount above zero and at most the D0 balance handed in (KEY_BALANCE) is paid
 * to the settlement card by Settle/cash_add; the receipt page follows.
 */
public class TiXianClickFragment extends BaseFragment {
    /**
     * Argument holding the D0 balance as a decimal string; it is parsed with BigDecimal when the
     * user submits.
     */
    public static final String KEY_BALANCE = "balance";

    private TiXianClickViewModel mViewModel;
    private FragmentTiXianClickBinding mBinding;
    private HomeRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(TiXianClickViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(HomeRequestViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ti_xian_click, container, false);
        mBinding = FragmentTiXianClickBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are tied to the view's lifecycle, so a recreated view does not stack duplicate
        // observers.
        mRequestViewModel.getErrorString().observe(getViewLifecycleOwner(), this::showShortToast);
        // The settlement card the money goes to.
        mRequestViewModel.getBank().observe(getViewLifecycleOwner(), bank -> {
            mViewModel.bankName.set(bank.getBankName());
            mViewModel.bankNumber.set(StringReplaceUtil.bankCardReplaceWithStar(bank.getBankCard()));
        });
        // Fetches the settlement card that the observer above shows.
        mRequestViewModel.get_bank();
    }

    public class ClickProxy {

        public void back() {
            nav().navigateUp();
        }

        public void tixian() {
            String number = mViewModel.number.get();
            if (TextUtils.isEmpty(number)) {
                showShortToast("请输入提现金额");
                return;
            }
            BigDecimal amount;
            try {
                // BigDecimal keeps the typed decimal exact, so the comparison with the balance has
                // no float rounding; "abc" or "1.2.3" throws NumberFormatException.
                amount = new BigDecimal(number);
            } catch (NumberFormatException e) {
                showShortToast("请输入正确的金额");
                return;
            }
            // Rejects "0", "0.00" and negatives such as "-5".
            if (amount.signum() <= 0) {
                showShortToast("请输入正确的金额");
                return;
            }
            // compareTo ignores scale: a typed "100.10" against a balance of "100.1" gives 0 and
            // passes, while "100.11" gives 1 and is refused.
            if (amount.compareTo(new BigDecimal(requireArguments().getString(KEY_BALANCE))) > 0) {
                showShortToast("提现金额不能大于可提现余额");
                return;
            }
            showProgress();
            // The raw typed string is sent, not the parsed BigDecimal, so the server sees the
            // amount exactly as entered.
            Settle.cash_add request = Settle.cash_add.newBuilder().setAmount(number).build();
            NetworkManager.INSTANCE.post("index.php/mobile/Settle/cash_add", request.toByteArray(), new OnRequestCallBack() {
                @Override
                public void onOk(byte[] bytes) {
                }

                // Success comes as code 200 with a message and no result.
                @Override
                public void onError(int code, String msg) {
                    // Progress is hidden and the server's message shown for every code, success or
                    // not.
                    hideProgress();
                    showShortToast(msg);
                    if (code == 200) {
                        Bundle bundle = new Bundle();
                        bundle.putString(TiXianDetailFragment.KEY_MONEY, number);
                        // The card line carries the masked number, as shown on this page.
                        bundle.putString(TiXianDetailFragment.KEY_BANK, mViewModel.bankName.get() + " " + mViewModel.bankNumber.get());
                        nav().navigate(R.id.action_tiXianClickFragment_to_tiXianDetailFragment, bundle);
                    }
                }
            });
        }
    }
}
