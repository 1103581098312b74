package com.sankuai.ng.business.shoppingcart.logic.goods_pick;

import com.sankuai.ng.business.shoppingcart.common.bean.PickChannel;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConverter;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 选菜相关的工具方法
 */
public final class PickGoodsUtils {

    /**
     * 券绑定的商品类型：菜品
     */
    public static final int COUPON_GOODS_TYPE_DISH = 10;
    /**
     * 券绑定的商品类型：套餐
     */
    public static final int COUPON_GOODS_TYPE_COMBO = 20;

    private PickGoodsUtils() {
    }

    /**
     * 按券绑定的商品生成选菜参数，数量为1份。
     * 菜品 id 先按 skuId 查找所属 spu；查不到时按 spuId 处理，取该 spu 的第一个规格。
     *
     * @param goodsId   券绑定的菜品或套餐 id
     * @param goodsType {@link #COUPON_GOODS_TYPE_DISH} 或 {@link #COUPON_GOODS_TYPE_COMBO}，其余值按菜品处理
     */
    public static PickGoodsParams generatePickGoodsRequestForCoupon(long goodsId, int goodsType) {
        PickGoodsParams params = new PickGoodsParams();
        params.setPickChannel(PickChannel.COUPON_VERIFICATION);
        params.setTemp(true);
        params.setExpectPickingCount(BigDecimal.ONE);
        if (goodsType == COUPON_GOODS_TYPE_COMBO) {
            params.setCombo(true);
            params.setId(goodsId);
            return params;
        }
        params.setCombo(false);
        if (goodsId <= 0) {
            return params;
        }
        GoodsSpu spu = DealDataService.getInstance().getSpuBySkuId(goodsId);
        if (spu != null) {
            params.setGoodsSpu(spu);
            params.setId(spu.getSpuId());
            params.setSkuId(goodsId);
            return params;
        }
        params.setId(goodsId);
        spu = params.getGoodsSpu().orElse(null);
        if (spu != null && spu.getSkuIds() != null && !spu.getSkuIds().isEmpty()) {
            params.setSkuId(spu.getSkuIds().get(0));
        }
        return params;
    }

    /**
     * 把商品转成订单商品列表：商品本身在前，其后依次是套餐子菜、加料和餐盒（各自的子商品紧随其后）。
     */
    public static List<OrderGoods> convertIGoods2OrderGoods(IGoods goods) {
        List<OrderGoods> result = new ArrayList<>();
        collectWithChildren(goods, result);
        return result;
    }

    private static void collectWithChildren(IGoods goods, List<OrderGoods> output) {
        if (goods == null) {
            return;
        }
        output.add(GoodsConverter.toOrderGoods(goods));
        collectAll(goods.getComboGoodsList(), output);
        collectAll(goods.getSideGoodsList(), output);
        collectAll(goods.getBoxes(), output);
    }

    private static void collectAll(List<IGoods> children, List<OrderGoods> output) {
        if (children == null) {
            return;
        }
        for (IGoods child : children) {
            collectWithChildren(child, output);
        }
    }
}
