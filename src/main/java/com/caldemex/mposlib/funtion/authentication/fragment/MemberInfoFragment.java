/*
 * Collects the merchant's phone, settlement card, business scope and region into the
 * MPMemberIdentifyRequest from the arguments, then passes it on to
 * MPAuthenticationActivity.showMemberIdentify. The scope comes from MPBusinessScopeActivity
 * through the host activity's result, which reaches onActivityResult. The region comes from an
 * address picker laid over the screen and fed level by level from the server, starting with the
 * provinces. Scope and region are written into the request as soon as they are chosen, phone and
 * card only on confirm.
 */
package com.caldemex.mposlib.funtion.authentication.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.base.BaseFragment;
import com.caldemex.mposlib.callback.ResponseCallback;
import com.caldemex.mposlib.callback.entity.ErrorResult;
import com.caldemex.mposlib.funtion.authentication.MPAuthenticationActivity;
import com.caldemex.mposlib.funtion.authentication.MPBusinessScopeActivity;
import com.caldemex.mposlib.netservice.NetService;
import com.caldemex.mposlib.netservice.constant.RegionLevel;
import com.caldemex.mposlib.netservice.request.MPMemberIdentifyRequest;
import com.caldemex.mposlib.netservice.request.MPRegionListRequest;
import com.caldemex.mposlib.netservice.response.MPRegionListModel;
import com.caldemex.mposlib.netservice.response.MPRegionModel;
import com.caldemex.mposlib.util.JsonUtil;
import com.caldemex.mposlib.view.MPAddressPickerView;
import com.caldemex.mposlib.view.MPAddressPickerWidget;
import com.caldemex.mposlib.view.ToastUtils;

/**
 * The merchant's phone, settlement card, business scope (picked on its own screen) and region
 * (picked province, city and county from the server's lists).
 */
public class MemberInfoFragment extends BaseFragment {
    /**
     * Request code for the business scope screen; onActivityResult reacts to no other code.
     */
    private static final int REQUEST_SCOPE = 1;

    private MPMemberIdentifyRequest request;
    private ViewGroup root;
    private TextView scopeText;
    private TextView regionText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This screen adds its fields to the request read from the arguments and passes that same
        // object on.
        request = (MPMemberIdentifyRequest) getArguments().getSerializable("BUNDLE_KEY_MPMEMBER_IDENTIFY_REQUEST_MODEL");
        root = (ViewGroup) inflater.inflate(R.layout.mp_fragment_member_info, container, false);
        final EditText phone = root.findViewById(R.id.mp_auth_phone_et);
        final EditText card = root.findViewById(R.id.mp_auth_card_et);
        scopeText = root.findViewById(R.id.mp_auth_scope_tv);
        regionText = root.findViewById(R.id.mp_auth_region_tv);
        scopeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivityForResult(new Intent(getActivity(), MPBusinessScopeActivity.class), REQUEST_SCOPE);
            }
        });
        regionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickRegion();
            }
        });
        root.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this class the scope and region labels are set only right after the request
                // has been given the matching choice, so checking the labels checks the request.
                if (TextUtils.isEmpty(phone.getText()) || TextUtils.isEmpty(card.getText())
                        || TextUtils.isEmpty(scopeText.getText()) || TextUtils.isEmpty(regionText.getText())) {
                    ToastUtils.show("请填写完整的商户信息");
                    return;
                }
                request.setPhoneNo(phone.getText().toString().trim());
                request.setCardNo(card.getText().toString().trim());
                ((MPAuthenticationActivity) getActivity()).showMemberIdentify(request);
            }
        });
        return root;
    }

    /** The business scope screen's choice. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a missing result Intent leaves any earlier scope untouched.
        if (requestCode == REQUEST_SCOPE && resultCode == Activity.RESULT_OK && data != null) {
            request.setBusinessScope(data.getStringExtra("BUSINESS_SCOPE"), data.getStringExtra("BUSINESS_SCOPE_NAME"));
            scopeText.setText(request.getBusinessScopeName());
        }
    }

    private void pickRegion() {
        final MPAddressPickerWidget widget = new MPAddressPickerWidget(getActivity());
        final MPAddressPickerView picker = widget.getMpAddressPickerView();
        // The picker is added over the root view and removed again on a final choice or on cancel;
        // each call to pickRegion adds a new one.
        root.addView(widget);
        picker.setSelectAddressListener(new MPAddressPickerView.AddressSelectListener() {
            @Override
            public void onAddressSelected(int level, MPRegionModel address) {
                // Below county level a choice only loads the next level, with the chosen id as
                // parent; the region is set only at county. This needs the RegionLevel codes to be
                // consecutive integers, so that level + 1 is the next level's code.
                if (level < Integer.parseInt(RegionLevel.COUNTY.code)) {
                    loadRegions(address.getId(), level + 1, picker);
                    return;
                }
                // The stored name joins the province and city texts already shown in the picker
                // with the county's name, separated by spaces, while the id kept is the county's.
                request.setRegion(address.getId(), picker.provinceView.getText() + " " + picker.cityView.getText() + " " + address.getAreaName());
                regionText.setText(request.getRegionName());
                widget.removeFromParent();
            }

            @Override
            public void onCancel() {
                widget.removeFromParent();
            }
        });
        // Loading starts at the top, with parent id "0" at the province level, and the picker
        // stays empty until that answer arrives.
        loadRegions("0", Integer.parseInt(RegionLevel.PROVINCE.code), picker);
    }

    private void loadRegions(String parentId, final int level, final MPAddressPickerView picker) {
        NetService.send(new MPRegionListRequest(parentId), getActivity(), new ResponseCallback<MPRegionListModel>() {
            @Override
            public void onSuccess(MPRegionListModel model) {
                // The level the caller passes, not anything in the answer, decides which picker
                // list is filled; any level other than province or city fills the county list.
                if (level == Integer.parseInt(RegionLevel.PROVINCE.code)) {
                    picker.setmProvinces(model.getRegionList());
                } else if (level == Integer.parseInt(RegionLevel.CITY.code)) {
                    picker.setmCities(model.getRegionList());
                } else {
                    picker.setmCountries(model.getRegionList());
                }
            }

            @Override
            public void onFailure(ErrorResult result) {
                // On failure no list is filled, so the picker stays at its current level until the
                // user picks again or cancels.
                JsonUtil.handleError(result);
            }
        });
    }
}
