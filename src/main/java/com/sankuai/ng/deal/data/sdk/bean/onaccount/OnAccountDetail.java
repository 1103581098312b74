package com.sankuai.ng.deal.data.sdk.bean.onaccount;

import java.io.Serializable;

/**
 * 挂账主体的基本信息（/hang-bills/subject/base-info）。
 * 端上目前只透传它，不读取其中字段，所以这里不声明字段。
 */
public class OnAccountDetail implements Serializable {
}
