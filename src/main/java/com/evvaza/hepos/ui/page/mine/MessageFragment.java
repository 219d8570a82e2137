/*
 * Paged list of system log messages. On view creation it shows progress and asks
 * HomeRequestViewModel for the page held in MessageViewModel.page. The observer appends each
 * returned page to the adapter and signals whether more can load. The load-more handler works out
 * the next page from the number of loaded items and requests it, and leaving sets the shared
 * isHomeLoad flag.
 */
package com.evvaza.hepos.ui.page.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.HomeRequestViewModel;
import com.evvaza.hepos.bridge.state.mine.MessageViewModel;
import com.evvaza.hepos.databinding.FragmentMessageBinding;
import com.evvaza.hepos.proto.MemberOuterClass;
import com.evvaza.hepos.ui.base.BaseFragment;

public class MessageFragment extends BaseFragment {
    private FragmentMessageBinding mBinding;
    private MessageViewModel mViewModel;
    private HomeRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(HomeRequestViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_message, container, false);
        mBinding = FragmentMessageBinding.bind(root);
        mBinding.setClick(new ClickProxy());
        mViewModel.layoutManager.set(new LinearLayoutManager(mActivity));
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
        // Fewer than 10 entries, such as 4, ends loading with loadMoreEnd. A full page of 10 calls
        // loadMoreComplete so the next page can be fetched.
        mRequestViewModel.getSystem_logs().observe(this, s -> {
            hideProgress();
            mViewModel.adapter.get().addData(s);
            if (s.size() < 10) {
                mViewModel.adapter.get().getLoadMoreModule().loadMoreEnd();
            } else {
                mViewModel.adapter.get().getLoadMoreModule().loadMoreComplete();
            }
        });
        showProgress();
        mRequestViewModel.system_log(mViewModel.page);
    }

    /**
     * The body is empty and does not call super, so hiding or showing this fragment triggers
     * nothing from the base class.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void loadInitData() {
        super.loadInitData();
    }

    public class ClickProxy {
        public void back() {
            nav().navigateUp();
            mSharedViewModel.isHomeLoad.setValue(true);
        }

        public void itemOnClick(int position) {
            MemberOuterClass.System_log.System_log_list list = mViewModel.data.get(position);
        }

        public void loadMoreListener() {
            // With 30 loaded entries the next page is 30/10+1 = 4. Pages are taken to hold 10
            // entries, matching the size check in the observer.
            mViewModel.page = mViewModel.adapter.get().getData().size() / 10 + 1;
            mRequestViewModel.system_log(mViewModel.page);
        }
    }
}
