/*
 * Converts a goods voucher rule into a GoodsVoucherRule. Item id, combo id, price and extra are
 * copied, and the item type code is resolved by ItemTypeEnum.getType. The side id and side-apply
 * scope go through Long.valueOf and Integer.valueOf, and the side-apply item ids are wrapped by
 * toUnmodifiableList. VoucherConverter2 calls it for a voucher's goods rule.
 */
package com.sankuai.ng.config.converter.pay;

import static com.sankuai.ng.config.converter.ConverterUtils2.toUnmodifiableList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pay.GoodsVoucherRule;
import com.sankuai.ng.config.sdk.pay.ItemTypeEnum;
import com.sankuai.sjst.rms.voucher.model.GoodsVoucherRuleTO;

final class GoodsVoucherRuleConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toGoodsVoucherRule(((GoodsVoucherRuleTO) source));
    }

    public final GoodsVoucherRule toGoodsVoucherRule(GoodsVoucherRuleTO to) {
        GoodsVoucherRule config = new GoodsVoucherRule.GoodsVoucherRuleBuilder()
                .setItemId(to.getItemId())
                .setComboId(to.getComboId())
                .setPrice(to.getPrice())
                .setItemType(ItemTypeEnum.getType(to.getItemType()))
                .setSideId(Long.valueOf(to.getSideId()))
                .setSideApplyItemScope(Integer.valueOf(to.getSideApplyItemScope()))
                .setSideApplyItemIds(toUnmodifiableList(to.getSideApplyItemIds()))
                .setExtra(to.getExtra())
                .build();
        return config;
    }
}
