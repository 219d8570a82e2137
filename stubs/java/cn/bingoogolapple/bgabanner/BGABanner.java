// Stand-in for BGABanner (cn.bingoogolapple.bgabanner; the served version's API differs): a pager
// of local images with the guide's enter and skip views, or of models that an Adapter fills into
// image views, only the members the app calls.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends FrameLayout {
    /** Called when the guide's enter or skip view is clicked. */
    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }

    /** Fills the item view of one model. */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    private final ViewPager pager;
    private Adapter adapter;
    private final List<View> pages = new ArrayList<>();
    private View enterView;
    private View skipView;

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showGuideViews();
            }
        });
    }

    public void setData(BGALocalImageSize size, ImageView.ScaleType scaleType, int... drawableResIds) {
        pages.clear();
        for (int resId : drawableResIds) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(scaleType);
            image.setMaxWidth(size.maxWidth);
            image.setMaxHeight(size.maxHeight);
            image.setImageResource(resId);
            pages.add(image);
        }
        showPages();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    /** Pages change only by swiping here: there is no timer to play them. */
    public void setAutoPlayAble(boolean autoPlayAble) {
    }

    /** One image page per model, filled by the adapter; the tips are not shown. */
    @SuppressWarnings("unchecked")
    public void setData(List<? extends Object> models, List<String> tips) {
        pages.clear();
        for (int i = 0; i < models.size(); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            if (adapter != null) {
                adapter.fillBannerItem(this, image, models.get(i), i);
            }
            pages.add(image);
        }
        showPages();
    }

    private void showPages() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        showGuideViews();
    }

    /** The enter view shows on the last page only, the skip view on the others. */
    public void setEnterSkipViewIdAndDelegate(int enterResId, int skipResId, GuideDelegate delegate) {
        View root = getParent() instanceof View ? (View) getParent() : this;
        enterView = root.findViewById(enterResId);
        skipView = root.findViewById(skipResId);
        enterView.setOnClickListener(v -> delegate.onClickEnterOrSkip());
        skipView.setOnClickListener(v -> delegate.onClickEnterOrSkip());
        showGuideViews();
    }

    private void showGuideViews() {
        boolean last = pages.isEmpty() || pager.getCurrentItem() == pages.size() - 1;
        if (enterView != null) {
            enterView.setVisibility(last ? VISIBLE : GONE);
            skipView.setVisibility(last ? GONE : VISIBLE);
        }
    }
}
