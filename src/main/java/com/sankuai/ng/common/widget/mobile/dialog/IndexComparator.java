/*
 * A shared, stateless raw Comparator that casts both arguments to Integer and orders them with
 * BaseSelectAdapter.compareIndices; getSelectedItems uses it to sort positions.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import java.util.Comparator;

class IndexComparator implements Comparator {

    public static final IndexComparator INSTANCE = new IndexComparator();

    public IndexComparator() {
    }


    @Override
    public int compare(Object o1, Object o2) {
        return BaseSelectAdapter.compareIndices((Integer)o1, (Integer)o2);
    }
}
