/*
 * Feedback form. Submit checks that the text held in FeedBackViewModel.bean is not empty and
 * passes it to MineRequestViewModel.feedback_add. Errors from the request model are shown as
 * toasts and the user stays on the form; a result is shown and the screen closes. No progress
 * indicator is shown.
 */
package com.evvaza.hepos.ui.page.mine;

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
import com.evvaza.hepos.bridge.state.mine.FeedBackViewModel;
import com.evvaza.hepos.databinding.FragmentFeedBackBinding;
import com.evvaza.hepos.ui.base.BaseFragment;

public class FeedBackFragment extends BaseFragment {
    private FragmentFeedBackBinding mBinding;
    private FeedBackViewModel mViewModel;
    private MineRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(FeedBackViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(MineRequestViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_feed_back, container, false);
        mBinding = FragmentFeedBackBinding.bind(root);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRequestViewModel.getErrorString().observe(this, s -> {
            showShortToast(s);
        });
        // The screen closes only on a result, so a failed submission keeps the typed text for
        // another try.
        mRequestViewModel.getResultString().observe(this, s -> {
            showShortToast(s);
            nav().navigateUp();
        });
    }


    public class ClickProxy {
        public void back() {
            nav().navigateUp();
        }

        public void submit() {
            // Empty or null text shows a prompt and sends nothing.
            if (TextUtils.isEmpty(mViewModel.bean.get())) {
                showShortToast("请输入意见反馈内容");
                return ;
            }

            mRequestViewModel.feedback_add(mViewModel.bean.get());
        }
    }
}
