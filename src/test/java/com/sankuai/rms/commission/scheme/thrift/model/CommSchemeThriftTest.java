package com.sankuai.rms.commission.scheme.thrift.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.junit.Test;

/** A commission scheme and its calculation rule as the cloud sends them to the server. */
public class CommSchemeThriftTest {

    @Test
    public void schemeKeepsItsRuleAndLeavesTheOtherRulesUnset() throws Exception {
        CommSchemeTO scheme = new CommSchemeTO().setId(42L).setName("Waiters 2%").setStartTime(1700000000000L)
                .setCalcRule(new CalcRuleTO().setOrderPaidAmountRule(
                        new OrderPaidAmountRuleTO().setFixedRatioRule(new CrmFixedRatioRuleTO().setFactor(200))));
        byte[] bytes = new TSerializer(new TBinaryProtocol.Factory()).serialize(scheme);
        CommSchemeTO read = new CommSchemeTO();
        new TDeserializer(new TBinaryProtocol.Factory()).deserialize(read, bytes);

        assertEquals(scheme, read);
        assertEquals(200, read.getCalcRule().getOrderPaidAmountRule().getFixedRatioRule().getFactor());
        assertTrue(read.getCalcRule().getOrderPaidAmountRule().isSetFixedRatioRule());
        assertFalse(read.getCalcRule().getOrderPaidAmountRule().isSetFixedAmountRule());
        assertFalse(read.getCalcRule().isSetTurnoverCalcRule());
    }
}
