/*
 * Lists the business scopes fetched from the server and returns the tapped one as the result of
 * the activity that started this screen, then closes that activity. The ListView is built in code
 * and returned at once; it stays empty until the category list arrives and an ArrayAdapter fills
 * it.
 */
package com.caldemex.mposlib.funtion.authentication.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.caldemex.mposlib.base.BaseFragment;
import com.caldemex.mposlib.callback.ResponseCallback;
import com.caldemex.mposlib.callback.entity.ErrorResult;
import com.caldemex.mposlib.netservice.NetService;
import com.caldemex.mposlib.netservice.request.MPCategoryListRequest;
import com.caldemex.mposlib.netservice.response.MPCategoryListModel;
import com.caldemex.mposlib.netservice.response.MPCategoryModel;
import com.caldemex.mposlib.util.JsonUtil;

/**
 * The business scopes the server offers; the one picked is the screen's result ("BUSINESS_SCOPE",
 * "BUSINESS_SCOPE_NAME").
 */
public class BusinessScopeFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ListView list = new ListView(getActivity());
        list.setBackgroundColor(0xFFFFFFFF);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the MPCategoryModel itself, and its toString is both the row text
                // that simple_list_item_1 shows and the name returned, so the name matches what
                // the user tapped.
                MPCategoryModel scope = (MPCategoryModel) parent.getItemAtPosition(position);
                getActivity().setResult(Activity.RESULT_OK, new Intent()
                        .putExtra("BUSINESS_SCOPE", scope.getCode()).putExtra("BUSINESS_SCOPE_NAME", scope.toString()));
                getActivity().finish();
            }
        });
        NetService.send(new MPCategoryListRequest(), getActivity(), new ResponseCallback<MPCategoryListModel>() {
            @Override
            public void onSuccess(MPCategoryListModel model) {
                // getActivity() can return null if the fragment has been detached by the time the
                // answer arrives; the list's own context does not depend on that.
                list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, model.getValueList()));
            }

            @Override
            public void onFailure(ErrorResult result) {
                // On failure the list just stays empty, and the error is left to
                // JsonUtil.handleError.
                JsonUtil.handleError(result);
            }
        });
        return list;
    }
}
