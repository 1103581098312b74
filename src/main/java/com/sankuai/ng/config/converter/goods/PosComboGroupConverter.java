/*
 * Converts a combo group into a ComboSkuGroupConfig. Group fields are copied, or mapped through
 * the group-type and option-type enums, and the group's SKU list goes element by element through
 * PosComboSkuConverter.
 */
package com.sankuai.ng.config.converter.goods;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.ComboSkuOptionType;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;

/**
 * POS套餐组转Config
 * converter
 *
 */
final class PosComboGroupConverter implements Converter2 {

    /**
     * PosComboSkuConverter keeps no per-call state, so this static instance is shared by every
     * combo group conversion.
     */
    private static PosComboSkuConverter comboSkuConverter = new PosComboSkuConverter();

    @Override
    public Object convert(Object inputText) {
        return toConfig((PosComboGroupV1TO) inputText);
    }

    public final ComboSkuGroupConfig toConfig(PosComboGroupV1TO to) {
        // The amount fills sortOrder and the price fills spuId. The lower and upper counts become
        // the min and max choice counts. A check-box flag of exactly 1 is true, so 0 or 2 both
        // give false. Both type codes pass through their enum's getType.
        return new ComboSkuGroupConfig.Builder2()
                .setGroupId(to.getId())
                .setGroupName(to.getName())
                .setGroupType(ComboSkuGroupType.getType(to.getType()))
                .setSortOrder(to.getAmount())
                .setSkuList(ConverterUtils2.convertList(to.getComboSkuList(), comboSkuConverter))
                .setCanCheckBox(to.getCanCheckBox() == 1)
                .setSpuId(to.getPrice())
                .setOptionType(ComboSkuOptionType.getType(to.getOptionType()))
                .setMinCount(to.getLowerCount())
                .setMaxCount(to.getUpperCount())
                .build();
    }
}
