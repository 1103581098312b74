/*
 * Serializable request body that carries the list of URL entries whose expiry times are to be
 * queried; the list is held as given, with a plain getter and setter.
 */
package com.sankuai.ng.business.onlineorder.to.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class ExpiredTimeReq implements Serializable {

    @FieldDoc(
            description = "需要查询的URL列表"
    )
    private List<ExpiredTimeUrl> controlUrlResources;

    public List<ExpiredTimeUrl> getControlUrlResources() {
        return controlUrlResources;
    }

    public void setControlUrlResources(List<ExpiredTimeUrl> controlUrlResources) {
        this.controlUrlResources = controlUrlResources;
    }
}
