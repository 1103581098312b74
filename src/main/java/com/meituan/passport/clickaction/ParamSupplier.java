package com.meituan.passport.clickaction;

/**
 * Supplies a request value at the moment it is read (for example from an input field).
 */
public interface ParamSupplier {

    Object getParam();
}
