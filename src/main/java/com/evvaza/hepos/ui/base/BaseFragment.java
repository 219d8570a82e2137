package com.evvaza.hepos.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evvaza.hepos.app.App;
import com.evvaza.hepos.bridge.callback.SharedViewModel;

/**
 * Base of every page: the host activity, the view model shared across activities, navigation, and
 * toasts and the loading dialog through the host when it is a {@link BaseActivity}.
 */
public class BaseFragment extends Fragment {
    protected AppCompatActivity mActivity;
    protected SharedViewModel mSharedViewModel;
    /**
     * The flag belongs to the fragment instance, not its view. A view recreated on return from the
     * back stack does not run loadInitData again.
     */
    private boolean mInitDataLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, otherwise this cast throws.
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity is already set here because onAttach runs before onCreate. The application
        // object must be App.
        mSharedViewModel = ((App) mActivity.getApplicationContext()).getAppViewModelProvider(mActivity).get(SharedViewModel.class);
    }

    /** Runs loadInitData once per page, after its first view is laid out. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!mInitDataLoaded) {
            mInitDataLoaded = true;
            // Posting lets subclasses register their observers after calling super.onViewCreated,
            // before loadInitData sends any request.
            view.post(this::loadInitData);
        }
    }

    /** The first data of a page; pages that load on their own leave it empty. */
    public void loadInitData() {
    }

    protected SharedViewModel getSharedViewModel() {
        return mSharedViewModel;
    }

    protected NavController nav() {
        return NavHostFragment.findNavController(this);
    }

    protected void showShortToast(String msg) {
        // Outside a BaseActivity the toast uses the application context. showProgress and
        // hideProgress then do nothing.
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showShortToast(msg);
        } else {
            Toast.makeText(mActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showLongToast(String msg) {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showLongToast(msg);
        } else {
            Toast.makeText(mActivity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

    protected void showProgress() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showProgress();
        }
    }

    protected void hideProgress() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).hideProgress();
        }
    }
}
