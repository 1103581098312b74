package com.sankuai.sjst.rms.ls.common.monitor.tracer;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * A local server trace report: the common fields copied from a built CommonBusinessInfo plus an
 * extra map, which is reported under the key "extra" next to the common fields.
 */
public class LsCommonBusinessInfo extends CommonBusinessInfo {

    private Map<String, Object> extra;

    public LsCommonBusinessInfo(CommonBusinessInfo info) {
        super(info);
        setMonitorType(info.getMonitorType());
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>(toCommonBusinessMap());
        if (extra != null && !extra.isEmpty()) {
            map.put("extra", extra);
        }
        return map;
    }
}
