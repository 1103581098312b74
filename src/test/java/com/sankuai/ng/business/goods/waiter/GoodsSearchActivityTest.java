package com.sankuai.ng.business.goods.waiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The goods search page (route /goods/search): a typed keyword shows the clear button, which empties the field; cancel closes. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchActivityTest {

    @Test
    public void typingShowsClearAndCancelCloses() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultUriRequest(from, "/goods/search").start();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the route starts a screen", intent);
        assertEquals(GoodsSearchActivity.class.getName(), intent.getComponent().getClassName());

        GoodsSearchActivity page = Robolectric.buildActivity(GoodsSearchActivity.class, intent).setup().get();
        EditText keyword = page.findViewById(R.id.et_search);
        keyword.setText("tea");
        assertEquals(View.VISIBLE, page.findViewById(R.id.cart_search_delete).getVisibility());
        page.findViewById(R.id.cart_search_delete).performClick();
        assertEquals("", keyword.getText().toString());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.cart_search_delete).getVisibility());

        page.findViewById(R.id.cart_search_cancel).performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(page.isFinishing());
    }
}
