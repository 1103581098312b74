package com.sankuai.ng.business.discount.mobile.waiter.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.sankuai.ng.business.discount.common.bean.DiscountChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.discount.mobile.waiter.R;
import com.sankuai.ng.business.shoppingcart.waiter.order.OrderDetailActivity;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The campaign picker as the order detail screen opens it (its campaign strip asks the discount module to choose).
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignSelectDialogTest {

    @Test
    public void theCloseButtonClosesThePicker() {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("o1");
        OrderDataCenter.getInstance().setOrder(order, false);
        TableTO table = new TableTO();
        table.setOrderId(order.getOrderId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("tableTO", table);
        OrderDetailActivity host = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();

        ServiceLocator.getService(IDiscountModuleService.class).chooseDiscount(new DiscountChooseParam(order, DiscountShowFrom.FROM_ORDER_DETAIL));
        ShadowLooper.idleMainLooper();
        DialogFragment picker = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("CampaignSelectDialog");
        assertNotNull("the picker opens", picker);
        assertTrue(picker.getDialog().isShowing());

        picker.getView().findViewById(R.id.campaign_close).performClick();
        ShadowLooper.idleMainLooper();

        assertNull("关闭 closes the picker", host.getSupportFragmentManager().findFragmentByTag("CampaignSelectDialog"));
    }
}
