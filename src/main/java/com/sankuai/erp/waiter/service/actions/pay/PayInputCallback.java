package com.sankuai.erp.waiter.service.actions.pay;

/**
 * A keypad host that also takes the submit and close keys (the keypad popup).
 */
public interface PayInputCallback extends PayCallback {

    /** The amount changed; cause is the text shown for it. */
    void onInputPriceChange(long price, String cause);

    /** The submit key with a valid amount. */
    void onInputSubmit(long price, String freeOrderNo);

    /** The close key. */
    void onPayClose();

    @Override
    default void onPriceChanged(long price, String tag) {
        onInputPriceChange(price, tag);
    }
}
