/*
 * Holds one matched strategy from the strategy-match response; only strategy is read by
 * GreyStrategyFetcher.
 */
package com.sankuai.ng.business.common.mrn.greyscale;

import android.support.annotation.Keep;

/**
 * Keep stops shrinking from renaming these public fields, whose names must match the response
 * fields.
 */
@Keep
public class ABStrategyResp {
    public String strategy;

    public int code;

    public String extraData;

    @Override
    public String toString() {
        return "ABStrategyResp{" +
                "strategy='" + strategy + '\'' +
                ", code=" + code +
                ", extraData='" + extraData + '\'' +
                '}';
    }
}
