/*
 * Sync progress of the label scales, read from the JSON key percent into a private field.
 */
package com.sankuai.ng.business.setting.base.net.bean.lablescale;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.annotation.Keep;

@Keep
public class LabelScaleSyncProgress {

    @SerializedName("percent")
    private int progress;

}
