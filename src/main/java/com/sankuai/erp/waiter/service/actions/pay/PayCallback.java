package com.sankuai.erp.waiter.service.actions.pay;

/**
 * What the cash keypad ({@link PayNumberInputLayout}) tells its host; every method is optional.
 */
public interface PayCallback {

    /** The input went back to its start. */
    default void onReset() {
    }

    /**
     * A key changed the amount.
     *
     * @param state {@link PayInputController#STATE_INITIAL} while the preset amount is still shown
     *              untouched, else {@link PayInputController#STATE_TYPED}
     */
    default void onInputChanged(long price, int state) {
    }

    /** The amount shown changed; tag is its text. */
    default void onPriceChanged(long price, String tag) {
    }
}
