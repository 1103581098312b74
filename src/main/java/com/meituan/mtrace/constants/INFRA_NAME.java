/*
 * Enumerates three infrastructure names; toString returns each constant's stored string rather
 * than its constant name.
 */
package com.meituan.mtrace.constants;

public enum INFRA_NAME {

    MTTHRIFT("mtthrift"), ZEBRA("zebra"), HTTP("http");

    private final String name;

    INFRA_NAME(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
