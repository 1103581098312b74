package com.sankuai.ng.business.shoppingcart.waiter.order;

/**
 * Stream function that combines two Integer values through the activity.
 */
class IntegerBiFunction implements com.annimon.stream.function.BiFunction {

    /**
     * Holds no state, so the shared instance can be reused across reductions.
     */
    public static final IntegerBiFunction INSTANCE = new IntegerBiFunction();

    public IntegerBiFunction() {
    }

    @Override
    public Object apply(Object o, Object o2) {
        // Both operands must be Integer, otherwise the cast throws ClassCastException.
        return (Integer) o + (Integer) o2;
    }
}
