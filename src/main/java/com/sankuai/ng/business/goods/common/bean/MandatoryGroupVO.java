/*
 * Holds one mandatory-dish group for a table: its scheme and rule types, the goods offered, how
 * many portions are picked and the minimum required. isSelectEnough compares the picked count with
 * the minimum, and getDisplaySelectCount turns the same comparison into an HTML string of coloured
 * font runs, adding the shortfall only while the minimum is unmet. Colours arrive as int values
 * and are cut to six hex digits before being put into the markup. equals and hashCode cover every
 * field, the goods list included.
 */
package com.sankuai.ng.business.goods.common.bean;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishRuleType;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishSchemeType;

import java.util.List;
import java.util.Objects;

public class MandatoryGroupVO {

    /**
     * 记录id
     */
    private long id;

    /**
     * 餐台id
     */
    private long tableId;

    /**
     * 名称
     */
    private String title;

    /**
     * 类型
     */
    private MandatoryDishSchemeType type;

    /**
     * 已选中商品份数
     */
    private int pickingCount;

    /**
     * 最少点餐份数
     */
    private int minCount;

    /**
     * 商品列表
     */
    private List<GoodsVO> goodsList;

    private MandatoryDishRuleType ruleType;

    public MandatoryDishRuleType getRuleType() {
        return ruleType;
    }

    public void setRuleType(MandatoryDishRuleType ruleType) {
        this.ruleType = ruleType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTableId() {
        return tableId;
    }

    public void setTableId(long tableId) {
        this.tableId = tableId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MandatoryDishSchemeType getType() {
        return type;
    }

    public void setType(MandatoryDishSchemeType type) {
        this.type = type;
    }

    public int getPickingCount() {
        return pickingCount;
    }

    public void setPickingCount(int pickingCount) {
        this.pickingCount = pickingCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public List<GoodsVO> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsVO> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * True once the picked count reaches the minimum, so a group with minCount 0 counts as
     * satisfied even with nothing picked.
     */
    public boolean isSelectEnough() {
        return pickingCount >= minCount;
    }

    /**
     * For pickingCount 1 and minCount 3 this yields 已选择 1 份，还差 2 份, with the two numbers in
     * numberColor and the rest in baseColor; at 3 of 3 the text stops after the first 份.
     */
    public String getDisplaySelectCount(int baseColor, int numberColor) {
        String baseColorStr = cutColorStr(Integer.toHexString(baseColor));
        String numberColorStr = cutColorStr(Integer.toHexString(numberColor));
        StringBuilder builder = new StringBuilder();
        builder.append("<html>");
        builder.append(getFont("已选择 ", baseColorStr));
        builder.append(getFont(String.valueOf(pickingCount), numberColorStr));
        builder.append(getFont(" 份", baseColorStr));
        if (!isSelectEnough()) {
            builder.append(getFont("，还差 ", baseColorStr));
            builder.append(getFont(String.valueOf(minCount - pickingCount), numberColorStr));
            builder.append(getFont(" 份", baseColorStr));
        }
        builder.append("</html>");
        return builder.toString();
    }

    /**
     * Keeps the last six characters of the hex string, so an ARGB value such as 0xFF333333, whose
     * hex is ff333333, becomes 333333 and its alpha byte is dropped; strings of six or fewer
     * characters come back unchanged.
     */
    private String cutColorStr(String color) {
        if (StringUtils.isEmpty(color)) {
            return "";
        }
        int ruquire = 6;
        int len = color.length();
        if (len >= ruquire) {
            return color.substring(len - ruquire, len);
        }
        return color;
    }

    /**
     * Wraps the text in a font element whose color attribute is the given hex string prefixed with
     * #.
     */
    private String getFont(String text, String color) {
        String fomate = "<font color=\"#%s\">%s</font>";
        return String.format(fomate, color, text);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MandatoryGroupVO that = (MandatoryGroupVO) o;
        return id == that.id && tableId == that.tableId &&
                pickingCount == that.pickingCount &&
                minCount == that.minCount &&
                Objects.equals(title, that.title) &&
                type == that.type && ruleType == that.ruleType &&
                Objects.equals(goodsList, that.goodsList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, tableId, title, type, pickingCount, minCount, goodsList, ruleType);
    }

}
