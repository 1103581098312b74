/*
 * Title format that draws the base text-and-image title, taking the bitmap from the column's
 * TextImgExtra rather than from a resource id. After a draw it copies the image area computed by
 * the base class into that extra, but only while the extra has none stored yet, so other code can
 * read where the image sits. Columns that are not ReactColumn or lack a TextImgExtra get no bitmap
 * and no stored area.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TextImgExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.data.ReactColumn;
import com.sankuai.ng.widget.form.core.TableConfig;
import com.sankuai.ng.widget.form.data.column.Column;
import com.sankuai.ng.widget.form.data.format.title.TitleImageDrawFormat;

public class ReactTitleImageDrawFormat extends TitleImageDrawFormat {
    private static final String logTag = "ReactTitleImageDrawFormat";
    /**
     * Kept only so getContext can hand it to the base class.
     */
    private Context context;
    public ReactTitleImageDrawFormat(Context context, int width, int height, int leftPadding) {
        super(width, height, leftPadding);
        this.context = context;
    }

    public ReactTitleImageDrawFormat(Context context, int width, int height, int leftPadding, int intervalPadding) {
        super(width, height, leftPadding, intervalPadding);
        this.context = context;
    }

    @Override
    public void draw(Canvas canvas, Column dataColumn, Rect rect, TableConfig table) {
        super.draw(canvas, dataColumn, rect, table);
        if (!(dataColumn instanceof ReactColumn)) return;
        ReactColumn reactColumn = (ReactColumn) dataColumn;
        if (!(reactColumn.getTitleExtra() instanceof TextImgExtra)) return;
        TextImgExtra extra = (TextImgExtra) reactColumn.getTitleExtra();
        // 首次绘制后保存图片区域
        if (getImageRect() != null && extra.getImageRect() == null) {
            // A copy is stored, so later changes to the base class's own rect do not move the
            // saved area; once set, it is never replaced here.
            extra.setImageRect(new Rect(getImageRect()));
        }
    }

    @Override
    protected Context getContext() {
        return context;
    }

    @Override
    protected Bitmap getBitmap(Column dataColumn) {
        if (dataColumn instanceof ReactColumn) {
            ReactColumn<String> reactColumn = (ReactColumn<String>) dataColumn;
            if (!(reactColumn.getTitleExtra() instanceof TextImgExtra)) return null;
            TextImgExtra extra = (TextImgExtra)(reactColumn.getTitleExtra());
            return extra.getBitmap();
        }
        return null;
    }

    @Override
    protected int getResourceID(Column dataColumn) {
        // Always 0; the bitmap is supplied through getBitmap instead.
        return 0;
    }
}
