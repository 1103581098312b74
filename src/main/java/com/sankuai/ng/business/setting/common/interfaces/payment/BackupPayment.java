/*
 * Pairs a list of payment types with a version number; the constructor sets both public fields and
 * accepts nulls.
 */
package com.sankuai.ng.business.setting.common.interfaces.payment;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class BackupPayment {
    public Long version;

    public BackupPayment(List<PaymentType> list, Long version) {
        this.list = list;
        this.version = version;
    }

    public List<PaymentType> list;
}
