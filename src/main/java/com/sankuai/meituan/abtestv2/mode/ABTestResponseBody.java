/*
 * Top-level response wrapper whose JSON "body" key holds the A/B test data.
 */
package com.sankuai.meituan.abtestv2.mode;

import com.google.gson.annotations.SerializedName;

public class ABTestResponseBody {
    @SerializedName("body")
    public ABTestServerData body;
}
