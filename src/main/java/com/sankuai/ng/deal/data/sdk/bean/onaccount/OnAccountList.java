package com.sankuai.ng.deal.data.sdk.bean.onaccount;

import java.io.Serializable;

/**
 * 按手机号或名称分页查询挂账主体（/hang-bills/subjects/query-by-phone-or-name）的一页结果。
 * 端上目前只透传它，不读取其中字段，所以这里不声明字段。
 */
public class OnAccountList implements Serializable {
}
