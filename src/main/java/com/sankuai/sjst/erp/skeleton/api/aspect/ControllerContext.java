/*
 * Per-call record, built by ControllerAspect.initExtraContext, of whether the call runs
 * asynchronously and its HttpAsync annotation.
 */
package com.sankuai.sjst.erp.skeleton.api.aspect;

import com.sankuai.sjst.erp.skeleton.api.async.HttpAsync;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
class ControllerContext {

    /**
     * 是否开启异步
     */
    private Boolean async;

    private HttpAsync httpAsync;
}
