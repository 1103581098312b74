/*
 * Wraps a flow's transition history in a map under "StatusChangeLog"; a null flow gives an empty
 * map.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.flow;

import java.util.HashMap;
import java.util.Map;

public class FlowDescribeHelper {

    public static Map<String, Object> buildParams(ABSDescriableFlow flow) {
        Map<String, Object> kvs = new HashMap<String, Object>();
        if (flow == null) {
            return kvs;
        }
        kvs.put("StatusChangeLog", flow.getStatusChangeLog());
        return kvs;
    }

}
