/*
 * Wraps a custom-takeout item record so it can be used as a Goods, forwarding most getters and
 * setters straight to that record. The constructor turns the record's attributes into
 * CustomTakeoutGoodsAttr objects. Side goods, boxes, combo sub-items and the discount title are
 * kept on the wrapper, not on the record. Yes/no flags are written to the record as 1 for true and
 * 2 for false, and read back as true only when the value is 1. After the child lists are set,
 * transferAttrs2Children copies this item's linkage and discount data down to each child and then
 * into their own children.
 */
package com.sankuai.ng.business.order.common.data.to.customtakeout;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoods;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoodsAttr;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoodsAttrValue;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.DiscountType;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsModifyState;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.goods.content.GoodsGroupTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts an OrderWaiMaiGoods record to the Goods contract; the record is held by reference, so
 * setters that forward to it change the caller's record too.
 */
public class OrderCustomTakeoutGoods extends Goods {
    /**
     * The wrapped record; every forwarding getter and setter reads or writes this object directly.
     */
    private OrderWaiMaiGoods mGoodsInfo;
    /**
     * Built once from the record's new attributes in the constructor and left null when the record
     * has none; setAttrs replaces it without touching the record.
     */
    private List<IGoodsAttr> mAttrs;
    /**
     * Side goods, boxes and combo sub-items live only on the wrapper and reach children only
     * through transferAttrs2Children.
     */
    private List<IGoods> mSideGoods;
    private List<IGoods> mBoxes;
    /**
     * Discount label; setDiscountTitle only stores non-empty values, and isDiscount checks it.
     */
    private String discountTitle;
    private List<IGoods> mComboGoodsList;
    private DiscountType discountType;

    /**
     * Stores the record without copying it, then wraps each new attribute in input order; the
     * record must be non-null because getNewAttrs is called on it immediately.
     */
    public OrderCustomTakeoutGoods(OrderWaiMaiGoods orderWaiMaiGoods) {
        this.mGoodsInfo = orderWaiMaiGoods;
        // An empty attribute list leaves mAttrs null rather than empty, so callers of getAttrs
        // must allow for null.
        if(!CollectionUtils.isEmpty(orderWaiMaiGoods.getNewAttrs())) {
            mAttrs = new ArrayList<>();
            for (OrderWaiMaiGoodsAttr attr : orderWaiMaiGoods.getNewAttrs()) {
                CustomTakeoutGoodsAttr goodsAttr = new CustomTakeoutGoodsAttr(attr);
                mAttrs.add(goodsAttr);
            }
        }
    }

    @Override
    public String getUUID() {
        // The record's item number serves as this item's UUID; isInnerDish and transferAttrs2Child
        // both rely on it.
        return mGoodsInfo.getItemNo();
    }

    @Override
    public void setUUID(String UUID) {

    }

    @Override
    public List<IGoodsAttr> getAttrs() {
        return mAttrs;
    }

    @Override
    public void setAttrs(List<IGoodsAttr> attrs) {
        mAttrs = attrs;
    }

    @Override
    public List<IGoodsAttrValue> getCookMethods() {
        // Returns an empty list instead of walking a null or empty attribute list.
        if (CollectionUtils.isEmpty(mAttrs)) {
            return Collections.emptyList();
        }
        List<IGoodsAttrValue> cookMethods = new ArrayList<>();
        // Flattens the values of every attribute into one fresh list, skipping attributes with no
        // values; for example, attributes with values [a, b], [] and [c] give [a, b, c].
        Stream.ofNullable(mAttrs).filter(attr -> !CollectionUtils.isEmpty(attr.getValues()))
                .forEach(attr -> cookMethods.addAll(attr.getValues()));
        return cookMethods;
    }

    @Override
    public List<Long> getSelectAttrIds() {
        return Collections.emptyList();
    }

    @Override
    public void setName(String name) {
        mGoodsInfo.setName(name);
    }

    @Override
    public String getName() {
        return mGoodsInfo.getName();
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
    public boolean isWeight() {
        return mGoodsInfo.isWeight();
    }

    @Override
    public void setWeight(boolean weight) {
        // Whether an item is weighed is stored in the record's type field as 2 for weighed and 1
        // otherwise, so this overwrites whatever setType stored and changes what getType returns.
        mGoodsInfo.setType(weight ? 2 : 1);
    }

    /**
     * 判断是否为内部菜品：父UUID与自身UUID不同
     */
    @Override
    public boolean isInnerDish() {
        // The parent comes from the record's parent item number, so an item whose parent item
        // number matches its own item number counts as a top-level dish.
        return !StringUtils.contentEquals(getParentUUID(), getUUID());
    }

    /**
     * 判断是否为定量称重菜品.
     *
     * @return true 定量称重菜品
     */
    @Override
    public boolean isFixedWeightDish() {
        return isInnerDish() && isWeight();
    }

    @Override
    public long getCreatedTime() {
        return mGoodsInfo.getCreatedTime();
    }

    @Override
    public void setCreatedTime(long createdTime) {
        mGoodsInfo.setCreatedTime(createdTime);
    }

    @Override
    public long getModifyTime() {
        return mGoodsInfo.getModifyTime();
    }

    @Override
    public void setModifyTime(long modifyTime) {
        mGoodsInfo.setModifyTime(modifyTime);
    }

    @Override
    public int getModifier() {
        return mGoodsInfo.getModifier();
    }

    @Override
    public void setModifier(int modifier) {
        mGoodsInfo.setModifier(modifier);
    }

    @Override
    public int getCreator() {
        return 0;
    }

    @Override
    public void setCreator(int creator) {
        mGoodsInfo.setCreator(creator);
    }

    @Override
    public GoodsTypeEnum getType() {
        // Maps the record's integer type to the enum; setType and setWeight both write this same
        // field.
        return GoodsTypeEnum.getByType(mGoodsInfo.getType());
    }

    @Override
    public void setType(GoodsTypeEnum type) {
        mGoodsInfo.setType(type.getType());
    }

    @Override
    public GoodsStatusEnum getStatus() {
        // The record stores status as an integer, and isPlaceOrderState compares this mapped value
        // with ORDER.
        return GoodsStatusEnum.getByType(mGoodsInfo.getStatus());
    }

    @Override
    public void setStatus(GoodsStatusEnum status) {
        mGoodsInfo.setStatus(status.getType());
    }

    @Override
    public GoodsPerformanceStatusEnum getPerformanceStatus() {
        return null;
    }

    @Override
    public void setPerformanceStatus(GoodsPerformanceStatusEnum performanceStatusEnum) {
        mGoodsInfo.setPerformanceStatus(performanceStatusEnum.getType());
    }

    @Override
    public boolean isPlaceOrderState() {
        return getStatus() == GoodsStatusEnum.ORDER;
    }

    @Override
    public boolean isStruck() {
        return false;
    }

    @Override
    public String getBatchNo() {
        return null;
    }

    @Override
    public void setBatchNo(String batchNo) {
        mGoodsInfo.setBatchNo(batchNo);
    }

    @Override
    public String getUnit() {
        return mGoodsInfo.getUnit();
    }

    @Override
    public void setUnit(String unit) {

    }

    @Override
    public long getUnitId() {
        return 0;
    }

    @Override
    public void setUnitId(long unitId) {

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
    public long getGroupId() {
        return mGoodsInfo.getGroupId();
    }

    @Override
    public void setGroupId(long groupId) {
        mGoodsInfo.setGroupId(groupId);
    }

    @Override
    public long getSkuId() {
        return mGoodsInfo.getSkuId();
    }

    @Override
    public void setSkuId(long skuId) {
        mGoodsInfo.setSkuId(skuId);
    }

    @Override
    public long getSpuId() {
        return mGoodsInfo.getSpuId();
    }

    @Override
    public void setSpuId(long spuId) {

        mGoodsInfo.setSpuId(spuId);

    }

    @Override
    public String getSpuName() {
        return mGoodsInfo.getSpuName();
    }

    @Override
    public void setSpuName(String spuName) {
        mGoodsInfo.setSpuName(spuName);
    }

    /**
     * Sums the actual amounts of every value across the record's raw attribute list, not mAttrs,
     * so setAttrs has no effect on this total; values of 100 and 200 in one attribute plus 50 in
     * another give 350.
     */
    @Override
    public long getAttrActualPrice() {
        long total = 0;
        // No attributes means a total of 0.
        if (CollectionUtils.isEmpty(mGoodsInfo.getNewAttrs())) {
            return 0;
        }

        for (OrderWaiMaiGoodsAttr goodsAttr : mGoodsInfo.getNewAttrs()) {
            // Attributes that have no values add nothing and are skipped.
            if (CollectionUtils.isEmpty(goodsAttr.values)) {
                continue;
            }
            for (OrderWaiMaiGoodsAttrValue attrValue : goodsAttr.values) {
                total += attrValue.getActual();
            }
        }
        return total;
    }

    /**
     * Unlike getAttrActualPrice, this goes through getAttrs(), so it sums the list price of the
     * wrapper attributes, including any list set through setAttrs.
     */
    @Override
    public long getAttrPrice() {
        long total = 0;
        if (CollectionUtils.isEmpty(getAttrs())) {
            return 0;
        }

        for (IGoodsAttr goodsAttr : getAttrs()) {
            for (IGoodsAttrValue attrValue : goodsAttr.getValues()) {
                total += attrValue.getPrice();
            }
        }
        return total;
    }

    @Override
    public boolean isComboIncludeSideGoodsPrice() {
        // Only a stored value of 1 counts as true; 2, 0 or any other value reads as false.
        return mGoodsInfo.getIsComboContainSidePrice() == 1;
    }

    @Override
    public boolean isComboIncludeMethodChangePrice() {
        return mGoodsInfo.getIsComboContainMethodPrice() == 1;
    }

    @Override
    public void setComboIncludeMethodChangePrice(boolean b) {
        // Uses the same 1 for true and 2 for false encoding as the other flag setters.
        mGoodsInfo.setIsComboContainMethodPrice(b ? 1 : 2);

    }

    @Override
    public void setComboIncludeSideGoodsPrice(boolean include) {

    }

    @Override
    public long getApportionPrice() {
        return mGoodsInfo.getApportionPrice();
    }

    @Override
    public long getActualPrice() {
        return mGoodsInfo.getActualPrice();
    }

    @Override
    public void setActualPrice(long actualPrice) {

        mGoodsInfo.setActualPrice(actualPrice);

    }

    @Override
    public void setAttrActualPrice(long attrActualPrice) {

    }

    @Override
    public void setAttrPrice(long attrPrice) {

    }

    @Override
    public boolean isWeightNeedConfirm() {
        return false;
    }

    @Override
    public void setWeightConfirmed(boolean weightConfirmed) {

    }

    @Override
    public double getWeight() {
        return mGoodsInfo.getWeight();
    }

    @Override
    public void setWeight(double weight) {
        mGoodsInfo.setWeight(weight);
    }

    @Override
    public String getReason() {
        return mGoodsInfo.getReason();
    }

    @Override
    public void setReason(String reason) {
        mGoodsInfo.setReason(reason);
    }

    @Override
    public List<Long> getDeductionStaffId() {
        return null;
    }

    @Override
    public void setDeductionStaffId(List<Long> deductionStaffId) {

    }

    @Override
    public List<OrderStaff> getDeductionStaff() {
        return null;
    }

    @Override
    public void setDeductionStaffList(List<OrderStaff> orderStaffList) {

    }

    @Override
    public IGoods getEnclosingGoods() {
        return null;
    }

    @Override
    public void setEnclosingGoods(IGoods enclosingGoods) {

    }

    @Override
    public boolean isRetreat() {
        return mGoodsInfo.isRetreat();
    }

    @Override
    public List<IGoods> getSideGoodsList() {
        return mSideGoods;
    }

    @Override
    public void setSideGoodsList(List<IGoods> sideGoodsList) {
        mSideGoods = sideGoodsList;
    }

    @Override
    public List<IGoods> getSideGoodsPlacedList() {
        return Collections.emptyList();
    }

    @Override
    public String getSplitSourceId() {
        return null;
    }

    @Override
    public void setSplitSourceId(String srcItemNo) {

    }

    @Override
    public String getSubOrderId() {
        return null;
    }

    @Override
    public void setSubOrderId(String subOrderId) {

    }

    @Override
    public boolean isBeenSplit() {
        return false;
    }

    @Override
    public boolean isPack() {
        // The pack flag is true only when the record stores 1; setPack writes 1 or 2.
        return mGoodsInfo.getPack() == 1;
    }

    @Override
    public void setPack(boolean pack) {
        mGoodsInfo.setPack(pack ? 1 : 2);
    }

    @Override
    public void setBoxes(List<IGoods> boxes) {
        mBoxes = boxes;
    }

    @Override
    public List<IGoods> getBoxes() {
        return mBoxes;
    }

    @Override
    public boolean isCombo() {
        // The combo flag is read the same way; transferAttrs2Child passes this value on to each
        // child.
        return mGoodsInfo.getIsCombo() == 1;
    }

    @Override
    public void setCombo(boolean combo) {
        mGoodsInfo.setIsCombo(combo ? 1 : 2);

    }

    @Override
    public long getPrice() {
        return mGoodsInfo.getPrice();
    }

    @Override
    public void setPrice(long price) {
        mGoodsInfo.setPrice(price);
    }

    @Override
    public long getDefaultPrice() {
        // Reports the record's total price, the same value that getTotalPrice returns.
        return mGoodsInfo.getTotalPrice();
    }

    @Override
    public int getSpuCount() {
        return mGoodsInfo.getSpuCount();
    }

    @Override
    public long getTotalPrice() {
        return mGoodsInfo.getTotalPrice();
    }

    @Override
    public void setTotalPrice(long totalPrice) {
        mGoodsInfo.setTotalPrice(totalPrice);
    }

    @Override
    public int getCount() {
        // The record keeps the count as a nullable Double; null becomes 0 and fractions are cut
        // off, so 2.5 gives 2.
        return mGoodsInfo.getCount() == null ? 0 : mGoodsInfo.getCount().intValue();
    }

    @Override
    public void setCount(int count) {
        // Stores the integer count as a Double in the record, so getCount gives back the same
        // integer.
        mGoodsInfo.setCount(Double.valueOf(count));

    }

    @Override
    public void setOriginalTotalPrice(long originalTotalPrice) {
        // Writes the record's new-total-price field.
        mGoodsInfo.setNewTotalPrice(originalTotalPrice);
    }

    @Override
    public GoodsGroupTypeEnum getGoodsGroupTypeEnum() {
        return GoodsGroupTypeEnum.UN_KNOWN;
    }

    @Override
    public void setGoodsGroupTypeEnum(GoodsGroupTypeEnum goodsGroupTypeEnum) {

    }

    @Override
    public List<IGoods> getComboGoodsList() {
        return mComboGoodsList;
    }

    @Override
    public void setComboGoodsList(List<IGoods> comboGoodsList) {
        mComboGoodsList = comboGoodsList;
    }

    @Override
    public String getComment() {
        return mGoodsInfo.getComment();
    }

    @Override
    public void setComment(String comment) {
        mGoodsInfo.setComment(comment);
    }

    @Override
    public GoodsModifyState getGoodsModifyState() {
        return null;
    }

    @Override
    public void setGoodsModifyState(GoodsModifyState state) {

    }

    @Override
    public boolean isMandatory() {
        return false;
    }

    @Override
    public void setIsMandatory(boolean mandatory) {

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
    public boolean isMerged() {
        return false;
    }

    @Override
    public void setIsMerged(boolean merged) {

    }

    @Override
    public boolean isNotBanquet() {
        return false;
    }

    @Override
    public void setNotBanquet(boolean notBanquet) {

    }

    @Override
    public boolean isPrintKitchen() {
        return false;
    }

    @Override
    public void setPrintKitchen(boolean printKitchen) {

    }

    @Override
    public boolean isServing() {
        return false;
    }

    @Override
    public void setServing(boolean serving) {

    }

    @Override
    public boolean isMealStandard() {
        return false;
    }

    @Override
    public void setMealStandard(boolean mealStandard) {

    }

    @Override
    public int getMealStandardRank() {
        return 0;
    }

    @Override
    public void setMealStandardRank(int mealStandardRank) {

    }

    @Override
    public String getParentUUID() {
        return mGoodsInfo.getParentItemNo();
    }

    @Override
    public void setParentUUID(String parentUUID) {

    }

    @Override
    public String getDiscountNo() {
        return null;
    }

    @Override
    public void setDiscountNo(String discountNo) {

    }

    @Override
    public void setDiscountTitle(String discountTitle) {
        // Null or empty titles are ignored, so once a title is set this setter cannot clear it,
        // and isDiscount stays true.
        if (!StringUtils.isEmpty(discountTitle)) {
            this.discountTitle = discountTitle;
        }
    }

    @Override
    public String getDiscountTitle() {
        return discountTitle;
    }

    @Override
    public boolean isDiscount() {
            // An item counts as discounted exactly when it has a non-empty discount title.
            return !StringUtils.isEmpty(discountTitle);

    }

    @Override
    public boolean isTimePriceGoods() {
        return false;
    }

    @Override
    public void setTimePriceGoods(boolean timePriceGoods) {

    }

    @Override
    public long getOrderTime() {
        // The order time is taken from the record's creation time.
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
    public void setOrderOperator(long operatorId) {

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
    public void setOrderOperatorType(int operatorType) {

    }

    @Override
    public boolean isDistributeEnable() {
        return false;
    }

    @Override
    public boolean isDistributed() {
        return false;
    }

    @Override
    public String getPrinterId() {
        return "";
    }

    @Override
    public void setPrinterId(String printerId) {

    }

    @Override
    public boolean isLaterFood() {
        return false;
    }

    @Override
    public String getTempPrinterConfigIds() {
        return null;
    }

    @Override
    public void setTempPrinterConfigIds(String tempPrinterConfigIds) {

    }

    @Override
    public void setCampaignId(long campaignId) {

    }

    @Override
    public List<String> getUnionsUUidList() {
        return null;
    }

    @Override
    public String getUnionUuid() {
        return null;
    }

    @Override
    public void setUnionUuid(String unionUuid) {

    }

    @Override
    public Map<String, Object> getGoodsExtra() {
        // Parses the record's JSON extra string into a new map on every call, so changes to the
        // returned map reach the record only when they are passed back through setGoodsExtra.
        Map<String, Object> extraMap = GsonUtils.fromJson(mGoodsInfo.getExtra(), Map.class);
        // Returns an empty mutable map when parsing yields null, so callers can add keys without a
        // null check.
        return extraMap == null ? new HashMap<>() : extraMap;
    }

    @Override
    public void setGoodsExtra(Map<String, Object> extras) {
        // Serializes the whole map and replaces the record's extra string, so any keys left out of
        // the map are lost.
        mGoodsInfo.setExtra(GsonUtil.t2Json(extras));
    }

    @Override
    public boolean isTemp() {
        return false;
    }

    @Override
    public void setTemp(boolean b) {
        // Uses the 1 for true and 2 for false encoding on the record's temp field.
        mGoodsInfo.setTemp(b ? 1 : 2);
    }

    @Override
    public long getOriginalTotalPrice() {
        return mGoodsInfo.getOriginalTotalPrice();
    }

    @Override
    public long getMemberPrice() {
        return mGoodsInfo.getMemberPrice();
    }

    @Override
    public void setMemberPrice(long memberPrice) {
        mGoodsInfo.setMemberPrice(memberPrice);

    }

    @Override
    public int getCountInt() {
        // A weighed inner dish counts as one portion whatever its stored count; for example, such
        // an item with count 3 gives 1, while any other item gives getCount().
        if (isWeight() && isFixedWeightDish()) {
            return 1;
        }
        return getCount();
    }

    @Override
    public void transferAttrs2Child(IGoods goods) {
        // Links the child to this item's UUID and to this object before copying the combo,
        // meal-standard and discount fields.
        goods.setParentUUID(getUUID());
        goods.setEnclosingGoods(this);
        goods.setCombo(isCombo());
        goods.setMealStandard(isMealStandard());
        goods.setMealStandardRank(getMealStandardRank());
        goods.setDiscountNo(getDiscountNo());
        goods.setDiscountTitle(getDiscountTitle());
        // Recursing last lets the child pass on the values it has just received to its own
        // children, so nested levels are filled in turn.
        goods.transferAttrs2Children();
    }

    /**
     * Should be called after setComboGoodsList, setSideGoodsList and setBoxes; children added
     * later get nothing until it is called again.
     */
    @Override
    public void transferAttrs2Children() {
        // Visits combo sub-items, then side goods, then boxes, skipping any list that is null or
        // empty.
        if (!CollectionUtils.isEmpty(mComboGoodsList)) {
            for (IGoods subGoods : mComboGoodsList) {
                transferAttrs2Child(subGoods);
            }
        }
        if (!CollectionUtils.isEmpty(mSideGoods)) {
            for (IGoods subGoods : mSideGoods) {
                transferAttrs2Child(subGoods);
            }
        }
        if (!CollectionUtils.isEmpty(mBoxes)) {
            for (IGoods subGoods : mBoxes) {
                transferAttrs2Child(subGoods);
            }
        }
    }

    @Override
    public void setComboAddPrice(long comboAddPrice) {
        mGoodsInfo.setComboAddPrice(comboAddPrice);
    }

    @Override
    public long getComboAddPrice() {
        return mGoodsInfo.getComboAddPrice();
    }

    @Override
    public IGoods deepCopy() {
        return null;
    }

    @Override
    public Goods clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    @Override
    public int compareTo(@NotNull IGoods o) {
        // Every item compares equal to every other, so a stable sort leaves these items in their
        // current order.
        return 0;
    }
}
