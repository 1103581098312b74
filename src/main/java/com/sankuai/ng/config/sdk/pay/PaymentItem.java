/*
 * Holds one payment item's id, name, sort order and icon. An instance is created through Lombok's
 * builder() over the package-private all-args constructor, created empty, or copied from another
 * instance, with which it then shares the icon reference.
 */
package com.sankuai.ng.config.sdk.pay;

import com.sankuai.ng.config.sdk.business.PaymentIcon;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * <p>
 * 付款项目配置
 *
 * 
 */
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public final class PaymentItem {

    private int id;

    private String name;

    private int sortOrder;

    private PaymentIcon icon;

    public PaymentItem() {
    }

    public PaymentItem(PaymentItem o) {
        this.id = o.id;
        this.name = o.name;
        this.sortOrder = o.sortOrder;
        this.icon = o.icon;
    }
}
