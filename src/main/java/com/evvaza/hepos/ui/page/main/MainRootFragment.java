/*
 * Main screen holding two pages, home and mine, in a NoScrollViewPager driven by a TabLayout whose
 * tabs get custom icon-and-title views from resource arrays; selecting the first tab sets the
 * shared isHomeLoad flag so the home page fetches its statistics again.
 */
package com.evvaza.hepos.ui.page.main;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.evvaza.hepos.R;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.evvaza.hepos.ui.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
public class MainRootFragment extends BaseFragment {

    NoScrollViewPager viewPager;
    TabLayout tabLayout;
    /**
     * Filled by initMenus from parallel resource arrays; index i of each describes tab i.
     */
    int[] tabIcons;
    String[] tabNames;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_main, container, false);
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tab_layout);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initMenus must run first because initView reads tabNames and tabIcons.
        initMenus();
        initView();
    }

    private void initMenus() {
        tabNames = getResources().getStringArray(R.array.main_tabs);
        // Resource ids inside an array are read through a TypedArray, which is recycled once
        // copied; an entry that isn't a resource becomes 0.
        TypedArray ta = getResources().obtainTypedArray(R.array.main_tab_icons);
        int len = ta.length();
        tabIcons = new int[len];
        for (int i = 0; i < len; i++) {
            tabIcons[i] = ta.getResourceId(i, 0);
        }
        ta.recycle();
    }

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new MineFragment());

        // With only two pages, a limit of 2 keeps both alive while the other is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // No title, since each tab's text comes from its custom view.
                return null;
            }
        });
        tabLayout.setupWithViewPager(viewPager);

        // setupWithViewPager makes one tab per page, so tabNames may not be longer than the page
        // list and tabIcons may not be shorter than tabNames, or getTabAt returns null or the
        // index goes out of range.
        for (int i = 0; i < tabNames.length; i++) {
            tabLayout.getTabAt(i).setCustomView(getTabView(tabNames[i], tabIcons[i]));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 监听TabLayout切换，向HomeFragment发送通知
                if (tab.getPosition() == 0) {
                    // Only selection of position 0 notifies; tapping the already selected home tab
                    // calls onTabReselected and sends nothing.
                    mSharedViewModel.isHomeLoad.setValue(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public View getTabView(String title, int icon) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.tab_layout, null);
        ImageView tabImg = view.findViewById(R.id.iv_tab);
        TextView tabTitle = view.findViewById(R.id.tv_tab);
        tabImg.setImageResource(icon);
        tabTitle.setText(title);
        return view;
    }
}
