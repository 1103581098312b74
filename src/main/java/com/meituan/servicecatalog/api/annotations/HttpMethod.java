package com.meituan.servicecatalog.api.annotations;

/**
 * HTTP method of a documented endpoint.
 */
public enum HttpMethod {
    GET,
    POST
}
