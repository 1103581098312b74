/*
 * Network channel whose parseStatus decodes a four-byte status reply into one DriverStatus.
 * connect reports success to the listener without opening anything, and monitor is not supported.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.Driver2;

public class ProfessionNetworkChannel extends DetectorNetworkChannel2 {
    private static final int OPEN_BOX_MASK = 1 << 5;
    /**
     * Covers bits 2 and 3 (value 12). Missing paper is reported only when both are set.
     */
    private static final int MISS_PAPER_MASK = 3 << 2;
    private static final int CUT_ERROR_MASK = 1 << 7;
    /**
     * Bit 3 (value 8) of byte 0. It overlaps the missing-paper mask, but that mask is applied to
     * byte 2.
     */
    private static final int OFFLINE_MASK = 1 << 3;

    public ProfessionNetworkChannel(String puid, ConnectionParameter connectionParameter) {
        super(puid, connectionParameter);
    }

    @Override
    public synchronized void connect(Driver2.ConnectListener listener) {
        // A null listener makes this a no-op.
        if (listener == null) return;
        listener.onConnected(true);
    }

    @Override
    public DriverStatus monitor() {
        throw new UnsupportedOperationException();
    }

    @Override
    protected DriverStatus parseStatus(byte[] datas) {
        // Any reply that is not exactly four bytes, including null, is treated as a disconnect.
        if (datas == null || 4 != datas.length) {
            return DriverStatus.DISCONNECT;
        }

        DriverStatus tmp = DriverStatus.OK;
        if ((datas[0] & OFFLINE_MASK) != 0) {
            tmp = DriverStatus.DISCONNECT;
        }

        // Open box wins over the offline flag. A byte 0 of 0x28 has bits 3 and 5 set and yields
        // OPEN_BOX, not DISCONNECT.
        if ((datas[0] & OPEN_BOX_MASK) > 0) {
            return DriverStatus.OPEN_BOX;
        }

        if ((datas[2] & MISS_PAPER_MASK) == MISS_PAPER_MASK) {
            return DriverStatus.MISS_PAPER;
        }

        // Cut error is checked last, so open box or paper out hide it. DISCONNECT or OK comes back
        // only when none of the three apply.
        if ((datas[1] & CUT_ERROR_MASK) > 0) {
            return DriverStatus.CUT_ERROR;
        }

        return tmp;
    }
}
