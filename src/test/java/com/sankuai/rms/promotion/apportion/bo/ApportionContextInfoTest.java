package com.sankuai.rms.promotion.apportion.bo;

import static org.junit.Assert.assertEquals;

import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;

import java.math.BigDecimal;

import org.junit.Test;

/** Copies of an apportion context value. */
public class ApportionContextInfoTest {

    @Test
    public void cloneKeepsTheFraction() throws Exception {
        ApportionContextInfo info = new ApportionContextInfo(ApportionContextTypeEnum.MONEY, new BigDecimal("12.5"));

        ApportionContextInfo copy = info.clone();

        assertEquals(new BigDecimal("12.5"), copy.getApportionValue());
    }
}
