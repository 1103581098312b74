package com.sankuai.sjst.rms.ls.common.monitor.tracer;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;

import java.util.Map;

/**
 * A local server tracer report: the common business fields copied from the built info, plus an
 * extra map the tracer attaches. toMap puts the extra entries beside the common ones, the common
 * keys winning on a clash.
 */
public class LsCommonBusinessInfo extends CommonBusinessInfo {

    private Map<String, Object> extra;

    public LsCommonBusinessInfo(CommonBusinessInfo commonBusinessInfo) {
        super(commonBusinessInfo);
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        if (extra != null) {
            for (Map.Entry<String, Object> entry : extra.entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return map;
    }
}
