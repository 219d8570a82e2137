/*
 * Shows a detail page bound to ChuZhangDetailViewModel, with a back action as the only click
 * handler. It observes HomeRequestViewModel's error and result strings, hiding progress and
 * showing each message as a toast. This class starts no request itself: loadInitData only calls
 * super, and onHiddenChanged is empty.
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
import com.evvaza.hepos.bridge.state.home.ChuZhangDetailViewModel;
import com.evvaza.hepos.databinding.FragmentChuZhangDetailBinding;
import com.evvaza.hepos.ui.base.BaseFragment;

public class ChuZhangDetailFragment extends BaseFragment {

    private ChuZhangDetailViewModel mViewModel;
    private FragmentChuZhangDetailBinding mBinding;
    private HomeRequestViewModel mRequestViewModel;

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );

        // Both view models are scoped to this fragment, so the observers below only react to
        // requests made through this instance.
        mViewModel = ViewModelProviders.of ( this ).get ( ChuZhangDetailViewModel.class );
        mRequestViewModel = ViewModelProviders.of ( this ).get ( HomeRequestViewModel.class );

    }

    @Nullable
    @Override
    public View onCreateView ( @NonNull LayoutInflater inflater , @Nullable ViewGroup container ,
                               @Nullable Bundle savedInstanceState ) {

        View view = inflater.inflate ( R.layout.fragment_chu_zhang_detail , container , false );

        mBinding = FragmentChuZhangDetailBinding.bind ( view );

        mBinding.setClick ( new ClickProxy ( ) );

        mBinding.setVm ( mViewModel );

        return view;
    }

    public class ClickProxy {

        public void back() {
            // Returns to the previous destination in the navigation graph.
            nav().navigateUp();
        }

    }

    @Override
    public void onViewCreated ( View view , @Nullable Bundle savedInstanceState ) {
        super.onViewCreated ( view , savedInstanceState );

        mRequestViewModel.getErrorString().observe(this, msg -> {
            hideProgress();
            showShortToast ( msg );
        });
        // Unlike the other pages, a result message is only shown and the page stays open.
        mRequestViewModel.getResultString().observe(this, msg -> {
            hideProgress();
            showShortToast ( msg );
        });
    }

    @Override
    public void loadInitData ( ) {
        super.loadInitData ( );

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }
}
