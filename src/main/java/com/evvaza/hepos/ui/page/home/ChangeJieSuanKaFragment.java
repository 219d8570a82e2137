/*
 * Changes the merchant's settlement bank card. Bank, location and branch are picked in separate
 * activities whose choices come back through mSharedViewModel as comma-joined strings. Observers
 * split those strings into mViewModel fields. submit first fetches a form token for the
 * change_settle action, then posts a merchant_settle protobuf built from those fields, together
 * with that token. The server's outcome arrives through the callback's onError, where code 200
 * counts as success and leaves the page. getCode requests an SMS code, and its reply turns on
 * startCode.
 */
package com.evvaza.hepos.ui.page.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.architecture.utils.Utils;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.request.LoginRequestViewModel;
import com.evvaza.hepos.bridge.state.home.ChangeJieSuanKaViewModel;
import com.evvaza.hepos.databinding.FragmentChangeJieSuanKaBinding;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.proto.Merchant;
import com.evvaza.hepos.proto.PBPublicOuterClass;
import com.evvaza.hepos.ui.BankSelectActivity;
import com.evvaza.hepos.ui.LocationSelectActivity;
import com.evvaza.hepos.ui.ZhiHangSelectActivity;
import com.evvaza.hepos.ui.base.BaseFragment;

public class ChangeJieSuanKaFragment extends BaseFragment {
    private ChangeJieSuanKaViewModel mViewModel;
    private FragmentChangeJieSuanKaBinding mBinding;
    private LoginRequestViewModel mRequestViewModel;

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );

        // Scoped to this fragment, while location, bank and branch choices arrive through the
        // shared mSharedViewModel from other activities.
        mViewModel = ViewModelProviders.of ( this ).get ( ChangeJieSuanKaViewModel.class );
        mRequestViewModel = ViewModelProviders.of ( this ).get ( LoginRequestViewModel.class );

    }

    @Nullable
    @Override
    public View onCreateView ( @NonNull LayoutInflater inflater , @Nullable ViewGroup container ,
                               @Nullable Bundle savedInstanceState ) {

        View view = inflater.inflate ( R.layout.fragment_change_jie_suan_ka , container , false );

        mBinding = FragmentChangeJieSuanKaBinding.bind ( view );

        mBinding.setClick ( new ClickProxy ( ) );

        mBinding.setVm ( mViewModel );

        return view;
    }

    public class ClickProxy {

        /**
         * Only name, card number, phone and code are checked here; bank, location and branch
         * fields are sent with whatever values they hold.
         */
        public void submit() {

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
            //第一次是拿token
            PBPublicOuterClass.get_form_token.Builder f_builder = PBPublicOuterClass.get_form_token.newBuilder();
            // The token is requested for the same action name that the second request posts to.
            f_builder.setAction("change_settle");
            PBPublicOuterClass.get_form_token h_u_request = f_builder.build();
            NetworkManager.INSTANCE.post("index.php/mobile/index/get_form_token", h_u_request.toByteArray(), new OnRequestCallBack() {
                @Override
                public void onError(int code, String msg) {
                    hideProgress();
                    showShortToast(msg);
                }

                @Override
                public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                    // parseFrom can throw InvalidProtocolBufferException, which onOk declares.
                    PBPublicOuterClass.get_form_token result = PBPublicOuterClass.get_form_token.parseFrom(bytes);

                    // Ids and names come from the areaId and areaName observers; if no location
                    // was picked they keep the view model's initial values.
                    Merchant.address.Builder address = Merchant.address.newBuilder();
                    address.setProvince(mViewModel.mProvinceID).setProvinceName(mViewModel.mProvince);
                    // The city name goes into setCityName, alongside the province name set above.
                    address.setCity(mViewModel.mCityID).setCityName(mViewModel.mCity);
                    address.setArea(mViewModel.mCountyID).setAreaName(mViewModel.mCounty);

                    Merchant.merchant_settle.Builder builder = Merchant.merchant_settle.newBuilder();
                    builder.setSettleName(mViewModel.name.get());
                    builder.setBankCard(mViewModel.bankCardCode.get());
                    builder.setBankName(mViewModel.bankName.get());
                    builder.setBankCode(mViewModel.mBankCode);
                    builder.setAddress(address.build());
                    builder.setBankSub(mViewModel.bankzhihang.get());
                    // The channel field carries the value from banklianhang, the first part of the
                    // zhiHangName string.
                    builder.setChannel(mViewModel.banklianhang.get());
                    builder.setMobile(mViewModel.phone.get());
                    builder.setCaptcha(mViewModel.code.get());

                    // The token from the first reply goes with the second request, so the two
                    // calls must stay in this order.
                    NetworkManager.INSTANCE.postFormat("index.php/mobile/Merchantservice/change_settle", builder.build().toByteArray(), result.getFormToken(), new OnRequestCallBack() {
                        @Override
                        public void onError(int code, String msg) {
                            hideProgress();
                            // This endpoint reports success through onError with code 200, so that
                            // code shows the message and navigates up. onOk is left empty.
                            if (code == 200) {
                                showShortToast(msg);
                                nav().navigateUp();
                            } else {
                                showShortToast(msg);
                            }
                        }

                        @Override
                        public void onOk(byte[] bytes) {
                        }
                    });

                }
            });

        }

        public void back() {
            nav().navigateUp();
        }

        public void selectLocation() {
            // The chosen location comes back through mSharedViewModel.areaName and areaId, not
            // through an activity result.
            Intent intent = new Intent(mActivity, LocationSelectActivity.class);
            mActivity.startActivity(intent);
        }

        public void getbankName() {
            // The chosen bank comes back as "code,name" through mSharedViewModel.bankName.
            Intent intent = new Intent(mActivity, BankSelectActivity.class);
            mActivity.startActivity(intent);
        }

        public void selectZhiHang() {
            // bankName
            if (mViewModel.bankName.get().isEmpty()) {
                showShortToast("请先选择银行卡所属银行");
                return;
            }

            if (mViewModel.mProvince.isEmpty()) {
                showShortToast("请先选择开卡行所在地");
                return;
            }
            Intent intent = new Intent(mActivity, ZhiHangSelectActivity.class);
            intent.putExtra("bank_name", mViewModel.bankName.get());
            intent.putExtra("province", mViewModel.mProvince);
            intent.putExtra("city", mViewModel.mCity);
            intent.putExtra("county", mViewModel.mCounty);
            mActivity.startActivity(intent);
        }

        // 获取手机验证码
        public void getCode() {
            // Rejects an empty number or any length other than 11 characters, for example
            // "1380013800", before any request is made.
            String phone = mViewModel.phone.get();
            if (TextUtils.isEmpty(phone)) {
                showShortToast("请输入手机号码");
                return;
            }

            if (phone.length() != 11) {
                showShortToast("请输入11位手机号码");
                return;
            }

            if (TextUtils.isEmpty(phone)) {
                showShortToast("请输入手机号码");
                return;
            }

            showProgress();
            // The reply arrives in the getCodeString observer, which starts the countdown through
            // startCode.
            mRequestViewModel.getCode(phone, "5");
        }

    }

    @Override
    public void onViewCreated ( View view , @Nullable Bundle savedInstanceState ) {
        super.onViewCreated ( view , savedInstanceState );

        mRequestViewModel.getErrorString().observe(this, msg -> {
            hideProgress();
            showShortToast ( msg );
        });
        // Also handles results from the shared request view model: shows the message for longer,
        // then leaves the page.
        mRequestViewModel.getResultString().observe(this, msg -> {
            hideProgress();
            showLongToast(msg);
            nav().navigateUp();

        });
        // Sets startCode only after the code request succeeds, so a failed request never starts
        // the countdown.
        mRequestViewModel.getCodeString().observe(this, msg -> {
            showShortToast(msg);
            hideProgress();
            mViewModel.startCode.set(true);
        });

        mSharedViewModel.areaName.observe(this, locationStr -> {
            // Expects "province,city,county" with at least three parts. For "A,B,C", mProvince is
            // A, mCity is B and mCounty is C, and bankAddress shows only C. Fewer parts throw
            // ArrayIndexOutOfBoundsException.
            String[] areaArray = locationStr.split(",");
            mViewModel.mProvince = areaArray[0];
            mViewModel.mCity = areaArray[1];
            mViewModel.mCounty = areaArray[2];
            mViewModel.bankAddress.set(mViewModel.mCounty);
        });

        mSharedViewModel.bankName.observe(this, zhiHangStr -> {

            String[] areaArray = zhiHangStr.split(",");
            // Expects "code,name". The branch and clearing-number fields are cleared because they
            // belonged to the previously chosen bank.
            mViewModel.mBankCode = areaArray[0];
            mViewModel.bankName.set(areaArray[1]);

            mViewModel.banklianhang.set("");
            mViewModel.bankzhihang.set("");

        });

        mSharedViewModel.areaId.observe(this, id_s -> {

            // Expects three comma-separated ids in the same order as areaName. A new location also
            // clears the chosen branch.
            String[] areaArray = id_s.split(",");
            mViewModel.mProvinceID = areaArray[0];
            mViewModel.mCityID = areaArray[1];
            mViewModel.mCountyID = areaArray[2];

            mViewModel.banklianhang.set("");
            mViewModel.bankzhihang.set("");

        });

        mSharedViewModel.zhiHangName.observe(this, bankStr -> {

            String[] areaArray = bankStr.split(",");
            // Expects two parts: the first goes to banklianhang, which is sent as channel, and the
            // second to bankzhihang, which is sent as bankSub.
            mViewModel.banklianhang.set(areaArray[0]);
            mViewModel.bankzhihang.set(areaArray[1]);
        });
    }

    @Override
    public void onStop ( ) {
        // startCode is kept only when the app is in the background and a load is running; in every
        // other case it is reset on stop.
        if ( Utils.isAppForeground() || !mSharedViewModel.isLoading.getValue() ) {
            mViewModel.startCode.set(false);
        }
        super.onStop ( );
    }
}
