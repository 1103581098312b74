/*
 * Paints sequence-column cell backgrounds in a zebra pattern. getBackgroundColor picks a color
 * from the row position, and drawBackground fills the whole cell rect with it, skipping rows whose
 * color is transparent.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.widget.form.core.SmartTable;

public class ZebraRowFormat extends RoundedBackgroundFormat<Integer> {

    public ZebraRowFormat(SmartTable table) {
        super(table);
    }

    @Override
    public int getBackgroundColor(Integer position) {
        // 第一行使用选中背景色，其余奇数行为白色，其他行不绘制背景
        if (position == 1) {
            // Checked before the odd test because 1 is odd too.
            return ResourceUtils.getColor(R.color.widgetSelectedBackgroundColor);
        } else if (position % 2 == 1) {
            return ResourceUtils.getColor(R.color.widgetBaseWhite);
        }
        return Color.TRANSPARENT;
    }

    @Override
    public void drawBackground(Canvas c, Rect rect, Integer position, Paint p) {
        int backgroundColor = getBackgroundColor(position);
        // A transparent color means no fill, so even rows keep whatever lies beneath them. For
        // example, position 2 draws nothing and position 3 draws white.
        if (backgroundColor == Color.TRANSPARENT) {
            return;
        }
        // After this call, the caller's Paint keeps this color and the FILL style.
        p.setColor(backgroundColor);
        p.setStyle(Paint.Style.FILL);
        c.drawRect(rect, p);
    }

}
