/*
 * Immutable outcome of a permission check: whether confirmation is still needed, the title and
 * content to show, and optionally the account info used to raise the permission.
 */
package com.sankuai.ng.component.permission;

import com.sankuai.sjst.rms.ls.permission.model.AssignInfoTO;

public class PermissionAssignment {
    // 是否需要验证
    final boolean needConfirm;
    // 未验证的 title
    final String title;
    // 未验证的 content
    final String content;
    // 提权使用的人员信息
    final AssignInfoTO assignInfo;

    /**
     * Leaves assignInfo null.
     */
    PermissionAssignment(boolean needConfirm, String title, String content) {
        this(needConfirm, title, content, null);
    }

    PermissionAssignment(boolean needConfirm, String title, String content, AssignInfoTO assignInfo) {
        this.needConfirm = needConfirm;
        this.title = title;
        this.content = content;
        this.assignInfo = assignInfo;
    }

}
