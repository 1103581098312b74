package com.sankuai.erp.core.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GrayTypeTest {

    /** Opaque black pixels of a 2x2 black and white image stay black under the double-peak threshold. */
    @Test
    public void doublePeakKeepsOpaqueBlackBlack() {
        int[] pixels = {0xFF000000, 0xFFFFFFFF, 0xFF000000, 0xFFFFFFFF};

        int[] gray = GrayType.DOUBLE_PEEK.grayBitmap(pixels, 2, 2, 128);

        assertEquals(0, gray[0]);
        assertEquals(0xFFFFFF, gray[1]);
    }
}
