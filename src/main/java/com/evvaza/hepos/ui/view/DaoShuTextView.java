/*
 * TextView that owns a CountdownUtils built on itself, which the dao_start binding attribute
 * starts with true and cancels with false.
 */
package com.evvaza.hepos.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.evvaza.hepos.ui.utils.CountdownUtils;

/*
Text标签计时器
 */
public class DaoShuTextView extends TextView {


    public CountdownUtils countdownUtils;
    public DaoShuTextView(Context context) {
        super(context);
    }

    public DaoShuTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor creates countdownUtils, so setStartDaoCode needs a view built with
        // attributes, as in XML inflation.
        countdownUtils=new CountdownUtils(this);
    }

    @BindingAdapter(value = "dao_start")
    public static void setStartDaoCode(DaoShuTextView daoShuTextView,boolean value){
        if (daoShuTextView!=null){
            if (value){
                daoShuTextView.countdownUtils.RunTimer();
            } else {
                daoShuTextView.countdownUtils.cancle();
            }
        }
    }

}
