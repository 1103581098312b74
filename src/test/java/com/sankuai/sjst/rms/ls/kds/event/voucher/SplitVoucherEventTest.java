package com.sankuai.sjst.rms.ls.kds.event.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class SplitVoucherEventTest {

    @Test
    public void aWeighedSplitItemWithoutSubItemFlagIsCopiedNotSplit() {
        SplitVoucherEvent.SplitGoods weighed = new SplitVoucherEvent.SplitGoods(2, "A", "B", 1, null);
        SplitVoucherEvent event = new SplitVoucherEvent("T1", Collections.singletonList(weighed));

        assertTrue(event.needSplitVoucherGoods().isEmpty());
        assertEquals(Collections.singletonList(weighed), event.needCopyVoucherGoods());
    }
}
