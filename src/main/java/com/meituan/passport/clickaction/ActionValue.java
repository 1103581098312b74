package com.meituan.passport.clickaction;

/**
 * One value of a request: set directly, or read from a supplier each time it is asked for.
 */
public class ActionValue<T> {

    private T value;
    private ParamSupplier supplier;

    public static <T> ActionValue<T> of(T value) {
        ActionValue<T> actionValue = new ActionValue<>();
        actionValue.value = value;
        return actionValue;
    }

    public static <T> ActionValue<T> of(ParamSupplier supplier) {
        ActionValue<T> actionValue = new ActionValue<>();
        actionValue.supplier = supplier;
        return actionValue;
    }

    /**
     * The supplier's current value when one is bound, else the value set.
     */
    @SuppressWarnings("unchecked")
    public T get() {
        return supplier != null ? (T) supplier.getParam() : value;
    }

    public T getValue() {
        return get();
    }

    public void set(T value) {
        this.supplier = null;
        this.value = value;
    }

    public void clear() {
        set(null);
    }
}
