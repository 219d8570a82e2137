/*
 * Loads the wallet balances into the view model and routes the page's buttons. onViewCreated posts
 * get_wallet with a progress indicator. onOk parses the reply, keeps the raw D0 value in mBalance
 * and fills the four display fields with a ￥ prefix, while onError hides the progress and shows
 * the message. The withdraw button depends on that reply, because it passes mBalance on as the
 * balance the next page checks against. The three detail buttons all open the same entries page.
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
import com.evvaza.hepos.bridge.state.home.TiXianViewModel;
import com.evvaza.hepos.databinding.FragmentTiXianBinding;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.proto.Settle;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Account: the wallets from Settle/get_wallet, fetched each time the page comes up, so a
 * withdrawal shows on return. The D0 wallet is the one that can be withdrawn.
 */
public class TiXianFragment extends BaseFragment {

    private TiXianViewModel mViewModel;
    private FragmentTiXianBinding mBinding;
    /** The D0 balance last fetched, handed to the withdraw page; null until the wallet is in. */
    private String mBalance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(TiXianViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ti_xian, container, false);
        mBinding = FragmentTiXianBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showProgress();
        NetworkManager.INSTANCE.post("index.php/mobile/Settle/get_wallet", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                // Hidden before parsing, so a reply that fails to parse does not leave the
                // indicator up.
                hideProgress();
                Settle.get_wallet wallet = Settle.get_wallet.parseFrom(bytes);
                // Stored without the ￥ sign because the withdraw page parses it as a BigDecimal; a
                // value of "88.50" is shown as "￥88.50" but passed on as "88.50".
                mBalance = wallet.getWalletD0();
                mViewModel.wallet_d0.set("￥" + wallet.getWalletD0());
                mViewModel.wallet_t1.set("￥" + wallet.getWalletT1());
                mViewModel.wallet_temp.set("￥" + wallet.getWalletTemp());
                mViewModel.wallet_total.set("￥" + wallet.getWalletTotal());
            }

            @Override
            public void onError(int code, String msg) {
                hideProgress();
                showShortToast(msg);
            }
        });
    }

    public class ClickProxy {

        public void back() {
            nav().navigateUp();
        }

        // 提现
        public void tixian() {
            // Taps before the wallet reply arrives, or after it failed, do nothing.
            if (mBalance == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString(TiXianClickFragment.KEY_BALANCE, mBalance);
            // The next page reads this under its KEY_BALANCE and refuses amounts above it.
            nav().navigate(R.id.action_tiXianFragment_to_tiXianClickFragment, bundle);
        }

        // 明细: the account's entries, whichever wallet's button.
        public void mingxione() {
            nav().navigate(R.id.action_tiXianFragment_to_zhangMingFragment);
        }

        public void mingxitwo() {
            mingxione();
        }

        public void mingxithree() {
            mingxione();
        }
    }
}
