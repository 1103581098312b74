/*
 * Single-method check that answers whether the implementer is enabled.
 */
package com.sankuai.ng.deal.data.sdk.interfaces;

public interface EnabledChecker {

    boolean isEnabled();
}
