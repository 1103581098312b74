package com.meituan.servicecatalog.api.annotations;

/**
 * Whether a documented field or parameter must be present.
 */
public enum Requiredness {
    REQUIRED,
    OPTIONAL,
    /** optional in a request, always present in a response */
    OPTIONAL_IN_REQUIRED_OUT
}
