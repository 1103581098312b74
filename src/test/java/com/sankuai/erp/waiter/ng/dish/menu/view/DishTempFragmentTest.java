package com.sankuai.erp.waiter.ng.dish.menu.view;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishDialogManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.lite.cache.MTLiteCache;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListItem;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * The temp dish form: the dish confirmed is priced from the weight and price typed in.
 */
@RunWith(RobolectricTestRunner.class)
public class DishTempFragmentTest {

    // A temp dish of 2.5 kg at 19.99 a kg costs 49.98 (not 2 kg's 39.98), and its sku keeps the price 19.99.
    @Test
    public void fractionalWeightAndCentsAreCharged() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the printers last cached
        MTLiteCache.putObj("dish", "printer", new PrinterQueryListResp().setPrinterList(Collections.singletonList(
                new PrinterQueryListItem().setPrinter(new PrinterTO().setId(3).setName("Kitchen")))));
        OrderDishBean[] added = new OrderDishBean[1];
        DishDialogManager.getInstance().showDishDialog(activity.getSupportFragmentManager(), null, (old, dish) -> added[0] = dish);
        idle(1000);
        DishTempFragment form = (DishTempFragment) activity.getSupportFragmentManager().findFragmentByTag("DishTempFragment");
        form.mName.setText("Fresh crab");
        form.mPrice.setText("19.99");
        form.mCount.setText("2.5");
        form.mUnitEt.setText("kg");
        form.getView().findViewById(R.id.temp_dish_confirm).performClick();
        assertEquals(4998, added[0].dish.totalPrice);
        assertEquals(1999, ((PosGoodsSpuV1TO) added[0].extra).getGoodsSkuList().get(0).price);
    }

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
