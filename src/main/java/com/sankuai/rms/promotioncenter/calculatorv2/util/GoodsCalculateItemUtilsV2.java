/*
 * Builds the price-calculation units (GoodsCalculateItem) for the goods that a discount can act
 * on, taking the ordered goods from detail beans and the discount's typed property lists. For each
 * detail bean the order resolves its root goods, and each DiscountProperty is tried against that
 * root first and, failing that, against the root's child goods found in the order's root-number
 * map. A whole goods yields one unit priced through GoodsUtilV2.calGoodsTotalAmount. An
 * attribute-type property instead yields one unit per attribute of a child goods. A goodsNo set
 * shared across the whole run keeps whole-goods units unique.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import static com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum.COMBO_GOODS_ATTR;
import static com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum.COMBO_GOODS_SIDE;
import static com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR;
import static com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum.CURRENT_GOODS;
import static com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum.NORMAL_GOODS_ATTR;

/**
 * 菜品计算单元工具
 */
public class GoodsCalculateItemUtilsV2 {

    /**
     *  通过详情(包含了购买数量)来获取榨菜单的计算单元列表
     *
     *  @param order order
     *  @param goodsDetailBeans goodsDetailBeans
     *  @param discountPropertyList discountPropertyList
     *  @param notGoodsNoList notGoodsNoList
     *  @return 返回
     */
    public static List<GoodsCalculateItem> getDiscountGoodsInfoListByDetailAndOrder(final OrderInfo order,
                                                                                    final List<GoodsDetailBean> goodsDetailBeans, List<DiscountProperty> discountPropertyList,
                                                                                    final Set<String> notGoodsNoList) {
        // Null order, no detail beans or no properties all give an empty list; notGoodsNoList is
        // read with contains below without a check, so it must be non-null.
        if (order == null || CollectionUtils.isEmpty(goodsDetailBeans) || CollectionUtils.isEmpty(discountPropertyList)) {
            return Lists.newArrayList();
        }
        // Shared by every detail bean and every property, so a goodsNo produces at most one
        // whole-goods unit and the first matching property decides its amount; attribute units
        // never enter this set.
        final Set<String> goodsNoSet = Sets.newHashSet();
        final List<GoodsCalculateItem> goodsCalculateItemList = Lists.newArrayList();
        for (final GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            // The property loop is nested inside the bean loop, so for one bean the properties are
            // tried in list order and an earlier property can claim the root before a later one is
            // checked.
            GoodsInfo rootGoods = order.getGoodsInfoByGoodsDetailBean(goodsDetailBean);
            for (DiscountProperty propertyWrap : discountPropertyList) {
                // 判断跟活动类型是否匹配
                if (GoodsUtilV2.isGoodsDetailTypeEqual(rootGoods, propertyWrap.getType())) {
                    // Excluded goods and goods already turned into a unit are skipped silently;
                    // the property is then done for this bean and its children are not examined.
                    if (!notGoodsNoList.contains(rootGoods.getGoodsNo()) && !goodsNoSet.contains(rootGoods.getGoodsNo())) {
                        goodsCalculateItemList.add(buildGoodsCalculateItem(rootGoods, propertyWrap.getPropertyList(), goodsDetailBean));
                        goodsNoSet.add(rootGoods.getGoodsNo());
                    }
                } else if (propertyWrap.getType() == CURRENT_GOODS.getCode()) {
                    // 只针对当前商品活动
                    continue;
                } else {
                    // 看下子商品
                    final List<GoodsInfo> childGoodsList = order.getRootNo2GoodsInfoListMap().get(goodsDetailBean.getGoodsNo());
                    // The children are looked up by the detail bean's goodsNo, so a bean with no
                    // recorded children simply contributes nothing for this property.
                    if (CollectionUtils.isEmpty(childGoodsList)) {
                        continue;
                    }
                    for (final GoodsInfo childGoods : childGoodsList) {
                        if (notGoodsNoList.contains(childGoods.getGoodsNo())) {
                            continue;
                        }
                        // Attribute-type properties price each attribute of a child, not the child
                        // itself, and they take a separate path that ends in the continue below.
                        if (propertyWrap.getType() == NORMAL_GOODS_ATTR.getCode() || propertyWrap.getType() == COMBO_GOODS_ATTR.getCode()
                            || propertyWrap.getType() == COMBO_GOODS_TOTAL_ATTR.getCode()) {
                            // A child with no attributes has nothing to price under an attribute
                            // property.
                            if (CollectionUtils.isEmpty(childGoods.getGoodsAttrList())) {
                                continue;
                            }
                            // For a combo's main dish, the attributes are skipped when the combo
                            // total is excluded or already includes attribute prices in its own
                            // price.
                            if (childGoods.isComboItemMainDish()) {
                                GoodsInfo comboTotal = GoodsUtilV2.getComboTotal(childGoods);
                                if (comboTotal != null && (notGoodsNoList.contains(comboTotal.getGoodsNo()) || comboTotal.isComboContainAttrPrice())) {
                                    continue;
                                }
                            }
                            // Each attribute type is restricted to its kind of goods:
                            // NORMAL_GOODS_ATTR rejects combo children, COMBO_GOODS_TOTAL_ATTR
                            // accepts only the combo total, and COMBO_GOODS_ATTR accepts only
                            // combo children. For example, a combo child under NORMAL_GOODS_ATTR
                            // is skipped.
                            if ((propertyWrap.getType() == NORMAL_GOODS_ATTR.getCode() && childGoods.isCombo())
                                || (propertyWrap.getType() == COMBO_GOODS_TOTAL_ATTR.getCode() && !childGoods.isComboTotal())
                                || (propertyWrap.getType() == COMBO_GOODS_ATTR.getCode() && !childGoods.isCombo())) {
                                continue;
                            }
                            // One unit is made per attribute, carrying the attribute id; these
                            // units are not checked against or added to goodsNoSet.
                            for (GoodsAttr attr : childGoods.getGoodsAttrList()) {
                                goodsCalculateItemList.add(buildGoodsAttrCalculateItem(childGoods, attr));
                            }
                            // Stops an attribute-type property from falling through to the
                            // whole-goods matching that follows.
                            continue;
                        }
                        // A child already emitted as a whole-goods unit, either under an earlier
                        // property or from an earlier bean, is not added again.
                        if (goodsNoSet.contains(childGoods.getGoodsNo())) {
                            continue;
                        }
                        // 子商品匹配
                        if (!GoodsUtilV2.isGoodsDetailTypeEqual(childGoods, propertyWrap.getType())) {
                            continue;
                        }
                        // Side dishes are left out of a COMBO_GOODS_SIDE discount when their root
                        // combo's price already contains the side price.
                        if (propertyWrap.getType() == COMBO_GOODS_SIDE.getCode() && GoodsUtilV2.getRootGoods(childGoods).isComboContainSidePrice()) {
                            continue;
                        }
                        // The unit's amount and count come from the child goods itself, priced
                        // with this property's list.
                        goodsCalculateItemList.add(buildGoodsCalculateItem(childGoods, propertyWrap.getPropertyList(), goodsDetailBean));
                        goodsNoSet.add(childGoods.getGoodsNo());
                    }
                }
            }
        }
        return goodsCalculateItemList;
    }

    /**
     * The total amount is computed on a one-element list holding only this goods, under the given
     * properties. Count, type, combo and side flags are copied straight from the goods.
     */
    private static GoodsCalculateItem buildGoodsCalculateItem(final GoodsInfo goodsInfo,
                                                              final List<Property<BigDecimal>> properties, final GoodsDetailBean goodsDetailBean) {
        GoodsCalculateItem goodsCalculateItem = new GoodsCalculateItem();
        goodsCalculateItem.setGoodsNo(goodsInfo.getGoodsNo());
        goodsCalculateItem.setTotalAmount(GoodsUtilV2.calGoodsTotalAmount(properties, Lists.newArrayList(goodsInfo)));
        goodsCalculateItem.setCount(goodsInfo.getActualTotalCount());
        goodsCalculateItem.setType(goodsInfo.getGoodsType());
        goodsCalculateItem.setCombo(goodsInfo.isCombo());
        goodsCalculateItem.setSideDish(goodsInfo.isSide());
        return goodsCalculateItem;
    }

    /**
     * The amount is the attribute's actual total price converted to BigDecimal, while the count is
     * the owning goods' actual total count. A null goods or attribute returns null instead of a
     * unit.
     */
    private static GoodsCalculateItem buildGoodsAttrCalculateItem(final GoodsInfo goodsInfo, final GoodsAttr attr) {
        if (goodsInfo == null || attr == null) {
            return null;
        }
        GoodsCalculateItem goodsCalculateItem = new GoodsCalculateItem();
        goodsCalculateItem.setGoodsNo(goodsInfo.getGoodsNo());
        goodsCalculateItem.setAttrId(attr.getId());
        goodsCalculateItem.setTotalAmount(BigDecimal.valueOf(attr.getActualTotalPrice()));
        goodsCalculateItem.setCount(goodsInfo.getActualTotalCount());
        goodsCalculateItem.setType(goodsInfo.getGoodsType());
        goodsCalculateItem.setCombo(goodsInfo.isCombo());
        goodsCalculateItem.setSideDish(goodsInfo.isSide());
        return goodsCalculateItem;
    }

}
