/*
 * Models one order line (a dish, side dish, packing box, combo main dish or combo child) for the
 * order calculator, linked to its root line by parentNo, where a line whose no equals its parentNo
 * is a root. The classification predicates combine isCombo, the GoodsTypeEnum type and that link,
 * and the price handlers use them to set actualPrice and totalPrice, sometimes changing the parent
 * looked up in a map keyed by goods no. The attribute methods compute per-value totals and write
 * them back onto the attribute value entities, and calculateAttrTotalPriceSum later rereads those
 * stored totals. The union-group variant draws weight-based attribute amounts from a pool that all
 * lines of the group share and mutate. transform converts the line into the promotion engine's
 * GoodsInfo.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsBusinessSign;
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff;
import com.sankuai.sjst.rms.ls.order.common.AllowManualDiscountEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsChangePriceEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.order.calculator.common.CalculateGoodsTypeEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.model.DishWeightUnionGroup;
import com.sankuai.sjst.rms.order.calculator.util.CalculateNumberUtils;
import com.sankuai.sjst.rms.order.calculator.util.ServerTimeUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lombok generates setters for every field except isTemp and comboAddPrice, which are marked
 * AccessLevel.NONE and so can only be set through the builder or the constructors. The weight
 * setters and getGroupIdLong are written by hand, and Lombok does not generate a method whose name
 * already exists.
 */
@Setter
@Getter
public class CalculateGoodsEntity {

    /**
     * priceModified value that transform maps to GoodsInfo.priceChangeable; any other value,
     * including the default 0, yields false.
     */
    private static final int PRICE_MODIFIED = 1;

    /**
     * 商品编码
     */
    private String no;

    /**
     * 商品名名称
     */
    private String name;

    /**
     * 是否为临时菜
     */
    @Setter(AccessLevel.NONE)
    private boolean isTemp;

    /**
     * 菜品做法切换的金额
     */
    private long attrPrice;

    /**
     * 下单时间
     */
    private long createdTime;

    /**
     * 是否是套餐Boolean
     */
    private boolean isCombo;

    /**
     * @see GoodsTypeEnum
     */
    private int type;

    /**
     * 父商品
     */
    private String parentNo;

    /**
     * 子单Id
     */
    private String subOrderId;

    /**
     * 商品SKU ID
     */
    private Long skuId;

    /**
     * 套餐中加菜的金额
     */
    @Setter(AccessLevel.NONE)
    private long comboAddPrice;

    /**
     * 商品价格
     */
    private long price;

    /**
     * 商品数量
     */
    private int count;

    /**
     * 总金额
     */
    private long totalPrice;

    /**
     * 重量
     */
    private double weight;

    /**
     * SPU数量
     */
    private int spuCount;

    /**
     * @see GoodsStatusEnum
     */
    private int status;

    /**
     * 是否是称重商品
     */
    private boolean isWeight;

    /**
     * 该商品是否属于套餐且该商品所属的套餐主商品是否包含方式价格
     */
    private boolean isComboContainMethodPrice;

    /**
     * 该商品是否属于套餐且该商品所属的套餐主商品是否包含配菜价格
     */
    private boolean isComboContainSidePrice;

    /**
     * 品类ID
     */
    private long cateId;

    /**
     * 会员价
     */
    private long memberPrice;

    /**
     * 单个商品实际价格
     */
    private long actualPrice;

    /**
     * SPU ID
     */
    private long spuId;

    /**
     * 折扣份数
     */
    private int discountCount;

    /**
     * 联台
     */
    private String unionGroup;

    /**
     * 该商品的下单时间
     */
    private long orderTime;

    /**
     * 是否必选
     */
    private boolean mandatoryDish;

    /**
     * 是否允许人工打折
     */
    private int allowManualDiscount;

    /**
     * 在同一联台组中的排序
     */
    private int rankInSameUnionGroup;

    /**
     * 是否改价
     */
    private int priceModified;

    /**
     * 商品做法属性
     */
    private List<CalculateGoodsAttrEntity> goodsAttrList;

    /**
     * 计算扩展信息
     */
    private CalculateGoodsExtraEntity calculateGoodsExtraEntity = new CalculateGoodsExtraEntity();

    /**
     * 菜品原始总金额
     */
    private long originalTotalPrice;

    /**
     * 做法实际金额
     */
    private long attrActualPrice;

    /**
     * 该商品的上次修改时间
     */
    private long modifyTime;

    /**
     * 分组id
     */
    private int groupId;

    /**
     * 分等组id
     */
    private long groupIdLong;

    /**
     * 分等组name
     */
    private String groupName;

    /**
     * 商品打印配置
     */
    private String printerId;

    /**
     * 是否自带打包盒
     */
    private int pack;

    /**
     * 是否上菜
     */
    private boolean isServing;

    /**
     * 商品规格
     */
    private String specs;

    /**
     * spu名称
     */
    private String spuName;

    /**
     * 商品单位
     */
    private String unit;

    /**
     * 商品单位ID
     */
    private long unitId;

    /**
     * 绩效人员
     */
    private List<OrderStaff> commissionStaffs;

    /**
     * 菜品备注
     */
    private String comment;

    private OrderGoodsBusinessSign businessSign;
    /**
     * 商品操作人名称
     */
    private String orderOperatorName;

    /**
     * 商品操作人类型
     */
    private int orderOperatorType;

    /**
     * 商品操作人
     */
    private long orderOperator;

    /**
     * 菜品批次号
     */
    private String batchNo;

    /**
     * 来源渠道
     */
    private String atomicChannel;

    /**
     * 自定义渠道
     */
    private long channelCateId;

    public long getGroupIdLong() {
        return groupIdLong;
    }

    /**
     * Lombok builds the builder from this constructor, so any argument left unset on the builder
     * is null, 0 or false. In particular, calculateGoodsExtraEntity stays null unless it is
     * supplied, which overrides the field initializer that the no-arg constructor keeps.
     */
    @Builder
    public CalculateGoodsEntity(String no, String name, boolean isTemp, long attrPrice, long createdTime,
            boolean isCombo, int type, String parentNo, String subOrderId, Long skuId, long comboAddPrice,
            long price, int count, long totalPrice, double weight, int spuCount, int status, boolean isWeight,
            boolean isComboContainMethodPrice, boolean isComboContainSidePrice, long cateId, long memberPrice,
            long actualPrice, long spuId, int discountCount, String unionGroup, long orderTime, boolean mandatoryDish,
            int allowManualDiscount, int rankInSameUnionGroup, int priceModified,
            List<CalculateGoodsAttrEntity> goodsAttrList, long originalTotalPrice, long attrActualPrice,
            long modifyTime, int groupId, long groupIdLong, String groupName, String printerId, int pack,
            boolean isServing, String specs, String spuName, String unit, long unitId,
            List<OrderStaff> commissionStaffs, String comment, OrderGoodsBusinessSign businessSign,
            String orderOperatorName, int orderOperatorType, long orderOperator, String batchNo, String atomicChannel,
            long channelCateId, CalculateGoodsExtraEntity calculateGoodsExtraEntity) {
        this.no = no;
        this.name = name;
        this.isTemp = isTemp;
        this.attrPrice = attrPrice;
        this.createdTime = createdTime;
        this.isCombo = isCombo;
        this.type = type;
        this.parentNo = parentNo;
        this.subOrderId = subOrderId;
        this.skuId = skuId;
        this.comboAddPrice = comboAddPrice;
        this.price = price;
        this.count = count;
        this.totalPrice = totalPrice;
        this.weight = weight;
        this.spuCount = spuCount;
        this.status = status;
        this.isWeight = isWeight;
        this.isComboContainMethodPrice = isComboContainMethodPrice;
        this.isComboContainSidePrice = isComboContainSidePrice;
        this.cateId = cateId;
        this.memberPrice = memberPrice;
        this.actualPrice = actualPrice;
        this.spuId = spuId;
        this.discountCount = discountCount;
        this.unionGroup = unionGroup;
        this.orderTime = orderTime;
        this.mandatoryDish = mandatoryDish;
        this.allowManualDiscount = allowManualDiscount;
        this.rankInSameUnionGroup = rankInSameUnionGroup;
        this.priceModified = priceModified;
        this.goodsAttrList = goodsAttrList;
        this.originalTotalPrice = originalTotalPrice;
        this.attrActualPrice = attrActualPrice;
        this.modifyTime = modifyTime;
        this.groupId = groupId;
        this.groupIdLong = groupIdLong;
        this.groupName = groupName;
        this.printerId = printerId;
        this.pack = pack;
        this.isServing = isServing;
        this.specs = specs;
        this.spuName = spuName;
        this.unit = unit;
        this.unitId = unitId;
        this.commissionStaffs = commissionStaffs;
        this.comment = comment;
        this.businessSign = businessSign;
        this.orderOperatorName = orderOperatorName;
        this.orderOperatorType = orderOperatorType;
        this.orderOperator = orderOperator;
        this.batchNo = batchNo;
        this.atomicChannel = atomicChannel;
        this.channelCateId = channelCateId;
        this.calculateGoodsExtraEntity = calculateGoodsExtraEntity;
    }

    /**
     * Leaves every field at its default, but keeps the new CalculateGoodsExtraEntity created by
     * the field initializer, so getCalculateGoodsExtraEntity is non-null here.
     */
    public CalculateGoodsEntity() {

    }

    /**
     * Copy constructor that reads every field through the source's getters. Lists and other
     * objects are assigned by reference, so the copy and the source share the same goodsAttrList,
     * commissionStaffs and businessSign objects.
     */
    public CalculateGoodsEntity(CalculateGoodsEntity calculateGoodsEntity) {
        this.no = calculateGoodsEntity.getNo();
        this.name = calculateGoodsEntity.getName();
        this.isTemp = calculateGoodsEntity.isTemp();
        this.attrPrice = calculateGoodsEntity.getAttrPrice();
        this.createdTime = calculateGoodsEntity.getCreatedTime();
        this.isCombo = calculateGoodsEntity.isCombo();
        this.type = calculateGoodsEntity.getType();
        this.parentNo = calculateGoodsEntity.getParentNo();
        this.subOrderId = calculateGoodsEntity.getSubOrderId();
        this.skuId = calculateGoodsEntity.getSkuId();
        this.comboAddPrice = calculateGoodsEntity.getComboAddPrice();
        this.price = calculateGoodsEntity.getPrice();
        this.count = calculateGoodsEntity.getCount();
        this.totalPrice = calculateGoodsEntity.getTotalPrice();
        this.weight = calculateGoodsEntity.getWeight();
        this.spuCount = calculateGoodsEntity.getSpuCount();
        this.status = calculateGoodsEntity.getStatus();
        this.isWeight = calculateGoodsEntity.isWeight();
        this.isComboContainMethodPrice = calculateGoodsEntity.isComboContainMethodPrice();
        this.isComboContainSidePrice = calculateGoodsEntity.isComboContainSidePrice();
        this.cateId = calculateGoodsEntity.getCateId();
        this.memberPrice = calculateGoodsEntity.getMemberPrice();
        this.actualPrice = calculateGoodsEntity.getActualPrice();
        this.spuId = calculateGoodsEntity.getSpuId();
        this.discountCount = calculateGoodsEntity.getDiscountCount();
        this.unionGroup = calculateGoodsEntity.getUnionGroup();
        this.orderTime = calculateGoodsEntity.getOrderTime();
        this.mandatoryDish = calculateGoodsEntity.isMandatoryDish();
        this.allowManualDiscount = calculateGoodsEntity.getAllowManualDiscount();
        this.rankInSameUnionGroup = calculateGoodsEntity.getRankInSameUnionGroup();
        this.priceModified = calculateGoodsEntity.getPriceModified();
        // Shared list: the attribute total methods write totals onto these value entities, so
        // running them on the copy also changes what the source sees.
        this.goodsAttrList = calculateGoodsEntity.getGoodsAttrList();
        this.originalTotalPrice = calculateGoodsEntity.getOriginalTotalPrice();
        this.attrActualPrice = calculateGoodsEntity.getAttrActualPrice();
        // The extra entity is the only member rebuilt here, through its own copy constructor,
        // rather than assigned by reference.
        this.calculateGoodsExtraEntity = new CalculateGoodsExtraEntity(calculateGoodsEntity.getCalculateGoodsExtraEntity());
        this.modifyTime = calculateGoodsEntity.getModifyTime();
        this.groupId = calculateGoodsEntity.getGroupId();
        this.groupIdLong = calculateGoodsEntity.getGroupIdLong();
        this.groupName = calculateGoodsEntity.getGroupName();
        this.printerId = calculateGoodsEntity.getPrinterId();
        this.pack = calculateGoodsEntity.getPack();
        this.isServing = calculateGoodsEntity.isServing();
        this.specs = calculateGoodsEntity.getSpecs();
        this.spuName = calculateGoodsEntity.getSpuName();
        this.unit = calculateGoodsEntity.getUnit();
        this.unitId = calculateGoodsEntity.getUnitId();
        this.commissionStaffs = calculateGoodsEntity.getCommissionStaffs();
        this.comment = calculateGoodsEntity.getComment();
        this.businessSign = calculateGoodsEntity.getBusinessSign();
        this.orderOperatorName = calculateGoodsEntity.getOrderOperatorName();
        this.orderOperatorType = calculateGoodsEntity.getOrderOperatorType();
        this.orderOperator = calculateGoodsEntity.getOrderOperator();
        this.batchNo = calculateGoodsEntity.getBatchNo();
        this.atomicChannel = calculateGoodsEntity.getAtomicChannel();
        this.channelCateId = calculateGoodsEntity.getChannelCateId();
    }

    public void setGroupIdLong(long groupIdLong) {
        this.groupIdLong = groupIdLong;
    }

    /**
     * weight 与 isWeight 的 setter 同名，需手写
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setWeight(boolean isWeight) {
        this.isWeight = isWeight;
    }

    public boolean isWeight() {
        return isWeight;
    }

    /**
     * 判断是否是普通商品
     * @return
     */
    public boolean isNormalGoods() {
        // Needs a non-combo line of NORMAL type that is its own root. For example, a line with no
        // "A1" and parentNo "A1" qualifies, while a line with parentNo "A0" does not.
        return !isCombo() && GoodsTypeEnum.NORMAL.getType()
                .intValue() == getType() && getNo().equals(getParentNo());
    }

    /**
     * 判断是否是根商品
     * @return
     */
    public boolean isRootGoods() {
        // Root lines carry their own no as parentNo. Every other line points at the no of the line
        // it hangs on.
        return getNo().equals(getParentNo());
    }

    /**
     * 判断是否是普通配菜商品
     * @return
     */
    public boolean isNormalFeedingGoods() {
        // Like isFeedingOnGoods, but also requires the line to sit outside a combo.
        return !isCombo() && GoodsTypeEnum.FEEDING.getType()
                .intValue() == getType() && !getNo().equals(getParentNo());
    }

    /**
     * 判断是否是配菜商品
     * @return
     */
    public boolean isFeedingOnGoods() {
        return GoodsTypeEnum.FEEDING.getType().intValue() == getType() &&
                !getNo().equals(getParentNo());
    }

    /**
     * 判断是否是挂在商品上的打包盒
     * @return
     */
    public boolean isBoxOnGoods() {
        return GoodsTypeEnum.BOX.getType().intValue() == getType() &&
                !getNo().equals(getParentNo());
    }

    /**
     * 判断是否是普通打包盒
     * @return
     */
    public boolean isNormalBox() {
        return GoodsTypeEnum.BOX.getType().intValue() == getType() &&
                getNo().equals(getParentNo());
    }

    /**
     * 判断是否是普通商品上的打包盒
     * @return
     */
    public boolean isBoxOnNormalGoods() {
        // A box hanging on a parent, where the box line itself is not flagged as combo.
        return isBoxOnGoods() && !isCombo();
    }

    /**
     * 判断是否是套餐主商品上的打包盒
     * @param doPrGoodsDOMap
     * @return
     */
    public boolean isBoxOnComboMainGoods(Map<String, CalculateGoodsEntity> doPrGoodsDOMap) {
        // Checks the type and non-root condition first, so the map lookup only happens for boxes
        // that hang on another line.
        if (!isBoxOnGoods()) {
            return false;
        }
        // The map is keyed by goods no. A parent missing from it gives false rather than an error.
        CalculateGoodsEntity parent = doPrGoodsDOMap.get(getParentNo());
        return parent != null && parent.isComboMainGoods();
    }

    /**
     * 判断是否是套餐主商品
     * @return
     */
    public boolean isComboMainGoods() {
        return isCombo() && getNo().equals(getParentNo());
    }

    /**
     * 判断是否是套餐子商品
     * @return
     */
    public boolean isComboChildNormalGoods() {
        return isCombo() && !getNo().equals(getParentNo()) &&
                GoodsTypeEnum.NORMAL.getType().intValue() == getType();
    }

    /**
     * 判断是否是套餐内的配菜
     * @return
     */
    public boolean isComboChildFeedingGoods() {
        return isCombo() && !getNo().equals(getParentNo()) &&
                GoodsTypeEnum.FEEDING.getType().intValue() == getType();
    }

    /**
     * 判断是否是套餐子商品上的打包盒
     * @param doPrGoodsDOMap
     * @return
     */
    public boolean isBoxOnComboChildrenNormalGoods(Map<String, CalculateGoodsEntity> doPrGoodsDOMap) {
        if (!isBoxOnGoods()) {
            return false;
        }
        // Same lookup as isBoxOnComboMainGoods, but the parent must be a NORMAL-type child inside
        // a combo.
        CalculateGoodsEntity parent = doPrGoodsDOMap.get(getParentNo());
        return parent != null && parent.isComboChildNormalGoods();
    }

    /**
     * 判断是否是套餐内的打包盒
     * @return
     */
    public boolean isComboBox() {
        return isCombo() && !getNo().equals(getParentNo()) &&
                GoodsTypeEnum.BOX.getType().intValue() == getType();
    }

    /**
     * 将订单商品转换为促销的商品
     * @param instantPriceMap 子商品即时价格
     * @param orderTime 默认下单时间，为空时取当前服务器时间
     * @return 传递给促销引擎的goodsInfo
     */
    public GoodsInfo transform(Map<String, Long> instantPriceMap, Date orderTime) {
        // Builds a fresh GoodsInfo per call. useDiscount always starts false here.
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.setComboContainAttrPrice(isComboContainMethodPrice());
        goodsInfo.setComboContainSidePrice(isComboContainSidePrice());

        //菜品信息转换
        goodsInfo.setGoodsNo(getNo());
        goodsInfo.setActualPrice(getActualPrice());
        goodsInfo.setCateId(getCateId());
        goodsInfo.setCombo(isCombo());
        goodsInfo.setUseDiscount(false);
        goodsInfo.setWeight(isWeight());
        goodsInfo.setCount(getCount());
        // weightCount is set only for weighed goods, so the engine receives a weight only when
        // isWeight is true.
        if (goodsInfo.isWeight()) {
            goodsInfo.setWeightCount(BigDecimal.valueOf(getWeight()));
        }

        // For a combo main line, instantPriceMap.get(no) is added to the unit price, so the map
        // must contain this line's no, or unboxing the null throws. For example, price 3000 with
        // an entry of 500 gives a unit price of 3500. Other lines pass price unchanged.
        goodsInfo.setUnitPrice(isComboMainGoods() ? getPrice() + instantPriceMap.get(getNo()) : getPrice());
        // The instant price is added to the member price only for a combo main line whose
        // memberPrice is at least 0 and whose actualPrice is above 0. Otherwise memberPrice is
        // passed as is.
        goodsInfo.setMemberPrice(isComboMainGoods() && getMemberPrice() >= 0 && getActualPrice() > 0
                ? getMemberPrice() + instantPriceMap.get(getNo()) : getMemberPrice());


        goodsInfo.setSpuId(getSpuId());
        goodsInfo.setSkuId(getSkuId());
        // Attribute values are flattened and filtered by transformToGoodsAttr, so the engine never
        // sees values whose change type is NONE.
        goodsInfo.setGoodsAttrList(transformToGoodsAttr(getGoodsAttrList()));

        goodsInfo.setDiscountCount(getDiscountCount());
        goodsInfo.setSubTotal(getTotalPrice());
        // The engine marks the line price-changeable only when priceModified equals
        // PRICE_MODIFIED.
        goodsInfo.setPriceChangeable(PRICE_MODIFIED == getPriceModified());
        // Side is true for any FEEDING line, root or not, and for a BOX line that hangs on a
        // parent. packingBox below is true for every BOX line, root boxes included.
        goodsInfo.setSide(GoodsTypeEnum.FEEDING.getType() == getType() || isBoxOnGoods());
        goodsInfo.setPackingBox(GoodsTypeEnum.BOX.getType() == getType());
        goodsInfo.setAdditionPrice(getComboAddPrice());

        // One fallback time serves both dates below, so a missing order time argument is resolved
        // to the server's current time only once.
        if (null == orderTime) {
            orderTime = new Date(ServerTimeUtil.getCurrentTime());
        }
        // A stored order time of 0 means unset and falls back to the argument or the server time.
        // The created time below uses the same fallback, not the order time.
        goodsInfo.setOrderTime(getOrderTime() == 0 ? orderTime : new Date(getOrderTime()));
        goodsInfo.setCreatedTime(getCreatedTime() != 0 ? new Date(getCreatedTime()) : orderTime);
        goodsInfo.setRankInSameUnionGroup(getRankInSameUnionGroup());
        goodsInfo.setUnionGroupNo(getUnionGroup());
        goodsInfo.setManualDiscountable(AllowManualDiscountEnum.isAllowManualDiscount(getAllowManualDiscount()));
        goodsInfo.setMandatoryGoods(isMandatoryDish());
        goodsInfo.setStatus(getStatus());
        // The engine type is VIRTUAL when CalculateGoodsTypeEnum classifies this line's type as
        // virtual, and NORMAL_GOODS otherwise.
        goodsInfo.setGoodsType(
                (CalculateGoodsTypeEnum.isVirtualGoods(this.getType()) ?
                        GoodsType.VIRTUAL : GoodsType.NORMAL_GOODS).getValue());
        return goodsInfo;
    }

    /**
     * 做法实体转换
     * @param goodsAttrList
     * @return
     */
    private static List<GoodsAttr> transformToGoodsAttr(List<CalculateGoodsAttrEntity> goodsAttrList) {
        // Returns an empty, never null, list when there are no attributes. Each attribute's values
        // are flattened into one list in iteration order.
        List<GoodsAttr> goodsAttrs = new ArrayList<>();
        if (CollectionUtils.isEmpty(goodsAttrList)) {
            return goodsAttrs;
        }
        for (CalculateGoodsAttrEntity attr : goodsAttrList) {
            if (CollectionUtils.isEmpty(attr.getValues())) {
                continue;
            }
            for (CalculateGoodsAttrValueEntity attrValue : attr.getValues()) {
                // Values that do not change the price are left out of the engine input entirely.
                if (GoodsChangePriceEnum.NONE.getType().intValue() == attrValue.getChangeType()) {
                    continue;
                }
                GoodsAttr goodsAttr = new GoodsAttr();
                goodsAttr.setId(attrValue.getId());
                goodsAttr.setPrice(attrValue.getPrice());
                goodsAttr.setActualPrice(attrValue.getActual());
                goodsAttr.setChangeType(attrValue.getChangeType());
                goodsAttrs.add(goodsAttr);
            }
        }
        return goodsAttrs;
    }

    /**
     * 计算订单内商品数量
     * @return 商品归属根菜品的数量
     */
    public BigDecimal calculateOrderGoodsCount() {
        // Returns the quantity that counts toward the order. For combo children and boxes inside a
        // combo, this is count multiplied by spuCount: for example, count 2 with spuCount 3 gives
        // 6. For other weighed goods it is the weight, such as 1.5, and for everything else it is
        // the plain count.
        BigDecimal count = BigDecimal.ZERO;
        if (isComboChildFeedingGoods() || isBoxOnComboMainGoodsOrChildGoods() || isComboChildNormalGoods()) {
            // The product is taken in int arithmetic before conversion to BigDecimal.
            count = BigDecimal.valueOf(getCount() * getSpuCount());
        } else if (isWeight()) {
            count = BigDecimal.valueOf(getWeight());
        } else {
            count = BigDecimal.valueOf(getCount());
        }
        return count;
    }


    /**
     * 计算每份的订单内商品数量
     * @return 商品归属根菜品的数量
     */
    public int calculateOrderGoodsPerCount() {
        // Combo children and boxes inside a combo return their count. Other weighed goods return
        // count divided by spuCount with integer division, so 5 and 2 give 2. All remaining lines
        // return 0.
        int count = 0;
        if (isComboChildFeedingGoods() || isBoxOnComboMainGoodsOrChildGoods() || isComboChildNormalGoods()) {
            count = getCount();
        } else if (isWeight()) {
            count = getCount() / this.getSpuCount();
        }
        return count;
    }

    /**
     * 判断是否是套餐内的打包盒
     * @return
     */
    public boolean isBoxOnComboMainGoodsOrChildGoods() {
        // Unlike isComboBox, this also accepts a combo box that is its own root, because it does
        // not compare no with parentNo.
        return isCombo() && GoodsTypeEnum.BOX.getType().intValue() == getType();
    }

    /**
     * 计算配菜数量
     * @return n x m 数量等于子商品数量x商品数量
     */
    public int calculateFeedingCount() {
        // A feeding line inside a combo is multiplied by spuCount, for example count 2 and
        // spuCount 3 give 6. Any other line returns count unchanged.
        return isComboChildFeedingGoods() ? getCount() * getSpuCount() : getCount();
    }

    /**
     * 配菜或打包盒
     */
    public boolean isFeedingOrBoxGoods() {
        return isFeedingOnGoods() || isBoxOnGoods();
    }

    /**
     * 配菜或打包盒，作为子商品存在的
     */
    public boolean isFeedOrBoxAsSub() {
        // Same test as isFeedingOrBoxGoods, but the comparisons go through ObjectsUtil.safeEquals
        // instead of calling equals on getNo().
        return !ObjectsUtil.safeEquals(this.getNo(), this.getParentNo()) && (
                ObjectsUtil.safeEquals(GoodsTypeEnum.FEEDING.getType(), this.getType())
                        || ObjectsUtil.safeEquals(GoodsTypeEnum.BOX.getType(), this.getType()));
    }

    /**
     * 是否是退菜
     * @return true/false  退菜/正常
     */
    public boolean isRetreatDish() {
        // Both the item-level and the order-level cancel statuses count as a returned dish.
        return GoodsStatusEnum.CANCEL.getType().equals(getStatus()) ||
                GoodsStatusEnum.ORDERCANCEL.getType().equals(getStatus());
    }

    /**
     * 计算做法选择使用的总金额
     *
     * @return 总金额 分
     */
    public long calculateAttrTotalPrice() {
        // Computes a total for each priced attribute value and stores it on the value entity, so
        // calculateAttrTotalPriceSum can reread it. Returns the sum of the actual totals in fen.
        if (CollectionUtils.isEmpty(getGoodsAttrList())) {
            return 0;
        }
        long totalPrice = 0;
        for (CalculateGoodsAttrEntity attr : getGoodsAttrList()) {
            if (CollectionUtils.isEmpty(attr.getValues())) {
                continue;
            }
            long originalTotalPrice = 0;
            long totalPriceTemp = 0;
            for (CalculateGoodsAttrValueEntity attrValue : attr.getValues()) {
                // A NONE value contributes 0, and its actual price is also reset to 0 on the
                // entity itself.
                if (GoodsChangePriceEnum.NONE.getType().intValue() == attrValue.getChangeType()) {
                    originalTotalPrice = 0;
                    totalPriceTemp = 0;
                    attrValue.setActual(0);
                }
                if (GoodsChangePriceEnum.FIX_INCREASE.getType().intValue() == attrValue.getChangeType()) {
                    // Fixed increases scale by count. For example, price 200, actual 150 and count
                    // 3 give an original total of 600 and an actual total of 450.
                    originalTotalPrice = attrValue.getPrice() * getCount();
                    totalPriceTemp = attrValue.getActual() * getCount();
                }
                if (GoodsChangePriceEnum.PERCENT_INCREASE.getType().intValue() == attrValue.getChangeType()) {
                    // Percent increases scale by weight rather than count, using the weight as a
                    // BigDecimal and CalculateNumberUtils for the long result.
                    originalTotalPrice = CalculateNumberUtils.multiplyWithLongResult(BigDecimal.valueOf(getWeight()), attrValue.getPrice());
                    totalPriceTemp = CalculateNumberUtils.multiplyWithLongResult(BigDecimal.valueOf(getWeight()), attrValue.getActual());
                }
                attrValue.setOriginalTotalPrice(originalTotalPrice);
                attrValue.setTotalPrice(totalPriceTemp);
                totalPrice += totalPriceTemp;
            }
        }
        return totalPrice;
    }

    /**
     * 设置套餐内打包盒的实际价格
     */
    public void handleBoxInCombo() {
        // Only a box inside a combo that hangs on another line is priced here. Every other line
        // returns without changes.
        if (!isComboBox()) {
            return;
        }
        /*
         * 1. 计算不涉及折扣
         * 2. 打包盒不忽略套餐金额
         */
        setActualPrice(getPrice());
        // Adds to the existing total instead of replacing it. For example, price 100, count 2 and
        // a prior total of 500 give an actual price of 100 and a total of 700.
        setTotalPrice(getTotalPrice()+ getActualPrice()* getCount());
    }

    /**
     * 计算套餐内子商品加菜价格
     * 计算逻辑：
     * 如果加价大于0，则该商品参与金额计算
     * @param context 上下文，包含所有商品
     */
    public void handleComboChildAdditionPrice(Map<String, CalculateGoodsEntity> context) {
        // A child with no positive add-on price leaves both itself and its combo main untouched.
        if (getComboAddPrice() <= 0) {
            return;
        }

        /*
         * 1. 计算不涉及折扣
         * 2. 套餐主商品的金额计算不忽略子商品金额
         */
        setActualPrice(getComboAddPrice());
        // The child's add-on total is computed against its parent. For example, an add-on of 300
        // with count 2 adds 600 to the child's total.
        setTotalPrice(getTotalPrice()+ getComboAddTotalPrice(context.get(getParentNo())));

        // The parent must be present in the context under parentNo, because its fields are updated
        // directly.
        CalculateGoodsEntity main = context.get(getParentNo());
        // The combo main absorbs the child's add-on total into its unit actual price. Its total
        // grows by that amount times the main's count: with main count 1, the example's 600 is
        // added to both.
        main.setActualPrice(main.getActualPrice() + getComboAddTotalPrice(context.get(getParentNo())));
        main.setTotalPrice(main.getTotalPrice() + getComboAddTotalPrice(context.get(getParentNo())) * main.getCount());

    }

    /**
     * 获取定价加菜加价总金额
     * @param goodsDO 父商品
     * @return comboAddPriceTotal
     */
    public long getComboAddTotalPrice(CalculateGoodsEntity goodsDO) {
        // Returns 0 when the line has no add-on price, or when the child is cancelled but its
        // parent is not. In that case goodsDO must be non-null, because its status is read.
        if (getComboAddPrice() <= 0) {
            return 0;
        }
        if (getStatus() == GoodsStatusEnum.CANCEL.getType() && goodsDO.getStatus() != GoodsStatusEnum.CANCEL.getType()) {
            return 0;
        }
        if (isWeight()) {
            // The weight goes through String.valueOf before becoming a BigDecimal, which keeps its
            // decimal form instead of the exact binary expansion of the double. The product with
            // comboAddPrice is then multiplied by count.
            return CalculateNumberUtils.multiplyWithLongResult(new BigDecimal(String.valueOf(getWeight())),
                    getComboAddPrice()) * getCount();
        }

        // For example, an add-on of 300 with count 2 returns 600.
        return getComboAddPrice() * getCount();
    }

    /**
     * Prices a line from its parent in the context. If the parent is not found, the line is left
     * unchanged.
     */
    public void handleFeedingInCombo(Map<String, CalculateGoodsEntity> context) {
        CalculateGoodsEntity parent = context.get(getParentNo());
        if (parent == null) {
            return;
        }
        /*
         * 1. 计算不涉及折扣
         */
        setComboContainSidePrice(parent.isComboContainSidePrice());
        // When the combo includes side-dish prices, the line is zeroed so it is not charged twice.
        if (parent.isComboContainSidePrice()) {
            setActualPrice(0);
            setTotalPrice(0);
            return;
        }
        setActualPrice(getPrice());
        // Replaces the total instead of adding to it. For example, price 50 and count 4 give 200.
        setTotalPrice(getActualPrice()* getCount());
    }

    /**
     *  按比例计算按重量加价做法的可用金额
     * @param ratio
     * @return
     */
    public Map<Long, Long> calculateAttrLeftAmount(BigDecimal ratio) {
        // Computes ratio times price for each percent-increase value, keyed by value id. If an id
        // appears twice, the later value overwrites the earlier one. The result has the same
        // id-to-amount shape as the per-union-group pool that calculateUnionWeightAttrTotalPrice
        // reads.
        Map<Long, Long> attrLeftAmountMap = new HashMap<>();
        if (CollectionUtils.isEmpty(getGoodsAttrList())) {
            return attrLeftAmountMap;
        }
        for (CalculateGoodsAttrEntity attr : getGoodsAttrList()) {
            if (CollectionUtils.isEmpty(attr.getValues())) {
                continue;
            }
            for (CalculateGoodsAttrValueEntity attrValue : attr.getValues()) {
                if (GoodsChangePriceEnum.PERCENT_INCREASE.getType().intValue() == attrValue.getChangeType()) {
                    attrLeftAmountMap.put(attrValue.getId(), CalculateNumberUtils.multiplyWithLongResult(ratio, attrValue.getPrice()));
                }
            }
        }
        return attrLeftAmountMap;
    }

    /**
     * 计算同一联台组内称重商品做法使用的总金额
     * @return 计算结果
     */
    public long calculateUnionWeightAttrTotalPrice(DishWeightUnionGroup dishUnionGroup) {
        if (CollectionUtils.isEmpty(getGoodsAttrList())) {
            return 0;
        }
        // The pool for this line's union group is shared and updated in place. Lines of one group
        // therefore draw down the same amounts, and the results depend on the order in which they
        // are processed. The pool must exist and hold every percent-increase value id, or the
        // lookup below fails on unboxing.
        Map<Long, Long> weightIncAttrLeftAmountMap = dishUnionGroup.getWeightIncAttrLeftAmountMap().get(
                this.getUnionGroup());
        long totalPrice = 0;
        for (CalculateGoodsAttrEntity attr : getGoodsAttrList()) {
            if (CollectionUtils.isEmpty(attr.getValues())) {
                continue;
            }
            long originalTotalPrice = 0;
            long totalPriceTemp = 0;
            for (CalculateGoodsAttrValueEntity attrValue : attr.getValues()) {
                if (GoodsChangePriceEnum.NONE.getType().intValue() == attrValue.getChangeType()) {
                    originalTotalPrice = 0;
                    totalPriceTemp = 0;
                    attrValue.setActual(0);
                }
                if (GoodsChangePriceEnum.FIX_INCREASE.getType().intValue() == attrValue.getChangeType()) {
                    originalTotalPrice = attrValue.getPrice() * getCount();
                    totalPriceTemp = attrValue.getActual() * getCount();
                }
                if (GoodsChangePriceEnum.PERCENT_INCREASE.getType().intValue() == attrValue.getChangeType()) {
                    // Amount still available for this attribute value across the union group.
                    long leftAmount = weightIncAttrLeftAmountMap.get(attrValue.getId());
                    long leftAmountNext;
                    // 如果是同一联台组中最后一个称重菜品，则不再计算，直接把剩余金额使用完
                    if (isLastWeighDishInSameUG(dishUnionGroup)) {
                        // The line with the highest rank in its group takes whatever is left, and
                        // the pool for that value drops to 0.
                        leftAmountNext = Math.max(0, leftAmount - leftAmount);
                        totalPriceTemp = leftAmount;
                    } else {
                        // Other lines take weight times price, capped by the pool. For example,
                        // with a pool of 1000 a charge of 600 leaves 400, and a second charge of
                        // 600 is cut to 400 and leaves 0.
                        totalPriceTemp = CalculateNumberUtils.multiplyWithLongResult(BigDecimal.valueOf(getWeight()),
                                attrValue.getPrice());
                        // 剩余金额不足，用剩余金额计算
                        if (totalPriceTemp > leftAmount) {
                            totalPriceTemp = leftAmount;
                            leftAmountNext = 0;
                        }
                        // 剩余金额充足，重新存储剩余金额
                        else {
                            leftAmountNext = leftAmount - totalPriceTemp;
                        }
                    }
                    // Written back so the next line of the same group sees the reduced amount.
                    weightIncAttrLeftAmountMap.put(attrValue.getId(), leftAmountNext); // 将剩余金额更新
                    // For pooled values, the original total equals the amount actually taken, not
                    // the uncapped weight times price.
                    originalTotalPrice = totalPriceTemp;
                }
                attrValue.setOriginalTotalPrice(originalTotalPrice);
                attrValue.setTotalPrice(totalPriceTemp);
                totalPrice += totalPriceTemp;
            }
        }
        return totalPrice;
    }

    /**
     * 称重商品是否是同一联台组中最后一份称重商品
     *
     * @param dishUnionGroup
     * @return
     */
    public boolean isLastWeighDishInSameUG(DishWeightUnionGroup dishUnionGroup) {
        // A line is last only when its rank equals the group's maximum rank. A missing map or a
        // missing group entry yields false, and that line is then charged by weight.
        Map<String, Integer> maxRankInSameUnionGroupMap = dishUnionGroup.getMaxRankInSameUG();
        if (CollectionUtils.isEmpty(maxRankInSameUnionGroupMap)) {
            return false;
        }
        if (maxRankInSameUnionGroupMap.get(this.getUnionGroup()) == null) {
            return false;
        }
        return this.getRankInSameUnionGroup() == maxRankInSameUnionGroupMap.get(this.getUnionGroup());
    }

    /**
     * 计算做法选择使用的总金额（无需重量）
     *
     * @return 总金额 分
     */
    public long calculateAttrTotalPriceSum() {
        // Adds up the totalPrice already stored on the fixed and percent-increase values without
        // recomputing anything. It therefore reflects the last run of calculateAttrTotalPrice or
        // calculateUnionWeightAttrTotalPrice, and gives 0 for values never priced.
        if (CollectionUtils.isEmpty(getGoodsAttrList())) {
            return 0;
        }
        long totalPrice = 0;
        for (CalculateGoodsAttrEntity attr : getGoodsAttrList()) {
            if (CollectionUtils.isEmpty(attr.getValues())) {
                continue;
            }
            for (CalculateGoodsAttrValueEntity attrValue : attr.getValues()) {
                // NONE values are skipped, even though the computing methods store a total of 0 on
                // them.
                if (GoodsChangePriceEnum.NONE.getType().intValue() == attrValue.getChangeType()) {
                    continue;
                }
                if (GoodsChangePriceEnum.FIX_INCREASE.getType().intValue() == attrValue.getChangeType()) {
                    totalPrice += attrValue.getTotalPrice();
                }
                if (GoodsChangePriceEnum.PERCENT_INCREASE.getType().intValue() == attrValue.getChangeType()) {
                    totalPrice += attrValue.getTotalPrice();
                }
            }
        }
        return totalPrice;
    }

}
