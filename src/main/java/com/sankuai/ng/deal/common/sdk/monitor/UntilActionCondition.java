/*
 * A ConditionMonitor whose condition depends on the step names of the submitted events. With OR it
 * fires once any collected name is in the key set; with AND it fires once every key has appeared.
 * Names are collected afresh and deduplicated on each check, and because isConditionMet is final,
 * subclasses cannot change this test.
 */
package com.sankuai.ng.deal.common.sdk.monitor;

import com.annimon.stream.Stream;

import java.util.List;
import java.util.Set;

public abstract class UntilActionCondition extends ConditionMonitor {

    public enum Op {
        OR,
        AND
    }

    private final Op operator;
    private final Set<String> keys;

    /**
     * Constructor
     *
     * @param operator           规则
     * @param acceptActionIdList 需要监控的 ActionId
     */
    public UntilActionCondition(Op operator, Set<String> acceptActionIdList) {
        this.operator = operator;
        this.keys = acceptActionIdList;
    }

    @Override
    public final boolean isConditionMet() {
        if (operator == Op.OR) {
            // 集合里 ActionId 任何一个到达即可
            List<String> labels = collectKeys();
            for (String label : labels) {
                if (keys.contains(label)) {
                    return true;
                }
            }
            return false;
        } else {    // AND
            // 集合里所有 ActionId 都到达才行
            List<String> labels = collectKeys();
            // With an empty key set, AND is met at the first submission because containsAll of an
            // empty set is true, while OR with an empty set is never met.
            return labels.containsAll(keys);
        }
    }

    private List<String> collectKeys() {
        return Stream.ofNullable(getTasks())
                .map(task -> task.stepName)
                .distinct().toList();
    }
}
