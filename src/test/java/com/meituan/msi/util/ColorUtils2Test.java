package com.meituan.msi.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorUtils2Test {

    @Test
    public void anInvalidShortColorGivesTheDefault() {
        assertEquals(0xFF123456, ColorUtils2.parseColor("#GGG", 0xFF123456));
    }

    @Test
    public void anInvalidColorWithTrailingAlphaGivesTransparent() {
        assertEquals(Color.TRANSPARENT, ColorUtils2.parseArgbColor("#GG000000"));
    }
}
