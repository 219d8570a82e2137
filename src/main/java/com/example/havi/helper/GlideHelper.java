/*
 * Loads images into ImageViews through Glide, from a URL or a drawable resource id. Each variant
 * combines center cropping with an optional circle or rounded-corner shape and an optional fixed
 * size. Every load takes its context from ChatHelper, so ChatHelper.init must have stored one
 * first. dp2px reads the display density from that same context.
 */
package com.example.havi.helper;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.havi.R;

/**
 * Glide图片拉取帮助类
 */

public enum  GlideHelper {
    /**
     * The single enum constant means callers reach the loaders through GlideHelper.INSTANCE.
     */
    INSTANCE;

    /**
     * 加载头像
     * @param view
     * @param url
     */
    public void loadAvatar(ImageView view,String url){
        // Avatars skip both the disk and the memory cache, so each call fetches the URL again and
        // a changed avatar at the same address shows up.
        RequestOptions options=new RequestOptions().placeholder(R.drawable.ease_default_avatar).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).circleCrop();
        Glide.with(ChatHelper.getInstance().getAppContext()).load(url).apply(options).into(view);
    }

    public void loadImage(ImageView view, String url){
        // URL loads show a placeholder drawable while fetching; the resource-id loads further down
        // set none.
        RequestOptions options=new RequestOptions().placeholder(R.drawable.rectangle_default_image).centerCrop();
        Glide.with(ChatHelper.getInstance().getAppContext()).load(url).apply(options).into(view);
    }

    public void loadImage(ImageView view, String url, int width, int height) {
        // Width and height go to override as given, in pixels, unlike a radius, which is converted
        // from dp.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.rectangle_default_image)
                .centerCrop()
                .override(width, height);
        Glide.with(ChatHelper.getInstance().getAppContext()).load(url).apply(options).into(view);
    }

    public void loadImage(ImageView view, String url, int width, int height, int radius) {
        // The radius is taken in dp: with radius 8 on a density of 2.0, the corners get 16 pixels.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.rectangle_default_image)
                .centerCrop()
                .transform(new RoundedCorners(dp2px(radius)))
                .override(width, height);
        Glide.with(ChatHelper.getInstance().getAppContext()).load(url).apply(options).into(view);
    }

    public void loadImage(ImageView view, String url, int radius) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.rectangle_default_image)
                .centerCrop()
                .transform(new RoundedCorners(dp2px(radius)));
        Glide.with(ChatHelper.getInstance().getAppContext()).load(url).apply(options).into(view);
    }

    public void loadCircleImage(ImageView view, String url) {
        // Circle variants use an oval placeholder instead of the rectangle one.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.oval_default_image)
                .centerCrop()
                .circleCrop();
        Glide.with(ChatHelper.getInstance().getAppContext()).load(url).apply(options).into(view);
    }

    public void loadCircleImage(ImageView view, String url, int width, int height) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.oval_default_image)
                .centerCrop()
                .circleCrop()
                .override(width, height);
        Glide.with(ChatHelper.getInstance().getAppContext()).load(url).apply(options).into(view);
    }


    public void loadImage(ImageView view, int imgRes) {
        RequestOptions options = new RequestOptions()
                .centerCrop();
        Glide.with(ChatHelper.getInstance().getAppContext()).load(imgRes).apply(options).into(view);
    }

    /**
     * Same as the URL version minus the placeholder: the drawable is center-cropped and scaled to
     * the given pixel size.
     */
    public void loadImage(ImageView view, int imgRes, int width, int height) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(width, height);
        Glide.with(ChatHelper.getInstance().getAppContext()).load(imgRes).apply(options).into(view);
    }

    public void loadImage(ImageView view, int imgRes, int width, int height, int radius) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundedCorners(dp2px(radius)))
                .override(width, height);
        Glide.with(ChatHelper.getInstance().getAppContext()).load(imgRes).apply(options).into(view);
    }

    public void loadImage(ImageView view, int imgRes, int radius) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundedCorners(dp2px(radius)));
        Glide.with(ChatHelper.getInstance().getAppContext()).load(imgRes).apply(options).into(view);
    }

    public void loadCircleImage(ImageView view, int imgRes) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop();
        Glide.with(ChatHelper.getInstance().getAppContext()).load(imgRes).apply(options).into(view);
    }

    public void loadCircleImage(ImageView view, int imgRes, int width, int height) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .override(width, height);
        Glide.with(ChatHelper.getInstance().getAppContext()).load(imgRes).apply(options).into(view);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 5 dp at density
     * 1.5 gives 7.5 + 0.5 = 8, and 3 dp at density 1.0 gives 3.5, truncated to 3.
     */
    public static int dp2px(float dipValue) {
        final float scale = ChatHelper.getInstance().getAppContext().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

}
