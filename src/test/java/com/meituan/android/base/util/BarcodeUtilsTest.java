package com.meituan.android.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BarcodeUtilsTest {

    @Test
    public void codeOutsideCode128GivesNoBitmap() {
        assertNull(BarcodeUtils.createBarcodeBitmap(RuntimeEnvironment.application, "桌号12", 200, 60, false));
    }

    @Test
    public void codeShownBelowKeepsTheWidthOfItsWiderPart() {
        Bitmap bitmap = BarcodeUtils.createBarcodeBitmap(RuntimeEnvironment.application, "12345678", 200, 60, true);
        assertNotNull(bitmap);
        // bars of 200 px drawn at x = 20, text bitmap 240 px wide
        assertEquals(240, bitmap.getWidth());
    }
}
