package com.sankuai.ng.business.common.mrn.ui.smarttable.bean;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The width a text-button cell needs when the table is measured. */
@RunWith(RobolectricTestRunner.class)
public class TextButtonExtraTest {

    // A button with no text set measures 0 wide.
    @Test
    public void buttonWithoutTextMeasuresZeroWide() {
        TextButtonExtra extra = new TextButtonExtra();

        assertEquals(0, extra.measureWidth(new Paint(), 0));
    }
}
