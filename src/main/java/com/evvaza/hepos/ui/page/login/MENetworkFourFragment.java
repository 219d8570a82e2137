/*
 * Runs a settlement bank-card step. The user enters a name, a card number, a reserved phone and an
 * SMS code, and supplies three images: two come from the card camera page through the shared view
 * model and one from the gallery. On submit the images upload one after another; each upload's
 * result LiveData is observed here, and its handler stores the returned path and starts the next
 * upload. The third handler sends the audit request with all three paths and the form fields. A
 * result navigates to step five, an error hides the progress and toasts, and the supported bank
 * list is fetched when the view is made.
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
import com.evvaza.architecture.utils.GsonUtils;
import com.evvaza.architecture.utils.Utils;
import com.evvaza.architecture.utils.ValidateUtils;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.LoginRequestViewModel;
import com.evvaza.hepos.bridge.state.login.MENetworkFourViewModel;
import com.evvaza.hepos.databinding.FragmentMeNetworkFourBinding;
import com.evvaza.hepos.help.ImageHelper;
import com.evvaza.hepos.help.PermissionHelper;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.evvaza.hepos.ui.dialog.RecycleViewDialog;

import java.util.List;

public class MENetworkFourFragment extends BaseFragment {
    private FragmentMeNetworkFourBinding mBinding;
    /**
     * Holds the page's form state: the text fields, three local image paths, three uploaded paths,
     * and selectImageType, which tells the image callbacks which slot the next picture fills.
     */
    private MENetworkFourViewModel mViewModel;
    /**
     * Obtained with ViewModelProviders.of(this), so it is scoped to this fragment and its LiveData
     * carry only this page's requests and replies.
     */
    private LoginRequestViewModel mLoginRequestViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(MENetworkFourViewModel.class);
        mLoginRequestViewModel = ViewModelProviders.of(this).get(LoginRequestViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me_network_four, container, false);
        mBinding = FragmentMeNetworkFourBinding.bind(view);
        // The layout's click bindings call into ClickProxy, and its fields read and write the page
        // view model.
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
        mLoginRequestViewModel.getResultString().observe(this, result -> {
            hideProgress();
            nav().navigate(R.id.action_MENetworkFourFragment_to_MENetworkFiveFragment);
        });
        // A sent SMS code sets startCode to true; onStop sets it back to false under its own
        // condition.
        mLoginRequestViewModel.getCodeString().observe(this, message -> {
            showShortToast(message);
            hideProgress();
            mViewModel.startCode.set(true);
        });
        // This is chain step one. It stores the first returned path, then uploads the second image
        // with getCompathTwo as its target so that the next observer carries the chain on.
        mLoginRequestViewModel.getCompathone().observe(this, path -> {
            mViewModel.UploadPath = path;
            mLoginRequestViewModel.upLoadImage(mViewModel.compressPathTwo.get(), mLoginRequestViewModel.getCompathTwo());
        });
        mLoginRequestViewModel.getCompathTwo().observe(this, path -> {
            mViewModel.UploadPathTwo = path;
            mLoginRequestViewModel.upLoadImage(mViewModel.compressPathThree.get(), mLoginRequestViewModel.getCompathThree());
        });
        // This is the last step. All three uploaded paths are now stored, so they are sent with
        // the form fields. Only the result and error observers hide the progress that submit
        // showed.
        mLoginRequestViewModel.getCompathThree().observe(this, path -> {
            mViewModel.UploadPathThree = path;
            mLoginRequestViewModel.audit(mViewModel.UploadPath, mViewModel.UploadPathTwo, mViewModel.UploadPathThree
                    , mViewModel.name.get()
                    , mViewModel.bankCardCode.get()
                    , mViewModel.phone.get()
                    , mViewModel.code.get());
        });
        // The banks are appended to the existing list rather than replacing it, and checkBank
        // reads this list.
        mLoginRequestViewModel.getBanks().observe(this, banks -> {
            mViewModel.banks.addAll(banks);
        });
        // The card camera page posts its captured path here. selectImageType, set before going to
        // that page, routes it to slot 0 or 1. Any other type is ignored, because slot 2 is filled
        // from the gallery in onActivityResult.
        mSharedViewModel.bankCardString.observe(this, s -> {
            if (mViewModel.selectImageType == 0) {
                mViewModel.compressPath.set(s);
            } else if (mViewModel.selectImageType == 1) {
                mViewModel.compressPathTwo.set(s);
            }
        });
        // Loads the supported bank list once per page, which feeds checkBank.
        mLoginRequestViewModel.get_support("1", "2");
    }

    @Override
    public void onStop() {
        // startCode is cleared when the app is in the foreground or isLoading is false. It stays
        // set only if the app is in the background while isLoading is true.
        if (Utils.isAppForeground() || !mSharedViewModel.isLoading.getValue()) {
            mViewModel.startCode.set(false);
        }
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick is handled, and only for slot 2. get(0) needs the picker
        // to return at least one item.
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
            // Fields are checked in order, and the first empty one stops submission with its own
            // toast. The images are not checked here.
            if (TextUtils.isEmpty(mViewModel.name.get())) {
                showShortToast("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(mViewModel.bankCardCode.get())) {
                showShortToast("请输入银行卡号码");
                return;
            }
            if (TextUtils.isEmpty(mViewModel.phone.get())) {
                showShortToast("请输入银行预留手机号");
                return;
            }
            if (TextUtils.isEmpty(mViewModel.code.get())) {
                showShortToast("请输入手机验证码");
                return;
            }
            showProgress();
            // Starts the chain with the first image. The getCompathone observer then moves on to
            // the second and third images.
            mLoginRequestViewModel.upLoadImage(mViewModel.compressPath.get(), mLoginRequestViewModel.getCompathone());
        }

        public void back() {
            mSharedViewModel.isShowLoginOut.setValue(true);
        }

        //点击选择开户银行
        public void checkBank() {
            // The dialog receives the bank list as JSON from GsonUtils. If ValidateUtils rejects
            // the list, for example because no banks have arrived yet, a toast shows instead.
            if (ValidateUtils.isValidate(mViewModel.banks)) {
                RecycleViewDialog.Builder builder = new RecycleViewDialog.Builder(mActivity);
                builder.setData(GsonUtils.serializedToJson(mViewModel.banks));
                builder.setTitle("绑定结算卡支持银行");
                RecycleViewDialog bankDialog = builder.build();
                bankDialog.show(getChildFragmentManager());
            } else {
                showShortToast("暂无支持银行");
            }
        }

        //点击获取验证码
        public void getCode() {
            // Requires a card number and an exactly 11-character phone before asking for a code.
            // For example, a 10-digit phone stops at the length check.
            String bankCardCode = mViewModel.bankCardCode.get();
            if (TextUtils.isEmpty(bankCardCode)) {
                showShortToast("请输入银行卡号码");
                return;
            }
            String bankCardPhone = mViewModel.phone.get();
            if (TextUtils.isEmpty(bankCardPhone)) {
                showShortToast("请输入手机号码");
                return;
            }
            if (bankCardPhone.length() != 11) {
                showShortToast("请输入11位手机号码");
                return;
            }
            if (TextUtils.isEmpty(bankCardPhone)) {
                showShortToast("请输入手机号码");
                return;
            }
            showProgress();
            mLoginRequestViewModel.getSendcode(bankCardPhone, bankCardCode);
        }

        /**
         * Records the slot before asking for storage permission, so onActivityResult can read it
         * when the chooser returns, even if permission is later refused.
         */
        public void selectPicture(int selectImageType) {
            mViewModel.selectImageType = selectImageType;
            PermissionHelper.getInstance()
                    .getPermission(
                            mActivity,
                            new PermissionHelper.PermissionCallBack() {

                                @Override
                                public void onSuccess() {
                                    ImageHelper.showSelectChoose(MENetworkFourFragment.this);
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

        public void selectBankCard(int selectImageType) {
            // Passes type 0 to the camera page. Its result comes back through bankCardString,
            // which is routed by the selectImageType set here.
            mViewModel.selectImageType = selectImageType;
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            nav().navigate(R.id.action_changeJieSuanKaFragment_to_takeCardPhotoFragment, bundle);
        }
    }
}
