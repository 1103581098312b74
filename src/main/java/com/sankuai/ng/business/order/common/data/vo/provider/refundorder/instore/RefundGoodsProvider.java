/*
 * Turns a refund order detail into a goods container for display. convert returns an empty
 * container with a zero summary when the detail, its order or its goods list is missing. Otherwise
 * the flat refund goods rows are rebuilt into a tree of top-level goods with combo children, side
 * dishes and boxes. Goods named by discounts are marked, and the sorted tree goes to
 * RefundOrderVoProvider together with the order's comment and pick-up number. The discount lookup
 * walks that linked tree through findGoodsInTree and its two helpers.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.sankuai.ng.business.order.common.data.to.common.CommonGoodsBase;
import com.sankuai.ng.business.order.common.data.to.refundorder.instore.RefundOrderGoodsExtra;
import com.sankuai.ng.business.order.common.data.vo.common.GoodsContainerVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.common.data.vo.provider.common.RefundOrderVoProvider;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.business.order.utils.RefundOrderExtraParser;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.order.DiscountTextFormatter;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsPackEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.RefundOrderDetail;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class RefundGoodsProvider implements DetailConverter<RefundOrderDetail, GoodsContainerVO> {
    private static final String TAG = "refund_order_provider";

    @Override
    public GoodsContainerVO convert(RefundOrderDetail detail) {
        // A missing value in any of these three leads to the empty container; buildEmptyContainer
        // copes with a null detail or order when it picks its title.
        if (detail == null || detail.order == null || CollectionUtils.isEmpty(detail.order.goods)) {
            LogHelper.error(TAG, "provide: detail is null");
            return buildEmptyContainer(detail);
        }

        return buildContainer(detail);
    }

    /**
     * Builds the placeholder used when there are no refund goods: flagged empty, summary with a
     * zero count and a zero amount, and a pick-up number prefix on the title only when detail,
     * order, base and a non-empty pickUpNo are all present.
     */
    private GoodsContainerVO buildEmptyContainer(RefundOrderDetail detail) {
        GoodsContainerVO goodsContainer = new GoodsContainerVO();
        goodsContainer.emptyFlag = GoodsContainerVO.FLAG_EMPTY;
        goodsContainer.summary = OrderFormatUtils.formatString("共%1$d项，合计%2$s", 0, "\u00a50");
        if (Objects.nonNull(detail) &&
                Objects.nonNull(detail.order) &&
                Objects.nonNull(detail.order.base) &&
                !StringUtils.isEmpty(detail.order.base.pickUpNo)) {
            goodsContainer.title = detail.order.base.pickUpNo + "-菜品信息";
        } else {
            goodsContainer.title = "菜品信息";
        }
        return goodsContainer;
    }

    private GoodsContainerVO buildContainer(RefundOrderDetail detail) {
        // convert checked only the order and its goods, so base must be non-null here, because its
        // getters are called below without a guard.
        RefundOrderBase order = detail.order.base;
        // The tree is built first and then marked with discount titles and numbers before it is
        // converted, so the conversion sees those marks; applyDiscounts searches the linked tree
        // and depends on this call having run.
        List<IGoods> goodsList = toIGoodsList(detail.order.goods);

        // 处理优惠信息
        applyDiscounts(detail, goodsList);

        // 组装菜品基础信息
        CommonGoodsBase baseGoods = new CommonGoodsBase();
        baseGoods.setComment(order.getComment());
        // The adjust type is fixed to NORMAL for every container built here.
        baseGoods.setAdjustType(AdjustTypeEnum.NORMAL);
        baseGoods.setPickupNo(order.getPickUpNo());

        // Pairs the order-level base info with the goods tree, the input
        // RefundOrderVoProvider.convert takes; after conversion the container title is replaced
        // and gets the pickupNo prefix only when that number is non-empty.
        Pair<CommonGoodsBase, List<IGoods>> pair2 = new Pair<>(baseGoods, goodsList);
        // 使用 RefundOrderVoProvider 进行转换
        GoodsContainerVO container = ProviderFactory.getInstance(RefundOrderVoProvider.class).convert(pair2);

        // 设置标题
        container.title = StringUtils.isEmpty(pair2.first.getPickupNo()) ? "退菜信息" : pair2.first.getPickupNo() + "-退菜信息";

        return container;
    }

    /**
     * Top-level rows are keyed by their own UUID, while combo children, side dishes and boxes are
     * grouped by parent UUID; lists are then attached. Example: top-level A (uuid a), NORMAL inner
     * B with parent a, FEEDING inner C with parent b gives A.comboGoodsList [B] and
     * B.sideGoodsList [C].
     */
    private List<IGoods> toIGoodsList(List<RefundOrderGoods> refundOrderGoods) {
        if (CollectionUtils.isEmpty(refundOrderGoods)) {
            LogHelper.error(TAG, "transferRefundGoodsToIGoods: ");
            return Collections.emptyList();
        }

        // ConcurrentHashMap rejects null keys, so a goods with a null UUID or parent UUID throws
        // NullPointerException here instead of being skipped; a repeated top-level UUID keeps only
        // the last row.
        Map<String, IGoods> allRefundGoodsMap = new ConcurrentHashMap<>();
        Map<String, List<IGoods>> refundCombosMap = new ConcurrentHashMap<>();
        Map<String, List<IGoods>> sideDishesMap = new ConcurrentHashMap<>();
        Map<String, List<IGoods>> boxesMap = new ConcurrentHashMap<>();

        // 分类菜品
        for (RefundOrderGoods refundOrderGood : refundOrderGoods) {
            classifyGoods(allRefundGoodsMap, refundCombosMap, sideDishesMap, boxesMap, refundOrderGood);
        }

        // 设置关联菜品
        for (Map.Entry<String, IGoods> entry : allRefundGoodsMap.entrySet()) {
            String refundGoodsUuid = entry.getKey();
            IGoods refundGoodsContainer = entry.getValue();

            // A parent that has no children of a kind gets null from the map, not an empty list.
            refundGoodsContainer.setComboGoodsList(refundCombosMap.get(refundGoodsUuid));
            refundGoodsContainer.setSideGoodsList(sideDishesMap.get(refundGoodsUuid));
            refundGoodsContainer.setBoxes(boxesMap.get(refundGoodsUuid));
        }

        // 处理套餐中的关联菜品
        for (List<IGoods> refundCombos : refundCombosMap.values()) {
            for (IGoods refundCombo : refundCombos) {
                String comboUuid = refundCombo.getUUID();
                refundCombo.setSideGoodsList(sideDishesMap.get(comboUuid));
                refundCombo.setBoxes(boxesMap.get(comboUuid));
            }
        }

        final List<IGoods> igoods = new ArrayList<>(allRefundGoodsMap.values());
        // ConcurrentHashMap iteration order is unspecified, so only the natural ordering of IGoods
        // fixes the output order.
        Collections.sort(igoods);
        return igoods;
    }

    /**
     * Sends one row either to the top-level map or, for an inner dish, to the group map that its
     * type selects.
     */
    private void classifyGoods(Map<String, IGoods> allRefundGoodsMap, Map<String, List<IGoods>> refundCombosMap,
                               Map<String, List<IGoods>> sideDishesMap, Map<String, List<IGoods>> boxesMap,
                               RefundOrderGoods refundOrderGood) {
        IGoods refundGoods = toIGoods(refundOrderGood);

        if (!refundGoods.isInnerDish()) {
            allRefundGoodsMap.put(refundGoods.getUUID(), refundGoods);
        } else if (Objects.nonNull(refundGoods.getType())) {
            // NORMAL inner dishes are combo children. Other known types are dropped. A null type,
            // which toIGoods only logs, is dropped as well.
            switch (refundGoods.getType()) {
                case NORMAL:
                    addToGroup(refundGoods, refundCombosMap);
                    break;
                case FEEDING:
                    addToGroup(refundGoods, sideDishesMap);
                    break;
                case BOX:
                    addToGroup(refundGoods, boxesMap);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Appends the goods to its parent UUID's list and creates a synchronized list for the parent's
     * first child, so children keep the order of the input rows.
     */
    private void addToGroup(IGoods refundGoods, Map<String, List<IGoods>> groupMap) {
        String parentUuid = refundGoods.getParentUUID();
        List<IGoods> subMap = groupMap.get(parentUuid);
        if (Objects.isNull(subMap)) {
            subMap = groupMap.get(parentUuid);
            if (Objects.isNull(subMap)) {
                subMap = Collections.synchronizedList(new ArrayList<>());
                groupMap.put(parentUuid, subMap);
            }
        }
        subMap.add(refundGoods);
    }

    /**
     * Copies one refund row into a new Goods; price also fills the actual price, and spuName also
     * fills the name.
     */
    private IGoods toIGoods(RefundOrderGoods orderGoods) {
        Goods goods = new Goods();
        goods.setParentNo(orderGoods.getParentNo());
        goods.setCombo(orderGoods.isIsCombo());
        goods.setType(GoodsTypeEnum.getByType(orderGoods.getType()));
        // An unknown type code leaves the type null. The goods is still returned; classifyGoods
        // drops it only if it is an inner dish.
        if (Objects.isNull(goods.getType())) {
            LogHelper.error(TAG, "convert type failed：" + orderGoods.getType());
        }
        goods.setPrice(orderGoods.getPrice());
        goods.setCreatedTime(orderGoods.getCreatedTime());
        goods.setAttrs(ConverterFactory.getGoodsConverter().safeFromList(orderGoods.getAttrs()));
        goods.setCateId(orderGoods.getCateId());
        goods.setSpuName(orderGoods.getSpuName());
        goods.setActualPrice(orderGoods.getPrice());
        goods.setTotalPrice(orderGoods.getTotalPrice());
        goods.setOriginalTotalPrice(orderGoods.getOriginalTotalPrice());
        goods.setCreator(orderGoods.getCreator());
        goods.setSpuId(orderGoods.getSpuId());
        goods.setModifier(orderGoods.getModifier());
        goods.setSpecs(orderGoods.getSpecName());
        goods.setModifyTime(orderGoods.getModifyTime());
        goods.setSkuId(orderGoods.getSkuId());
        goods.setCount(orderGoods.getCount());
        goods.setWeight(orderGoods.getWeight());
        goods.setName(orderGoods.getSpuName());
        // This second call takes a boolean and marks the goods as weighed only when weight is
        // above zero; a weight of 0 gives false.
        goods.setWeight(orderGoods.getWeight() > 0);
        goods.setNo(orderGoods.getNo());
        goods.setComment(orderGoods.getComment());
        goods.setComboIncludeSideGoodsPrice(orderGoods.isIsComboContainSidePrice());
        goods.setComboIncludeMethodChangePrice(orderGoods.isIsComboContainMethodPrice());

        // extra
        RefundOrderGoodsExtra refundOrderGoodsExtra = RefundOrderExtraParser.parseGoodsExtra(orderGoods.getExtra());
        // When no extra object is parsed, pack, combo add price and commission staff stay at the
        // Goods defaults; pack is true only for the PACK type.
        if (Objects.nonNull(refundOrderGoodsExtra)) {
            goods.setPack(GoodsPackEnum.getByType(refundOrderGoodsExtra.getPack()) == GoodsPackEnum.PACK);
            goods.setComboAddPrice(refundOrderGoodsExtra.getComboAddPrice());
            goods.setDeductionStaffId(refundOrderGoodsExtra.getCommissionStaffIds());
        }

        return goods;
    }

    /**
     * 将优惠信息应用到对应菜品上
     */
    private void applyDiscounts(RefundOrderDetail detail, List<IGoods> allGoods) {
        // Returns without work when there are no discounts or no goods; detail itself must be
        // non-null.
        if (detail.order == null || CollectionUtils.isEmpty(detail.order.discounts) || CollectionUtils.isEmpty(allGoods)) {
            return;
        }

        // Discounts without a number, or whose detail transforms to null, are skipped. A later
        // discount that names the same goods overwrites the earlier title and number, so the last
        // one in the list wins.
        for (RefundOrderDiscount discount : detail.order.discounts) {
            if (StringUtils.isEmpty(discount.discountNo)) {
                continue;
            }

            AbstractDiscountDetail discountDetail = transformDiscount(discount.mode, discount.type, discount.detail);
            if (discountDetail == null) {
                continue;
            }

            // The supported mode and subtype check decides whether the discount shows on goods,
            // but for a coupon its own display flag replaces that result.
            boolean isDisplayName = OrderDiscountUtils.isSupportedDiscountType(
                    DiscountMode.valueOf(discountDetail.getDiscountMode()), discountDetail.getSubDiscountTypeOfMode());
            if (discountDetail instanceof CouponDetail) {
                isDisplayName = ((CouponDetail) discountDetail).isDisplayName();
            }
            // Only a displayable discount with a non-empty goods list marks goods; a UUID that is
            // found nowhere in the tree is ignored.
            if (discountDetail != null && (!CollectionUtils.isEmpty(discountDetail.getDiscountGoodsNoList()) && isDisplayName)) {
                for (String goodsUuid : discountDetail.getDiscountGoodsNoList()) {
                    IGoods targetGoods = findGoodsInTree(goodsUuid, allGoods);
                    if (targetGoods != null) {
                        targetGoods.setDiscountTitle(DiscountTextFormatter.describeForGoods(discountDetail, targetGoods));
                        targetGoods.setDiscountNo(discount.getDiscountNo());
                    }
                }
            }
        }
    }

    /**
     * 转换优惠详情
     */
    private AbstractDiscountDetail transformDiscount(int mode, int type, String detail) {
        // Delegates parsing of mode, type and detail text to DiscountTransformUtils;
        // applyDiscounts skips any discount for which this returns null.
        return DiscountTransformUtils.transform(mode, type, detail);
    }

    /**
     * 在菜品树中查找指定 UUID 的菜品
     */
    private static IGoods findGoodsInTree(String goodsUuid, List<IGoods> allGoods) {
        if (CollectionUtils.isEmpty(allGoods)) {
            return null;
        }

        // Each top-level goods is checked in list order together with its union entries, its side
        // goods and their unions, and its combo tree if it is a combo; the first UUID match is
        // returned, or null when there is none.
        for (IGoods goods : allGoods) {
            if (StringUtils.contentEquals(goods.getUUID(), goodsUuid)) {
                return goods;
            }
            // For a goods with unions, its side goods and combo tree are also searched inside the
            // union loop, so a match there can be returned before later union entries are checked.
            if (!CollectionUtils.isEmpty(goods.getUnions())) {
                for (IGoods item : goods.getUnions()) {
                    if (StringUtils.contentEquals(item.getUUID(), goodsUuid)) {
                        return item;
                    }
                    if (!CollectionUtils.isEmpty(goods.getSideGoodsList())) {
                        IGoods result = findInUnions(goodsUuid, goods.getSideGoodsList());
                        if (result != null) {
                            return result;
                        }
                    }
                    if (goods.isCombo()) {
                        IGoods result = findInComboTree(goodsUuid, goods.getComboGoodsList());
                        if (result != null) {
                            return result;
                        }
                    }
                }
            }
            if (!CollectionUtils.isEmpty(goods.getSideGoodsList())) {
                IGoods result = findInUnions(goodsUuid, goods.getSideGoodsList());
                if (result != null) {
                    return result;
                }
            }
            if (goods.isCombo()) {
                IGoods result = findInComboTree(goodsUuid, goods.getComboGoodsList());
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * 在关联菜品中查找（含 UnionGoods 的 union 列表）
     */
    private static IGoods findInUnions(String goodsUuid, List<IGoods> unionGoods) {
        // Searches two levels only: each entry and, for a UnionGoods, its direct unions; deeper
        // nesting is not reached.
        if (CollectionUtils.isEmpty(unionGoods)) {
            return null;
        }
        for (IGoods ig : unionGoods) {
            if (StringUtils.contentEquals(ig.getUUID(), goodsUuid)) {
                return ig;
            }
            if (ig instanceof UnionGoods) {
                List<IGoods> nestedUnions = ((UnionGoods) ig).getUnions();
                if (!CollectionUtils.isEmpty(nestedUnions)) {
                    for (IGoods ng : nestedUnions) {
                        if (StringUtils.contentEquals(ng.getUUID(), goodsUuid)) {
                            return ng;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 在套餐子菜品树中查找
     */
    private static IGoods findInComboTree(String goodsUuid, List<IGoods> comboGoods) {
        // Searches each combo child, its side goods, and, for a UnionGoods child, each union
        // entry, that entry's side goods and their unions. Side goods of a plain child match only
        // by their own UUID.
        if (CollectionUtils.isEmpty(comboGoods)) {
            return null;
        }
        for (IGoods cg : comboGoods) {
            if (StringUtils.contentEquals(cg.getUUID(), goodsUuid)) {
                return cg;
            }
            List<IGoods> sgList = cg.getSideGoodsList();
            if (!CollectionUtils.isEmpty(sgList)) {
                for (IGoods sg : sgList) {
                    if (StringUtils.contentEquals(sg.getUUID(), goodsUuid)) {
                        return sg;
                    }
                }
            }
            if (cg instanceof UnionGoods) {
                UnionGoods ug = (UnionGoods) cg;
                for (IGoods ug2 : ug.getUnions()) {
                    if (StringUtils.contentEquals(ug2.getUUID(), goodsUuid)) {
                        return ug2;
                    }
                    List<IGoods> nestedSg = ug2.getSideGoodsList();
                    if (!CollectionUtils.isEmpty(nestedSg)) {
                        for (IGoods nsg : nestedSg) {
                            if (StringUtils.contentEquals(nsg.getUUID(), goodsUuid)) {
                                return nsg;
                            }
                            if (nsg instanceof UnionGoods) {
                                List<IGoods> nunions = ((UnionGoods) nsg).getUnions();
                                if (!CollectionUtils.isEmpty(nunions)) {
                                    for (IGoods ng : nunions) {
                                        if (StringUtils.contentEquals(ng.getUUID(), goodsUuid)) {
                                            return ng;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
