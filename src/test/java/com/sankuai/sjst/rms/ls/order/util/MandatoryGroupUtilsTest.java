package com.sankuai.sjst.rms.ls.order.util;

import static org.junit.Assert.assertFalse;

import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishConfig;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishRuleType;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishSku;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MandatoryGroupUtilsTest {

    @Test
    public void configWithoutSkusDoesNotStopTheUnmatchedCheck() {
        MandatoryDishSku sku = new MandatoryDishSku();
        sku.setSkuId(11L);
        MandatoryDishConfig fixed = new MandatoryDishConfig();
        fixed.setId(1L);
        fixed.setRuleType(MandatoryDishRuleType.FIX_SKU);
        fixed.setSkues(Collections.singletonList(sku));
        // a config whose rule needs no fixed skus comes without a sku list
        MandatoryDishConfig noSkus = new MandatoryDishConfig();
        noSkus.setId(2L);

        List<MandatoryDishConfig> unmatched = MandatoryGroupUtils.getUnMatchMandatoryList(
                Arrays.asList(noSkus, fixed), Collections.singletonList(11L));

        assertFalse(unmatched.contains(fixed));
    }
}
