/*
 * Builds the pad display configuration from a PadConfigsTO. Scalar fields are copied onto the
 * PadDisplayConfig builder, and the display mode is looked up through CategoryDisplayMode.getType.
 * The boss-recommend list is wrapped by toUnmodifiableList. Nested data goes to the four child
 * converters held in fields: disabled entries become groups, sorted queries become sorted groups
 * (each converting its own sort rules), the welcome page becomes the publicity setting, and food
 * templates become item groups whose items come from a further food-info converter.
 */
package com.sankuai.ng.config.converter.pad;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertList;
import static com.sankuai.ng.config.converter.ConverterUtils2.convertOne;
import static com.sankuai.ng.config.converter.ConverterUtils2.toUnmodifiableList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pad.CategoryDisplayMode;
import com.sankuai.ng.config.sdk.pad.PadDisplayConfig;
import com.sankuai.rmsconfig.config.thrift.model.pad.PadConfigsTO;
import com.sankuai.ng.config.sdk.pad.PublicitySetting;

public final class PadConfigConverter implements Converter2 {
    /**
     * Child converters are created once per PadConfigConverter and reused for every call. None of
     * them stores anything per call, so one instance serves repeated conversions.
     */
    private PadSortedQueryConverter sortedQueryConverter = new PadSortedQueryConverter();
    private PadFoodTemplateConverter foodTemplateConverter = new PadFoodTemplateConverter();
    private PadDisabledConverter disabledConverter = new PadDisabledConverter();
    private PadWelcomePageConverter welcomePageConverter = new PadWelcomePageConverter();

    @Override
    public Object convert(Object source) {
        return toPadConfig(((PadConfigsTO) source));
    }

    public final PadDisplayConfig toPadConfig(PadConfigsTO to) {
        PadDisplayConfig config = new PadDisplayConfig.PadDisplayConfigBuilder()
                .setDisplayMode(CategoryDisplayMode.getType(to.getCategoryDisplayMode()))
                .setName(to.getDefaultSpuImg())
                .setCode(to.getDzdpRecommend())
                .setItemIds(toUnmodifiableList(to.getBossRecommend()))
                .setDescription(to.getHotRecommend())
                .setGroups(convertList(to.getDisabledList(), disabledConverter))
                .setSortedGroups(convertList(to.getSortedList(), sortedQueryConverter))
                .setSortOrder(to.getCategoryGroupCode())
                .setPublicitySetting((PublicitySetting) convertOne(to.getPadDcPoiWelcomePageTO(), welcomePageConverter))
                .setItemGroups(convertList(to.getPadConfigFoodTemplateList(), foodTemplateConverter))
                .build();
        return config;
    }
}
