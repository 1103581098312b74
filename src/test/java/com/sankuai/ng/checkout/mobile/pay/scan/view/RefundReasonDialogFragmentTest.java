package com.sankuai.ng.checkout.mobile.pay.scan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The refund amount filter keeps a refund amount to two decimals.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundReasonDialogFragmentTest {

    // A point typed into "12345" after "12" was accepted, so "12.345" got through as a refund amount.
    @Test
    public void pointThatLeavesThreeDecimalsIsRejected() {
        RefundReasonDialogFragment.DecimalInputFilter filter = new RefundReasonDialogFragment.DecimalInputFilter();

        assertEquals("", String.valueOf(filter.filter(".", 0, 1, new SpannedString("12345"), 2, 2)));
        // "1.23" still has only two decimals and is accepted.
        assertNull(filter.filter(".", 0, 1, new SpannedString("123"), 1, 1));
    }
}
