/*
 * Builds the short price-line text for a goods item: an optional minimum-sale phrase in a given
 * colour, followed by a stock note. getPriceText picks the phrase for combo, weighed or normal
 * items. Every path past its goods check then goes through appendStockInfo, which writes the
 * remaining or oversold quantity with state-based colours. formatQuantity prints weighed minimums
 * with up to three decimals.
 */
package com.sankuai.ng.business.goods.mobile.utils;

import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsStockVO;
import com.sankuai.ng.business.goods.mobile.R;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;

import java.text.DecimalFormat;

/**
 * 菜品价格工具类
 */
public final class GoodsPriceUtil {

    /** 时价 */
    public static final String MARKET_PRICE_LABEL = "时价";

    private GoodsPriceUtil() {
    }

    public static CharSequence getPriceText(GoodsItemVO goodsItemVO, boolean isShowMinCount) {
        // Uses the NcTextBlack resource colour for the minimum count.
        return getPriceText(goodsItemVO, isShowMinCount, ResourceUtils.getColor(R.color.NcTextBlack));
    }

    public static CharSequence getPriceText(GoodsItemVO goodsItemVO, boolean isShowMinCount, @ColorInt int textColor) {
        // Null items, and items that are not goods, get an empty string and no stock note.
        if (goodsItemVO == null || !goodsItemVO.isGoodsVO()) {
            return "";
        }
        SpanStringBuilder spanStringBuilder = SpanStringBuilder.create();
        if (!isShowMinCount) {//不显示起售信息
            appendStockInfo(goodsItemVO, spanStringBuilder);
            return spanStringBuilder;
        }
        if (goodsItemVO.isCombo()) {
            // Adding 0.5 before the int cast rounds a non-negative count to the nearest whole
            // number: 2.4 gives 2 and 2.6 gives 3. A rounded count of 1 or less shows no phrase.
            int minCount = (int) (goodsItemVO.getMinCount() + 0.5);
            if (minCount > 1) {
                spanStringBuilder = SpanStringBuilder.create(String.valueOf(minCount), new ForegroundColorSpan(textColor));
                // Combos always say 份, whatever unit name the item has.
                spanStringBuilder.append(' ').append("份起售");
            }
            appendStockInfo(goodsItemVO, spanStringBuilder);
            return spanStringBuilder;
        } else if (goodsItemVO.isWeight()) {
            // Weighed minimums above 0.001 are shown unrounded with no space before the unit; e.g.
            // 0.5 with unit kg gives "0.5kg起售", and 份 is used when there is no unit name.
            if (goodsItemVO.getMinCount() > 0.001) {
                spanStringBuilder = SpanStringBuilder.create(formatQuantity(goodsItemVO.getMinCount()), new ForegroundColorSpan(textColor));
                spanStringBuilder.append(TextUtils.isEmpty(goodsItemVO.getUnitName()) ? "份" : goodsItemVO.getUnitName()).append("起售");
            }
        } else {
            int minCount = (int) (goodsItemVO.getMinCount() + 0.5);
            if (minCount > 1) {
                spanStringBuilder = SpanStringBuilder.create(String.valueOf(minCount), new ForegroundColorSpan(textColor));
                spanStringBuilder.append(' ').append(TextUtils.isEmpty(goodsItemVO.getUnitName()) ? "份" : goodsItemVO.getUnitName()).append("起售");
            }
        }
        appendStockInfo(goodsItemVO, spanStringBuilder);
        return spanStringBuilder;

    }

    /**
     * 追加剩余或超售数量
     */
    public static void appendStockInfo(GoodsItemVO vo, SpanStringBuilder spanStringBuilder) {
        // When AppInfo.appCode is 58, no stock note is added at all.
        if (58 == AppInfo.appCode) {
            return;
        }
        GoodsStockVO goodsStockVO = vo.getGoodsStockVO();
        if (goodsStockVO == null) {
            return;
        }

        GoodsStockTypeEnum stockType = goodsStockVO.getType();
        Double remainQuantity = vo.getStockRemainQuantity();
        // Only OVERSTOCK, UNDERSTOCK and OVERSOLD with a known remaining quantity produce a note;
        // any other state leaves the builder unchanged.
        if (spanStringBuilder == null || remainQuantity == null || (stockType != GoodsStockTypeEnum.OVERSTOCK
                && stockType != GoodsStockTypeEnum.UNDERSTOCK && stockType != GoodsStockTypeEnum.OVERSOLD)) {
            return;
        }
        // Two spaces separate the note from a minimum phrase before it; an empty builder gets no
        // spaces.
        if (spanStringBuilder.length() > 0) {
            spanStringBuilder.append("  ");
        }

        // Only OVERSTOCK with a positive remainder uses the normal colours; every other case,
        // including OVERSTOCK at zero, uses the warning colour for both the label and the number.
        boolean isHighLight = stockType == GoodsStockTypeEnum.OVERSTOCK && Double.compare(remainQuantity, 0.0) > 0;
        int quantityColor = ResourceUtils.getColor(isHighLight ? R.color.NcTextBlack : R.color.NcTextWarning);
        int labelColor = ResourceUtils.getColor(isHighLight ? R.color.NcButtonColor : R.color.NcTextWarning);
        // The 超售 label needs both the OVERSOLD state and a negative remainder, and the number is
        // passed as an absolute value; e.g. -2.5 follows 超售 as 2.5.
        boolean isOverSold = stockType == GoodsStockTypeEnum.OVERSOLD && Double.compare(remainQuantity, 0.0) < 0;

        spanStringBuilder.appendWithSpan(isOverSold ? "超售 " : "剩 ", new ForegroundColorSpan(labelColor));
        spanStringBuilder.appendWithSpan(NumberUtils.formatDecimal(Math.abs(remainQuantity.doubleValue()), 3), new ForegroundColorSpan(quantityColor));
        if (vo.isCombo()) {
            spanStringBuilder.appendWithSpan(" 份", new ForegroundColorSpan(labelColor));
        } else {
            spanStringBuilder.appendWithSpan(" " + (TextUtils.isEmpty(vo.getUnitName()) ? "份" : vo.getUnitName()), new ForegroundColorSpan(labelColor));
        }
    }

    public static String formatQuantity(double quantity) {
        // The pattern keeps at most three decimals and drops trailing zeros: 1.5 gives "1.5", 2.0
        // gives "2" and 0.1234 gives "0.123".
        DecimalFormat format = new DecimalFormat("####0.###");
        return format.format(quantity);
    }
}
