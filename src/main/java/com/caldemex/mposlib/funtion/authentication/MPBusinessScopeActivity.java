/*
 * Hosts the business-scope screen: it uses the shared base layout and shows a
 * BusinessScopeFragment from initData, and needs no view or listener setup.
 */
package com.caldemex.mposlib.funtion.authentication;

import com.caldemex.mposlib.base.MPBaseActivity;
import com.caldemex.mposlib.funtion.authentication.fragment.BusinessScopeFragment;

/**
 * 经营范围Activity
 */
public class MPBusinessScopeActivity extends MPBaseActivity {

    @Override
    protected final int getLayoutId() {
        return defaultLayoutId;
    }

    @Override
    protected final void initViews() {

    }

    @Override
    protected final void initData() {

        showFragment(new BusinessScopeFragment());
    }

    @Override
    protected final void initListeners() {

    }
}
