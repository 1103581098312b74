package com.sankuai.erp.waiter.ng.member.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * A member's labels as the label view shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberLabelViewTest {

    /**
     * A view with two labels, measured within a 300 px wide row, sets its own size: no wider than
     * the row and as tall as a label, instead of failing the measure pass.
     */
    @Test
    public void measuresToItsLabels() {
        MemberLabelView view = new MemberLabelView(RuntimeEnvironment.getApplication());
        view.setLabels(Arrays.asList("VIP", "Birthday"));
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue("width " + view.getMeasuredWidth(), view.getMeasuredWidth() > 0 && view.getMeasuredWidth() <= 300);
        assertEquals(view.getChildAt(0).getMeasuredHeight(), view.getMeasuredHeight());
    }
}
