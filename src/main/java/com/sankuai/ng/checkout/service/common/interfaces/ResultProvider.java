package com.sankuai.ng.checkout.service.common.interfaces;

import io.reactivex.z;

public interface ResultProvider<T> {
    /**
     * index selects the result; the valid range is set by each implementation.
     */
    z<T> provide(int index);
}
