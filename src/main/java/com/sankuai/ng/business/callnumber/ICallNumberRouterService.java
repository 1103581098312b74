/*
 * Declares a single route() entry point and leaves what routing does to implementations.
 */
package com.sankuai.ng.business.callnumber;

public interface ICallNumberRouterService {
    void route();
}
