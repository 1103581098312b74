/*
 * Builds display names for the order lines that are weighed and still need weight confirmation.
 * getGoodsNames expands temporary combos into their child goods. It then drops lines that are not
 * weighed, do not need confirmation, or are cancelled, and maps each remaining line through
 * getDisplayName. getDisplayName adds the spec in parentheses only for goods that are neither
 * outer combos nor weighed. isSingleSpec looks up the SPU through the DealDataService singleton.
 */
package com.sankuai.ng.business.mobile.member.pay.utils;

import com.annimon.stream.function.Predicate;
import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 从{@link IGoods}中提取商品名称的工具类
 *
 */
public final class GoodsNameUtils {

    private GoodsNameUtils() {
        // 禁用构造函数
    }

    /**
     * 获取需要显示的商品名称
     *
     * 商品名称显示规则如下：
     * - 如果商品为套餐商品（非子商品）：[商品名]
     * - 如果商品为称重商品：[商品名]
     * - 如果商品有规格：[商品名]([规格])
     * - 其他：[商品名]
     *
     * P.S.商品名称将根据是否需要称重确认来进行筛选。
     *
     * @param items 商品列表
     * @return 商品名称列表
     */
    public static List<String> getGoodsNames(List<IGoods> items) {
        // A null or empty input list gives a new empty list, never null.
        if (CollectionUtils.isEmpty(items)) {
            return new ArrayList<>(0);
        }

        return Stream.of(items)
            .flatMap(new Function<IGoods, Stream<IGoods>>() {
                @Override
                public Stream<IGoods> apply(IGoods goods) {
                    // A temporary combo is replaced by its child goods, so the combo line itself
                    // never reaches the filters. Other goods pass through as a one-element stream.
                    return goods.isTempCombo() ? Stream.of(goods.getComboGoodsList()) : Stream.ofNullable(goods);
                }
            })
            .filter(new Predicate<IGoods>() {
                @Override
                public boolean test(IGoods goods) {
                    return goods.isWeight();
                }
            })
            .filter(new Predicate<IGoods>() {
                @Override
                public boolean test(IGoods goods) {
                    return goods.isWeightNeedConfirm();
                }
            })
            .filter(new Predicate<IGoods>() {
                @Override
                public boolean test(IGoods goods) {
                    // Lines with either CANCEL or ORDERCANCEL status are dropped.
                    return !(goods.getStatus() == GoodsStatusEnum.CANCEL || goods.getStatus() == GoodsStatusEnum.ORDERCANCEL);
                }
            })
            .map(new Function<IGoods, String>() {
                @Override
                public String apply(IGoods goods) {
                    return getDisplayName(goods);
                }
            })
            .toList();
    }

    private static String getDisplayName(IGoods goods) {
        if (goods == null) {
            return "";
        }
        // Items that come from getGoodsNames all have isWeight true, so they return baseName at
        // the combo check or the weight check below.
        String baseName = goods.getName();

        if(goods.isCombo() && !goods.isInnerDish()){
            return baseName;
        }

        if (goods.isWeight()) {
            return baseName;
        }

        // 非称重非套餐商品显示规格
        if (!StringUtils.isEmpty(goods.getSpecs())) {
            // A non-empty spec is shown after the name, for example name Rice with spec Large
            // gives Rice(Large).
            return String.format("%s(%s)", baseName, goods.getSpecs());
        }

        if (!isSingleSpec(goods) && !StringUtils.isEmpty(goods.getSpecs())) {
            return String.format("%s(%s)", baseName, goods.getSpecs());
        }

        return baseName;
    }

    /**
     * 判断是否是单规格
     *
     * @param goods 商品信息
     * @return true-单规格，false-多规格
     */
    public static boolean isSingleSpec(IGoods goods) {
        // A missing SPU counts as single-spec; otherwise a product is single-spec when it has zero
        // SKUs or exactly one.
        GoodsSpu spu = DealDataService.getInstance().getGoodsSpu(goods.getSpuId());
        if (spu == null) {
            return true;
        }
        return CollectionUtils.isEmpty(spu.getSkus()) || spu.getSkus().size() == 1;
    }
}
