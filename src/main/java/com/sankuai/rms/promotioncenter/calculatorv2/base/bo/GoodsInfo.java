/*
 * Holds one goods line for promotion calculation: its identity, its place in a combo tree through
 * the parentGoods link, prices as long amounts, counts, and apportion bookkeeping. The
 * classification predicates walk parentGoods at most two levels up to tell a combo total from its
 * main dishes and their side dishes. The count helpers scale a combo side dish by its combo
 * total's count, found through GoodsUtilV2. The object exports itself as its own goods property
 * context, exports a key from goodsNo and goodsType, and gives an apportion value and item type;
 * the order, campaign and promotion property exports throw instead.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.property.OrderPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.CampaignPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.PromotionPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.interfaces.IGoodsCalculateItemKeyExport;
import com.sankuai.rms.promotioncenter.calculatorv3.key.exporter.IApportionExporter;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 商品信息
 *
 */
@Data
@SuppressWarnings("all")
public class GoodsInfo implements PropertyContextExportable, IGoodsCalculateItemKeyExport, IApportionExporter, Cloneable {

    private String goodsNo;
    private int goodsType;
    private String unionGroupNo;
    /**
     * Defaults to 1 and takes part in equals and hashCode.
     */
    private int rankInSameUnionGroup = 1;
    private long skuId;
    private long spuId;
    private long cateId;
    /**
     * Null for a standalone goods; a combo total may also point to a parent with its own goodsNo,
     * which still counts as the total in isComboTotal.
     */
    private GoodsInfo parentGoods;
    private List<GoodsAttr> goodsAttrList;
    private boolean combo = false;
    private boolean side = false;
    private boolean packingBox = false;
    private boolean weight = false;
    private boolean priceChangeable = false;
    private long unitPrice;
    /**
     * Boxed and may be null, but getGoodsBasePrice unboxes it whenever useMemberPrice is true, so
     * it must be set before that flag is turned on.
     */
    private Long memberPrice;
    private long actualPrice;
    /**
     * Used for non-weighed goods; weighed goods read weightCount instead, through getActualCount.
     */
    private int count = 1;
    private BigDecimal weightCount = BigDecimal.ONE;
    private long subTotal;
    private long actualTotalPriceWithoutAttr;
    private long actualTotalPriceOfAttr;
    private long originalTotalPriceWithoutAttr;
    private long originalTotalPriceOfAttr;
    /**
     * Both apportion fields start at zero and are compared in equals.
     */
    private long apportionForCouponThreshold = 0;
    private long attrApportionForCouponThreshold = 0;
    private boolean useDiscount = false;
    private boolean useMemberPrice = false;
    private int discountCount;
    private boolean conditionGoods = false;
    private boolean discountGoods = false;
    private long additionPrice = 0;
    private boolean comboContainAttrPrice = false;
    private boolean comboContainSidePrice = false;
    private Date orderTime;
    private Date createdTime;
    private boolean manualDiscountable = true;
    private int status;
    private boolean mandatoryGoods = false;
    private List<GoodsPromotionPlan> historyPromotionPlans;
    private long goodOriginalTotalPrice;
    private long actualTotalPriceWithAttr;
    private String extra;
    private String subOrderId;
    private int spuCount;
    private int dishGoodsType;
    /**
     * Only read by the CRM_POINT apportion branch, where null counts as zero.
     */
    private BigDecimal needCrmPoint;

    /**
     * @return 普通菜品
     */
    public boolean isNormalGoods() {
        return !isCombo() && !isSide();
    }

    /**
     * @return 单点配菜
     */
    public boolean isNormalSideDish() {
        return !isCombo() && isSide();
    }

    /**
     * @return 套餐整体
     */
    public boolean isComboTotal() {
        // goodsNo must be non-null when parentGoods is set, since equals is called on it directly.
        return isCombo() && (parentGoods == null || goodsNo.equals(parentGoods.getGoodsNo()));
    }

    /**
     * @return 套餐中的菜品
     */
    public boolean isComboItemMainDish() {
        // True only for a non-side combo item whose direct parent is the combo total, so a combo
        // total itself or a deeper dish returns false.
        if (!isCombo()) {
            return false;
        }
        if (isComboTotal()) {
            return false;
        }
        if (isSide()) {
            return false;
        }
        if (parentGoods == null) {
            return false;
        }
        return parentGoods.isComboTotal();
    }

    /**
     * @return 套餐整体下的配菜
     */
    public boolean isComboTotalSideDish() {
        // Checks only the direct parent, so a side under a combo item, not under the total,
        // returns false here.
        if (!isCombo()) {
            return false;
        }
        if (!isSide()) {
            return false;
        }
        if (parentGoods == null) {
            return false;
        }
        return parentGoods.isComboTotal();
    }

    /**
     * @return 套餐中菜品的配菜
     */
    public boolean isComboItemSideDish() {
        // Does not test the side flag; any combo goods whose grandparent, and not whose parent, is
        // the combo total matches.
        if (!isCombo()) {
            return false;
        }
        if (isComboTotal()) {
            return false;
        }
        if (parentGoods == null) {
            return false;
        }
        if (parentGoods.isComboTotal()) {
            return false;
        }
        if (parentGoods.getParentGoods() == null) {
            return false;
        }
        return parentGoods.getParentGoods().isComboTotal();
    }

    /**
     * Broader than the three predicates above: any combo side, at any depth, matches, and the
     * count helpers below rely on this.
     */
    public boolean isComboSideDish() {
        return isCombo() && isSide();
    }


    /**
     * 是否配菜但不是餐盒
     *
     * @return 布尔值：是否
     */
    public boolean isSideNotPackingBox() {
        return isSide() && !isPackingBox();
    }

    /**
     * 是否套餐餐盒
     *
     * @return 布尔值：是否
     */
    public boolean isComboPackingBox() {
        return isCombo() && isPackingBox();
    }

    /**
     * @return 基础价格，使用会员价时返回会员价格，否则返回单价
     */
    public long getGoodsBasePrice() {
        // For example, with useMemberPrice true, unitPrice 1000 and memberPrice 800, the result is
        // 800.
        return useMemberPrice ? memberPrice : unitPrice;
    }

    public long getOriginalTotalPrice() {
        return getOriginalTotalPriceWithoutAttr() + getOriginalTotalPriceOfAttr();
    }

    /**
     * Weighed goods return weightCount unchanged, and other goods return count as a BigDecimal.
     */
    public BigDecimal getActualCount() {
        return isWeight() ? weightCount : BigDecimal.valueOf(count);
    }

    /**
     * @return 购买数量(包含套餐数量)，不支持称重商品，只能用作数量比较大小，不要参与金额计算(容易出错)
     */
    public int getTotalCount() {
        // Only combo side dishes are scaled: a side with count 2 in a combo total with count 3
        // gives 6. If no combo total is found, the plain count is returned.
        if (!isComboSideDish()) {
            return count;
        } else {
            GoodsInfo comboTotal = GoodsUtilV2.getComboTotal(this);
            return comboTotal != null ? count * comboTotal.getCount() : count;
        }
    }

    /**
     * @return 总购买数量(包含套餐计算)，支持称重商品
     */
    public BigDecimal getActualTotalCount() {
        // The same scaling as getTotalCount on getActualCount, so a weighed side of 0.5 in a combo
        // total with count 4 gives 2.0.
        if(!isComboSideDish()) {
            return getActualCount();
        } else {
            GoodsInfo comboTotal = GoodsUtilV2.getComboTotal(this);
            return comboTotal == null ? getActualCount() : getActualCount().multiply(BigDecimal.valueOf(comboTotal.getCount()));
        }
    }

    public void setActualCount(BigDecimal actualCount) {
        // A null argument leaves both counts unchanged.
        if (actualCount == null) {
            return;
        }
        if (isWeight()) {
            setWeightCount(actualCount);
        } else {
            // intValue truncates, so 2.7 becomes count 2 for a non-weighed goods.
            setCount(actualCount.intValue());
        }
    }

    @Override
    public GoodsInfo clone() throws CloneNotSupportedException {
        // super.clone copies every field shallowly; the steps below then replace the attribute
        // list and the parent, while references such as historyPromotionPlans and the dates stay
        // shared with the source.
        GoodsInfo goodsInfo = (GoodsInfo) super.clone();
        if (CollectionUtils.isEmpty(goodsAttrList)) {
            // The clone always gets a list of its own, even when the source list is null.
            goodsInfo.setGoodsAttrList(new ArrayList<>());
        } else {
            List<GoodsAttr> newGoodsAttrList = new ArrayList<>(goodsAttrList.size());
            for (GoodsAttr attr : goodsAttrList) {
                newGoodsAttrList.add(attr.clone());
            }
            goodsInfo.setGoodsAttrList(newGoodsAttrList);
        }
        if (parentGoods != null) {
            // Cloning the parent recurses up the whole parentGoods chain, so the clone's ancestors
            // are new objects that no other goods in the tree refers to.
            goodsInfo.setParentGoods(parentGoods.clone());
        }
        return goodsInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GoodsInfo goodsInfo = (GoodsInfo) o;
        // historyPromotionPlans, goodOriginalTotalPrice, actualTotalPriceWithAttr, extra,
        // subOrderId, spuCount, dishGoodsType and needCrmPoint are left out, so two goods that
        // differ only there are equal. parentGoods is compared recursively, and goodsNo must be
        // non-null.
        return goodsType == goodsInfo.goodsType
                && rankInSameUnionGroup == goodsInfo.rankInSameUnionGroup
                && skuId == goodsInfo.skuId
                && spuId == goodsInfo.spuId
                && cateId == goodsInfo.cateId
                && combo == goodsInfo.combo
                && side == goodsInfo.side
                && packingBox == goodsInfo.packingBox
                && weight == goodsInfo.weight
                && priceChangeable == goodsInfo.priceChangeable
                && unitPrice == goodsInfo.unitPrice
                && actualPrice == goodsInfo.actualPrice
                && count == goodsInfo.count
                && subTotal == goodsInfo.subTotal
                && actualTotalPriceWithoutAttr == goodsInfo.actualTotalPriceWithoutAttr
                && actualTotalPriceOfAttr == goodsInfo.actualTotalPriceOfAttr
                && originalTotalPriceWithoutAttr == goodsInfo.originalTotalPriceWithoutAttr
                && originalTotalPriceOfAttr == goodsInfo.originalTotalPriceOfAttr
                && apportionForCouponThreshold == goodsInfo.apportionForCouponThreshold
                && attrApportionForCouponThreshold == goodsInfo.attrApportionForCouponThreshold
                && useDiscount == goodsInfo.useDiscount
                && useMemberPrice == goodsInfo.useMemberPrice
                && discountCount == goodsInfo.discountCount
                && conditionGoods == goodsInfo.conditionGoods
                && discountGoods == goodsInfo.discountGoods
                && additionPrice == goodsInfo.additionPrice
                && comboContainAttrPrice == goodsInfo.comboContainAttrPrice
                && comboContainSidePrice == goodsInfo.comboContainSidePrice
                && manualDiscountable == goodsInfo.manualDiscountable
                && mandatoryGoods == goodsInfo.mandatoryGoods
                && status == goodsInfo.status
                && goodsNo.equals(goodsInfo.goodsNo)
                && Objects.equals(unionGroupNo, goodsInfo.unionGroupNo)
                && Objects.equals(parentGoods, goodsInfo.parentGoods)
                && Objects.equals(goodsAttrList, goodsInfo.goodsAttrList)
                && Objects.equals(memberPrice, goodsInfo.memberPrice)
                && Objects.equals(weightCount, goodsInfo.weightCount)
                && Objects.equals(orderTime, goodsInfo.orderTime)
                && Objects.equals(createdTime, goodsInfo.createdTime);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(
                goodsNo,
                goodsType,
                unionGroupNo,
                rankInSameUnionGroup,
                skuId,
                spuId,
                cateId,
                parentGoods,
                goodsAttrList,
                combo,
                side,
                packingBox,
                weight,
                priceChangeable,
                unitPrice,
                memberPrice,
                actualPrice,
                count,
                weightCount,
                subTotal,
                actualTotalPriceWithoutAttr,
                actualTotalPriceOfAttr,
                originalTotalPriceWithoutAttr,
                originalTotalPriceOfAttr,
                apportionForCouponThreshold,
                attrApportionForCouponThreshold,
                useDiscount,
                useMemberPrice,
                discountCount,
                conditionGoods,
                discountGoods,
                additionPrice,
                comboContainAttrPrice,
                comboContainSidePrice,
                orderTime,
                createdTime,
                manualDiscountable,
                status,
                mandatoryGoods);
    }

    @Override
    public OrderPropertyContext exportOrderPropertyContext() {
        // Goods carry no order-level context; callers must not request one from a goods.
        throw new UnsupportedOperationException();
    }

    @Override
    public CampaignPropertyContext exportCampaignPropertyContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public PromotionPropertyContext exportPromotionPropertyContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public GoodsCalculateItemKey exportGoodsCalculateItemKey() {
        // The key has only goodsNo and goodsType, with a fixed 0L as its third part, so goods that
        // share both get the same key.
        return new GoodsCalculateItemKey(goodsNo, goodsType, 0L);
    }

    @Override
    public BigDecimal exportApportionValue(ApportionContextTypeEnum acte) {
        // A null argument throws NullPointerException, as with any switch on an enum.
        switch (acte) {
            case MONEY:
                // The money share is based on the actual total without attributes, so attribute
                // prices add nothing to this goods' weight.
                return BigDecimal.valueOf(actualTotalPriceWithoutAttr);
            case CRM_POINT:
                return needCrmPoint == null ? BigDecimal.ZERO : needCrmPoint;
            default:
                // Context types other than MONEY and CRM_POINT give this goods a zero share.
                return BigDecimal.ZERO;
        }
    }

    @Override
    public ApportionItemTypeEnum exportApportionItemType() {
        // Each later check overrides the earlier ones, so the order sets the priority: service fee
        // first, then packing box, then side dish (FEEDING), then combo main dish, then combo
        // total, then normal. For example, a combo side that is not a packing box becomes FEEDING,
        // not COMBO_SUB_DISH.
        ApportionItemTypeEnum normalType = ApportionItemTypeEnum.NORMAL_GOODS;
        ApportionItemTypeEnum comboTotalType = isComboTotal() ? ApportionItemTypeEnum.FIX_COMBO : normalType;
        ApportionItemTypeEnum subDishType = isComboItemMainDish() ? ApportionItemTypeEnum.COMBO_SUB_DISH : comboTotalType;
        ApportionItemTypeEnum feedingType = isSideNotPackingBox() ? ApportionItemTypeEnum.FEEDING : subDishType;
        ApportionItemTypeEnum packingBoxType = isPackingBox() ? ApportionItemTypeEnum.PACKING_BOX : feedingType;
        // Matched by goodsType alone, even for combo or packing-box goods.
        return getGoodsType() == GoodsType.SERVICE_FEE.getValue() ? ApportionItemTypeEnum.SERVICE_FEE : packingBoxType;
    }

    @Override
    public GoodsInfo exportGoodsPropertyContext() {
        // Returns this same object, so changes made through the exported context alter this goods.
        return this;
    }
}
