/*
 * Builds a goods name wrapped in tag marks and shortens it until the measured text fits a width.
 * Both public methods delegate to buildTruncatedName with a tag mask. One mask allows every tag;
 * the other allows weight, combo and change price, plus commission except when AppInfo.appCode is
 * 58. GoodsTagBuilder turns the marks into tag spans.
 */
package com.sankuai.ng.business.goods.mobile.utils;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;

import com.sankuai.ng.business.common.service.tag.TagInfo;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.model.utils.DisplayUtils;
import com.sankuai.ng.common.info.AppInfo;

/**
 * 构建菜品名SpannableStringBuilder的帮助类
 */
public final class GoodsNameSpanUtil {

    private GoodsNameSpanUtil() {
    }

    /**
     * 根据控件最大宽度获取带全部标签的菜品名
     */
    public static SpannableStringBuilder buildNameSpannable(Paint measureTextView, GoodsVO goodsVO, int maxTextWidth) {
        // -1 has every bit set, so every tag that GoodsTagBuilder checks passes the mask.
        return buildTruncatedName(measureTextView, goodsVO, maxTextWidth, -1);
    }

    /**
     * 根据控件最大宽度获取带称重、套餐、改价、提成标签的菜品名
     */
    public static SpannableStringBuilder buildNameSpannableWithTags(Paint measureTextView, GoodsVO goodsVO, int maxTextWidth) {
        if (58 == AppInfo.appCode) {
            return buildTruncatedName(measureTextView, goodsVO, maxTextWidth, TagInfo.WEIGHT.getCode() | TagInfo.COMBO.getCode() | TagInfo.CHANGE_PRICE.getCode());
        }
        return buildTruncatedName(measureTextView, goodsVO, maxTextWidth, TagInfo.WEIGHT.getCode() | TagInfo.COMBO.getCode() | TagInfo.CHANGE_PRICE.getCode() | TagInfo.COMMISSION.getCode());
    }

    /**
     * 根据控件最大宽度裁剪名称后并添加标签
     * @param tagMask 需要的标签种类
     */
    private static SpannableStringBuilder buildTruncatedName(Paint measureTextView, GoodsVO goodsVO, int maxTextWidth, int tagMask) {
        GoodsTagBuilder goodsTagBuilder = new GoodsTagBuilder(goodsVO, tagMask);

        String originItemName = goodsVO.getName();
        SpannableStringBuilder spannableStringBuilder = goodsTagBuilder.buildTaggedText(originItemName);
        // When DisplayUtils reports full text, the tagged name is returned untruncated and nothing
        // is measured.
        if (DisplayUtils.isShowFullText()) {//不裁剪文本
            return spannableStringBuilder;
        }
        int originLength = originItemName.length();
        // Each pass drops one trailing character, rebuilds the tagged text and measures its plain
        // string again; the loop stops once it is narrower than maxTextWidth or the name is empty.
        while (!originItemName.isEmpty() && measureTextView.measureText(spannableStringBuilder.toString()) >= maxTextWidth) {
            originItemName = originItemName.substring(0, originItemName.length() - 1);
            spannableStringBuilder = goodsTagBuilder.buildTaggedText(originItemName);
        }
        // If any character was dropped, one more is removed to make room for the ellipsis; e.g. a
        // name cut from 10 to 6 characters shows its first 5 plus "...". A name left with one or
        // zero characters gets no ellipsis.
        if (originLength != originItemName.length() && originItemName.length() > 1) {
            String trimmedItemName = originItemName.substring(0, originItemName.length() - 1) + "...";
            spannableStringBuilder = goodsTagBuilder.buildTaggedText(trimmedItemName);
        }
        return spannableStringBuilder;
    }
}
