/*
 * Shows a bottom-anchored dialog with two radio groups and reports the chosen pair back to a
 * caller. One group is filled from a list of type items and the other from a list of status items.
 * The Builder hands over both item lists, the click listener and an arguments bundle holding the
 * initially selected type and status codes. bindViews copies each item's title and code onto a
 * fixed pool of buttons (12 for types, 18 for statuses), checks the buttons whose codes match the
 * initial codes, then wires the listeners. The group listeners keep four fields with the current
 * codes and titles up to date, the tv_chong_zhi control moves them to the first item of each list,
 * and the tv_sure control passes them to the listener and closes the dialog.
 */
package com.evvaza.hepos.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evvaza.hepos.R;
import com.evvaza.hepos.proto.Statistics;
import com.evvaza.hepos.ui.view.LiumRadioGroup;

import java.util.ArrayList;
import java.util.List;

import kale.ui.view.dialog.BaseCustomDialog;
import kale.ui.view.dialog.BaseEasyDialog;

public class SelectTypeDialog extends BaseCustomDialog {
    /**
     * rgfang is the group whose listener handles the rb_fang ids, and rgZhuang the group whose
     * listener handles the rb_zhuang ids.
     */
    LiumRadioGroup rgfang, rgZhuang;
    /**
     * Type buttons; radioButtonN is bound to the Nth rb_fang id and sits at index N-1 of
     * fangButtonS, so item i of dialogFangLists lands on radioButton(i+1).
     */
    RadioButton radioButton1,
            radioButton2,
            radioButton3,
            radioButton4,
            radioButton5,
            radioButton6,
            radioButton7,
            radioButton8,
            radioButton9,
            radioButton10,
            radioButton11,
            radioButton12;

    /**
     * Status buttons; radioZhangButtonN is bound to the Nth rb_zhuang id and sits at index N-1 of
     * StatusButtonS.
     */
    RadioButton
            radioZhangButton1,
            radioZhangButton2,
            radioZhangButton3,
            radioZhangButton4,
            radioZhangButton5,
            radioZhangButton6,
            radioZhangButton7,
            radioZhangButton8,
            radioZhangButton9,
            radioZhangButton10,
            radioZhangButton11,
            radioZhangButton12,
            radioZhangButton13,
            radioZhangButton14,
            radioZhangButton15,
            radioZhangButton16,
            radioZhangButton17,
            radioZhangButton18;
    /**
     * tvChongZhi resets both selections to the first item of each list; tvSure sends the selection
     * to the listener and dismisses.
     */
    TextView tvChongZhi, tvSure;

    /**
     * Set by the Builder and required to be non-null when bindViews runs, because their sizes
     * bound the fill loops.
     */
    public List<Statistics.Item> dialogFangLists;
    public List<Statistics.Item> dialogStatusLists;

    /**
     * Filled in bindViews in layout order so that button index i pairs with item index i; the
     * reset action reads index 0 of each list.
     */
    public List<RadioButton> fangButtonS = new ArrayList<>();
    public List<RadioButton> StatusButtonS = new ArrayList<>();


    /**
     * Argument keys under which Builder.setFangTypeStatus stores the initial type and status
     * codes.
     */
    public static final String KEY_FANG = "KEY_FANG";
    public static final String KEY_STATUS = "KEY_STATUS";
    /**
     * Current selection codes; the "1" defaults are replaced in bindViews by the argument values,
     * then changed by the group listeners and the reset action.
     */
    String mType = "1";
    String mStatus = "1";

    /**
     * Titles that go with mType and mStatus; they keep this default label until a matching item is
     * found in bindViews or a button is checked.
     */
    String mTypeName = "全部";
    String mStatusName = "全部";

    /**
     * Receives the final selection on confirm; assigned only in Builder.createDialog.
     */
    public OnDialogClickListener dialogListener;

    public interface OnDialogClickListener {
        /**
         * Argument order is both titles first, then the type code, then the status code.
         */
        void onClick(View view, String TypeName, String statusName, String type, String status);
    }

    /**
     * Binds the views, reads the initial codes and fills the button pools before wiring listeners,
     * so the setChecked calls here bypass the listeners and the titles are recorded by hand
     * instead.
     */
    @Override
    protected void bindViews(View view) {
        rgfang = view.findViewById(R.id.rg_fang);
        rgZhuang = view.findViewById(R.id.rg_zhuang);
        tvChongZhi = view.findViewById(R.id.tv_chong_zhi);
        tvSure = view.findViewById(R.id.tv_sure);

        radioButton1 = view.findViewById(R.id.rb_fang_one);
        radioButton2 = view.findViewById(R.id.rb_fang_two);
        radioButton3 = view.findViewById(R.id.rb_fang_three);
        radioButton4 = view.findViewById(R.id.rb_fang_four);
        radioButton5 = view.findViewById(R.id.rb_fang_five);
        radioButton6 = view.findViewById(R.id.rb_fang_six);
        radioButton7 = view.findViewById(R.id.rb_fang_seven);
        radioButton8 = view.findViewById(R.id.rb_fang_eight);
        radioButton9 = view.findViewById(R.id.rb_fang_nine);
        radioButton10 = view.findViewById(R.id.rb_fang_ten);
        radioButton11 = view.findViewById(R.id.rb_fang_eleven);
        radioButton12 = view.findViewById(R.id.rb_fang_twelve);
        fangButtonS.add(radioButton1);
        fangButtonS.add(radioButton2);
        fangButtonS.add(radioButton3);
        fangButtonS.add(radioButton4);
        fangButtonS.add(radioButton5);
        fangButtonS.add(radioButton6);
        fangButtonS.add(radioButton7);
        fangButtonS.add(radioButton8);
        fangButtonS.add(radioButton9);
        fangButtonS.add(radioButton10);
        fangButtonS.add(radioButton11);
        fangButtonS.add(radioButton12);

        radioZhangButton1 = view.findViewById(R.id.rb_zhuang_one);
        radioZhangButton2 = view.findViewById(R.id.rb_zhuang_two);
        radioZhangButton3 = view.findViewById(R.id.rb_zhuang_three);
        radioZhangButton4 = view.findViewById(R.id.rb_zhuang_four);
        radioZhangButton5 = view.findViewById(R.id.rb_zhuang_five);
        radioZhangButton6 = view.findViewById(R.id.rb_zhuang_six);
        radioZhangButton7 = view.findViewById(R.id.rb_zhuang_seven);
        radioZhangButton8 = view.findViewById(R.id.rb_zhuang_eight);
        radioZhangButton9 = view.findViewById(R.id.rb_zhuang_nine);
        radioZhangButton10 = view.findViewById(R.id.rb_zhuang_ten);
        radioZhangButton11 = view.findViewById(R.id.rb_zhuang_eleven);
        radioZhangButton12 = view.findViewById(R.id.rb_zhuang_twelve);
        radioZhangButton13 = view.findViewById(R.id.rb_zhuang_shisan);
        radioZhangButton14 = view.findViewById(R.id.rb_zhuang_shishi);
        radioZhangButton15 = view.findViewById(R.id.rb_zhuang_shiwu);
        radioZhangButton16 = view.findViewById(R.id.rb_zhuang_shiliu);
        radioZhangButton17 = view.findViewById(R.id.rb_zhuang_shiqi);
        radioZhangButton18 = view.findViewById(R.id.rb_zhuang_shiba);

        StatusButtonS.add(radioZhangButton1);
        StatusButtonS.add(radioZhangButton2);
        StatusButtonS.add(radioZhangButton3);
        StatusButtonS.add(radioZhangButton4);
        StatusButtonS.add(radioZhangButton5);
        StatusButtonS.add(radioZhangButton6);
        StatusButtonS.add(radioZhangButton7);
        StatusButtonS.add(radioZhangButton8);
        StatusButtonS.add(radioZhangButton9);
        StatusButtonS.add(radioZhangButton10);
        StatusButtonS.add(radioZhangButton11);
        StatusButtonS.add(radioZhangButton12);
        StatusButtonS.add(radioZhangButton13);
        StatusButtonS.add(radioZhangButton14);
        StatusButtonS.add(radioZhangButton15);
        StatusButtonS.add(radioZhangButton16);
        StatusButtonS.add(radioZhangButton17);
        StatusButtonS.add(radioZhangButton18);
        // Bundle.getString returns null for an absent key, so if setFangTypeStatus was never
        // called no item code matches, no button starts checked and the titles stay at the default
        // label.
        mType = getArguments().getString(KEY_FANG);
        mStatus = getArguments().getString(KEY_STATUS);

        // only 12 type buttons exist in the layout
        for (int i = 0; i < ((dialogFangLists.size() > 12) ? 12 : dialogFangLists.size()); i++) {
            // The loop bound is min(size, 12); with 15 items only the first 12 are shown and items
            // 13 to 15 are dropped, while with 5 items buttons 6 to 12 keep the visibility they
            // have in the layout.
            fangButtonS.get(i).setText(dialogFangLists.get(i).getTitle());
            // The code stored as the tag is what the type listener later reads back into mType.
            fangButtonS.get(i).setTag(dialogFangLists.get(i).getCode());
            fangButtonS.get(i).setVisibility(View.VISIBLE);
            // If several items share the selected code, each matching button is checked in turn
            // and the last match's title ends up in mTypeName.
            if (dialogFangLists.get(i).getCode().equals(mType)) {
                mTypeName = dialogFangLists.get(i).getTitle();
                fangButtonS.get(i).setChecked(true);
            }
        }
        // Logs the status item count at error level; it does not affect the selection.
        Log.e("dialogStatusLists", "bindViews: " + dialogStatusLists.size());

        // only 18 status buttons exist in the layout
        for (int i = 0; i < ((dialogStatusLists.size() > 18) ? 18 : dialogStatusLists.size()); i++) {
            // Same pattern as the type loop with a cap of 18, so with 20 status items only the
            // first 18 get a button.
            StatusButtonS.get(i).setText(dialogStatusLists.get(i).getTitle());
            StatusButtonS.get(i).setTag(dialogStatusLists.get(i).getCode());
            StatusButtonS.get(i).setVisibility(View.VISIBLE);
            // Sets the starting status title that the confirm action reports if the user changes
            // nothing.
            if (dialogStatusLists.get(i).getCode().equals(mStatus)) {
                mStatusName = dialogStatusLists.get(i).getTitle();
                StatusButtonS.get(i).setChecked(true);
            }
        }

        // Listeners are attached only after the initial checks, so those checks cannot overwrite
        // the codes and titles set above.
        setListener();

    }

    /**
     * Wires both groups plus the reset and confirm controls; all four handlers share mType,
     * mStatus, mTypeName and mStatusName, which are the only values the confirm action reports.
     */
    private void setListener() {
        // Maps the checked id to its button and copies that button's tag (the item code from
        // bindViews) and its text; an id that matches no case leaves the values unchanged because
        // there is no default branch.
        rgfang.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_fang_one: {
                    mType = radioButton1.getTag().toString();
                    mTypeName = radioButton1.getText().toString();
                    break;
                }
                case R.id.rb_fang_two: {
                    mType = radioButton2.getTag().toString();
                    mTypeName = radioButton2.getText().toString();
                    break;
                }
                case R.id.rb_fang_three: {
                    mType = radioButton3.getTag().toString();
                    mTypeName = radioButton3.getText().toString();
                    break;
                }
                case R.id.rb_fang_four: {
                    mType = radioButton4.getTag().toString();
                    mTypeName = radioButton4.getText().toString();
                    break;
                }
                case R.id.rb_fang_five: {
                    mType = radioButton5.getTag().toString();
                    mTypeName = radioButton5.getText().toString();
                    break;
                }
                case R.id.rb_fang_six: {
                    mType = radioButton6.getTag().toString();
                    mTypeName = radioButton6.getText().toString();
                    break;
                }
                case R.id.rb_fang_seven: {
                    mType = radioButton7.getTag().toString();
                    mTypeName = radioButton7.getText().toString();
                    break;
                }
                case R.id.rb_fang_eight: {
                    mType = radioButton8.getTag().toString();
                    mTypeName = radioButton8.getText().toString();
                    break;
                }
                case R.id.rb_fang_nine: {
                    mType = radioButton9.getTag().toString();
                    mTypeName = radioButton9.getText().toString();
                    break;
                }
                case R.id.rb_fang_ten: {
                    mType = radioButton10.getTag().toString();
                    mTypeName = radioButton10.getText().toString();
                    break;
                }
                case R.id.rb_fang_eleven: {
                    mType = radioButton11.getTag().toString();

                    mTypeName = radioButton11.getText().toString();
                    break;
                }
                case R.id.rb_fang_twelve: {
                    mType = radioButton12.getTag().toString();
                    mTypeName = radioButton12.getText().toString();
                    break;
                }

            }
            Log.e("adadd", mType + mTypeName);
        });


        // Same mapping for the status group; the cases are not in id order, but each id still
        // reads its own button, e.g. rb_zhuang_shiliu reads radioZhangButton16.
        rgZhuang.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {


                case R.id.rb_zhuang_one: {
                    mStatus = radioZhangButton1.getTag().toString();

                    mStatusName = radioZhangButton1.getText().toString();
                }
                break;
                case R.id.rb_zhuang_two: {
                    mStatus = radioZhangButton2.getTag().toString();

                    mStatusName = radioZhangButton2.getText().toString();
                }
                break;
                case R.id.rb_zhuang_three: {
                    mStatus = radioZhangButton3.getTag().toString();

                    mStatusName = radioZhangButton3.getText().toString();
                }
                break;
                case R.id.rb_zhuang_four: {
                    mStatus = radioZhangButton4.getTag().toString();

                    mStatusName = radioZhangButton4.getText().toString();
                }
                break;
                case R.id.rb_zhuang_five: {
                    mStatus = radioZhangButton5.getTag().toString();

                    mStatusName = radioZhangButton5.getText().toString();
                }
                break;
                case R.id.rb_zhuang_six: {
                    mStatus = radioZhangButton6.getTag().toString();

                    mStatusName = radioZhangButton6.getText().toString();
                }
                break;
                case R.id.rb_zhuang_seven: {
                    mStatus = radioZhangButton7.getTag().toString();

                    mStatusName = radioZhangButton7.getText().toString();
                }
                break;
                case R.id.rb_zhuang_eight: {
                    mStatus = radioZhangButton8.getTag().toString();

                    mStatusName = radioZhangButton8.getText().toString();
                }
                break;
                case R.id.rb_zhuang_nine: {
                    mStatus = radioZhangButton9.getTag().toString();

                    mStatusName = radioZhangButton9.getText().toString();
                }
                break;
                case R.id.rb_zhuang_eleven: {
                    mStatus = radioZhangButton11.getTag().toString();


                    mStatusName = radioZhangButton11.getText().toString();
                }
                break;
                case R.id.rb_zhuang_ten: {
                    mStatus = radioZhangButton10.getTag().toString();


                    mStatusName = radioZhangButton10.getText().toString();
                }
                break;
                case R.id.rb_zhuang_twelve: {
                    mStatus = radioZhangButton12.getTag().toString();


                    mStatusName = radioZhangButton12.getText().toString();
                }
                break;
                case R.id.rb_zhuang_shiliu: {
                    mStatus = radioZhangButton16.getTag().toString();


                    mStatusName = radioZhangButton16.getText().toString();
                }
                break;
                case R.id.rb_zhuang_shiqi: {
                    mStatus = radioZhangButton17.getTag().toString();


                    mStatusName = radioZhangButton17.getText().toString();
                }
                break;
                case R.id.rb_zhuang_shiba: {
                    mStatus = radioZhangButton18.getTag().toString();


                    mStatusName = radioZhangButton18.getText().toString();
                }
                break;
                case R.id.rb_zhuang_shisan: {
                    mStatus = radioZhangButton13.getTag().toString();


                    mStatusName = radioZhangButton13.getText().toString();
                }
                break;
                case R.id.rb_zhuang_shishi: {
                    mStatus = radioZhangButton14.getTag().toString();


                    mStatusName = radioZhangButton14.getText().toString();
                }
                break;
                case R.id.rb_zhuang_shiwu: {
                    mStatus = radioZhangButton15.getTag().toString();


                    mStatusName = radioZhangButton15.getText().toString();
                }
                break;
            }
            Log.e("adadd", mStatus + mStatusName);

        });

        // Unchecks every button but sets the selection to the first item of each list, so
        // confirming right after a reset reports the first type and first status even though no
        // button is shown as checked.
        tvChongZhi.setOnClickListener(v -> {
            rgZhuang.clearCheck();
            rgfang.clearCheck();
            // Reading tags at index 0 expects each list to have had at least one item, since
            // bindViews sets tags only on the buttons it fills.
            mType = fangButtonS.get(0).getTag().toString();
            mStatus = StatusButtonS.get(0).getTag().toString();
            mTypeName = fangButtonS.get(0).getText().toString();
            mStatusName = StatusButtonS.get(0).getText().toString();
        });

        // Reports the titles and codes as they stand when tapped; the listener is called before
        // the dialog is dismissed.
        tvSure.setOnClickListener(v -> {
            dialogListener.onClick(v, mTypeName, mStatusName, mType, mStatus);
            dismiss();
        });
    }

    /**
     * Styles the dialog window after the views are bound: white background, full screen width,
     * pinned to the bottom.
     */
    @Override
    protected void setViews() {
        setBackground();
        setLayout();
    }

    private void setBackground() {
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.white_bg);
    }

    /**
     * Changes only width and gravity; the height keeps whatever value the window attributes
     * already hold.
     */
    private void setLayout() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = this.getScreenWidth(getActivity());
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
    }


    /**
     * Returns the width in pixels of the activity's default display, read into a fresh
     * DisplayMetrics through that activity's WindowManager.
     */
    public static int getScreenWidth(Activity context) {
        DisplayMetrics metric = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_select_shou_type;
    }

    /**
     * Collects the listener, both item lists and the initial codes; only the codes travel in the
     * arguments bundle, while the lists and the listener are copied straight onto the dialog's
     * public fields.
     */
    public static class Builder extends BaseEasyDialog.Builder<SelectTypeDialog.Builder> {

        private OnDialogClickListener listener;
        private Bundle bundle = new Bundle();
        private List<Statistics.Item> fangLists;
        private List<Statistics.Item> StatusLists;

        public Builder(Context context) {
            super(context);
        }

        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Keeps the list reference as given, so the dialog reads from that same list object when
         * it binds.
         */
        public Builder setOnDialogFangDate(List<Statistics.Item> date) {
            fangLists = date;
            return this;
        }

        public Builder setOnDialogStatusDate(List<Statistics.Item> date) {
            StatusLists = date;
            return this;
        }

        /**
         * Stores both initial codes in the shared bundle under KEY_FANG and KEY_STATUS; a second
         * call overwrites them.
         */
        public Builder setFangTypeStatus(String type, String status) {
            bundle.putString(KEY_FANG, type);
            bundle.putString(KEY_STATUS, status);
            return this;
        }

        @Override
        protected SelectTypeDialog createDialog() {
            SelectTypeDialog chooseDialog = new SelectTypeDialog();
            chooseDialog.setArguments(bundle);
            chooseDialog.dialogListener = this.listener;
            chooseDialog.dialogFangLists = this.fangLists;
            chooseDialog.dialogStatusLists = this.StatusLists;
            return chooseDialog;
        }
    }

}
