/*
 * Describes tag text shown in a table cell, with one tag string per row. fillPaint applies the tag
 * color and size, falling back to defaults. measureWidth then measures that row's tag with the
 * filled paint.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.bean;

import android.graphics.Paint;

import com.facebook.react.uimanager.PixelUtil;
import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * TagExtra 类似商家标签效果
 *
 */
@Keep
public class TagExtra extends ReactSmartTableExtra {
    public static final int TYPE = 2;
    public static final int sTagDefaultColor = ResourceUtils.getColor(R.color.widgetBrandColor);
    public static final int sTagDefaultFontSize = ResourceUtils.getDimensionPixelSize(R.dimen.xn12);

    private String tagFieldName;//一个单元格内的字段名字（商家名）
    private Integer tagColor;//标签字体颜色
    private float tagFontSize;//标签字体大小
    private List<String> tags;//标签的名称

    public void setTagColor(Integer tagColor) {
        this.tagColor = tagColor;
    }

    public void setTagFieldName(String tagFieldName) {
        this.tagFieldName = tagFieldName;
    }

    public void setTagFontSize(float tagFontSize) {
        this.tagFontSize = tagFontSize;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getTagFieldName() {
        return tagFieldName;
    }

    public Integer getTagColor() {
        return tagColor;
    }

    public float getTagFontSize() {
        return tagFontSize;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Creates the list on first use, so tags can be added one at a time starting from null.
     * Duplicates and null values are appended as given.
     */
    public void addTag(String tag) {
        if (tags == null) {
            tags = new ArrayList<>();
        }

        tags.add(tag);
    }

    @Override
    public void fillPaint(Paint paint) {
        paint.setAntiAlias(true);
        // A null color uses the brand default. A size above 0 is treated as dp and converted;
        // otherwise the default pixel size applies.
        paint.setColor(getTagColor() != null ? getTagColor() : sTagDefaultColor);
        paint.setTextSize(getTagFontSize() > 0 ? PixelUtil.toPixelFromDIP(getTagFontSize()) : sTagDefaultFontSize);
    }

    /**
     * 测量指定位置标签文字的宽度
     */
    @Override
    public int measureWidth(Paint paint, int position) {
        if (CollectionUtils.isEmpty(getTags())) {
            return 0;
        }

        // Tags are read by row position; a null or empty tag measures 0, and any other tag's text
        // width is truncated to int.
        String tag = getTags().get(position);
        //标签可能为空
        if (StringUtils.isEmpty(tag)) {
            return 0;
        }

        return (int) paint.measureText(tag);
    }
}
