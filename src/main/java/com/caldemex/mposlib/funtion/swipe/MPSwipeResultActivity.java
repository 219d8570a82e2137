/*
 * Shows the outcome of a card payment as one of three panels (success, in progress or failure),
 * then fills in order details from a server query. initData binds the views, hides all panels and
 * picks one from the "INTENT_KEY_RESULT" extra, keeping the order number in orderNum.
 * initListeners sends an order-detail request for that orderNum, or for the session order's agent
 * order id when orderNum is empty. The reply rewrites the panel texts and appends one row per
 * order item. The two clickable areas either open the electronic voucher screen or close this one.
 */
package com.caldemex.mposlib.funtion.swipe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.base.MPBaseActivity;
import com.caldemex.mposlib.callback.ResponseCallback;
import com.caldemex.mposlib.callback.entity.ErrorResult;
import com.caldemex.mposlib.netservice.NetService;
import com.caldemex.mposlib.netservice.constant.OrderStatus;
import com.caldemex.mposlib.netservice.request.MPQueryOrderDetailRequest;
import com.caldemex.mposlib.netservice.response.MPQueryOrderDetailModel;
import com.caldemex.mposlib.util.DensityUtils;
import com.caldemex.mposlib.util.JsonUtil;
import com.caldemex.mposlib.util.OrderSession;

import java.util.List;

public class MPSwipeResultActivity extends MPBaseActivity implements View.OnClickListener {

	//成功布局
	private LinearLayout successLayout;
	private final String successText = "收款成功";
	TextView successTitle;
	//收款 金额
	TextView successAmount;


	//处理中布局
	private LinearLayout doingLayout;
	private final String doingText = "处理中";
	TextView doingTitle;
	TextView doingTitleDesc;

	//失败布局
	private LinearLayout failLayout;
	private final String failText = "收款失败";
	TextView failTitle;
	TextView failTitleDesc;

	//订单信息布局
	private LinearLayout orderInfoLayout;

	/**
	 * Set from the intent in initData and read in initListeners; when it is null or empty there,
	 * the session order id is used instead.
	 */
	private String orderNum;


	@Override
	protected final int getLayoutId() {
		return R.layout.mp_activity_swipe_result;
	}

	@Override
	protected final void initViews() {

	}

	@Override
	protected final void initData() {
		successLayout = findViewById(R.id.mp_activity_swipe_result_success_ll);
		successTitle = findViewById(R.id.mp_activity_swipe_result_success_title);
		successAmount = findViewById(R.id.mp_activity_swipe_result_success_amount);

		doingLayout = findViewById(R.id.mp_activity_swipe_result_doing_ll);
		doingTitle = findViewById(R.id.mp_activity_swipe_result_doing_title);
		doingTitleDesc = findViewById(R.id.mp_activity_swipe_result_doing_titledesc);

		failLayout = findViewById(R.id.mp_activity_swipe_result_fail_ll);
		failTitle = findViewById(R.id.mp_activity_swipe_result_fail_title);
		failTitleDesc = findViewById(R.id.mp_activity_swipe_result_fail_titledesc);

		orderInfoLayout = findViewById(R.id.mp_activity_swipe_result_orderinfo_ll);

		findViewById(R.id.mp_activity_swipe_result_success_voucher_ll).setOnClickListener(this);

		findViewById(R.id.mp_activity_swipe_result_title_right_ll).setOnClickListener(this);


		// All three panels start hidden, so if the result extra is missing or is not SUCCESS,
		// DOING or FAILURE, none of them is shown.
		successLayout.setVisibility(View.GONE);
		doingLayout.setVisibility(View.GONE);
		failLayout.setVisibility(View.GONE);


		Intent intent = getIntent();

		if (intent != null && intent.getExtras() != null) {
			Bundle bundle = intent.getExtras();

			//订单号
			orderNum = bundle.getString("INTENT_KEY_ORDERNUM");


			String desc = bundle.getString("INTENT_KEY_DESC");



			// The match ignores case, so "success" or "Success" also selects the success panel.
			if ("SUCCESS".equalsIgnoreCase(bundle.getString("INTENT_KEY_RESULT"))) {
				successLayout.setVisibility(View.VISIBLE);
				doingLayout.setVisibility(View.GONE);
				failLayout.setVisibility(View.GONE);

				successTitle.setText(successText);

				if (!TextUtils.isEmpty(desc)) {
					// A description of "12.00" shows as " ¥ 12.00"; an empty description leaves
					// the amount text from the layout in place.
					successAmount.setText(" ¥ " + desc);
				}

			} else if ("DOING".equalsIgnoreCase(bundle.getString("INTENT_KEY_RESULT"))) {
				successLayout.setVisibility(View.GONE);
				doingLayout.setVisibility(View.VISIBLE);
				failLayout.setVisibility(View.GONE);
				doingTitle.setText(doingText);

				if (!TextUtils.isEmpty(desc)) {
					doingTitleDesc.setText(desc);
				}

			} else if ("FAILURE".equalsIgnoreCase(bundle.getString("INTENT_KEY_RESULT"))) {
				successLayout.setVisibility(View.GONE);
				doingLayout.setVisibility(View.GONE);
				failLayout.setVisibility(View.VISIBLE);
				failTitle.setText(failText);

				if (!TextUtils.isEmpty(desc)) {
					failTitleDesc.setText(desc);
				}
			}

		}


	}


	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Opening the voucher screen also finishes this one, and the return skips the close check
		// below.
		if (id == R.id.mp_activity_swipe_result_success_voucher_ll) {//电子小票
			openActivity(MPEleVoucherActivity.class);
			this.finish();
			return;
		}
		// Closing goes through onBackPressed, so it behaves like the back key.
		if (id == R.id.mp_activity_swipe_result_title_right_ll) {//关闭
			onBackPressed();
		}
	}

	/**
	 * Each item becomes a horizontal row appended to the end of orderInfoLayout. Nothing is
	 * cleared first, so a second call adds the same rows again; a null or empty list adds nothing.
	 */
	private void addOrderItems(List<MPQueryOrderDetailModel.Item> items) {
		if (items != null && items.size() > 0) {

			for (MPQueryOrderDetailModel.Item item : items) {
				LinearLayout linearLayout = new LinearLayout(this);
				LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// Each row gets 8 dp of margin above and below and 18 dp on each side; dp2px
				// converts these values to pixels for this screen.
				contentParams.topMargin = DensityUtils.dp2px(this, 8);
				contentParams.leftMargin = DensityUtils.dp2px(this, 18);
				contentParams.rightMargin = DensityUtils.dp2px(this, 18);
				contentParams.bottomMargin = DensityUtils.dp2px(this, 8);

				linearLayout.setLayoutParams(contentParams);
				linearLayout.setOrientation(LinearLayout.HORIZONTAL);
				linearLayout.setGravity(Gravity.CENTER_VERTICAL);

				TextView title = new TextView(this);
				// With zero widths, the title's weight of 1 and the content's weight of 3 split
				// the row one quarter to three quarters.
				LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
				title.setLayoutParams(titleParams);
				title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
				title.setTextColor(getResources().getColor(R.color.mp_text_66));
				title.setText(item.getTitle());
				title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

				TextView content = new TextView(this);
				LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3);
				content.setLayoutParams(valueParams);
				content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
				content.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
				content.setText(item.getContents());
				content.setTextColor(getResources().getColor(R.color.mp_text_66));

				linearLayout.addView(title);
				linearLayout.addView(content);

				orderInfoLayout.addView(linearLayout);

			}

		}
	}

	@Override
	protected final void initListeners() {

		// The loading indicator is hidden again in both the success and the failure callback.
		showLoading();

		MPQueryOrderDetailRequest request = new MPQueryOrderDetailRequest();
		// orderNum is filled in initData, so the intent's order number is used only if initData
		// has already run.
		if (TextUtils.isEmpty(orderNum)) {
			request.setOrderNum(OrderSession.INSTANCE.getOrder().getAgentOrderId());
		} else {
			request.setOrderNum(orderNum);
		}

		NetService.send(request, this, new ResponseCallback<MPQueryOrderDetailModel>() {
			@Override
			public void onSuccess(MPQueryOrderDetailModel bean) {

				hideLoading();

				// A null reply hides the loader but changes nothing else on the screen.
				if (bean != null) {


					// Only texts change here; the visible panel stays as chosen from the intent in
					// initData. Statuses are compared with the OrderStatus codes ignoring case,
					// and any other status sets no text but still adds the item rows.
					if (OrderStatus.SUCCESS.code.equalsIgnoreCase(bean.getOrderStatus())) {

						successTitle.setText(successText);
						if (!TextUtils.isEmpty(bean.getOrderAmount())) {
							successAmount.setText(" ¥ " + bean.getOrderAmount());
						}

					} else if (OrderStatus.DOING.code.equalsIgnoreCase(bean.getOrderStatus())) {

						doingTitle.setText(doingText);
						if (!TextUtils.isEmpty(bean.getTitleDesc())) {
							doingTitleDesc.setText(bean.getTitleDesc());
						}

					} else if (OrderStatus.FAILED.code.equalsIgnoreCase(bean.getOrderStatus())) {

						failTitle.setText(failText);
						if (!TextUtils.isEmpty(bean.getFailMsg())) {
							failTitleDesc.setText(bean.getFailMsg());
						}
					}

					addOrderItems(bean.getOrderViewList());

				}
			}

			@Override
			public void onFailure(ErrorResult errorResult) {
				hideLoading();
				// On error the panels keep their intent-based state and no item rows are added;
				// reporting the error is left to JsonUtil.handleError.
				JsonUtil.handleError(errorResult);
			}
		});
	}


}
