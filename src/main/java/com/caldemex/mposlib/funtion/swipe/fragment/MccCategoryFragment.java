/*
 * Lets the payer pick a merchant category and then a merchant of it, each from a list picker
 * filled by a server query. Each choice is written into the MerchantInfo singleton, whose ids the
 * card swipe later sends. Picking a category stores its MCC, clears any earlier merchant and loads
 * that category's merchants. Picking a merchant stores its name and ids. isCurrent keeps a late
 * server answer from opening a picker once the view is gone.
 */
package com.caldemex.mposlib.funtion.swipe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.base.BaseFragment;
import com.caldemex.mposlib.callback.ResponseCallback;
import com.caldemex.mposlib.callback.entity.ErrorResult;
import com.caldemex.mposlib.funtion.swipe.MPSwipeActivity;
import com.caldemex.mposlib.info.MerchantInfo;
import com.caldemex.mposlib.netservice.NetService;
import com.caldemex.mposlib.netservice.request.MPSelectMccCategoryRequest;
import com.caldemex.mposlib.netservice.request.MPSelectMccMerchantRequest;
import com.caldemex.mposlib.netservice.response.MPSelectMccCategoryItem;
import com.caldemex.mposlib.netservice.response.MPSelectMccCategoryModel;
import com.caldemex.mposlib.netservice.response.MPSelectMccMerchantItem;
import com.caldemex.mposlib.netservice.response.MPSelectMccMerchantModel;
import com.caldemex.mposlib.util.JsonUtil;
import com.caldemex.mposlib.view.MPListPickerWidget;
import com.caldemex.mposlib.view.ToastUtils;

import java.util.List;

/**
 * The merchant the payment is made for: a category, then a merchant of it, each picked from a
 * list the server gives; then the card swipe.
 */
public class MccCategoryFragment extends BaseFragment {
    /** Whether the page is shown. */
    public boolean isCurrent = false;
    /** The lists laid over the page while the payer picks. */
    public MPListPickerWidget categoryWidget;
    /**
     * The merchant picker, filled only after a category is picked.
     */
    public MPListPickerWidget merchantWidget;
    private ViewGroup root;
    private TextView categoryText;
    private TextView merchantText;
    /**
     * The lists last loaded. Click positions index into them, so each is assigned just before its
     * picker is shown.
     */
    private List<MPSelectMccCategoryItem> categories;
    private List<MPSelectMccMerchantItem> merchants;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = (ViewGroup) inflater.inflate(R.layout.mp_fragment_mcc_category, container, false);
        categoryText = root.findViewById(R.id.mp_mcc_category_tv);
        merchantText = root.findViewById(R.id.mp_mcc_merchant_tv);
        categoryWidget = new MPListPickerWidget(getActivity(), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position refers to the categories list that was passed to this picker's show.
                pickCategory(categories.get(position));
            }
        });
        merchantWidget = new MPListPickerWidget(getActivity(), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pickMerchant(merchants.get(position));
            }
        });
        categoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new query instead of reusing the last list.
                queryCategories();
            }
        });
        root.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values must be non-empty. Picking a category clears the merchant ids, so
                // the check fails until a merchant of the new category is picked.
                if (TextUtils.isEmpty(MerchantInfo.INSTANCE.getSelectedMcc()) || TextUtils.isEmpty(MerchantInfo.INSTANCE.getSubMerchantId())) {
                    ToastUtils.show("请选择行业和商户");
                } else {
                    ((MPSwipeActivity) getActivity()).showCardSwipeFragment();
                }
            }
        });
        // Set before the query below so its answer passes the isCurrent check.
        isCurrent = true;
        // Categories are requested at once, so the picker opens without a tap.
        queryCategories();
        return root;
    }

    @Override
    public void onDestroyView() {
        isCurrent = false;
        super.onDestroyView();
    }

    private void queryCategories() {
        NetService.send(new MPSelectMccCategoryRequest(), getActivity(), new ResponseCallback<MPSelectMccCategoryModel>() {
            @Override
            public void onSuccess(MPSelectMccCategoryModel model) {
                // An answer arriving after onDestroyView is dropped, because root and the picker
                // belong to the old view.
                if (!isCurrent) {
                    return;
                }
                categories = model.getCategoryList();
                categoryWidget.show(root, categories);
            }

            @Override
            public void onFailure(ErrorResult result) {
                JsonUtil.handleError(result);
            }
        });
    }

    private void pickCategory(MPSelectMccCategoryItem category) {
        categoryWidget.dismiss();
        categoryText.setText(category.getName());
        // A new category invalidates the earlier merchant: its text is reset and its ids are
        // cleared in MerchantInfo.
        merchantText.setText("请选择商户");
        MerchantInfo.INSTANCE.setSelectedMcc(category.getMcc());
        MerchantInfo.INSTANCE.setMerchant(null, null);
        // The merchant query carries the chosen category's MCC.
        NetService.send(new MPSelectMccMerchantRequest(category.getMcc()), getActivity(), new ResponseCallback<MPSelectMccMerchantModel>() {
            @Override
            public void onSuccess(MPSelectMccMerchantModel model) {
                if (!isCurrent) {
                    return;
                }
                merchants = model.getMerchantList();
                merchantWidget.show(root, merchants);
            }

            @Override
            public void onFailure(ErrorResult result) {
                JsonUtil.handleError(result);
            }
        });
    }

    private void pickMerchant(MPSelectMccMerchantItem merchant) {
        merchantWidget.dismiss();
        merchantText.setText(merchant.getName());
        MerchantInfo.INSTANCE.setSelectedName(merchant.getName());
        // These ids are what CardSwipeFragment reads into the pay request.
        MerchantInfo.INSTANCE.setMerchant(merchant.getConsumptionId(), merchant.getSubMerchantId());
    }
}
