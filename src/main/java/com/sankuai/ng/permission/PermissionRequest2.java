/*
 * Holds the state of one permission check: the codes to check, the sequence, logging and upgrade
 * settings, how failures are shown, and a list of description texts. The package-private fields
 * are filled by the builders in Permissions2 before the request is handed on, while the timestamp
 * is fixed at construction. Descriptions are gathered from the permission codes and joined into
 * one text for reports.
 */
package com.sankuai.ng.permission;

import com.sankuai.rmsoperation.log.enums.ActionTargetTypeEnum;
import com.sankuai.rmsoperation.log.enums.OperationModuleTypesEnum;

import com.google.common.base.Joiner;
import com.sankuai.ng.common.time.TimeManager2;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 标准权限请求
 */
public class PermissionRequest2 {
    int sequence; // 序列
    PermissionCode[] permissions; // 权限

    //升级参数
    UpgradeOptions upgradeOptions;

    boolean logEnabled; //是否记录操作日志
    OperationModuleTypesEnum moduleType = OperationModuleTypesEnum.ORDER;
    ActionTargetTypeEnum targetType = ActionTargetTypeEnum.ORDER;
    String operatorName, detail;

    // 默认值
    PermissionDisplayType displayType = PermissionDisplayType.NONE;
    UpgradePermissionType upgradeType = UpgradePermissionType.LOCAL_SERVER;
    PermissionType permissionType = PermissionType.ABILITY;

    // 描述列表
    private ArrayList<String> descriptions = new ArrayList<>();
    private final long timestamp;
    private final String timestampText;

    /**
     * Takes the time from TimeManager2 and falls back to the system clock if that throws; the text
     * form is what PermissionReporter uses as business id.
     */
    PermissionRequest2() {
        long time;
        try {
            time = TimeManager2.getInstance().now();
        } catch (Exception ex) {
            time = System.currentTimeMillis();
        }
        this.timestamp = time;
        this.timestampText = String.valueOf(timestamp);
    }

    public PermissionType getPermissionType() {
        return permissionType;
    }

    public PermissionCode[] getPermissions() {
        return permissions;
    }

    public UpgradeOptions getUpgradeOptions() {
        return upgradeOptions;
    }

    public UpgradePermissionType getUpgradeType() {
        return upgradeType;
    }

    public int getSequence() {
        return sequence;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTimestampText() {
        return timestampText;
    }

    @NonNull
    public List<String> getDescriptions() {
        // Returns the request's own list, so changes made through it change the request's
        // descriptions.
        return descriptions;
    }

    @NonNull
    public int[] getPermissionCodes() {
        // Maps each permission to its id in order, so two codes with ids 101 and 102 give [101,
        // 102]; a null array gives an empty one.
        if (permissions == null) {
            return new int[0];
        }
        int[] permissionCodes = new int[permissions.length];
        for (int i = 0; i < permissions.length; ++i) {
            permissionCodes[i] = permissions[i].getId();
        }
        return permissionCodes;
    }

    @NonNull
    public String getDescriptionText() {
        // Joins with commas, so descriptions A and B give "A,B"; an empty list gives an empty
        // string.
        return descriptions.size() == 0 ? "" : Joiner.on(",").join(descriptions);
    }

    void addDescription(String description) {
        // Null texts are skipped because the Guava Joiner used for the joined text throws on a
        // null element.
        if (description != null) {
            descriptions.add(description);
        }
    }

    // 更新默认的描述信息
    public void refreshDescriptions() {
        // Replaces the list with the descriptions of the current permissions, so it must run after
        // the permissions are set; with no permissions the list ends up empty.
        if (descriptions != null) {
            descriptions.clear();
        }
        if (permissions == null) {
            return;
        }
        for (PermissionCode p : getPermissions()) {
            addDescription(p.getDescription());
        }
    }
}
