/*
 * Extends the router contract with applying options, resetting and querying the next number.
 * route() is redeclared without change.
 */
package com.sankuai.ng.business.callnumber;

public interface ICallNumberService extends ICallNumberRouterService {

    @Override
    void route();

    void applyOptions(CallNumberOption option);

    void reset();

    int getNextNumber();
}
