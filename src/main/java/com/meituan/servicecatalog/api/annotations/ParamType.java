package com.meituan.servicecatalog.api.annotations;

/**
 * Where a documented endpoint parameter comes from.
 */
public enum ParamType {
    REQUEST_PARAM,
    REQUEST_BODY,
    REQUEST_HEADER,
    PATH_VARIABLE
}
