/*
 * Filters mandatory-dish settings down to those whose checkout add-on configuration applies to one
 * order business type. MandatoryGroupUtil.matchesCheckoutList builds one instance through of and
 * hands it to anyMatch over the settings a check found unmet. A setting passes when at least one
 * of its checkout channel options is on the POS-order channel, has a mode that
 * matchesModeForBusiness accepts for the stored business type, and lists option code 2.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ChannelOptionTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.ng.config.sdk.mandatoryDishes.ChannelType;
import com.sankuai.ng.config.sdk.mandatoryDishes.ModeType;

import java.util.List;

/**
 * The only state is the business type fixed at construction, so an instance gives the same answer
 * for the same setting every time.
 */
final class BusinessTypePredicate implements Predicate<MDSettingTO> {
    private final OrderBusinessTypeEnum businessType;

    private BusinessTypePredicate(OrderBusinessTypeEnum businessType) {
        this.businessType = businessType;
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance; it is typed
     * as the plain Predicate that anyMatch expects.
     */
    public static Predicate<MDSettingTO> of(OrderBusinessTypeEnum businessType) {
        return new BusinessTypePredicate(businessType);
    }

    @Override
    public boolean test(MDSettingTO mdSettingTO) {
        // Each level of the advanced setting is null-checked before the next is read, so a setting
        // missing any level is rejected rather than throwing. The status flag of the checkout
        // setting is not read here, only its option list. An empty option list also yields false,
        // because anyMatch over no elements is false.
        return mdSettingTO.getAdvancedSetting() != null &&
                mdSettingTO.getAdvancedSetting().getContainsMDWhenCheckout() != null &&
                mdSettingTO.getAdvancedSetting().getContainsMDWhenCheckout().getChannelOptions() != null &&
                Stream.ofNullable(mdSettingTO.getAdvancedSetting().getContainsMDWhenCheckout().getChannelOptions()).anyMatch(
                        new Predicate<ChannelOptionTO>() {
                            @Override
                            public boolean test(ChannelOptionTO channelOption) {
                                return matchesPosOrderOption(channelOption);
                            }

                            public boolean matchesPosOrderOption(ChannelOptionTO channelOption) {
                                // Null option entries are skipped. Example: channel POS_ORDER,
                                // mode TABLE_ORDER and business DINNER with options [1, 2] gives
                                // true, while the same option with options [1] gives false.
                                if (channelOption != null &&
                                        ChannelType.POS_ORDER.getType() == channelOption.getChannel() &&
                                        MandatoryGroupUtil.matchesModeForBusiness(
                                                ModeType.getType(channelOption.getMode()), businessType
                                        )) {
                                    List<Integer> nodeTypes = channelOption.getOptions();

                                    /**
                                     * [options]结账检查: {1.桌牌}{2.结账}
                                     *
                                     * 结账检查在这里过滤掉选择桌牌的
                                     */
                                    return nodeTypes != null && nodeTypes.contains(2);
                                }
                                return false;
                            }
                        }
                );
    }
}
