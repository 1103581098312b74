/*
 * A concrete String-to-String map type that Gson can target with a plain class literal.
 */
package com.sankuai.ng.business.mobile.member.pay.api.bean.resp;

import com.sankuai.ng.common.annotation.Keep;

import java.util.HashMap;

@Keep
public class ParameterMap extends HashMap<String, String> {

}
