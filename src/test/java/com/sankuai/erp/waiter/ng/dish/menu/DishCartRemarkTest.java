package com.sankuai.erp.waiter.ng.dish.menu;

import static com.sankuai.erp.waiter.ng.dish.menu.TableCart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishCartManager;
import com.sankuai.erp.waiter.ng.dish.menu.view.CommentPopupWindowFragment;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The dish cart's order remark: the shop's remark tags (served by the local server with its
 * settings) are offered in the remark dialog, and a tapped tag lands in the order's remark; the cart's
 * order goes out with its new dishes served with it.
 */
@RunWith(RobolectricTestRunner.class)
public class DishCartRemarkTest {

    private final TableCart tableCart = new TableCart();

    @After
    public void tearDown() {
        tableCart.close();
    }

    @Test
    public void aTappedRemarkTagLandsInTheOrderRemark() throws Exception {
        // the shop's order remarks (type 1102): two tags
        tableCart.businessSetting = new CommonBusinessSettingTO().setOperationComments(Collections.singletonList(
                new OperationCommentTO().setStatus(1).setType(1102).setComments(Arrays.asList("Less salt", "No ice"))));
        DishCartActivity cart = tableCart.open(new Order(), "o-22");

        cart.findViewById(R.id.cart_comment).performClick();
        idle(300);
        CommentPopupWindowFragment remark = null;
        for (Fragment f : cart.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentPopupWindowFragment) {
                remark = (CommentPopupWindowFragment) f;
            }
        }
        assertNotNull("the remark dialog opens", remark);
        assertEquals(Arrays.asList("Less salt", "No ice"), DishCartActivityTest.visibleText(remark.mFlowLayout, new ArrayList<>()));

        View noIce = remark.mFlowLayout.getChildAt(1);
        noIce.performClick();
        assertEquals("No ice", remark.mInputEditText.getText().toString());
        remark.getView().findViewById(R.id.bt_confirm).performClick();
        idle(200);
        assertEquals("No ice", cart.mComment.getText().toString());
        assertEquals("No ice", DishCartManager.getInstance().getCart("o-22").getComment());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void newDishesGoOutServing() throws Exception {
        DishCartActivity cart = tableCart.open(new Order(), "o-23");
        TableCart.touch(cart.getWindow().getDecorView(), cart.findViewById(R.id.cart_do_order));
        long end = System.currentTimeMillis() + 5000;
        while (tableCart.placed.isEmpty() && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertFalse("the order is placed", tableCart.placed.isEmpty());
        OrderTO placed = new OrderTO();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(placed, tableCart.placed.get(0));
        assertEquals("Mapo tofu", placed.order.goods.get(0).name);
        assertTrue("served with the order", placed.order.goods.get(0).isServing);
    }
}
