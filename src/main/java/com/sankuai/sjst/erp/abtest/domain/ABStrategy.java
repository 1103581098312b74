package com.sankuai.sjst.erp.abtest.domain;

import lombok.Data;

/**
 * The A/B (sandbox) strategy a request runs under, passed along in the trace context as JSON;
 * an empty strategy means the default one.
 */
@Data
public class ABStrategy {
    private String strategy;
}
