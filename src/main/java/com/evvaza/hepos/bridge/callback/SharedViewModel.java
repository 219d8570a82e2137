/*
 * Holds state shared across screens in one ViewModel: observable holders for values passed between
 * pages, loading and logged-out flags, area and bank selections, and a phone number. The
 * constructor fills the phone number from UserHelper and sets the boolean flags. The static list
 * is shared by every instance and outlives each one.
 */
package com.evvaza.hepos.bridge.callback;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.evvaza.architecture.bridge.callback.UnPeekLiveData;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.proto.Area;
import com.evvaza.hepos.proto.Merchantservice;

import java.util.ArrayList;
import java.util.List;

public class SharedViewModel extends ViewModel {
    /**
     * 两码合一Card传递至新页面
     */
    public final UnPeekLiveData<String> qrCardString = new UnPeekLiveData<>();
    /**
     * 是否是一级页面
     */
    public static List<String> tagOfSecondaryPages = new ArrayList<>();

    /**
     * mcc类目
     */
    public final UnPeekLiveData<Merchantservice.mcc> mccUnPeekLiveData = new UnPeekLiveData<>();
    /**
     * 地区
     */
    public final UnPeekLiveData<List<Area.area>> mPlace = new UnPeekLiveData<>();

    /**
     * 是否显示Loading
     */
    public final UnPeekLiveData<Boolean> isLoading = new UnPeekLiveData<>();

    /**
     * 是否显示登录失效
     */
    public final UnPeekLiveData<Boolean> isShowLoginOut = new UnPeekLiveData<>();
    /**
     * 银行卡扫描界面
     */
    public final UnPeekLiveData<String> bankCardString = new UnPeekLiveData<>();
    /**
     * 选取县级地区
     */
    public final UnPeekLiveData<String> areaId = new UnPeekLiveData<>();
    /**
     * No initial value is set, so these hold null until a value is posted.
     */
    public final UnPeekLiveData<String> areaName = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> bankName = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> zhiHangName = new UnPeekLiveData<>();

    /**
     * 是否首页加载
     */
    public final UnPeekLiveData<Boolean> isHomeLoad = new UnPeekLiveData<>();

    /**
     * Uses a data-binding ObservableField rather than live data, so bound layouts update through
     * data binding.
     */
    public final ObservableField<String> phone = new ObservableField<>();
    public final UnPeekLiveData<String> sn = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> money = new UnPeekLiveData<>();
    public SharedViewModel() {
        // Read once here; nothing in this class refreshes it from UserHelper afterwards.
        phone.set(UserHelper.getKeFuInfo().getMember_mobile());
        // Seeding false gives observers a defined starting value instead of null.
        isLoading.setValue(false);
        isShowLoginOut.setValue(false);
        isHomeLoad.setValue(false);
    }
}
