/*
 * Data-binding adapters whose @BindingAdapter methods turn layout attributes into view calls;
 * generated binding classes call them when a bound value changes. Image URLs go to GlideHelper and
 * are ignored when empty. The other adapters set visibility, selection, text colour, image
 * resources and a TextureView listener. They also wire a BaseQuickAdapter with its layout manager,
 * empty view, click and load-more listeners into a RecyclerView, and set a BGABanner's adapter and
 * data.
 */
package com.evvaza.hepos.ui.base;

import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.evvaza.hepos.R;
import com.evvaza.hepos.help.GlideHelper;

import java.util.List;

public class AdapterBinding {

    @BindingAdapter(value = "loadUrl")
    public static void loadUrl(ImageView view, String url) {
        // An empty or null url skips loading, so the view keeps whatever image it already shows.
        if (!TextUtils.isEmpty(url)) {
            GlideHelper.INSTANCE.loadImage(view, url);
        }
    }

    @BindingAdapter(value = "loadFileUrl")
    public static void loadFileUrl(ImageView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            GlideHelper.INSTANCE.loadFileImage(view, url);
        }
    }

    @BindingAdapter(value = "visible")
    public static void visible(View view, boolean visible) {
        // false maps to GONE rather than INVISIBLE, so the hidden view also gives up its layout
        // space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = {"showDrawable", "defaultDrawable"}, requireAll = false)
    public static void showDrawable(ImageView view, boolean show, int drawable) {
        view.setImageResource(show ? drawable : R.color.transparent);
    }

    @BindingAdapter(value = "setTextColor")
    public static void setTextColor(TextView view, int color) {
        // color must be a colour resource id, not an ARGB value, because it is resolved through
        // the view's Resources.
        view.setTextColor(view.getResources().getColor(color));
    }

    @BindingAdapter(value = "setImageResource")
    public static void setImageRes(ImageView view, int resourceId) {
        view.setImageResource(resourceId);
    }

    @BindingAdapter(value = "selected")
    public static void selected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter(value = "setSurfaceTexture")
    public static void setSurfaceTexture(TextureView view, TextureView.SurfaceTextureListener listener) {
        view.setSurfaceTextureListener(listener);
    }



    @BindingAdapter(value = {"setAdapter", "setLayoutManager", "onItemClick", "setOnLoadMore"}, requireAll = false)
    public static void setAdapter(RecyclerView recyclerView, BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager, OnItemClickListener itemClickListener, OnLoadMoreListener loadMoreListener) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.recycle_empty);
        adapter.setOnItemClickListener(itemClickListener);
        // The load-more listener is attached to the adapter's load-more module, not to the
        // RecyclerView.
        adapter.getLoadMoreModule().setOnLoadMoreListener(loadMoreListener);
    }

    @BindingAdapter(value =  "setBannerAdapter")
    public static void setBannerAdapter(BGABanner banner, BGABanner.Adapter<ImageView, String> adapter){
        banner.setAdapter(adapter);
    }

    @BindingAdapter(value = {"setBannerData", "setTipData"}, requireAll = false)
    public static void setBannerData(BGABanner banner, List<String> data, List<String> tipData){
        // Auto-play is on only for more than one item; for example, a single image stays still.
        // tipData is null when setTipData is omitted.
        banner.setAutoPlayAble(data.size() > 1);
        banner.setData(data, tipData);
    }

}
