/*
 * Immutable row of a stock warning: display name, unit, ordered and remaining counts as strings, a
 * GoodsStockTypeEnum, an item-type code and a list of goods attributes. Besides the getters it
 * builds an HTML fragment for the remaining-quantity cell. The quantity is colored one way, and
 * for the three blocking stock types a bracketed warning label is colored another way.
 * blockProcess reports whether the type is one of those three.
 */
package com.sankuai.ng.business.stock.model.bean.vo;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.GoodsStockTypeEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

import java.util.List;
import java.util.Objects;

/**
 * @description: 门店沽清提示子项
 */
public class ShopStockWarningItemVO {

    final String displayName;

    final String unitName;

    final String displayOrderedCount;

    final String displayRemainQuantity;

    final GoodsStockTypeEnum type;

    final int itemType;

    final List<GoodsCountCheckResult.GoodsAttr> goodsAttrs;

    public List<GoodsCountCheckResult.GoodsAttr> getGoodsAttrs() {
        return goodsAttrs;
    }

    public int getItemType() {
        return itemType;
    }

    public ShopStockWarningItemVO(final String displayName, final String unitName, final String displayOrderedCount, final String displayRemainQuantity, final GoodsStockTypeEnum type, final int itemType, final List<GoodsCountCheckResult.GoodsAttr> goodsAttrs) {
        this.displayName = displayName;
        this.unitName = unitName;
        this.displayOrderedCount = displayOrderedCount;
        this.displayRemainQuantity = displayRemainQuantity;
        this.type = type;
        this.itemType = itemType;
        this.goodsAttrs = goodsAttrs;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getDisplayOrderedCount() {
        return displayOrderedCount;
    }

    public String getDisplayRemainQuantity() {
        return displayRemainQuantity;
    }

    public GoodsStockTypeEnum getType() {
        return type;
    }

    /**
     * Each int color becomes a hex string cut to its last six digits, which drops the alpha byte.
     * Example: 0xFFFF0000 gives "ffff0000", cut to "ff0000". With a SELL_OUT type the result is
     * "<html>", a font tag for the quantity, then three font tags for the opening bracket, the
     * label in the warning color and the closing bracket, then "</html>".
     */
    public String getDisplayRemainQuantityWithWarning(final int color, final int warningColor) {
        String colorStr = Integer.toHexString(color);
        String warningColorStr = Integer.toHexString(warningColor);
        colorStr = cutColorStr(colorStr);
        warningColorStr = cutColorStr(warningColorStr);

        // 可售 （售罄）
        StringBuilder builder = new StringBuilder();
        builder.append("<html>");
        builder.append(getFont(displayRemainQuantity, colorStr));
        // An empty label skips all three bracket tags, so only the quantity tag remains.
        String displayWarning = getDisplayWarning();
        if (!StringUtils.isEmpty(displayWarning)) {
            builder.append(getFont("（", colorStr));
            builder.append(getFont(displayWarning, warningColorStr));
            builder.append(getFont("）", colorStr));
        }
        builder.append("</html>");
        return builder.toString();
    }

    /**
     * Maps SELL_OUT, STOP_SALE_TODAY and UNDERSTOCK to their labels; any other type, including
     * null, gives an empty string.
     */
    private String getDisplayWarning() {
        if (type == GoodsStockTypeEnum.SELL_OUT) {
            return "售罄";
        } else if (type == GoodsStockTypeEnum.STOP_SALE_TODAY) {
            return "今日停售";
        } else if (type == GoodsStockTypeEnum.UNDERSTOCK) {
            return "可售数量不足";
        } else {
            return "";
        }
    }

    /**
     * True for exactly the three types that getDisplayWarning labels, so a row shows a label
     * exactly when it blocks; a null type gives false.
     */
    public boolean blockProcess() {
        return type == GoodsStockTypeEnum.SELL_OUT
                || type == GoodsStockTypeEnum.UNDERSTOCK
                || type == GoodsStockTypeEnum.STOP_SALE_TODAY;
    }

    /**
     * Keeps the last six characters, so "ff336699" becomes "336699"; shorter strings come back
     * unchanged, and null or empty input gives an empty string.
     */
    private String cutColorStr(final String str) {
        if (StringUtils.isEmpty(str)) {
            return "";
        }
        int length = str.length();
        if (length >= 6) {
            return str.substring(length - 6, length);
        } else {
            return str;
        }
    }

    private String getFont(final String text, final String color) {
        // Puts color and text into the tag as given; String.format prints a null text as "null".
        return String.format("<font color=\"#%s\">%s</font>", color, text);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShopStockWarningItemVO that = (ShopStockWarningItemVO) o;
        // itemType is boxed and compared through Objects.equals, which behaves like ==. All seven
        // fields take part, and hashCode hashes the same seven.
        return Objects.equals(displayName, that.displayName) &&
                Objects.equals(unitName, that.unitName) &&
                Objects.equals(displayOrderedCount, that.displayOrderedCount) &&
                Objects.equals(displayRemainQuantity, that.displayRemainQuantity) &&
                Objects.equals(itemType, that.itemType) &&
                Objects.equals(goodsAttrs, that.goodsAttrs) &&
                type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, unitName, displayOrderedCount, displayRemainQuantity, type, itemType, goodsAttrs);
    }
}
