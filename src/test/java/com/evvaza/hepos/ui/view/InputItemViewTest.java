package com.evvaza.hepos.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.evvaza.hepos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InputItemViewTest {
    @Test
    public void theGetCodeTextCountsDownSixtySecondsThenComesBack() {
        InputItemView code = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.fragment_forget_password, null).findViewById(R.id.input_code);
        TextView getCode = code.findViewById(R.id.tv_get_code);

        InputItemView.setStartCode(code, true);
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(getCode.getText().toString().startsWith("30s"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());
    }
}
