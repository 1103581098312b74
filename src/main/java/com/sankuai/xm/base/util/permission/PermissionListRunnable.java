/*
 * A Runnable whose run does nothing by default and that carries a list of permission names set
 * before it runs.
 */
package com.sankuai.xm.base.util.permission;

import java.util.ArrayList;

    /**
     * 携带权限列表的 Runnable
     */
    public class PermissionListRunnable implements Runnable {

        protected ArrayList<String> permissions;

        public void setPermissions(ArrayList<String> permissions) {
            this.permissions = permissions;
        }

        @Override
        public void run() {
        }

    }
