/*
 * Starts the refusal screen with each realNameStatus given in the intent extra. It checks the
 * message and icon for REFUSED and the message for WAIT_CHECK, that ACTIVE finishes at once, and
 * that confirm closes the screen.
 */
package com.caldemex.mposlib.funtion.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldemex.mposlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The refusal screen shows why the merchant can't pay yet, and closes for any other status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MPMerchantAuthRefusedActivityTest {

    @Test
    public void showsTheRefusalOrTheWaitAndClosesOtherwise() {
        MPMerchantAuthRefusedActivity refused = start("REFUSED");
        assertEquals("很抱歉，您提交的申请资料审核被拒绝了！",
                ((TextView) refused.findViewById(R.id.mp_merchant_authresult_tv)).getText().toString());
        // The icon is identified by the resource id its drawable was created from.
        assertEquals(R.drawable.mp_fail_icon,
                shadowOf(((ImageView) refused.findViewById(R.id.mp_merchant_authresult_iv)).getDrawable()).getCreatedFromResId());

        assertEquals("您提交的申请已受理，等待人工审核。",
                ((TextView) start("WAIT_CHECK").findViewById(R.id.mp_merchant_authresult_tv)).getText().toString());
        // ACTIVE is already finishing by the time setup returns.
        assertTrue(start("ACTIVE").isFinishing());

        refused.findViewById(R.id.confirm_btn).performClick();
        assertTrue(refused.isFinishing());
    }

    private static MPMerchantAuthRefusedActivity start(String status) {
        // setup runs create, start and resume, so the texts are in place when the activity is
        // returned.
        Intent intent = new Intent().putExtra("INTENT_KEY_REALNAMESTATUS", status);
        return Robolectric.buildActivity(MPMerchantAuthRefusedActivity.class, intent).setup().get();
    }
}
