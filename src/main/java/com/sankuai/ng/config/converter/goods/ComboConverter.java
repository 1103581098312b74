/*
 * Converts a PosComboV1TO into a Goods2 through one chain of 44 builder setters. Every nested list
 * or map goes to one of nine static element converters, and plain lists are wrapped with
 * toUnmodifiableList. Numeric codes become enums through each enum's getType lookup. For many
 * slots the source getter differs from the setter name, so this mapping, not the setter names,
 * fixes what each Goods2 field holds for a combo.
 */
package com.sankuai.ng.config.converter.goods;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertList;
import static com.sankuai.ng.config.converter.ConverterUtils2.convertMapListValues;
import static com.sankuai.ng.config.converter.ConverterUtils2.toUnmodifiableList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.BoxConfigType;
import com.sankuai.ng.config.sdk.goods.ComboSpuType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;
import com.sankuai.ng.config.sdk.goods.GoodsSellStatusType;
import com.sankuai.ng.config.sdk.goods.GoodsTimedOptionType;
import com.sankuai.ng.config.sdk.goods.ManualDiscountType;
import com.sankuai.ng.config.sdk.goods.SettingSkuPriceType;
import com.sankuai.ng.config.sdk.goods.WaimaiSourceType;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;

final class ComboConverter implements Converter2 {

    /**
     * Converts each entry of the goods price list into a GoodsSpec for the specs slot.
     */
    private static GoodsPriceConverter goodsPriceConverter = new GoodsPriceConverter();

    /**
     * Converts the multimedia list, whose results fill the practices slot.
     */
    private static PosMultimediaConverter multimediaConverter = new PosMultimediaConverter();

    /**
     * Converts the channel-to-spu info list, whose results fill the settings slot.
     */
    private static PosChannel2SpuInfoConverter channelSpuConverter = new PosChannel2SpuInfoConverter();

    /**
     * Used only for the list values of the all-tags map. It is a separate instance from the
     * AttrConverter held by AllGoodsConverter.
     */
    private static AttrConverter goodsAttrConverter = new AttrConverter();

    /**
     * Converts the spu property list, whose results fill the tag list slot.
     */
    private static PoiPropertyConverter spuPropertyConverter = new PoiPropertyConverter();

    private static SaleTimeConverter saleTimeConverter = new SaleTimeConverter();

    private static SpuAttrConverter spuAttrConverter = new SpuAttrConverter();

    /**
     * Converts the waimai goods relation list, whose results fill the units slot.
     */
    private static PosWmGoodsRelConverter wmGoodsRelConverter = new PosWmGoodsRelConverter();

    /**
     * Converts the combo group list, whose results fill the discounts slot.
     */
    private static PosComboGroupConverter comboGroupConverter = new PosComboGroupConverter();

    @Override
    public Object convert(Object raw) {
        // Any other object type makes this cast throw ClassCastException.
        return buildCombo((PosComboV1TO) raw);
    }

    /**
     * Id and spu id fill created and updated time. Min count and delta amount fill price and
     * member price, while the real price and member price fill stock and sold count. Image urls
     * become tags, and desc becomes the image url. Price change support is true only when the code
     * is exactly 1, so 0, 2 or any other value gives false. The basic and display category ids are
     * parked in the start and end time slots.
     */
    public final Goods2 buildCombo(PosComboV1TO to) {
        //@formatter:off
        return new Goods2.Builder2()
                    .setSpecs(convertList(to.getGoodsPriceList(),goodsPriceConverter))
                    .setCreatedTime(to.getId())
                    .setUpdatedTime(to.getSpuId())
                    .setName(to.getName())
                    .setCode(to.getAliasName())
                    .setAlias(to.getCode())
                    .setShortName(to.getNo())
                    .setDescription(to.getPinyin())
                    .setSellStatus(GoodsSellStatusType.getType(to.getStatus()))
                    .setPrice(to.getMinCount())
                    .setMemberPrice(to.getDeltaAmount())
                    .setTags(toUnmodifiableList(to.getImgUrls()))
                    .setImageUrl(to.getDesc())
                    .setEnabled(to.isIncludeSideGoodsPrice())
                    .setIncludeChangePrice(to.isIncludeMehtodChangePrice())
                    .setStockCount(to.getPrice())
                    .setSoldCount(to.getMemberPrice())
                    .setSaleTimes(convertList(to.getSpuSaleTimes(),saleTimeConverter))
                    .setDiscounts(convertList(to.getComboGroupList(),comboGroupConverter))
                    .setSkuIds(toUnmodifiableList(to.getMenuIds()))
                    .setSortOrder(to.getRank())
                    .setModifiedTime(to.getModifiedTime())
                    .setPriceChangeSupport(to.getPriceChangeSupport()==1)
                    .setPublishType(GoodsPublishType.getType(to.getPublishType()))
                    .setTimedOptionType(GoodsTimedOptionType.getType(to.getTimedOptionType()))
                    .setWeight(to.getEffectiveTime())
                    .setBoxConfigType(BoxConfigType.getType(to.getBoxConfigType()))
                    .setPackageFee(to.getBoxId())
                    .setPackageCount(to.getRelationBoxCount())
                    .setWaimaiSourceType(WaimaiSourceType.getType(to.getWmSource()))
                    .setTagNames(toUnmodifiableList(to.getBarcodeList()))
                    .setUnits(convertList(to.getWmGoodsRelList(),wmGoodsRelConverter))
                    .setSettingSkuPriceType(SettingSkuPriceType.getType(to.getSettingSkuPrice()))
                    .setStartTime(to.getBasicCategoryId())//记录基本分类ID
                    .setEndTime(to.getDisplayCategoryId())//记录展示分类ID
                    .setAttrValues(convertList(to.getSpuAttrList(),spuAttrConverter))
                    .setManualDiscountType(ManualDiscountType.getType(to.getManualDiscount()))
                    .setComboSpuType(ComboSpuType.getType(to.getType()))
                    .setRemark(to.getDetailDesc())
                    .setPractices(convertList(to.getMultimedias(),multimediaConverter))
                    .setAttributeMap(convertMapListValues(to.getAllTags(),goodsAttrConverter))
                    .setSortIndex(to.getShouyinDisplay())
                    .setTagList(convertList(to.getSpuProperties(),spuPropertyConverter))
                    .setSettings(convertList(to.getChannel2SpuInfos(),channelSpuConverter))
                    .build();
        //@formatter:on
    }

}
