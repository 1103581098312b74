/*
 * Rx consumer that passes each emitted Integer to the fragment's updateToOdcCount. It binds one
 * fragment at construction.
 */
package com.sankuai.ng.mobile.table;

import io.reactivex.functions.Consumer;

class FragmentIntegerConsumer implements Consumer<Integer> {
    private final TableMainFragment fragment;

    public FragmentIntegerConsumer(TableMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        fragment.updateToOdcCount(integer);
    }
}
