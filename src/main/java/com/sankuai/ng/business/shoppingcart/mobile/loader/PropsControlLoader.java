/*
 * Contract for a dialog listing props-control check results; it returns nothing to the caller.
 */
package com.sankuai.ng.business.shoppingcart.mobile.loader;

import com.sankuai.ng.deal.data.sdk.bean.order.PropsControlCheckResult;

import java.util.List;

public interface PropsControlLoader extends Loader2 {
    void showPropsControlDialog(List<PropsControlCheckResult> results);
}
