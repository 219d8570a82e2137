/*
 * Shows a dialog that lists the device model and SDK version as colored HTML lines. Test stores
 * the activity, builds the view (which sets the shared text view), resets the accumulated text,
 * appends lines and shows the dialog. Every append helper wraps its text in HTML and hands it to
 * appendhtml, which depends on that setup having run first.
 */
package com.mf.mpos.adapetest;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mf.mpos.pub.Controler;

public class CAdapeTest {

	static ScrollView svResult;
	/**
	 * Holds the HTML built so far. Each append re-renders the whole string into mTextView.
	 */
	static String lastinfo;
	static TextView mTextView;
	static Activity mContext;
	
	private static void appendhtml(final String msg) {
		// The update is posted to the UI thread because the text view may only be changed there.
		// mContext and mTextView must already be set by Test and initview.
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				lastinfo += msg;
				mTextView.setText(Html.fromHtml(lastinfo));
			}
		});
	}

	private static void clear() {
		mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mTextView.setText("");
				lastinfo = "";
			}
		});
	}

	private static void appendtitle(String title) {
		appendhtml("<br><b>" + title + "</b>");
	}

	private static void appendtext(String info) {
		appendhtml("<br>" + info);
	}

	private static void appendsucc(String info) {
		appendhtml("<br><font color='#006400'>" + info + "</font>");
	}

	private static void appendwaring(String info) {
		appendhtml("<br><font color='#8B4513'>" + info + "</font>");
	}

	private static void appenderr(String info) {
		appendhtml("<h1><font color='#8B0000'>" + info + "</font><h1>");
	}

	/**
	 * Builds a RelativeLayout holding one horizontal row with mTextView and a red label reading
	 * 222. It also stores the new text view in the shared field that the append helpers write to.
	 */
	private static View initview() {
		LinearLayout ll;

		RelativeLayout.LayoutParams lp = null;
		lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		RelativeLayout rl = new RelativeLayout(mContext);
		{
			ll = new LinearLayout(mContext);
			ll.setOrientation(LinearLayout.HORIZONTAL);
			ll.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

			mTextView = new TextView(mContext);

			TextView mTextShotCut = new TextView(mContext);
			mTextShotCut.setText("222");
			mTextShotCut.setTextColor(Color.RED);

			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);

			mTextView.setLayoutParams(lp1);
			mTextShotCut.setLayoutParams(lp1);

			ll.addView(mTextView);
			ll.addView(mTextShotCut);
			rl.addView(ll, lp);
		}

		return rl;
	}

	public static void Test(Activity mContextTmp) {
		mContext = mContextTmp;
		View tmmview = initview();
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		// The text is reset before any append is posted, so the first update starts from an empty
		// string.
		lastinfo = "";
		{

			// Adds the device model and SDK version as brown warning lines. Counting the calls
			// below, the pair is added seven times in all.
			appendwaring(android.os.Build.MODEL);
			appendwaring(Controler.SDKVer());

			appendwaring(android.os.Build.MODEL);
			appendwaring(Controler.SDKVer());
			appendwaring(android.os.Build.MODEL);
			appendwaring(Controler.SDKVer());
			appendwaring(android.os.Build.MODEL);
			appendwaring(Controler.SDKVer());
			appendwaring(android.os.Build.MODEL);
			appendwaring(Controler.SDKVer());
			appendwaring(android.os.Build.MODEL);
			appendwaring(Controler.SDKVer());
			appendwaring(android.os.Build.MODEL);
			appendwaring(Controler.SDKVer());

			// The dialog shows the view from initview, so the appends posted above fill its text
			// view.
			builder.setTitle("适配性测试").setView(tmmview).show();

		}
	}
	
}
