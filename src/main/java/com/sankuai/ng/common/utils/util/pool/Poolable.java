/*
 * Contract for pooled items: a busy flag that ObjectPool reads and sets, plus close.
 */
package com.sankuai.ng.common.utils.util.pool;

import java.io.Closeable;

public interface Poolable extends Closeable {
    void setBusy(boolean busy);

    boolean isBusy();
}
