package com.sankuai.ng.waiter.ordertaking.presenters;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetail;
import com.sankuai.ng.waiter.ordertaking.bean.OdcPayBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay card of a scan-code order's detail, built from the task the local server sends: the goods
 * amount is the order amount without its service fees, each discount mode is titled once, oddments
 * show as negative rows, and group-buy coupons of one deal merge into one row with their ticket count.
 */
@RunWith(RobolectricTestRunner.class)
public class OdcPayListRulesTest {

    @Test
    public void feesComeOffTheGoodsAmountAndCouponsOfOneDealMerge() {
        OdcOrderDetail detail = GsonUtils.fromJson("{\"orderBase\":{\"amount\":12000,\"autoOddment\":20},"
                + "\"orderExtra\":{\"extraInfo\":\"{\\\"serviceFees\\\":[{\\\"name\\\":\\\"Tea\\\",\\\"totalPrice\\\":1000},"
                + "{\\\"name\\\":\\\"Box\\\",\\\"totalPrice\\\":500}]}\"},"
                + "\"orderPays\":[{\"payType\":3,\"payed\":3000,\"extra\":\"{\\\"couponDealId\\\":\\\"D1\\\",\\\"dealTitle\\\":\\\"Set A\\\"}\"},"
                + "{\"payType\":1,\"payTypeName\":\"Cash\",\"payed\":4000},"
                + "{\"payType\":3,\"payed\":3000,\"extra\":\"{\\\"couponDealId\\\":\\\"D1\\\",\\\"dealTitle\\\":\\\"Set A\\\"}\"}]}",
                OdcOrderDetail.class);

        assertEquals("[Odc goods amount 10500 , Odc service fee 1000 Tea,  500 Box, 系统抹零 -20 , Cash 4000 , "
                + "Set A 6000 Odc order pay ticket count 2]", rows(new OdcOrderPresenter().buildPayList(detail)));
    }

    @Test
    public void eachDiscountModeIsTitledOnce() {
        OdcOrderDetail detail = GsonUtils.fromJson("{\"orderBase\":{\"amount\":5000},\"orderDiscounts\":["
                + "{\"mode\":2,\"discountAmount\":300,\"discountInfo\":\"Happy hour\"},"
                + "{\"mode\":3,\"discountAmount\":100,\"discountInfo\":\"VIP price\"},"
                + "{\"mode\":2,\"discountAmount\":200,\"discountInfo\":\"Second half\"}]}", OdcOrderDetail.class);

        assertEquals("[Odc goods amount 5000 , 促销活动 -300 Happy hour,  -200 Second half, 会员权益 -100 VIP price]",
                rows(new OdcOrderPresenter().buildPayList(detail)));
    }

    private static String rows(List<OdcPayBean> pays) {
        List<String> rows = new ArrayList<>();
        for (OdcPayBean pay : pays) {
            rows.add(pay.name + " " + pay.amount + " " + pay.extra);
        }
        return rows.toString();
    }
}
