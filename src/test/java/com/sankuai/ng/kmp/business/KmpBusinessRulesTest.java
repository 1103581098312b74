package com.sankuai.ng.kmp.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync;
import com.sankuai.ng.kmp.business.callnumber.bridge.CallNumberCallMethod;
import com.sankuai.ng.kmp.business.callnumber.bridge.CfnRequestHandler;
import com.sankuai.ng.kmp.business.callnumber.bridge.JsonParams;
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder;
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrderKt;
import com.sankuai.ng.kmp.business.deal.stock.matrix.StockMatrix;
import com.sankuai.ng.kmp.business.deal.stock.matrix.StockMatrixItem;
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.KtStockSettingType;
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.StockSynchronizerRegistry;
import com.sankuai.ng.kmp.business.payability.utils.CouponPlatformUtils;
import com.sankuai.ng.kmp.common.coroutine.RxSchedulers;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayRevoke;
import io.reactivex.schedulers.Schedulers;
import kotlinx.serialization.json.Json;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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

    /** Records what a bridge method reports back to the RN caller. */
    private static class Reply<R> implements BaseApiMethodAsync.Callback<R> {
        final List<String> calls = new ArrayList<>();
        @Override public String getCallbackId() { return "cb"; }
        @Override public void onSuccess(R result) { calls.add("ok:" + result); }
        @Override public void onError(int code, String msg) { calls.add(code + ":" + msg); }
    }

    @Test
    public void callingAnOrderThatIsNotCachedAnswersAtOnce() {
        Reply<String> reply = new Reply<>();
        new CallNumberCallMethod().handleCallRequest("{\"tradeNo\":\"T1\"}", reply);
        assertEquals(Collections.singletonList("501:未找到订单"), reply.calls);
    }

    @Test
    public void aCallNumberRequestWithAnUnsupportedMethodIsRejectedAtOnce() {
        Reply<Object> reply = new Reply<>();
        new CfnRequestHandler().handle("{\"method\":\"PUT\",\"path\":\"/x\"}", reply);
        assertEquals(1, reply.calls.size());
        assertTrue(reply.calls.get(0), reply.calls.get(0).startsWith("500:"));
    }

    @Test
    public void aNewerCallNumberOrderBringsItsSubTradeNoAndNewTable() {
        KtCfnOrder cached = Json.Default.decodeFromString(KtCfnOrder.Companion.serializer(),
                "{\"tradeNo\":\"T0\",\"currentTableId\":3,\"currentTable\":\"A3\",\"version\":1}");
        KtCfnOrder newer = Json.Default.decodeFromString(KtCfnOrder.Companion.serializer(),
                "{\"tradeNo\":\"T0\",\"subTradeNo\":\"T1\",\"subOrderNo\":\"S1\",\"currentTableId\":7,\"currentTable\":\"B7\",\"version\":2}");

        assertTrue(KtCfnOrderKt.from(cached, newer));
        assertEquals("T1", cached.getSubTradeNo());
        assertEquals("S1", cached.getSubOrderNo());
        assertEquals("B7", cached.getCurrentTable());
        assertEquals(Integer.valueOf(7), cached.getCurrentTableId());
    }

    @Test
    public void startingTheStockSyncLeavesTheGoodsStockRunning() {
        RxSchedulers.INSTANCE.setUiScheduler(Schedulers.trampoline()); // as KmpInitializer does at app start
        StockSynchronizerRegistry.Companion.startAll();
        assertTrue(StockSynchronizerRegistry.Companion.isRunning(KtStockSettingType.GOODS));
    }
}
