/*
 * Rx consumer that hands each emitted Boolean to the fragment's onNetworkStateChanged. A Boolean
 * stream can then be subscribed directly to one fragment.
 */
package com.sankuai.ng.mobile.table;

import io.reactivex.functions.Consumer;

class FragmentBooleanConsumer implements Consumer<Boolean> {
    private final TableMainFragment fragment;

    public FragmentBooleanConsumer(TableMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        fragment.onNetworkStateChanged(aBoolean);
    }
}
