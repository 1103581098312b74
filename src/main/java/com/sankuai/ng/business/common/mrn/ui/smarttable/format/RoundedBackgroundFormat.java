/*
 * Base class for cell background formats that fill a cell in one color and may round some of its
 * corners. It owns a Path, a radii array and a RectF that are reused on every draw instead of
 * allocated. A subclass must therefore rewind the path and call resetRadii before building each
 * rounded shape, and the next call to toRectF overwrites the result of the last one.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.widget.form.core.SmartTable;
import com.sankuai.ng.widget.form.data.format.bg.BaseCellBackgroundFormat;

public class RoundedBackgroundFormat<T> extends BaseCellBackgroundFormat<T> {

    /**
     * 圆角半径
     */
    protected float radius;

    /**
     * 圆角path，减少每次new Path()导致的废弃对象过多的问题
     */
    protected Path path;

    /**
     * 8个圆角
     * 将8个圆角都置为0，措施对应索引处的圆角半径，单位px
     * 每两个为一组，分别表示（左上，右上，右下，左下）
     * 因此，若只想 指定左上和右上的圆角半径，左下和右下的圆角半径为0
     * <p>
     * float[] radii = {radius, radius, radius, radius, 0，0，0，0};
     */
    protected float[] radii;

    protected RectF rectF;
    protected SmartTable<T> table;

    public RoundedBackgroundFormat(SmartTable table) {
        // Corner radius in pixels, read from a dimension resource.
        this.radius = ResourceUtils.getDimensionPixelSize(R.dimen.xn6);
        this.path = new Path();
        this.radii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        this.rectF = new RectF();
        this.table = table;
    }

    protected void resetRadii() {
        radii[0] = 0;
        radii[1] = 0;
        radii[2] = 0;
        radii[3] = 0;
        radii[4] = 0;
        radii[5] = 0;
        radii[6] = 0;
        radii[7] = 0;
    }

    /**
     * Returns the shared rectF, not a new object, so its values are replaced by the next call.
     */
    protected RectF toRectF(Rect rect) {
        rectF.left = rect.left;
        rectF.top = rect.top;
        rectF.right = rect.right;
        rectF.bottom = rect.bottom;
        return rectF;
    }

    @Override
    public int getBackgroundColor(T t) {
        // Default fill color for every cell: white.
        return ResourceUtils.getColor(R.color.widgetBaseWhite);
    }
}
