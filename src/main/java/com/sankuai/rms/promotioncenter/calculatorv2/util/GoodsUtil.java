/*
 * Static helpers that price, filter, group and mark order goods for the promotion calculator, and
 * that write discount results back onto those goods. Price methods choose the unit price
 * (unitPrice, goodsBasePrice or actualPrice) and multiply by decimal weight for weighed goods or
 * by integer count for others; attribute prices are added in the same way. Filter and grouping
 * methods key goods by goodsNo, skuId, spuId or root combo number, and most of them return an
 * empty collection on empty input. Mutating methods such as the mark, update and init families
 * change GoodsInfo and GoodsAttr objects in place, so callers see the new prices, flags and counts
 * on their own objects. Many one-line members pass straight through to GoodsUtilV2.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.FilterResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AttrDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stateless holder of static methods; it has no fields, and every mutation happens on the goods
 * objects passed in.
 */
public class GoodsUtil {



    /**
     * 判断订单商品是否可进行手动优惠
     *
     * @param goodsList
     * @return
     */
    public static boolean isGoodsManualDiscountable(List<GoodsInfo> goodsList) {
        // Returns true as soon as one goods passes all three exclusions below; a null or empty
        // list, or a list where every goods is excluded, yields false.
        if (CollectionUtils.isEmpty(goodsList)) {
            return false;
        }
        for (GoodsInfo goodsInfo : goodsList) {
            // 套餐明细主菜不允许手动优惠
            if (goodsInfo.isComboItemMainDish()) {
                continue;
            }
            // 套餐配菜，且套餐有单价，不允许手动优惠
            if (isComboSideAndComboContainsSidePrice(goodsInfo)) {
                continue;
            }
            // 不允许手动优惠的商品
            if (!goodsInfo.isManualDiscountable()) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * 是否为套餐配菜且套餐包含定价
     * 注意:
     * 1.是否包含定价取根商品判断
     * 2.配菜不包含餐盒
     *
     * @param goodsInfo
     * @return
     */
    private static boolean isComboSideAndComboContainsSidePrice(GoodsInfo goodsInfo) {
        // Only combo members can qualify. The side-price flag comes from the root goods found by
        // getRootGoods, not from the item itself, and a missing root means the item is not
        // excluded.
        if (!goodsInfo.isCombo()) {
            return false;
        }
        GoodsInfo root = getRootGoods(goodsInfo);
        if (root == null) {
            return false;
        }
        boolean isComboContainSidePrice = root.isComboContainSidePrice();
        // Packing boxes inside a combo never count as priced side dishes here, so a box stays
        // manual-discountable even when its root includes side price.
        return goodsInfo.isComboSideDish() && !goodsInfo.isPackingBox() && isComboContainSidePrice;
    }

    /**
     * 获取主SKU的goodsNo
     *
     * @param goods
     * @return
     */
    public static String getMainGoodsNo(GoodsInfo goods) {
        // This method and the other one-line members of this class return whatever GoodsUtilV2
        // returns for the same arguments; the behaviour lives in GoodsUtilV2.
        return GoodsUtilV2.getMainGoodsNo(goods);
    }

    /**
     * 获取主SKU的id
     *
     * @param goods
     * @return
     */
    public static long getMainSkuId(GoodsInfo goods) {
        return GoodsUtilV2.getMainSkuId(goods);
    }

    /**
     * 获取套餐总单的 Id
     *
     * @param goods
     * @return
     */
    public static Long getComboTotalId(GoodsInfo goods) {
        return GoodsUtilV2.getComboTotalId(goods);
    }

    public static Long getComboTotalCateId(GoodsInfo goods) {
        return GoodsUtilV2.getComboTotalCateId(goods);
    }

    public static String getRootGoodsNo(GoodsInfo comboGoodsInfo) {
        return GoodsUtilV2.getRootGoodsNo(comboGoodsInfo);
    }

    /**
     * 获取最底层的 GoodsInfo
     */
    public static GoodsInfo getRootGoods(GoodsInfo comboGoodsInfo) {
        return GoodsUtilV2.getRootGoods(comboGoodsInfo);
    }

    /**
     * @param goodsInfos                      订单全量商品，包括非主商品（包括套餐配菜、包装盒等）
     * @param deductPackingPriceGoodsDetails  服务费扣减的商品列表
     * @param sideMealPackingPriceSupportType 是否支持配菜服务费
     * @param packingBoxPriceSupportType      是否支持包装盒服务费
     * @return
     */
    public static List<GoodsDetailBean> getGoodsSide(List<GoodsInfo> goodsInfos, List<GoodsDetailBean> deductPackingPriceGoodsDetails,
                                                     int sideMealPackingPriceSupportType, int packingBoxPriceSupportType) {
        // The deduct list is turned into a set of goods numbers once, so each side or packing box
        // is tested against it by its root goods number rather than by its own number.
        Set<String> deductPackingPriceGoodsNoList = getGoodsNoSetFormGoodsBean(deductPackingPriceGoodsDetails);
        List<GoodsInfo> result = new ArrayList<>();
        for (GoodsInfo goodsInfo : goodsInfos) {
            // 参数不支持配菜情况
            if (goodsInfo.isSide() && !goodsInfo.isPackingBox() && !CouponUtils.supportSide(sideMealPackingPriceSupportType)) {
                continue;
            }
            // 参数不支持包装盒情况
            if (goodsInfo.isSide() && goodsInfo.isPackingBox() && !CouponUtils.supportPackingBox(packingBoxPriceSupportType)) {
                continue;
            }
            // 普通商品排除
            if (goodsInfo.isSide() || goodsInfo.isPackingBox()) {
                // 根据关联的主商品筛选相关副菜和包装盒
                if (!deductPackingPriceGoodsNoList.contains(getRootGoodsNo(goodsInfo))) {
                    continue;
                }
                result.add(goodsInfo);
            }
        }
        // The surviving sides and boxes are converted to detail beans in their original order.
        return transferToGoodsDetailBeanList(result);
    }

    public static long getMainCateId(GoodsInfo goods) {
        return GoodsUtilV2.getMainCateId(goods);
    }

    public static List<String> getGoodsNo(List<GoodsDetailBean> goodsList) {
        return GoodsUtilV2.getGoodsNo(goodsList);
    }

    public static List<String> getGoodsNoListFromGoodsInfoList(List<GoodsInfo> goodsList) {
        return GoodsUtilV2.getGoodsNoListFromGoodsInfoList(goodsList);
    }


    public static List<GoodsDetailBean> transferToGoodsDetailBeanList(List<GoodsInfo> mainGoodsList) {
        return GoodsUtilV2.transferToGoodsDetailBeanList(mainGoodsList);
    }


    public static List<GoodsDetailBean> transferToGoodsDetailBeanList(List<GoodsInfo> mainGoodsList, Property<BigDecimal> property) {
        // A null property falls back to GoodsQuantityProperty.INSTANCE. Only the serialize name
        // GoodsTotalQuantityProperty selects the side-including conversion; every other name,
        // including the fallback, takes the plain conversion.
        Property usedProperty = property == null? GoodsQuantityProperty.INSTANCE: property;
        switch(usedProperty.getSerializeName()){
            case "GoodsTotalQuantityProperty":
                return transferToGoodsDetailBeanListContainSide(mainGoodsList);
            default:
                return transferToGoodsDetailBeanList(mainGoodsList);
        }
    }

    public static List<GoodsDetailBean>  transferToGoodsDetailBeanListContainSide(List<GoodsInfo> goodsList) {
        // A null or empty input gives a new mutable list, so callers may add to the result.
        if (CollectionUtils.isEmpty(goodsList)) {
            return new ArrayList<>();
        }
        List<GoodsDetailBean> result = new ArrayList<>(goodsList.size());
        for (GoodsInfo goods : goodsList) {
            result.add(transferToGoodsDetailBeanContainSide(goods));
        }
        return result;
    }

    public static List<GoodsDetailBean> transferToGoodsDetailBeanList(List<GoodsInfo> purchaseGoods, Map<Long, Integer> skuIdSetList) {
        // 指定商品为空，返回空
        if (CollectionUtils.isEmpty(purchaseGoods) || CollectionUtils.isEmpty(skuIdSetList)) {
            return new ArrayList<>();
        }

        List<GoodsDetailBean> result = new ArrayList<>(purchaseGoods.size());

        for (GoodsInfo goods : purchaseGoods) {
            if (skuIdSetList.containsKey(goods.getSkuId())) {
                result.add(transferToGoodsDetailBean(goods));
            }
        }
        return result;
    }

    public static GoodsDetailBean transferToGoodsDetailBean(GoodsInfo goods) {
        return GoodsUtilV2.transferToGoodsDetailBean(goods);
    }

    public static GoodsDetailBean transferToGoodsDetailBeanContainSide(GoodsInfo goods) {
        // The bean is built from totalCount rather than count and carries the side flag.
        // createdTime is copied as epoch milliseconds only when present; otherwise the bean keeps
        // its default.
        GoodsDetailBean goodsDetailBean = new GoodsDetailBean(goods.getGoodsNo(),
                goods.getTotalCount(),
                goods.isWeight(),
                goods.getWeightCount(),
                goods.isSide());
        goodsDetailBean.setSkuId(goods.getSkuId());
        if (goods.getCreatedTime() != null) {
            goodsDetailBean.setCreatedTime(goods.getCreatedTime().getTime());
        }
        return goodsDetailBean;
    }

    /**
     * 获取商品的商品原总价（不包括属性价格信息）
     * 1. 按原价计算
     *
     * @param goods
     * @return 以分为单位
     */
    public static long getGoodsOriginSubTotalAmountWithoutAttr(GoodsInfo goods) {
        // This method and its two siblings differ only in the unit price used: unitPrice here,
        // goodsBasePrice in the subtotal variant and actualPrice in the actual variant. Weighed
        // goods multiply by the decimal weight and other goods by the integer count.
        long originalPrice = goods.getUnitPrice();
        if (goods.isWeight()) {
            return CalculateUtils.calcTotalPriceWithRound(originalPrice, goods.getWeightCount());
        } else {
            return CalculateUtils.calcTotalPriceWithRound(originalPrice, new BigDecimal(goods.getCount()));
        }
    }


    /**
     * 获取商品的总价（不包括属性价格信息）
     * 1. 按有优惠价格计算的正常商品总价
     *
     * @param goods
     * @return 以分为单位
     */
    public static long getGoodsSubTotalAmountWithoutAttr(GoodsInfo goods) {
        // Uses goodsBasePrice, the price basis that the discount methods below also start from.
        long basePrice = goods.getGoodsBasePrice();
        if (goods.isWeight()) {
            return CalculateUtils.calcTotalPriceWithRound(basePrice, goods.getWeightCount());
        } else {
            return CalculateUtils.calcTotalPriceWithRound(basePrice, new BigDecimal(goods.getCount()));
        }
    }

    /**
     * 获取商品的实际总价（不包括属性价格信息）
     *
     * @param goods
     * @return
     */
    public static long getGoodsActualSubTotalAmountWithoutAttr(GoodsInfo goods) {
        // Uses the current actualPrice, so the result changes after a discount step has rewritten
        // that price.
        long actualPrice = goods.getActualPrice();
        if (goods.isWeight()) {
            return CalculateUtils.calcTotalPriceWithRound(actualPrice, goods.getWeightCount());
        } else {
            return CalculateUtils.calcTotalPriceWithRound(actualPrice, new BigDecimal(goods.getCount()));
        }
    }

    /**
     * 获取商品的小计（包含属性）
     *
     * @param goods
     * @return
     */
    public static long getGoodsSubTotalAmount(GoodsInfo goods) {
        // Attributes enter differently by goods type. For weighed goods getAttrActualTotalPrice
        // already scales ratable attributes by weight, so it is added once to the weighed base
        // total. For counted goods it is added to the unit base price before multiplying by count,
        // so each unit carries its attributes.
        long basePrice = goods.getGoodsBasePrice();
        if (goods.isWeight()) {
            return CalculateUtils.calcTotalPriceWithRound(basePrice, goods.getWeightCount()) + getAttrActualTotalPrice(goods);
        } else {
            return CalculateUtils.calcTotalPriceWithRound(basePrice + getAttrActualTotalPrice(goods), new BigDecimal(goods.getCount()));
        }
    }

    /**
     * 获取商品的总价（包含属性涨价）
     * 1. 按有优惠价格计算的正常商品总价
     *
     * @param goods
     * @return 以分为单位
     */
    public static long getGoodsActualSubTotalAmount(GoodsInfo goods) {
        // 1) 称重商品按重量计算
        if (goods.isWeight()) {
            // Same structure as getGoodsSubTotalAmount but on actualPrice. For example, a counted
            // goods with actual price 500, attributes 100 and count 2 gives (500 + 100) × 2
            // through the rounding helper.
            return CalculateUtils.calcTotalPriceWithRound(goods.getActualPrice(), goods.getWeightCount()) +
                    getAttrActualTotalPrice(goods);
        } else {
            // 2) 正常商品按份计算
            return CalculateUtils.calcTotalPriceWithRound(goods.getActualPrice() + getAttrActualTotalPrice(goods),
                    new BigDecimal(goods.getCount()));
        }
    }

    /**
     * 获取商品折后价
     *
     * @param goodsInfo
     * @return 小计额: 以分为单位
     */
    public static BigDecimal getGoodsSubTotalAmountAfterDiscount(GoodsInfo goodsInfo, int discountRate) {
        // 商品价（没有加属性价格）
        long basePrice = goodsInfo.getGoodsBasePrice();
        // 属性涨价的部分
        BigDecimal actualTotalPriceOfAttrAfterDiscount = CalculateUtils.calcDiscountPrice(
                getAttrActualTotalPrice(goodsInfo), discountRate);
        // Weighed goods are discounted after their weight total is formed. Counted goods discount
        // the unit base price, add the discounted attributes and multiply by count, all in
        // BigDecimal with no final rounding step.
        if (goodsInfo.isWeight()) {
            return CalculateUtils.calcDiscountPrice(CalculateUtils.calcTotalPriceWithRound(basePrice, goodsInfo.getWeightCount()), discountRate)
                    .add(actualTotalPriceOfAttrAfterDiscount);
        }
        return CalculateUtils.calcDiscountPrice(basePrice, discountRate)
                .add(actualTotalPriceOfAttrAfterDiscount)
                .multiply(new BigDecimal(goodsInfo.getCount()));
    }

    /**
     * 获取商品折后价
     *
     * @param goodsInfo
     * @return 小计额: 四舍五入
     */
    public static long getGoodsSubTotalAmountAfterDiscountWithRound(GoodsInfo goodsInfo, int discountRate) {
        // 商品价（没有加属性价格）
        long basePrice = goodsInfo.getGoodsBasePrice();
        // 属性涨价的部分
        long actualTotalPriceOfAttrAfterDiscount = CalculateUtils.calcDiscountPriceWithRound(
                getAttrActualTotalPrice(goodsInfo), discountRate);
        long result;
        // Same shape as the BigDecimal version, but each discount step rounds to a long. For
        // counted goods the rounded discounted unit price plus rounded attributes is what gets
        // multiplied by count.
        if (goodsInfo.isWeight()) {
            result = CalculateUtils.calcDiscountPriceWithRound(
                    CalculateUtils.calcTotalPriceWithRound(basePrice, goodsInfo.getWeightCount()), discountRate)
                    + actualTotalPriceOfAttrAfterDiscount;
        } else {
            result = CalculateUtils.calcTotalPriceWithRound(
                    CalculateUtils.calcDiscountPriceWithRound(basePrice, discountRate) + actualTotalPriceOfAttrAfterDiscount,
                    new BigDecimal(goodsInfo.getCount()));
        }

        return result;
    }

    /**
     * 获取商品折后价（不包括属性价格信息）
     * 1. 按打折价格计算
     *
     * @param goodsInfo
     * @return 以分为单位
     */
    public static long getGoodsSubTotalAmountWithoutAttrAfterDiscountWithRound(GoodsInfo goodsInfo, int discountRate) {
        // 商品价（没有加属性价格）
        long basePrice = goodsInfo.getGoodsBasePrice();
        long result;
        // Attribute-free counterpart of the rounding version above: weighed goods discount the
        // weight total, counted goods discount the unit price and then multiply by count.
        if (goodsInfo.isWeight()) {
            result = CalculateUtils.calcDiscountPriceWithRound(
                    CalculateUtils.calcTotalPriceWithRound(basePrice, goodsInfo.getWeightCount()), discountRate);
        } else {
            result = CalculateUtils.calcTotalPriceWithRound(
                    CalculateUtils.calcDiscountPriceWithRound(basePrice, discountRate),
                    new BigDecimal(goodsInfo.getCount()));
        }
        return result;
    }

    public static long getGoodsAttrOriginSubTotalAmount(GoodsInfo goods) {
        // For weighed goods the per-unit attribute total already reflects weight for ratable
        // attributes, so it is returned as is; counted goods multiply it by count.
        long attrTotalPrice = getAttrOriginTotalPrice(goods);
        if (goods.isWeight()) {
            return attrTotalPrice;
        } else {
            return CalculateUtils.calcTotalPriceWithRound(attrTotalPrice, new BigDecimal(goods.getCount()));
        }
    }

    /**
     * 获取商品属性的实际总价(属性价*数量)
     * 1) 称重商品只计算一份
     *
     * @param goods: 以分为单位
     */
    public static long getGoodsAttrActualSubTotalAmount(GoodsInfo goods) {
        // Mirrors getGoodsAttrOriginSubTotalAmount but reads attribute actual prices, so it
        // follows any discount already written onto the attributes.
        long attrTotalPrice = getAttrActualTotalPrice(goods);
        if (goods.isWeight()) {
            return attrTotalPrice;
        } else {
            return CalculateUtils.calcTotalPriceWithRound(attrTotalPrice, new BigDecimal(goods.getCount()));
        }
    }


    /**
     * 属性的费用的原价总和（按照原价计算）
     *
     * @param goods
     * @return 以分为单位
     */
    public static long getAttrOriginTotalPrice(GoodsInfo goods) {
        // Per-unit attribute total at original price. A ratable attribute on weighed goods is
        // scaled by the weight count, while fixed attributes and all attributes on counted goods
        // contribute their price once. A null or empty attribute list gives 0.
        long originTotalPriceOfAttr = 0L;
        // 属性的费用: 要考虑称重商品
        if (CollectionUtils.isNotEmpty(goods.getGoodsAttrList())) {
            for (GoodsAttr goodsAttr : goods.getGoodsAttrList()) {
                // 1) 称重商品，等比率的
                if (goodsAttr.getChangeType() == GoodsAttr.ChangeType.RATABLE_CHANGE.getValue() &&
                        goods.isWeight()) {
                    originTotalPriceOfAttr += CalculateUtils.calcTotalPriceWithRound(goodsAttr.getPrice(), goods.getWeightCount());
                } else {
                    // 2) 正常 / 不等比率涨价，按一份计算
                    originTotalPriceOfAttr += goodsAttr.getPrice();
                }
            }
        }
        return originTotalPriceOfAttr;
    }


    /**
     * 获取属性的实际费用
     * 1. 等比属性的费用，对应的份量=称重总量
     *
     * @param goods
     * @return
     */
    public static long getAttrActualTotalPrice(GoodsInfo goods) {
        // Same rule as the original-price sum but over each attribute's actualPrice.
        // getGoodsSubTotalAmount and other methods rely on it, and zeroing attribute actual prices
        // drives it to 0.
        long actualTotalPriceOfAttr = 0L;
        // 属性的费用: 要考虑称重商品
        if (CollectionUtils.isNotEmpty(goods.getGoodsAttrList())) {
            for (GoodsAttr goodsAttr : goods.getGoodsAttrList()) {
                // 不等比属性价格不变
                if (goodsAttr.getChangeType() == GoodsAttr.ChangeType.RATABLE_CHANGE.getValue() &&
                        goods.isWeight()) {
                    actualTotalPriceOfAttr += CalculateUtils.calcTotalPriceWithRound(goodsAttr.getActualPrice(), goods.getWeightCount());
                } else {
                    actualTotalPriceOfAttr += goodsAttr.getActualPrice();
                }
            }
        }
        return actualTotalPriceOfAttr;
    }

    /**
     * 获取商品属性原始费用
     *
     * @param goodsInfo
     * @return
     */
    public static long getGoodsAttrOriginPrice(GoodsInfo goodsInfo, GoodsAttr goodsAttr) {
        // 1) 称重商品，等比率的
        if (goodsAttr.getChangeType() == GoodsAttr.ChangeType.RATABLE_CHANGE.getValue() &&
                goodsInfo.isWeight()) {
            // Single-attribute form of the weight rule used in the sums above, on the original
            // price.
            return CalculateUtils.calcTotalPriceWithRound(goodsAttr.getPrice(), goodsInfo.getWeightCount());
        } else {
            // 2) 正常 / 不等比率涨价
            return goodsAttr.getPrice();
        }
    }

    /**
     * 属性的费用的原价总和（按照原价计算）
     *
     * @param goods
     * @return
     */
    public static long getAttrOriginalTotalPrice(GoodsInfo goods) {
        // Computes the same value as getAttrOriginTotalPrice: ratable attributes on weighed goods
        // scale by weight, all others add their price once.
        long totalPriceOfAttrOriginal = 0L;
        // 属性的费用: 要考虑称重商品
        if (CollectionUtils.isNotEmpty(goods.getGoodsAttrList())) {
            for (GoodsAttr goodsAttr : goods.getGoodsAttrList()) {
                // 不等比属性价格不变
                if (goodsAttr.getChangeType() == GoodsAttr.ChangeType.RATABLE_CHANGE.getValue() &&
                        goods.isWeight()) {
                    totalPriceOfAttrOriginal += CalculateUtils.calcTotalPriceWithRound(goodsAttr.getPrice(), goods.getWeightCount());
                } else {
                    totalPriceOfAttrOriginal += goodsAttr.getPrice();
                }
            }
        }
        return totalPriceOfAttrOriginal;
    }

    /**
     * 获取商品属性实际费用
     *
     * @param goodsInfo
     * @return
     */
    public static long getGoodsAttrActualPrice(GoodsInfo goodsInfo, GoodsAttr goodsAttr) {
        // 1) 称重商品，等比率的
        if (goodsAttr.getChangeType() == GoodsAttr.ChangeType.RATABLE_CHANGE.getValue() &&
                goodsInfo.isWeight()) {
            // Single-attribute form of the weight rule on actualPrice;
            // initNormalGoodsAttrActualPrice multiplies this by count.
            return CalculateUtils.calcTotalPriceWithRound(goodsAttr.getActualPrice(), goodsInfo.getWeightCount());
        } else {
            // 2) 正常 / 不等比率涨价
            return goodsAttr.getActualPrice();
        }
    }

    /**
     * 属性实际总价格(折扣后)
     *
     * @param goods
     * @param discountRateMoney: 折扣率
     * @return
     */
    public static BigDecimal getAttrActualTotalPriceAfterDiscount(GoodsInfo goods,
                                                                  int discountRateMoney) {
        // Each attribute is discounted on its own and the results are summed in BigDecimal. A
        // ratable attribute on weighed goods is first totalled by weight, then discounted.
        BigDecimal result = BigDecimal.ZERO;
        if (CollectionUtils.isNotEmpty(goods.getGoodsAttrList())) {
            for (GoodsAttr goodsAttr : goods.getGoodsAttrList()) {
                // 不等比属性价格不变
                if (goodsAttr.getChangeType() == GoodsAttr.ChangeType.RATABLE_CHANGE.getValue() &&
                        goods.isWeight()) {
                    result = result.add(CalculateUtils.calcDiscountPrice(
                            CalculateUtils.calcTotalPriceWithRound(goodsAttr.getActualPrice(),
                                    goods.getWeightCount()), discountRateMoney));
                } else {
                    result = result.add(CalculateUtils.calcDiscountPrice(
                            goodsAttr.getActualPrice(), discountRateMoney));
                }
            }
        }
        return result;
    }


    public static void setDiscountPriceForGoodsAttr(GoodsInfo goodsInfo, int discountRate) {
        if (CollectionUtils.isEmpty(goodsInfo.getGoodsAttrList())) {
            return;
        }
        for (GoodsAttr goodsAttr : goodsInfo.getGoodsAttrList()) {
            // Only attributes whose actual price is still positive are repriced, so an attribute
            // already made free stays free. The new price is computed from the original price, so
            // calling this twice with the same rate gives the same result and does not stack the
            // discount.
            if (goodsAttr.getActualPrice() > 0) {
                goodsAttr.setActualPrice(CalculateUtils.calcDiscountPriceWithRound(goodsAttr.getPrice(), discountRate));
            }
        }
    }

    /**
     * 判断折扣商品是否在订单中存在
     * 1. 商品No一致则认为存在
     *
     * @param orderGoods
     * @param corporateSettingPrivilegeGoodsList
     * @return
     */
    public static boolean isDiscountGoodsInOrder(List<GoodsInfo> orderGoods,
                                                 List<GoodsDetailBean> corporateSettingPrivilegeGoodsList) {
        // 集合为空的时候返回false
        if (CollectionUtils.isEmpty(orderGoods)
                || CollectionUtils.isEmpty(corporateSettingPrivilegeGoodsList)) {
            return false;
        }
        // Every privilege goods number must appear among the order goods, and the first missing
        // one returns false. Matching is by goodsNo only, with a linear scan of the order per
        // privilege entry.
        for (GoodsDetailBean privilegeGoods : corporateSettingPrivilegeGoodsList) {
            String privilegeGoodsNo = privilegeGoods.getGoodsNo();
            boolean contains = false;
            for (GoodsInfo orderGoodsInfo : orderGoods) {
                if (orderGoodsInfo.getGoodsNo().equals(privilegeGoodsNo)) {
                    contains = true;
                    break;
                }
            }
            // 不包含,方法退出
            if (!contains) {
                return false;
            }
        }
        return true;
    }

    public static Map<String, GoodsInfo> getGoodsByGoodsNo(List<GoodsInfo> allGoodsList, List<String> goodsText) {
        // 入参检查
        if (CollectionUtils.isEmpty(allGoodsList) || CollectionUtils.isEmpty(goodsText)) {
            return Collections.emptyMap();
        }

        // When several goods share a goodsNo the last one wins. goodsText.contains is a linear
        // lookup, so cost grows with both lists.
        Map<String, GoodsInfo> goodsAmountMap = Maps.newHashMap();
        for (GoodsInfo goodsInfo : allGoodsList) {
            if (goodsText.contains(goodsInfo.getGoodsNo())) {
                goodsAmountMap.put(goodsInfo.getGoodsNo(), goodsInfo);
            }
        }
        return goodsAmountMap;
    }


    public static GoodsInfo getGoodsByGoodsNo(List<GoodsInfo> allGoodsList, String goodsText) {
        // Returns the first goods with that number, or null when none matches. goodsText is the
        // receiver of equals, so it must not be null, and a null goods list throws on iteration.
        for (GoodsInfo goodsInfo: allGoodsList) {
            if (goodsText.equals(goodsInfo.getGoodsNo())) {
                return goodsInfo;
            }
        }
        return null;
    }

    /**
     * 比较两个商品集合是否完全一样
     *
     * @return
     */
    public static boolean isGoodsDetailListEqual(List<GoodsDetailBean> goodsList1,
                                                 List<GoodsDetailBean> goodsList2) {
        return GoodsUtilV2.isGoodsDetailListEqual(goodsList1, goodsList2);
    }


    public static Map<String, GoodsInfo> mapByGoodsNo(List<GoodsInfo> allGoods) {
        return GoodsUtilV2.mapByGoodsNo(allGoods);
    }


    public static Map<String, GoodsDetailBean> mapGoodsDetailBeanByGoodsNo(List<GoodsDetailBean> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyMap();
        }
        // Later beans with the same goodsNo overwrite earlier ones. An empty input returns the
        // immutable Collections.emptyMap, so callers must not add to it.
        Map<String, GoodsDetailBean> result = Maps.newHashMap();
        for (GoodsDetailBean goodsDetailBean : goodsList) {
            result.put(goodsDetailBean.getGoodsNo(), goodsDetailBean);
        }
        return result;
    }

    public static Map<Long, List<GoodsDetailBean>> mapGoodsDetailBeanBySkuId(List<GoodsDetailBean> goodsList, Map<String, GoodsInfo> orderGoodsInfoMap) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyMap();
        }
        // Beans are grouped by the skuId of the order goods that shares their goodsNo. Beans with
        // no such goods are dropped, and an empty input returns an immutable empty map.
        Map<Long, List<GoodsDetailBean>> result = Maps.newHashMap();
        for (GoodsDetailBean goodsDetailBean : goodsList) {
            GoodsInfo goods = orderGoodsInfoMap.get(goodsDetailBean.getGoodsNo());
            if (goods == null) {
                continue;
            }
            List<GoodsDetailBean> gl;
            if (result.containsKey(goods.getSkuId())) {
                gl = result.get(goods.getSkuId());
                gl.add(goodsDetailBean);
                result.put(goods.getSkuId(), gl);
            } else {
                result.put(goods.getSkuId(), Lists.newArrayList(goodsDetailBean));
            }
        }
        return result;
    }

    public static Map<Long, GoodsAttr> mapGoodsAttr(List<GoodsAttr> goodsAttrs) {
        // The map is mutable even for empty input, and a later attribute with the same id replaces
        // an earlier one; diffAndBuildAttrDiscountDetailList uses it to pair attributes by id.
        Map<Long, GoodsAttr> goodsAttrMap = new HashMap<>();
        if (CollectionUtils.isEmpty(goodsAttrs)) {
            return goodsAttrMap;
        }
        for (GoodsAttr goodsAttr : goodsAttrs) {
            goodsAttrMap.put(goodsAttr.getId(), goodsAttr);
        }
        return goodsAttrMap;
    }

    /**
     * 商品免费时计算减免金额并修改商品: 属性可一并免费, 也可不免费
     *
     * @param tempGoods: 有可能属性也参与免费
     * @param attrFree: 属性是否一并免费
     * @return
     */
    public static long calcDiscountAmountAndModifyGoodsWhenFree(GoodsInfo tempGoods,
                                                                boolean attrFree) {

        // Both subtotals are read before any field changes. setGoodsAttrActualPriceZero later
        // zeroes the attribute actual prices that getGoodsSubTotalAmount reads, so computing them
        // afterwards would lose the attribute part.
        long originSubTotalAmount = getGoodsSubTotalAmount(tempGoods);
        long subTotalAmountWithoutAttr = getGoodsSubTotalAmountWithoutAttr(tempGoods);
        long reduceAmount = 0L;
        if (attrFree) {
            // With attributes free the whole subtotal is the reduction, and goods price, subtotal
            // and every attribute price go to zero; discountCount takes the full count.
            reduceAmount += originSubTotalAmount;
            tempGoods.setActualPrice(0L);
            tempGoods.setSubTotal(0L);

            tempGoods.setDiscountGoods(true);
            tempGoods.setDiscountCount(tempGoods.getCount());
            // 属性信息
            setGoodsAttrActualPriceZero(tempGoods);
        } else {
            // Only the goods part is waived and the subtotal keeps the attribute part. For
            // example, a subtotal of 1200 with 1000 for the goods reduces by 1000 and leaves 200.
            // A combo total takes its stored attribute total instead of this difference.
            reduceAmount += subTotalAmountWithoutAttr;
            tempGoods.setActualPrice(0L);
            if (tempGoods.isComboTotal()) {
                tempGoods.setSubTotal(tempGoods.getActualTotalPriceOfAttr());
            } else {
                tempGoods.setSubTotal(originSubTotalAmount - subTotalAmountWithoutAttr);
            }
            tempGoods.setDiscountGoods(true);
            tempGoods.setDiscountCount(tempGoods.getCount());
        }
        return reduceAmount;
    }

    /**
     * 属性均设置为0
     *
     * @param tempGoods
     */
    public static void setGoodsAttrActualPriceZero(GoodsInfo tempGoods) {
        // Both the unit actual price and the actual total price of each attribute are cleared, so
        // later per-unit and total-based readings agree.
        List<GoodsAttr> goodsAttrList = tempGoods.getGoodsAttrList();
        if (CollectionUtils.isEmpty(goodsAttrList)) {
            return;
        }
        for (GoodsAttr goodsAttr : goodsAttrList) {
            goodsAttr.setActualPrice(0L);
            goodsAttr.setActualTotalPrice(0L);
        }
    }

    /**
     * 计算商品折扣金额并更新折扣商品的实际总价、打折后实际总价、商品小计
     *
     * @param goodsInfo       商品信息
     * @param reduceTotal     减免的总金额
     * @param useAttrMoneyAll 是否使用含属性的总金额均摊
     * @return 商品折扣金额
     */
    public static long apportionAndUpdatePriceWhenReduce(GoodsInfo goodsInfo,
                                                         long reduceTotal, boolean useAttrMoneyAll) {
        // Works per unit. The goods actual price, plus the attribute total when useAttrMoneyAll is
        // set, forms the payable basis; the reduction is capped at it and the remainder is split
        // back across the parts by divideMoneyByRatio, weighted by the original parts.
        List<Long> originPrices = Lists.newArrayList();
        long goodsPrice = goodsInfo.getActualPrice();
        long attrPriceTotal = getAttrActualTotalPrice(goodsInfo);

        originPrices.add(goodsPrice);
        if (useAttrMoneyAll) {
            originPrices.add(attrPriceTotal);
        }

        // 总的应付金额
        long originTotal = CalculateUtils.sum(originPrices);
        // For example, goods 800 and attributes 200 with a reduction of 300 give a basis of 1000,
        // a real reduction of 300 and 700 left to share across 800:200. A reduction of 1500 is
        // capped to 1000, leaving 0.
        long realReduceTotal = Math.min(reduceTotal, originTotal);
        long goodsReduceTotal = originTotal - realReduceTotal;
        List<Long> resultPrices = CalculateUtils.divideMoneyByRatio(goodsReduceTotal, originPrices, 2);

        Long newGoodsActualPrice = resultPrices.get(0);
        goodsInfo.setActualPrice(newGoodsActualPrice);
        // The goods totals and the coupon threshold are rebuilt from the new unit price times
        // count. Without useAttrMoneyAll the attribute total and its threshold keep their earlier
        // values.
        long actualTotalPriceWithoutAttr = CalculateUtils.calcTotalPriceWithRound(newGoodsActualPrice, new BigDecimal(goodsInfo.getCount()));
        goodsInfo.setActualTotalPriceWithoutAttr(actualTotalPriceWithoutAttr);
        goodsInfo.setApportionForCouponThreshold(actualTotalPriceWithoutAttr);

        if (useAttrMoneyAll) {
            long newActualTotalPriceOfAttr = CalculateUtils.calcTotalPriceWithRound(resultPrices.get(1), new BigDecimal(goodsInfo.getCount()));
            goodsInfo.setActualTotalPriceOfAttr(newActualTotalPriceOfAttr);
            goodsInfo.setAttrApportionForCouponThreshold(newActualTotalPriceOfAttr);
        }

        // 最后设置折扣商品信息
        goodsInfo.setDiscountGoods(true);
        goodsInfo.setDiscountCount(goodsInfo.getCount());
        // The subtotal is the sum of the stored totals after the update. The return value is the
        // per-unit reduction times discountCount, which was just set to count, so 300 per unit on
        // 2 units returns 600.
        goodsInfo.setSubTotal(goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr());
        //实际减免金额
        return realReduceTotal * goodsInfo.getDiscountCount();
    }

    /**
     * 使用订单原商品，将其与结算后的商品进行数据比较，生成商品优惠明细集合
     *
     * @param goodsInfos
     * @param sqGoodsInfos
     * @param goodsNos
     * @return
     */
    public static List<GoodsDiscountDetail> diffAndBuildGoodsDiscountDetailList(List<GoodsInfo> goodsInfos,
                                                                                List<GoodsInfo> sqGoodsInfos,
                                                                                Set<String> goodsNos) {
        // Only goods whose number is in goodsNos are compared with the settled goods of the same
        // number. Details where both the goods and attribute differences are zero are dropped, and
        // an empty original list gives an empty list.
        List<GoodsDiscountDetail> goodsDiscountDetailList = new LinkedList<>();
        if (CollectionUtils.isEmpty(goodsInfos)) {
            return goodsDiscountDetailList;
        }
        Map<String, GoodsInfo> sqGoodsInfoMap = GoodsUtilV2.mapByGoodsNo(sqGoodsInfos);
        for (GoodsInfo oldGoodsInfo : goodsInfos) {
            String goodsNo = oldGoodsInfo.getGoodsNo();
            if (!goodsNos.contains(goodsNo)) {
                continue;
            }
            GoodsInfo newGoodsInfo = sqGoodsInfoMap.get(goodsNo);
            GoodsDiscountDetail goodsDiscountDetail = diffAndBuildGoodsDiscountDetail(oldGoodsInfo, newGoodsInfo);
            if (goodsDiscountDetail == null) {
                continue;
            }
            if (goodsDiscountDetail.getGoodsDiscountAmount() == 0L && goodsDiscountDetail.getAttrDiscountAmount() == 0L) {
                continue;
            }
            goodsDiscountDetailList.add(goodsDiscountDetail);
        }
        return goodsDiscountDetailList;
    }

    /**
     * 计算商品及其属性前后实际应付的差额并生成商品优惠明细
     *
     * @param oldGoodsInfo
     * @param newGoodsInfo
     * @return
     */
    public static GoodsDiscountDetail diffAndBuildGoodsDiscountDetail(GoodsInfo oldGoodsInfo,
                                                                      GoodsInfo newGoodsInfo) {
        // 计算商品应付的差额
        long goodsDiscountAmount = oldGoodsInfo.getActualTotalPriceWithoutAttr() - newGoodsInfo.getActualTotalPriceWithoutAttr();
        // 计算商品属性应付的差额
        long attrDiscountAmount = oldGoodsInfo.getActualTotalPriceOfAttr() - newGoodsInfo.getActualTotalPriceOfAttr();
        // 套餐总单不计属性差额
        if (oldGoodsInfo.isComboTotal()) {
            // Differences are old minus new, so a price drop is positive. A combo total reports no
            // attribute difference at the top level, but its per-attribute details are still built
            // below.
            attrDiscountAmount = 0L;
        }
        // 计算商品属性实际应付的差额明细
        List<AttrDiscountDetail> attrDiscountDetails = diffAndBuildAttrDiscountDetailList(oldGoodsInfo, newGoodsInfo);
        return new GoodsDiscountDetail(oldGoodsInfo.getGoodsNo(), goodsDiscountAmount, attrDiscountAmount, attrDiscountDetails);
    }

    /**
     * 计算商品属性前后实际应付的差额并生成每一个属性的优惠明细
     *
     * @param oldGoodsInfo
     * @param newGoodsInfo
     * @return
     */
    private static List<AttrDiscountDetail> diffAndBuildAttrDiscountDetailList(GoodsInfo oldGoodsInfo,
                                                                               GoodsInfo newGoodsInfo) {
        // Attributes are paired by id with the new goods' attributes, and only non-zero changes in
        // actualTotalPrice become details. If either side has no attributes the list is empty.
        List<AttrDiscountDetail> attrDetailList = new LinkedList<>();
        List<GoodsAttr> oldAttrs = oldGoodsInfo.getGoodsAttrList();
        List<GoodsAttr> newAttrs = newGoodsInfo.getGoodsAttrList();
        if (CollectionUtils.isNotEmpty(oldAttrs) && CollectionUtils.isNotEmpty(newAttrs)) {
            Map<Long, GoodsAttr> map = mapGoodsAttr(newAttrs);
            for (GoodsAttr oldAttr : oldAttrs) {
                long id = oldAttr.getId();
                GoodsAttr newAttr = map.get(id);
                if (oldAttr.getActualTotalPrice() - newAttr.getActualTotalPrice() != 0) {
                    attrDetailList.add(new AttrDiscountDetail(id, oldAttr.getActualTotalPrice() - newAttr.getActualTotalPrice()));
                }
            }
        }
        return attrDetailList;
    }

    /**
     * 计算商品数量
     *
     * @param goodsInfoList
     * @return
     */
    public static int sumGoodsInfoCount(List<GoodsInfo> goodsInfoList) {
        // Adds integer counts only. A weighed goods contributes its count, not its weight;
        // sumGoodsInfoCountWithWeight is the weight-aware form.
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return 0;
        }
        int goodsCount = 0;
        for (GoodsInfo goodsInfo : goodsInfoList) {
            // 这样不精准, 称重商品导致了
            goodsCount += goodsInfo.getCount();
        }
        return goodsCount;
    }

    /**
     * 计算商品数量，支持计算包含称重商品
     *
     * @param goodsInfoList
     * @return
     */
    public static BigDecimal sumGoodsInfoCountWithWeight(List<GoodsInfo> goodsInfoList) {
        // Weighed goods add their decimal weight and other goods their count, so 1.5 weight plus 2
        // units gives 3.5.
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return BigDecimal.valueOf(0);
        }
        BigDecimal goodsCount = BigDecimal.valueOf(0);
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsInfo.isWeight()) {
                goodsCount = goodsCount.add(goodsInfo.getWeightCount());
            } else {
                goodsCount = goodsCount.add(BigDecimal.valueOf(goodsInfo.getCount()));
            }
        }
        return goodsCount;
    }

    public static int sumGoodsDetailCount(List<GoodsDetailBean> goodsDetailBeans) {
        return GoodsUtilV2.sumGoodsDetailCount(goodsDetailBeans);
    }


    public static boolean checkGoodsNoAndSkuMatchCampaign(Map<String, GoodsInfo> goodsInfoGoodsNoMap,
                                                          List<GoodsDetailBean> goodsDetailBeans,
                                                          List<Long> skuIdList) {
        // Every bean must map to an order goods whose skuId is in the list. An empty bean list
        // gives false, and so does any bean whose number is not in the order map.
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return false;
        }
        // 1. 商品集合中所有商品的 No 匹配 sku 集合
        // 2. 商品集合中所有商品的 skuId 匹配 sku 集合
        // 以上条件同时满足，则说明该商品集合中的商品满足活动条件
        for (GoodsDetailBean detailBean : goodsDetailBeans) {
            GoodsInfo tempGoods =
                    goodsInfoGoodsNoMap.get(detailBean.getGoodsNo());
            if (tempGoods == null) {
                return false;
            }
            if (!skuIdList.contains(tempGoods.getSkuId())) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkGoodsNoAndSkuOrCategoryMatchCampaign(Map<String, GoodsInfo> goodsInfoGoodsNoMap,
                                                                    List<GoodsDetailBean> goodsDetailBeans,
                                                                    List<Long> skuIdList) {
        // The same id list is checked against both skuId and category id, so a category id in the
        // list admits every goods of that category.
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return false;
        }
        // 1. 商品集合中所有商品的 No 匹配 sku 集合
        // 2. 商品集合中所有商品的 skuId 匹配 sku 集合
        // 以上条件同时满足，则说明该商品集合中的商品满足活动条件
        for (GoodsDetailBean detailBean : goodsDetailBeans) {
            GoodsInfo tempGoods = goodsInfoGoodsNoMap.get(detailBean.getGoodsNo());
            if (tempGoods == null) {
                return false;
            }
            // 商品、分类均匹配sku
            if (!skuIdList.contains(tempGoods.getSkuId()) && !skuIdList.contains(tempGoods.getCateId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 商品、分类均匹配sku 以及限制配菜和包装盒的处理
     *
     * @param goodsInfoGoodsNoMap 订单商品信息
     * @param goodsDetailBeans    批量商品NO信息
     * @param skuIdList           商品集合sku
     * @param goodsLimit          商品限制
     * @return
     */
    public static boolean checkGoodsNoAndSkuOrCategoryMatchCampaignWithGoodsLimit(Map<String, GoodsInfo> goodsInfoGoodsNoMap,
                                                                                   List<GoodsDetailBean> goodsDetailBeans,
                                                                                   List<Long> skuIdList,
                                                                                   CampaignGoodsLimit goodsLimit) {
        // An empty bean list fails. goodsLimit is read only for goods that reach the scope checks,
        // and it must be non-null then.
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return false;
        }
        // 1. 商品集合中所有商品的 No 匹配 sku 集合
        // 2. 商品集合中所有商品的 skuId 匹配 sku 集合
        // 以上条件同时满足，则说明该商品集合中的商品满足活动条件
        for (GoodsDetailBean detailBean : goodsDetailBeans) {
            GoodsInfo tempGoods = goodsInfoGoodsNoMap.get(detailBean.getGoodsNo());
            if (tempGoods == null) {
                return false;
            }
            // 有父商品的配菜和包装盒不校验
            if ((tempGoods.isSide() || tempGoods.isPackingBox()) && tempGoods.getParentGoods() != null) {
                continue;
            }
            // 商品、分类均匹配sku 排除
            if (goodsLimit.getScope() != 3 &&
                    CollectionUtils.isNotEmpty(skuIdList) &&
                    !skuIdList.contains(tempGoods.getSkuId()) && !skuIdList.contains(tempGoods.getCateId())) {
                return false;
            }
            if (goodsLimit.getScope() == 3 &&
                    CollectionUtils.isNotEmpty(skuIdList) &&
                    (skuIdList.contains(tempGoods.getSkuId()) || skuIdList.contains(tempGoods.getCateId()))) {
                return false;
            }
        }
        return true;
    }

    public static List<GoodsInfo> getOrderGoodsInfoByGoodsNo(Map<String, GoodsInfo> orderGoodsInfoMapByNo,
                                                             List<GoodsDetailBean> goodsDetailBeans) {
        // 只保留订单数据中存在的商品
        List<GoodsInfo> goodsInfoList = Lists.newArrayList();
        // Keeps bean order and duplicates, and skips beans whose number is not in the order map;
        // goodsDetailBeans must not be null.
        for (GoodsDetailBean detailBean : goodsDetailBeans) {
            GoodsInfo goodsInfo = orderGoodsInfoMapByNo.get(detailBean.getGoodsNo());
            if (goodsInfo != null) {
                goodsInfoList.add(goodsInfo);
            }
        }
        return goodsInfoList;
    }

    public static List<GoodsInfo> getOrderGoodsInfoNoDuplicationByGoodsNo(Map<String, GoodsInfo> orderGoodsInfoMapByNo,
                                                                          List<GoodsDetailBean> goodsDetailBeans) {
        // 只保留订单数据中存在的商品, 按商品No去重
        List<String> goodsNos = new ArrayList<>();
        // The numbers already seen are kept in a list, so the first goods per number wins and each
        // check is a linear lookup.
        List<GoodsInfo> goodsInfoList = Lists.newArrayList();
        for (GoodsDetailBean detailBean : goodsDetailBeans) {
            GoodsInfo goodsInfo = orderGoodsInfoMapByNo.get(detailBean.getGoodsNo());
            if (goodsInfo != null && !goodsNos.contains(goodsInfo.getGoodsNo())) {
                goodsInfoList.add(goodsInfo);
                goodsNos.add(goodsInfo.getGoodsNo());
            }
        }
        return goodsInfoList;
    }

    public static List<GoodsInfo> getGoodsInfoByGoodsNoList(Map<String, GoodsInfo> orderGoodsInfoMapByNo,
                                                            List<String> goodsNos) {
        // Returns goods in the order of goodsNos; unknown numbers are skipped, and a repeated
        // number yields the same goods twice.
        List<GoodsInfo> goodsInfoList = Lists.newArrayList();
        for (String goodsNo : goodsNos) {
            GoodsInfo goodsInfo = orderGoodsInfoMapByNo.get(goodsNo);
            if (goodsInfo != null) {
                goodsInfoList.add(goodsInfo);
            }
        }
        return goodsInfoList;
    }

    /**
     * 菜品主菜数量校验（支持称重商品）
     * 1) 条件商品份数: 计算的时候是总份数
     * 2) 优惠商品份数: 计算的时候是总份数
     *
     * @param conditionGoodsList
     * @param detailBeans
     * @param conditionCount
     * @param discountCount
     * @return
     */
    public static boolean checkConditionGoodsAndDiscountGoodsCountWithWeight(List<GoodsInfo> conditionGoodsList,
                                                                             List<GoodsInfo> detailBeans,
                                                                             int conditionCount,
                                                                             int discountCount) {
        // 条件商品份数
        BigDecimal totalGoodsCount = sumGoodsInfoCountWithWeight(conditionGoodsList);
        // 优惠商品份数
        BigDecimal discountGoodsCount = BigDecimal.valueOf(sumGoodsInfoCount(detailBeans));
        if (BigDecimal.valueOf(discountGoodsCount.intValue()).compareTo(discountGoodsCount) != 0) {
            return false;
        }
        // Condition groups are the weight-aware condition total divided by conditionCount to two
        // decimals, rounded down, then truncated by intValue. Both conditionCount and
        // discountCount must be non-zero, or the division or remainder throws ArithmeticException.
        BigDecimal conditionExtendCount = totalGoodsCount.divide(BigDecimal.valueOf(conditionCount), 2, BigDecimal.ROUND_DOWN);
        int remainDiscountCount;
        // Discount groups needed are the ceiling of the discount count over discountCount, so 5
        // over 2 needs 3 groups.
        if (discountGoodsCount.intValue() % (discountCount) == 0) {
            remainDiscountCount = discountGoodsCount.intValue() / discountCount;
        } else {
            remainDiscountCount = discountGoodsCount.intValue() / discountCount + 1;
        }
        // Zero groups on either side fails. Otherwise condition groups must cover the needed
        // discount groups: a condition total of 3.5 with conditionCount 2 gives 1 group, which
        // cannot cover 3.
        if (conditionExtendCount.intValue() == 0 || remainDiscountCount == 0) {
            return false;
        }
        return conditionExtendCount.intValue() >= remainDiscountCount;
    }

    /**
     * 主菜数量校验
     * 1) 条件商品份数, 总单
     * 2) 优惠商品份数, 总单
     *
     * @param conditionGoodsList
     * @param detailBeans
     * @param conditionCount
     * @param discountCount
     * @return
     */
    public static boolean checkConditionGoodsAndDiscountGoodsCount(List<GoodsInfo> conditionGoodsList,
                                                                   List<GoodsInfo> detailBeans,
                                                                   int conditionCount, int discountCount) {
        // 条件商品份数
        int totalGoodsCount = sumGoodsInfoCount(conditionGoodsList);
        // 优惠商品份数
        int discountGoodsCount = sumGoodsInfoCount(detailBeans);
        // Integer division floors: 7 condition units with conditionCount 3 give 2 groups, while 5
        // discount units with discountCount 2 need 3 groups, so the check fails. A zero
        // conditionCount or discountCount throws ArithmeticException.
        int conditionExtendCount = totalGoodsCount / conditionCount;
        int remainDiscountCount;
        if (discountGoodsCount % (discountCount) == 0) {
            remainDiscountCount = discountGoodsCount / discountCount;
        } else {
            remainDiscountCount = discountGoodsCount / discountCount + 1;
        }
        if (conditionExtendCount == 0 || remainDiscountCount == 0) {
            return false;
        }
        return conditionExtendCount >= remainDiscountCount;
    }

    /**
     * 主商品校验: 条件商品与优惠商品的 skuId 集合是否相同
     *
     * @param allGoodsMapByNo
     * @param conditionGoodsList
     * @param detailBeans
     * @return
     */
    public static boolean checkConditionGoodsAndDiscountGoodsEquals(Map<String, GoodsInfo> allGoodsMapByNo,
                                                                    List<GoodsDetailBean> conditionGoodsList,
                                                                    List<GoodsDetailBean> detailBeans) {
        // Both lists become sku sets, skipping numbers missing from the map, and are compared as
        // sets. Containment plus equal size means the sets are equal, so repeats and order do not
        // matter.
        if (CollectionUtils.isEmpty(conditionGoodsList) || CollectionUtils.isEmpty(detailBeans)) {
            return false;
        }
        Set<Long> goodsSkuSet = getSkuIdSetByGoodsNo(conditionGoodsList, allGoodsMapByNo);
        Set<Long> discountSkuSet = getSkuIdSetByGoodsNo(detailBeans, allGoodsMapByNo);
        return goodsSkuSet.containsAll(discountSkuSet) && goodsSkuSet.size() == discountSkuSet.size();
    }

    private static Set<Long> getSkuIdSetByGoodsNo(List<GoodsDetailBean> goodsList, Map<String, GoodsInfo> allGoodsMapByNo) {
        // Numbers with no goods in the map are skipped, so they cannot make the two sets differ.
        Set<Long> skuIds = new HashSet<>(goodsList.size());
        for (GoodsDetailBean detailBean : goodsList) {
            GoodsInfo goodsInfo = allGoodsMapByNo.get(detailBean.getGoodsNo());
            if (goodsInfo != null) {
                skuIds.add(goodsInfo.getSkuId());
            }
        }
        return skuIds;
    }

    /**
     * 获取当前商品所在的套餐总单 No
     *
     * @param goodsInfo
     * @return
     */
    static String getComboTotalNo(GoodsInfo goodsInfo) {
        return GoodsUtilV2.getComboTotalNo(goodsInfo);
    }


    /**
     * 获取套餐菜中所有跟rootGoodsNoList关联的 goodsNo 列表
     *
     * @param partialOrderGoodsInfos
     * @param rootGoodsNoList
     */
    public static List<String> listRootRelatedGoodsNoList(List<GoodsInfo> partialOrderGoodsInfos, List<String> rootGoodsNoList) {
        return GoodsUtilV2.listRootRelatedGoodsNoList(partialOrderGoodsInfos, rootGoodsNoList);
    }

    public static Map<String, List<GoodsInfo>> mapGoodsGroupByRootNo(List<GoodsInfo> partialOrderGoodsInfos) {
        return GoodsUtilV2.mapGoodsGroupByRootNo(partialOrderGoodsInfos);
    }

    /**
     * 获取当前商品所在的套餐总单
     *
     * @param goodsInfo
     * @return
     */
    public static GoodsInfo getComboTotal(GoodsInfo goodsInfo) {
        return GoodsUtilV2.getComboTotal(goodsInfo);
    }

    /**
     * 获取当前商品所在的套餐总单数量
     *
     * @param goodsInfo
     * @return
     */
    public static int getComboTotalCount(GoodsInfo goodsInfo) {
        // Falls back to 1 when the goods has no combo total, so the subtotal methods below divide
        // a standalone goods by one.
        GoodsInfo comboTotal = getComboTotal(goodsInfo);
        if (comboTotal == null) {
            return 1;
        }
        return comboTotal.getCount();
    }

    /**
     * 是否有指定商品
     *
     * @param goodsDetailBeanList
     * @param goodsNo
     * @return
     */
    public static boolean isGoodsDetailListContainsGoodsNo(List<GoodsDetailBean> goodsDetailBeanList, String goodsNo) {
        if (CollectionUtils.isEmpty(goodsDetailBeanList)) {
            return false;
        }
        // Linear scan; the first bean whose goodsNo equals the given number returns true. A null
        // or empty list gives false.
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            if (goodsDetailBean.getGoodsNo().equals(goodsNo)) {
                return true;
            }
        }
        return false;
    }

    public static Set<String> getGoodsNoSetFormGoodsBean(List<GoodsDetailBean> goodsDetailBeans) {
        return GoodsUtilV2.getGoodsNoSetFormGoodsBean(goodsDetailBeans);
    }


    public static Set<String> getGoodsNoSetFormGoodsInfo(List<GoodsInfo> goodsInfos) {
        return GoodsUtilV2.getGoodsNoSetFormGoodsInfo(goodsInfos);
    }

    /**
     * 计算商品实际总金额(包括属性)
     *
     * @param goodsInfoList      商品列表
     * @return
     */
    public static long sumGoodsActualSubTotal(List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return 0L;
        }
        // Sums the stored actual totals rather than recomputing from prices, so the result
        // reflects whatever the update and init methods last wrote.
        long actualSubTotal = 0L;
        for (GoodsInfo goodsInfo : goodsInfoList) {
            actualSubTotal += goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr();
        }
        return actualSubTotal;
    }

    /**
     * 计算分摊的门槛金额
     *
     * @param goodsInfoList
     * @return 以分为单位
     */
    public static long sumCouponThreshold(List<GoodsInfo> goodsInfoList) {
        return GoodsUtilV2.sumCouponThreshold(goodsInfoList);
    }

    /**
     * 从订单商品中过滤不能参与活动的商品编号
     *
     * @param orderInfoGoodsList 订单商品集合
     * @param offGoodsNoList     下架的商品编号
     * @return List<GoodsInfo> 返回所有可用（按照设定下架）的商品集合
     */
    public static List<GoodsInfo> filterOffGoodsInfoByGoodsNo(List<GoodsInfo> orderInfoGoodsList,
                                                              Set<String> offGoodsNoList) {
        // 订单商品为空，返回空集合
        if (CollectionUtils.isEmpty(orderInfoGoodsList)) {
            return Collections.emptyList();
        }
        // 下架商品 No 为空的时候，返回所有商品
        if (CollectionUtils.isEmpty(offGoodsNoList)) {
            return orderInfoGoodsList;
        }
        // An empty order list gives an immutable empty list, and an empty off set returns the
        // caller's own list rather than a copy. Only this path builds a new list, keeping order.
        List<GoodsInfo> availableGoodsList = Lists.newArrayList();
        for (GoodsInfo tempGoods : orderInfoGoodsList) {
            // 去除当前营销设置下的下架商品
            if (!offGoodsNoList.contains(tempGoods.getGoodsNo())) {
                availableGoodsList.add(tempGoods);
            }
        }
        return availableGoodsList;
    }

    /**
     * 过滤掉商品和属性实际总价都不大于0的商品
     */
    public static List<GoodsInfo> filterOffGoodsInfoWithInvalidPrice(List<GoodsInfo> orderInfoGoodsList) {
        if (CollectionUtils.isEmpty(orderInfoGoodsList)) {
            return Lists.newArrayList();
        }
        List<GoodsInfo> goodsInfoList = Lists.newArrayList();
        // A goods is kept when either its own or its attribute actual total is positive, so a
        // zero-priced goods with paid attributes stays in.
        for (GoodsInfo goodsInfo : orderInfoGoodsList) {
            if (goodsInfo.getActualTotalPriceOfAttr() > 0 || goodsInfo.getActualTotalPriceWithoutAttr() > 0) {
                goodsInfoList.add(goodsInfo);
            }
        }
        return goodsInfoList;
    }

    /**
     * 查询可用商品集合
     *
     * @param orderInfoGoodsList 订单中单品+套餐总单 商品集合
     * @param availableGoodsNoSet       满足条件的商品编号集合
     * @return 可用商品集合
     */
    public static List<GoodsInfo> filterGoodsInfoByGoodsNo(List<GoodsInfo> orderInfoGoodsList,
                                                           Set<String> availableGoodsNoSet) {
        return GoodsUtilV2.filterGoodsInfoByGoodsNo(orderInfoGoodsList, availableGoodsNoSet);
    }

    /**
     * 根据门店商品SkuId筛选商品信息
     *
     * @param orderInfoGoodsList 订单商品
     * @param skuIdList             指定sku
     * @return 指定skuId的商品列表
     */
    public static List<GoodsInfo> filterGoodsInfoBySkuId(List<GoodsInfo> orderInfoGoodsList,
                                                         List<Long> skuIdList) {
        // skuIdList must be non-null once there are goods; an empty sku list gives an empty
        // result. Matching is linear on the list.
        if (CollectionUtils.isEmpty(orderInfoGoodsList)) {
            return new ArrayList<>();
        }
        List<GoodsInfo> resultList = Lists.newArrayList();
        for (GoodsInfo tempGoods : orderInfoGoodsList) {
            if (skuIdList.contains(tempGoods.getSkuId())) {
                resultList.add(tempGoods);
            }
        }
        return resultList;
    }


    /**
     * 过滤出符合限制的商品
     *
     * @param allGoodsList  所有商品
     * @param goodsLimit    商品限制 可允许为空，表示不限制
     * @param blacklistCalcStrategy 计算是否为配菜 不允许为空
     * @return
     */
    public static List<GoodsInfo> filterGoodsByLimit(List<GoodsInfo> allGoodsList, CampaignGoodsLimit goodsLimit,
                                                     CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy blacklistCalcStrategy) {
        // A null limit or the ALL_SUITABLE scope returns the input list itself. Otherwise the
        // limit's goods-type id map is fetched once and each goods is tested by
        // GoodsUtilV2.matchGoodsLimit, keeping order.
        if (goodsLimit == null) {
            return allGoodsList;
        }
        if (goodsLimit.getScope() == GoodsLimitScope.ALL_SUITABLE.getValue()) {
            return allGoodsList;
        }
        // 获取限制范围内的商品
        Map<Integer, Set<Long>> limitGoodsTypeSetMap = goodsLimit.getGoodsIdMapByGoodsType();
        List<GoodsInfo> result = new LinkedList<>();
        for (GoodsInfo tempGoods : allGoodsList) {
            // 如果商品符合限制的商品，则放到集合中
            if (GoodsUtilV2.matchGoodsLimit(tempGoods, goodsLimit, limitGoodsTypeSetMap, blacklistCalcStrategy)) {
                result.add(tempGoods);
            }
        }
        return result;
    }

    /**
     * 判断当前商品是否符合商品限制范围
     *
     * @param tempGoods               当前商品
     * @param goodsLimit              商品限制
     * @param blacklistCalcStrategy 注意: 计算是否为配菜
     * @return
     */
    public static boolean isGoodsMatchGoodsLimit(GoodsInfo tempGoods, CampaignGoodsLimit goodsLimit,
                                                 CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy blacklistCalcStrategy) {
        return GoodsUtilV2.isGoodsMatchGoodsLimit(tempGoods, goodsLimit, blacklistCalcStrategy);
    }


    /**
     * 根据商品SkuId，统计商品数量
     *
     * @param goodsInfoList
     * @return 以skuId为key，商品总数为value的集合
     */
    public static Map<Long, Integer> mapGoodsCountBySkuId(List<GoodsInfo> goodsInfoList) {
        return GoodsUtilV2.mapGoodsCountBySkuId(goodsInfoList);
    }

    /**
     * 根据商品SkuId，统计商品总数量(totalCount)
     *
     * @param goodsInfoList
     * @return 以skuId为key，商品总数为value的集合
     */
    public static Map<Long, Integer> mapGoodsCountBySkuIdContainComboSide(List<GoodsInfo> goodsInfoList) {
        // Sums totalCount per skuId, so two goods of the same sku with totalCount 2 and 3 map to
        // 5. An empty input returns an immutable empty map.
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Collections.emptyMap();
        }

        Map<Long, Integer> goodsCountSkuIdMap = new HashMap<>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            long skuId = goodsInfo.getSkuId();
            int totalCount = goodsInfo.getTotalCount();
            if (goodsCountSkuIdMap.containsKey(skuId)) {
                Integer i = goodsCountSkuIdMap.get(skuId) + totalCount;
                goodsCountSkuIdMap.put(skuId, i);
            } else {
                goodsCountSkuIdMap.put(skuId, totalCount);
            }
        }
        return goodsCountSkuIdMap;
    }


    /**
     * 根据商品SkuId，统计商品数量（支持称重商品）
     *
     * @param goodsInfoList
     * @return 以skuId为key，商品总数为value的集合
     */
    public static Map<Long, BigDecimal> mapGoodsCountWithWeightBySkuId(List<GoodsInfo> goodsInfoList) {
        return GoodsUtilV2.mapGoodsCountWithWeightBySkuId(goodsInfoList);
    }

    /**
     * 统计商品剩余可折扣数量（商品数量 - 折扣数量）
     *
     * @param goodsInfoList
     * @return
     */
    public static BigDecimal sumGoodsInfoDiscountCount(List<GoodsInfo> goodsInfoList) {
        // Each goods adds count minus discountCount, so a goods with count 3 and 1 already
        // discounted adds 2. Weight is not considered.
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return BigDecimal.valueOf(0);
        }
        BigDecimal discountCount = BigDecimal.valueOf(0);
        for (GoodsInfo goodsInfo : goodsInfoList) {
            discountCount = discountCount.add(BigDecimal.valueOf(goodsInfo.getCount() - goodsInfo.getDiscountCount()));
        }
        return discountCount;
    }

    /**
     * 按skuid统计商品剩余可折扣数量
     *
     * @param goodsInfoList
     * @return
     */
    public static Map<Long, BigDecimal> mapGoodsDiscountCountBySkuId(List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Collections.emptyMap();
        }
        // Per-sku form of the same difference; goods sharing a sku have their remainders added
        // together in BigDecimal.
        Map<Long, BigDecimal> goodsCountSkuIdMap = new HashMap<>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            long skuId = goodsInfo.getSkuId();
            BigDecimal discountCount = BigDecimal.valueOf(goodsInfo.getCount() - goodsInfo.getDiscountCount());
            if (goodsCountSkuIdMap.containsKey(skuId)) {
                discountCount = discountCount.add(goodsCountSkuIdMap.get(skuId));
                goodsCountSkuIdMap.put(skuId, discountCount);
            } else {
                goodsCountSkuIdMap.put(skuId, discountCount);
            }
        }
        return goodsCountSkuIdMap;
    }

    /**
     * 根据skuId分组
     *
     * @param orderGoodsInfoList
     * @return
     */
    public static Map<Long, List<GoodsInfo>> mapBySku(List<GoodsInfo> orderGoodsInfoList) {
        if (CollectionUtils.isEmpty(orderGoodsInfoList)) {
            return Collections.emptyMap();
        }
        // Lists are mutable and keep input order within each sku. An empty input returns an
        // immutable empty map.
        Map<Long, List<GoodsInfo>> resultMap = new HashMap<>();
        List<GoodsInfo> tmpGoodsList;
        long skuId;
        for (GoodsInfo goodsInfo : orderGoodsInfoList) {
            skuId = goodsInfo.getSkuId();
            if (!resultMap.containsKey(skuId)) {
                resultMap.put(skuId, Lists.newArrayList(goodsInfo));
            } else {
                tmpGoodsList = resultMap.get(skuId);
                tmpGoodsList.add(goodsInfo);
            }
        }
        return resultMap;
    }

    /**
     * 按照skuId进行分组，排除套餐明细主菜
     *
     * @param orderGoodsInfoList
     * @return
     */
    public static Map<String, List<GoodsInfo>> mapMainDishBySku(List<GoodsInfo> orderGoodsInfoList) {
        if (CollectionUtils.isEmpty(orderGoodsInfoList)) {
            return Collections.emptyMap();
        }
        // Keys are the skuId as a string, and combo main dishes are left out, so a sku that
        // appears only as a combo main dish has no entry.
        Map<String, List<GoodsInfo>> resultMap = new HashMap<>();
        List<GoodsInfo> tmpGoodsList;
        String skuId;
        for (GoodsInfo goodsInfo : orderGoodsInfoList) {
            if (goodsInfo.isComboItemMainDish()) {
                continue;
            }
            skuId = String.valueOf(goodsInfo.getSkuId());
            if (!resultMap.containsKey(skuId)) {
                resultMap.put(skuId, Lists.newArrayList(goodsInfo));
            } else {
                tmpGoodsList = resultMap.get(skuId);
                tmpGoodsList.add(goodsInfo);
            }
        }
        return resultMap;
    }

    /**
     * 按skuId统计商品折扣数量
     *
     * @param goodsDetailBeanList
     * @return
     */
    public static Map<Long, Integer> mapDiscountGoodsCountBySkuId(List<GoodsDetailBean> goodsDetailBeanList,
                                                                  List<GoodsInfo> itemGoodsInfoList) {
        // The number map is built before the empty check. Each bean adds its discountCount under
        // the sku of the goods with the same number, and beans without such goods are skipped.
        Map<String, GoodsInfo> orderGoodsInfoMap = GoodsUtilV2.mapByGoodsNo(itemGoodsInfoList);
        if (CollectionUtils.isEmpty(goodsDetailBeanList)) {
            return Collections.emptyMap();
        }
        GoodsInfo tempGoodsInfo;
        Map<Long, Integer> mapResult = new HashMap<>();
        long skuId;
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            tempGoodsInfo = orderGoodsInfoMap.get(goodsDetailBean.getGoodsNo());
            if (tempGoodsInfo == null) {
                continue;
            }
            skuId = tempGoodsInfo.getSkuId();
            int discountCount = goodsDetailBean.getDiscountCount();
            if (mapResult.containsKey(skuId)) {
                discountCount += mapResult.get(skuId);
                mapResult.put(skuId, discountCount);
            } else {
                mapResult.put(skuId, discountCount);
            }
        }
        return mapResult;
    }

    /**
     * 过滤称重商品
     *
     * @param goodsCountList
     * @return
     */
    public static List<GoodsDetailBean> filterWeightGoodsBean(List<GoodsDetailBean> goodsCountList,
                                                              Map<String, GoodsInfo> orderGoodsInfoMapByGoodsNo) {
        // Beans whose number is missing from the order map are dropped, so they appear neither
        // here nor in filterOffWeightGoodsBean.
        List<GoodsDetailBean> weightGoodsList = Lists.newArrayList();
        GoodsInfo tempGoodsInfo;
        for (GoodsDetailBean goodsCount : goodsCountList) {
            tempGoodsInfo = orderGoodsInfoMapByGoodsNo.get(goodsCount.getGoodsNo());
            if (tempGoodsInfo == null) {
                continue;
            }
            if (tempGoodsInfo.isWeight()) {
                weightGoodsList.add(goodsCount);
            }
        }
        return weightGoodsList;
    }

    /**
     * 过滤非称重商品
     *
     * @param goodsCountList
     * @return
     */
    public static List<GoodsDetailBean> filterOffWeightGoodsBean(List<GoodsDetailBean> goodsCountList,
                                                                 Map<String, GoodsInfo> orderGoodsInfoMapByGoodsNo) {
        // Complement of filterWeightGoodsBean for beans that do resolve to an order goods.
        List<GoodsDetailBean> notWeightGoodsList = Lists.newArrayList();
        GoodsInfo tempGoodsInfo;
        for (GoodsDetailBean goodsCount : goodsCountList) {
            tempGoodsInfo = orderGoodsInfoMapByGoodsNo.get(goodsCount.getGoodsNo());
            if (tempGoodsInfo == null) {
                continue;
            }
            if (!tempGoodsInfo.isWeight()) {
                notWeightGoodsList.add(goodsCount);
            }
        }
        return notWeightGoodsList;
    }

    /**
     * 过滤非称重商品
     *
     * @param goodsInfoList
     * @return
     */
    public static List<GoodsInfo> filterOffWeightGoods(List<GoodsInfo> goodsInfoList) {
        // A null or empty input gives a new mutable empty list.
        List<GoodsInfo> notWeightGoodsList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return notWeightGoodsList;
        }
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (!goodsInfo.isWeight()) {
                notWeightGoodsList.add(goodsInfo);
            }
        }
        return notWeightGoodsList;
    }

    /**
     * 过滤掉单价不大于0的商品
     *
     * @param goodsInfoList
     * @return
     */
    public static List<GoodsInfo> filterOffGoodsOfPriceZero(List<GoodsInfo> goodsInfoList) {
        // Tests unitPrice, not the actual price, so a goods discounted to zero is still kept when
        // its list price is positive.
        List<GoodsInfo> notWeightGoodsList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return notWeightGoodsList;
        }
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsInfo.getUnitPrice() > 0) {
                notWeightGoodsList.add(goodsInfo);
            }
        }
        return notWeightGoodsList;
    }

    /**
     * 根据 商品份数 goodsCountMap, 减掉 goodsInfoList 的商品份数
     *
     * @param goodsInfoList
     * @param goodsCountMap
     * @return
     */
    public static List<GoodsInfo> subtractGoodsCount(List<GoodsInfo> goodsInfoList,
                                                     Map<String, Integer> goodsCountMap) {
        // K=商品编码，V=商品份数
        List<GoodsInfo> newGoodsList = Lists.newArrayList();
        // Each goods is cloned through CloneUtils before its count changes, so the input goods are
        // left untouched. With count 3, subtracting 2 keeps a clone with count 1; subtracting 3 or
        // more drops the goods.
        for (GoodsInfo oldGoods : goodsInfoList) {
            String goodsNo = oldGoods.getGoodsNo();
            GoodsInfo newGoods = CloneUtils.cloneGoods(oldGoods);
            Integer substractCount = goodsCountMap.get(goodsNo);
            int newGoodsCount = newGoods.getCount();
            if (substractCount != null) {
                newGoodsCount = newGoods.getCount() - substractCount;
            }
            if (newGoodsCount > 0) {
                newGoods.setCount(newGoodsCount);
                newGoodsList.add(newGoods);
            }
        }
        return newGoodsList;
    }

    /**
     * 按goodsNo统计折扣数量
     *
     * @param orderGoodsList
     * @return
     */
    public static Map<String, Integer> mapGoodsCountByNo(List<GoodsDetailBean> orderGoodsList) {
        // The value is the bean's discountCount, and a repeated goodsNo overwrites rather than
        // adds. A null or empty list gives an empty mutable map.
        Map<String, Integer> goodsCountMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(orderGoodsList)) {
            for (GoodsDetailBean goodsCount : orderGoodsList) {
                goodsCountMap.put(goodsCount.getGoodsNo(), goodsCount.getDiscountCount());
            }
        }
        return goodsCountMap;
    }

    /**
     * 按goodsNo分组满减使用的goods
     *
     * @param goodsDetailBeans
     * @return
     */
    public static Map<String, Integer> mapGoodsCountByGoodsNo(List<GoodsDetailBean> goodsDetailBeans) {
        return GoodsUtilV2.mapGoodsCountByGoodsNo(goodsDetailBeans);
    }

    /**
     * 判断 goodsInfoList 对应的商品数量是否与 pieces 里 的相等
     *
     * @param goodsInfoList
     * @param pieces
     * @return
     */
    public static boolean isGoodsCountEqual(List<GoodsInfo> goodsInfoList, List<GoodsDetailBean> pieces) {
        // Each bean's discountCount must equal the goods count of the same number, and an unknown
        // number fails. An empty pieces list gives true.
        Map<String, GoodsInfo> goodsNoToGoodsInfoMap = GoodsUtilV2.mapByGoodsNo(goodsInfoList);
        for (GoodsDetailBean goodsCount : pieces) {
            GoodsInfo tempGoods = goodsNoToGoodsInfoMap.get(goodsCount.getGoodsNo());
            if (tempGoods != null) {
                // 将订单商品数量和 goodsCount 比较
                if (tempGoods.getCount() != goodsCount.getDiscountCount()) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 将副菜的商品放到尾部
     *
     * @param goodsInfoList
     */
    public static void sortGoodsPutSideGoodsBehind(List<GoodsInfo> goodsInfoList) {
        // Collections.sort is stable, so goods keep their relative order within the non-side and
        // side groups; the list is sorted in place and must be modifiable.
        Collections.sort(goodsInfoList, new Comparator<GoodsInfo>() {
            @Override
            public int compare(GoodsInfo goods1, GoodsInfo goods2) {
                if (goods1.isSide() && !goods2.isSide()) {
                    return 1;
                }
                if (goods2.isSide() && !goods1.isSide()) {
                    return -1;
                }
                return 0;
            }
        });
    }


    /**
     * 获取套餐总单及其底下的所有节点，组装成集合
     *
     * @param goodsInfoList
     * @param goodsNo       商品no
     * @return
     */
    public static List<GoodsInfo> getComboItemGoodsList(List<GoodsInfo> goodsInfoList, String goodsNo) {
        // Collects the goods whose own number matches, together with every goods whose root number
        // matches, in list order.
        List<GoodsInfo> comboItemGoodsList = new LinkedList<>();
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return comboItemGoodsList;
        }
        for (GoodsInfo tempGoodsInfo : goodsInfoList) {
            if (tempGoodsInfo.getGoodsNo().equals(goodsNo)
                    || getRootGoodsNo(tempGoodsInfo).equals(goodsNo)) {
                comboItemGoodsList.add(tempGoodsInfo);
            }
        }
        return comboItemGoodsList;
    }

    /**
     * 查找rootGoodNoList中的子商品列表
     *
     * @param orderInfo
     * @param rootGoodsNoList
     * @return
     */
    public static List<GoodsInfo> getSubGoodsList(OrderInfo orderInfo, List<String> rootGoodsNoList) {
        // Keeps every order goods whose root number is in the given list; orderInfo must not be
        // null, and rootGoodsNoList must not be null once there are goods.
        List<GoodsInfo> result = new LinkedList<>();

        List<GoodsInfo> orderGoodsList = orderInfo.getGoodsInfoList();
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return result;
        }

        for (GoodsInfo goodsInfo : orderGoodsList) {
            if (rootGoodsNoList.contains(getRootGoodsNo(goodsInfo))) {
                result.add(goodsInfo);
            }
        }
        return result;
    }

    /**
     * 校验商品集合装配是否合理
     *
     * @param goodsInfoList
     * @return
     */
    public static boolean validGoods(List<GoodsInfo> goodsInfoList) {
        // An empty list is valid. A null element, a side without a parent, or a combo main dish
        // without a parent makes the whole list invalid.
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return true;
        }
        GoodsInfo tempParentGoods;
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsInfo == null) {
                return false;
            }
            tempParentGoods = goodsInfo.getParentGoods();
            if (goodsInfo.isSide() && tempParentGoods == null) {
                return false;
            }
            if (goodsInfo.isComboItemMainDish() && tempParentGoods == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * 过滤商品时间限制的商品
     * 只保留时间限制范围内的商品
     *
     * @param goodsList
     * @param timeLimit
     * @return
     */
    public static List<GoodsInfo> filterGoodsByOrderTime(List<GoodsInfo> goodsList,
                                                         List<String> timeLimit) {
        // An empty time limit gives an empty result rather than the input list; otherwise goods
        // are kept when TimeLimitUtil accepts their order time.
        List<GoodsInfo> result = new LinkedList<GoodsInfo>();
        if (CollectionUtils.isEmpty(goodsList)) {
            return result;
        }
        // 时间限制为空
        if (CollectionUtils.isEmpty(timeLimit)) {
            return result;
        }
        for (GoodsInfo goods : goodsList) {
            if (TimeLimitUtil.isTimeAvailable(timeLimit, goods.getOrderTime())) {
                result.add(goods);
            }
        }
        return result;
    }

    /**
     * 过滤时间限制的商品
     * 1) 按下单时间执行时才检查活动执行时段
     *
     * @param goodsInfos
     * @param timeLimit
     * @param executionType
     * @return
     */
    public static List<GoodsInfo> filterGoodsByOrderTimeV2(List<GoodsInfo> goodsInfos,
                                                           TimeLimit timeLimit,
                                                           ExecutionType executionType) {
        // Filtering applies only for ORDER_TIME execution with a non-null limit; every other case
        // returns the input list itself.
        if (executionType == null) {
            return goodsInfos;
        }
        if (ExecutionType.ORDER_TIME != executionType) {
            return goodsInfos;
        }
        if (timeLimit == null) {
            return goodsInfos;
        }
        return DiscountTimeLimitUtils.filterOrderTimeSuitableGoods(goodsInfos, timeLimit);
    }

    /**
     * 检查带参商品的下单时间是否满足要求
     *
     * @param orderInfoGoodsInfoMap
     * @param goodsNoList
     * @param timeLimit
     * @return
     */
    public static boolean checkGoodsOrderTime(Map<String, GoodsInfo> orderInfoGoodsInfoMap,
                                              List<String> goodsNoList,
                                              TimeLimit timeLimit) {
        // 不存在带参优惠商品 直接退出方法
        if (CollectionUtils.isEmpty(goodsNoList)) {
            return true;
        }
        GoodsInfo goodsInfo;
        // A number with no goods fails at once, while a goods with no order time passes without a
        // time check.
        for (String goodsNo : goodsNoList) {
            goodsInfo = orderInfoGoodsInfoMap.get(goodsNo);
            // 带参优惠商品不存在，返回false
            if (goodsInfo == null) {
                return false;
            }
            Date orderTime = goodsInfo.getOrderTime();
            // 有下单时间且不在时间限制内，返回false
            if (orderTime != null && !TimeLimitUtilV2.isCheckTimeAvailable(orderTime, timeLimit)) {
                return false;
            }
        }
        return true;
    }

    public static void markConditionGoods(List<GoodsInfo> goodsList,
                                          Collection<String> goodsNoList) {
        // Besides the condition flag, discountCount is set to the full count, overwriting any
        // earlier value.
        for (GoodsInfo goods : goodsList) {
            if (goodsNoList.contains(goods.getGoodsNo())) {
                goods.setConditionGoods(true);
                // 折扣商品数量 默认取 商品数量
                goods.setDiscountCount(goods.getCount());
            }
        }
    }

    /**
     * 标记满足条件的商品
     *
     * @param goodsList
     * @param conditionGoods
     */
    public static void markConditionGoodsByDetailBeanList(List<GoodsInfo> goodsList,
                                                          List<GoodsDetailBean> conditionGoods) {
        // Condition mode: only the condition flag is set, and combo main dishes are included.
        markGoodsByDetailBeanList(goodsList, conditionGoods, true, false, false);
    }

    public static void markDiscountGoodsByDetailBeanList(List<GoodsInfo> goodsInfoList,
                                                         List<GoodsDetailBean> detailBeans,
                                                         boolean checkDiscountGoods,
                                                         boolean checkUseDiscount) {
        // Discount mode: the caller chooses which of the discount and use-discount flags to set;
        // combo main dishes are left unmarked.
        markGoodsByDetailBeanList(goodsInfoList, detailBeans, false, checkDiscountGoods, checkUseDiscount);
    }

    /**
     * 简单根据商品NO集合标记条件商品或优惠商品
     * 注意:
     * 1.作为条件商品时只标记条件商品
     * 2.优惠商品, 根据传值判断'是否参与活动的商品'或'是否参与使用数据的商品'
     * 3.套餐明细主菜不标记为优惠商品
     *
     * @param goodsInfos
     * @param detailBeans
     * @param checkConditionGoods: 是否作为条件商品
     * @param checkDiscountGoods:  是否作为折扣商品
     * @param checkUseDiscount:    是否作为使用数据的商品
     */
    private static void markGoodsByDetailBeanList(List<GoodsInfo> goodsInfos,
                                                  List<GoodsDetailBean> detailBeans,
                                                  boolean checkConditionGoods,
                                                  boolean checkDiscountGoods,
                                                  boolean checkUseDiscount) {
        // Beans are mapped by goodsNo, so repeats collapse and only presence matters. Flags are
        // only ever set to true, never cleared.
        if (CollectionUtils.isEmpty(goodsInfos) || CollectionUtils.isEmpty(detailBeans)) {
            return;
        }
        Map<String, GoodsDetailBean> detailBeanMap = Maps.newHashMap();
        for (GoodsDetailBean detailBean : detailBeans) {
            detailBeanMap.put(detailBean.getGoodsNo(), detailBean);
        }
        GoodsDetailBean tempDetailBean;
        for (GoodsInfo goodsInfo : goodsInfos) {
            tempDetailBean = detailBeanMap.get(goodsInfo.getGoodsNo());
            if (tempDetailBean == null) {
                continue;
            }
            // Condition mode marks and moves on, so the combo main dish skip below applies only to
            // discount marking.
            if (checkConditionGoods) {
                goodsInfo.setConditionGoods(true);
                continue;
            }
            if (goodsInfo.isComboItemMainDish()) {
                continue;
            }
            if (checkDiscountGoods) {
                goodsInfo.setDiscountGoods(true);
            }
            if (checkUseDiscount) {
                goodsInfo.setUseDiscount(true);
            }
        }
    }

    public static void updateGoodsDiscountCount(List<GoodsInfo> goodsInfos, List<GoodsDetailBean> goodsDetailBeans) {
        if (CollectionUtils.isEmpty(goodsInfos) || CollectionUtils.isEmpty(goodsDetailBeans)) {
            return;
        }
        // Beans are grouped by goodsNo so that every bean for a goods contributes.
        Map<String, List<GoodsDetailBean>> goodsDetailMap = Maps.newHashMap();
        for (GoodsDetailBean detailBean : goodsDetailBeans) {
            List<GoodsDetailBean> details = goodsDetailMap.get(detailBean.getGoodsNo());
            if (details == null) {
                details = Lists.newArrayList();
                goodsDetailMap.put(detailBean.getGoodsNo(), details);
            }
            details.add(detailBean);
        }
        List<GoodsDetailBean> details;
        for (GoodsInfo goodsInfo : goodsInfos) {
            details = goodsDetailMap.get(goodsInfo.getGoodsNo());
            if (CollectionUtils.isEmpty(details)) {
                continue;
            }
            // A weighed goods gets discountCount 1, replacing its earlier value whatever the beans
            // hold.
            if (goodsInfo.isWeight()) {
                // 称重商品折扣数量记为1
                goodsInfo.setDiscountCount(1);
            } else {
                // Counted goods add to their existing discountCount, truncating each bean's actual
                // count: an existing 1 plus beans of 2 and 1 gives 4.
                for (GoodsDetailBean detailBean : details) {
                    goodsInfo.setDiscountCount(goodsInfo.getDiscountCount() + detailBean.getActualDiscountCount().intValue());
                }
            }
        }
    }

    public static void updateGoodsDiscountCountToMax(List<GoodsInfo> goodsInfos, List<GoodsDetailBean> goodsDetailBeans) {
        if (CollectionUtils.isEmpty(goodsInfos) || CollectionUtils.isEmpty(goodsDetailBeans)) {
            return;
        }
        Map<String, List<GoodsDetailBean>> goodsDetailMap = Maps.newHashMap();
        for (GoodsDetailBean detailBean : goodsDetailBeans) {
            List<GoodsDetailBean> details = goodsDetailMap.get(detailBean.getGoodsNo());
            if (details == null) {
                details = Lists.newArrayList();
                goodsDetailMap.put(detailBean.getGoodsNo(), details);
            }
            details.add(detailBean);
        }
        List<GoodsDetailBean> details;
        for (GoodsInfo goodsInfo : goodsInfos) {
            details = goodsDetailMap.get(goodsInfo.getGoodsNo());
            if (CollectionUtils.isEmpty(details)) {
                continue;
            }
            if (goodsInfo.isWeight()) {
                // 称重商品折扣数量记为1
                goodsInfo.setDiscountCount(1);
            } else {
                // Only the largest bean count is added, not their sum: an existing 1 with beans of
                // 2 and 3 gives 4.
                BigDecimal maxDiscountCount = BigDecimal.ZERO;
                for (GoodsDetailBean detailBean : details) {
                    if (maxDiscountCount.compareTo(detailBean.getActualDiscountCount()) < 0) {
                        maxDiscountCount = detailBean.getActualDiscountCount();
                    }
                }
                goodsInfo.setDiscountCount(goodsInfo.getDiscountCount() + maxDiscountCount.intValue());
            }
        }
    }

    public static void markDiscountGoods(List<GoodsInfo> goodsList,
                                         Collection<String> goodsNoList) {
        // Sets the discount flag and makes discountCount the full count for each goods whose
        // number is listed.
        for (GoodsInfo goods : goodsList) {
            if (goodsNoList.contains(goods.getGoodsNo())) {
                goods.setDiscountGoods(true);
                // 折扣商品数量 默认取 商品数量
                goods.setDiscountCount(goods.getCount());
            }
        }
    }

    /**
     * 构建减免金额的商品优惠明细GoodsDiscountDetail
     * 1.商品与属性按比例均摊
     *
     * @param goods
     * @param reduceAvgAmount          优惠单价
     * @param userGoodsDiscountAllTime : 是否连同属性一起均摊
     * @return
     */
    public static GoodsDiscountDetail getGoodsDiscountDetailOfReduce(GoodsInfo goods,
                                                                     long reduceAvgAmount,
                                                                     boolean userGoodsDiscountAllTime) {
        GoodsDiscountDetail result = new GoodsDiscountDetail();
        result.setGoodsNo(goods.getGoodsNo());
        // The shared path runs only when attributes are included and the goods has any. The
        // subtotal is the stored goods plus attribute actual totals.
        if (userGoodsDiscountAllTime && CollectionUtils.isNotEmpty(goods.getGoodsAttrList())) {
            // 总的应付原价:商品小计
            long originSubTotal = goods.getActualTotalPriceWithoutAttr() + goods.getActualTotalPriceOfAttr();
            // The remaining amount after the reduction, floored at 0. For example, a subtotal of
            // 1000 with 150 per unit on 2 units leaves 700.
            long originAvgAmount = originSubTotal - Math.min(originSubTotal, reduceAvgAmount * goods.getCount());
            // 总的比例:商品本身 + 属性
            List<Long> originPrices = Lists.newArrayList();
            originPrices.add(goods.getActualTotalPriceWithoutAttr());
            for (GoodsAttr goodsAttr : goods.getGoodsAttrList()) {
                originPrices.add(goodsAttr.getActualTotalPrice());
            }
            // 商品和属性一块按比例分摊减免后的金额
            List<Long> newDiscountPrices = CalculateUtils.divideMoneyByRatio(originAvgAmount, originPrices, 2);
            List<AttrDiscountDetail> attrDiscountInfoList = new ArrayList<>(goods.getGoodsAttrList().size());
            long attrGalcAmountTotal = 0L;
            // Index starts at 1 because slot 0 in both lists is the goods itself.
            int index = 1;
            for (GoodsAttr goodsAttr : goods.getGoodsAttrList()) {
                long attrDiscountActualAmount = originPrices.get(index) - newDiscountPrices.get(index);
                AttrDiscountDetail attrDiscountDetail = new AttrDiscountDetail();
                attrDiscountDetail.setId(goodsAttr.getId());
                attrDiscountDetail.setDiscountAmount(attrDiscountActualAmount);
                attrDiscountInfoList.add(attrDiscountDetail);
                // 使用原始的数据减去分摊后的数据
                attrGalcAmountTotal += attrDiscountActualAmount;
                index++;
            }
            // 商品均摊情况
            result.setGoodsDiscountAmount(originPrices.get(0) - newDiscountPrices.get(0));
            result.setAttrDiscountAmount(attrGalcAmountTotal);
            result.setAttrDiscountDetailList(attrDiscountInfoList);

        } else {
            // Otherwise only the goods is discounted, capped by its attribute-free total, and no
            // attribute details are set.
            result.setGoodsDiscountAmount(Math.min(goods.getActualTotalPriceWithoutAttr(), reduceAvgAmount * goods.getCount()));
            result.setAttrDiscountAmount(0L);
        }

        return result;
    }

    /**
     * 根据券财务数据更新商品实际价格
     *
     * @param pieces     商品集合
     * @param couponJson 代金券财务JSON数据
     */
    public static void updateGoodsActualPriceByCouponDetail(List<GoodsInfo> pieces,
                                                            String couponJson) {
        // The JSON is parsed with CalculateGsonUtil, and its goods discount details are then
        // applied with the same update used for direct detail lists.
        CouponDetail couponDetail = CalculateGsonUtil.json2T(couponJson, CouponDetail.class);
        updateGoodsActualPriceByGoodsDiscountDetail(pieces, couponDetail.getGoodsDiscountAmount());
    }

    /**
     * 更新商品实际价格
     *
     * @param pieces         商品集合
     * @param goodsNoDiscountMap 以goodsNo为key，GoodsDiscountDetail为Value的map集合
     */
    public static void updateGoodsActualPriceByGoodsDiscountDetail(List<GoodsInfo> pieces,
                                                                   Map<String, GoodsDiscountDetail> goodsNoDiscountMap) {
        // First pass: each goods with a detail has its goods and attribute totals reduced, and its
        // coupon thresholds are reset to the new totals.
        for (GoodsInfo goods : pieces) {
            String goodsNo = goods.getGoodsNo();
            // 只处理有优惠明细的商品
            if (goodsNoDiscountMap.containsKey(goodsNo)) {
                updateGoodsActualPriceByGoodsDiscountDetail(goods, goodsNoDiscountMap.get(goodsNo));
                goods.setApportionForCouponThreshold(goods.getActualTotalPriceWithoutAttr());
                goods.setAttrApportionForCouponThreshold(goods.getActualTotalPriceOfAttr());
            }
        }
        // 更新套餐总单的属性金额
        Map<String, List<GoodsInfo>> subGoodsMap = mapGoodsGroupByRootNo(pieces);
        for (GoodsInfo goods : pieces) {
            // 套餐总单
            if (!goods.isComboTotal()) {
                continue;
            }
            String goodsNo = goods.getGoodsNo();
            // 只处理有优惠明细的商品
            if (!goodsNoDiscountMap.containsKey(goodsNo)) {
                continue;
            }
            // The group is keyed by the combo total's own number, taken as the root number of its
            // members.
            List<GoodsInfo> oneComboList = subGoodsMap.get(goodsNo);
            // 套餐属性总价格
            long actualTotalPrice=0L;
            for (GoodsInfo subGoods : oneComboList) {
                // 累加套餐明细主菜的属性价格
                if (subGoods.isComboItemMainDish()) {
                    actualTotalPrice += subGoods.getActualTotalPriceOfAttr();
                }
            }
            goods.setActualTotalPriceOfAttr(actualTotalPrice);
            goods.setAttrApportionForCouponThreshold(goods.getActualTotalPriceOfAttr());
        }
    }

    /**
     * 更新商品实际价格
     *
     * @param pieces             商品集合
     * @param goodsDiscountDetails 商品优惠明细
     */
    public static void updateGoodsActualPriceByGoodsDiscountDetail(List<GoodsInfo> pieces, List<GoodsDiscountDetail> goodsDiscountDetails) {
        // The list is turned into a map by goodsNo, so a later detail for the same number replaces
        // an earlier one; the two passes then match the map overload.
        Map<String, GoodsDiscountDetail> goodsNoDiscountMap = mapGoodsDiscountDetailByGoodsNo(goodsDiscountDetails);
        for (GoodsInfo goods : pieces) {
            String goodsNo = goods.getGoodsNo();
            // 只处理有优惠明细的商品
            if (goodsNoDiscountMap.containsKey(goodsNo)) {
                updateGoodsActualPriceByGoodsDiscountDetail(goods, goodsNoDiscountMap.get(goodsNo));
                goods.setApportionForCouponThreshold(goods.getActualTotalPriceWithoutAttr());
                goods.setAttrApportionForCouponThreshold(goods.getActualTotalPriceOfAttr());
            }
        }
        // 更新套餐总单的属性金额
        Map<String, List<GoodsInfo>> subGoodsMap = mapGoodsGroupByRootNo(pieces);
        for (GoodsInfo goods : pieces) {
            // 套餐总单
            if (!goods.isComboTotal()) {
                continue;
            }
            String goodsNo = goods.getGoodsNo();
            // 只处理有优惠明细的商品
            if (!goodsNoDiscountMap.containsKey(goodsNo)) {
                continue;
            }
            List<GoodsInfo> oneComboList = subGoodsMap.get(goodsNo);
            // 套餐属性总价格
            long actualTotalPrice = 0L;
            for (GoodsInfo subGoods : oneComboList) {
                // 累加套餐明细主菜的属性价格
                if (subGoods.isComboItemMainDish()) {
                    actualTotalPrice += subGoods.getActualTotalPriceOfAttr();
                }
            }
            goods.setActualTotalPriceOfAttr(actualTotalPrice);
            goods.setAttrApportionForCouponThreshold(goods.getActualTotalPriceOfAttr());
        }
    }
    /**
     * 根据商品优惠明细更新商品的实际价格 不处理分摊的门槛金额
     *
     * @param pieces
     * @param goodsDiscountDetails 优惠明细
     */
    public static void updateGoodsActualPriceWithoutUpdateCouponThreshold(List<GoodsInfo> pieces, List<GoodsDiscountDetail> goodsDiscountDetails) {
        // Same two passes as the other update methods, but the coupon threshold fields keep their
        // values.
        Map<String, GoodsDiscountDetail> goodsNoDiscountMap = mapGoodsDiscountDetailByGoodsNo(goodsDiscountDetails);
        for (GoodsInfo goods : pieces) {
            String goodsNo = goods.getGoodsNo();
            // 只处理有优惠明细的商品
            if (goodsNoDiscountMap.containsKey(goodsNo)) {
                updateGoodsActualPriceByGoodsDiscountDetail(goods, goodsNoDiscountMap.get(goodsNo));
            }
        }
        // 更新套餐总单的属性金额
        Map<String, List<GoodsInfo>> subGoodsMap = mapGoodsGroupByRootNo(pieces);
        for (GoodsInfo goods : pieces) {
            // 套餐总单
            if (!goods.isComboTotal()) {
                continue;
            }
            String goodsNo = goods.getGoodsNo();
            // 只处理有优惠明细的商品
            if (!goodsNoDiscountMap.containsKey(goodsNo)) {
                continue;
            }
            List<GoodsInfo> oneComboList = subGoodsMap.get(goodsNo);
            // 套餐属性总价格
            long actualTotalPrice = 0L;
            for (GoodsInfo subGoods : oneComboList) {
                // 累加套餐明细主菜的属性价格
                if (subGoods.isComboItemMainDish()) {
                    actualTotalPrice += subGoods.getActualTotalPriceOfAttr();
                }
            }
            goods.setActualTotalPriceOfAttr(actualTotalPrice);
        }
    }

    /**
     * 更新商品的小计、属性小计
     *
     * @param pieces
     */
    public static void updateGoodsSubTotal(List<GoodsInfo> pieces) {
        // For each goods, the goods subtotal is set first and then each attribute's subtotal.
        for (GoodsInfo goods : pieces) {
            GoodsUtil.updateGoodsSubTotalByActualTotalPrice(goods);
            GoodsUtil.updateGoodsAttrSubTotalByActualTotalPrice(goods);
        }
    }

    /**
     * 更新商品的实际价格
     * @param goods
     * @param goodsDiscountDetail
     */
    public static void updateGoodsActualPriceByGoodsDiscountDetail(GoodsInfo goods, GoodsDiscountDetail goodsDiscountDetail) {
        // First the goods and attribute totals on the goods are reduced, then each attribute's own
        // actual total.
        updateGoodsActualPriceWithoutAttrByGoodsDiscountDetail(goods, goodsDiscountDetail);
        updateGoodsAttrActualPriceByGoodsDiscountDetail(goods, goodsDiscountDetail);
    }

    /**
     * 更新商品本身及属性的实际总价
     * @param goods
     * @param goodsDiscountDetail
     */
    public static void updateGoodsActualPriceWithoutAttrByGoodsDiscountDetail(GoodsInfo goods, GoodsDiscountDetail goodsDiscountDetail) {
        if (goodsDiscountDetail == null) {
            return;
        }
        // Reduces both the attribute-free total and the attribute total of the goods; a null
        // detail leaves the goods unchanged.
        long newGoodsPriceWithoutAttr = goods.getActualTotalPriceWithoutAttr() - goodsDiscountDetail.getGoodsDiscountAmount();
        goods.setActualTotalPriceWithoutAttr(newGoodsPriceWithoutAttr);
        long newActualTotalPriceOfAttr = goods.getActualTotalPriceOfAttr() - goodsDiscountDetail.getAttrDiscountAmount();
        goods.setActualTotalPriceOfAttr(newActualTotalPriceOfAttr);
    }

    /**
     * 更新商品属性的实际价格
     * @param goods
     * @param goodsDiscountDetail
     */
    public static void updateGoodsAttrActualPriceByGoodsDiscountDetail(GoodsInfo goods, GoodsDiscountDetail goodsDiscountDetail) {
        if (goodsDiscountDetail == null) {
            return;
        }
        // 处理属性金额
        Map<Long, AttrDiscountDetail> attrDiscountDetailMap = mapAttrDiscountById(goodsDiscountDetail.getAttrDiscountDetailList());
        if (CollectionUtils.isNotEmpty(goods.getGoodsAttrList())) {
            for (GoodsAttr goodsAttr : goods.getGoodsAttrList()) {
                AttrDiscountDetail attrDiscountDetail = attrDiscountDetailMap.get(goodsAttr.getId());
                if (attrDiscountDetail != null) {
                    long newAttrPrice = goodsAttr.getActualTotalPrice() - attrDiscountDetail.getDiscountAmount();
                    goodsAttr.setActualTotalPrice(newAttrPrice);
                }
            }
        }
    }

    /**
     * 统计退菜商品实际总价
     *
     * @param partialOrderGoodsInfos
     * @param retreatGoodsNoList
     * @return
     */
    public static long sumRetreatGoodsActualTotalPrice(List<GoodsInfo> partialOrderGoodsInfos, List<String> retreatGoodsNoList) {
        // Combo main dishes are skipped; other listed goods add their actual goods and attribute
        // totals.
        long sum = 0L;
        for (GoodsInfo goodsInfo : partialOrderGoodsInfos) {
            // 排除套餐明细主菜
            if (goodsInfo.isComboItemMainDish()) {
                continue;
            }
            // 退菜商品
            if (retreatGoodsNoList.contains(goodsInfo.getGoodsNo())) {
                // 金额为商品实际总金额
                sum += goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr();
            }
        }
        return sum;
    }

    public static Map<String, GoodsDiscountDetail> mapGoodsDiscountDetailByGoodsNo(List<GoodsDiscountDetail> goodsDiscountDetails) {
        // A later detail with the same goodsNo overwrites an earlier one; the map is mutable even
        // for empty input.
        Map<String, GoodsDiscountDetail> goodsNoGoodsDiscountDetailMap = new HashMap<>();
        if (CollectionUtils.isEmpty(goodsDiscountDetails)) {
            return goodsNoGoodsDiscountDetailMap;
        }
        for (GoodsDiscountDetail goodsDiscountDetail : goodsDiscountDetails) {
            goodsNoGoodsDiscountDetailMap.put(goodsDiscountDetail.getGoodsNo(), goodsDiscountDetail);
        }
        return goodsNoGoodsDiscountDetailMap;
    }

    public static Map<GoodsCalculateItemKey, GoodsDiscountDetail> mapGoodsDiscountDetailByGoodsNoNew(List<GoodsDiscountDetail> goodsDiscountDetails) {
        // Same as the goodsNo map but keyed by the detail's exported calculate-item key.
        Map<GoodsCalculateItemKey, GoodsDiscountDetail> goodsNoGoodsDiscountDetailMap = new HashMap<>();
        if (CollectionUtils.isEmpty(goodsDiscountDetails)) {
            return goodsNoGoodsDiscountDetailMap;
        }
        for (GoodsDiscountDetail goodsDiscountDetail : goodsDiscountDetails) {
            goodsNoGoodsDiscountDetailMap.put(goodsDiscountDetail.exportGoodsCalculateItemKey(), goodsDiscountDetail);
        }
        return goodsNoGoodsDiscountDetailMap;
    }

    /**
     * 生成商品属性优惠明细
     *
     * @param goodsInfo
     * @return
     */
    public static List<AttrDiscountDetail> buildAttrDiscountDetails(GoodsInfo goodsInfo) {
        if (CollectionUtils.isEmpty(goodsInfo.getGoodsAttrList())) {
            return new ArrayList<>();
        }
        // Each attribute's whole current actual total is recorded as its discount, so applying
        // these details brings every attribute total to 0.
        List<AttrDiscountDetail> result = new ArrayList<>(goodsInfo.getGoodsAttrList().size());
        for (GoodsAttr goodsAttr : goodsInfo.getGoodsAttrList()) {
            result.add(new AttrDiscountDetail(goodsAttr.getId(), goodsAttr.getActualTotalPrice()));
        }
        return result;
    }

    /**
     * 按属性ID生成MAP
     *
     * @param attrDiscountDetails
     * @return
     */
    private static Map<Long, AttrDiscountDetail> mapAttrDiscountById(List<AttrDiscountDetail> attrDiscountDetails) {
        Map<Long, AttrDiscountDetail> attrDiscountDetailMap = new HashMap<>();
        if (CollectionUtils.isEmpty(attrDiscountDetails)) {
            return attrDiscountDetailMap;
        }
        for (AttrDiscountDetail attrDiscountDetail : attrDiscountDetails) {
            attrDiscountDetailMap.put(attrDiscountDetail.getId(), attrDiscountDetail);
        }
        return attrDiscountDetailMap;
    }

    /**
     * 更新商品小计
     * @param goods
     */
    public static void updateGoodsSubTotalByActualTotalPrice(GoodsInfo goods) {
        // Combo main dishes and combo side dishes also add their addition price. The sum uses
        // getActualTotalPriceWithAttr, not getActualTotalPriceOfAttr.
        if (goods.isComboItemMainDish() || goods.isComboSideDish()) {
            // 套餐明细加上加价
            goods.setSubTotal(goods.getActualTotalPriceWithoutAttr() + goods.getActualTotalPriceWithAttr() + goods.getAdditionPrice());
        } else {
            goods.setSubTotal(goods.getActualTotalPriceWithoutAttr() + goods.getActualTotalPriceWithAttr());
        }

        // 套餐配菜按套餐总单数量折算成一份
        if (goods.isComboSideDish()) {
            // A combo side's subtotal is scaled to one combo with Math.round: 1000 over 3 combos
            // gives 333, and 1001 over 2 gives 501.
            int comboNum = getComboTotalCount(goods);
            goods.setSubTotal(Math.round((double) goods.getSubTotal() / comboNum));
        }
    }

    /**
     * 更新属性小计
     * @param goods
     */
    public static void updateGoodsAttrSubTotalByActualTotalPrice(GoodsInfo goods) {
        List<GoodsAttr> attrList = goods.getGoodsAttrList();
        if (CollectionUtils.isEmpty(attrList)) {
            return;
        }

        for (GoodsAttr attr : attrList) {
            // 套餐商品的属性按套餐总单数量折算成一份
            if (goods.isCombo()) {
                int comboNum = getComboTotalCount(goods);
                attr.setSubTotal(attr.getActualTotalPrice() / comboNum);
            } else {
                attr.setSubTotal(attr.getActualTotalPrice());
            }
        }
    }

    public static void updateGoodsAttrSubTotalByActualTotalPrice(GoodsInfo goods, OrderInfo orderInfo) {
        // A non-combo goods updates only itself. A combo goods updates every goods that OrderUtil
        // returns for its number in the order.
        if (!goods.isCombo()) {
            updateGoodsAttrSubTotalByActualTotalPrice(goods);
            return;
        }

        for (GoodsInfo comboGoods : OrderUtil.getComboItemGoodsInfoSet(orderInfo,
                Sets.newHashSet(goods.getGoodsNo()))) {
            updateGoodsAttrSubTotalByActualTotalPrice(comboGoods);
        }
    }


    /**
     * 获取需要计算优惠的配菜商品集合
     * 套餐总单只考虑套餐配菜
     * 单品主菜只考虑副菜
     *
     * @param availableGoodsInfoList 可用的商品集合
     * @param availableGoodsNoSet    根据限制初步的商品主商品
     * @return
     */
    public static List<GoodsInfo> getNeedCalcSideGoodsInfoList(List<GoodsInfo> availableGoodsInfoList,
                                                               Set<String> availableGoodsNoSet) {
        // The main goods are the available goods whose number is in the set, and the side
        // candidates come from grouping all available goods by root number.
        List<GoodsInfo> result = new ArrayList<>();
        List<GoodsInfo> availableMainGoods = filterGoodsInfoByGoodsNo(availableGoodsInfoList, availableGoodsNoSet);
        Map<String, List<GoodsInfo>> oneComboListMap = mapGoodsGroupByRootNo(availableGoodsInfoList);
        List<GoodsInfo> oneComboList;
        for (GoodsInfo goodsInfo : availableMainGoods) {
            // Each main goods looks up the group keyed by its own number, and a main goods without
            // a group adds nothing.
            oneComboList = oneComboListMap.get(goodsInfo.getGoodsNo());
            if (CollectionUtils.isEmpty(oneComboList)) {
                continue;
            }
            // 套餐总单只考虑套餐配菜
            if (goodsInfo.isComboTotal()) {
                // For a combo total, only combo side dishes are candidates; the rule in the next
                // check decides which of them join.
                for (GoodsInfo oneComboGoodsInfo : oneComboList) {
                    if (!oneComboGoodsInfo.isComboSideDish()) {
                        continue;
                    }
                    // 套餐包装盒参与计算；套餐包含配菜价格时其余配菜排除
                    if (oneComboGoodsInfo.isComboPackingBox() || !goodsInfo.isComboContainSidePrice()) {
                        result.add(oneComboGoodsInfo);
                    }
                }
            }

            // 单品主菜只考虑副菜
            if (goodsInfo.isNormalGoods()) {
                // A normal goods adds every side in its group.
                for (GoodsInfo oneComboGoodsInfo : oneComboList) {
                    if (oneComboGoodsInfo.isSide()) {
                        result.add(oneComboGoodsInfo);
                    }
                }
            }
        }
        return result;

    }

    /**
     * 过滤出套餐总单和普通商品
     *
     * @param goodsInfoList
     * @return
     */
    public static List<GoodsInfo> filterSideGoodsInfoList(List<GoodsInfo> goodsInfoList) {
        // Keeps only combo totals and normal goods, in order, so sides and combo members are left
        // out.
        List<GoodsInfo> result = new ArrayList<>();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsInfo.isComboTotal() || goodsInfo.isNormalGoods()) {
                //只处理套餐总单 和 普通商品
                result.add(goodsInfo);
            }
        }
        return result;
    }

    /**
     * 过滤可手动优惠的商品
     *
     * @param orderInfoGoodsInfoList
     * @return
     */
    public static FilterResult<GoodsInfo> filterManualDiscountableGoods(List<GoodsInfo> orderInfoGoodsInfoList) {
        return GoodsUtilV2.filterManualDiscountableGoods(orderInfoGoodsInfoList);
    }

    /**
     * 设置普通商品初始商品金额
     * 1. 单价（取 unitPrice）
     * 2. 原总价（不包括属性价格信息, 未折前）
     * 3. 原总价（属性价格, 未折前）
     * 4. 实际总价（不包括属性价格信息）
     * 5. 实际总价（属性价格）
     * 6. 门槛总价（不包括属性价格信息, 用于分摊）
     * 7. 门槛总价（属性价格, 用于分摊）
     *
     * @param pieces
     */
    public static void initNormalGoodsActualPrices(GoodsInfo pieces) {
        // Seeds every price field from list prices: the actual price is reset to unitPrice, and
        // the actual totals and coupon thresholds are set from the same base-price computations.
        // Attribute fields are initialised last.
        pieces.setActualPrice(pieces.getUnitPrice());
        pieces.setOriginalTotalPriceWithoutAttr(GoodsUtil.getGoodsOriginSubTotalAmountWithoutAttr(pieces));
        pieces.setOriginalTotalPriceOfAttr(GoodsUtil.getGoodsAttrOriginSubTotalAmount(pieces));
        // 实际总价
        pieces.setActualTotalPriceWithoutAttr(GoodsUtil.getGoodsSubTotalAmountWithoutAttr(pieces));
        // 实际总价（属性价格，不含商品）
        pieces.setActualTotalPriceOfAttr(GoodsUtil.getGoodsAttrActualSubTotalAmount(pieces));
        // 门槛总价
        pieces.setApportionForCouponThreshold(GoodsUtil.getGoodsSubTotalAmountWithoutAttr(pieces));
        // 门槛属性总价
        pieces.setAttrApportionForCouponThreshold(GoodsUtil.getGoodsAttrActualSubTotalAmount(pieces));

        // 处理商品属性
        initNormalGoodsAttrActualPrice(pieces);
    }

    /**
     * 针对于已有小计的商品，按小计设置正常商品各种价格信息
     * 1. 单价（取 unitPrice）
     * 2. 原总价（不包括属性价格信息）= 小计 - 属性小计
     * 3. 原总价（属性价格）= 属性小计
     * 4. 实际总价、门槛总价同上
     *
     * @param pieces 商品数据
     */
    public static void initNormalGoodsActualPricesWithSubTotal(GoodsInfo pieces) {
        // Derives the split from existing subtotals. With a subtotal of 1200 and attribute
        // subtotals adding to 200, the goods part is 1000, and original, actual and threshold
        // totals all take 1000 and 200.
        pieces.setActualPrice(pieces.getUnitPrice());
        long attrAmountTotal = getGoodsAttrOriginSubTotalAmountWithSubTotal(pieces);
        long goodsAmountTotal = pieces.getSubTotal() - attrAmountTotal;
        // 商品本品的原总价
        pieces.setOriginalTotalPriceWithoutAttr(goodsAmountTotal);
        pieces.setOriginalTotalPriceOfAttr(attrAmountTotal);
        // 实际总价
        pieces.setActualTotalPriceWithoutAttr(goodsAmountTotal);
        // 实际总价（属性价格，不含商品）
        pieces.setActualTotalPriceOfAttr(attrAmountTotal);
        // 门槛总价
        pieces.setApportionForCouponThreshold(goodsAmountTotal);
        // 门槛属性总价
        pieces.setAttrApportionForCouponThreshold(attrAmountTotal);

        // 处理商品属性
        initAttrActualPriceWithSubTotal(pieces);
    }

    /**
     * 获取商品属性小计之和
     *
     * @param goodsInfo
     * @return
     */
    public static long getGoodsAttrOriginSubTotalAmountWithSubTotal(GoodsInfo goodsInfo) {
        // Sums the attribute subtotals as they stand; a null goods or no attributes gives 0.
        long attrAmount = 0L;
        if (goodsInfo == null || CollectionUtils.isEmpty(goodsInfo.getGoodsAttrList())) {
            return 0L;
        }
        for (GoodsAttr attr : goodsInfo.getGoodsAttrList()) {
            attrAmount += attr.getSubTotal();
        }
        return attrAmount;
    }

    /**
     * 初始化属性的实际总价、原总价、小计（单份价格乘以商品份数）
     *
     * @param pieces
     */
    private static void initNormalGoodsAttrActualPrice(GoodsInfo pieces) {
        List<GoodsAttr> attrList = pieces.getGoodsAttrList();
        if (CollectionUtils.isNotEmpty(attrList)) {
            for (GoodsAttr attr : attrList) {
                // The actual and original totals are the single-attribute price times count, and
                // the subtotal uses the original price times count. For weighed goods the count
                // multiplies a price that may already be scaled by weight.
                attr.setActualTotalPrice(getGoodsAttrActualPrice(pieces, attr) * pieces.getCount());
                attr.setOriginalTotalPrice(getGoodsAttrOriginPrice(pieces, attr) * pieces.getCount());
                // 小计也要乘以对应的份数
                attr.setSubTotal(getGoodsAttrOriginPrice(pieces, attr) * pieces.getCount());
            }
        }
    }

    /**
     * 按属性小计初始化属性的实际总价、原总价
     *
     * @param pieces 商品
     */
    public static void initAttrActualPriceWithSubTotal(GoodsInfo pieces) {
        List<GoodsAttr> attrList = pieces.getGoodsAttrList();
        if (CollectionUtils.isNotEmpty(attrList)) {
            for (GoodsAttr attr : attrList) {
                // Both totals are copied from the attribute's existing subtotal.
                attr.setActualTotalPrice(attr.getSubTotal());
                attr.setOriginalTotalPrice(attr.getSubTotal());
            }
        }
    }

    /**
     * 初始化服务费信息
     *
     * @param pieces
     */
    public static void initServiceFeeInfo(GoodsInfo pieces) {
        // 服务费不计算任何优惠
        pieces.setUseDiscount(false);
        // Flags are cleared so that no discount selects this goods, then prices are initialised;
        // the subtotal is set last from base price plus attribute actual price.
        pieces.setConditionGoods(false);
        pieces.setDiscountGoods(false);
        pieces.setDiscountCount(0);
        pieces.setUseMemberPrice(false);
        // 初始化金额
        initNormalGoodsActualPrices(pieces);
        pieces.setSubTotal(getGoodsSubTotalAmount(pieces));
    }



    /**
     * 买赠相同商品时构建条件商品明细
     * 按skuId汇总优惠商品数量, 计算每个skuId可用的条件商品数量, 再按此数量截取条件商品
     *
     * @param goodsInfoList         所有商品
     * @param conditionGoodsList    条件商品
     * @param discountGoodsList     优惠商品
     * @param goodsLimitSameAutoNum 每组条件商品数量
     * @param goodsLimitMaxSendBuy  每组优惠商品数量
     * @return
     */
    public static List<GoodsDetailBean> buildBuyFreeSameGoodsConditionGoodsDetail(List<GoodsInfo> goodsInfoList,
                                                                                  List<GoodsDetailBean> conditionGoodsList,
                                                                                  List<GoodsDetailBean> discountGoodsList,
                                                                                  int goodsLimitSameAutoNum,
                                                                                  int goodsLimitMaxSendBuy) {
        // Returns an empty list if any input is empty. Condition beans that are kept are changed
        // in place and returned.
        List<GoodsDetailBean> resultList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goodsInfoList)
                || CollectionUtils.isEmpty(conditionGoodsList)
                || CollectionUtils.isEmpty(discountGoodsList)) {
            return resultList;
        }
        // 注意skuId转换
        Map<Long, BigDecimal> discountSkuIdQuantityMap = Maps.newHashMap();
        // Discount quantities are summed per sku of the order goods with the same number; beans
        // that resolve to no goods are ignored.
        for (GoodsDetailBean discountDetail : discountGoodsList) {
            Long skuId = getSkuIdByGoodsDetailBean(goodsInfoList, discountDetail);
            if (skuId != null) {
                BigDecimal quantity = discountDetail.getActualDiscountCount();
                // 同一skuId的优惠数量累加
                if (discountSkuIdQuantityMap.containsKey(skuId)) {
                    quantity = quantity.add(discountSkuIdQuantityMap.get(skuId));
                }
                discountSkuIdQuantityMap.put(skuId, quantity);
            }
        }
        Map<Long, Integer> conditionSkuIdQuantityMap = Maps.newHashMap();
        for (Map.Entry<Long, BigDecimal> convertEntry : discountSkuIdQuantityMap.entrySet()) {
            // Groups are the ceiling of the discount quantity over goodsLimitMaxSendBuy, times
            // goodsLimitSameAutoNum. For example, 5 discount units with 2 per group give 3 groups,
            // and with 1 condition unit per group that allows 3 condition units.
            int scale = convertEntry.getValue().divide(BigDecimal.valueOf(goodsLimitMaxSendBuy),
                    0, BigDecimal.ROUND_UP).intValue();
            int limitTotal = scale * goodsLimitSameAutoNum;
            // 限制的订单可用数量
            conditionSkuIdQuantityMap.put(convertEntry.getKey(), limitTotal);
        }
        // Condition beans draw on their sku's allowance in list order, so earlier beans may use it
        // all. A bean is taken in full when it fits, otherwise cut to what is left, and the
        // remainder is stored back.
        for (GoodsDetailBean conditionDetail : conditionGoodsList) {
            Long skuId = getSkuIdByGoodsDetailBean(goodsInfoList, conditionDetail);
            if (skuId == null || !conditionSkuIdQuantityMap.containsKey(skuId)) {
                continue;
            }
            int limitQuantity = conditionSkuIdQuantityMap.get(skuId);
            // 无法满足
            if (limitQuantity <= 0) {
                continue;
            }
            int flowDiscountQuantity = conditionDetail.getActualDiscountCount().intValue();
            int left = limitQuantity - flowDiscountQuantity;
            // 超出可用数量时按可用数量截取
            if (left < 0) {
                flowDiscountQuantity = limitQuantity;
                left = 0;
            }
            // A weighed condition bean records the granted quantity as its discount weight, and
            // any other bean records it as its discount count.
            if (Boolean.TRUE.equals(conditionDetail.getIsWeight())) {
                conditionDetail.setDiscountWeightCount(BigDecimal.valueOf(flowDiscountQuantity));
            } else {
                conditionDetail.setDiscountCount(flowDiscountQuantity);
            }
            conditionSkuIdQuantityMap.put(skuId, left);
            resultList.add(conditionDetail);
        }
        return resultList;
    }

    /**
     * 根据goodsNo在商品列表中查找skuId
     *
     * @param mainDish        匹配商品No的列表
     * @param goodsDetailBean 商品goodsNo信息
     * @return
     */
    public static Long getSkuIdByGoodsDetailBean(List<GoodsInfo> mainDish, GoodsDetailBean goodsDetailBean) {
        // Linear search returning the skuId of the first goods with the bean's number, or null
        // when none matches.
        for (GoodsInfo goodsInfo : mainDish) {
            if (goodsInfo.getGoodsNo().equals(goodsDetailBean.getGoodsNo())) {
                return goodsInfo.getSkuId();
            }
        }
        return null;
    }

    public static Map<Long, List<GoodsInfo>> getGoodsInfoMapBySkuIdGroup(List<GoodsInfo> orderGoodsInfoList) {
        // Groups by skuId in input order. An empty input gives an empty mutable map, and a null
        // input throws on iteration.
        Map<Long, List<GoodsInfo>> skuIdSameGoodsMap = new HashMap<>();
        List<GoodsInfo> sameSkuGoodsList;
        for (GoodsInfo item : orderGoodsInfoList) {
            sameSkuGoodsList = skuIdSameGoodsMap.get(item.getSkuId());
            // 不存在时放新的
            if (CollectionUtils.isEmpty(sameSkuGoodsList)) {
                sameSkuGoodsList = Lists.newArrayList(item);
                skuIdSameGoodsMap.put(item.getSkuId(), sameSkuGoodsList);
            } else {
                sameSkuGoodsList.add(item);
            }
        }
        return skuIdSameGoodsMap;
    }

    /**
     * 按skuId或套餐Id分组
     *
     * @param orderGoodsInfoList
     * @return
     */
    public static Map<Long, List<GoodsInfo>> mapBySkuIdOrComboId(List<GoodsInfo> orderGoodsInfoList) {
        return GoodsUtilV2.mapBySkuIdOrComboId(orderGoodsInfoList);
    }

    /**
     * 根据Spuid分组
     *
     */
    public static Map<Long, List<GoodsInfo>> mapBySpuId(List<GoodsInfo> goodsInfos) {
        if (CollectionUtils.isEmpty(goodsInfos)) {
            return Collections.emptyMap();
        }
        // Groups by spuId in input order; an empty input returns an immutable empty map.
        Map<Long, List<GoodsInfo>> germiantSpuIdMap = Maps.newHashMap();
        for (GoodsInfo g : goodsInfos) {
            if (germiantSpuIdMap.get(g.getSpuId()) == null) {
                germiantSpuIdMap.put(g.getSpuId(), Lists.newArrayList(g));
            } else {
                germiantSpuIdMap.get(g.getSpuId()).add(g);
            }
        }
        return germiantSpuIdMap;
    }

    /**
     * 获取skuId分组里对应的goodsNo（排除套餐明细主菜）
     *
     * @param goodsInfoByResultSkuIdMap
     * @return
     */
    public static Set<String> getDiscountGoodsFromIdMap(Map<Long, List<GoodsInfo>> goodsInfoByResultSkuIdMap) {
        // Gathers goods numbers from every group except combo main dishes; the set removes
        // repeats.
        Set<String> returnGoodsNoSet = new HashSet<>();
        for (Map.Entry<Long, List<GoodsInfo>> entry : goodsInfoByResultSkuIdMap.entrySet()) {
            List<GoodsInfo> availableToSkuIdGoodsInfoList = entry.getValue();
            for (GoodsInfo tempGoods : availableToSkuIdGoodsInfoList) {
                if (tempGoods.isComboItemMainDish()) {
                    continue;
                }
                returnGoodsNoSet.add(tempGoods.getGoodsNo());
            }
        }
        return returnGoodsNoSet;
    }

    /**
     * 拿到前N份的商品集合
     *
     * @param skuIdGoods
     * @param nNum
     * @return
     */
    public static List<GoodsInfo> getFirstNGoods(List<GoodsInfo> skuIdGoods, Integer nNum) {
        // Keeps adding goods while the remaining quantity is positive, so the last goods may
        // overshoot: with nNum 3 and goods of count 2 each, two goods totalling 4 are returned.
        Integer theRNum = nNum;
        List<GoodsInfo> firNum = new ArrayList<>();
        for (GoodsInfo g : skuIdGoods) {
            if (theRNum <= 0) {
                break;
            }
            firNum.add(g);
            theRNum = theRNum - g.getCount();
        }
        return firNum;
    }

    public static List<String> getGoodsNoOfGoodsDetailBean(List<GoodsDetailBean> goodsDetailBeanList) {
        return GoodsUtilV2.getGoodsNoOfGoodsDetailBean(goodsDetailBeanList);
    }

    public static List<String> getGoodsNoOfGoodsInfo(List<GoodsInfo> goodsInfoList) {
        return GoodsUtilV2.getGoodsNoOfGoodsInfo(goodsInfoList);
    }

    /**
     * 判断订单商品是否包含全部的 门槛商品和优惠商品（单品优惠）
     *
     * @param orderInfoGoodsList 订单所有商品
     * @param goodsDetailBeans   集合的规则商品
     * @return boolean
     */
    public static boolean containAllGoods(List<GoodsInfo> orderInfoGoodsList, List<GoodsDetailBean>... goodsDetailBeans) {
        // Every number in every given bean list must be among the order goods numbers. With no
        // bean lists passed, the result is true.
        List<String> orderGoodsNoList = getGoodsNoOfGoodsInfo(orderInfoGoodsList);
        // 循环策略方案的商品，判断所有的goodsNo，是否都能在orderGoodsNoList中搜索到
        for (List<GoodsDetailBean> goodsDetailList : goodsDetailBeans) {
            for (GoodsDetailBean goodsDetail : goodsDetailList) {
                if (!orderGoodsNoList.contains(goodsDetail.getGoodsNo())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断订单商品是否包含全部的 门槛商品和优惠商品（套餐优惠）
     *
     * @param orderInfoGoodsList 订单所有商品
     * @param orderRootGoodsList 订单总单列表
     * @param goodsDetailBeans   集合的规则商品
     * @return boolean
     */
    public static boolean containAllGoodsWithSide(List<GoodsInfo> orderInfoGoodsList,
                                                  List<GoodsInfo> orderRootGoodsList,
                                                  List<GoodsDetailBean>... goodsDetailBeans) {
        // The allowed numbers are the root goods numbers plus the side goods numbers GoodsUtilV2
        // finds under those roots in the full order list.
        List<String> orderGoodsNoList = getGoodsNoOfGoodsInfo(orderRootGoodsList);
        orderGoodsNoList.addAll(GoodsUtilV2.getSideGoodsNoSetByRootGoods(Sets.newHashSet(orderGoodsNoList), orderInfoGoodsList));
        // 循环策略方案的商品，判断所有的goodsNo，是否都能在orderGoodsNoList中搜索到
        for (List<GoodsDetailBean> goodsDetailList : goodsDetailBeans) {
            for (GoodsDetailBean goodsDetail : goodsDetailList) {
                if (!orderGoodsNoList.contains(goodsDetail.getGoodsNo())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 按指定的商品编号列表筛选条件商品, 有任一编号不存在时返回空列表
     *
     * @param availableGoodsOnList
     * @param templateGoodsNoList
     * @return
     */
    public static List<GoodsInfo> filterConditionGoodsListBySpecifyGoodsNoList(List<GoodsInfo> availableGoodsOnList,
                                                                               List<String> templateGoodsNoList) {
        // 未指定商品编号时返回原列表
        if (CollectionUtils.isEmpty(templateGoodsNoList)) {
            return availableGoodsOnList;
        }
        // All or nothing: if any listed number is missing the result is empty. Otherwise goods
        // follow the template order, and a repeated number repeats the same goods.
        List<GoodsInfo> result = new ArrayList<>();
        Map<String, GoodsInfo> goodsInfoMap = mapByGoodsNo(availableGoodsOnList);

        for (String goodsNo : templateGoodsNoList) {
            if (goodsInfoMap.get(goodsNo) == null) {
                return new ArrayList<>();
            }
            result.add(goodsInfoMap.get(goodsNo));
        }
        return result;
    }

    /*
     *    判断积分值是否够商品兑换所需的值
     * @param skuIdPriceMap 兑换积分字典
     * @param crmPoint 用户CRM积分数据
     * @param goodsInfoList 订单商品
     * @return
     */
    public static boolean isEnoughCrmPoint(Map<Long, BigDecimal> skuIdPriceMap,
                                           BigDecimal crmPoint, List<GoodsInfo> goodsInfoList) {
        //crm积分为空或负值，直接不做限制
        if (crmPoint == null || crmPoint.compareTo(BigDecimal.ZERO) < 0) {
            return true;
        }
        // 积分价格总值
        BigDecimal sumPrice = BigDecimal.ZERO;
        // Returns true when the points are null or negative. Otherwise each goods with a positive
        // point price adds that price times totalCount, so 100 points on totalCount 2 needs 200,
        // and 150 points gives false.
        for (GoodsInfo goodsInfo : goodsInfoList) {
            BigDecimal goodsSkuPrice = skuIdPriceMap.get(goodsInfo.getSkuId());
            //如果有sku对应的积分价格且大于0，则累加
            if (goodsSkuPrice != null && goodsSkuPrice.compareTo(BigDecimal.ZERO) > 0) {
                sumPrice = sumPrice.add(goodsSkuPrice.multiply(new BigDecimal(goodsInfo.getTotalCount())));
            }
        }
        // 所需积分总值与用户积分对比
        return sumPrice.compareTo(crmPoint) <= 0;
    }
}
