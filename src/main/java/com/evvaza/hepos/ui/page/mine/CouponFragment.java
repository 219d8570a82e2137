/*
 * Coupon screen with two paged lists, type "1" and type "2", plus a switch for a coupon state.
 * Each list has its own adapter, layout manager and page number in CouponViewModel. On view
 * creation it shows progress and requests the first page of both lists and the current state. The
 * list observers append each returned page and tell the adapter whether more can load. A radio
 * group swaps which list is visible, and the ClickProxy load-more handlers work out the next page
 * from the item count.
 */
package com.evvaza.hepos.ui.page.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.MineRequestViewModel;
import com.evvaza.hepos.bridge.state.mine.CouponViewModel;
import com.evvaza.hepos.databinding.FragmentCoupontBinding;
import com.evvaza.hepos.ui.base.BaseFragment;

public class CouponFragment extends BaseFragment {
    private FragmentCoupontBinding mBinding;
    private CouponViewModel mViewModel;
    private MineRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(CouponViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(MineRequestViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_coupont, container, false);
        mBinding = FragmentCoupontBinding.bind(root);
        mBinding.setClick(new ClickProxy());
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView.
        mViewModel.layoutManager.set(new LinearLayoutManager(mActivity));
        mViewModel.layoutManagerTwo.set(new LinearLayoutManager(mActivity));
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
        // A page of fewer than 10 items marks the end of the list: for example, 7 items calls
        // loadMoreEnd. Exactly 10 items calls loadMoreComplete, so another page can be requested.
        mRequestViewModel.get_coupon_list_one().observe(this, s -> {
            hideProgress();
            mViewModel.adapter_one.get().addData(s);
            if (s.size() < 10) {
                mViewModel.adapter_one.get().getLoadMoreModule().loadMoreEnd();
            } else {
                mViewModel.adapter_one.get().getLoadMoreModule().loadMoreComplete();
            }
        });
        // The second list follows the same rule on its own adapter, so one list can end while the
        // other keeps loading.
        mRequestViewModel.get_coupon_list_two().observe(this, s -> {
            hideProgress();
            mViewModel.adapter_two.get().addData(s);
            if (s.size() < 10) {
                mViewModel.adapter_two.get().getLoadMoreModule().loadMoreEnd();
            } else {
                mViewModel.adapter_two.get().getLoadMoreModule().loadMoreComplete();
            }
        });
        mRequestViewModel.getAllTitle().observe(this, s -> {
            mViewModel.allTitle.set(s);
        });
        mRequestViewModel.getAllContent().observe(this, s -> {
            mViewModel.allContent.set(s);
        });
        mRequestViewModel.getCouponState().observe(this, s -> {
            mViewModel.couponState.set(s);
        });
        // Progress is hidden by whichever list reply or error arrives first, not after all three
        // requests have finished.
        showProgress();
        mRequestViewModel.get_coupon_list("1", mViewModel.page_one);
        mRequestViewModel.get_coupon_list("2", mViewModel.page_two);
        mRequestViewModel.get_coupon_state();

        // Only the two list views are toggled; any checked id other than rb_one shows the second
        // list.
        mBinding.rgCoupon.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_one) {
                mBinding.rvOne.setVisibility(View.VISIBLE);
                mBinding.rvTow.setVisibility(View.GONE);
            } else {
                mBinding.rvOne.setVisibility(View.GONE);
                mBinding.rvTow.setVisibility(View.VISIBLE);
            }
        });

        mBinding.swCoupon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.e("isChecked", isChecked + "");
            Log.e("couponState", mViewModel.couponState.get() + "");
            // Nothing to send when the switch already matches the known state
            if (isChecked == mViewModel.couponState.get()) {
                return;
            }

            // Checked sends "1" and unchecked sends "0", and the stored state is updated at once,
            // without waiting for the server.
            if (isChecked) {
                mRequestViewModel.set_coupon_state("1");
                mViewModel.couponState.set(true);
            } else {
                mViewModel.couponState.set(false);
                mRequestViewModel.set_coupon_state("0");
            }
        });
    }


    public class ClickProxy {
        public void back() {
            nav().navigateUp();
            mSharedViewModel.isHomeLoad.setValue(true);
        }

        public void itemOnClick(int position) {

        }

        public void loadMoreListener() {
            // The next page comes from the item count with integer division: 10 loaded items give
            // 10/10+1 = 2, and 20 give 3.
            mViewModel.page_one = mViewModel.adapter_one.get().getData().size() / 10 + 1;
            mRequestViewModel.get_coupon_list("1", mViewModel.page_one);
        }

        public void loadMoreListenerTwo() {
            // Uses the same calculation for the second list, kept in page_two so the two lists
            // page independently.
            mViewModel.page_two = mViewModel.adapter_two.get().getData().size() / 10 + 1;
            mRequestViewModel.get_coupon_list("2", mViewModel.page_two);
        }
    }
}
