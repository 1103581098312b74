/*
 * Reads into the supplied buffer from the channel at channelIndex, returns an int and may throw
 * IOException.
 */
package com.dianping.nvtunnelkit.conn;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ConnectionReader {

    int read(ByteBuffer buffer, int channelIndex) throws IOException;
}
