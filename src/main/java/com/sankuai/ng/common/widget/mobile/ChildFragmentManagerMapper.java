/*
 * Stream mapping from a fragment to its child FragmentManager; the shared INSTANCE holds no state,
 * so one object serves every call.
 */
package com.sankuai.ng.common.widget.mobile;

import android.support.v4.app.Fragment;

import com.annimon.stream.function.Function;

class ChildFragmentManagerMapper implements Function {
    public static final ChildFragmentManagerMapper INSTANCE = new ChildFragmentManagerMapper();

    @Override
    public Object apply(Object fragment) {
        return ((Fragment) fragment).getChildFragmentManager();
    }
}
