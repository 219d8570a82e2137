/*
 * Holds state for the home screen: a BGABanner adapter with its image and title lists, the amount,
 * limit and count texts for today and in total, the wallet texts, a set of feature switches, and a
 * bank list.
 */
package com.evvaza.hepos.bridge.state.main;

import android.widget.ImageView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evvaza.architecture.utils.ValidateUtils;
import com.evvaza.hepos.help.GlideHelper;
import com.evvaza.hepos.proto.Bank;
import com.evvaza.hepos.ui.web.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentViewModel extends ViewModel {
    public final ObservableField<BGABanner.Adapter<ImageView, String>> bannerAdapter = new ObservableField<>();
    public final ObservableArrayList<String> bannerFeedList = new ObservableArrayList<>();
    public final ObservableArrayList<String> bannerTitleList = new ObservableArrayList<>();

    public final ObservableField<String> amount_today = new ObservableField<>();
    public final ObservableField<String> limit_toady = new ObservableField<>();
    public final ObservableField<String> num_today = new ObservableField<>();
    public final ObservableField<String> amount_total = new ObservableField<>();
    public final ObservableField<String> limit_total = new ObservableField<>();
    public final ObservableField<String> num_total = new ObservableField<>();

    public final ObservableField<String> pm_text = new ObservableField<>();

    public final ObservableField<String> wallet_d0 = new ObservableField<>();
    public final ObservableField<String> wallet_t1 = new ObservableField<>();
    public final ObservableField<String> wallet_temp = new ObservableField<>();
    public final ObservableField<String> wallet_total = new ObservableField<>();
    public final ObservableField<String> wallet_weichu = new ObservableField<>();

    public final ObservableBoolean sys_switch = new ObservableBoolean();
    public final ObservableBoolean sys_ji_fen = new ObservableBoolean();
    public final ObservableBoolean agency_switch = new ObservableBoolean();
    public final ObservableBoolean skm_switch = new ObservableBoolean();
    public final ObservableBoolean info_switch = new ObservableBoolean();
    public final ObservableBoolean wx_switch = new ObservableBoolean();
    public final ObservableBoolean ll_switch = new ObservableBoolean();
    public String point_html_url ="";

    public List<Bank.bank> banks =new ArrayList<>();
    public HomeFragmentViewModel() {
        // Only sys_switch starts true; the other six switches keep ObservableBoolean's default of
        // false.
        sys_switch.set(true);
        // Each banner model is "imageUrl,linkUrl"
        bannerAdapter.set((innerBanner, innerItemView, innerModel, innerPosition) -> {
            // split[0] goes to GlideHelper as the image at bind time, while split[1] is read only
            // when the banner is clicked.
            String[] split = innerModel.split(",");
            GlideHelper.INSTANCE.loadFitXYImage(innerItemView, split[0]);
            innerItemView.setOnClickListener(view -> {
                // The click opens WebViewActivity only when the second part passes
                // ValidateUtils.isValidate and contains "http" anywhere in it. For example, a
                // second part of "http-page" opens, while "page" does nothing. The check runs on
                // each click, not at bind time.
                if (ValidateUtils.isValidate(split[1])){
                    if (split[1].contains("http")){
                        // The banner's own context starts the web page, so the click works without
                        // a reference to the hosting screen.
                        WebViewActivity.startActivity( innerBanner.getContext(), split[1] );
                    }
                }
            });
        });

    }
}
