/*
 * Generic envelope whose JSON result field is mapped by Gson into T.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.annotation.Keep;

@Keep
public class BaseApiResponse<T> {

    @SerializedName("result")
    public T result;

}
