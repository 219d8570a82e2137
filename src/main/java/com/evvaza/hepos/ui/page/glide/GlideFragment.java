/*
 * Shows a swipeable guide banner of four local background images, then hands off to login.
 * onCreateView inflates the layout and looks up the banner. onViewCreated then registers the
 * enter/skip delegate and loads the images, so the banner must be found before either step runs.
 * Tapping the enter or skip view opens LoginActivity, clears the welcome flag in
 * PreferenceSettings and finishes the host activity.
 */
package com.evvaza.hepos.ui.page.glide;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.evvaza.hepos.R;
import com.evvaza.hepos.help.PreferenceSettings;
import com.evvaza.hepos.ui.LoginActivity;
import com.evvaza.hepos.ui.base.BaseFragment;

public class GlideFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and used by setListener and processLogic, so it is only valid while
     * the fragment's view exists.
     */
    private BGABanner mBackgroundBanner;

    // 判断是否是第一次登录
    // 定义存储键
    private String IS_FIRST = "is_have_welcome";

    /**
     * Default constructor.
     */
    public GlideFragment(){
        // Required empty public constructor
    }
    /**
     * {@inheritDoc}
     */
    public void onCreate ( Bundle savedInstanceState ) {

        super.onCreate ( savedInstanceState );

    }
    /**
     * {@inheritDoc}
     */
    public View onCreateView ( LayoutInflater inflater , ViewGroup container ,
                               Bundle savedInstanceState ) {

        // Inflate the layout for this fragment
        View view = inflater.inflate ( R.layout.fragment_glide ,
                container ,
                false );

        mBackgroundBanner = view.findViewById ( R.id.banner_guide_background );

        return view;
    }
    /**
     * {@inheritDoc}
     */
    public void onViewCreated ( View view , @Nullable Bundle savedInstanceState ) {

        super.onViewCreated ( view ,
                savedInstanceState );

        setListener ( );

        processLogic ( );

    }

    /**
     * The banner calls the same delegate for both the enter button and the skip text view, so both
     * lead to the same hand-off.
     */
    private
    void setListener() {
        mBackgroundBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, R.id.tv_guide_skip, () -> {
            // Login is started before the flag is cleared and the host activity finished, so
            // pressing back from login does not return to the guide.
            startActivity ( new Intent(getContext() , LoginActivity.class));
            // 将第一次登录的数据修改为已经登录过的标记
            PreferenceSettings.setWelcome(false);

            mActivity.finish ();
        } );
    }

    private void processLogic() {
        // The white background shows around the images until they are loaded.
        mBackgroundBanner.setBackgroundResource(android.R.color.white);
        BGALocalImageSize localImageSize = new BGALocalImageSize(3000, 3000, 320, 640);
        // The four mipmap resources are shown in the order given, each scaled with CENTER_CROP to
        // fill the banner.
        mBackgroundBanner.setData(localImageSize, ImageView.ScaleType.CENTER_CROP, R.mipmap.guide_background_1, R.mipmap.guide_background_2, R.mipmap.guide_background_3, R.mipmap.guide_background_4);
    }
}
