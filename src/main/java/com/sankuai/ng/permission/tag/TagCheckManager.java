/*
 * Assembles an ordered chain of tag checks for a permission request. getChain collects the
 * distinct rule detail ids from each permission code's rule group. It keeps the registered TagTask
 * implementations whose annotated tagId matches one of those ids and whose isBefore flag equals
 * the requested phase. chain orders those tasks by their prevTagIds and links them into
 * TagCheckTask nodes. It returns the last node; calling run on it executes the tasks from first to
 * last and stops at the first failure.
 */
package com.sankuai.ng.permission.tag;

import com.google.common.primitives.Ints;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.role.RoleProvider;
import com.sankuai.ng.config.sdk.role.RuleDetail;
import com.sankuai.ng.config.sdk.role.RuleGroup;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.PermissionRequest2;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

/**
 * Title: TagCheckManager
 * <p>
 * Description: 根据权限请求组装标签检测链
 *
 */

public class TagCheckManager {
    private static final String TAG = "permission-tag-sdk";

    private TagCheckManager() {
        //禁止实例化
    }

    /**
     * Holder idiom: INSTANCE is created when the holder class is first loaded, which the JVM
     * performs once and thread-safely.
     */
    private static class InstanceHolder {
        static final TagCheckManager INSTANCE = new TagCheckManager();
    }

    public static TagCheckManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 一条链中不得有相同的检测项，但每个请求需要的检测项并没有全部在一条链上，所以这里检测会动态拼接能够使用的检查链条
     *
     * @param permissionRequest 权限请求
     * @param isBefore          是否为前置检查
     * @return 检测链，没有检测项时为null
     */
    public TagCheckTask getChain(PermissionRequest2 permissionRequest, boolean isBefore) {
        RoleProvider roleProvider = ServiceLocator.getService(IConfigService.class).getRoleConfig();
        HashSet<Integer> detailIds = new HashSet<>();   // 检测项包含重复,此处去重
        PermissionCode[] permissionCodes = permissionRequest.getPermissions();
        for (PermissionCode permissionCode : permissionCodes) {
            // A code without a rule group, or a group whose details are null, contributes no ids;
            // if no ids are collected, the chain is null.
            RuleGroup ruleGroup = roleProvider.getRuleGroup(permissionCode.getId());
            if (ruleGroup != null) {
                List<RuleDetail> details = ruleGroup.getDetails();
                if (details != null) {
                    for (RuleDetail detail : details) {
                        detailIds.add(detail.getDetailId());
                    }
                }
            }
        }

        // A task class without PermissionTagInterface never matches, because the annotation check
        // below fails.
        List<TagTask> checkTasks = ServiceLocator.getServices(TagTask.class, "");
        HashSet<TagTask> tagTasks = new HashSet<>();
        for (Integer detailId : detailIds) {
            for (TagTask tagTask : checkTasks) {
                PermissionTagInterface taginter = tagTask.getClass().getAnnotation(PermissionTagInterface.class);
                if (taginter != null && taginter.tagId() == detailId) {
                    // The phase must agree exactly: a before-request selects only tasks with
                    // isBefore true, an after-request selects only those with isBefore false.
                    if (isBefore && taginter.isBefore()) {
                        tagTasks.add(tagTask);
                    } else if (!isBefore && !taginter.isBefore()) {
                        tagTasks.add(tagTask);
                    }
                }
            }
        }
        return chain(tagTasks);
    }

    /**
     * Returns null when no task was selected.
     */
    private TagCheckTask chain(HashSet<TagTask> tagTasks) {
        TagCheckTask head = null;
        if (null == tagTasks || tagTasks.size() == 0) return head;
        // Copies the set into an array for in-place reordering; tasks with no ordering relation
        // keep the set's iteration order, which HashSet does not define.
        TagTask[] tagTaskTemp = new TagTask[tagTasks.size()];
        int i = 0;
        for (TagTask tagTask : tagTasks) {
            tagTaskTemp[i] = tagTask;
            i++;
        }
        // Returns 1 when o lists n's tagId among its prevTagIds, meaning o must run after n; it
        // returns -1 in the reverse case and 0 when neither names the other. If both name each
        // other, the first test wins and the result is 1.
        Comparator order = new Comparator() {
            @Override
            public int compare(Object o, Object n) {
                return compareTasks((TagTask) o, (TagTask) n);
            }

            private int compareTasks(TagTask o, TagTask n) {
                PermissionTagInterface pti1 = o.getClass().getAnnotation(PermissionTagInterface.class);
                int[] taskAIds = pti1.prevTagIds();
                int tagaid = pti1.tagId();
                PermissionTagInterface pti2 = n.getClass().getAnnotation(PermissionTagInterface.class);
                int[] taskBIds = pti2.prevTagIds();
                if (Ints.contains(taskAIds, pti2.tagId())) return 1;
                if (Ints.contains(taskBIds, tagaid)) return -1;
                return 0;//没有指定前后排序的tag
            }
        };
        // Selection pass: for each position, it picks the first remaining task that no other
        // remaining task must precede. Example: for [A,B,C], where A lists C's tag, A is blocked
        // at position 0 and B is picked, giving [B,A,C]. At position 1, A is still blocked by C,
        // so C is picked, giving [B,C,A]. If every remaining task is blocked, pick stays at done
        // and the current element is kept.
        for (int done = 0; done < tagTaskTemp.length; done++) {
            int pick = done;
            for (int c = done; c < tagTaskTemp.length; c++) {
                boolean ready = true;
                for (int p = done; p < tagTaskTemp.length; p++) {
                    if (p != c && order.compare(tagTaskTemp[c], tagTaskTemp[p]) > 0) {
                        ready = false;
                        break;
                    }
                }
                if (ready) {
                    pick = c;
                    break;
                }
            }
            TagTask picked = tagTaskTemp[pick];
            // Shifts the skipped tasks right by one so their relative order is preserved before
            // the picked task is placed at position done.
            System.arraycopy(tagTaskTemp, done, tagTaskTemp, done + 1, pick - done);
            tagTaskTemp[done] = picked;
        }
        // Each new node takes the previous node as its parent, so the first array entry becomes
        // the root and the last one is returned. Because run resolves parents first, execution
        // follows array order.
        TagCheckTask tail1 = null;
        for (TagTask task : tagTaskTemp) {
            tail1 = new TagCheckTask(tail1) {
                @Override
                public Single<TagCheckResult> check() {
                    // Each node delegates to the task captured in its own iteration of the loop.
                    return task.check();
                }
            };
        }
        return tail1;
    }
}
