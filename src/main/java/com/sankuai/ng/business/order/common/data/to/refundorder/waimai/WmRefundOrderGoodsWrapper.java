/*
 * Adapts a takeout refund-order item (WmRefundOrderGoods) to the Goods/IGoods interface, so refund
 * details can be shown and processed like ordinary order goods. Most getters and setters read or
 * write the wrapped item directly. Members that have no counterpart on the item return fixed
 * defaults (0, false, "", null or an empty list), and their setters do nothing. The constructor
 * converts the item's attributes once. Combo, side and box children are held in lists assigned
 * from outside, and transferAttrs2Children pushes the parent's identity, combo flag and discount
 * data down into them recursively.
 */
package com.sankuai.ng.business.order.common.data.to.refundorder.waimai;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.customtakeout.CustomTakeoutGoodsAttr;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoodsAttr;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoodsAttrValue;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsModifyState;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;
import com.sankuai.sjst.rms.ls.goods.content.GoodsGroupTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * @description: 外卖退单详情中的商品项
 */
public class WmRefundOrderGoodsWrapper extends Goods {

    /**
     * Holds the discount title only after a non-empty value has been set; isDiscount is derived
     * from it.
     */
    private String discountTitle;

    /**
     * The argument must not be null, because its attributes are read immediately. If the item has
     * no new attrs, mAttrs stays null, so getAttrs returns null; getCookMethods and getAttrPrice
     * check for that case.
     */
    public WmRefundOrderGoodsWrapper(WmRefundOrderGoods goods) {
        mGoodsInfo = goods;

        List<OrderWaiMaiGoodsAttr> newAttrs = mGoodsInfo.getNewAttrs();
        if (!CollectionUtils.isEmpty(newAttrs)) {
            mAttrs = new ArrayList<>();
            for (OrderWaiMaiGoodsAttr attr : newAttrs) {
                // Each raw takeout attribute is wrapped as a CustomTakeoutGoodsAttr so that it can
                // be exposed through the IGoodsAttr interface.
                CustomTakeoutGoodsAttr newAttr = new CustomTakeoutGoodsAttr(attr);
                mAttrs.add(newAttr);
            }
        }
    }

    /**
     * Backing item for most accessors, so setters such as setName or setCount change the caller's
     * object rather than a copy held here.
     */
    private WmRefundOrderGoods mGoodsInfo;
    /**
     * Boxes, combo children and side goods stay null until their setters run, and
     * transferAttrs2Children skips any list that is null or empty.
     */
    private List<IGoods> mBoxes;
    private List<IGoods> mComboGoodsList;
    private List<IGoods> mSideGoods;
    /**
     * Either built by the constructor or replaced wholesale by setAttrs. getCookMethods and
     * getAttrPrice read this list, while getAttrActualPrice reads the raw item attributes instead.
     */
    private List<IGoodsAttr> mAttrs;

    /**
     * No-op, because the UUID is always derived from the item number.
     */
    @Override
    public void setUUID(String uuid) {
    }

    @Override
    public String getUUID() {
        // The item number serves as the UUID, and isInnerDish compares it with the parent item
        // number.
        return mGoodsInfo.getItemNo();
    }

    @Override
    public void setParentUUID(String parentUUID) {

    }

    @Override
    public void setTemp(boolean temp) {
        // Boolean flags are stored as 1 for true and 2 for false. The same encoding is used for
        // combo, pack and method-price flags.
        mGoodsInfo.setTemp(temp ? 1 : 2);
    }

    @Override
    public void setGoodsGroupTypeEnum(GoodsGroupTypeEnum goodsGroupTypeEnum) {

    }

    @Override
    public void setName(String name) {
        mGoodsInfo.setSpuName(name);
    }

    @Override
    public String getName() {
        return mGoodsInfo.getSpuName();
    }

    @Override
    public void setCreatedTime(long createdTime) {
        mGoodsInfo.setCreatedTime(createdTime);
    }

    @Override
    public long getCreatedTime() {
        return mGoodsInfo.getCreatedTime();
    }

    @Override
    public void setSpuId(long spuId) {
        mGoodsInfo.setSpuId(spuId);
    }

    @Override
    public long getSpuId() {
        return mGoodsInfo.getSpuId();
    }

    @Override
    public void setModifyTime(long modifyTime) {
        mGoodsInfo.setModifyTime(modifyTime);
    }

    @Override
    public long getModifyTime() {
        return mGoodsInfo.getModifyTime();
    }

    @Override
    public void setSkuId(long skuId) {
        mGoodsInfo.setSkuId(skuId);
    }

    @Override
    public long getSkuId() {
        return mGoodsInfo.getSkuId();
    }

    @Override
    public void setCount(int count) {
        mGoodsInfo.setCount(count);
    }

    @Override
    public int getCount() {
        return mGoodsInfo.getCount();
    }

    @Override
    public void setTotalPrice(long totalPrice) {
        // Total price maps to the item's original total price, the same field used by
        // setOriginalTotalPrice and getOriginalTotalPrice.
        mGoodsInfo.setOriginalTotalPrice(totalPrice);
    }

    @Override
    public long getTotalPrice() {
        return mGoodsInfo.getOriginalTotalPrice();
    }

    @Override
    public void setSpuName(String spuName) {
        mGoodsInfo.setSpuName(spuName);
    }

    @Override
    public String getSpuName() {
        return mGoodsInfo.getSpuName();
    }

    /**
     * Returns false even after setTemp(true) has stored 1 on the item.
     */
    @Override
    public boolean isTemp() {
        return false;
    }

    @Override
    public void setType(GoodsTypeEnum type) {
        // The type must be non-null, because its numeric code is stored on the item.
        mGoodsInfo.setItemType(type.getType());
    }

    @Override
    public GoodsTypeEnum getType() {
        // Turns the stored numeric code back into the enum through GoodsTypeEnum.getByType.
        return GoodsTypeEnum.getByType(mGoodsInfo.getItemType());
    }

    @Override
    public void setWeight(boolean temp) {

    }

    @Override
    public boolean isWeight() {
        // An item counts as weighed only when its weight is above 0. setWeight(boolean) is a
        // no-op, so only setWeight(double) affects this result.
        return mGoodsInfo.getWeight() > 0.0;
    }

    @Override
    public void setWeightConfirmed(boolean weightConfirmed) {

    }

    @Override
    public boolean isWeightNeedConfirm() {
        return false;
    }

    @Override
    public void setUnit(String unit) {

    }

    @Override
    public String getUnit() {
        return "";
    }

    @Override
    public void setUnitId(long unitId) {

    }

    @Override
    public long getUnitId() {
        return 0;
    }

    @Override
    public void setWeight(double weight) {
        mGoodsInfo.setWeight(weight);
    }

    @Override
    public double getWeight() {
        return mGoodsInfo.getWeight();
    }

    @Override
    public long getActualPrice() {
        return 0;
    }

    @Override
    public void setActualPrice(long actualPrice) {

    }

    @Override
    public void setAttrActualPrice(long attrActualPrice) {

    }

    @Override
    public long getAttrActualPrice() {
        // Sums the actual amount of every value of the raw item attributes, so replacing mAttrs
        // through setAttrs does not change the result.
        if (CollectionUtils.isEmpty(mGoodsInfo.getNewAttrs())) {
            return 0;
        }

        long temp = 0;
        for (OrderWaiMaiGoodsAttr attr : mGoodsInfo.getNewAttrs()) {
            // Attributes with no values add nothing. For example, one attr with values whose
            // actual amounts are 100 and 50, plus another with a single value of 30, gives a total
            // of 180.
            if (!CollectionUtils.isEmpty(attr.values)) {
                for (OrderWaiMaiGoodsAttrValue value : attr.values) {
                    temp += value.getActual();
                }
            }
        }
        return temp;
    }

    @Override
    public GoodsGroupTypeEnum getGoodsGroupTypeEnum() {
        return GoodsGroupTypeEnum.UN_KNOWN;
    }

    @Override
    public void setPrice(long price) {
        mGoodsInfo.setPrice(price);
    }

    @Override
    public long getPrice() {
        return mGoodsInfo.getPrice();
    }

    @Override
    public void setMemberPrice(long memberPrice) {

    }

    @Override
    public long getMemberPrice() {
        return 0;
    }

    @Override
    public void setAttrs(List<IGoodsAttr> attrList) {
        this.mAttrs = attrList;
    }

    @Override
    public List<IGoodsAttr> getAttrs() {
        return mAttrs;
    }

    /**
     * Flattens the values of all attributes in mAttrs into one new list, in attribute order.
     */
    @Override
    public List<IGoodsAttrValue> getCookMethods() {
        if (CollectionUtils.isEmpty(mAttrs)) {
            // Returns the shared immutable empty list when there are no attributes, so callers
            // must not add to the result in that case.
            return Collections.emptyList();
        }
        ArrayList<IGoodsAttrValue> resultList = new ArrayList<>();
        // Attributes whose value list is empty are skipped rather than contributing an empty
        // range.
        Stream.ofNullable(mAttrs).filter(e -> !CollectionUtils.isEmpty(e.getValues()))
                .forEach(e -> resultList.addAll(e.getValues()));

        return resultList;
    }

    @Override
    public List<Long> getSelectAttrIds() {
        return Collections.emptyList();
    }

    @Override
    public void setComment(String comment) {
        mGoodsInfo.setComment(comment);
    }

    @Override
    public String getComment() {
        return mGoodsInfo.getComment();

    }

    @Override
    public void setSpecs(String specs) {
        mGoodsInfo.setSpecs(specs);
    }

    @Override
    public String getSpecs() {
        return mGoodsInfo.getSpecs();
    }

    @Override
    public void setCombo(boolean combo) {
        mGoodsInfo.setIsCombo(combo ? 1 : 2);
    }

    @Override
    public GoodsStatusEnum getStatus() {
        // The status is always ORDER, so isPlaceOrderState is always true and setStatus has no
        // effect.
        return GoodsStatusEnum.ORDER;
    }

    @Override
    public void setStatus(GoodsStatusEnum status) {

    }

    @Override
    public String getParentUUID() {
        // The parent item number; isInnerDish compares it with getUUID.
        return mGoodsInfo.getParentItemNo();
    }

    @Override
    public IGoods getEnclosingGoods() {
        return null;
    }

    @Override
    public void setEnclosingGoods(IGoods e) {

    }

    @Override
    public void setUnionUuid(String s) {

    }

    @Override
    public String getUnionUuid() {
        return null;
    }

    @Override
    public List<IGoods> getSideGoodsList() {
        return mSideGoods;
    }

    @Override
    public List<IGoods> getSideGoodsPlacedList() {
        return Collections.emptyList();
    }

    @Override
    public void setSideGoodsList(List<IGoods> sideGoodsList) {
        this.mSideGoods = sideGoodsList;
    }

    @Override
    public String getPrinterId() {
        return "";
    }

    @Override
    public void setPrinterId(String printerId) {

    }

    @Override
    public String getTempPrinterConfigIds() {
        return null;
    }

    @Override
    public void setTempPrinterConfigIds(String tempPrinterConfigIds) {

    }

    @Override
    public List<IGoods> getComboGoodsList() {
        return mComboGoodsList;
    }

    @Override
    public long getCateId() {
        return mGoodsInfo.getCateId();
    }

    @Override
    public void setCateId(long cateId) {
        mGoodsInfo.setCateId(cateId);
    }

    @Override
    public void setPerformanceStatus(GoodsPerformanceStatusEnum performanceStatus) {

    }

    @Override
    public GoodsPerformanceStatusEnum getPerformanceStatus() {
        return null;
    }

    @Override
    public long getDefaultPrice() {
        return 0;
    }

    @Override
    public boolean isCombo() {
        // Only a stored value of 1 means combo; 2 or any other code reads as false.
        return mGoodsInfo.getIsCombo() == 1;
    }

    @Override
    public int getCountInt() {
        // A fixed-weight inner dish counts as a single unit. For example, a weighed item whose
        // parent item number differs from its own, with count 3, reports 1; any other item reports
        // its stored count.
        if (isWeight() && isFixedWeightDish()) {
            return 1;
        } else {
            return getCount();
        }
    }

    @Override
    public void setComboGoodsList(List<IGoods> comboGoodsList) {
        this.mComboGoodsList = comboGoodsList;
    }

    @Override
    public boolean isInnerDish() {
        // An item is inner when its parent item number differs from its own. For example, an item
        // "A2" whose parent is "A1" is inner, while an item whose parent equals its own number is
        // top-level.
        return !StringUtils.contentEquals(getParentUUID(), getUUID());
    }

    @Override
    public boolean isFixedWeightDish() {
        return isInnerDish() && isWeight();
    }

    @Override
    public int getSpuCount() {
        return mGoodsInfo.getSpuCount();
    }

    @Override
    public boolean isPlaceOrderState() {
        return getStatus() == GoodsStatusEnum.ORDER;
    }

    @Override
    public void setAttrPrice(long attrPrice) {

    }

    /**
     * Sums the price of every value over mAttrs, the possibly replaced list, unlike
     * getAttrActualPrice, which sums actual amounts from the raw item attributes.
     */
    @Override
    public long getAttrPrice() {
        if (CollectionUtils.isEmpty(getAttrs())) {
            return 0;
        }

        long temp = 0;
        for (IGoodsAttr attr : getAttrs()) {
            for (IGoodsAttrValue value : attr.getValues()) {
                temp += value.getPrice();
            }
        }
        return temp;
    }

    @Override
    public void setOriginalTotalPrice(long originalTotalPrice) {
        mGoodsInfo.setOriginalTotalPrice(originalTotalPrice);
    }

    @Override
    public long getOriginalTotalPrice() {
        return mGoodsInfo.getOriginalTotalPrice();
    }

    @Override
    public boolean isMealStandard() {
        return false;
    }

    @Override
    public void setMealStandard(boolean mealStandard) {

    }

    @Override
    public boolean isPack() {
        // Pack is true only for a stored value of 1; setPack writes 1 or 2.
        return mGoodsInfo.getPack() == 1;
    }

    @Override
    public void setPack(boolean pack) {
        mGoodsInfo.setPack(pack ? 1 : 2);
    }

    @Override
    public int getMealStandardRank() {
        return 0;
    }

    @Override
    public void setMealStandardRank(int mealStandardRank) {

    }

    @Override
    public long getGroupId() {
        return 0;
    }

    @Override
    public void setGroupId(long groupId) {

    }

    @Override
    public long getMandatoryGroupId() {
        return 0;
    }

    @Override
    public void setMandatoryGroupId(long mandatoryGroupId) {

    }

    @Override
    public boolean isInMandatoryGroup() {
        return false;
    }

    @Override
    public boolean isMandatory() {
        return false;
    }

    @Override
    public void setIsMandatory(boolean isMandatory) {

    }

    @Override
    public boolean isMerged() {
        return false;
    }

    @Override
    public void setIsMerged(boolean merged) {

    }

    @Override
    public String getDiscountNo() {
        return null;
    }

    @Override
    public String getDiscountTitle() {
        return discountTitle;
    }

    @Override
    public boolean isDiscount() {
        // Becomes true once a non-empty title has been set, and stays true because the setter
        // ignores empty values.
        return !StringUtils.isEmpty(discountTitle);
    }

    @Override
    public void setDiscountNo(String discountNo) {

    }

    @Override
    public void setDiscountTitle(String disountTitle) {
        // Null or empty titles are ignored, so a title cannot be cleared here. A null title passed
        // down by transferAttrs2Child leaves this wrapper's existing title in place.
        if (!StringUtils.isEmpty(disountTitle)) {
            this.discountTitle = disountTitle;
        }

    }

    @Override
    public long getApportionPrice() {
        return 0;
    }

    @Override
    public boolean isComboIncludeSideGoodsPrice() {
        // Read from the item's flag, where 1 means true. The matching setter is a no-op, so the
        // value can only come from the item.
        return mGoodsInfo.getIsComboContainSidePrice() == 1;
    }

    @Override
    public void setComboIncludeSideGoodsPrice(boolean comboIncludeSideGoodsPrice) {

    }

    @Override
    public boolean isComboIncludeMethodChangePrice() {
        return mGoodsInfo.getIsComboContainMethodPrice() == 1;
    }

    @Override
    public void setComboIncludeMethodChangePrice(boolean comboIncludeMethodChangePrice) {
        // Stored as 1 or 2, and read back by isComboIncludeMethodChangePrice.
        mGoodsInfo.setIsComboContainMethodPrice(comboIncludeMethodChangePrice ? 1 : 2);
    }

    @Override
    public int getCreator() {
        return 0;
    }

    @Override
    public void setCreator(int creator) {

    }

    @Override
    public int getModifier() {
        return 0;
    }

    @Override
    public void setModifier(int modifier) {

    }

    @Override
    public boolean isPrintKitchen() {
        return false;
    }

    @Override
    public void setPrintKitchen(boolean printKitchen) {

    }

    @Override
    public String getSplitSourceId() {
        return null;
    }

    @Override
    public void setSplitSourceId(String splitSourceId) {

    }

    @Override
    public boolean isBeenSplit() {
        return false;
    }

    @Override
    public boolean isStruck() {
        return false;
    }

    @Override
    public boolean isDistributed() {
        return false;
    }

    @Override
    public boolean isDistributeEnable() {
        return false;
    }

    @Override
    public String getReason() {
        return "";
    }

    @Override
    public void setReason(String reason) {

    }

    @Override
    public long getOrderTime() {
        // Order time is reported as the item's creation time, and setOrderTime does not change it.
        return mGoodsInfo.getCreatedTime();
    }

    @Override
    public void setOrderTime(long orderTime) {

    }

    @Override
    public long getOrderOperator() {
        return 0;
    }

    @Override
    public void setOrderOperator(long orderOperator) {

    }

    @Override
    public String getOrderOperatorName() {
        return "";
    }

    @Override
    public void setOrderOperatorName(String orderOperatorName) {

    }

    @Override
    public int getOrderOperatorType() {
        return 0;
    }

    @Override
    public void setOrderOperatorType(int orderOperatorType) {

    }

    @Override
    public List<OrderStaff> getDeductionStaff() {
        return null;
    }

    @Override
    public void setDeductionStaffList(List<OrderStaff> deductionStaffList) {

    }

    @Override
    public List<Long> getDeductionStaffId() {
        return null;
    }

    @Override
    public void setDeductionStaffId(List<Long> deductionStaffId) {

    }

    @Override
    public boolean isServing() {
        return false;
    }

    @Override
    public void setServing(boolean serving) {

    }

    @Override
    public boolean isRetreat() {
        return false;
    }

    @Override
    public boolean isLaterFood() {
        return false;
    }

    /**
     * Pushes this item's identity and pricing context into one child: its UUID as the parent, this
     * object as the enclosing goods, the combo flag, the meal-standard values (always false and 0
     * here), the discount number (null) and the discount title. If the child is another wrapper of
     * this class, the parent-UUID and enclosing-goods setters are no-ops, so that child keeps the
     * parent item number stored on its own item.
     */
    @Override
    public void transferAttrs2Child(IGoods childGoods) {
        childGoods.setParentUUID(getUUID());
        childGoods.setEnclosingGoods(this);
        childGoods.setCombo(isCombo());
        childGoods.setMealStandard(isMealStandard());
        childGoods.setMealStandardRank(getMealStandardRank());
        childGoods.setDiscountNo(getDiscountNo());
        childGoods.setDiscountTitle(getDiscountTitle());
        // Recurses so that grandchildren receive the child's values in turn, walking the tree
        // depth-first.
        childGoods.transferAttrs2Children();
    }

    @Override
    public void transferAttrs2Children() {
        // Children are visited in this order: combo goods, then side goods, then boxes.
        if (!CollectionUtils.isEmpty(mComboGoodsList)) {
            for (IGoods comboGoods : mComboGoodsList) {
                transferAttrs2Child(comboGoods);
            }
        }
        if (!CollectionUtils.isEmpty(mSideGoods)) {
            for (IGoods sideGoods : mSideGoods) {
                transferAttrs2Child(sideGoods);
            }
        }
        if (!CollectionUtils.isEmpty(mBoxes)) {
            for (IGoods box : mBoxes) {
                transferAttrs2Child(box);
            }
        }
    }

    @Override
    public void setBoxes(List<IGoods> boxList) {
        this.mBoxes = boxList;
    }

    @Override
    public List<IGoods> getBoxes() {
        return mBoxes;
    }

    @Override
    public int compareTo(@NotNull IGoods o) {
        // Every pair compares as equal, so a stable sort leaves these items in their input order.
        return 0;
    }

    @Override
    public Map<String, Object> getGoodsExtra() {
        return null;
    }

    @Override
    public void setGoodsExtra(Map<String, Object> goodsMap) {

    }

    @Override
    public String getBatchNo() {
        return null;
    }

    @Override
    public void setBatchNo(String batchNo) {

    }

    @Override
    public String getSubOrderId() {
        return null;
    }

    @Override
    public void setSubOrderId(String subOrderId) {

    }

    @Override
    public List<String> getUnionsUUidList() {
        return null;
    }

    @Override
    public void setTimePriceGoods(boolean timePriceGoods) {

    }

    @Override
    public boolean isTimePriceGoods() {
        return false;
    }

    @Override
    public long getComboAddPrice() {
        return mGoodsInfo.getComboAddPrice();
    }

    @Override
    public void setComboAddPrice(long comboAddPrice) {
        mGoodsInfo.setComboAddPrice(comboAddPrice);
    }

    @Override
    public GoodsModifyState getGoodsModifyState() {
        return null;
    }

    @Override
    public void setGoodsModifyState(GoodsModifyState goodsModifyState) {

    }

    @Override
    public IGoods deepCopy() {
        // Returns no copy, so callers that deep-copy goods get null for this type.
        return null;
    }

    @Override
    public void setNotBanquet(boolean notBanquet) {

    }

    @Override
    public boolean isNotBanquet() {
        return false;
    }

    @Override
    public void setCampaignId(long campaignId) {

    }

    @Override
    public Goods clone() throws CloneNotSupportedException {
        // Cloning always fails with CloneNotSupportedException.
        throw new CloneNotSupportedException();
    }
}
