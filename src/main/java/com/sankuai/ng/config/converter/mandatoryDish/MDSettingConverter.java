/*
 * Converts an MDSettingTO, the top-level mandatory-dish record, into a MandatoryDishDetail, and is
 * the public class that reaches the package-private converters. It copies id, name, channels and
 * table area ids, and resolves the scheme and rule type codes through their enums. Sku references
 * go to MDSkuConverter, and the advanced setting goes to MDAdvancedSettingConverter, which fans
 * out to the shop-cart, place and checkout converters. The effective date-time goes to
 * EffectiveDateTimeConverter and the top-level channel modes to ChannelModeConverter. Lists use
 * ConverterUtils.convertList, and single objects use convertOne with a cast.
 */
package com.sankuai.ng.config.converter.mandatoryDish;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.converter.ConverterUtils;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishConfig2;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishDetail;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishEffectivity;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishRuleType;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishSchemeType;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;

public final class MDSettingConverter implements Converter {
    private MDSkuConverter mdSkuConverter = new MDSkuConverter();
    private EffectiveDateTimeConverter effectiveDateTimeConverter = new EffectiveDateTimeConverter();
    private MDAdvancedSettingConverter advancedSettingConverter = new MDAdvancedSettingConverter();
    /**
     * A separate ChannelModeConverter from the ones inside the advanced-setting children; it keeps
     * no state, so results match whichever instance converts a mode.
     */
    private ChannelModeConverter channelModeConverter = new ChannelModeConverter();

    @Override
    public Object convert(Object in) {
        return convertMDSetting((MDSettingTO) in);
    }

    public final MandatoryDishDetail convertMDSetting(MDSettingTO in) {
        // The channel modes set at the end come from this record's own getChannelModeTOS and stay
        // apart from the modes built inside setSetting, though both use the same mapping.
        return new MandatoryDishDetail.Builder()
                .setDishId(in.getId())
                .setName(in.getName())
                .setSchemeType(MandatoryDishSchemeType.getType(in.getType()))
                .setRuleType(MandatoryDishRuleType.getType(in.getRuleType()))
                .setChannels(ConverterUtils.toUnmodifiableList(in.getChannel()))
                .setEnabled(in.isCanModifyCopies())
                .setReferences(
                        ConverterUtils.convertList(
                                in.getSkues(),
                                mdSkuConverter
                        )
                )
                .setTags(ConverterUtils.toUnmodifiableList(in.getTableAreaIds()))
                .setSetting(
                        (MandatoryDishConfig2) ConverterUtils.convertOne(
                                in.getAdvancedSetting(),
                                advancedSettingConverter
                        )
                )
                .effectivity(
                        (MandatoryDishEffectivity) ConverterUtils.convertOne(
                                in.getEffectiveDateTime(),
                                effectiveDateTimeConverter
                        )
                )
                .channelModes(
                        ConverterUtils.convertList(
                                in.getChannelModeTOS(),
                                channelModeConverter
                        )
                )
                .build();
    }
}
