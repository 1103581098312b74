package com.sankuai.ng.common.utils.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;

public class QrCodeWriterTest {

    @Test
    public void encodesWholeModulesFromTheTopLeftCorner() throws Exception {
        // "table 12" needs a version-1 code: 21 modules, scaled by 4 into 90 pixels
        BitMatrix matrix = new QrCodeWriter().encode("table 12", BarcodeFormat.QR_CODE, 90, 90);
        assertEquals(90, matrix.getWidth());
        // finder pattern: dark corner module at (0,0), light ring at module 1 (pixels 4..7)
        assertTrue(matrix.get(0, 0) && matrix.get(3, 3));
        assertTrue(!matrix.get(4, 4));
        // nothing is drawn past 21 * 4 pixels
        assertTrue(!matrix.get(85, 85) && !matrix.get(85, 0));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesOtherFormats() throws Exception {
        new QrCodeWriter().encode("x", BarcodeFormat.CODE_128, 10, 10);
    }

    // A code that filled the whole 84x84 canvas was cropped one pixel too wide and threw
    // ArrayIndexOutOfBoundsException reading past its last row.
    @Test
    public void croppedCodeThatFillsTheCanvasKeepsItsSize() throws Exception {
        BitMatrix matrix = new QrCodeWriter().encodeCropped("table 12", BarcodeFormat.QR_CODE, 84, 84, null);
        assertEquals(84, matrix.getWidth());
        assertEquals(84, matrix.getHeight());
    }
}
