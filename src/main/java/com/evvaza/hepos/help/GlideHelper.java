/*
 * Loads images from a URL, a file path or a drawable resource into an ImageView through Glide,
 * with preset options for each shape. Every method builds a RequestOptions (placeholder or error
 * image, crop, fixed size, rounded or circle shape), then starts the load against the application
 * context and targets the given view. Overloads that take a String load remote or path sources,
 * and those that take an int load app resources. Radius arguments are in dp and become pixels
 * through AutoSizeUtils; width and height go to override unchanged.
 */
package com.evvaza.hepos.help;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.evvaza.architecture.utils.Utils;
import com.evvaza.hepos.R;

import java.io.File;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * glide加载工具类
 */
public enum GlideHelper {
    /**
     * The single enum constant is the only instance, so callers use GlideHelper.INSTANCE.
     */
    INSTANCE;

    public void loadAvatar(ImageView imageView, String url) {
        // Avatars skip both the disk and memory cache, so each call fetches the image again and a
        // changed avatar at the same URL shows up.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.oval_default_image)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .circleCrop();
        // Binds the request to the application context rather than to an activity, so the load is
        // not paused or cleared by an activity's lifecycle.
        Glide.with(Utils.getApp()).load(url).apply(options).into(imageView);
    }

    /**
     * 加载本地图片或者网络图片
     *
     * @param imageView
     */
    public void loadImage(ImageView imageView, String url) {
        // No placeholder is set; the error image shows only if the load fails, and a successful
        // image fades in over 1500 ms.
        Glide.with(Utils.getApp())
                .load(url)
                .apply(new RequestOptions().error(R.mipmap.mine_default_head))
                .transition(DrawableTransitionOptions.withCrossFade(1500))
                .into(imageView);
    }

    /**
     * 加载本地图片
     *
     * @param imageView
     */
    public void loadFileImage(ImageView imageView, String url) {
        Glide.with(Utils.getApp())
                .load(Uri.fromFile(new File(url)))
                .apply(new RequestOptions().error(R.mipmap.mine_default_head))
                .transition(DrawableTransitionOptions.withCrossFade(1500))
                .into(imageView);
    }

    /**
     * 加载网络图片
     *
     * @param imageView
     */
    public void loadFitXYImage(ImageView imageView, String url) {
        // Scales with centerCrop, filling the view and cutting off any overflow, and shows the
        // same error image and fade as loadImage.
        Glide.with(Utils.getApp())
                .load(url)
                .apply(new RequestOptions().error(R.mipmap.mine_default_head).centerCrop())
                .transition(DrawableTransitionOptions.withCrossFade(1500))
                .into(imageView);
    }

    /**
     * 加载图片大小修剪
     *
     * @param imageView
     * @param width
     * @param height
     */
    public void loadImage(ImageView imageView, String url, int width, int height) {
        // override asks Glide to decode at exactly width by height pixels, which suits views whose
        // size is not known yet.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.rectangle_default_image)
                .centerCrop()
                .override(width, height);
        Glide.with(Utils.getApp()).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片大小修剪、图片圆角模式
     *
     * @param imageView
     * @param width
     * @param height
     * @param radius
     */
    public void loadImage(ImageView imageView, String url, int width, int height, int radius) {
        // radius is in dp: on a screen of density 2.0, a radius of 8 becomes 16 px of corner.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.rectangle_default_image)
                .centerCrop()
                .transform(new RoundedCorners(AutoSizeUtils.dp2px(Utils.getApp(), radius)))
                .override(width, height);
        Glide.with(Utils.getApp()).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片圆角模式
     *
     * @param imageView
     * @param radius
     */
    public void loadImage(ImageView imageView, String url, int radius) {
        // MultiTransformation runs its steps in order, so the image is first cropped to fill the
        // view and then its corners are rounded.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.rectangle_default_image)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(AutoSizeUtils.dp2px(Utils.getApp(), radius))));
        Glide.with(Utils.getApp()).load(url).apply(options).into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param imageView
     * @param url
     */
    public void loadCircleImage(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.oval_default_image)
                .centerCrop()
                .circleCrop();
        Glide.with(Utils.getApp()).load(url).apply(options).into(imageView);
    }

    /**
     * 加载指定大小的圆形图片
     *
     * @param imageView
     * @param url
     * @param width
     * @param height
     */
    public void loadCircleImage(ImageView imageView, String url, int width, int height) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.oval_default_image)
                .centerCrop()
                .circleCrop()
                .override(width, height);
        Glide.with(Utils.getApp()).load(url).apply(options).into(imageView);
    }

    /**
     * 加载本地图片
     *
     * @param imageView
     */
    public void loadImage(ImageView imageView, int resourceId) {
        // Resource-id overloads have no placeholder or error image, since the drawable is bundled
        // with the app.
        RequestOptions options = new RequestOptions()
                .centerCrop();
        Glide.with(Utils.getApp()).load(resourceId).apply(options).into(imageView);
    }

    /**
     * 加载本地图片大小修剪
     *
     * @param imageView
     * @param width
     * @param height
     */
    public void loadImage(ImageView imageView, int resourceId, int width, int height) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(width, height);
        Glide.with(Utils.getApp()).load(resourceId).apply(options).into(imageView);
    }

    /**
     * 加载本地图片大小修剪、图片圆角模式
     *
     * @param imageView
     * @param width
     * @param height
     * @param radius
     */
    public void loadImage(ImageView imageView, int resourceId, int width, int height, int radius) {
        // Same corner conversion as the URL version: radius is in dp and becomes pixels through
        // the screen density.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundedCorners(AutoSizeUtils.dp2px(Utils.getApp(), radius)))
                .override(width, height);
        Glide.with(Utils.getApp()).load(resourceId).apply(options).into(imageView);
    }

    /**
     * 加载本地图片圆角模式
     *
     * @param imageView
     * @param radius
     */
    public void loadImage(ImageView imageView, int resourceId, int radius) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundedCorners(AutoSizeUtils.dp2px(Utils.getApp(), radius)));
        Glide.with(Utils.getApp()).load(resourceId).apply(options).into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param imageView
     * @param resourceId
     */
    public void loadCircleImage(ImageView imageView, int resourceId) {
        // Circle crop of a bundled drawable, with no placeholder.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop();
        Glide.with(Utils.getApp()).load(resourceId).apply(options).into(imageView);
    }

    /**
     * 加载指定大小的圆形图片
     *
     * @param imageView
     * @param resourceId
     * @param width
     * @param height
     */
    public void loadCircleImage(ImageView imageView, int resourceId, int width, int height) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .override(width, height);
        Glide.with(Utils.getApp()).load(resourceId).apply(options).into(imageView);
    }
}
