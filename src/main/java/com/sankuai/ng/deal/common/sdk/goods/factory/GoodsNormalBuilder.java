/*
 * Builds one order Goods from spu/sku configuration, plus static helpers that build packing-box
 * goods. createGoods resolves the spu and the sku price info from either the builder's skuId or
 * its spuId, normalises count and weight, and fills a new Goods from newGoods. It then attaches
 * production attributes, optional boxes and the custom-price state. The builder fields it reads
 * (skuId, spuId, count, groupId, exchangeGoods, context, channelCode) are inherited and set by
 * chained calls before buildGoods. The box helpers build each box as a BOX-typed goods through the
 * union builder, using a box config's amount as the box spu id.
 */
package com.sankuai.ng.deal.common.sdk.goods.factory;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.GoodsPrice2;
import com.sankuai.ng.consants.enums.GoodsManualDiscountEnum;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.data.sdk.DealSceneType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.OrderSceneInfo;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsModifyState;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.OrderUtils2;
import com.sankuai.ng.deal.data.sdk.util.OrderUuidUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 生成商品
 */
public class GoodsNormalBuilder extends GoodsBuilder2<GoodsNormalBuilder> {

    /**
     * Channel code used by buildBoxConfig and buildBoxes when no source is given.
     */
    public static final String DEFAULT_SOURCE_CODE = "2001";

    private static final String LOG_TAG = "GoodsNormalBuilder";

    /**
     * Stays null until withGoodsType sets it or resolveGoodsType derives it; once derived, it is
     * kept on the builder and reused by later builds.
     */
    private GoodsTypeEnum goodsType;

    @Override
    @Nullable
    public IGoods build6() {
        return buildGoods();
    }

    @Override
    protected GoodsNormalBuilder self() {
        return self3();
    }

    /**
     * Package-private, so instances are created only from within this package, for example through
     * GoodsBuilders.
     */
    GoodsNormalBuilder(OrderSceneInfo orderDataInfo) {
        super(orderDataInfo);
    }


    /**
     * 创建商品
     */
    @Nullable
    public Goods buildGoods() {
        return createGoods();
    }


    /**
     * Returns null when neither id is set, the spu or sku cannot be found, or no spec matches the
     * requested count.
     */
    private Goods createGoods() {
        if (skuId == 0 && spuId == 0) {
            return null;
        }
        // 加载对象
        GoodsSpu spu;
        // 设置count
        int finalCount = count;
        TimedGoods<GoodsSku> skuPriceInfo;
        // Without a sku id, the spu is looked up from spuId and the sku is chosen by matching the
        // requested count against its specs.
        if (skuId == 0) {
            spu = getService().getCategoryByNoOrId(spuId);
            if (spu == null) {
                LogHelper.error(LOG_TAG, "not find good by spuId " + spuId);
                return null;
            }
            GoodsSku goodsSku = GoodsConfigHelper.getMatchedSpec(spu.getSpuId(), new BigDecimal(finalCount));
            if (goodsSku == null) {
                LogHelper.error(LOG_TAG, "not findSufficientStockSku");
                return null;
            }
            skuPriceInfo = GoodsConfigHelper.getSkuPriceInfo(goodsSku.getSkuId(), context);
        } else {
            // 根据skuId获取子品信息
            skuPriceInfo = GoodsConfigHelper.getSkuPriceInfo(skuId, context);
            if (skuPriceInfo == null) {
                LogHelper.error(LOG_TAG, "not find good by skuId " + skuId);
                return null;
            }
            // With a sku id, the spu is looked up from the sku's extra data, so this lookup can
            // still fail; the check below covers that.
            spu = getService().getCategoryByNoOrId(skuPriceInfo.goods.getExtraData());
        }
        if (spu == null || skuPriceInfo == null) {
            LogHelper.error(LOG_TAG, "not find good  ");
            return null;
        }

        GoodsSku sku = skuPriceInfo.goods;
        // A count of zero or less becomes 1 for weighed goods, or the spu start amount cast to int
        // for the others, and the next line raises it to at least 1. A start amount of 0.5 gives
        // 0, which becomes 1.
        if (finalCount <= 0) {
            /**
             * 称重商品设置默认值，其他类型商品，使用spu最小购买数量
             */
            finalCount = spu.getSpuType() == GoodsSpuType.WEIGH_PRICE ? 1 : (int) spu.getStartAmount();
        }
        finalCount = Math.max(finalCount, 1);
        double weight = 0;
        // 重量兼容
        if (spu.getSpuType() == GoodsSpuType.WEIGH_PRICE) {
            double startAmount = spu.getStartAmount();
            // Weighed goods get their start amount as weight, or 1 when the start amount is
            // exactly 0.
            weight = Double.compare(0D, startAmount) == 0 ? 1 : startAmount;
        }
        Goods goods = newGoods(spu);
        goods.setCount(finalCount);
        // The weight is set only when newGoods marked the goods as weighed.
        if (goods.isWeight()) {
            goods.setWeight(weight);
        }
        goods.setChannel(self3().channelCode);

        goods.setChannelCateID(spu.getEndTime());
        goods.setDefaultPrice(sku.getMinQuota());
        goods.setPrice(skuPriceInfo.startTime);
        goods.setSkuId(sku.getSkuId());
        goods.setGroupId(groupId);
        goods.setMemberPrice(skuPriceInfo.endTime);
        goods.setSpecs(getSkuTitle(sku));
        // Attributes, boxes and modify state are applied last because boxes read the final count.
        applyAttrs(goods, spu);
        applyPackBoxes(sku, goods);
        applyModifyState(goods, spu);
        return goods;
    }

    /**
     * A goods is marked CUSTOM when its spu has more than one sku, or a single sku whose flag is
     * neither 0 nor 2. Otherwise the modify state is left as newGoods set it.
     */
    private void applyModifyState(Goods goods, GoodsSpu spu) {
        //设置自定义价格状态
        //1. 多规格
        //2. 非标准价格
        boolean isCustomPrice = false;
        int skuFlag = GoodsConfigHelper.getSkuFlags(spu);
        List<GoodsSku> skuPrices = spu.getSkus();
        if (skuPrices.size() > 1) {
            isCustomPrice = true;
        } else {
            if (skuFlag != 0 && skuFlag != 2) {
                isCustomPrice = true;
            }
        }
        if (isCustomPrice) {
            goods.setGoodsModifyState(GoodsModifyState.CUSTOM);
        }
    }

    /**
     * The pack flag always mirrors exchangeGoods. Boxes are attached only when the goods is
     * packed, the current order does not charge boxes, and the sku has spec boxes; the visible
     * boxes are scaled by the goods count.
     */
    private void applyPackBoxes(GoodsSku sku, Goods goods) {
        goods.setPack(exchangeGoods);
        if (exchangeGoods
                && !OrderUtils2.isOrderBoxCharge(OrderDataCenter.getInstance().getOrder())
                && !GoodsManager.getSpecBoxes(sku).isEmpty()) {
            goods.setBoxes(buildBoxes(GoodsManager.filterBoxesByVisibility(GoodsManager.getSpecBoxes(sku)), goods.getCount(), context));
        }
    }


    /**
     * A null sku or an empty name gives an empty spec title.
     */
    private static String getSkuTitle(GoodsSku sku) {
        if (sku == null || EmptyUtils.isEmptyObject(sku.getName())) {
            return "";
        }
        return sku.getName();
    }

    /**
     * The box id is used as the spu id; no channel code is set here.
     */
    public static IGoods buildBox(long boxId, int count, OrderSceneInfo dataContext) {
        return GoodsBuilders.createUnionBuilder(dataContext)
                .setSpuId(boxId)
                .setCount(count)
                .withGoodsType(GoodsTypeEnum.BOX)
                .buildGoods();
    }

    /**
     * 创建餐盒item
     */
    public static IGoods buildBoxWithSource(long boxId, int count, OrderSceneInfo dataContext, String source) {
        return GoodsBuilders.createUnionBuilder(dataContext)
                .setSpuId(boxId)
                .setCount(count)
                .withGoodsType(GoodsTypeEnum.BOX)
                .setChannelCode(source)
                .buildGoods();
    }


    /**
     * The config's amount is the box spu id and its count is per unit: a config count of 2 with
     * count 3 gives 6 boxes.
     */
    public static IGoods buildBoxConfig(GoodsPrice2 price, int count, OrderSceneInfo dataContext) {
        return buildBoxWithSource(price.getAmount(), price.getCount() * count, dataContext, DEFAULT_SOURCE_CODE);
    }

    /**
     * 创建餐盒item
     */
    public static IGoods buildBoxConfigWithSource(GoodsPrice2 price, int count, OrderSceneInfo dataContext, String source) {
        return buildBoxWithSource(price.getAmount(), price.getCount() * count, dataContext, source);
    }

    public static List<IGoods> buildBoxes(List<GoodsPrice2> boxes, int spuCount, OrderSceneInfo dataContext) {
        return buildBoxesWithSource(boxes, spuCount, dataContext, DEFAULT_SOURCE_CODE);
    }

    /**
     * An empty or null list gives an immutable empty list. The boxes get created times now, now-1
     * and so on in list order, and a box that fails to build is skipped without using up a time
     * value.
     */
    public static List<IGoods> buildBoxesWithSource(List<GoodsPrice2> boxes, int spuCount, OrderSceneInfo dataContext, String source) {
        if (CollectionUtils.isEmpty(boxes)) {
            return Collections.emptyList();
        }
        List<IGoods> accessories = new ArrayList<>();
        long createdTime = TimeManager2.getInstance().now();
        for (GoodsPrice2 box : boxes) {
            // 餐盒数量: 标准餐盒数量*商品份数
            IGoods boxGoods = buildBoxWithSource(box.getAmount(), box.getCount() * spuCount, dataContext, source);
            if (boxGoods == null) {
                LogHelper.error(LOG_TAG, "未查询到餐盒配置id : box id = " + box.getAmount());
                continue;
            }
            boxGoods.setCreatedTime(createdTime);
            accessories.add(boxGoods);
            createdTime--;
        }
        return accessories;
    }


    /**
     * Throws IllegalStateException when the spu is missing, and IllegalArgumentException when it
     * is not a BOX spu.
     */
    private static void checkBoxSpu(long spuId) {
        GoodsSpu spu = DealDataService.getInstance().getSpu(spuId);
        if (spu == null) {
            throw new IllegalStateException("未找到餐盒配置：" + spuId);
        }
        if (spu.getSpuType() != GoodsSpuType.BOX) {
            throw new IllegalArgumentException(String.format("boxId {%d} is not a box", spuId));
        }
    }

    /**
     * Attributes are built from the production-group goods ids mapped to this spu.
     */
    private void applyAttrs(Goods goods, GoodsSpu spu) {
        Map<Long, List<Long>> map = GoodsConfigHelper.getProductionGroupGoodsIds(spu.getSpuId());
        goods.setAttrs(new GoodsAttrBuilder().setSpuId(goods.getSpuId()).setAttrIdMap(map).build());
    }

    /**
     * parentUUID equals the goods' own UUID. Created and modify time share one reading. Manual
     * discount is allowed when the spu has no discount type or isManual() holds.
     */
    private Goods newGoods(@NotNull GoodsSpu spu) {
        Goods goods = new Goods();
        goods.setUUID(OrderUuidUtils.generateUuid());
        goods.setName(spu.getName());
        goods.setSpuName(spu.getName());
        goods.setAttrs(null);
        goods.setComment("");
        goods.setServing(true);
        // Weighed when the spu type is WEIGH_PRICE; createGoods relies on this flag to decide
        // whether to set a weight.
        goods.setWeight(spu.getSpuType() == GoodsSpuType.WEIGH_PRICE);
        // Uses the goods type set on the builder, or derives it from the spu and the scene.
        goods.setType(resolveGoodsType(spu));
        goods.setPerformanceStatus(GoodsPerformanceStatusEnum.UNKNOWN);
        goods.setStatus(GoodsStatusEnum.TEMP); // 认为该goods是临时的
        goods.setParentUUID(goods.getUUID());
        goods.setCateId(spu.getStartTime());
        goods.setSpuId(spu.getSpuId());
        goods.setSideGoodsList(null);
        goods.setComboGoodsList(null);
        goods.setUnit(spu.getCreator());
        goods.setUnitId(spu.getCreateTime());

        goods.setTemp(false);
        goods.setPrinterId("0");
        goods.setTimePriceGoods(spu.isPriceChangeSupported());

        // 更新创建时间
        long now = TimeManager2.getInstance().now();
        goods.setCreatedTime(now);
        goods.setModifyTime(now);
        // 是否可以手工打折
        goods.setManualDiscountAble(spu.getManualDiscountType() == null || isManual() ? GoodsManualDiscountEnum.ALLOW_MANUAL_DISCOUNT :
                GoodsManualDiscountEnum.valueOf(spu.getManualDiscountType().getType()));

        // The extras keep the unit id and the original goods type mapped from the spu type.
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("unitId", spu.getCreateTime());
        attributes.put("originalType", toGoodsType(spu.getSpuType()));
        goods.setGoodsExtra(attributes);
        return goods;
    }

    /**
     * SIDE maps to FEEDING, BOX to BOX and BANQUET_COMBO to BANQUET_COMBO; null and every other
     * spu type map to NORMAL.
     */
    static int toGoodsType(GoodsSpuType spuType) {
        if (spuType == null) {
            return GoodsTypeEnum.NORMAL.getType();
        }
        switch (spuType) {
            case SIDE:
                return GoodsTypeEnum.FEEDING.getType();
            case BOX:
                return GoodsTypeEnum.BOX.getType();
            case BANQUET_COMBO:
                return GoodsTypeEnum.BANQUET_COMBO.getType();
            default:
                return GoodsTypeEnum.NORMAL.getType();
        }
    }

    /**
     * 获取SKU
     */
    public GoodsSku pickSku(GoodsSpu spu) {
        // Returns null when the spu has no skus, otherwise the first sku flagged as default,
        // falling back to the first sku.
        if (CollectionUtils.isEmpty(spu.getSkus())) {
            return null;
        }

        for (GoodsSku sku : spu.getSkus()) {
            if (sku.isDefaultSku()) {
                return sku;
            }
        }

        // assume skus.first is the default SKU
        return spu.getSkus().get(0);
    }

    /**
     * Fixes the goods type for this build, so resolveGoodsType does not derive it from the spu.
     */
    public GoodsNormalBuilder withGoodsType(GoodsTypeEnum goodsType) {
        this.goodsType = goodsType;
        return self3();
    }

    private GoodsTypeEnum resolveGoodsType(GoodsSpu spu) {
        if (goodsType == null) {
            if (spu == null) {
                return goodsType;
            }
            // A BOX spu becomes a BOX goods except in banquet booking, where it is NORMAL, like
            // every other spu type.
            boolean bookingScene = context.getSceneType() == DealSceneType.BANQUET_BOOKING;
            goodsType = spu.getSpuType() == GoodsSpuType.BOX && !bookingScene ?
                    GoodsTypeEnum.BOX : GoodsTypeEnum.NORMAL;
        }
        return goodsType;
    }

    protected GoodsNormalBuilder self3() {
        return this;
    }

}
