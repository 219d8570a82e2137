/*
 * Collects a customer signature, stamps it onto a voucher image passed in the intent, and uploads
 * the result for the current order. initViews decodes the outer and inner voucher bitmaps and the
 * inner top offset into voucherImages. initData adds the drawing surface and the order detail
 * rows, and the confirm button composes composedBitmap and hands it to UploadPresenter.
 * runPendingTasks builds the upload request from that shared bitmap, and onSignResult either moves
 * on or offers a retry that calls runPendingTasks again. An optional repeat order id changes both
 * the agent order id and where success leads.
 */
package com.caldemex.mposlib.funtion.swipe;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldemex.mposlib.R;
import com.caldemex.mposlib.base.MPBaseActivity;
import com.caldemex.mposlib.funtion.swipe.presenter.SignCallback;
import com.caldemex.mposlib.funtion.swipe.presenter.UploadPresenter;
import com.caldemex.mposlib.manager.ActivityStack;
import com.caldemex.mposlib.netservice.request.MPUploadTrxImgRequest;
import com.caldemex.mposlib.netservice.response.MPPayModel;
import com.caldemex.mposlib.util.BitmapEncoder;
import com.caldemex.mposlib.util.DensityUtils;
import com.caldemex.mposlib.util.OrderSession;
import com.caldemex.mposlib.view.AlertDialog2;
import com.caldemex.mposlib.view.MPNavigationView;
import com.caldemex.mposlib.view.MPPaintView;
import com.caldemex.mposlib.view.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MPSignActivity extends MPBaseActivity implements View.OnClickListener, SignCallback {

    private UploadPresenter presenter;
    private MPPaintView paintView;
    LinearLayout infoLayout;
    /**
     * Set only when the intent carries INTENT_KEY_REPEAT_ORDER_ID. While it is empty, the order
     * session supplies the agent order id and success leads to the result screen rather than back
     * to swiping.
     */
    private String repeatOrderId;
    /**
     * Holds OUT_BITMAP (the background), INTERNAL_BITMAP (whose size the signature is scaled to)
     * and INTERNAL_TOP (the signature's top offset as a Float). Bitmap entries are null when their
     * bytes were absent.
     */
    private Map<String, Object> voucherImages = new HashMap<>();
    /**
     * Written by the confirm click and read by runPendingTasks, so both the first upload and every
     * retry send the last composed voucher.
     */
    private Bitmap composedBitmap;

    @Override
    protected void onCreate(Bundle bundle) {
        // The orientation is assigned before super.onCreate, so it is already in place while the
        // base activity sets itself up.
        this.orientation = 0;
        super.onCreate(bundle);
    }

    @Override
    protected final int getLayoutId() {
        // A window feature must be requested before the content view is set, which is why it lives
        // here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the display on and hides the status bar for the whole signing screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.mp_activity_sign;
    }

    @Override
    protected final void initViews() {
        this.presenter = new UploadPresenter(this);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Absent byte arrays are stored as null entries. The confirm click reads both bitmaps'
            // sizes, so the caller must supply both.
            byte[] byteArray = extras.getByteArray("OUT_BITMAP");
            this.voucherImages.put("OUT_BITMAP", byteArray == null ? null : BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
            byte[] byteArray2 = extras.getByteArray("INTERNAL_BITMAP");
            this.voucherImages.put("INTERNAL_BITMAP", byteArray2 != null ? BitmapFactory.decodeByteArray(byteArray2, 0, byteArray2.length) : null);
            // A missing INTERNAL_TOP defaults to 0, which places the signature at the top edge of
            // the background.
            this.voucherImages.put("INTERNAL_TOP", Float.valueOf(extras.getFloat("INTERNAL_TOP", 0.0f)));
            if (intent.hasExtra("INTENT_KEY_REPEAT_ORDER_ID")) {
                this.repeatOrderId = extras.getString("INTENT_KEY_REPEAT_ORDER_ID");
            }
        }
    }

    @Override
    protected final void initData() {
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.signature_layout);
        // The drawing view is built in code and added to signature_layout. onClick later reads its
        // hasSigned flag, signature bitmap and paint.
        this.paintView = new MPPaintView(this, MPPaintView.PaintLevel.Level_4);
        this.paintView.setDefaultPrompte("请正楷签名，否则影响到账噢");
        relativeLayout.addView(this.paintView);
        this.infoLayout = (LinearLayout) findViewById(R.id.mp_activity_sign_info_ll);
        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.confirm_btn).setOnClickListener(this);
        // Only the pay model's presence is checked here, and the runnable reads it again.
        // runOnUiThread runs the work at once when called on the UI thread and otherwise posts it.
        if (OrderSession.INSTANCE.getPayModel() != null) {
            try {
                runOnUiThread(new Runnable() {
                    @SuppressWarnings("deprecation")
					@Override
                    public final void run() {
                        // One title/content row per order item shown next to the signature
                        List<MPPayModel.MPOrderViewListItem> acrossSignOrderViewList = OrderSession.INSTANCE.getPayModel().getAcrossSignOrderViewList();
                        // A null or empty list adds no rows.
                        if (acrossSignOrderViewList != null && acrossSignOrderViewList.size() > 0) {
                            for (int i = 0; i < acrossSignOrderViewList.size(); i++) {
                                // Each item becomes a vertical pair: the title with a full-width
                                // colon appended, above its contents. Both are 14dp grey text, and
                                // the row has a 2dp left margin and 4dp top and bottom margins
                                // converted to pixels.
                                LinearLayout linearLayout = new LinearLayout(MPSignActivity.this);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.leftMargin = DensityUtils.dp2px(MPSignActivity.this, 2.0f);
                                layoutParams.topMargin = DensityUtils.dp2px(MPSignActivity.this, 4.0f);
                                layoutParams.bottomMargin = DensityUtils.dp2px(MPSignActivity.this, 4.0f);
                                linearLayout.setLayoutParams(layoutParams);
                                linearLayout.setOrientation(LinearLayout.VERTICAL);
                                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                                TextView textView = new TextView(MPSignActivity.this);
                                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                textView.setGravity(Gravity.CENTER_VERTICAL);
                                textView.setTextColor(MPSignActivity.this.getResources().getColor(R.color.mp_text_66));
                                textView.setText(((MPPayModel.MPOrderViewListItem) acrossSignOrderViewList.get(i)).getTitle() + "：");
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                                TextView textView2 = new TextView(MPSignActivity.this);
                                textView2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                textView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                                textView2.setGravity(Gravity.CENTER_VERTICAL);
                                textView2.setText(((MPPayModel.MPOrderViewListItem) acrossSignOrderViewList.get(i)).getContents());
                                textView2.setTextColor(MPSignActivity.this.getResources().getColor(R.color.mp_text_66));
                                linearLayout.addView(textView);
                                linearLayout.addView(textView2);
                                MPSignActivity.this.infoLayout.addView(linearLayout);
                            }
                        }
                    }
                });
            } catch (Exception e2) {
                e2.getMessage();
            }
        }
        // The navigation-bar back clears the strokes and then leaves the screen, whereas the
        // on-screen back button only clears.
        this.navigationView.setmNavClickListener(new MPNavigationView.NavigationClickListener() {
            @Override
            public final void onBackClick() {
                MPSignActivity.this.paintView.clear();
                MPSignActivity.this.onBackPressed();
            }
        });
    }

    @Override
    protected final void initListeners() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.confirm_btn) {
            // If the pad is unsigned, only a prompt is shown and nothing is composed or uploaded.
            boolean signed = false;
            if (!this.paintView.hasSigned) {
                ToastUtils.show("请签名");
            } else {
                signed = true;
            }
            if (signed) {
                // Compose the voucher: outer image as background, scaled signature centered horizontally at INTERNAL_TOP
                int width = ((Bitmap) this.voucherImages.get("OUT_BITMAP")).getWidth();
                int height = ((Bitmap) this.voucherImages.get("OUT_BITMAP")).getHeight();
                // Only INTERNAL_BITMAP's width and height are used: the signature is stretched
                // with filtering to exactly that box.
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(this.paintView.getSignBitmap(), ((Bitmap) this.voucherImages.get("INTERNAL_BITMAP")).getWidth(), ((Bitmap) this.voucherImages.get("INTERNAL_BITMAP")).getHeight(), true);
                this.composedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(this.composedBitmap);
                // The background is drawn first so that the signature lands on top of it.
                canvas.drawBitmap((Bitmap) this.voucherImages.get("OUT_BITMAP"), 0.0f, 0.0f, this.paintView.getPaint());
                // The x offset centres the box. For a 600px-wide background and a 400px-wide inner
                // box, x = (600 - 400) / 2 = 100, and y is INTERNAL_TOP unchanged.
                canvas.drawBitmap(createScaledBitmap, ((float) (((Bitmap) this.voucherImages.get("OUT_BITMAP")).getWidth() - ((Bitmap) this.voucherImages.get("INTERNAL_BITMAP")).getWidth())) / 2.0f, ((Float) this.voucherImages.get("INTERNAL_TOP")).floatValue(), this.paintView.getPaint());
                // The request itself is built later in runPendingTasks from the same
                // composedBitmap field.
                this.presenter.submitSignBitmap(this.composedBitmap);
            }
        } else if (view.getId() == R.id.back_btn) {
            // The on-screen back button wipes the strokes and stays on this screen.
            this.paintView.clear();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // paintView is created in initData, so it can still be null if the activity is destroyed
        // before that runs.
        if (this.paintView != null) {
            this.paintView.release();
        }
    }

    @Override
    public final void runPendingTasks() {
        // composedBitmap must already be set by a confirm click. The retry dialog calls this
        // method again with the same image.
        MPUploadTrxImgRequest request = new MPUploadTrxImgRequest();
        // Base64.DEFAULT breaks the output into lines.
        request.setTrxImage(Base64.encodeToString(BitmapEncoder.encodeBitmap(this.composedBitmap), Base64.DEFAULT));
        request.setOrderId(OrderSession.INSTANCE.getOrderId());
        // A repeat order id takes precedence; otherwise the agent order id comes from the order
        // held in OrderSession.
        if (!TextUtils.isEmpty(this.repeatOrderId)) {
            request.setAgentOrderId(this.repeatOrderId);
        } else {
            request.setAgentOrderId(OrderSession.INSTANCE.getOrder().getAgentOrderId());
        }
        request.setImageType("signOrder");
        this.presenter.uploadTrxImage(request);
    }

    @Override
    public final void onSignResult(boolean success) {
        if (success) {
            // The activity stack is cleared before the next screen is started in place of the
            // others.
            ActivityStack.clearTop();
            // A normal order shows SUCCESS with the printed amount as its description. A repeat
            // order instead returns to MPSwipeActivity.
            if (TextUtils.isEmpty(this.repeatOrderId)) {
                Intent intent = new Intent(this, MPSwipeResultActivity.class);
                intent.putExtra("INTENT_KEY_RESULT", "SUCCESS");
                intent.putExtra("INTENT_KEY_DESC", OrderSession.INSTANCE.getPayModel().getPrintModelReponse().getAmount());
                startActivityAndClearOthers(intent);
                return;
            }
            startActivityAndClearOthers(new Intent(this, MPSwipeActivity.class));
            return;
        }
        // Retry closes the dialog and rebuilds and resends the upload through runPendingTasks.
        DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                MPSignActivity.this.dismissMessageDialog();
                MPSignActivity.this.runPendingTasks();
            }
        };
        // Ignore closes the dialog and finishes every activity tracked by ActivityStack.
        DialogInterface.OnClickListener ignoreListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                MPSignActivity.this.dismissMessageDialog();
                ActivityStack.finishAll();
            }
        };
        // Any earlier message dialog is dismissed first. The new one is made non-cancelable, so
        // the user has to pick one of its buttons.
        dismissMessageDialog();
        AlertDialog2.AlertDialogBuilder alertDialogBuilder = new AlertDialog2.AlertDialogBuilder(this);
        alertDialogBuilder.getParams().cancelable = false;
        
        // Both labels are non-empty literals, so both buttons are always added.
        if (!TextUtils.isEmpty("重新上传")) {
            alertDialogBuilder.setPositiveButton("重新上传", retryListener);
        }
        if (!TextUtils.isEmpty("忽略")) {
            alertDialogBuilder.setNegativeButton("忽略", ignoreListener);
        }
        // The dialog body is inflated from the voucher layout without a parent.
        alertDialogBuilder.contentView = LayoutInflater.from(this).inflate(R.layout.mp_layout_dialog_voucher, null);
        alertDialog = alertDialogBuilder.create();
        final String str = null;
        // The dialog is shown on the UI thread, and only if it is not already showing, so a second
        // failure does not stack another copy.
        runOnUiThread(new Runnable() {
           
            @Override
            public final void run() {
                if (!TextUtils.isEmpty(str)) {
                    MPSignActivity.this.alertDialog.setTitle(str);
                }
                if (!MPSignActivity.this.alertDialog.isShowing()) {
                    MPSignActivity.this.alertDialog.show();
                }
            }
        });
    }
}
