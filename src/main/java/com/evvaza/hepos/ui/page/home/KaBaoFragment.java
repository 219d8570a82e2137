/*
 * Lists the merchant's credit cards and keeps the supported-bank list for a dialog; observers on a
 * fragment-scoped request view model fill both. The fixed texts are set on the view model in
 * onCreate, and the layout manager and bindings in onCreateView. In onViewCreated the observers
 * are registered before the two requests are sent. The card observer replaces the whole list and
 * switches which of two sections is visible, and the bank observer only refreshes the list that
 * showBank reads. Clicks go through ClickProxy, which navigates, shows the dialog or ends
 * load-more.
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

import com.evvaza.architecture.utils.GsonUtils;
import com.evvaza.architecture.utils.ValidateUtils;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.HomeRequestViewModel;
import com.evvaza.hepos.bridge.state.home.KaBaoViewModel;
import com.evvaza.hepos.databinding.FragmentKaBaoBinding;
import com.evvaza.hepos.proto.Bank;
import com.evvaza.hepos.proto.MemberBank;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.evvaza.hepos.ui.dialog.RecycleViewDialog;

/**
 * Card wallet: the merchant's credit cards (type "2"), fetched each time the page comes up, so a
 * card bound or unbound on the next page shows on return. A row opens the card's detail.
 */
public class KaBaoFragment extends BaseFragment {
    /** Card type of member_bank/index and bank/get_support: "1" debit, "2" credit. */
    private static final String CREDIT = "2";

    private KaBaoViewModel mViewModel;
    private FragmentKaBaoBinding mBinding;
    private HomeRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(KaBaoViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(HomeRequestViewModel.class);
        // These texts live on the view model, which outlasts the view, so setting them once per
        // fragment is enough.
        mViewModel.title.set("卡包");
        mViewModel.pageType.set("信用卡");
        mViewModel.renzhenText.set("绑定新信用卡");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ka_bao, container, false);
        mBinding = FragmentKaBaoBinding.bind(view);
        // A fresh layout manager for each new view, since one layout manager cannot be attached to
        // two RecyclerViews at once.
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
        mRequestViewModel.getBankList().observe(getViewLifecycleOwner(), cards -> {
            hideProgress();
            // Clearing and then adding replaces the list, so a refetch on return does not
            // duplicate cards; the adapter is then told the whole data set changed.
            mViewModel.data.clear();
            mViewModel.data.addAll(cards);
            mViewModel.adapter.get().notifyDataSetChanged();
            // With no card the page shows the supported banks' link, with cards their heading.
            mViewModel.canSeeFirst.set(cards.isEmpty());
            mViewModel.canSeeTwo.set(!cards.isEmpty());
        });
        // This answer does not hide the progress; only the card list or an error does.
        mRequestViewModel.getBanks().observe(getViewLifecycleOwner(), banks -> {
            mViewModel.banks.clear();
            mViewModel.banks.addAll(banks);
        });
        showProgress();
        // Both requests pass CREDIT, and the same "1" goes unchanged as the second argument to
        // each.
        mRequestViewModel.get_xin_yong_bank(CREDIT, "1");
        mRequestViewModel.get_support(CREDIT, "1");
    }

    public class ClickProxy {

        public void back() {
            nav().navigateUp();
        }

        // 支持银行
        public void showBank() {
            // With a valid list the banks go to the dialog as JSON; otherwise a toast says there
            // are none.
            if (ValidateUtils.isValidate(mViewModel.banks)) {
                RecycleViewDialog.Builder builder = new RecycleViewDialog.Builder(mActivity);
                builder.setData(GsonUtils.serializedToJson(mViewModel.banks))
                        .setTitle("VIP收款支持银行");
                builder.build().show(getChildFragmentManager());
            } else {
                showShortToast("暂无支持银行");
            }
        }

        public void bindCard() {
            nav().navigate(R.id.action_kaBaoFragment_to_bindXinCardFragment);
        }

        // The detail page gets the card as a Bank.bank, the type its page shows.
        public void itemOnClick(int position) {
            // The card's fields are copied one by one into a Bank.bank, and its bytes travel in
            // the bundle under XinCardDetailFragment.KEY_BANK.
            MemberBank.bank card = mViewModel.data.get(position);
            Bank.bank bank = Bank.bank.newBuilder().setId(card.getCardId()).setBankName(card.getBankName())
                    .setLogo(card.getBankImg()).setCard(card.getBankCard()).setType(card.getBankType()).build();
            Bundle bundle = new Bundle();
            bundle.putByteArray(XinCardDetailFragment.KEY_BANK, bank.toByteArray());
            nav().navigate(R.id.action_kaBaoFragment_to_xinCardDetailFragment, bundle);
        }

        // member_bank/index answers all cards at once.
        public void loadMoreListener() {
            // loadMoreEnd marks that there is nothing more to load, so the adapter stops asking.
            mViewModel.adapter.get().getLoadMoreModule().loadMoreEnd(true);
        }
    }
}
