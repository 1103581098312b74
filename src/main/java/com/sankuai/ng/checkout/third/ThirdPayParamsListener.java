/*
 * Notifies a listener once ThirdPayParams are available.
 */
package com.sankuai.ng.checkout.third;

import com.sankuai.ng.checkout.bean.ThirdPayParams;

public interface ThirdPayParamsListener {

    void onParamsReady(ThirdPayParams params);
}
