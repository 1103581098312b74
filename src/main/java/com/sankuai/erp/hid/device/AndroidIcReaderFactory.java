/*
 * Factory that maps a reader enum to a concrete reader object for the base factory.
 */
package com.sankuai.erp.hid.device;

import com.sankuai.erp.hid.AbstractICReaderFactory;
import com.sankuai.erp.hid.CardReaderDevice;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.device.reader.MhR6Reader;

/**
 * IC读卡器工厂类
 */
public class AndroidIcReaderFactory extends AbstractICReaderFactory {

    private static final String TAG = "AndroidIICReaderFactory";

    AndroidIcReaderFactory() {
    }

    /**
     * Only MH_R6_U040N yields a reader, an MhR6Reader. Every other enum value returns null, so
     * callers must handle null.
     */
    @Override
    protected CardReaderDevice createReader(ReaderCardEnum readerCardEnum) {
        switch (readerCardEnum) {
            case MH_R6_U040N:
                return new MhR6Reader();
            default:
                return null;
        }
    }

}
