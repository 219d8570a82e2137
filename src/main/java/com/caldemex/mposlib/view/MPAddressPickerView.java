/*
 * Three-tab region picker that lists provinces, then cities, then counties in one RecyclerView and
 * slides an underline indicator to the active tab. Callers push data in with setmProvinces,
 * setmCities and setmCountries. Tapping a row marks it selected, updates the tab captions, clears
 * the lower levels, moves to the next level, and reports the level and region to the
 * AddressSelectListener, where the next level's list can be supplied. switchLevel is the one place
 * that records the current level, highlights the tab and, after a post, reloads the adapter from
 * the matching list. The inner adapter keeps its own list of region references and the level it is
 * showing.
 */
package com.caldemex.mposlib.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.netservice.constant.RegionLevel;
import com.caldemex.mposlib.netservice.response.MPRegionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 地址选择器
 */

public class MPAddressPickerView extends LinearLayout implements OnClickListener {
    private Context context;
    private RecyclerView recyclerView;
    /**
     * Tab captions: the province tab stays visible, while the city and county tabs appear only
     * after a pick at the level above.
     */
    public TextView provinceView;
    public TextView cityView;
    public TextView countyView;
    private AddressAdapter adapter;
    private View indicatorView;
    private LinearLayout tabLayout;
    private TextView cancelView;
    /**
     * Per-level data; the adapter copies references from these on each refresh, so the select
     * flags set on the models survive a switch between tabs.
     */
    public List<MPRegionModel> provinces = new ArrayList<>();
    public List<MPRegionModel> cities = new ArrayList<>();
    public List<MPRegionModel> counties = new ArrayList<>();
    /**
     * Level code last passed to switchLevel; it is -1 only before the constructor's first
     * switchLevel call.
     */
    private int currentLevel = -1;
    public AddressSelectListener selectListener;

    /**
     * Ids of the last chosen province and city, stored on each pick; a new province pick replaces
     * the province id and leaves the city id as it was.
     */
    private String selectedProvinceId;
    private String selectedCityId;

    public MPAddressPickerView(Context context) {
        this(context, null);
    }

    public MPAddressPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MPAddressPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        View rootView = View.inflate(context, R.layout.mp_layout_custom_address_picker, this);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler);
        provinceView = (TextView) rootView.findViewById(R.id.tv_province);
        cityView = (TextView) rootView.findViewById(R.id.tv_city);
        countyView = (TextView) rootView.findViewById(R.id.tv_country);

        indicatorView = rootView.findViewById(R.id.indicator);
        tabLayout = (LinearLayout) rootView.findViewById(R.id.ll_tab);
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);

        // A fresh empty list for the adapter, separate from the provinces field, so updateItems
        // clearing the adapter's list never empties the picker's own lists.
        ArrayList<MPRegionModel> provinces = new ArrayList<MPRegionModel>();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new AddressAdapter(context, provinces, Integer.parseInt(RegionLevel.PROVINCE.code));
        recyclerView.setAdapter(adapter);
        provinceView.setVisibility(View.VISIBLE);

        // Highlights the province tab at once; its deferred refresh loads the provinces field,
        // which is still empty at this point.
        switchLevel(Integer.parseInt(RegionLevel.PROVINCE.code));

        // Runs after the adapter has moved the select flag to the tapped row. A province pick
        // shows the city tab as 请选择 and hides the county tab. A city pick shows the county tab as
        // 请选择, and a county pick changes only its own caption.
        adapter.itemClickListener = new AddressAdapter.ItemClickListener() {
            @Override
            public void onItemSelected(MPRegionModel address, int level) {
                String name = address.getAreaName();
                if (level == Integer.parseInt(RegionLevel.PROVINCE.code)) {
                    provinceView.setText(name);
                    if (cityView.getVisibility() != View.VISIBLE) {
                        cityView.setVisibility(View.VISIBLE);
                    }
                    cityView.setText("请选择");
                    countyView.setVisibility(View.GONE);

                } else if (level == Integer.parseInt(RegionLevel.CITY.code)) {
                    cityView.setText(name);
                    if (countyView.getVisibility() != View.VISIBLE) {
                        countyView.setVisibility(View.VISIBLE);
                    }
                    countyView.setText("请选择");
                } else if (level == Integer.parseInt(RegionLevel.COUNTY.code)) {
                    countyView.setText(name);
                }

                // Lower levels are emptied before the switch, so the new tab shows an empty list
                // until setmCities or setmCountries supplies data; e.g. picking a second province
                // drops the first one's cities. The adapter level is already CITY or COUNTY before
                // the listener below runs, so a setmCities or setmCountries call made from the
                // listener shows its list at once.
                if (level == Integer.parseInt(RegionLevel.PROVINCE.code)) {
                    cities.clear();
                    counties.clear();
                    adapter.level = Integer.parseInt(RegionLevel.CITY.code);
                    selectedProvinceId = address.getId();
                    switchLevel(Integer.parseInt(RegionLevel.CITY.code));
                } else if (level == Integer.parseInt(RegionLevel.CITY.code)) {
                    counties.clear();
                    selectedCityId = address.getId();
                    adapter.level = Integer.parseInt(RegionLevel.COUNTY.code);
                    switchLevel(Integer.parseInt(RegionLevel.COUNTY.code));
                } else if (level == Integer.parseInt(RegionLevel.COUNTY.code)) {
                    // Rebinds the rows so the check mark moves to the new county; there is no
                    // lower level to load.
                    adapter.notifyDataSetChanged();
                    switchLevel(Integer.parseInt(RegionLevel.COUNTY.code));
                }

                // The listener hears every pick at every level, after the view has already moved
                // to the next tab.
                if (selectListener != null) {
                    selectListener.onAddressSelected(level, address);
                }
            }
        };


        provinceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchLevel(Integer.parseInt(RegionLevel.PROVINCE.code));
            }
        });

        cityView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchLevel(Integer.parseInt(RegionLevel.CITY.code));
            }
        });

        countyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchLevel(Integer.parseInt(RegionLevel.COUNTY.code));
            }
        });

        cancelView.setOnClickListener(this);
        recyclerView.setNestedScrollingEnabled(true);

    }

    /**
     * Replacing the provinces resets the picker to its first level: the list and indicator go back
     * to the province tab, the lower lists are emptied and their tabs hidden. The list is loaded
     * here and again by the refresh that switchLevel posts.
     */
    public void setmProvinces(List<MPRegionModel> provinces) {
        this.provinces = provinces;
        adapter.updateItems(Integer.parseInt(RegionLevel.PROVINCE.code), provinces);
        createIndicatorAnimator(provinceView).start();
        switchLevel(Integer.parseInt(RegionLevel.PROVINCE.code));

        cities.clear();
        counties.clear();
        cityView.setVisibility(View.GONE);
        countyView.setVisibility(View.GONE);
    }

    /**
     * The cities are always stored, but they are shown at once only while the adapter is on the
     * city level; otherwise they appear when switchLevel later refreshes the city tab.
     */
    public void setmCities(List<MPRegionModel> cities) {
        this.cities = cities;
        if (adapter.level == Integer.parseInt(RegionLevel.CITY.code)) {
            adapter.updateItems(Integer.parseInt(RegionLevel.CITY.code), cities);
        }
    }

    /**
     * Same rule as setmCities, applied to the county level.
     */
    public void setmCountries(List<MPRegionModel> counties) {
        this.counties = counties;
        if (adapter.level == Integer.parseInt(RegionLevel.COUNTY.code)) {
            adapter.updateItems(Integer.parseInt(RegionLevel.COUNTY.code), counties);
        }
    }

    /**
     * The tab index is the level minus one, e.g. a level of 2 selects the second child of the tab
     * row; a level with no matching child leaves every tab deselected.
     */
    public final void switchLevel(int level) {
        currentLevel = level;
        int tabIndex = currentLevel - 1;
        int count = tabLayout.getChildCount();
        for (int index = 0; index < count; index++) {
            View childView = tabLayout.getChildAt(index);
            childView.setSelected(index == tabIndex);  //选中对应级别的标签
        }
        adapter.level = level;

        // The reload and the indicator move run later from the view's message queue and read
        // currentLevel when they run, so after quick successive calls each run shows the latest
        // level.
        post(new Runnable() {
            @Override
            public void run() {
                if (currentLevel == Integer.parseInt(RegionLevel.PROVINCE.code)) {
                    adapter.updateItems(Integer.parseInt(RegionLevel.PROVINCE.code), provinces);
                    createIndicatorAnimator(provinceView).start();
                } else if (currentLevel == Integer.parseInt(RegionLevel.CITY.code)) {
                    adapter.updateItems(Integer.parseInt(RegionLevel.CITY.code), cities);
                    createIndicatorAnimator(cityView).start();
                } else if (currentLevel == Integer.parseInt(RegionLevel.COUNTY.code)) {
                    adapter.updateItems(Integer.parseInt(RegionLevel.COUNTY.code), counties);
                    createIndicatorAnimator(countyView).start();
                }
            }
        });
    }

    private AnimatorSet createIndicatorAnimator(TextView view) {
        // Moves the indicator from its current X to the tab's X and resizes it from its current
        // layout width to the tab's measured width; the set plays both animations together.
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(indicatorView, "X", indicatorView.getX(), view.getX());
        final ViewGroup.LayoutParams params = indicatorView.getLayoutParams();
        // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the caption's natural
        // width and not its laid-out width.
        view.measure(0, 0);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(params.width, view.getMeasuredWidth());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the new width back through setLayoutParams, so the indicator
                // is laid out again.
                params.width = (int) animation.getAnimatedValue();
                indicatorView.setLayoutParams(params);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.playTogether(xAnimator, valueAnimator);

        return animatorSet;
    }


    @Override
    public void onClick(View view) {
        // Only the cancel caption uses this handler; cancel notifies the listener and leaves the
        // view in place.
        if (view.getId() == R.id.tv_cancel) {
            if (selectListener != null) {
                selectListener.onCancel();
            }
        }
    }

    public void setSelectAddressListener(AddressSelectListener listener) {
        selectListener = listener;
    }

    private static final class AddressAdapter extends RecyclerView.Adapter implements OnClickListener {
        /**
         * Level reported with each pick; the picker sets it directly as well as through
         * updateItems.
         */
        int level;

        private List<MPRegionModel> regions;

        public ItemClickListener itemClickListener;

        private Context context;

        public AddressAdapter(Context context, List<MPRegionModel> regions, int level) {
            this.regions = regions;
            this.level = level;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return regions.size();
        }

        /**
         * Copies the items into the adapter's own list and redraws every row; an empty items list
         * leaves no rows.
         */
        public void updateItems(int level, List<MPRegionModel> items) {
            this.level = level;
            regions.clear();
            regions.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            // The row position comes from the tag written in onBindViewHolder. Only one row in the
            // current list is selected: every flag is cleared, then the tapped model is marked.
            // With no listener set, a tap changes nothing.
            int position = (int) v.getTag();
            if (itemClickListener != null) {
                for (MPRegionModel district : regions) {
                    district.setSelect(false);
                }
                regions.get(position).setSelect(true);
                itemClickListener.onItemSelected(regions.get(position), level);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.mp_item_address, parent, false);
            AddressViewHolder holder = new AddressViewHolder(view);
            // One click handler on the adapter serves every row; each row is told apart by its
            // tag.
            holder.addressLayout.setOnClickListener(this);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AddressViewHolder viewHolder = (AddressViewHolder) holder;
            viewHolder.addressLayout.setTag(position);
            MPRegionModel item = regions.get(position);
            viewHolder.addressText.setSelected(item.isSelect());
            // Selected rows show highlighted text and the icon; other rows hide the icon.
            viewHolder.addressIcon.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
            viewHolder.addressText.setText(regions.get(position).getAreaName());

            if (position == regions.size() - 1) {   //只有最后一条显示间隔
                viewHolder.gapView.setVisibility(VISIBLE);
            } else {
                viewHolder.gapView.setVisibility(GONE);
            }

        }

        public interface ItemClickListener {
            void onItemSelected(MPRegionModel address, int level);
        }

        static final class AddressViewHolder extends RecyclerView.ViewHolder {
            TextView addressText;
            ImageView addressIcon;
            LinearLayout addressLayout;
            View gapView;

            public AddressViewHolder(View itemView) {
                super(itemView);
                addressText = (TextView) itemView.findViewById(R.id.tv_address);
                addressIcon = (ImageView) itemView.findViewById(R.id.iv_address);
                addressLayout = (LinearLayout) itemView.findViewById(R.id.ll_address);
                gapView = itemView.findViewById(R.id.address_gap);
            }

        }
    }

    // 选择地址或取消时的回调
    public interface AddressSelectListener {
        public void onAddressSelected(int level, MPRegionModel address);

        public void onCancel();
    }


}
