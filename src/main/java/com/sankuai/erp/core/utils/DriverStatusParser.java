/*
 * Maps a printer's four-byte status reply to one DriverStatus by testing single bits with
 * HexUtil.isBitSet. parseStatus and parseStatusSecondary read the same bit positions, and only
 * parseStatus maps a null reply to DISCONNECT. parseStatusTertiary uses a different bit layout. In
 * each parser some bits return at once and others only overwrite a running result, so the order of
 * the checks sets their precedence.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.bean.DriverStatus;

/**
 * 解析driverStatus的帮助类
 */
public class DriverStatusParser {
    /**
     * Open-box and paper-out bits in byte 1 return at once. The offline, recoverable, cut and
     * fatal bits overwrite the running value, so the last one set wins; e.g. byte 0 bit 4 together
     * with byte 2 bit 6 gives FATAL_ERROR, not OFFLINE.
     */
    public static DriverStatus parseStatus(byte[] response) {
        DriverStatus driverStatus = DriverStatus.OK;
        // response == null, 说明连接断开
        if (response == null) {
            return DriverStatus.DISCONNECT;
        }
        // Indexes 0 through 3 are read, so the reply is expected to hold at least four bytes.
        if (HexUtil.isBitSet(response[0], 4)) {
            driverStatus = DriverStatus.OFFLINE;
        }
        if (HexUtil.isBitSet(response[1], 3)) {
            return DriverStatus.OPEN_BOX;
        }
        if (HexUtil.isBitSet(response[1], 6)) {
            return DriverStatus.MISS_PAPER;
        }
        if (HexUtil.isBitSet(response[1], 7)) {
            driverStatus = DriverStatus.RECOVERABLE_ERROR;
        }
        if (HexUtil.isBitSet(response[2], 4)) {
            driverStatus = DriverStatus.CUT_ERROR;
        }
        if (HexUtil.isBitSet(response[2], 6)) {
            driverStatus = DriverStatus.FATAL_ERROR;
        }
        // Paper-out from byte 3 needs both bits of a pair, 3 and 4 or 6 and 7, and then overrides
        // any offline or error value already chosen; a single bit of a pair changes nothing.
        if (HexUtil.isBitSet(response[3], 3)) {
            if (HexUtil.isBitSet(response[3], 4)) {
                return DriverStatus.MISS_PAPER;
            }
        }
        if (HexUtil.isBitSet(response[3], 6)) {
            if (HexUtil.isBitSet(response[3], 7)) {
                return DriverStatus.MISS_PAPER;
            }
        }
        return driverStatus;
    }

    public static DriverStatus parseStatusSecondary(byte[] response) {
        DriverStatus driverStatus = DriverStatus.OK;
        if (HexUtil.isBitSet(response[0], 4)) {
            driverStatus = DriverStatus.OFFLINE;
        }
        if (HexUtil.isBitSet(response[1], 3)) {
            return DriverStatus.OPEN_BOX;
        }
        if (HexUtil.isBitSet(response[1], 6)) {
            return DriverStatus.MISS_PAPER;
        }
        if (HexUtil.isBitSet(response[1], 7)) {
            driverStatus = DriverStatus.RECOVERABLE_ERROR;
        }
        if (HexUtil.isBitSet(response[2], 4)) {
            driverStatus = DriverStatus.CUT_ERROR;
        }
        if (HexUtil.isBitSet(response[2], 6)) {
            driverStatus = DriverStatus.FATAL_ERROR;
        }
        if (HexUtil.isBitSet(response[3], 3)) {
            if (HexUtil.isBitSet(response[3], 4)) {
                return DriverStatus.MISS_PAPER;
            }
        }
        if (HexUtil.isBitSet(response[3], 6)) {
            if (HexUtil.isBitSet(response[3], 7)) {
                return DriverStatus.MISS_PAPER;
            }
        }
        return driverStatus;
    }

    /**
     * In this layout, open box (byte 0 bit 6) and cut error (byte 1 bit 4) return at once.
     * Recoverable and fatal errors only overwrite, so fatal wins when byte 1 bits 6 and 7 are both
     * set. Paper-out needs both bits of a pair in byte 2, either 1 and 2 or 3 and 4, and overrides
     * offline or error results.
     */
    public static DriverStatus parseStatusTertiary(byte[] response) {
        DriverStatus driverStatus = DriverStatus.OK;
        if (HexUtil.isBitSet(response[0], 4)) {
            driverStatus = DriverStatus.OFFLINE;
        }
        if (HexUtil.isBitSet(response[0], 6)) {
            return DriverStatus.OPEN_BOX;
        }
        if (HexUtil.isBitSet(response[1], 4)) {
            return DriverStatus.CUT_ERROR;
        }
        if (HexUtil.isBitSet(response[1], 6)) {
            driverStatus = DriverStatus.RECOVERABLE_ERROR;
        }
        if (HexUtil.isBitSet(response[1], 7)) {
            driverStatus = DriverStatus.FATAL_ERROR;
        }
        if (HexUtil.isBitSet(response[2], 1) && HexUtil.isBitSet(response[2], 2)) {
            return DriverStatus.MISS_PAPER;
        }
        if (HexUtil.isBitSet(response[2], 3) && HexUtil.isBitSet(response[2], 4)) {
            return DriverStatus.MISS_PAPER;
        }
        return driverStatus;
    }
}
