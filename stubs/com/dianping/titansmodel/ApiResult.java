// Stand-in for the older web container engine's model ApiResult (com.dianping.titansmodel): the engine is not in the tree.
package com.dianping.titansmodel;

import org.json.JSONObject;

/** A performer's answer, passed on to the page as it is. */
public class ApiResult {
    public JSONObject data;
}
