/*
 * Serializable response that carries a list of URL entries. It uses the same ExpiredTimeUrl type
 * as the request, so it returns the same shape of entry that was sent.
 */
package com.sankuai.ng.business.onlineorder.to.req;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class ExpiredTimeResp implements Serializable {

    private List<ExpiredTimeUrl> controlUrlResources;

    @Override
    public String toString() {
        // Goes through the getter, so a null list prints as null and a list prints its own
        // toString.
        return "ExpiredTimeResp(controlUrlResources=" + this.getControlUrlResources() + ")";
    }

    public List<ExpiredTimeUrl> getControlUrlResources() {
        return this.controlUrlResources;
    }

    public void setControlUrlResources(List<ExpiredTimeUrl> controlUrlResources) {
        this.controlUrlResources = controlUrlResources;
    }
}
