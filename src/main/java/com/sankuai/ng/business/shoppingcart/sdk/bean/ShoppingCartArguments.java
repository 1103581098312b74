/*
 * Wraps an Android Bundle of shopping cart page arguments so that a fixed set of known keys can be
 * cleared from it and other bundles merged into it. When the wrapped bundle is null, both clear
 * and putAll return without doing anything.
 */
package com.sankuai.ng.business.shoppingcart.sdk.bean;

import android.os.Bundle;

public final class ShoppingCartArguments {
    /**
     * The only keys clear removes; any key missing from this list survives clear, so a new cart
     * argument needs its name added here to be reset.
     */
    private static final String[] KEY_LIST = new String[]{
            "orderId",
            "oc_order_id",
            "hotkey_to_checkout",
            "order_id",
            "is_charge_back",
            "table_base_id",
            "table_type",
            "is_open_table",
            "order_to_data",
            "init_empty_order",
            "order_id_from_order_to",
            "banquet_stencil_id",
            "banquet_order_data",
            "banquet_is_update",
            "dinner_reservation_table_count",
            "dinner_reservation_order_data",
            "dinner_reservation_eat_timestamp",
            "reservation_init_tag",
            "from_page",
            "anti_reason",
            "scan_order_init_tag",
            "table_name",
            "area_id",
            "business_type",
            "key_price_category_code",
            "page_type",
            "table_activity_id",
            "customer_count",
            "jump_to_page",
            "is_show_back_button"
    };

    /**
     * Not copied: clear and putAll change the caller's Bundle in place.
     */
    private final Bundle arguments;

    public ShoppingCartArguments(Bundle bundle) {
        arguments = bundle;
    }

    public void clear() {
        if (arguments == null) {
            return;
        }
        for (String key : KEY_LIST) {
            if (arguments.containsKey(key)) {
                arguments.remove(key);
            }
        }
    }

    /**
     * The parameter shadows the field, hence the explicit this.arguments on the null check and the
     * merge.
     */
    public void putAll(Bundle arguments) {
        if (this.arguments == null) {
            return;
        }
        // Bundle.putAll overwrites values under keys already present with those from the incoming
        // bundle.
        this.arguments.putAll(arguments);
    }
}
