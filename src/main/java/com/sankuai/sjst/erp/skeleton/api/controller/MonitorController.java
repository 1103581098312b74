/*
 * Liveness endpoint: a GET on either path returns a map whose only entry is status=ok, with no
 * other checks.
 */
package com.sankuai.sjst.erp.skeleton.api.controller;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MonitorController {


    /**
     * 监控检测接口
     */
    @RequestMapping(
            value = {"/api/monitor/alive", "/monitor/alive"},
            method = RequestMethod.GET,
            name = "监控检测接口")
    public Map<String, String> alive() {
        // Builds an immutable map with the same content on every call.
        return ImmutableMap.<String, String>builder().put("status", "ok").build();
    }

}
