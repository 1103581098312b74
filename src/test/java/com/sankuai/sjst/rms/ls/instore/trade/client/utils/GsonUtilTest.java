package com.sankuai.sjst.rms.ls.instore.trade.client.utils;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class GsonUtilTest {

    @Test
    public void aNegativeFractionInAMapKeepsItsFraction() {
        Map<String, Object> map = GsonUtil.json2Map("{\"amount\":-2.5,\"count\":3}");

        assertEquals(-2.5, map.get("amount"));
        assertEquals(3, map.get("count"));
    }
}
