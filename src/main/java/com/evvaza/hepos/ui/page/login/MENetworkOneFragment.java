/*
 * Runs the first step. The user enters a name and an ID number of at least 18 characters, and
 * supplies three images: two from the card camera page through the shared view model and one from
 * the gallery. Submitting uploads the images one after another through three observed LiveData.
 * Each handler stores the returned path and starts the next upload, and the last one calls intent
 * with the three paths, the name and the ID number. A result saves the entered name into the
 * stored user and moves to step two; an error hides the progress and toasts.
 */
package com.evvaza.hepos.ui.page.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.data.bean.UserBean;
import com.evvaza.hepos.bridge.request.LoginRequestViewModel;
import com.evvaza.hepos.bridge.state.login.MENetworkOneViewModel;
import com.evvaza.hepos.databinding.FragmentMeNetworkOneBinding;
import com.evvaza.hepos.help.ImageHelper;
import com.evvaza.hepos.help.PermissionHelper;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.ui.base.BaseFragment;

import java.util.List;

public class MENetworkOneFragment extends BaseFragment {
    private FragmentMeNetworkOneBinding mBinding;
    private MENetworkOneViewModel mViewModel;
    /**
     * Fragment-scoped, so the upload and result LiveData observed below belong to this page alone.
     */
    private LoginRequestViewModel mLoginRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(MENetworkOneViewModel.class);
        mLoginRequestViewModel = ViewModelProviders.of(this).get(LoginRequestViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me_network_one, container, false);
        mBinding = FragmentMeNetworkOneBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mBinding.setVm(mViewModel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observers below are the page's own (this) and outlive its view: coming back from
        // another page makes the view again, and registering them twice would answer each reply twice.
        if (mLoginRequestViewModel.getErrorString().hasObservers()) {
            return;
        }
        mLoginRequestViewModel.getErrorString().observe(this, message -> {
            hideProgress();
            showShortToast(message);
        });
        // Copies the entered name into the current user and saves it through UserHelper.login
        // before navigating, so the stored user carries the new member name.
        mLoginRequestViewModel.getResultString().observe(this, result -> {
            hideProgress();
            UserBean userBean = UserHelper.getUser();
            userBean.setMember_name(mViewModel.name.get());
            UserHelper.login(userBean);

            nav().navigate(R.id.action_MENetworkOneFragment_to_MENetworkTwoFragment);
        });
        // Chain step one stores the first path and uploads the second image, targeting
        // getCompathTwo.
        mLoginRequestViewModel.getCompathone().observe(this, path -> {
            mViewModel.UploadPath = path;
            mLoginRequestViewModel.upLoadImage(mViewModel.compressPathTwo.get(), mLoginRequestViewModel.getCompathTwo());
        });
        // Chain step two stores the second path and uploads the third image, targeting
        // getCompathThree.
        mLoginRequestViewModel.getCompathTwo().observe(this, path -> {
            mViewModel.UploadPathTwo = path;
            mLoginRequestViewModel.upLoadImage(mViewModel.compressPathThree.get(), mLoginRequestViewModel.getCompathThree());

        });
        // With all three paths stored, sends them along with the name and the ID number.
        mLoginRequestViewModel.getCompathThree().observe(this, path -> {
            mViewModel.UploadPathThree = path;
            mLoginRequestViewModel.intent(mViewModel.UploadPath, mViewModel.UploadPathTwo, mViewModel.UploadPathThree
                    , mViewModel.name.get()
                    , mViewModel.qrcode.get()
            );
        });
        // Routes the camera page's captured path to slot 0 or 1 using the selectImageType stored
        // before navigating. Slot 2 is filled only from the gallery.
        mSharedViewModel.qrCardString.observe(this, s -> {
            if (mViewModel.selectImageType == 0) {
                mViewModel.compressPath.set(s);
            } else if (mViewModel.selectImageType == 1) {
                mViewModel.compressPathTwo.set(s);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick for slot 2 is stored. get(0) assumes at least one item
        // was picked.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (mViewModel.selectImageType == 2) {
                    mViewModel.compressPathThree.set(selectList.get(0).getPath());
                }
            }
        }
    }

    public class ClickProxy {
        //下一步点击事件
        public void submit() {
            // Only the name and the ID number are validated, not the images.
            if (TextUtils.isEmpty(mViewModel.name.get())) {
                showShortToast("请输入姓名");
                return;
            }
            String qrcode = mViewModel.qrcode.get();
            if (TextUtils.isEmpty(qrcode)) {
                showShortToast("请输入身份证号码");
                return;
            }
            // The ID is refused only when it is shorter than 18 characters. A 17-character ID
            // stops here, while 18 or more passes.
            if (qrcode.length() < 18) {
                showShortToast("请输入18位身份证号码");
                return;
            }
            // Sets the shared isLoading flag rather than calling showProgress, then starts the
            // upload chain with the first image.
            getSharedViewModel().isLoading.setValue(true);
            mLoginRequestViewModel.upLoadImage(mViewModel.compressPath.get(), mLoginRequestViewModel.getCompathone());
        }

        public void back() {
            mSharedViewModel.isShowLoginOut.setValue(true);
        }

        /**
         * Here the slot is recorded only after permission is granted, so a refusal leaves the
         * previous selectImageType in place.
         */
        public void selectPicture(int type) {
            PermissionHelper.getInstance()
                    .getPermission(
                            mActivity,
                            new PermissionHelper.PermissionCallBack() {

                                @Override
                                public void onSuccess() {
                                    mViewModel.selectImageType = type;
                                    ImageHelper.showSelectChoose(MENetworkOneFragment.this);
                                }

                                @Override
                                public void onFail() {
                                    showShortToast("请先允许权限再使用此功能");
                                }
                            },
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }

        /**
         * 跳转到拍照页面
         */
        public void selectQrCard(int type) {
            // Asks for storage permission first. Once it is granted, it records the slot and opens
            // the camera page with type 1, whose captured path returns through qrCardString.
            PermissionHelper.getInstance()
                    .getPermission(
                            mActivity,
                            new PermissionHelper.PermissionCallBack() {

                                @Override
                                public void onSuccess() {
                                    mViewModel.selectImageType = type;
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 1);
                                    nav().navigate(R.id.action_changeJieSuanKaFragment_to_takeCardPhotoFragment, bundle);
                                }

                                @Override
                                public void onFail() {
                                    showShortToast("请先允许权限再使用此功能");
                                }
                            },
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
    }
}
