/*
 * Shows sales statistics for a chosen year and month. It fills a three-column list with each
 * entry's share of the total and draws a line chart of the trend. loadData sends both requests for
 * the month held in CountFragmentViewModel. CountRequestViewModel publishes the replies as
 * LiveData observed in onViewCreated. Picking a month in the dialog updates the view model's year,
 * month and label, then reloads.
 */
package com.evvaza.hepos.ui.page.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.data.bean.ProgressBean;
import com.evvaza.hepos.bridge.request.CountRequestViewModel;
import com.evvaza.hepos.bridge.state.main.CountFragmentViewModel;
import com.evvaza.hepos.databinding.FragmentCountBinding;
import com.evvaza.hepos.proto.Statistics;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.evvaza.hepos.ui.dialog.SelectMonthDialog;
import com.evvaza.hepos.ui.view.FullyGridLayoutManager;

import java.util.List;

public class CountFragment extends BaseFragment {


    private FragmentCountBinding mBinding;
    private CountFragmentViewModel mViewModel;
    private CountRequestViewModel mRequestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(CountFragmentViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(CountRequestViewModel.class);
        // Drops any dialog kept on the view model from before this fragment was created, since
        // that dialog was built with an earlier activity.
        mViewModel.build = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_count, container, false);
        mBinding = FragmentCountBinding.bind(view);
        mBinding.setClick(new ClickProxy());
        mViewModel.layoutManager.set(new FullyGridLayoutManager(mActivity, 3));
        mBinding.setVm(mViewModel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /******请求基础接口*******/
        mRequestViewModel.getErrorString().observe(this, s -> {
            hideProgress();
            showShortToast(s);
        });
        mRequestViewModel.getResultString().observe(this, s -> {
            hideProgress();
            showShortToast(s);
        });
        // Each entry's share is amount / total * 100, truncated to an int. For example, a total of
        // "200" and an entry of "150" give 75. A zero total gives Infinity or NaN, which the int
        // cast turns into Integer.MAX_VALUE or 0.
        mRequestViewModel.getStatists().observe(this, statistics_result -> {
            mViewModel.money.set(statistics_result.getTotalAmount());
            mViewModel.fee.set("总扣除手续费￥" + statistics_result.getFee() + " 实际到账￥" + statistics_result.getSettleAmount());
            List<Statistics.statistics> listList = statistics_result.getListList();
            mViewModel.data.clear();
            double totalAmount = Double.valueOf(statistics_result.getTotalAmount());
            for (Statistics.statistics item : listList) {
                ProgressBean bean = new ProgressBean();
                bean.setName(item.getTime());
                double amount = Double.valueOf(item.getAmount()) / totalAmount * 100;
                // A nonzero share under 1%, such as 1 out of 200 (0.5), is raised to 1 so it still
                // shows instead of truncating to 0.
                if (0 < amount && amount < 1) {
                    amount = 1;
                }
                bean.setProgess((int) amount);
                bean.setPercent(String.valueOf((int) amount));
                mViewModel.data.add(bean);
            }
            mViewModel.adapter.get().notifyDataSetChanged();
            // The whole list arrives in one response, so load-more is ended right after each
            // refresh.
            mViewModel.adapter.get().getLoadMoreModule().loadMoreEnd(true);
        });
        mRequestViewModel.getTrend().observe(this, trend_result -> {
            // The progress shown in selectMonth is hidden here, on error or on a plain result, but
            // not by the statistics observer.
            hideProgress();
            mBinding.chart.setLineData(trend_result.getListList());
        });
        loadData();
    }

    private void loadData() {
        // Builds the "year-month" string from the view model's fields, the same form the month
        // dialog returns and splits.
        String time = mViewModel.year.get() + "-" + mViewModel.month.get();
        mRequestViewModel.get_statistics(time);
        mRequestViewModel.get_trend(time);
    }

    public class ClickProxy {
        //返回
        public void back() {

        }

        //列表点击事件
        public void itemOnClick(int position) {

        }

        //加载监听
        public void loadMoreListener() {

        }

        //选择月份
        public void selectMonth() {
            // The dialog is built once per fragment instance and kept on the view model, then shown
            // again on later taps, keeping the month the user last chose.
            if (mViewModel.build == null){
                SelectMonthDialog.Builder builder = new SelectMonthDialog.Builder(mActivity);
                builder.setYearAndMonth(Integer.valueOf(mViewModel.year.get()),Integer.valueOf(mViewModel.month.get())).setOnDialogClickListener((view, month) -> {
                    // The dialog reports its choice as "year-month": the first part becomes the
                    // year and the second the month, and both form the displayed label.
                    String[] split = month.split("-");
                    mViewModel.year.set(split[0]);
                    mViewModel.month.set(split[1]);
                    mViewModel.time.set(split[0] + "年" + split[1] + "月");
                    showProgress();
                    loadData();
                });
                mViewModel.build = (SelectMonthDialog) builder.build();
                mViewModel.build.setCancelable(true);
            }
            mViewModel.build.show(getChildFragmentManager());
        }
    }
}
