/*
 * Converts a side (add-on) group into a SideGoodsGroup. It first hands the group id down to the
 * shared PosSideSpuConverter, then converts the SPU list, which in turn converts each SPU's SKUs.
 * The sale setting becomes the side rule through PosSideGroupSaleSettingConverter.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideGroupV1TO;
import com.sankuai.ng.config.sdk.goods.GoodsSideRule;

/**
 * POS加料分组转Config
 * converter
 *
 */
final class PosSideGroupConverter implements Converter2 {

    /**
     * Package-private, so code in the same package can assign it. Whatever value it holds when
     * toConfig runs goes into groupId, and it defaults to 0.
     */
    long groupId;
    private static PosSideGroupSaleSettingConverter saleSettingConverter = new PosSideGroupSaleSettingConverter();
    private static PosSideSpuConverter sideSpuConverter = new PosSideSpuConverter();

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosSideGroupV1TO) inputText);
    }

    public final SideGoodsGroup toConfig(PosSideGroupV1TO to) {
        // This must come before convertList, because each converted SPU reads spuId during the
        // call. For example, group id 7 puts 7 into every SPU's spuId. The converter is static and
        // shared by all instances, so the value stays until the next group overwrites it.
        sideSpuConverter.spuId = to.getId();
        return new SideGoodsGroup.Builder2()
                .setGroupSetId(to.getId())
                .setGroupSetName(to.getName())
                .setSideGoodsSpuList(ConverterUtils2.convertList(to.getSideGoodsSpuList(), sideSpuConverter))
                .setGroupId(groupId)
                .setSideRule((GoodsSideRule) ConverterUtils2.convertOne(to.getSaleSetting(), saleSettingConverter))
                .build();
    }
}
