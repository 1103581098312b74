package com.sankuai.ng.account.waiter.forgot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.sankuai.ng.account.waiter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Forgot password: the screen opens on the SMS step with the caller's phone, and a code is verified only once sent. */
@RunWith(RobolectricTestRunner.class)
public class ForgotContainerActivityTest {

    @Test
    public void opensOnTheSmsStepWithThePhoneAndAsksForACodeFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgotContainerActivity.class)
                .putExtra(ForgotContainerActivity.MOBILE, "13800000000");
        ForgotContainerActivity activity = Robolectric.buildActivity(ForgotContainerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getCurrentFragment() instanceof ForgotVerifySmsFragment);
        assertEquals("13800000000", ((EditText) activity.findViewById(R.id.phone_number_ict)).getText().toString());

        ((EditText) activity.findViewById(R.id.verify_code_ict)).setText("1234");
        assertTrue("phone and code filled enable commit", activity.findViewById(R.id.commit_btn).isEnabled());
        activity.findViewById(R.id.commit_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue("back from the SMS step closes the flow", activity.isFinishing());
    }
}
