/*
 * Contract for one goods line in an order, reached through paired getters and setters. It covers
 * identity (uuid, sku, spu, unit), times, status flags, long-valued prices, weighing, packing,
 * operator and staff data, and a free-form extras map. Goods nest: combo children, side goods,
 * boxes and unions are themselves IGoods, and a goods can link to an enclosing one, so tree walks
 * recurse through this same interface. The package's stream helpers cast their elements to this
 * type and call getUUID, getSkuId and deepCopy on them.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.annimon.stream.Stream;
import com.sankuai.ng.consants.enums.GoodsDoubleCheckBeforeMakeEnum;
import com.sankuai.ng.consants.enums.GoodsManualDiscountEnum;
import com.sankuai.ng.consants.enums.WaitCallTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;
import com.sankuai.sjst.rms.ls.goods.content.GoodsGroupTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

/**
 * Comparable<IGoods> gives goods a natural order for sorts that are run without a comparator.
 * Cloneable pairs with the clone override, which narrows its return type to IGoods.
 */
public interface IGoods extends Cloneable, Comparable<IGoods> {

    /**
     * Default category and group ids, both -1; as interface fields they are implicitly public
     * static final.
     */
    int DEFAULT_CATE_ID = -1;
    int DEFAULT_GROUP_ID = -1;
    /**
     * Number of decimal places for weights. It equals the scale of MIN_WEIGH, so the smallest
     * weight is one unit in the third decimal place.
     */
    int WEIGHT_SCALE = 3;

    /**
     * BigDecimal.valueOf(0.001) already has scale 3, so the HALF_DOWN setScale changes nothing and
     * the value is exactly 0.001, not the nearby binary double.
     */
    BigDecimal MIN_WEIGH = BigDecimal.valueOf(0.001).setScale(3, RoundingMode.HALF_DOWN);

    /**
     * Per-line identity string; GoodsUuidFunction reads it when streams of goods are reduced to
     * uuids.
     */
    String getUUID();

    void setUUID(String uuid);

    String getChannel();

    void setChannel(String channel);

    long getSkuId();

    void setSkuId(long skuId);

    long getSpuId();

    void setSpuId(long spuId);

    long getUnitId();

    void setUnitId(long unitId);

    long getCreatedTime();

    void setCreatedTime(long createdTime);

    long getModifyTime();

    void setModifyTime(long modifyTime);

    long getOrderTime();

    void setOrderTime(long orderTime);

    long getGrowTime();

    void setGrowTime(long growTime);

    boolean isGrow();

    List<Long> getSelectAttrIds();

    List<IGoodsAttr> getAttrs();

    void setAttrs(List<IGoodsAttr> attrs);

    void transferAttrs2Children();

    List<IGoodsAttrValue> getCookMethods();

    @Deprecated
    void setCampaignId(long id);

    /**
     * The NonNull mark comes from RxJava's annotations and only documents that implementations
     * return a list rather than null. Nothing enforces it at runtime, so each implementation must
     * keep to it itself.
     */
    @NonNull
    List<Long> getDeductionStaffId();

    void setDeductionStaffId(List<Long> deductionStaffIDList);

    List<OrderStaff> getDeductionStaff();

    void setDeductionStaffList(List<OrderStaff> deductionStaffList);

    GoodsStatusEnum getStatus();

    void setStatus(GoodsStatusEnum status);

    boolean isPlaceOrderState();

    boolean isServing();

    void setServing(boolean serving);

    boolean isBeenSplit();

    boolean isDiscount();

    boolean isMerged();

    void setIsMerged(boolean merged);

    boolean isRetreat();

    boolean isStruck();

    boolean isUrge();

    void setUrgePlus(boolean urge);

    boolean isStage();

    boolean isUrgePlus();

    boolean isLaterFood();

    boolean isDistributed();

    boolean isDistributeEnable();

    long getGroupId();

    void setGroupId(long groupId);

    String getGroupName();

    void setGroupName(String groupName);

    /**
     * Prices and the combo add price are long values, while weights are double and MIN_WEIGH is a
     * BigDecimal, so code that mixes them must convert explicitly.
     */
    long getActualPrice();

    void setActualPrice(long actualPrice);

    long getDefaultPrice();

    void setPrice(long price);

    long getPrice();

    void setAttrPrice(long price);

    long getAttrPrice();

    void setAttrActualPrice(long attrActualPrice);

    long getAttrActualPrice();

    public boolean isMandatory();

    public void setIsMandatory(boolean mandatory);

    public long getMandatoryGroupId();

    public void setMandatoryGroupId(long groupId);

    public boolean isInMandatoryGroup();

    /**
     * 固定在某个必选分组(有isMandatory的必选分组 或 分组bindSpuId设值 ）
     */
    boolean isFixGroupMandatory();

    boolean isInnerDish();

    double getBoxWeight();

    List<IGoods> getBoxes();

    GoodsGroupTypeEnum getGoodsGroupTypeEnum();

    void setGoodsGroupTypeEnum(GoodsGroupTypeEnum goodsGroupTypeEnum);

    void setBoxes(List<IGoods> boxes);

    void setBoxWeight(double boxWeight);

    String getReason();

    void setReason(String reason);

    // 套餐相关

    void setComboGoodsList(List<IGoods> comboGoodsList);

    /**
     * Combo children are IGoods too, so the same accessors apply one level down.
     */
    List<IGoods> getComboGoodsList();

    long getComboAddPrice();

    void setComboAddPrice(long addPrice);

    boolean isCombo();

    void setCombo(boolean combo);

    boolean isTempCombo();

    void setIsTempCombo(boolean tempCombo);

    boolean isComboIncludeMethodChangePrice();

    void setComboIncludeMethodChangePrice(boolean comboIncludeMethodChangePrice);

    boolean isComboIncludeSideGoodsPrice();

    void setComboIncludeSideGoodsPrice(boolean comboIncludeSideGoodsPrice);

    // 配菜相关

    void setSideGoodsList(List<IGoods> sideGoodsList);

    List<IGoods> getSideGoodsList();

    List<IGoods> getSideGoodsPlacedList();

    // 称重相关

    boolean isWeight();

    /**
     * setWeight is overloaded. The boolean version marks a weighed dish, which isWeight reads
     * back, and the double version sets the amount, which getWeight reads back. An int argument
     * widens to double and so selects the amount overload.
     */
    void setWeight(boolean weight);

    double getWeight();

    void setWeight(double weight);

    boolean isWeightNeedConfirm();

    void setWeightConfirmed(boolean weightConfirmed);

    // 打包

    boolean isPack();

    void setPack(boolean pack);

    void setIsPreCancelDish(boolean isPreCancelDish);

    boolean isPreCancelDish();

    boolean isTemp();

    void setTemp(boolean temp);

    String getName();

    void setName(String name);

    String getUnit();

    void setUnit(String unit);

    int getCount();

    void setCount(int count);

    String getSpuName();

    void setSpuName(String spuName);

    long getCateId();

    void setCateId(long cateId);

    long getChannelCateID();

    void setChannelCateID(long channelCateID);

    int getCreator();

    void setCreator(int creator);

    /**
     * 点单操作人
     * 在KDSIdle退菜或分单点单时，orderOperator替换为对应的相关人员
     */
    long getOrderOperator();

    /**
     * 获取点单操作人名称
     * 在KDSIdle退菜或分单时，orderOperatorName替换为对应的相关人员
     */
    String getOrderOperatorName();

    void setOrderOperator(long param);

    /**
     * 获取点单操作人类型
     * 在KDSIdle退菜或分单时，orderOperatorType替换为对应的相关人员类型
     */
    int getOrderOperatorType();

    void setOrderOperatorType(int orderOperatorType);

    /**
     * 设置点单操作人名称
     * 在KDSIdle退菜或分单时，orderOperatorName替换为对应的相关人员名称
     */
    void setOrderOperatorName(String param);

    int getModifier();

    void setModifier(int param);

    String getComment();

    void setComment(String comment);

    String getSpecs();

    void setSpecs(String specs);

    String getTempPrinterConfigIds();

    void setTempPrinterConfigIds(String printerConfigIds);

    String getPrinterId();

    void setPrinterId(String printerId);

    long getMemberPrice();

    void setMemberPrice(long memberPrice);

    long getThirdMemberPrice();

    void setThirdMemberPrice(long thirdMemberPrice);

    long getTotalPrice();

    void setTotalPrice(long totalPrice);

    long getOriginalTotalPrice();

    void setOriginalTotalPrice(long price);

    GoodsPerformanceStatusEnum getPerformanceStatus();

    void setPerformanceStatus(GoodsPerformanceStatusEnum performanceStatus);

    boolean isTimePriceGoods();

    void setTimePriceGoods(boolean timePriceGoods);

    String getParentUUID();

    void setParentUUID(String parentUUID);

    String getBatchNo();

    void setBatchNo(String batchNo);

    String getUnionUuid();

    void setUnionUuid(String unionUuid);

    /**
     * Unions are exposed both as uuid strings and as IGoods objects.
     */
    List<String> getUnionsUUidList();
    List<IGoods> getUnions();

    GoodsTypeEnum getType();

    void setType(GoodsTypeEnum type);

    String getSplitSourceId();

    void setSplitSourceId(String id);

    String getDiscountNo();

    void setDiscountNo(String discountNo);

    String getDiscountTitle();

    void setDiscountTitle(String discountTitle);

    long getApportionPrice();

    String getSubOrderId();

    void setSubOrderId(String subOrderId);

    boolean isFixedWeightDish();

    double getOriginCountOrWeight();

    void setOriginCountOrWeight(double originCountOrWeight);

    int getSpuCount();

    WaitCallTypeEnum getWaitCallType();

    int getCountInt();

    /**
     * 商品点餐是否需要二次确认
     */
    boolean needConfirmBeforeMake();

    /**
     * 获取二次确认状态
     */
    GoodsDoubleCheckBeforeMakeEnum getConfirmBeforeMake();

    /**
     * clone操作
     */
    IGoods clone() throws CloneNotSupportedException;

    /**
     * 获取该商品下的每一个商品
     */
    Stream<IGoods> everyChild();

    /**
     * Returns another IGoods that this one belongs to, written by setEnclosingGoods. Interface
     * methods are implicitly public, so the explicit modifier here and on the mandatory-group
     * methods adds nothing.
     */
    public IGoods getEnclosingGoods();

    void setEnclosingGoods(IGoods enclosingGoods);

    long getUrgeTime();

    void setUrgeTime(long urgeTime);

    boolean isNotBanquet();

    boolean isMealStandard();

    void setNotBanquet(boolean notBanquet);

    void setMealStandard(boolean isStandard);

    int getMealStandardRank();

    void setMealStandardRank(int standardRank);

    /**
     * 是否允许改价限制
     */
    GoodsManualDiscountEnum isManualDiscountAble();

    boolean manualTotalDiscountAble();

    void setManualDiscountAble(GoodsManualDiscountEnum isManualDiscountAble);

    /**
     * 获取厨打提示信息
     */
    String getKdsStrikeInfo();

    void setKdsStrikeInfo(String kdsStrikeInfo);

    void setPrintKitchen(boolean printKitchen);

    boolean isPrintKitchen();

    /**
     * The extras map holds Object values, so callers cast each value to the type they stored, and
     * a wrong cast fails only at runtime.
     */
    Map<String, Object> getGoodsExtra();

    void setGoodsExtra(Map<String, Object> goodsExtra);

    boolean isOrderBox();
    void setOrderBox(boolean isOrderBox);

    /**
     * Copy method that, unlike clone, declares no checked exception; GoodsDeepCopyFunction maps
     * stream elements through it.
     */
    IGoods deepCopy();

    GoodsModifyState getGoodsModifyState();

    void setGoodsModifyState(GoodsModifyState goodsModifyState);

    List<String> getRemoveBoxWeightNos();

    void setRemoveBoxWeightNos(List<String> removeBoxWeightNos);
}
