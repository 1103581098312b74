/*
 * Turns an on-account POS config into a CreditSetting that carries only its open flag. The untyped
 * convert casts its input and delegates to toConfig.
 */
package com.sankuai.ng.config.converter.credit;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.credit.CreditSetting;
import com.sankuai.rmsbilling.onaccount.thrift.model.bill.OnAccountPosConfigTO;

public final class OnAccountPosConfigConverter implements Converter2 {

    @Override
    public Object convert(Object inputText) {
        // An input of any other type fails here with a ClassCastException, before toConfig runs.
        return toConfig((OnAccountPosConfigTO) inputText);
    }

    public final CreditSetting toConfig(OnAccountPosConfigTO to) {
        return new CreditSetting.Builder2().setOpen(to.isOpen()).build();
    }

}
