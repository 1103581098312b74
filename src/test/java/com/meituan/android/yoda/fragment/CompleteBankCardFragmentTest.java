package com.meituan.android.yoda.fragment;

import static org.junit.Assert.assertEquals;

import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.util.YodaConstants;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.widget.view.TextInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bank card and ID card pages handle each verify error once, so the caller's listener hears
 * the last allowed error once.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteBankCardFragmentTest {

    int errors;

    private final YodaResponseListener listener = new YodaResponseListener() {
        @Override
        public void onYodaResponse(String requestCode, String responseCode) {
        }

        @Override
        public void onCancel(String requestCode) {
        }

        @Override
        public void onError(String requestCode, Error error) {
            errors++;
        }
    };

    @Test
    public void theBankCardPageReportsTheLastAllowedErrorOnce() {
        CompleteBankCardFragment page = new CompleteBankCardFragment();
        page.setup(null, listener, null);
        page.bankCardInput = new TextInputView(RuntimeEnvironment.getApplication());

        for (int i = 0; i < YodaConstants.MAX_RETRY_COUNT; i++) {
            page.onVerifyError("rc", new Error(1, "wrong"));
        }

        assertEquals(1, errors);
    }

    @Test
    public void theIdCardPageReportsTheLastAllowedErrorOnce() {
        CompleteIDCardFragment page = new CompleteIDCardFragment();
        page.setup(null, listener, null);
        page.idInputView = new TextInputView(RuntimeEnvironment.getApplication());

        for (int i = 0; i < YodaConstants.MAX_RETRY_COUNT; i++) {
            page.onVerifyError("rc", new Error(1, "wrong"));
        }

        assertEquals(1, errors);
    }
}
