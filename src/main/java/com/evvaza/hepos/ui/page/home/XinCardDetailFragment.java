/*
 * Shows one bound credit card and unbinds it on request. onCreate parses the card from the
 * argument bytes into the view model's bean, and both the layout and the unbind call read that
 * bean. The menu's first item shows progress and calls unbind_card with the card's id. The request
 * view model then reports back through its result or error LiveData, which onViewCreated observes.
 * Both observers hide the progress and show the message, and only the result one also navigates
 * up.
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
import com.evvaza.hepos.bridge.request.HomeRequestViewModel;
import com.evvaza.hepos.bridge.state.home.XinCardViewModel;
import com.evvaza.hepos.databinding.FragmentXinCardDetailBinding;
import com.evvaza.hepos.help.DialogUtils;
import com.evvaza.hepos.proto.Bank;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * A credit card of the wallet, handed in as the bytes of a Bank.bank under KEY_BANK; "more" offers
 * to unbind it, and an unbound card leaves the page.
 */
public class XinCardDetailFragment extends BaseFragment {
    public static final String KEY_BANK = "bank";

    private XinCardViewModel mViewModel;
    private FragmentXinCardDetailBinding mBinding;
    private HomeRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(XinCardViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(HomeRequestViewModel.class);
        mViewModel.title.set("信用卡详情");
        try {
            // Parsing in onCreate means bean is set before the view binds and before more() can
            // read its id.
            mViewModel.bean.set(Bank.bank.parseFrom(requireArguments().getByteArray(KEY_BANK)));
        } catch (InvalidProtocolBufferException e) {
            // Bytes that are not a Bank.bank make the page fail at creation rather than show an
            // empty card.
            throw new IllegalArgumentException(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xin_card_detail, container, false);
        mBinding = FragmentXinCardDetailBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On an error the page stays open and the card stays bound.
        mRequestViewModel.getErrorString().observe(getViewLifecycleOwner(), msg -> {
            hideProgress();
            showShortToast(msg);
        });
        mRequestViewModel.getResultString().observe(getViewLifecycleOwner(), msg -> {
            hideProgress();
            showShortToast(msg);
            nav().navigateUp();
        });
    }

    public class ClickProxy {

        public void back() {
            nav().navigateUp();
        }

        public void more() {
            DialogUtils.showBottomMenuDialogAndHit(mActivity, "", "解除绑定", "", new DialogUtils.BottomMenuDialogImpl() {
                @Override
                public void onMenu1() {
                    showProgress();
                    // bean is never null here because onCreate either set it or threw.
                    mRequestViewModel.unbind_card(mViewModel.bean.get().getId());
                }

                @Override
                public void onMenu2() {
                }
            });
        }
    }
}
