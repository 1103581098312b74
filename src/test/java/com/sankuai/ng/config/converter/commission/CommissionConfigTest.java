package com.sankuai.ng.config.converter.commission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sankuai.ng.config.sdk.commission.CommissionEntry;
import com.sankuai.ng.config.sdk.commission.CommissionSchemeType;
import com.sankuai.ng.config.handler.CommissionHandler;
import com.sankuai.ng.config.sdk.commission.GoodsOriginalCommissionType;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.rms.commission.scheme.thrift.model.CalcRuleTO;
import com.sankuai.rms.commission.scheme.thrift.model.CommSchemeTO;
import com.sankuai.rms.commission.scheme.thrift.model.CommissionConfigTO;
import com.sankuai.rms.commission.scheme.thrift.model.GoodsCategoryCommTO;
import com.sankuai.rms.commission.scheme.thrift.model.GoodsCommTO;
import com.sankuai.rms.commission.scheme.thrift.model.GoodsIncomeRuleTO;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The commission rules the app receives from the config service. */
@RunWith(RobolectricTestRunner.class)
public class CommissionConfigTest {

    @Test
    public void categoryOfACommissionSchemeReachesTheAppAsAnEntry() throws Exception {
        GoodsCategoryCommTO sent = new GoodsCategoryCommTO().setCategoryId(301L).setCategoryName("Drinks")
                .setCalcMode(1).setFactor(500L);
        GoodsCategoryCommTO received = new GoodsCategoryCommTO();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(received,
                new TSerializer(new TCompactProtocol.Factory()).serialize(sent));

        CommissionEntry entry = (CommissionEntry) new GoodsCategoryCommConverter().convert(received);
        assertEquals(301L, entry.getId());
        assertEquals("Drinks", entry.getName());
        assertEquals(500L, received.getFactor());
    }

    @Test
    public void schemeCodesMapToTheirTypesAndUnknownOnesToNone() {
        assertEquals(CommissionSchemeType.GOODS_INCOME_COMMISSION, CommissionSchemeType.getType(6));
        assertEquals(CommissionSchemeType.NONE, CommissionSchemeType.getType(5));
    }

    @Test
    public void originalPriceSchemeCarryingOnlyAReceivePriceRuleDoesNotTagTheGoods() {
        // an original-price scheme (type 1) whose calc rule holds only the receive-price rule
        GoodsIncomeRuleTO receivePriceRule = new GoodsIncomeRuleTO()
                .setType(GoodsOriginalCommissionType.GOODS_ID.getType())
                .setGoods(Collections.singletonList(new GoodsCommTO().setId(501L).setName("Tea")));
        CommSchemeTO scheme = new CommSchemeTO().setId(11L).setName("original")
                .setType(CommissionSchemeType.GOODS_ORIGINAL_COMMISSION.getType())
                .setPermanentEffective(1)
                .setCalcRule(new CalcRuleTO().setGoodsReceivePriceRule(receivePriceRule));
        ConfigsTO configs = new ConfigsTO();
        configs.setCommissionConfig(new CommissionConfigTO().setCommissionSchemeTOs(Collections.singletonList(scheme)));
        new CommissionHandler().parse(configs);

        assertFalse(GoodsConfigHelper.isCommissionApplicable(501L, System.currentTimeMillis()));
    }
}
