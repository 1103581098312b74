/*
 * Turns a row index into the text of the sequence column. Index 1 is the header label and later
 * indexes show their index minus one. When showTotal is set, any index greater than totalRowIndex
 * + 1 shows the total label instead.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.graphics.Canvas;
import android.graphics.Rect;

public class SequenceNumberFormat extends com.sankuai.ng.widget.form.data.format.sequence.BaseSequenceFormat {

    private final int totalRowIndex;
    private final boolean showTotal;

    public SequenceNumberFormat(int totalRowIndex, boolean showTotal) {
        this.totalRowIndex = totalRowIndex;
        this.showTotal = showTotal;
    }

    @Override
    public String format(Integer index) {
        // Example: with totalRowIndex 5 and showTotal true, index 6 gives "5", while index 7 gives
        // the total label because 5 < 6. The index is unboxed here, so it must not be null.
        if (index == 1) {
            return "序号";
        } else if (showTotal && totalRowIndex < index - 1) {
            return "合计";
        } else {
            return String.valueOf(index - 1);
        }
    }

    @Override
    public void draw(Canvas c, int index, Rect abCutRect, com.sankuai.ng.widget.form.core.TableConfig tableParams) {
        super.draw(c, index, abCutRect, tableParams);

    }
}
