/*
 * Maps a CashierConfigMemberInfoTO onto LoyaltyIntegrateOptions. The two show flags become enabled
 * and auto-redeem, and the all-channel member name becomes the title. Its icon URL becomes the
 * description, and the source's own enabled flag becomes allow-combine.
 */
package com.sankuai.ng.config.converter.loyalty;

import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.sdk.loyaltyIntegrateConfig.LoyaltyIntegrateOptions;
import com.sankuai.rmssolution.center.loyalty.thrift.model.to.CashierConfigMemberInfoTO;

final class CashierConfigMemberInfoConverter implements Converter {
    @Override
    public Object convert(Object in) {
        return convertCashierConfigMemberInfo((CashierConfigMemberInfoTO) in);
    }

    public final LoyaltyIntegrateOptions convertCashierConfigMemberInfo(CashierConfigMemberInfoTO in) {
        return new LoyaltyIntegrateOptions.Builder()
                .setEnabled(in.isShowMtMemberLogin())
                .setAutoRedeem(in.isShowMtAllChannelMember())
                .setTitle(in.getMtAllChannelMemberName())
                .setDescription(in.getMtAllChannelMemberIconUrl())
                .setAllowCombine(in.isEnabled())
                .build();
    }
}
