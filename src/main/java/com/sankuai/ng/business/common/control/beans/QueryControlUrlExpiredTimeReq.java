/*
 * Builds the expire-time query body by turning each SaasControlPage into a request item that
 * carries its url and method, in array order.
 */
package com.sankuai.ng.business.common.control.beans;

import com.sankuai.ng.business.common.control.enums.SaasControlPage;
import com.sankuai.ng.common.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class QueryControlUrlExpiredTimeReq {

    public List<ControlUrlResourceReqTO> controlUrlResources;

    public static QueryControlUrlExpiredTimeReq buildReq(SaasControlPage[] pages) {
        // Null or empty input yields a request whose list stays null rather than empty.
        if (pages == null || pages.length == 0) {
            return new QueryControlUrlExpiredTimeReq();
        }

        QueryControlUrlExpiredTimeReq req = new QueryControlUrlExpiredTimeReq();

        List<ControlUrlResourceReqTO> list = new ArrayList<>();
        // Pages sharing a url, such as BANQUET and DINNER, each add an item, so the list can hold
        // duplicate entries.
        for (SaasControlPage page : pages) {
            ControlUrlResourceReqTO to = new ControlUrlResourceReqTO();
            to.method = page.method;
            to.url = page.url;
            list.add(to);
        }

        req.controlUrlResources = list;
        return req;
    }
}
