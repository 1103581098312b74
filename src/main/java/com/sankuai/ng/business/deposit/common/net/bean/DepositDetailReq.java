/*
 * Request for a deposit detail lookup. Only setId is provided, so the other fields keep their
 * defaults unless they are filled some other way.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@Keep
public class DepositDetailReq implements Serializable {
    private Long id;
    private Integer type;
    private String customerMobile;
    private Long depositNo;
    private Integer status;

    /**
     * Puts every field into the map, null values included. A caller sees type, depositNo,
     * customerMobile and status under their own names, with id added as well.
     */
    public Map<String, Object> provideQueryMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("depositNo", depositNo);
        map.put("customerMobile", customerMobile);
        map.put("status", status);
        map.put("", id);

        return map;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
