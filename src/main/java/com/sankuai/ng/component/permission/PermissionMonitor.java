/*
 * Records the permission codes of one request and reports analytics view and click events for
 * them. loadPermissions must run first, because until then both report methods return without
 * sending anything. Each report sends one event per permission code under the same event code,
 * keyed to this monitor instance.
 */
package com.sankuai.ng.component.permission;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.PermissionRequest2;

import java.util.HashMap;

/**
 * 权限相关的埋点通用工具类
 *
 */
public final class PermissionMonitor {
    /**
     * mv code
     */
    public static final String VIEW_CODE_A = "b_eco_m73qrxtn_mv";
    public static final String VIEW_CODE_B = "b_eco_dcnht66v_mv";
    public static final String VIEW_CODE_C = "b_eco_h041yrs2_mv";
    /**
     * mc code
     */
    public static final String CLICK_CODE_A = "b_eco_xsuvjyyg_mc";
    public static final String CLICK_CODE_B = "b_eco_v0lozpi2_mc";
    /**
     * 埋点code，新增权限校验弹窗
     */
    private static final String PERMISSION_EVENT_CODE = "c_eco_ka3slv0m";

    /**
     * 权限列表
     */
    private PermissionCode[] permissions;

    /**
     * 记录权限列表
     *
     * @param request 权限请求
     */
    public void loadPermissions(PermissionRequest2 request) {
        // Stores what getPermissions returns; a null request throws here.
        permissions = request.getPermissions();
    }

    /**
     * 上报权限显示
     * @param pageCode 页面 fe code
     */
    public void reportPermissionView(String pageCode) {
        if (permissions == null) {
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        // One map is reused and its two keys are overwritten for each code, so a request with
        // three codes sends three events, each carrying only that code's id and description.
        for (PermissionCode code : permissions) {
            param.put("permission_code", code.getId());
            param.put("permission_name", code.getDescription());
            AnalysisManager.getInstance().getDefaultReporter().reportView(AnalysisUtils.identityKey(this), pageCode, PERMISSION_EVENT_CODE, param);
        }
    }

    /**
     * 上报权限点击
     * @param clickCode 事件 fe code
     */
    public void reportPermissionClick(String clickCode) {
        if (permissions == null) {
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        for (PermissionCode code : permissions) {
            param.put("permission_code", code.getId());
            param.put("permission_name", code.getDescription());
            // Same per-code loop as the view report, but sent as a click under the given
            // clickCode.
            AnalysisManager.getInstance().getDefaultReporter().reportClick(AnalysisUtils.identityKey(this), clickCode, PERMISSION_EVENT_CODE, param);
        }
    }
}
