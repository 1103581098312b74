/*
 * Static factories for StateCombiner; the sized variant presizes its child list capacity.
 */
package com.meituan.epassport.base.staterx;

public class StateRx {

    public static StateCombiner create() {
        return new StateCombiner();
    }

    public static StateCombiner create(final int size) {
        return new StateCombiner(size);
    }
}
