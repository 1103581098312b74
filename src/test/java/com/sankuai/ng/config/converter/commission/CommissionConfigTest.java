package com.sankuai.ng.config.converter.commission;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.config.sdk.commission.CommissionEntry;
import com.sankuai.ng.config.sdk.commission.CommissionSchemeType;
import com.sankuai.rms.commission.scheme.thrift.model.GoodsCategoryCommTO;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.Test;

/** The commission rules the app receives from the config service. */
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
}
