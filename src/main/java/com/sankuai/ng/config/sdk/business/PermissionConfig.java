/*
 * Holds three permission switches: logging into a test environment, changing print settings and
 * changing system settings. Each is a boolean left at false, matching the set-default notes, and
 * carries a ConvertField key with intTrue = 1. Builder2 can set any subset on a draft, and build()
 * copies all three into a new object.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;
import lombok.experimental.Accessors;

@Accessors(fluent = true)
@Getter
public final class PermissionConfig {

    /**
     * 是否启用登录测试环境功能
     * set-default:false
     */
    @ConvertField(value = "canLoginTestEnv",intTrue = 1)
    boolean canLoginTestEnv;

    /**
     * 是否允许修改打印设置
     * set-default:false
     */
    @ConvertField(value = "canUpdatePrintSet",intTrue = 1)
    boolean canUpdatePrintSet;

    /**
     * 是否启用系统设置修改权限
     * set-default:false
     */
    @ConvertField(value = "canUpdateSysSet",intTrue = 1)
    boolean canUpdateSysSet;

    public PermissionConfig() {
    }

    /**
     * Copies every switch, and a null source throws NullPointerException before any field is set.
     */
    public PermissionConfig(PermissionConfig source) {
        this.canLoginTestEnv = source.canLoginTestEnv;
        this.canUpdatePrintSet = source.canUpdatePrintSet;
        this.canUpdateSysSet = source.canUpdateSysSet;
    }

    public static class Builder2 {
        private PermissionConfig target = new PermissionConfig();

        public Builder2 setCanLoginTestEnv(boolean canLoginTestEnv) {
            target.canLoginTestEnv = canLoginTestEnv;
            return this;
        }

        public Builder2 setCanUpdatePrintSet(boolean canUpdatePrintSet) {
            target.canUpdatePrintSet = canUpdatePrintSet;
            return this;
        }

        public Builder2 setCanUpdateSysSet(boolean canUpdateSysSet) {
            target.canUpdateSysSet = canUpdateSysSet;
            return this;
        }

        public PermissionConfig build() {
            return new PermissionConfig(target);
        }
    }
}
