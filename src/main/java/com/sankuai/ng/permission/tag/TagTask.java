package com.sankuai.ng.permission.tag;

import io.reactivex.Single;

/**
 * Title: TagTask
 * <p>
 * Description: 标签检测接口
 *
 */
public interface TagTask {
    /**
     * One tag check. An implementation is used only if its class carries PermissionTagInterface.
     */
    Single<TagCheckResult> check();
}
