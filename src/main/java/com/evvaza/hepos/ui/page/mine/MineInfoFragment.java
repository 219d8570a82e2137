/*
 * A screen that shows the user's profile info. In onCreate it gets two fragment-scoped view
 * models, and onCreateView binds the layout to the state model and a click proxy. Once the view
 * exists, it shows a toast for each error string the request model posts. The back action pops the
 * navigation stack.
 */
package com.evvaza.hepos.ui.page.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.MineRequestViewModel;
import com.evvaza.hepos.bridge.state.mine.MineInfoViewModel;
import com.evvaza.hepos.databinding.FragmentMineInfoBinding;
import com.evvaza.hepos.ui.base.BaseFragment;

public class MineInfoFragment  extends BaseFragment {

    private MineInfoViewModel mViewModel;
     private FragmentMineInfoBinding mBinding;
    private MineRequestViewModel mRequestViewModel;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(MineInfoViewModel.class);
        // Both models are created in onCreate, so mViewModel already exists when onCreateView
        // hands it to the binding.
        mRequestViewModel = ViewModelProviders.of(this).get(MineRequestViewModel.class);


    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.fragment_mine_info, container, false);
        mBinding = FragmentMineInfoBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return view;
    }

    @Override
    public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment itself is the lifecycle owner, so error toasts show only while the fragment
        // is at least started.
        mRequestViewModel.getErrorString().observe(this,error->{
            showShortToast(error);
        });
    }

    /**
     * The layout's click bindings call this proxy, and it runs inside the fragment.
     */
    public class ClickProxy{
        public void back(){
            nav().navigateUp();
        }
    }

}
