/*
 * Shows the signing screen for a card payment voucher, turns the signature and order details into
 * one image, and uploads it. Order rows come either from the pay model already held in
 * OrderSession or, when a repeat order id is passed in, from a sign-info query whose result is
 * saved into OrderSession first. On confirm, captureSignImages snapshots the voucher layout and
 * the inner pad area, and the confirm branch draws the signature over them into voucherBitmap. The
 * presenter is then given that bitmap, and runPendingTasks builds the upload request from it.
 * onSignResult either moves on to the result screen or offers a retry dialog.
 */
package com.caldemex.mposlib.funtion.swipe;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.api.MPApiErrorEnum;
import com.caldemex.mposlib.api.ApiErrorHandler;
import com.caldemex.mposlib.base.MPBaseActivity;
import com.caldemex.mposlib.manager.ActivityStack;
import com.caldemex.mposlib.callback.ResponseCallback;
import com.caldemex.mposlib.callback.entity.ErrorResult;
import com.caldemex.mposlib.funtion.swipe.presenter.UploadPresenter;
import com.caldemex.mposlib.funtion.swipe.presenter.SignCallback;
import com.caldemex.mposlib.netservice.NetService;
import com.caldemex.mposlib.netservice.request.MPSignInfoQueryRequest;
import com.caldemex.mposlib.netservice.request.MPUploadTrxImgRequest;
import com.caldemex.mposlib.netservice.response.MPPayModel;
import com.caldemex.mposlib.netservice.response.MPSignInfoQueryModel;
import com.caldemex.mposlib.util.OrderSession;
import com.caldemex.mposlib.util.BitmapEncoder;
import com.caldemex.mposlib.util.DensityUtils;
import com.caldemex.mposlib.view.AlertDialog2;
import com.caldemex.mposlib.view.MPLineTextView;
import com.caldemex.mposlib.view.MPPaintView;
import com.caldemex.mposlib.view.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the four buttons, and as the SignCallback whose onSignResult
 * receives the upload outcome.
 */
public class MPVoucherActivity extends MPBaseActivity implements View.OnClickListener,SignCallback {
    /** 签购单视图 */
    private LinearLayout backSignContainer, backInfoLayout,signLayout,easyInfoLayout,detailInfoLayout;
    /**
     * Outer voucher layout; its measured size sets the size of both the outer snapshot and the
     * final voucher image, and it is the stop point for computeTopOffset.
     */
    private RelativeLayout backSignLayout;
    private ImageView showDetailIcon;
    private TextView showDetailText;
    /**
     * Starts collapsed; initData and the show-detail click both read it to choose the visibility
     * of the rows past the fourth.
     */
    private boolean detailExpanded = false;
    /**
     * signPaintView takes the user's strokes; backSignPaintView sits inside the voucher layout
     * with drawing turned off, and the back button clears both.
     */
    private MPPaintView signPaintView, backSignPaintView;
    /**
     * Set only in the confirm branch of onClick, and read by runPendingTasks, including on each
     * retry from the failure dialog.
     */
    private Bitmap voucherBitmap;
    private UploadPresenter presenter;
    /**
     * Stays null when the intent has no repeat-order extra; a non-empty value switches loading,
     * the upload's agent order id and the success target to the repeat-order path.
     */
    private String repeatOrderId;
    // 计算视图相对签购单外层布局的顶部偏移，找不到外层布局时返回 0
    private static float computeTopOffset(float top, View view){
        // Adds each view's top, which is relative to its parent, while walking up the tree. If the
        // container sits at top 24 inside a child at top 10 of the outer layout, the result is 0 +
        // 24 + 10 = 34; the outer layout's own top is never added.
        while (view != null) {
            if (view.getId() == R.id.mp_activity_voucher_back_sign_rl) {
                return top;
            }
            top+=view.getTop();
            view= (View) view.getParent();
        }
        return 0;
    }
    @Override
    protected final int getLayoutId() {
        return R.layout.mp_activity_voucher;
    }

    @Override
    protected final void initViews() {
        // The presenter gets this activity as its SignCallback, so results come back through
        // onSignResult.
        presenter = new UploadPresenter(this);

        Intent intent = getIntent();
        // repeatOrderId must be set here, before initData and initListeners test it to choose
        // between session data and a server query.
        if(intent.hasExtra("INTENT_KEY_REPEAT_ORDER_ID")){
            repeatOrderId = intent.getStringExtra("INTENT_KEY_REPEAT_ORDER_ID");
        }
    }

    @Override
    protected final void initData() {
        backSignLayout = findViewById(R.id.mp_activity_voucher_back_sign_rl);
        backSignContainer = findViewById(R.id.mp_activity_voucher_back_sign_ll);
        //动态绘制父线表格
        backInfoLayout = findViewById(R.id.mp_activity_voucher_back_info_ll);
        // Level_2 is passed to both pads; this one has drawing disabled, so it only fills the
        // voucher area.
        backSignPaintView = new MPPaintView(this, MPPaintView.PaintLevel.Level_2);
        backSignPaintView.setCanDraw(false);
        backSignContainer.addView(backSignPaintView);

        //除父线外部分（签名的地方）
        signLayout=findViewById(R.id.mp_activity_voucher_sign_ll);
        easyInfoLayout=findViewById(R.id.mp_activity_voucher_easyinfo_ll);
        detailInfoLayout=findViewById(R.id.mp_activity_voucher_detailinfo_ll);
        showDetailIcon=findViewById(R.id.mp_activity_voucher_showdetail_icon);
        showDetailText=findViewById(R.id.mp_activity_voucher_showdetail_text);
        // The drawable pad is added to signLayout, outside backSignLayout, so captureSignImages
        // does not capture its strokes; the confirm branch draws them in separately.
        signPaintView = new MPPaintView(this, MPPaintView.PaintLevel.Level_2);
        signPaintView.setCanDraw(true);
        signPaintView.setDefaultPrompte("请正楷签名，否则影响到账噢");
        signLayout.addView(signPaintView);

        findViewById(R.id.confirm_btn).setOnClickListener(this);
        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.mp_activity_voucher_showdetail).setOnClickListener(this);
        findViewById(R.id.mp_ic_voucher_horizontal_screen_iv).setOnClickListener(this);
        // Sets the collapsed or expanded look from detailExpanded, matching the two branches of
        // the show-detail click.
        if(!detailExpanded){
            detailInfoLayout.setVisibility(View.GONE);
            showDetailIcon.setImageResource(R.drawable.mp_order_details_down);
            showDetailText.setText("查看详情");
        }else {
            detailInfoLayout.setVisibility(View.VISIBLE);
            showDetailIcon.setImageResource(R.drawable.mp_order_details_up);
            showDetailText.setText("收起详情");
        }
        // Only the normal flow builds rows here; in the repeat flow the rows are built after the
        // query in initListeners returns.
        if (TextUtils.isEmpty(repeatOrderId)) {
            if (OrderSession.INSTANCE.getPayModel() != null) {
                addOrderViews(OrderSession.INSTANCE.getPayModel().getSignOrderViewList());
            }
        }
    }

    @Override
    protected final void initListeners() {
        // The query runs only for a repeat order, with a loading indicator shown until either
        // callback hides it.
        if (!TextUtils.isEmpty(repeatOrderId)) {
            showLoading();
            MPSignInfoQueryRequest request = new MPSignInfoQueryRequest();
            request.setOrderNum(repeatOrderId);
            NetService.send(request, this, new ResponseCallback() {

                @Override
                public void onSuccess(Object result) {
                    MPSignInfoQueryModel model = (MPSignInfoQueryModel) result;
                    hideLoading();
                    // The queried model replaces the session pay model, and the rows are then
                    // built from what the session returns.
                    OrderSession.INSTANCE.savePayModel(model);
                    if (OrderSession.INSTANCE.getPayModel() != null) {
                        addOrderViews(OrderSession.INSTANCE.getPayModel().getSignOrderViewList());
                    }
                    AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(MPVoucherActivity.this);
                    builder.message = "您上次交易的签购单还未完成，请完成签购单再进行交易。";
                    builder.setPositiveButton("知道了", null).create().show();
                }

                @Override
                public void onError(final ErrorResult error) {
                    hideLoading();
                    AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(MPVoucherActivity.this);
                    builder.message = "签购单查询错误：" + error.getMessage();
                    // On a query error the screen cannot go on, so the button reports
                    // SIGN_ORDER_QUERY_ERROR and then closes every activity in the stack.
                    AlertDialog2 alertDialog2 = builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ApiErrorHandler.INSTANCE.handle(MPApiErrorEnum.SIGN_ORDER_QUERY_ERROR, "签购单查询错误：" + error.getMessage());
                                    ActivityStack.finishAll();
                                }
                            }).create();
                    // Touching outside the dialog does not close it, so the user must press the
                    // button, which runs the error handling.
                    alertDialog2.setCanceledOnTouchOutside(false);
                    alertDialog2.show();

                }
            });
        }
    }

    /**
     * Builds one row per item in the voucher's back info panel: a right-aligned title taking one
     * part of the width and left-aligned contents taking three, with 4dp margins above and below.
     */
    private void addOrderViews(List<MPPayModel.MPOrderViewListItem> list) {
        if (list != null && list.size() > 0) {
            /*动态绘制父线表格概况*/
            for (int i = 0; i < list.size(); i++) {
                LinearLayout ll = new LinearLayout(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtils.dp2px(this, 4);
                layoutParams.bottomMargin = DensityUtils.dp2px(this, 4);
                ll.setLayoutParams(layoutParams);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setGravity(Gravity.CENTER_VERTICAL);

                //父线文字部分
                MPLineTextView lineTextView = new MPLineTextView(this);
                lineTextView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                lineTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                lineTextView.setTextColor(getResources().getColor(R.color.mp_text_4D729A));
                lineTextView.setText(list.get(i).getTitle());
                lineTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

                //内容部分

                TextView keyValueTextView = new TextView(this);
                LinearLayout.LayoutParams keyValueLayout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3);
                keyValueLayout.leftMargin = DensityUtils.dp2px(this, 30);
                keyValueTextView.setLayoutParams(keyValueLayout);
                keyValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                keyValueTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                keyValueTextView.setText(list.get(i).getContents());
                keyValueTextView.setTextColor(getResources().getColor(R.color.mp_text_33));

                ll.addView(lineTextView);
                ll.addView(keyValueTextView);

                backInfoLayout.addView(ll);
            }
        }
        // Called even for a null or empty list; addEasyInfoViews repeats the check and then adds
        // nothing.
        addEasyInfoViews(list);
    }

    /**
     * Builds a second, separate set of the same rows, because a view can have only one parent and
     * the back panel already holds the first set.
     */
    private void addEasyInfoViews(List<MPPayModel.MPOrderViewListItem> list){
        if (list != null && list.size() > 0) {
            /*动态绘制父线表格概况*/
            for (int i = 0; i < list.size(); i++) {
                LinearLayout ll = new LinearLayout(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtils.dp2px(this, 4);
                layoutParams.bottomMargin = DensityUtils.dp2px(this, 4);
                ll.setLayoutParams(layoutParams);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setGravity(Gravity.CENTER_VERTICAL);

                //父线文字部分
                MPLineTextView lineTextView = new MPLineTextView(this);
                lineTextView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                lineTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                lineTextView.setTextColor(getResources().getColor(R.color.mp_text_4D729A));
                lineTextView.setText(list.get(i).getTitle());
                lineTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

                //内容部分

                TextView keyValueTextView = new TextView(this);
                LinearLayout.LayoutParams keyValueLayout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3);
                keyValueLayout.leftMargin = DensityUtils.dp2px(this, 30);
                keyValueTextView.setLayoutParams(keyValueLayout);
                keyValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                keyValueTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                keyValueTextView.setText(list.get(i).getContents());
                keyValueTextView.setTextColor(getResources().getColor(R.color.mp_text_33));

                ll.addView(lineTextView);
                ll.addView(keyValueTextView);
                // The first four items go into the always-visible summary and the rest into the
                // collapsible detail block; with six items, indices 0 to 3 are shown and 4 and 5
                // are hidden until expanded.
                if(i<4){
                    easyInfoLayout.addView(ll);
                }else {
                    detailInfoLayout.addView(ll);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Opens the landscape signing screen, passing the two snapshots as encoded byte arrays
        // plus the pad offset and repeat order id, under the same keys captureSignImages uses.
        if (view.getId() == R.id.mp_ic_voucher_horizontal_screen_iv) {
            Intent intent = new Intent(this, MPSignActivity.class);
            Bundle bundle = new Bundle();
            Map<String, Object> signImages = captureSignImages();
            bundle.putByteArray("OUT_BITMAP", BitmapEncoder.encodeBitmap((Bitmap) signImages.get("OUT_BITMAP")));
            bundle.putByteArray("INTERNAL_BITMAP", BitmapEncoder.encodeBitmap((Bitmap) signImages.get("INTERNAL_BITMAP")));
            bundle.putFloat("INTERNAL_TOP", (float) signImages.get("INTERNAL_TOP"));
            bundle.putString("INTENT_KEY_REPEAT_ORDER_ID", repeatOrderId);
            intent.putExtras(bundle);
            startActivity(intent);

        } else if (view.getId() == R.id.back_btn) {
            // Clears both pads, the user's signature and the one inside the voucher.
            signPaintView.clear();
            backSignPaintView.clear();
        } else if (view.getId() == R.id.confirm_btn) {
            boolean isValid = true;
            // Confirm stops with a toast until the signing pad reports a signature.
            if (!signPaintView.hasSigned) {
                isValid = false;
                ToastUtils.show("请签名");
            }
            if (!isValid) {
                return;
            }

            Map<String, Object> signImages = captureSignImages();
            // The voucher image takes the outer layout's measured size, so the outer snapshot
            // drawn at 0,0 fills it exactly.
            this.voucherBitmap = Bitmap.createBitmap(backSignLayout.getMeasuredWidth(), backSignLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(this.voucherBitmap);
            canvas.drawBitmap((Bitmap) signImages.get("OUT_BITMAP"), 0, 0, backSignPaintView.getPaint());
            // The signature is centred horizontally by the width difference and placed down by the
            // pad offset; with an outer width of 1080 and an inner width of 1000 it starts at x =
            // 40.
            canvas.drawBitmap(signPaintView.getSignBitmap(), (((Bitmap) signImages.get("OUT_BITMAP")).getWidth() - ((Bitmap) signImages.get("INTERNAL_BITMAP")).getWidth()) / 2f, (float) signImages.get("INTERNAL_TOP"), signPaintView.getPaint());
            // voucherBitmap is already assigned at this point, so runPendingTasks has an image to
            // encode.
            presenter.submitSignBitmap(this.voucherBitmap);
        } else if (view.getId() == R.id.mp_activity_voucher_showdetail) {
            // Flips detailExpanded and updates the detail block, arrow icon and label to match.
            if (detailExpanded){
                detailExpanded=false;
                detailInfoLayout.setVisibility(View.GONE);
                showDetailIcon.setImageResource(R.drawable.mp_order_details_down);
                showDetailText.setText("查看详情");
            }else {
                detailExpanded=true;
                detailInfoLayout.setVisibility(View.VISIBLE);
                showDetailIcon.setImageResource(R.drawable.mp_order_details_up);
                showDetailText.setText("收起详情");
            }
        }
    }

    /**
     * Returns a map with three keys: OUT_BITMAP, the whole voucher layout; INTERNAL_BITMAP, the
     * pad container; and INTERNAL_TOP, a Float offset of the container inside the layout.
     */
    private Map<String, Object> captureSignImages() {
        Map<String, Object> result = new HashMap<>();

        // Uses measured sizes, so it must run after layout; Bitmap.createBitmap rejects a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(backSignLayout.getMeasuredWidth(), backSignLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        backSignLayout.draw(canvas);
        result.put("OUT_BITMAP", bitmap);

        // Only the container's width is used later, to centre the signature; its pixels are passed
        // to the landscape screen.
        bitmap = Bitmap.createBitmap(backSignContainer.getMeasuredWidth(), backSignContainer.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        backSignContainer.draw(canvas);
        result.put("INTERNAL_BITMAP", bitmap);

        // The float is boxed into the map; callers cast it back to float when they read it.
        result.put("INTERNAL_TOP", computeTopOffset(0, backSignContainer));

        return result;

    }

    @Override
    public final void runPendingTasks() {
        MPUploadTrxImgRequest request = new MPUploadTrxImgRequest();
        request.setTrxImage(Base64.encodeToString(BitmapEncoder.encodeBitmap(voucherBitmap), Base64.DEFAULT));
        request.setOrderId(OrderSession.INSTANCE.getOrderId());
        // A repeat order uses its own id as the agent order id; otherwise the id comes from the
        // current session order.
        if (!TextUtils.isEmpty(repeatOrderId)) {
            request.setAgentOrderId(repeatOrderId);
        } else {
            request.setAgentOrderId(OrderSession.INSTANCE.getOrder().getAgentOrderId());
        }
        request.setImageType("signOrder");
        presenter.uploadTrxImage(request);
    }

    @Override
    public final void onSignResult(boolean isSuccess) {
        // On success, the normal flow opens the result screen with the amount from the session pay
        // model's print response, and the repeat flow returns to MPSwipeActivity; both clear the
        // other activities.
        if (isSuccess) {
            if (TextUtils.isEmpty(repeatOrderId)) {
                Intent intent = new Intent(this, MPSwipeResultActivity.class);
                intent.putExtra("INTENT_KEY_RESULT", "SUCCESS");
                intent.putExtra("INTENT_KEY_DESC", OrderSession.INSTANCE.getPayModel().getPrintModelReponse().getAmount());
                startActivityAndClearOthers(intent);
            } else {
                startActivityAndClearOthers(new Intent(this, MPSwipeActivity.class));
            }
        } else {
            // Retry closes the dialog and rebuilds and resends the upload from the same
            // voucherBitmap.
            DialogInterface.OnClickListener retryTask = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismissMessageDialog();
                    runPendingTasks();
                }
            };

            // Ignore drops the upload and closes every activity in the stack.
            DialogInterface.OnClickListener ignoreTask = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismissMessageDialog();
                    ActivityStack.finishAll();
                }
            };

            // Any dialog already open is closed first, so repeated failures do not stack dialogs.
            dismissMessageDialog();
            AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(this);
            // The failure dialog cannot be cancelled, so the user must pick either retry or
            // ignore.
            builder.getParams().cancelable = false;
            if (!TextUtils.isEmpty("重新上传")) {
                builder.setPositiveButton("重新上传", retryTask);
            }
            if (!TextUtils.isEmpty("忽略")) {
                builder.setNegativeButton("忽略", ignoreTask);
            }
            builder.contentView = LayoutInflater.from(this).inflate(R.layout.mp_layout_dialog_voucher, null);
            alertDialog = builder.create();
            // Showing is posted with runOnUiThread, so it happens on the main thread; the
            // isShowing check keeps the same dialog from being shown twice.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String message = null;
                    if (!TextUtils.isEmpty(message)) {
                        alertDialog.setTitle(message);
                    }
                    if (!alertDialog.isShowing()) {
                        alertDialog.show();
                    }
                }
            });
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both pads and nulls the fields; the null checks cover a destroy that happens
        // before initData has created them.
        if (signPaintView != null) { signPaintView.release ();
            signPaintView = null;
        }
        if (backSignPaintView != null) {
            backSignPaintView.release();
            backSignPaintView = null;
        }
    }
}
