/*
 * Resets an order's pricing before a promotion calculation, and queries, builds and merges the
 * order's discount details. Both copy methods clone the order and clear its discount list and
 * per-goods discount flags. They then walk the goods list and re-derive each line's actual and
 * apportioned amounts by kind: plain goods, combo head, combo main dish, combo packing box or
 * other combo side dish. Each adds those amounts, the service fee and the additional fees into an
 * order total. The first copy method works from unit prices, counts and the combo count, and hands
 * off to the subtotal variant under USE_CURRENT_PRICE, which splits each line's existing subTotal
 * instead. The remaining helpers match details to a Promotion by type and id, build temporary
 * details, and rerun the calculator after dropping details flagged for removal.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.PromotionCalculatorV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no fields, so its methods share data only through the OrderInfo, GoodsInfo and discount
 * detail objects they are given and mutate.
 */
public class DiscountDetailUtils {

  /**
   * 浅克隆订单的方式，过滤掉优惠明细
   *
   * @param orderInfo
   * @return
   */
  public static OrderInfo copyOrderAndRemoveDiscountDetails(OrderInfo orderInfo) {
    // All setters below go through orderCopy and the objects reached from it. The combo child
    // lookup, service fee and additional fee total are still read from orderInfo.
    OrderInfo orderCopy = CloneUtils.clone(orderInfo);
    // Under USE_CURRENT_PRICE the clone made above is discarded, and the subtotal variant builds
    // its own copy from the original order. Otherwise prices are rebuilt from unit prices, counts
    // and the combo count.
    if(orderInfo.getCalculateStrategy().getInitGoodsPriceStrategy() != null
            && orderInfo.getCalculateStrategy().getInitGoodsPriceStrategy().equals(CalculateStrategy.InitGoodsPriceStrategy.USE_CURRENT_PRICE)) {
      return copyOrderAndRemoveDiscountDetailsWithSubTotal(orderInfo);
    }
    orderCopy.setDiscountDetails(Lists.newArrayList());
    long totalPrice = 0;
    if (CollectionUtils.isNotEmpty(orderCopy.getGoodsInfoList())) {
      // Each line is reset and then priced by kind, and every branch ends in continue. A combo
      // line that is none of head, main dish or side dish gets its flags and attribute prices
      // reset, but has no line amounts re-derived and adds nothing to the total.
      for (GoodsInfo info : orderCopy.getGoodsInfoList()) {
        // 先设置都为false
        info.setUseDiscount(false);
        info.setConditionGoods(false);
        info.setDiscountGoods(false);
        info.setDiscountCount(0);
        info.setUseMemberPrice(false);
        info.setNeedCrmPoint(new BigDecimal("0"));
        //重新设置商品属性当前的价格
        initGoodsAttrPrice(info);
        // Attribute actual prices are reset for every kind of line before this branch. On a combo
        // main dish whose head carries attribute prices, they become 0.
        if (!info.isCombo()) {
          //普通商品和单品重新设置当前的价格
          GoodsUtil.initNormalGoodsActualPrices(info);
          // 累加商品小计
          long subTotal = GoodsUtil.getGoodsSubTotalAmount(info);
          // For plain goods, the subtotal stored on the line and the amount added to the order
          // total are the same value.
          info.setSubTotal(subTotal);
          totalPrice += subTotal;
          continue;
        }

        // Main dish and side dish amounts are per combo, so they are multiplied by
        // comboTotalCount. When no head is found the count is 0, and those lines then add 0 to the
        // total.
        GoodsInfo comboInfo = GoodsUtil.getComboTotal(info);
        int comboTotalCount = comboInfo == null ? 0 : comboInfo.getCount();
        // 套餐单品价格是否归总价品
        boolean isComboContainSidePrice = comboInfo != null && comboInfo.isComboContainSidePrice();
        //根据套餐品项类型设置价格并累计总价
        if (info.isComboTotal()) {
          // 计算combo总价金额总和,按照unitPrice * count
          totalPrice += info.getUnitPrice() * info.getCount();
          // The head adds unitPrice × count to the total, e.g. 3000 × 2 = 6000. Main dish
          // attribute amounts are not in this figure; the main dish lines add them in the next
          // branch.
          initComboTotalActualPrices(orderInfo, info);
          // The head's subtotal is its own amount plus the main dish attribute sum, or plus 0 when
          // the combo contains attribute prices. It can therefore exceed what this line added to
          // totalPrice.
          info.setSubTotal(info.getActualTotalPriceWithoutAttr() + info.getActualTotalPriceOfAttr());
          continue;
        }
        // A main dish adds only its attributes to the total, e.g. GoodsUtil attribute amount 200 ×
        // count 1 × 2 combos = 400. Its own price fields are zeroed by initComboItemActualPrices.
        if (info.isComboItemMainDish()) {
          // 计算套餐主菜属性金额总和，按照attr*count*套餐数量
          totalPrice += GoodsUtil.getAttrActualTotalPrice(info) * info.getCount() * comboTotalCount;
          initComboItemActualPrices(info, comboTotalCount);
          continue;
        }

        if (info.isComboSideDish()) {
          // Packing boxes are priced on their own whatever the head's side-price setting, e.g.
          // unitPrice 100 × count 1 × 2 combos = 200.
          if (info.isComboPackingBox()) {
            // 打包盒的金额总和，按照unitPrice * count * 套餐数量
            totalPrice += info.getUnitPrice() * info.getCount() * comboTotalCount;
            // 初始化行和属性信息
            initComboSideActualPrices(info, comboTotalCount);
            info.setSubTotal(GoodsUtil.getGoodsSubTotalAmount(info));
          } else {
            // 普通单品：单品价格不归总价品时才单独计价
            boolean isSidePriceUnite = !isComboContainSidePrice;
            // This is true when the head does not fold side prices into its own price, and also
            // when no head is found. The side dish then adds unitPrice × count × comboTotalCount,
            // e.g. 500 × 1 × 2 = 1000. Otherwise the line is zeroed and adds nothing.
            if (isSidePriceUnite) {
              // 计算套餐单品金额总和
              totalPrice += info.getUnitPrice() * info.getCount() * comboTotalCount;

              // 统一用原价去计算总价
              initComboSideActualPrices(info, comboTotalCount);
              info.setSubTotal(GoodsUtil.getGoodsSubTotalAmount(info));
            } else {
              //单品价格归总价品时置0
              resetGoodsActualPricesZero(info);
            }

          }
          continue;
        }
      }
    }
    // The service fee is read from the original order, not the copy.
    totalPrice += orderInfo.getServiceFee();
    // 设置附加费原本的价格
    if (CollectionUtils.isNotEmpty(orderCopy.getAdditionalFeeList())) {
      // Fee actual prices are restored to their original price on the copy. The amount added to
      // the total comes from calAdditionalFeeTotalPrice on orderInfo, and only when the copy's fee
      // list is non-empty.
      for (AdditionalFeeInfo info : orderCopy.getAdditionalFeeList()) {
        info.setActualPrice(info.getOriginalPrice());

      }
      //总价 = 商品金额 + 服务费  + 附加费
      totalPrice += orderInfo.calAdditionalFeeTotalPrice();
    }
    // Total and actual total are set equal because the copy carries no discount details.
    orderCopy.setTotalPrice(totalPrice);
    orderCopy.setActualTotalPrice(totalPrice);
    orderCopy.setGoodsNo2GoodsInfoMap(null);
    orderCopy.setRootNo2GoodsInfoListMap(null);
    orderCopy.setFeeNo2GoodsInfoMap(null);
    orderCopy.setNeedCrmPoint(new BigDecimal("0"));
    return orderCopy;
  }

  /**
   * 复制并去除订单中的优惠明细信息（使用商品的小计来重置价格）
   * <p>
   * 该方法用于创建订单的一个副本，但不包括任何商品的优惠、会员使用情况或折扣详情 <br/>
   * 它仅保留订单和商品的基本信息，以及重新计算后的价格信息
   *
   * @param orderInfo 要复制和处理的原始订单信息对象
   * @return 返回一个新的订单信息对象，其中已移除所有优惠相关信息，并重新计算了价格
   */
  public static OrderInfo copyOrderAndRemoveDiscountDetailsWithSubTotal(OrderInfo orderInfo) {
    // 克隆订单信息，以创建一个原始订单的副本
    OrderInfo orderCopy = CloneUtils.clone(orderInfo);

    // 清空订单中的优惠信息
    orderCopy.setDiscountDetails(Lists.newArrayList());

    // 初始化总价
    long totalPrice = 0;
    if (CollectionUtils.isNotEmpty(orderCopy.getGoodsInfoList())) {
      // Unlike the unit-price path, no comboTotalCount multiplier appears here; each line's stored
      // subTotal is split into parts instead.
      for (GoodsInfo info : orderCopy.getGoodsInfoList()) {
        // 设置商品优惠、会员使用情况、折扣信息等为默认值
        info.setUseDiscount(false);
        info.setConditionGoods(false);
        info.setDiscountGoods(false);
        info.setDiscountCount(0);
        info.setUseMemberPrice(false);
        info.setNeedCrmPoint(new BigDecimal("0"));

        // 重新计算商品属性的价格
        initGoodsAttrPriceWithSubTotal(info);
        if (!info.isCombo()) {
          // 对于非套餐商品，重新计算实际价格
          GoodsUtil.initNormalGoodsActualPricesWithSubTotal(info);
          // 使用GoodsInfo中的subTotal重新设置实际总价
          info.setSubTotal(info.getActualTotalPriceWithoutAttr() + info.getActualTotalPriceOfAttr());
          // For plain goods, the subtotal is rebuilt from the two parts GoodsUtil just set, and
          // that rebuilt value is what enters the total.
          totalPrice += info.getSubTotal();
          continue;
        }

        GoodsInfo comboInfo = GoodsUtil.getComboTotal(info);
        // 判断套餐单品价格是否归总价品
        boolean isComboContainSidePrice = comboInfo != null && comboInfo.isComboContainSidePrice();

        if (info.isComboTotal()) {
          // 对于套餐总品项，使用subTotal重新设置价格
          initComboTotalActualPricesWithSubTotal(orderInfo, info);
          // 使用GoodsInfo中的subTotal重新设置实际总价
          info.setSubTotal(info.getActualTotalPriceWithoutAttr() + info.getActualTotalPriceOfAttr());
          // Only the head's amount without attributes enters the total, because the main dish
          // lines add their attribute subtotals themselves. Example with attributes not folded in:
          // head subTotal 6400 and main dish attributes 400 give 6000 here plus 400 from the main
          // dish, 6400 in all.
          totalPrice += info.getActualTotalPriceWithoutAttr();

          continue;
        }
        if (info.isComboItemMainDish()) {
          // 对于套餐主菜，使用商品属性的价格算出subTotal
          initComboItemActualPricesWithSubTotal(info);
          // 使用GoodsInfo中的subTotal重新设置实际总价
          info.setSubTotal(info.getActualTotalPriceWithoutAttr() + info.getActualTotalPriceOfAttr());
          // The main dish adds the same attribute subtotal its actual attribute total was set to.
          // When attributes are not folded in, head plus main dishes equals the head's previous
          // subTotal.
          totalPrice += GoodsUtil.getGoodsAttrOriginSubTotalAmountWithSubTotal(info);
          continue;
        }
        if (info.isComboSideDish()) {
          if (info.isComboPackingBox()) {
            // 对于套餐打包盒，计算实际价格并累加到总价
            initComboSideActualPricesWithSubTotal(info);
            // 使用GoodsInfo中的subTotal重新设置实际总价
            info.setSubTotal(info.getActualTotalPriceWithoutAttr() + info.getActualTotalPriceOfAttr());
            // A packing box adds its rebuilt subtotal, whatever the head's side-price setting.
            totalPrice += info.getSubTotal();
          } else {
            // 对于其他套餐项，如果单品价格归总价品，则不累加总价
            if (!isComboContainSidePrice) {

              // 计算实际价格并累加到总价
              initComboSideActualPricesWithSubTotal(info);
              // 使用GoodsInfo中的subTotal重新设置实际总价
              info.setSubTotal(info.getActualTotalPriceWithoutAttr() + info.getActualTotalPriceOfAttr());
              totalPrice += info.getSubTotal();
            } else {
              // resetGoodsActualPricesZero does not touch subTotal, so a zeroed side dish keeps
              // its stored subtotal while adding nothing to the total.
              resetGoodsActualPricesZero(info);
            }
          }
        }
      }
    }
    // 加上服务费
    totalPrice += orderInfo.getServiceFee();

    // 处理订单中的附加费
    if (CollectionUtils.isNotEmpty(orderCopy.getAdditionalFeeList())) {
      // As in the unit-price path, fee actual prices are restored on the copy, and the fee total
      // added comes from the original order.
      for (AdditionalFeeInfo info : orderCopy.getAdditionalFeeList()) {
        // 设置附加费的实际价格为原价
        info.setActualPrice(info.getOriginalPrice());
      }
      // 加上附加费的总价格
      totalPrice += orderInfo.calAdditionalFeeTotalPrice();
    }

    // 更新订单的总价和实际总价
    orderCopy.setTotalPrice(totalPrice);
    orderCopy.setActualTotalPrice(totalPrice);

    // 清空不需要的数据结构
    orderCopy.setGoodsNo2GoodsInfoMap(null);
    orderCopy.setRootNo2GoodsInfoListMap(null);
    orderCopy.setFeeNo2GoodsInfoMap(null);

    // 重置所需CRM积分
    orderCopy.setNeedCrmPoint(new BigDecimal("0"));
    return orderCopy;
  }

  /**
   * 根据订单信息和优惠信息，查询符合条件的优惠明细。
   * 该方法会遍历订单中的所有优惠明细，根据不同类型的优惠明细，筛选出与传入的优惠信息匹配的优惠明细，并返回这些优惠明细的列表。
   *
   * @param orderInfo 订单信息，包含订单中的优惠明细。
   * @param promotion 优惠信息
   * @return 与传入的优惠信息匹配的优惠明细列表。
   */
  public static List<AbstractDiscountDetail> queryPromotionDiscountDetail(OrderInfo orderInfo, Promotion promotion) {
    // 检查订单信息和优惠信息是否为空
    if (orderInfo == null || promotion == null) {
      // A null order or promotion gives a new empty list, never null.
      return Lists.newArrayList();
    }
    // 检查订单信息中是否存在优惠明细
    if (CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
      return Lists.newArrayList();
    }
    List<AbstractDiscountDetail> discountDetails = Lists.newArrayList();
    // 遍历订单中的所有优惠明细
    for (AbstractDiscountDetail discountDetail : orderInfo.getDiscountDetails()) {
      // 如果优惠明细类型不是通用、活动或优惠券优惠明细，则跳过
      if (!(discountDetail instanceof CommonDiscountDetail) && !(discountDetail instanceof AbstractCampaignDetail) && !(discountDetail instanceof CouponDetail)) {
        // Details of any other type are never matched.
        continue;
      }
      // 如果优惠明细是通用优惠明细
      if (discountDetail instanceof CommonDiscountDetail) {
        CommonDiscountDetail commonDiscountDetail = (CommonDiscountDetail) discountDetail;
        // 如果通用优惠明细中没有优惠信息，则跳过
        if (commonDiscountDetail.getPromotion() == null) {
          continue;
        }
        Promotion promotionTemp = commonDiscountDetail.getPromotion();
        // 如果明细中的优惠与传入优惠的类型和 id 相同，则将该优惠明细添加到列表中
        if (promotionTemp.getActivity().getPromotionType() == promotion.getActivity().getPromotionType()
            && promotionTemp.getActivity().getId() == promotion.getActivity().getId()) {
          discountDetails.add(commonDiscountDetail);
        }
        continue;
      }

      if (discountDetail instanceof AbstractCampaignDetail) {
        AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) discountDetail;
        // 如果活动明细中没有活动规则，则跳过
        if (campaignDetail.getCampaignRule() == null) {
          continue;
        }
        // 如果优惠信息的活动类型不是活动类型，则跳过
        if (!promotion.isCampaignType()) {
          // A campaign detail is considered only when the target promotion reports campaign type,
          // so equal ids across campaign and coupon kinds do not match on their own.
          continue;
        }

        AbstractCampaign campaignTemp = campaignDetail.getCampaignRule();
        // 如果活动明细的活动 id 与优惠信息的活动 id 相同，则将该活动明细添加到列表中
        if (promotion.getActivity().getId() == campaignTemp.getCampaignId()) {
          discountDetails.add(campaignDetail);
          // A matched campaign detail skips the coupon check. An unmatched one falls through,
          // where the instanceof test decides.
          continue;
        }
      }
      // 如果优惠明细是优惠券优惠明细
      if (discountDetail instanceof CouponDetail) {
        CouponDetail couponDetail = (CouponDetail) discountDetail;
        // 如果优惠券优惠明细中没有优惠券信息，则跳过
        if (couponDetail.getCouponInfo() == null) {
          continue;
        }
        // 如果优惠信息的活动类型不是优惠券类型，则跳过
        if (!promotion.isCouponType()) {
          continue;
        }

        CouponInfo couponInfo = couponDetail.getCouponInfo();
        // 如果优惠券优惠明细的优惠券 id 与优惠信息的活动 id 相同，则将该优惠券优惠明细添加到列表中
        if (promotion.getActivity().getId() == couponInfo.getCouponId()) {
          // Matches are collected in the order of the order's discount detail list.
          discountDetails.add(discountDetail);
        }

      }

    }
    return discountDetails;
  }

  /**
   * 查询优惠计算实际使用时间
   *
   * @param orderInfo
   * @param promotion
   * @return
   */
  public static Date queryDiscountApplyTime(OrderInfo orderInfo, Promotion promotion) {
    // Uses the matching rules of queryPromotionDiscountDetail and looks only at the first match.
    // It returns null when nothing matches, when that detail has time checking off, or when its
    // apply time is not positive.
    List<AbstractDiscountDetail> details = queryPromotionDiscountDetail(orderInfo, promotion);
    if (CollectionUtils.isEmpty(details)) {
      return null;
    }

    // 非空就取首个优惠明细
    AbstractDiscountDetail discountDetail = details.get(0);
    // applyTime is in epoch milliseconds, as the Date constructor expects. A value of 0 gives null
    // rather than a Date at the epoch.
    if (discountDetail == null || !discountDetail.isNeedCheckTime()
        || discountDetail.getApplyTime() <= 0) {
      return null;
    }

    // 毫秒转换
    return new Date(discountDetail.getApplyTime());
  }

  /**
   * Goods without attributes are left unchanged. Otherwise each attribute's actual price becomes
   * its list price, except on a combo main dish whose head carries attribute prices, where it is
   * 0.
   */
  private static void initGoodsAttrPrice(GoodsInfo goods) {
    List<GoodsAttr> goodsAttrList = goods.getGoodsAttrList();
    if (CollectionUtils.isEmpty(goodsAttrList)) {
      return;
    }
    GoodsInfo comboTotal = GoodsUtil.getComboTotal(goods);
    boolean isComboContainAttr = comboTotal != null && comboTotal.isComboContainAttrPrice();
    for (GoodsAttr goodsAttr : goodsAttrList) {
      if (goods.isComboItemMainDish() && isComboContainAttr) {
        goodsAttr.setActualPrice(0);
      } else {
        goodsAttr.setActualPrice(goodsAttr.getPrice());
      }
    }
  }


  /**
   * 初始化商品属性的价格, 修改商品属性的实际价格  商品属性使用 subTotal的价格统计
   *
   * @param goods
   */
  private static void initGoodsAttrPriceWithSubTotal(GoodsInfo goods) {
    List<GoodsAttr> goodsAttrList = goods.getGoodsAttrList();
    if (CollectionUtils.isEmpty(goodsAttrList)) {
      return;
    }
    // 查询当前套餐总价的对象，用于属性价格归属判断
    GoodsInfo comboTotal = GoodsUtil.getComboTotal(goods);
    // 判断主菜的属性价格是否归总价品
    boolean isComboContainAttr = comboTotal != null && comboTotal.isComboContainAttrPrice();
    for (GoodsAttr goodsAttr : goodsAttrList) {
      // 如果是主菜且属性价格归总价品，那么设置价格为0
      if (goods.isComboItemMainDish() && isComboContainAttr) {
        goodsAttr.setActualPrice(0);
        goodsAttr.setSubTotal(0);
      } else {
        goodsAttr.setActualPrice(goodsAttr.getPrice());
      }
    }
  }


  /**
   * 初始化套餐单品（含打包盒）的实际价格
   * @param info
   * @param comboTotalCount
   */
  private static void initComboSideActualPrices(GoodsInfo info, int comboTotalCount) {
    // 实际的商品金额 == 原始价格 ，属性的单价总价按照属性的价格重新计算
    info.setActualPrice(info.getUnitPrice());
    // The actual price is set to the unit price before these GoodsUtil calls. Each amount is a
    // per-combo figure scaled by comboTotalCount, so a count of 0 zeroes them all. The coupon
    // threshold apportions mirror the actual amounts.
    long goodsOriginSubTotalAmountWithoutAttr = GoodsUtil.getGoodsOriginSubTotalAmountWithoutAttr(info);
    info.setOriginalTotalPriceWithoutAttr(goodsOriginSubTotalAmountWithoutAttr * comboTotalCount);
    info.setActualTotalPriceWithoutAttr(GoodsUtil.getGoodsSubTotalAmountWithoutAttr(info) * comboTotalCount);
    info.setActualTotalPriceOfAttr(GoodsUtil.getGoodsAttrActualSubTotalAmount(info) * comboTotalCount);
    info.setApportionForCouponThreshold(GoodsUtil.getGoodsSubTotalAmountWithoutAttr(info) * comboTotalCount);
    info.setAttrApportionForCouponThreshold(GoodsUtil.getGoodsAttrActualSubTotalAmount(info) * comboTotalCount);
  }

  /**
   * 初始化套餐单品（含打包盒）的实际价格（使用商品的小计来重算价格）
   *
   * @param info
   */
  private static void initComboSideActualPricesWithSubTotal(GoodsInfo info) {
    // 更新实际价格为单价
    info.setActualPrice(info.getUnitPrice());
    // 计算商品属性原始小计金额
    long goodsAttrOriginSubTotalAmountWithSubTotal = GoodsUtil.getGoodsAttrOriginSubTotalAmountWithSubTotal(info);
    // 计算商品总价中不包括属性的金额并同时设置原始总价格
    long withoutAttrPrice = info.getSubTotal() - goodsAttrOriginSubTotalAmountWithSubTotal;
    // The attribute subtotal becomes the attribute part, and the rest of the line's subTotal
    // becomes the goods part. For example, subTotal 1100 with attributes 100 puts 1000 into the
    // original total, the actual total and the threshold apportion.
    info.setOriginalTotalPriceWithoutAttr(withoutAttrPrice);
    // 设置实际商品总价不包括属性的金额
    info.setActualTotalPriceWithoutAttr(withoutAttrPrice);
    // 设置实际商品总价格属性的金额
    info.setActualTotalPriceOfAttr(goodsAttrOriginSubTotalAmountWithSubTotal);
    // 设置应用于优惠券阈值的分摊金额
    info.setApportionForCouponThreshold(withoutAttrPrice);
    info.setAttrApportionForCouponThreshold(goodsAttrOriginSubTotalAmountWithSubTotal);
  }

  /**
   * 初始化combo品项的实际价格
   * @param orderInfo
   * @param info
   */
  private static void initComboTotalActualPrices(OrderInfo orderInfo, GoodsInfo info) {
    // 设置实际商品单价
    info.setActualPrice(info.getUnitPrice());
    // 设置实际商品总价中不包括属性的金额
    info.setActualTotalPriceWithoutAttr(GoodsUtil.getGoodsSubTotalAmountWithoutAttr(info));
    // 设置原始商品总价中不包括属性的金额
    info.setOriginalTotalPriceWithoutAttr(GoodsUtil.getGoodsOriginSubTotalAmountWithoutAttr(info));
    // 设置用于优惠券阈值计算的商品销售总额
    info.setApportionForCouponThreshold(GoodsUtil.getGoodsSubTotalAmountWithoutAttr(info));
    // 套餐所有主菜的属性金额之和
    long attrSumAmount = calcComboAllItemMainGoodsAttrAmount(orderInfo, info);
    // When the combo does not contain attribute prices, the head's three attribute fields hold the
    // main dish attribute sum. When it does, they are 0. The goods fields above are set from
    // GoodsUtil either way.
    if (!info.isComboContainAttrPrice()) {
      info.setOriginalTotalPriceOfAttr(attrSumAmount);
      info.setActualTotalPriceOfAttr(attrSumAmount);
      info.setAttrApportionForCouponThreshold(attrSumAmount);
    } else {
      // 如果套餐包含属性价格，则设置属性总价为0
      info.setOriginalTotalPriceOfAttr(0);
      info.setActualTotalPriceOfAttr(0);
      info.setAttrApportionForCouponThreshold(0);
    }

  }


  /**
   * 初始化combo品项的实际价格 （使用商品的小计来重算价格）
   *
   * @param orderInfo
   * @param info      套餐总价品
   */
  private static void initComboTotalActualPricesWithSubTotal(OrderInfo orderInfo, GoodsInfo info) {
    // 设置实际商品单价 等于组头品项单价
    info.setActualPrice(info.getUnitPrice());

    // 计算套餐所有主菜的属性金额之和
    long comboAllItemMainGoodsAttrAmount = calcComboAllItemMainGoodsAttrAmountWithSubTotal(orderInfo, info);
    // 使用combo品项的subTotal重设价格
    long totalPrice = info.getSubTotal();
    // The head's subTotal is split. With attributes not folded in, the main dish attribute sum is
    // taken out of it, e.g. 6400 − 400 = 6000 for the goods fields and 400 for the attribute
    // fields. With attributes folded in, the whole subTotal stays in the goods fields.
    if (!info.isComboContainAttrPrice()) {
      // 如果套餐不包含属性价格，则减少总价中的属性金额
      totalPrice -= comboAllItemMainGoodsAttrAmount;
    }
    // 设置实际商品总价中不包括属性的金额
    info.setActualTotalPriceWithoutAttr(totalPrice);
    // 设置原始商品总价中不包括属性的金额
    info.setOriginalTotalPriceWithoutAttr(totalPrice);
    // 设置用于优惠券阈值计算的商品销售总额
    info.setApportionForCouponThreshold(totalPrice);
    // This repeats the condition above, so the attribute fields always match how the subTotal was
    // split.
    if (!info.isComboContainAttrPrice()) {
      info.setOriginalTotalPriceOfAttr(comboAllItemMainGoodsAttrAmount);
      info.setActualTotalPriceOfAttr(comboAllItemMainGoodsAttrAmount);
      info.setAttrApportionForCouponThreshold(comboAllItemMainGoodsAttrAmount);
    } else {
      // 如果套餐包含属性价格，则设置属性总价为0
      info.setOriginalTotalPriceOfAttr(0);
      info.setActualTotalPriceOfAttr(0);
      info.setAttrApportionForCouponThreshold(0);
    }

  }

  /**
   * 初始化套餐主菜的实际价格
   * @param info
   * @param comboTotalCount
   */
  private static void initComboItemActualPrices(GoodsInfo info, int comboTotalCount) {
    // 设置实际价格为0
    info.setActualPrice(0);
    // 设置原始和实际的无属性总价为0
    info.setOriginalTotalPriceWithoutAttr(0);
    // The main dish's own price fields are 0, and only its attributes carry amounts. Each
    // attribute figure is per combo and scaled by comboTotalCount, and the threshold apportion
    // mirrors the actual attribute total.
    info.setActualTotalPriceWithoutAttr(0);
    // 属性总价乘以套餐数量
    long attrOriginTotalPrice = GoodsUtil.getAttrOriginTotalPrice(info);
    info.setOriginalTotalPriceOfAttr(attrOriginTotalPrice  * comboTotalCount);
    info.setActualTotalPriceOfAttr(GoodsUtil.getGoodsAttrActualSubTotalAmount(info) * comboTotalCount);
    // 设置用于优惠券阈值计算的分摊金额
    info.setApportionForCouponThreshold(0);
    info.setAttrApportionForCouponThreshold(GoodsUtil.getGoodsAttrActualSubTotalAmount(info) * comboTotalCount);
    // 初始化商品属性的实际价格
    initComboItemAttrActualPrices(info, comboTotalCount);
  }

  /**
   * 初始化Combo套餐中商品项的实际价格 （使用商品的小计来重算价格）
   *
   * @param info 主菜品的商品信息
   */
  private static void initComboItemActualPricesWithSubTotal(GoodsInfo info) {
    // 设置实际价格为0，表示该商品项在套餐中不单独计价
    info.setActualPrice(0);
    // Unlike the unit-price version, the original and actual attribute totals both take the
    // attribute original subtotal, with no combo multiplier.
    info.setOriginalTotalPriceWithoutAttr(0);
    info.setActualTotalPriceWithoutAttr(0);
    // 原始属性总价取属性原始小计
    info.setOriginalTotalPriceOfAttr(GoodsUtil.getGoodsAttrOriginSubTotalAmountWithSubTotal(info));
    // 实际属性总价同样取属性原始小计
    info.setActualTotalPriceOfAttr(GoodsUtil.getGoodsAttrOriginSubTotalAmountWithSubTotal(info));
    // 设置用于优惠券阈值计算的分摊金额
    info.setApportionForCouponThreshold(0);
    info.setAttrApportionForCouponThreshold(GoodsUtil.getGoodsAttrOriginSubTotalAmountWithSubTotal(info));
    // 初始化商品属性的实际价格
    GoodsUtil.initAttrActualPriceWithSubTotal(info);
  }
  /**
   * Zeroes the actual price, both goods totals, the actual attribute total and both threshold
   * apportions. subTotal and the original attribute total keep their values.
   */
  private static void resetGoodsActualPricesZero(GoodsInfo info) {
    // 默认都为0
    info.setActualPrice(0);
    info.setOriginalTotalPriceWithoutAttr(0);
    info.setActualTotalPriceWithoutAttr(0);
    info.setActualTotalPriceOfAttr(0);
    info.setApportionForCouponThreshold(0);
    info.setAttrApportionForCouponThreshold(0);
  }

  /**
   * 初始化商品属性的实际价格  通过行项目重置
   * @param info
   * @param comboTotalCount
   */
  private static void initComboItemAttrActualPrices(GoodsInfo info, int comboTotalCount) {
    List<GoodsAttr> goodsAttrList = info.getGoodsAttrList();
    if (CollectionUtils.isNotEmpty(goodsAttrList)) {
      for (GoodsAttr goodsAttr : goodsAttrList) {
        // 设置商品属性的原始总价，考虑商品数量和套餐数量
        long goodsAttrOriginPrice = GoodsUtil.getGoodsAttrOriginPrice(info, goodsAttr) * info.getCount();
        goodsAttr.setOriginalTotalPrice(goodsAttrOriginPrice * comboTotalCount);
        // 设置商品属性的实际总价，同理考虑商品数量和套餐数量
        goodsAttr.setActualTotalPrice(GoodsUtil.getGoodsAttrActualPrice(info, goodsAttr) * info.getCount() * comboTotalCount);
        goodsAttr.setSubTotal(GoodsUtil.getGoodsAttrOriginPrice(info, goodsAttr) * info.getCount());
      }
    }
  }


  /**
   * Finds the head's child lines by its goods number in the given order's goods list; the copy
   * methods pass the original order, not the copy. It sums only main dish attribute amounts, each
   * scaled by the line's count and the head's count.
   */
  private static long calcComboAllItemMainGoodsAttrAmount(OrderInfo orderInfo, GoodsInfo info) {
    // 获取套餐下的所有子项
    List<GoodsInfo> comboItemGoodsList = GoodsUtil.getComboItemGoodsList(orderInfo.getGoodsInfoList(), info.getGoodsNo());
    int comboCount = info.getCount();
    long total = 0;
    for (GoodsInfo goodsInfo : comboItemGoodsList) {
      // 只统计套餐主菜的属性金额
      if (goodsInfo.isComboItemMainDish()) {
        total += GoodsUtil.getAttrActualTotalPrice(goodsInfo) * goodsInfo.getCount() * comboCount;
      }
    }
    return total;
  }

  /**
   * Same walk as calcComboAllItemMainGoodsAttrAmount, but each main dish adds its attribute
   * original subtotal with no count multipliers.
   */
  private static long calcComboAllItemMainGoodsAttrAmountWithSubTotal(OrderInfo orderInfo, GoodsInfo info) {
    // 获取套餐下的所有子项
    List<GoodsInfo> comboItemGoodsList = GoodsUtil.getComboItemGoodsList(orderInfo.getGoodsInfoList(), info.getGoodsNo());
    long total = 0;
    for (GoodsInfo goodsInfo : comboItemGoodsList) {
      // 只统计套餐主菜的属性金额
      if (goodsInfo.isComboItemMainDish()) {
        total += GoodsUtil.getGoodsAttrOriginSubTotalAmountWithSubTotal(goodsInfo);
      }
    }
    return total;
  }

  /**
   * 补充skuId、分类和商品类型到DiscountDetailBean中
   *
   * @param orderInfo
   */
  public static void fillDiscountDetailBeanSkuId(OrderInfo orderInfo) {
    if (orderInfo == null || CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
      return;
    }
    for (AbstractDiscountDetail abstractDiscountDetail : orderInfo.getDiscountDetails()) {
      // The condition beans are copied into a fresh list, so appending the discount beans does not
      // change the detail's own condition list.
      List<GoodsDetailBean> detailList = abstractDiscountDetail.getConditionGoodsDetailList() == null ? Lists
          .newArrayList() : Lists.newArrayList(abstractDiscountDetail.getConditionGoodsDetailList());

      if (CollectionUtils.isNotEmpty(abstractDiscountDetail.getDiscountGoodsDetailList())) {
        detailList.addAll(abstractDiscountDetail.getDiscountGoodsDetailList());
      }

      // Beans whose goods number is not found on the order are left unchanged. A bean present in
      // both lists is updated twice with the same values.
      for (GoodsDetailBean goodsDetailBean : detailList) {
        GoodsInfo goodsInfo = orderInfo.getGoodsInfoByGoodsNo(goodsDetailBean.getGoodsNo());
        if (goodsInfo != null) {
          goodsDetailBean.setSkuId(goodsInfo.getSkuId());
          goodsDetailBean.setCategoryId(goodsInfo.getCateId());
          goodsDetailBean.setType(goodsInfo.getGoodsType());
        }
      }
    }
  }

  /**
   * 创建一个临时的促销折扣明细对象
   * 该对象包含了促销活动的相关信息
   *
   * @param promotion           促销活动对象，包含促销活动的基本信息
   * @param usedGoodsList       在该折扣明细中使用的商品列表
   * @param actualEffectiveTime 折扣生效的时间段列表
   * @param applyTime           折扣的申请时间：毫秒
   * @param needCheckTime       是否需要检查折扣的使用时间
   * @return 返回一个临时的促销折扣明细对象
   */
  public static final CommonDiscountDetail buildTempPromotionDiscountDetail(Promotion promotion,
                                                                            List<GoodsInfo> usedGoodsList, List<String> actualEffectiveTime, long applyTime,
                                                                            boolean needCheckTime) {
    CommonDiscountDetail commonDiscountDetail = new CommonDiscountDetail();
    commonDiscountDetail.setPromotion(promotion);
    commonDiscountDetail.setDiscountMode(promotion.getActivity().getPromotionType());
    // The discount number is a fixed prefix plus the activity id, so every temporary detail built
    // for the same activity gets the same number.
    commonDiscountDetail.setDiscountNo("TempDiscountDetail" + promotion.getActivity().getId());

    DiscountPlan discountPlan = new DiscountPlan();
    discountPlan.setLevel(null);
    // The single plan has no level and lists the used goods as its condition goods.
    discountPlan.setConditionGoodsList(GoodsUtil.transferToGoodsDetailBeanList(usedGoodsList));

    commonDiscountDetail.setActualUsedDiscountPlanList(Lists.newArrayList(discountPlan));

    commonDiscountDetail.setActualEffectiveTime(actualEffectiveTime);
    commonDiscountDetail.setNeedCheckTime(needCheckTime);
    // These are the time fields queryDiscountApplyTime reads back to produce a Date.
    commonDiscountDetail.setApplyTime(applyTime);

    return commonDiscountDetail;
  }

  /**
   * 获取相同折扣类型的使用阈值之和。
   *
   * @param orderInfo
   * @param sourcePromotion
   * @return
   */
  public static final BigDecimal getUsedThresholdValusWithSamePromotionType(OrderInfo orderInfo,
                                                                            Promotion sourcePromotion) {
    if (orderInfo == null || CollectionUtils.isEmpty(orderInfo.getDiscountDetails())) {
      // A null order, an order with no details, or a null promotion all give zero.
      return BigDecimal.ZERO;
    }
    if (sourcePromotion == null) {
      return BigDecimal.ZERO;
    }
    BigDecimal usedThresholdValue = BigDecimal.ZERO;

    for (AbstractDiscountDetail abstractDiscountDetail : orderInfo.getDiscountDetails()) {
      // Only common details are summed; campaign and coupon details are skipped.
      if (!(abstractDiscountDetail instanceof CommonDiscountDetail)) {
        continue;
      }

      CommonDiscountDetail commonDiscountDetail = (CommonDiscountDetail) abstractDiscountDetail;
      Promotion targetPromotion = commonDiscountDetail.getPromotion();
      // A detail counts when both promotion type and subtype code equal the source's. The amount
      // it adds is computed by the detail against the source promotion's level list, not its own.
      if (targetPromotion == null) {
        continue;
      }

      // 已用优惠与当前优惠的类型和子类型是否相同
      if (sourcePromotion.getActivity().getPromotionType() == targetPromotion.getActivity()
          .getPromotionType()
          && sourcePromotion.getActivity().getPromotionSubTypeCode() == targetPromotion.getActivity()
          .getPromotionSubTypeCode()) {
        // 累加已使用的阈值
        usedThresholdValue = usedThresholdValue.add(
            commonDiscountDetail.getPromotionUsedThresholdValue(
                sourcePromotion.getPreferential().getLevelList()));
      }
    }

    return usedThresholdValue;
  }

  /**
   * 用newDiscountDetails 的元素覆盖掉旧的oldDiscountDetails 的元素<br/>
   * <p>
   * 其中 newDiscountDetails 只有少部分元素，需要和 oldDiscountDetails  做一个合并，
   * oldDiscountDetails  在 newDiscountDetails 都存在的情况下，用 newDiscountDetails 的元素。
   *
   * @param oldDiscountDetails
   * @param newDiscountDetails
   * @return
   */
  public static final List<AbstractDiscountDetail> replaceOldVersionDiscountDetailList(
      List<AbstractDiscountDetail> oldDiscountDetails, List<AbstractDiscountDetail> newDiscountDetails) {
    // An empty old list gives a new empty list even when new details exist, so details found only
    // in the new list never appear in the result.
    if (CollectionUtils.isEmpty(oldDiscountDetails)) {
      return Lists.newArrayList();
    }

    if (CollectionUtils.isEmpty(newDiscountDetails)) {
      // With nothing new, the same old list instance is returned, not a new list.
      return oldDiscountDetails;
    }

    Map<String, AbstractDiscountDetail> newDiscountDetailMap = DiscountDetailUtilsV2
        .mapDiscountDetailListByDiscountNo(newDiscountDetails);

    List<AbstractDiscountDetail> combineList = Lists.newArrayList();
    // Replacement is by discountNo. The result keeps the old list's order and length, and only the
    // elements are swapped.
    for (AbstractDiscountDetail discount : oldDiscountDetails) {
      String discountNo = discount.getDiscountNo();
      if (newDiscountDetailMap.containsKey(discountNo)) {
        combineList.add(newDiscountDetailMap.get(discountNo));
      } else {
        combineList.add(discount);
      }
    }

    return combineList;
  }

  /**
   * 输出优惠明细集合中的唯一标识号集合
   *
   * @param discountDetails 优惠明细列表，如果为空则返回空集合
   * @return 返回包含所有优惠明细唯一标识号的集合
   */
  public static Set<String> exportDiscountNoSet(List<AbstractDiscountDetail> discountDetails) {
    // 检查优惠明细列表是否为空
    if (CollectionUtils.isEmpty(discountDetails)) {
      return Sets.newHashSet();
    }
    // 初始化用于存储唯一标识号的集合
    Set<String> discountNoSet = Sets.newHashSet();
    // 遍历优惠明细列表，收集每个明细的唯一标识号
    for (AbstractDiscountDetail detail : discountDetails) {
      // Duplicate numbers collapse into one entry. A null number is kept as a single null element,
      // since HashSet accepts null.
      discountNoSet.add(detail.getDiscountNo());
    }
    return discountNoSet;
  }

  /**
   * 输出折扣编号列表
   * 当给定的折扣详情列表为空时，返回空列表
   * 如果折扣详情列表不为空，则遍历列表，收集每个折扣详情的编号，并返回收集到的折扣编号列表
   *
   * @param discountDetails 折扣详情列表，包含多个折扣详细信息的抽象类列表
   * @return 折扣编号列表，如果输入为空，则返回空列表
   */
  public static List<String> exportDiscountNoList(List<AbstractDiscountDetail> discountDetails) {
    if (CollectionUtils.isEmpty(discountDetails)) {
      return Lists.newArrayList();
    }

    List<String> discountNoList = Lists.newArrayList();
    for (AbstractDiscountDetail abstractDiscountDetail : discountDetails) {
      // Unlike exportDiscountNoSet, this keeps the details' order and any duplicate numbers.
      discountNoList.add(abstractDiscountDetail.getDiscountNo());
    }

    return discountNoList;
  }

  /**
   * 去除原订单中需要移除并重算的动态优惠明细后重新计算，
   * 返回指定商品在重算后订单中的商品信息
   *
   * @param order
   * @param newPromotion
   * @param goodsList
   * @return
   */
  public static List<GoodsInfo> removeDynamicDiscountDetailAndRecalculateGoodsPrice(OrderInfo order,
      Promotion newPromotion,
      List<GoodsInfo> goodsList) {
    // The given goods list is returned as is when the new promotion does not ask to remove
    // lower-priority dynamic details. The same happens when the order has no details or the goods
    // list is empty.
    if (!newPromotion.isNeedRemoveDynamicDiscountDetailWithLowerPriority()) {
      return goodsList;
    }

    if (CollectionUtils.isEmpty(order.getDiscountDetails()) || CollectionUtils.isEmpty(goodsList)) {
      return goodsList;
    }

    // 查询新优惠的计算顺位（结果未使用）
    CalculatorConfig.INSTANCE.getCalculateRank(newPromotion);

    // 需要删除的优惠明细
    List<AbstractDiscountDetail> needRemoveList = Lists.newArrayList();
    for (AbstractDiscountDetail abstractDiscountDetail : order.getDiscountDetails()) {
      // A detail is collected when CalculatorConfig reports its promotion group key, exported with
      // a null argument, as needing removal and recalculation.
      if (!CalculatorConfig.needRemoveAndRecal(abstractDiscountDetail.exportPromotionGroupKey(null))) {
        continue;
      }

      needRemoveList.add(abstractDiscountDetail);
    }

    if (CollectionUtils.isEmpty(needRemoveList)) {
      return goodsList;
    }

    // Removal and recalculation run on a clone made by CloneUtilsV2. The collected details are
    // removed by discountNo through exportDiscountNoSet.
    OrderInfo orderCopy = CloneUtilsV2.clone(order);
    OrderUtilV2.removeDiscountDetailByDiscountNoCollection(orderCopy, DiscountDetailUtils.exportDiscountNoSet(needRemoveList));

    CalculateResult calculateResult = PromotionCalculatorV2.INSTANCE.calculateOrder(orderCopy, null);
    // If the calculator returns no result or no calculated order, the caller's goods list is
    // returned unchanged. Otherwise the goods are looked up by their numbers in the recalculated
    // order.
    if (calculateResult == null || calculateResult.getCalculatedOrderInfo() == null) {
      return goodsList;
    }
    return calculateResult.getCalculatedOrderInfo()
        .getGoodsInfoFromOrderByGoodsNoList(Lists.newArrayList(GoodsUtilV2.getGoodsNoSetFormGoodsInfo(goodsList)));
  }

}
