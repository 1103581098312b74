package com.sankuai.ng.common.widget.mobile.view;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.sankuai.ng.common.widget.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The to-order count badge of the tables page (table_fragment_main), whose TipView has no colour
 * background, scales in when the count changes once it is laid out.
 */
@RunWith(RobolectricTestRunner.class)
public class TipViewTest {

    @Test
    public void aNewCountOnALaidOutBadgeScalesIn() {
        View page = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.table_fragment_main, null);
        TipView tip = page.findViewById(R.id.iv_toolbar_left_tip);
        tip.setTip("2", true);
        page.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 720, 1280);

        tip.setTip("3", true);
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals("3", tip.getText().toString());
        assertEquals(1.0f, tip.getScaleX(), 0.001f);
    }
}
