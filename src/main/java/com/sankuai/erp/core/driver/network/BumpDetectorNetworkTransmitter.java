/*
 * Checks printer status over an already open network channel and stretches job read timeouts.
 * queryStatus delegates to queryStatusByInstructions and logs any result other than OK.
 * queryStatusByInstructions sends each detector instruction in turn and reads one reply byte per
 * instruction. It maps that byte's bits to a DriverStatus and stops at the first instruction whose
 * reply shows a problem. calcTimeout builds a read timeout from the base read timeout plus a
 * multiple of the job timeout. The constructor only forwards its arguments to the superclass.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Counter;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobQueue;
import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.utils.HexUtil;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class BumpDetectorNetworkTransmitter extends CommonBumpDetectorNetworkTransmitter {
    private static final Logger2 log5 = LoggerFactory2.getLogger("BTP_M300_BumpDetectorNetworkTransmitter");

    BumpDetectorNetworkTransmitter(String str, Counter printCount, DriverParameter2 paramProvider, JobQueue jobQueue, ByteJobBuilder driverImpl, Driver2 connector, DriverEventListener listener, DriverConfigWrapper configWrapper) {
        super(str, printCount, paramProvider, jobQueue, driverImpl, connector, listener, configWrapper);
    }

    @Override
    public DriverStatus queryStatus(NetworkChannel channel, int connectTimeout) throws Exception {
        DriverStatus driverStatus = queryStatusByInstructions(channel, connectTimeout);
        if (driverStatus != DriverStatus.OK) {
            log5.error("detectorDriver error -> status: {}", driverStatus.getStatus());
        }
        return driverStatus;
    }

    @Override
    public int calcTimeout(int timeout, boolean isDouble, boolean useLine2) {
        if (timeout < 0) {
            timeout = 0;
        }
        int readTimeout = getReadTimeout(useLine2);
        if (useLine2) {
            readTimeout += timeout * 2;
        } else {
            readTimeout += timeout * 10 * 2;
        }
        return isDouble ? readTimeout * 2 : readTimeout;
    }

    /**
     * Instructions go out in the enum's declaration order on the caller's channel. Only one reply
     * byte is kept per instruction. A read count of 0 or less gives DISCONNECT. The first failing
     * check returns at once, so later instructions are not sent. OK comes back only when every
     * reply passes.
     */
    DriverStatus queryStatusByInstructions(NetworkChannel channel, int connectTimeout) throws Exception {
        for (CommonEscInstrutionSet.DetectorInstructions detectorInstructions : CommonEscInstrutionSet.DetectorInstructions.values()) {
            byte[] response = new byte[1];
            int receiveSize = channel.transmitAndRead(detectorInstructions.data, response);
            if (receiveSize <= 0) {
                log5.error("queryDriverStatusByInstructions error -> receive size <= 0");
                return DriverStatus.DISCONNECT;
            }
            log5.info("queryDriverStatusByInstructions -> receive: {}", HexUtil.toSpacedHex(response));
            switch (detectorInstructions) {
                case PRINTER_STATUS:
                    // Bits 4, 6 and 7 must all be clear to go on to the next instruction. Any one
                    // of them set gives OFFLINE.
                    if (!HexUtil.isBitSet(response[0], 4) && !HexUtil.isBitSet(response[0], 6) && !HexUtil.isBitSet(response[0], 7)) {
                        break;
                    }
                    return DriverStatus.OFFLINE;
                case PRINTER_OFFLINE:
                    // The order of the checks decides overlaps. A reply with both bit 3 and bit 6
                    // set reports OPEN_BOX, not MISS_PAPER.
                    if (HexUtil.isBitSet(response[0], 3)) {
                        return DriverStatus.OPEN_BOX;
                    }
                    if (HexUtil.isBitSet(response[0], 6)) {
                        return DriverStatus.MISS_PAPER;
                    }
                    if (HexUtil.isBitSet(response[0], 7)) {
                        return DriverStatus.RECOVERABLE_ERROR;
                    }
                    break;
                case PRINTER_FAULT:
                    // Bits 3 and 7 both map to RECOVERABLE_ERROR. Bit 3 is tested before bit 4, so
                    // a byte with bits 3 and 4 set reports RECOVERABLE_ERROR rather than
                    // CUT_ERROR.
                    if (HexUtil.isBitSet(response[0], 3)) {
                        return DriverStatus.RECOVERABLE_ERROR;
                    }
                    if (HexUtil.isBitSet(response[0], 4)) {
                        return DriverStatus.CUT_ERROR;
                    }
                    if (HexUtil.isBitSet(response[0], 6)) {
                        return DriverStatus.FATAL_ERROR;
                    }
                    if (HexUtil.isBitSet(response[0], 7)) {
                        return DriverStatus.RECOVERABLE_ERROR;
                    }
                    break;
                case PRINTER_PAPER:
                    // Bits 6 and 7 must both be set. One of them alone lets the loop finish with
                    // OK.
                    if (HexUtil.isBitSet(response[0], 6) && HexUtil.isBitSet(response[0], 7)) {
                        return DriverStatus.MISS_PAPER;
                    }
                    break;
                default:
                    break;
            }
        }
        return DriverStatus.OK;
    }
}
