package com.sankuai.ng.business.order.common.data.to.account;

import com.sankuai.ng.common.annotation.Keep;
import java.util.List;

/**
 * 挂账订单详情中的一行商品。type为2表示称重商品（数量记在weight上）；serving、temp为1表示起菜、临时菜；金额单位为分，时间为毫秒
 */
@Keep
public class OrderItemVO {

    private String itemNo;
    private String parentItemNo;
    private int type;
    private int parentType;
    private boolean isCombo;
    private String reason;
    private long spuId;
    private String spuName;
    private long skuId;
    private String name;
    private String specs;
    private String unit;
    private long cateId;
    private long groupId;
    private double count;
    private double weight;
    private int status;
    private int serving;
    private int temp;
    private int pack;
    private int performanceStatus;
    private long price;
    private long attrPrice;
    private long attrActualPrice;
    private long actualPrice;
    private long totalPrice;
    private long originalTotalPrice;
    private long apportionPrice;
    private long memberPrice;
    private long comboAddPrice;
    private boolean isComboContainSidePrice;
    private boolean isComboContainMethodPrice;
    private String batchNo;
    private String comment;
    private String unionGroup;
    private String subLocalId;
    private int creator;
    private long createdTime;
    private int modifier;
    private long modifyTime;
    private List<OrderGoodsAttr> newAttrs;
    private List<OrderStaffVO> staffs;

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getParentItemNo() {
        return parentItemNo;
    }

    public void setParentItemNo(String parentItemNo) {
        this.parentItemNo = parentItemNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getParentType() {
        return parentType;
    }

    public void setParentType(int parentType) {
        this.parentType = parentType;
    }

    public boolean isIsCombo() {
        return isCombo;
    }

    public void setIsCombo(boolean isCombo) {
        this.isCombo = isCombo;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getCateId() {
        return cateId;
    }

    public void setCateId(long cateId) {
        this.cateId = cateId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getServing() {
        return serving;
    }

    public void setServing(int serving) {
        this.serving = serving;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getPack() {
        return pack;
    }

    public void setPack(int pack) {
        this.pack = pack;
    }

    public int getPerformanceStatus() {
        return performanceStatus;
    }

    public void setPerformanceStatus(int performanceStatus) {
        this.performanceStatus = performanceStatus;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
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

    public long getOriginalTotalPrice() {
        return originalTotalPrice;
    }

    public void setOriginalTotalPrice(long originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
    }

    public long getApportionPrice() {
        return apportionPrice;
    }

    public void setApportionPrice(long apportionPrice) {
        this.apportionPrice = apportionPrice;
    }

    public long getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(long memberPrice) {
        this.memberPrice = memberPrice;
    }

    public long getComboAddPrice() {
        return comboAddPrice;
    }

    public void setComboAddPrice(long comboAddPrice) {
        this.comboAddPrice = comboAddPrice;
    }

    public boolean isIsComboContainSidePrice() {
        return isComboContainSidePrice;
    }

    public void setIsComboContainSidePrice(boolean isComboContainSidePrice) {
        this.isComboContainSidePrice = isComboContainSidePrice;
    }

    public boolean isIsComboContainMethodPrice() {
        return isComboContainMethodPrice;
    }

    public void setIsComboContainMethodPrice(boolean isComboContainMethodPrice) {
        this.isComboContainMethodPrice = isComboContainMethodPrice;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUnionGroup() {
        return unionGroup;
    }

    public void setUnionGroup(String unionGroup) {
        this.unionGroup = unionGroup;
    }

    public String getSubLocalId() {
        return subLocalId;
    }

    public void setSubLocalId(String subLocalId) {
        this.subLocalId = subLocalId;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getModifier() {
        return modifier;
    }

    public void setModifier(int modifier) {
        this.modifier = modifier;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public List<OrderGoodsAttr> getNewAttrs() {
        return newAttrs;
    }

    public void setNewAttrs(List<OrderGoodsAttr> newAttrs) {
        this.newAttrs = newAttrs;
    }

    public List<OrderStaffVO> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<OrderStaffVO> staffs) {
        this.staffs = staffs;
    }
}
