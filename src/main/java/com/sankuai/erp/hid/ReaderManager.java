/*
 * Creates card reader devices of a given type over channels obtained from a ReaderProvider, and
 * offers a release hook.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.constants.ReaderCardEnum;

public interface ReaderManager {

    CardReaderDevice createReader(ReaderCardEnum readerCardEnum, ReaderProvider channelManager);

    void release();
}
