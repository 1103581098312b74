/*
 * Converts a cash voucher rule into a PayItemScope that describes which goods the rule covers. The
 * deal value and extra string are copied, and the item scope and item type codes are resolved
 * through their enums' getType. Each id list (items, combos, categories, exclusions, sides and
 * side-apply items) is wrapped by toUnmodifiableList. VoucherConverter2 calls it for a voucher's
 * cash rule.
 */
package com.sankuai.ng.config.converter.pay;

import static com.sankuai.ng.config.converter.ConverterUtils2.toUnmodifiableList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pay.ItemScopeType;
import com.sankuai.ng.config.sdk.pay.ItemTypeEnum;
import com.sankuai.ng.config.sdk.pay.PayItemScope;
import com.sankuai.sjst.rms.voucher.model.CashVoucherRuleTO;

final class CashVoucherRuleConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toCashVoucherRule(((CashVoucherRuleTO) source));
    }

    public final PayItemScope toCashVoucherRule(CashVoucherRuleTO to) {
        // The side-apply scope is the only scalar passed through Integer.valueOf, so the builder
        // receives it as an Integer. The other scalars are handed over as the getters return them.
        PayItemScope config = PayItemScope.builder()
                .dealValue(to.getValue())
                .itemScope(ItemScopeType.getType(to.getItemScope()))
                .itemType(ItemTypeEnum.getType(to.getItemType()))
                .itemIds(toUnmodifiableList(to.getItemIdList()))
                .comboIds(toUnmodifiableList(to.getComboIdList()))
                .categoryIds(toUnmodifiableList(to.getCategoryIds()))
                .excludeItemIds(toUnmodifiableList(to.getExcludeItemIds()))
                .excludeComboIds(toUnmodifiableList(to.getExcludeComboIds()))
                .extra(to.getExtra())
                .sideIds(toUnmodifiableList(to.getSideIds()))
                .sideApplyItemScope(Integer.valueOf(to.getSideApplyItemScope()))
                .sideApplyItemIds(toUnmodifiableList(to.getSideApplyItemIds()))
                .build();
        return config;
    }
}
