package com.sankuai.erp.wx.util;

import static org.junit.Assert.assertEquals;

import com.sankuai.erp.device.DeviceBuffer;

import org.junit.Test;

import java.util.Collections;

/** The fixed sections of the data file downloaded to the ordering device. */
public class DcbMessageCoderTest {

    // Download data with no dish categories still fills the category section up to its full 2244 bytes.
    @Test
    public void noDishCategoriesStillFillTheWholeSection() throws Exception {
        DeviceBuffer buffer = new DeviceBuffer(16);

        DcbMessageCoder.writeDishesTypes(buffer, 2244, Collections.emptyList());

        assertEquals(2244, buffer.size());
    }
}
