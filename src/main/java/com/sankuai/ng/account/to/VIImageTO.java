/*
 * Image settings for one tenant: a logo URL plus a list of login background resources, each a type
 * code and a URL.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class VIImageTO {

    public Integer tenantId;

    public String posLogo;

    public List<ResourceTO> loginBackground;

    @Keep
    public class ResourceTO{
        public Integer type;
        public String url;
    }
}
