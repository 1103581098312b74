/*
 * Describes one goods line of an order. It covers tree position through no and parentNo, product
 * ids and names, type, count or weight, prices, remarks, attributes, group, status and operator.
 * Two helpers derive answers from these fields. needQueryStock decides whether a line calls for a
 * stock check, and noParent decides whether the line is a root by comparing no with parentNo. The
 * remaining members are plain getters and setters over public fields, with no validation.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

public class OdcOrderDetailGoods {

    /**
     * Read together with parentNo by noParent. A line is a root when both are null or both hold
     * equal strings; any other combination marks it as a child.
     */
    public String no;
    public String parentNo;
    public boolean newAdd;//是否线程绑定的新增
    public long skuId;//sku
    public String specs;
    public String name;
    public long spuId;
    public String spuName;
    /**
     * combo is a separate flag from type. needQueryStock reads only type, so the two can disagree
     * without affecting the stock decision.
     */
    public boolean combo;//是否套餐
    /**
     * needQueryStock compares this code with the GoodsTypeEnum combo and normal codes. Side and
     * method lines never trigger a stock check.
     */
    public int type;//分类标志，0：普通 1：套餐 2：小料 3：做法
    public boolean weightDish;//是否计重商品
    public boolean serving;//是否整份
    public int count;//数量
    public long cateId;//分类ID
    /**
     * weight and count are kept apart, and nothing here sets one from the other.
     */
    public double weight;//重量
    /**
     * price, actualPrice, originalTotalPrice and totalPrice are stored as given. No method here
     * multiplies a unit price by count or weight.
     */
    public long price;//计量单位对应单价
    public long actualPrice;//单份价格
    public long originalTotalPrice;//单品总价（原价）
    public long totalPrice;//单品总价
    public String comment;//菜品备注
    public String attrs;//属性 格式：“甜味-700|忌口-多放辣”
    public long groupId;//分组ID
    public int status;//商品状态
    public int spuCount;
    public Boolean temp;//是否临时菜
    public int orderOperatorType;//下单操作者类型 1门店 2用户
    public long orderOperator;//操作者ID
    public long attrPrice;//属性价格
    public long attrActualPrice;//属性单价
    public boolean comboContainMethodPrice;//该做法是否计算在套餐内
    public boolean comboContainSidePrice;//该小料是否计算在套餐内
    public long memberPrice;//会员价格
    public int groupType;//分组类型
    public String hint;//二级信息
    public String unit;//单位
    public String reason;
    public String batchNo;
    public long createdTime;
    public int discountCount;
    public boolean mandatoryDish;//是否是必点菜
    public String extra;//扩展信息
    /**
     * An int with no defined values here, so any number is kept as given.
     */
    public int priceModified;

    /**
     * 判断是否需要查询库存
     */
    public boolean needQueryStock() {
        // Returns true only for a newly added line whose type matches combo or normal. When newAdd
        // is false, it short-circuits to false without reading type. The int from getType() is
        // boxed to Integer before equals, so a match needs the enum's type to be an Integer of the
        // same value. Example: newAdd true with the combo code gives true, and the same line with
        // newAdd false gives false.
        return this.isNewAdd() && (GoodsTypeEnum.COMBO.getType().equals(this.getType()) || GoodsTypeEnum.NORMAL.getType().equals(this.getType()));
    }

    /**
     * 该商品是否为无父节点商品 <br>
     * 普通商品、套餐、分组
     */
    public boolean noParent() {
        // Three cases. Both no and parentNo null gives true. Both set gives true only if the
        // strings are equal, so no A1 with parentNo A1 is a root, while no B2 with parentNo A1 is
        // not. Exactly one null gives false, so no A1 with parentNo null is not a root.
        if (this.getParentNo() == null && this.getNo() == null) {
            return true;
        } else if (this.getParentNo() != null && this.getNo() != null) {
            // Case-sensitive equality, so A1 and a1 count as different.
            return this.getParentNo().equals(this.getNo());
        }

        // Reached only when exactly one of no and parentNo is null.
        return false;
    }




    /**
     * Feeds needQueryStock. With newAdd false, no line calls for a stock check, whatever its type.
     */
    public boolean isNewAdd() {
        return newAdd;
    }

    public void setNewAdd(boolean newAdd) {
        this.newAdd = newAdd;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getParentNo() {
        return parentNo;
    }

    public void setParentNo(String parentNo) {
        this.parentNo = parentNo;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSpuId() {
        return spuId;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public boolean isCombo() {
        return combo;
    }

    public void setCombo(boolean combo) {
        this.combo = combo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isWeightDish() {
        return weightDish;
    }

    public void setWeightDish(boolean weightDish) {
        this.weightDish = weightDish;
    }

    public boolean isServing() {
        return serving;
    }

    public void setServing(boolean serving) {
        this.serving = serving;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(long actualPrice) {
        this.actualPrice = actualPrice;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Returned unparsed in the pipe-separated format given on the field; no splitting happens
     * here.
     */
    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSpuCount() {
        return spuCount;
    }

    public void setSpuCount(int spuCount) {
        this.spuCount = spuCount;
    }

    /**
     * Returns a boxed Boolean that may be null. Unboxing it, as in if (getTemp()), throws
     * NullPointerException while it is unset.
     */
    public Boolean getTemp() {
        return temp;
    }

    public void setTemp(Boolean temp) {
        this.temp = temp;
    }

    public int getOrderOperatorType() {
        return orderOperatorType;
    }

    public void setOrderOperatorType(int orderOperatorType) {
        this.orderOperatorType = orderOperatorType;
    }

    public long getOrderOperator() {
        return orderOperator;
    }

    public void setOrderOperator(long orderOperator) {
        this.orderOperator = orderOperator;
    }

    public long getAttrPrice() {
        return attrPrice;
    }

    public void setAttrPrice(long attrPrice) {
        this.attrPrice = attrPrice;
    }

    public long getAttrActualPrice() {
        return attrActualPrice;
    }

    public void setAttrActualPrice(long attrActualPrice) {
        this.attrActualPrice = attrActualPrice;
    }

    public long getCateId() {
        return cateId;
    }

    public void setCateId(long cateId) {
        this.cateId = cateId;
    }

    public boolean isComboContainMethodPrice() {
        return comboContainMethodPrice;
    }

    public void setComboContainMethodPrice(boolean comboContainMethodPrice) {
        this.comboContainMethodPrice = comboContainMethodPrice;
    }

    public boolean isComboContainSidePrice() {
        return comboContainSidePrice;
    }

    public void setComboContainSidePrice(boolean comboContainSidePrice) {
        this.comboContainSidePrice = comboContainSidePrice;
    }

    public long getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(long memberPrice) {
        this.memberPrice = memberPrice;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getDiscountCount() {
        return discountCount;
    }

    public void setDiscountCount(int discountCount) {
        this.discountCount = discountCount;
    }

    public boolean isMandatoryDish() {
        return mandatoryDish;
    }

    public void setMandatoryDish(boolean mandatoryDish) {
        this.mandatoryDish = mandatoryDish;
    }

    public long getOriginalTotalPrice() {
        return originalTotalPrice;
    }

    public void setOriginalTotalPrice(long originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getPriceModified() {
        return this.priceModified;
    }

    public void setPriceModified(int priceModified) {
        this.priceModified = priceModified;
    }
}
