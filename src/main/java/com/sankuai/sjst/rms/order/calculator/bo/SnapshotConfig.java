/*
 * Holds the autoOddmentRule string, set once by the constructor and then only read through its
 * getter, with no setter.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

public class SnapshotConfig {
    private String autoOddmentRule;

    public String getAutoOddmentRule() {
        return autoOddmentRule;
    }

    public SnapshotConfig(String autoOddmentRule) {
        this.autoOddmentRule = autoOddmentRule;
    }
}
