/*
 * Contract for pooled objects: DataPool sets the in-use flag and closes items.
 */
package com.sankuai.win.util.pool;

import java.io.Closeable;

public interface PoolItem extends Closeable {

    void setInUse(boolean inUse);

    boolean isInUse();

}
