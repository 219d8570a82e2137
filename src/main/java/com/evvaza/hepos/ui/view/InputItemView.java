/*
 * Compound input field that inflates an icon, an EditText and a verification-code TextView,
 * configures them once from XML attributes, and is then driven by data binding. The attribute
 * constructor reads the settings into fields, and initView applies them to the inflated children.
 * Static adapters later set the text, the code-button click, the countdown and masking. Two-way
 * binding works as a cycle: setTextWatcher reports each edit through textAttrChanged, getValue
 * reads the text, and setValue writes model values back only when they differ.
 */
package com.evvaza.hepos.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvaza.hepos.R;
import com.evvaza.hepos.ui.utils.CountdownUtils;

public class InputItemView extends FrameLayout {

    //编辑框
    public EditText et_input;
    //获取验证码
    private TextView tv_get_code;

    //默认文字
    String textValue = null;
    //提示
    String hintValue = "";
    //键盘模式
    String inputType = "";
    //最大输入长度
    int maxLine = 0;
    //左边图片
    int leftImage = 0;
    //是否需要获取验证码
    boolean isShowMoreCode = false;
    //是否可以编辑
    private Boolean canEdit;

    /**
     * Countdown tied to tv_get_code, built in initView; setStartCode starts or cancels it.
     */
    private CountdownUtils countdownUtils;

    /**
     * Does not call initView, so the children and countdownUtils stay null; the adapters below
     * expect a view built by the attribute constructor.
     */
    public InputItemView(Context context) {
        super(context);
    }

    public InputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.InputItemView);

        // Attributes are read by their index in R.styleable.InputItemView, so each number here
        // must match that array's order.
        textValue = tArray.getString(4);
        hintValue = tArray.getString(1);
        // A missing inputType attribute yields null here, so the default empty value is kept for
        // the switch in initView.
        String type = tArray.getString(2);
        if (type != null) {
            inputType = type;
        }
        // Without the attribute, maxLine stays 0, which initView treats as no length limit.
        maxLine = tArray.getInt(6, maxLine);
        leftImage = tArray.getResourceId(5, R.mipmap.phone_bg);
        isShowMoreCode = tArray.getBoolean(3, isShowMoreCode);
        canEdit = tArray.getBoolean(0, true);

        // initView runs only after every value is read, since it applies these fields to the
        // inflated children.
        initView();

        tArray.recycle();
    }


    private void initView() {

        inflate(getContext(), R.layout.layout_input_item, this);

        tv_get_code = findViewById(R.id.tv_get_code);
        et_input = findViewById(R.id.et_input);

        tv_get_code.setVisibility(isShowMoreCode ? VISIBLE : GONE);

        if (textValue != null){
            et_input.setText(textValue);
        }
        et_input.setHint(hintValue);

        //最大长度过滤
        if (maxLine != 0) {
            // Caps input at maxLine characters; with 11, for example, a twelfth typed character is
            // dropped. setFilters replaces any filters the layout gave et_input.
            InputFilter inputFilter = new InputFilter.LengthFilter(maxLine) {};
            et_input.setFilters(new InputFilter[]{inputFilter});
        }

        // The password type keeps the text class and masks characters through the transformation
        // method, and number switches to the numeric class. The empty default and any other value
        // give plain text.
        switch (inputType) {
            case "password":
                et_input.setInputType(InputType.TYPE_CLASS_TEXT);
                et_input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case "number":
                et_input.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            default:
                et_input.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
        findViewById(R.id.iv_left_image).setBackgroundResource(leftImage);

        et_input.setEnabled(canEdit);

        countdownUtils = new CountdownUtils(tv_get_code);
    }

    /**
     * Writes a bound value into et_input, treating null as empty. Returning early when the text
     * already matches breaks the loop in which setText fires the watcher, which then reports back
     * through textAttrChanged. The match ignores case, so with "abc" shown, a value of "ABC"
     * leaves "abc" in place.
     */
    @BindingAdapter(value = "setValue")
    public static void setValue(InputItemView view, String value) {
        if (view != null) {
            String text = view.et_input.getText() == null ? "" : view.et_input.getText().toString();
            if (value == null) {
                value = "";
            }
            if (text.equalsIgnoreCase(value)) {
                return;
            }
            view.et_input.setText(value);
        }
    }

    @BindingAdapter(value = "setCodeClick")
    public static void setCodeClick(InputItemView view, View.OnClickListener onClickListener) {
        if (view != null) {
            view.tv_get_code.setOnClickListener(onClickListener);
        }
    }

    @BindingAdapter(value = "setStartCode")
    public static void setStartCode(InputItemView view, boolean value) {
        if (view != null) {
            if (value) {
                view.countdownUtils.RunTimer();
            } else {
                view.countdownUtils.cancle();
            }
        }
    }
    /**
     * After the transformation is swapped, for example between masked and plain, the cursor is
     * moved to the end: index 6 for six characters.
     */
    @BindingAdapter(value = "setTransformationMethod")
    public static void setTransformationMethod(InputItemView view, TransformationMethod value) {
        if (view != null) {
            view.et_input.setTransformationMethod(value);
            view.et_input.setSelection(view.et_input.getText().length());
        }
    }

    /**
     * Read by two-way binding when textAttrChanged fires; an empty field gives an empty string.
     */
    @InverseBindingAdapter(attribute = "setValue")
    public static String getValue(InputItemView view) {
        return view.et_input.getText().toString();
    }

    /**
     * Every attribute is optional. The watcher forwards the three callbacks and, after
     * onTextChanged, notifies textAttrChanged so that bound data picks up edits.
     */
    @BindingAdapter(value = {"android:beforeTextChanged", "android:onTextChanged", "android:afterTextChanged", "android:textAttrChanged"}, requireAll = false)
    public static void setTextWatcher(InputItemView view,
                                      final TextViewBindingAdapter.BeforeTextChanged before,
                                      final TextViewBindingAdapter.OnTextChanged on,
                                      final TextViewBindingAdapter.AfterTextChanged after,
                                      final InverseBindingListener textAttrChanged) {
        final TextWatcher newValue = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (before != null) {
                    before.beforeTextChanged(s, start, count, after);
                }
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (on != null) {
                    on.onTextChanged(s, start, before, count);
                }
                if (textAttrChanged != null) {
                    textAttrChanged.onChange();
                }
            }

            public void afterTextChanged(Editable s) {
                if (after != null) {
                    after.afterTextChanged(s);
                }
            }
        };
        // trackListener stores the new watcher under R.id.textWatcher and returns the one stored
        // before it. That older watcher is removed so that repeated bindings do not stack watchers
        // on et_input.
        final TextWatcher oldValue = ListenerUtil.trackListener(view, newValue, R.id.textWatcher);
        if (oldValue != null) {
            view.et_input.removeTextChangedListener(oldValue);
        }
        view.et_input.addTextChangedListener(newValue);
    }
}
