/*
 * Represents one goods line that can be chosen for printing: goods numbers, name, count, unit,
 * price, weight, group and a selected flag. The constructor is private, so instances come only
 * from the nested Builder2. Builder2 passes most fields to the constructor and then sets weight
 * separately. The weight flag decides whether getQuantityText shows the weight or the count.
 * getUnitName falls back to a fixed default unit text when no unit is stored.
 */
package com.sankuai.ng.business.order.common.print;

import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class PrintGoodsSelectVO {

    /**
     * Held as a list. The String overload in the builder wraps a single number into a new
     * one-element list.
     */
    private List<String> goodsNo;
    private String name;
    private int num;
    private String unitName;
    private long price;
    private double weight;
    /**
     * Has no setter or getter, so it is fixed at construction. Its only effect is choosing what
     * getQuantityText returns.
     */
    private boolean isWeightGoods;
    private String groupId;
    /**
     * Not set by the builder, so every new instance starts unselected until setSelected is called.
     */
    private boolean selected;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Weight is not a parameter here. Builder2.build sets it right after construction.
     */
    private PrintGoodsSelectVO(List<String> goodsNo, String name, int num, String unitName, long price, String groupId, boolean isWeightGoods) {
        this.goodsNo = goodsNo;
        this.name = name;
        this.num = num;
        this.unitName = unitName;
        this.price = price;
        this.groupId = groupId;

        this.isWeightGoods = isWeightGoods;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "PrintGoodsSelectVO{"
                + "goodsNo=" + goodsNo
                + ", name='" + name + '\''
                + ", num=" + num
                + ", unitName='" + unitName + '\''
                + ", price=" + price
                + ", weight=" + weight
                + ", isWeightGoods=" + isWeightGoods
                + ", groupID='" + groupId + '\''
                + ", isSelected=" + selected
                + '}';
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public List<String> getGoodsNo() {
        return goodsNo;
    }


    public String getName() {
        return name;
    }

    /**
     * For weight goods with weight 1.5 this returns "1.5", and a weight of 2 prints as "2.0". For
     * other goods with num 3 it returns "3".
     */
    public String getQuantityText() {
        if (isWeightGoods) {
            return String.valueOf(this.weight);
        }
        return String.valueOf(this.num);
    }

    /**
     * When StringUtils.isEmpty reports the stored unit as empty, the fixed default text is
     * returned instead. The stored value itself is left unchanged.
     */
    public String getUnitName() {

        if (StringUtils.isEmpty(unitName)) {
            return "份";
        }
        return unitName;
    }

    public long getPrice() {
        return price;
    }

    public double getWeight() {
        return weight;
    }

    public int getNum() {
        return num;
    }

    public void setGoodsNo(List<String> goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    /**
     * Public and static with an implicit constructor, so callers create it with new Builder2() and
     * chain the setters.
     */
    public static class Builder2 {
        private List<String> goodsNo;
        private String name;
        private int num;
        private String unitName;
        private long price;
        private String groupId;
        private double weight;
        private boolean isWeightGoods;

        public Builder2 goodsNo(List<String> goodsNo) {
            this.goodsNo = goodsNo;
            return this;
        }

        /**
         * Replaces any list given before. A null argument still yields a one-element list that
         * holds null.
         */
        public Builder2 goodsNo(String goodsNo) {
            this.goodsNo = new ArrayList<>();
            this.goodsNo.add(goodsNo);
            return this;
        }

        public Builder2 name(String name) {
            this.name = name;
            return this;
        }

        public Builder2 num(int num) {
            this.num = num;
            return this;
        }

        public Builder2 unitName(String unitName) {
            this.unitName = unitName;
            return this;
        }

        public Builder2 price(long price) {
            this.price = price;
            return this;
        }

        public Builder2 groupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder2 weight(double weight) {
            this.weight = weight;
            return this;
        }

        public Builder2 weightGoods(boolean isWeightGoods) {
            this.isWeightGoods = isWeightGoods;
            return this;
        }

        /**
         * selected and the group setter are not touched beyond construction, so the result is
         * unselected.
         */
        public PrintGoodsSelectVO build() {
            PrintGoodsSelectVO printGoodsSelectVO = new PrintGoodsSelectVO(this.goodsNo, this.name, this.num, this.unitName, this.price, this.groupId, this.isWeightGoods);
            printGoodsSelectVO.setWeight(this.weight);
            return printGoodsSelectVO;
        }
    }
}
