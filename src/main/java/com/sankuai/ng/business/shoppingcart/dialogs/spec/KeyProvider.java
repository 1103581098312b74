package com.sankuai.ng.business.shoppingcart.dialogs.spec;

/**
 * Provides a numeric key for an object.
 *
 */
public interface KeyProvider {

    /**
     * @return a numeric key identifying the object
     */
    long getUniqueKey();

    /**
     * Same as {@link #getUniqueKey()}.
     */
    default long getKey() {
        return getUniqueKey();
    }
}
