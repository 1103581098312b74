/*
 * Multi-line tip format for column titles: it reads the tip lines from a column's TextImgExtra and
 * shows them as white, left-aligned text on a black fill at 0.8 alpha. format and isShowTip
 * receive the column as an Object and cast it, so the value passed in must be a Column.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import android.graphics.Paint;

import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TextImgExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.data.ReactColumn;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.widget.form.data.column.Column;
import com.sankuai.ng.widget.form.data.style.TableStyle;

// 标题的提示文案格式
public class TipLinesTitleFormat extends MultiLineTextFormat {
    /**
     * Builds a fresh, fully styled instance on each call; the constructor is private, so this is
     * the only way to get one.
     */
    public static final TipLinesTitleFormat getInstance() {
        TableStyle style = new TableStyle();
        style.setTextColor(ResourceUtils.getColor(R.color.white));
        style.setTextSize(ResourceUtils.getDimen(R.dimen.xn14));
        style.setAlign(Paint.Align.LEFT);
        TipLinesTitleFormat tipFormat = new TipLinesTitleFormat(style);
        tipFormat.setFillColor(ResourceUtils.getColor(R.color.black));
        tipFormat.setAlpha(0.8f);
        return tipFormat;
    }
    private TipLinesTitleFormat(TableStyle tableStyle) {
        super(tableStyle);
    }

    @Override
    public Object format(Object value,int action) {
        return getTipLines((Column)value,action);
    }

    @Override
    public boolean isShowTip(Object value,int action) {
        // True only when the column has non-empty tip lines and action equals -1; any other action
        // hides the tip.
        return isTipVisible((Column)value,action);
    }

    public boolean isTipVisible(Column dataColumn,int action) {
        if (!(dataColumn instanceof ReactColumn)) return false;
        ReactColumn<String> reactColumn = (ReactColumn<String>) dataColumn;
        if (!(reactColumn.getTitleExtra() instanceof TextImgExtra)) return false;
        TextImgExtra extra = (TextImgExtra) reactColumn.getTitleExtra();
        if (null == (extra) || CollectionUtils.isEmpty(extra.getTipLines())) { //hidden
            return  false;
        } else {
            return action == -1;
        }
    }

    public String[] getTipLines(Column dataColumn, int action) {
        // This zero-length array is both the empty result and the type template for toArray, which
        // allocates an array of the list's size.
        String[] arr = {};
        if (!(dataColumn instanceof ReactColumn)) return arr;
        ReactColumn<String> reactColumn = (ReactColumn<String>) dataColumn;
        if (!(reactColumn.getTitleExtra() instanceof TextImgExtra)) return arr;
        TextImgExtra extra = (TextImgExtra) reactColumn.getTitleExtra();
        if (null != (extra) && !CollectionUtils.isEmpty(extra.getTipLines())) {
            // A new array is returned each time, so changes to it do not reach the extra's list.
            return  extra.getTipLines().toArray(arr);
        }
        return arr;
    }
}
