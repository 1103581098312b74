package com.sankuai.ng.kmp.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.kmp.business.callnumber.bridge.JsonParams;
import com.sankuai.ng.kmp.business.deal.stock.matrix.StockMatrix;
import com.sankuai.ng.kmp.business.deal.stock.matrix.StockMatrixItem;
import com.sankuai.ng.kmp.business.payability.utils.CouponPlatformUtils;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayRevoke;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;

/** Shared business logic of the app: stock bookkeeping, group-buy coupon revokes, call-number parameters. */
public class KmpBusinessRulesTest {

    private static StockMatrixItem item(long skuId, int reduce) {
        return new StockMatrixItem(skuId, BigDecimal.valueOf(reduce), BigDecimal.ONE, BigDecimal.ZERO);
    }

    @Test
    public void stockOfTheSameSkuAddsUpAndScalesWithTheCount() {
        StockMatrix cart = new StockMatrix();
        cart.addItem(item(1, 2));
        cart.addItem(item(1, 3));
        StockMatrix served = new StockMatrix();
        served.addItem(item(1, 1));
        served.addItem(item(2, 9));

        cart.subtractFrom(served);
        cart.scaleAll(BigDecimal.valueOf(2));

        assertEquals(0, BigDecimal.valueOf(8).compareTo(cart.getItems().get(1L).getReduce()));
        assertEquals(0, BigDecimal.valueOf(2).compareTo(cart.getItems().get(1L).getWill()));
        assertFalse("a sku only subtracted is not added", cart.getItems().containsKey(2L));
    }

    @Test
    public void aCouponRevokedElsewhereIsToldApart() {
        CouponPayRevoke revoke = new CouponPayRevoke().setStatus(true).setRevokeTime(1700000000000L).setRevokeSource("DY_PLAT");
        assertTrue(CouponPlatformUtils.INSTANCE.isRevokedByOtherSource(new CouponPayCancelResp().setCouponPayRevoke(revoke)));
        assertFalse(CouponPlatformUtils.INSTANCE.isRevokedByOtherSource(new CouponPayCancelResp().setCouponPayRevoke(revoke.setRevokeSource("MS_PLAT"))));
        assertTrue(CouponPlatformUtils.INSTANCE.isRevokeFailed(new CouponPayCancelResp().setCouponPayRevoke(revoke.setStatus(false))));
        assertTrue(CouponPlatformUtils.INSTANCE.isDegradeCode(16557));
        assertEquals(3, CouponPlatformUtils.INSTANCE.getPlatformCode("DY"));
        assertEquals("unknown platforms count as the default one", 1, CouponPlatformUtils.INSTANCE.getPlatformCode("??"));
    }

    @Test
    public void callNumberParametersBecomeTextAndNullsEmpty() {
        Map<String, String> params = new JsonParams("{\"no\":\"A12\",\"count\":3,\"voice\":null,\"opts\":{\"x\":true}}").toMap();
        assertEquals("A12", params.get("no"));
        assertEquals("3", params.get("count"));
        assertEquals("", params.get("voice"));
        assertEquals("{\"x\":true}", params.get("opts"));
    }
}
