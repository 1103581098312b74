/*
 * Concrete String-to-String map type that gives Gson a target for BaseReq.convertToMap.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.base;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.HashMap;

public class ParameterMap extends HashMap<String, String> {
    public static ChangeQuickRedirect changeQuickRedirect;
}
