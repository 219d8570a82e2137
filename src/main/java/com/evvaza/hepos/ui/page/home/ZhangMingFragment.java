/*
 * Shows a paged list of trading records grouped by day, filtered by a day range, a month, and a
 * direction/status pair. The page and the filters are kept in ZhangMingFragmentViewModel. loadData
 * sends them to HomeRequestViewModel.get_trading_list, and the getTradings observer appends each
 * reply to the adapter with a date header before each new day. The direction and status choices
 * for the type dialog are built from fixed items in onViewCreated rather than fetched. Each filter
 * dialog resets the page and the rows before reloading, and load-more advances the page by one.
 */
package com.evvaza.hepos.ui.page.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvaza.architecture.utils.DateUtil;
import com.evvaza.architecture.utils.ValidateUtils;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.data.bean.ZhanDanBean;
import com.evvaza.hepos.bridge.request.HomeRequestViewModel;
import com.evvaza.hepos.bridge.state.home.ZhangMingFragmentViewModel;
import com.evvaza.hepos.databinding.FragmentZhanMingBinding;
import com.evvaza.hepos.proto.Statistics;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.evvaza.hepos.ui.dialog.SelectDayDialog;
import com.evvaza.hepos.ui.dialog.SelectMonthDialog;
import com.evvaza.hepos.ui.dialog.SelectTypeDialog;
import com.evvaza.hepos.ui.web.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ZhangMingFragment extends BaseFragment {

    private ZhangMingFragmentViewModel mViewModel;
    private FragmentZhanMingBinding mBinding;
    private HomeRequestViewModel mRequestViewModel;

    /**
     * These are fixed choices for the type dialog, filled once in onViewCreated. statusList uses
     * codes "1" to "4", and fangList uses codes "1" and "2".
     */
    private List<Statistics.Item> statusList = new ArrayList<>();
    private List<Statistics.Item> fangList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(ZhangMingFragmentViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(HomeRequestViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_zhan_ming, container, false);
        mBinding = FragmentZhanMingBinding.bind(root);
        mBinding.setClick(new ClickProxy());
        mViewModel.layoutManager.set(new LinearLayoutManager(mActivity));
        mBinding.setVm(mViewModel);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observing with the view's lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view registers new ones without stacking up duplicate
        // callbacks.
        mRequestViewModel.getErrorString().observe(getViewLifecycleOwner(), errorString -> {
            hideProgress();
            showShortToast(errorString);
        });
        mRequestViewModel.getResultString().observe(getViewLifecycleOwner(), msg -> {
            hideProgress();
            showShortToast(msg);
        });
        mRequestViewModel.getTradings().observe(getViewLifecycleOwner(), list -> {
            hideProgress();
            // Grouping continues from the day of the last row in mViewModel.data, so a page that
            // begins on the same day as the shown rows adds no repeated header. When data is
            // empty, the first trade always gets one.
            String lastTime = "";
            if (ValidateUtils.isValidate(mViewModel.data)) {
                lastTime = DateUtil.getStrTimeFormat(mViewModel.data.get(mViewModel.data.size() - 1).getTime(), "yyyy-MM-dd");
            }
            List<ZhanDanBean> list2 = new ArrayList<>();
            for (Statistics.trading item : list) {
                String time = DateUtil.getStrTimeFormat(item.getTime(), "yyyy-MM-dd");
                // For example, if the rows end on day A and the reply holds trades on A, B and B,
                // the loop adds A-trade, B-header, B-trade, B-trade.
                if (!lastTime.equals(time)) {
                    list2.add(new ZhanDanBean(time));
                    lastTime = time;
                }
                list2.add(new ZhanDanBean(item));
            }
            mViewModel.adapter.get().addData(list2);
            // A reply shorter than pagesize marks the last page. For example, with pagesize 10 a
            // reply of 4 calls loadMoreEnd, while a full 10 leaves load-more ready for the next
            // page.
            if (list.size() < mViewModel.pagesize) {
                mViewModel.adapter.get().getLoadMoreModule().loadMoreEnd();
            } else {
                mViewModel.adapter.get().getLoadMoreModule().loadMoreComplete();
            }
        });
        // The direction choices come from these two items. The selected code is passed on as
        // typeNmber.
        Statistics.Item.Builder type1 = Statistics.Item.newBuilder();
        type1.setTitle("入账");
        type1.setCode("1");
        fangList.add(type1.build());
        Statistics.Item.Builder type2 = Statistics.Item.newBuilder();
        type2.setTitle("出账");
        type2.setCode("2");
        fangList.add(type2.build());

        // These four items are the status choices, and the selected code becomes statusNumber.
        // Neither list changes the view model's default codes.
        Statistics.Item.Builder status0 = Statistics.Item.newBuilder();
        status0.setTitle("成功");
        status0.setCode("1");
        statusList.add(status0.build());
        Statistics.Item.Builder status1 = Statistics.Item.newBuilder();
        status1.setTitle("处理中");
        status1.setCode("2");
        statusList.add(status1.build());
        Statistics.Item.Builder status2 = Statistics.Item.newBuilder();
        status2.setTitle("失败");
        status2.setCode("3");
        statusList.add(status2.build());
        Statistics.Item.Builder status3 = Statistics.Item.newBuilder();
        status3.setTitle("退汇");
        status3.setCode("4");
        statusList.add(status3.build());
    }

    @Override
    public void loadInitData() {
        super.loadInitData();
        loadData();
    }

    //请求网络获取账目列表
    private void loadData() {
        // The year and month fields are joined with a hyphen into one month value, while dayFirst
        // and dayEnd travel as the separate day range.
        mRequestViewModel.get_trading_list(mViewModel.page, mViewModel.typeNmber, mViewModel.statusNumber,
                mViewModel.year.get() + "-" + mViewModel.month.get(), mViewModel.dayFirst.get(), mViewModel.dayEnd.get());
    }


    /**
     * Bound to the layout through setClick, so the layout's view events call these methods.
     */
    public class ClickProxy {

        //返回
        public void back() {
            nav().navigateUp();
            // After navigating up, isHomeLoad on the shared view model is set to true for its
            // observers.
            mSharedViewModel.isHomeLoad.setValue(true);
        }

        public void selectDay() {
            // Built fresh on each open, so the dialog shows the current year, month and day range.
            SelectDayDialog.Builder builder = new SelectDayDialog.Builder(mActivity);
            builder.setYearAndMonth(Integer.valueOf(mViewModel.year.get()), Integer.valueOf(mViewModel.month.get()))
                    .setSelectDay(Integer.valueOf(mViewModel.dayFirst.get()), Integer.valueOf(mViewModel.dayEnd.get()))
                    .setOnDialogClickListener((dialog, first, end) -> {
                        mViewModel.dayFirst.set(first);
                        mViewModel.dayEnd.set(end);
                        // Clearing data and setting page back to 1 make the next reply rebuild the
                        // list and its day headers from scratch.
                        mViewModel.data.clear();
                        mViewModel.page = 1;
                        // Needed again because a previous short page may have ended load-more
                        // through loadMoreEnd.
                        mViewModel.adapter.get().getLoadMoreModule().setEnableLoadMore(true);
                        showProgress();
                        loadData();
                    });
            mViewModel.dayDialog = (SelectDayDialog) builder.build();
            mViewModel.dayDialog.setCancelable(true);
            mViewModel.dayDialog.show(getChildFragmentManager());
        }

        public void selectMonth() {
            // Built only on the first open and cached on the view model, so later opens show the
            // same dialog instance with the listener it was given.
            if (mViewModel.monthDialog == null) {
                SelectMonthDialog.Builder builder = new SelectMonthDialog.Builder(mActivity);
                builder.setYearAndMonth(Integer.valueOf(mViewModel.year.get()), Integer.valueOf(mViewModel.month.get()))
                        .setOnDialogClickListener((dialog, date) -> {
                            // The chosen date arrives as year and month joined by a hyphen, split
                            // here into index 0 and index 1.
                            String dateGroups[] = date.split("-");
                            mViewModel.year.set(dateGroups[0]);
                            mViewModel.month.set(dateGroups[1]);
                            mViewModel.dayFirst.set("1");
                            // A new month resets the range to the full month, starting at day 1
                            // and ending at the last day from DateUtil.getLastDayOfMonth.
                            mViewModel.dayEnd.set(DateUtil.getLastDayOfMonth(Integer.parseInt(dateGroups[0]), Integer.parseInt(dateGroups[1])));
                            mViewModel.data.clear();
                            mViewModel.page = 1;
                            mViewModel.adapter.get().getLoadMoreModule().setEnableLoadMore(true);
                            showProgress();
                            loadData();
                        });
                mViewModel.monthDialog = (SelectMonthDialog) builder.build();
                mViewModel.monthDialog.setCancelable(true);
            }
            mViewModel.monthDialog.show(getChildFragmentManager());
        }

        public void selectType() {
            // fangList is filled in onViewCreated, so this returns only if the dialog is opened
            // before that has run.
            if (fangList.size() == 0) {
                return;
            }
            SelectTypeDialog.Builder builder = new SelectTypeDialog.Builder(mActivity);
            builder.setOnDialogClickListener((dialog, title, subTitle, typeCode, statusCode) -> {
                mViewModel.type.set(title);
                mViewModel.typeNmber = typeCode;
                mViewModel.statusNumber = statusCode;
                mViewModel.data.clear();
                mViewModel.page = 1;
                mViewModel.adapter.get().getLoadMoreModule().setEnableLoadMore(true);
                showProgress();
                loadData();
            });
            builder.setOnDialogFangDate(fangList);
            builder.setOnDialogStatusDate(statusList);
            // The dialog opens with the current direction and status codes selected.
            builder.setFangTypeStatus(mViewModel.typeNmber, mViewModel.statusNumber);
            mViewModel.typeDialog = (SelectTypeDialog) builder.build();
            mViewModel.typeDialog.setCancelable(true);
            mViewModel.typeDialog.show(getChildFragmentManager());
        }

        //列表item点击
        public void itemOnClick(int position) {
            ZhanDanBean item = mViewModel.data.get(position);
            // Only rows with getMytype() equal to 2 open the web detail page. The row's id and
            // time go into the page's query.
            if (item.getMytype() == 2) {
                WebViewActivity.startActivity(mActivity, "dist/index.html#/details/billDetails?id=" + item.getId() + "&time=" + item.getTime());
            }
        }

        //加载更多回调
        public void loadMoreListener() {
            // Load-more follows only a full page, so the next page is the one after the last asked
            // for (counting the adapter's rows would count the date headers too).
            mViewModel.page++;
            loadData();
        }
    }
}
