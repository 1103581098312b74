package com.sankuai.sjst.erp.skeleton.core.support.ha;

import java.util.Map;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What the one-request limiter keys a call by: the caller's uuid (an account id, for example)
 * and extra key/value attributes.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OneRequestLimitCtx {
    private String uuid;
    private Map<String, String> params;
}
