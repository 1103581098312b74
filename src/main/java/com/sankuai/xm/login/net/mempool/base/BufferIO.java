/*
 * Two-way transfer contract: write from, and read into, an object of type T.
 */
package com.sankuai.xm.login.net.mempool.base;

import java.io.IOException;

public interface BufferIO<T> {
    int write(T object) throws IOException;

    int read(T object) throws IOException;
}
