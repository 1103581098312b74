package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import com.sankuai.erp.platform.util.MoneyFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The dish's price-and-confirm bar: the total is the unit price times the count set on the bar.
 */
@RunWith(RobolectricTestRunner.class)
public class DishCountRegulateLayoutTest {

    // A count set before the price is used by the total: 3 at 12.50 shows 37.50, not zero.
    @Test
    public void totalUsesTheCountSetBeforeThePrice() {
        DishCountRegulateLayout layout = new DishCountRegulateLayout(
                Robolectric.buildActivity(FragmentActivity.class).setup().get());
        layout.setCount(3);
        layout.setPrice(1250);
        assertEquals(MoneyFormatter.format(Integer.valueOf(3750)), layout.mTvPrice.getText().toString());
        assertEquals(3, layout.getCount());
    }
}
