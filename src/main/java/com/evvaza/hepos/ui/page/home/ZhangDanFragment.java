/*
 * Shows a paged list of trading records grouped by day, with filters for a day range, a month, and
 * a type/status pair. The filter values and the page number live in ZhanDanFragmentViewModel.
 * loadData passes them to HomeRequestViewModel.get_trading_list, and the getTradings observer
 * appends each reply to the adapter, inserting a date header before each new day. The two
 * get_type_list posts in onViewCreated fill the choices for the type dialog and set their first
 * codes as the defaults. Each filter dialog resets the page and the rows before reloading, and
 * load-more derives the next page from the trades held in tradingBeans.
 */
package com.evvaza.hepos.ui.page.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.architecture.utils.DateUtil;
import com.evvaza.architecture.utils.ValidateUtils;
import com.evvaza.hepos.R;
import com.evvaza.hepos.bridge.data.bean.ZhanDanBean;
import com.evvaza.hepos.bridge.request.HomeRequestViewModel;
import com.evvaza.hepos.bridge.state.home.ZhanDanFragmentViewModel;
import com.evvaza.hepos.databinding.FragmentZhanDanBinding;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.proto.Statistics;
import com.evvaza.hepos.ui.base.BaseFragment;
import com.evvaza.hepos.ui.dialog.SelectDayDialog;
import com.evvaza.hepos.ui.dialog.SelectMonthDialog;
import com.evvaza.hepos.ui.dialog.SelectTypeDialog;
import com.evvaza.hepos.ui.web.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ZhangDanFragment extends BaseFragment {

    private ZhanDanFragmentViewModel mViewModel;
    private FragmentZhanDanBinding mBinding;
    private HomeRequestViewModel mRequestViewModel;

    /**
     * These are the choices for the type dialog: fangList comes from the get_type_list reply for
     * type "2", and statusList from the reply for type "1". Both are null until their reply
     * arrives.
     */
    private List<Statistics.Item> fangList;
    private List<Statistics.Item> statusList;

    /**
     * Holds every trade received since the last filter change, without date headers, so its size
     * counts only real records when loadMoreListener computes the next page.
     */
    private List<Statistics.trading> tradingBeans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(ZhanDanFragmentViewModel.class);
        mRequestViewModel = ViewModelProviders.of(this).get(HomeRequestViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_zhan_dan, container, false);
        mBinding = FragmentZhanDanBinding.bind(root);
        mBinding.setClick(new ClickProxy());
        mViewModel.layoutManager.set(new LinearLayoutManager(mActivity));
        mBinding.setVm(mViewModel);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Error and plain result messages both end the progress that a filter change shows, then
        // appear as a toast.
        mRequestViewModel.getErrorString().observe(this, errorString -> {
            hideProgress();
            showShortToast(errorString);
        });
        mRequestViewModel.getResultString().observe(this, msg -> {
            hideProgress();
            showShortToast(msg);
        });
        mRequestViewModel.getTradings().observe(this, list -> {
            hideProgress();
            // Grouping continues from the day of the last row already in mViewModel.data, so a new
            // page that starts on that same day gets no second header. When data is empty, the
            // first trade always gets a header.
            String lastTime = "";
            if (ValidateUtils.isValidate(mViewModel.data)) {
                lastTime = DateUtil.getStrTimeFormat(mViewModel.data.get(mViewModel.data.size() - 1).getTime(), "yyyy-MM-dd");
            }
            List<ZhanDanBean> list2 = new ArrayList<>();
            // Kept before grouping so that tradingBeans always matches the number of trades that
            // the adapter has received.
            tradingBeans.addAll(list);
            for (Statistics.trading item : list) {
                String time = DateUtil.getStrTimeFormat(item.getTime(), "yyyy-MM-dd");
                // For example, if the shown rows end on day A and the reply holds two trades on A
                // and then one on B, the loop adds A-trade, A-trade, B-header, B-trade.
                if (!lastTime.equals(time)) {
                    list2.add(new ZhanDanBean(time));
                    lastTime = time;
                }
                list2.add(new ZhanDanBean(item));
            }
            mViewModel.adapter.get().addData(list2);
            // A reply shorter than pagesize is taken as the last page, so load-more stops. For
            // example, with pagesize 10 a reply of 7 ends loading, while 10 lets the next scroll
            // ask again.
            if (list.size() < mViewModel.pagesize) {
                mViewModel.adapter.get().getLoadMoreModule().loadMoreEnd();
            } else {
                mViewModel.adapter.get().getLoadMoreModule().loadMoreComplete();
            }
        });
        // Type "2" asks for the direction choices. Its reply fills fangList and makes its first
        // code the default typeNmber.
        Statistics.get_type_list.Builder builder = Statistics.get_type_list.newBuilder();
        builder.setType("2");
        NetworkManager.INSTANCE.post("index.php/mobile/Statistics/get_type_list", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onError(int codeError, String errorMsg) {

            }

            @Override
            public void onOk(byte[] bodys) throws InvalidProtocolBufferException {
                Statistics.get_type_list obj = Statistics.get_type_list.parseFrom(bodys);
                fangList = obj.getListList();
                mViewModel.typeNmber = fangList.get(0).getCode();
            }
        });
        // Type "1" asks for the status choices. Its reply fills statusList and sets the default
        // statusNumber. The two posts are independent, so either reply may come first.
        Statistics.get_type_list.Builder builder1 = Statistics.get_type_list.newBuilder();
        builder1.setType("1");
        NetworkManager.INSTANCE.post("index.php/mobile/Statistics/get_type_list", builder1.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onError(int codeError, String errorMsg) {

            }

            @Override
            public void onOk(byte[] bodys) throws InvalidProtocolBufferException {
                Statistics.get_type_list obj = Statistics.get_type_list.parseFrom(bodys);
                statusList = obj.getListList();
                mViewModel.statusNumber = statusList.get(0).getCode();
            }
        });
    }

    @Override
    public void loadInitData() {
        super.loadInitData();
        loadData();
    }

    //请求网络获取账单列表
    private void loadData() {
        // The month goes to the server as the year and month fields joined by a hyphen, while the
        // day range is sent separately as dayFirst and dayEnd.
        mRequestViewModel.get_trading_list(mViewModel.page, mViewModel.typeNmber, mViewModel.statusNumber,
                mViewModel.year.get() + "-" + mViewModel.month.get(), mViewModel.dayFirst.get(), mViewModel.dayEnd.get());
    }

    /**
     * Bound to the layout through setClick, so these methods run from view events declared in the
     * layout.
     */
    public class ClickProxy {

        //返回
        public void back() {
            nav().navigateUp();
            // After leaving this screen, isHomeLoad on the shared view model is set to true for
            // whoever observes it.
            mSharedViewModel.isHomeLoad.setValue(true);
        }

        //选择日期
        public void selectDay() {
            // A new dialog is built on each open, so it always starts from the current year, month
            // and day range.
            SelectDayDialog.Builder builder = new SelectDayDialog.Builder(mActivity);
            builder.setYearAndMonth(Integer.valueOf(mViewModel.year.get()), Integer.valueOf(mViewModel.month.get()))
                    .setSelectDay(Integer.valueOf(mViewModel.dayFirst.get()), Integer.valueOf(mViewModel.dayEnd.get()))
                    .setOnDialogClickListener((dialog, first, end) -> {
                        mViewModel.dayFirst.set(first);
                        mViewModel.dayEnd.set(end);
                        // Clearing data, resetting page to 1 and emptying tradingBeans make the
                        // next reply start a fresh list and a fresh day grouping.
                        mViewModel.data.clear();
                        mViewModel.page = 1;
                        // Re-enabled because an earlier short page may have called loadMoreEnd.
                        mViewModel.adapter.get().getLoadMoreModule().setEnableLoadMore(true);
                        tradingBeans.clear();
                        showProgress();
                        loadData();
                    });
            mViewModel.dayDialog = (SelectDayDialog) builder.build();
            mViewModel.dayDialog.setCancelable(true);
            mViewModel.dayDialog.show(getChildFragmentManager());
        }

        //选择月份
        public void selectMonth() {
            // The month dialog is built only once and kept on the view model, so later opens reuse
            // it along with the year and month it was first given.
            if (mViewModel.monthDialog == null) {
                SelectMonthDialog.Builder builder = new SelectMonthDialog.Builder(mActivity);
                builder.setYearAndMonth(Integer.valueOf(mViewModel.year.get()), Integer.valueOf(mViewModel.month.get()))
                        .setOnDialogClickListener((dialog, date) -> {
                            // The dialog returns its choice as a year and month joined by a
                            // hyphen; index 0 is the year and index 1 is the month.
                            String dateGroups[] = date.split("-");
                            mViewModel.year.set(dateGroups[0]);
                            mViewModel.month.set(dateGroups[1]);
                            mViewModel.dayFirst.set("1");
                            // Picking a month widens the day range to the whole month, from day 1
                            // to the last day that DateUtil computes for that year and month.
                            mViewModel.dayEnd.set(DateUtil.getLastDayOfMonth(Integer.parseInt(dateGroups[0]), Integer.parseInt(dateGroups[1])));
                            mViewModel.data.clear();
                            mViewModel.page = 1;
                            mViewModel.adapter.get().getLoadMoreModule().setEnableLoadMore(true);
                            tradingBeans.clear();
                            showProgress();
                            loadData();
                        });
                mViewModel.monthDialog = (SelectMonthDialog) builder.build();
                mViewModel.monthDialog.setCancelable(true);
            }
            mViewModel.monthDialog.show(getChildFragmentManager());
        }

        //选择方向，状态
        public void selectType() {
            // Does nothing until the direction reply has filled fangList.
            if (fangList == null || fangList.size() == 0) {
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
                tradingBeans.clear();
                showProgress();
                loadData();
            });
            builder.setOnDialogFangDate(fangList);
            builder.setOnDialogStatusDate(statusList);
            // Preselects the current type and status codes in the dialog.
            builder.setFangTypeStatus(mViewModel.typeNmber, mViewModel.statusNumber);
            mViewModel.typeDialog = (SelectTypeDialog) builder.build();
            mViewModel.typeDialog.setCancelable(true);
            mViewModel.typeDialog.show(getChildFragmentManager());
        }

        //列表item点击
        public void itemOnClick(int position) {
            ZhanDanBean item = mViewModel.data.get(position);
            // Only rows whose getMytype() is 2 open the web detail page, which receives the row's
            // id and time as query values.
            if (item.getMytype() == 2) {
                WebViewActivity.startActivity(mActivity, "dist/index.html#/details/billDetails?id=" + item.getId() + "&time=" + item.getTime());
            }
        }

        //加载更多回调
        public void loadMoreListener() {
            // The next page is derived from the trades held: with pagesize 10 and 20 trades in
            // tradingBeans, page becomes 20 / 10 + 1 = 3.
            mViewModel.page = tradingBeans.size() / mViewModel.pagesize + 1;
            loadData();
        }
    }
}
