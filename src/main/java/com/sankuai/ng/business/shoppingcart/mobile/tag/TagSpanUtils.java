/*
 * Builds the styled TagItem values that the tag builders render, and formats timestamps for
 * display. createSpan maps a TagInfo to one of three styles. createDiscountSpan builds a discount
 * label from resource colors. formatTime chooses a short or a full pattern by comparing the time
 * with the clock from TimeManager2.
 */
package com.sankuai.ng.business.shoppingcart.mobile.tag;

import android.support.annotation.Nullable;

import com.sankuai.ng.business.common.service.tag.TagInfo;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.tag.TagItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.helper.BusinessConfigHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TagSpanUtils {

    /**
     * Compares year, month and day of month in the default time zone through the deprecated Date
     * getters. For example, a time later today formats as 14:30, while a time on any other day
     * also gets the year/month/day prefix. A new SimpleDateFormat is created on each call.
     */
    public static String formatTime(long time) {
        //同一天只展示时间，否则展示日期
        String formatStyle = "yyyy/MM/dd HH:mm";
        Date date = new Date(time);
        Date now = new Date(TimeManager2.getInstance().now());
        if (date.getYear() == now.getYear() && date.getMonth() == now.getMonth() && date.getDate() == now.getDate()) {
            formatStyle = "HH:mm";
        }
        return new SimpleDateFormat(formatStyle).format(date);
    }

    public static TagItem createSpan(TagInfo tagInfo, @Nullable IGoods goods, float textSize) {
        TagItem item = new TagItem();
        item.setKey(tagInfo.getMark());
        // Tags flagged isIgnoreSetRelativeSize keep their own relative size; every other tag takes
        // the caller's size, which is 0.85 by default from GoodsTagBuilder.
        item.setTextSize(tagInfo.isIgnoreSetRelativeSize() ? tagInfo.getRelativeSize() : textSize);
        item.setTextColor(4);
        // 开启时划菜标记展示商品的KDS划菜信息
        if (tagInfo.getCode() == TagInfo.LINE.getCode() && BusinessConfigHelper.isBusinessSettingEnabled() && goods != null) {
            item.setText(goods.getKdsStrikeInfo());
        } else {
            item.setText(tagInfo.getTag());
        }
        // hasBg takes precedence over isNoStrike when both are set, and isNoStrike is the only
        // bold style.
        if (tagInfo.isHasBg()) {
            item.setLeftMargin(0);
            item.setBackgroundColor(0);
            item.setTopMargin(ResourceUtils.getColor(R.color.NcWhite));
            item.setRightMargin(tagInfo.getColor());
        } else if (tagInfo.isNoStrike()) {
            item.setLeftMargin(0);
            item.setBackgroundColor(0);
            item.setBold(true);
            item.setTopMargin(tagInfo.getColor());
        } else {
            item.setLeftMargin(1);
            item.setBackgroundColor(tagInfo.getColor());
            item.setTopMargin(tagInfo.getColor());
        }
        return item;
    }

    /**
     * isNotConditionDiscountInfo picks the plain or the conditional palette for all three colors
     * at once, and the text is the discount description. Unlike createSpan, no key is set.
     */
    public static TagItem createDiscountSpan(GoodsDiscountInfo discountInfo) {
        TagItem item = new TagItem();
        item.setTextSize(0.85f);
        item.setLeftMargin(ResourceUtils.getDimensionPixelSize(R.dimen.dp_1));
        item.setBackgroundColor(ResourceUtils.getColor(
                discountInfo.isNotConditionDiscountInfo() ? R.color.widgetDiscountLabelStrokeColor : R.color.widgetDiscountConditionLabelStrokeColor));
        item.setTopMargin(ResourceUtils.getColor(discountInfo.isNotConditionDiscountInfo() ? R.color.widgetDiscountLabelColor
                : R.color.widgetDiscountConditionLabelColor));
        item.setRightMargin(ResourceUtils.getColor(discountInfo.isNotConditionDiscountInfo() ? R.color.widgetDiscountLabelBgColor
                : R.color.widgetDiscountConditionLabelBgColor));
        item.setTextColor(4);
        item.setText(discountInfo.getDes());
        return item;
    }
}
