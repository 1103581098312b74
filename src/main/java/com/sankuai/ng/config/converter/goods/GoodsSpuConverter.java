/*
 * Converts one PosGoodsSpuV1TO into a GoodsSpu through a single builder chain. Scalar fields are
 * copied straight across and int codes are resolved through each enum's getType lookup. Three int
 * flags become booleans by comparing them with 1. Nested lists, and one map of lists, are
 * converted by ten child converters through ConverterUtils. The child converters are static, so
 * every GoodsSpuConverter instance shares one set of them. Two of those converters are given the
 * spu id in a field before the builder runs. Many setter names differ from the getter they read,
 * so the getter tells where each value comes from.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.ConverterUtils;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;
import com.sankuai.ng.config.sdk.goods.GoodsSellStatusType;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.GoodsTimedOptionType;
import com.sankuai.ng.config.sdk.goods.ManualDiscountType;
import com.sankuai.ng.config.sdk.goods.ShelfLifeDaysUnitTypeEnum;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceType;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;

final class GoodsSpuConverter implements Converter {
    /**
     * Static fields, so all GoodsSpuConverter instances use these same child objects, and a field
     * written on one of them (see convertGoodsSpu) stays set until the next spu overwrites it.
     */
    private static SkuConverter goodsSkuConverter = new SkuConverter();
    private static MethodGroupConverter goodsMethodGroupConverter = new MethodGroupConverter();
    private static ShareMutexRuleConverter shareMutexRuleConverter = new ShareMutexRuleConverter();
    private static PosMultimediaConverter multimediaConverter = new PosMultimediaConverter();
    private static PosChannel2SpuInfoConverter channel2SpuInfoConverter = new PosChannel2SpuInfoConverter();
    private static PosSideGroupConverter goodsSideGroupConverter = new PosSideGroupConverter();
    private static AttrConverter spuTagConverter = new AttrConverter();
    private static PoiPropertyConverter spuPropertyConverter = new PoiPropertyConverter();
    private static SaleTimeConverter spuSaleTimeConverter = new SaleTimeConverter();
    private static SpuAttrConverter spuAttrConverter = new SpuAttrConverter();

    @Override
    public Object convert(Object in) {
        // The cast is unchecked: an input of another type throws ClassCastException, and a null
        // passes the cast and then fails at the first getter in convertGoodsSpu.
        return convertGoodsSpu((PosGoodsSpuV1TO) in);
    }

    public final GoodsSpu convertGoodsSpu(PosGoodsSpuV1TO in) {
        // the shared sku and side group converters are handed the id of the spu being converted
        goodsSkuConverter.modifiedTime = in.getId();
        // Both writes come before the builder chain, so the sku and side group lists below are
        // converted after these fields already hold this spu's id rather than the id left by the
        // previous call.
        goodsSideGroupConverter.groupId = in.getId();
        // getPriceChangeSupport, getMethodRequired and getSideSpuCountConfig map to true only when
        // they equal exactly 1, so 0, 2 or -1 all give false, and getRank is widened to long for
        // the sort order.
        return new GoodsSpu.GoodsSpuBuilder()
                .setSpuId(in.getId())
                .setName(in.getName())
                .setCode(in.getAliasName())
                .setBrand(in.getCode())
                .setImage(in.getPinyin())
                .setThumbnail(in.getNo())
                .setSellStatus(GoodsSellStatusType.getType(in.getStatus()))
                .setLeadDays(in.getUnitId())
                .setCreator(in.getUnitName())
                .setMinPurchase(in.getStandardConversion())
                .setStartAmount(in.getStartAmount())
                .setIncrementAmount(in.getIncrementAmount())
                .setEnabled(in.isCanRequired())
                .setTags(ConverterUtils.toUnmodifiableList(in.getImgUrls()))
                .setNote(in.getDesc())
                .setSpuType(GoodsSpuType.getType(in.getType()))
                .setSortOrder((long) in.getRank())
                .setModifiedTime(in.getModifiedTime())
                .setSkus(ConverterUtils.convertList(in.getGoodsSkuList(), goodsSkuConverter))
                .setSkuGroups(ConverterUtils.convertList(in.getGoodsSideGroupList(), goodsSideGroupConverter))
                .setSpecs(ConverterUtils.convertList(in.getSpuSaleTimes(), spuSaleTimeConverter))
                .setAttributes(ConverterUtils.convertList(in.getSpuAttrList(), spuAttrConverter))
                .setProductionGroups(
                        ConverterUtils.convertList(in.getGoodsMethodGroupList(), goodsMethodGroupConverter)
                )
                .setSkuIds(ConverterUtils.toUnmodifiableList(in.getMenuIds()))
                .setHasPromotion(in.isShowLimit())
                .setHasStock(in.isDcStatus())
                .setPriceChangeSupported(in.getPriceChangeSupport() == 1)
                .setMethodRequired(in.getMethodRequired() == 1)
                .setPublishType(GoodsPublishType.getType(in.getPublishType()))
                .setTimedOptionType(GoodsTimedOptionType.getType(in.getTimedOptionType()))
                .setQuantity(in.getEffectiveTime())
                .setSideSpuCountEnabled(in.getSideSpuCountConfig() == 1)
                .setPackageCount(in.getMaxSideSpuCount())
                .setSourceType(WaimaiSourceType.getType(in.getWmSource()))
                .setStartTime(in.getBasicCategoryId())
                .setEndTime(in.getDisplayCategoryId())
                .setValidUntil(in.getStandardConversionMg())
                .setLeadDays(in.getSpicyDegree())
                .setManualDiscountType(ManualDiscountType.getType(in.getManualDiscount()))
                .setMinPurchase(in.getShelfLifeDays())
                .setSaleUnit(in.getDetailDesc())
                .setPromotions(ConverterUtils.convertList(in.getMultimedias(), multimediaConverter))
                .setMaxPurchase(in.getMethodGroupSettingMode())
                .setSafeStock(in.getSideGroupSettingMode())
                .setShelfLifeUnit(ShelfLifeDaysUnitTypeEnum.getType(in.getShelfLifeDaysUnit()))
                .setPriceTiers(ConverterUtils.convertMapListValues(in.getAllTags(), spuTagConverter))
                .setPriority(in.getShouyinDisplay())
                .setAttachments(ConverterUtils.convertList(in.getSpuProperties(), spuPropertyConverter))
                .setCombos(ConverterUtils.convertList(in.getShareMutexRuleList(), shareMutexRuleConverter))
                .setBundles(ConverterUtils.convertList(in.getChannel2SpuInfos(), channel2SpuInfoConverter))
                .build();
    }

}
