package com.sankuai.ng.checkout.waiter.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The whole-order reduce drawer the waiter opens on the checkout card preselects the recommended option.
 */
@RunWith(RobolectricTestRunner.class)
public class ReducePopupWindowFragmentTest {

    // A recommended reduction of 5 fen on 123.45 preselected "any amount" instead of 抹分 (and 45 instead of 抹角).
    @Test
    public void recommendedOddmentPreselectsItsOption() {
        ReducePopupWindowFragment fragment = new ReducePopupWindowFragment();

        fragment.refreshReduceOptions(12345, 5);
        assertEquals(0, fragment.getSelectedReduce().getType());

        fragment.refreshReduceOptions(12345, 45);
        assertEquals(1, fragment.getSelectedReduce().getType());
    }
}
