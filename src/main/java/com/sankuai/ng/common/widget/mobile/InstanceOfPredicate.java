/*
 * Predicate that is true when the object is an instance of the given class and false for null;
 * used to split fragments.
 */
package com.sankuai.ng.common.widget.mobile;

import com.annimon.stream.function.Predicate;

class InstanceOfPredicate implements Predicate {
    private final Class clazz;

    public InstanceOfPredicate(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public boolean test(Object o) {
        return clazz.isInstance(o);
    }
}
