/*
 * Bean for one group of preset remark texts of a given setting type, plus a static lookup that
 * returns the remark list for a type. The lookup searches the environment setting items cached by
 * WaiterCache. TYPE_COMMENT_ORDER, TYPE_COMMENT_CANCEL_DISH and TYPE_COMMENT_DISH are three type
 * codes that callers can pass to getComments(int). The instance fields are plain get/set pairs.
 */
package com.sankuai.erp.waiter.ng.env.bean.comment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.platform.component.net.base.NoProGuard;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.ng.cache.WaiterCache;
import com.sankuai.erp.waiter.service.business.envdata.setting.EnvSettingHolder;

import java.util.List;

@NoProGuard
public class CommentTO {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int TYPE_COMMENT_ORDER = 3002;
    public static final int TYPE_COMMENT_CANCEL_DISH = 3004;
    public static final int TYPE_COMMENT_DISH = 3005;

    /**
     * Stored exactly as it is set; nothing in this class keeps it equal to the size of comments.
     */
    private int commentsSize;
    /**
     * 具体备注语
     */
    private List<String> comments;
    /**
     * 设置项类型
     */
    private int type;

    public CommentTO() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "ba3c12cacb89a6f3979a6730704ba208", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "ba3c12cacb89a6f3979a6730704ba208", new Class[0], Void.TYPE);
        }
    }

    public int getCommentsSize() {
        return commentsSize;
    }

    public void setCommentsSize(int commentsSize) {
        this.commentsSize = commentsSize;
    }

    public List<String> getComments() {
        return comments;
    }

    public void setComments(List<String> comments) {
        this.comments = comments;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Scans the cached setting items in order and returns the comment list of the first item whose
     * type matches, so with duplicate types the first one wins. For example, if the items are
     * typed 3002 and then 3005, getComments(TYPE_COMMENT_DISH) returns the second item's list.
     */
    public static List<String> getComments(int type) {
        if (PatchProxy.isSupport(new Object[]{new Integer(type)}, null, changeQuickRedirect, true, "515ffd389409a6b3f7b4d6a4e954065f", 4611686018427387904L, new Class[]{Integer.TYPE}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{new Integer(type)}, null, changeQuickRedirect, true, "515ffd389409a6b3f7b4d6a4e954065f", new Class[]{Integer.TYPE}, List.class);
        }
        List<EnvSettingHolder.EnvSettingItem> envSettings = WaiterCache.getInstance().getEnvSettingItems();

        if (!CollectionUtils2.isEmpty(envSettings)) {
            for (EnvSettingHolder.EnvSettingItem envSetting : envSettings) {
                if (envSetting.getType() == type) {
                    return envSetting.getComments();
                }
            }
        }
        // Returns null, not an empty list, when no item matches or the cache holds no items, so
        // callers must check for null.
        return null;
    }

}
