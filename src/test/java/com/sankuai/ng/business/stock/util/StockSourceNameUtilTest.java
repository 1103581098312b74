package com.sankuai.ng.business.stock.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

/**
 * The platform names shown when a stock sync to the delivery platforms fails.
 */
public class StockSourceNameUtilTest {

    @Test
    public void douyinSourceAddsNoStraySeparator() {
        // Fault: a source that is neither Meituan nor Eleme still added a "、".
        assertEquals("美团外卖", StockSourceNameUtil.getWmSourceNames(Arrays.asList(1, 3)));
        assertEquals("美团外卖、饿了么", StockSourceNameUtil.getWmSourceNames(Arrays.asList(1, 3, 2)));
    }
}
