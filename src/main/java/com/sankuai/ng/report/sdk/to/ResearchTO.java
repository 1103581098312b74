package com.sankuai.ng.report.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 一条调研/资料包投放（/api/v1/support/resources/deliveries/list 的一项）：id、标题与打开的页面地址。
 */
@Keep
public class ResearchTO {
    public long id;
    public String title;
    public String url;
}
