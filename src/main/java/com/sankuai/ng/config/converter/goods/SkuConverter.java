/*
 * Maps a PosGoodsSkuV1TO onto a GoodsSku. Its goods price, waimai relation and sku box lists are
 * converted by three static converters, and the per-instance modified time is attached as extra
 * data.
 */
package com.sankuai.ng.config.converter.goods;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertList;
import static com.sankuai.ng.config.converter.ConverterUtils2.toUnmodifiableList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;

final class SkuConverter implements Converter2 {
    private static GoodsPriceConverter goodsPriceConverter = new GoodsPriceConverter();
    private static BoxConverter boxConverter = new BoxConverter();
    private static PosWmGoodsRelConverter wmGoodsRelConverter = new PosWmGoodsRelConverter();
    /**
     * This field is package-private and is never assigned in this class, so unless code in the
     * same package sets it, every sku gets 0 as extra data. A value set on an instance applies to
     * every sku that instance converts afterwards.
     */
    long modifiedTime;

    @Override
    public Object convert(Object object) {
        return buildSku((PosGoodsSkuV1TO) object);
    }

    /**
     * Spec id becomes the spu id, spec the name, and member price the original price. Box id fills
     * stock and relation box count fills sort order. Default sku is true only for code 1. Goods
     * prices become price items, waimai relations become stocks, and sku boxes become discounts.
     */
    public final GoodsSku buildSku(PosGoodsSkuV1TO to) {
        //@formatter:off
        return new GoodsSku.GoodsSkuBuilder()
                .setSkuId(to.getId())
                .setSpuId(to.getSpecId())
                .setName(to.getSpec())//规格名
                .setPrice(to.getPrice())
                .setOriginalPrice(to.getMemberPrice())
                .setDefaultSku(to.getDefaultSku()==1)
                .setStock(to.getBoxId())
                .setSortOrder(to.getRelationBoxCount())
                .setImages(toUnmodifiableList(to.getBarcodeList()))
                .setPriceItems(convertList(to.getGoodsPriceList(),goodsPriceConverter))
                .setStocks(convertList(to.getWmGoodsRelList(),wmGoodsRelConverter))
                .setDiscounts(convertList(to.getSkuBoxes(),boxConverter))
                .setExtraData(modifiedTime)
                .build();
        //@formatter:on
    }

}
