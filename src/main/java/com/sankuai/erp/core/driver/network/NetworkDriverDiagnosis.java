/*
 * Runs a three-step network check for one printer: ping the printer's ip, ping the local ip, then
 * try to open the data socket on the printer. Each failed step adds that step's item name to
 * diagnosisLogs. Progress is reported through the inherited callback after every step. The whole
 * run holds the connector's monitor, so two runs on the same connector never overlap.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.diagnosis.support.DiagnosisResultVO;
import com.sankuai.diagnosis.support.DiagnosisStatus;
import com.sankuai.erp.core.AbstractDeviceDiagnosis;
import com.sankuai.erp.core.PrinterDriver;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DiagnosisItemInfo;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.net.NetworkUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.IOException;
import java.net.InetAddress;

public class NetworkDriverDiagnosis extends AbstractDeviceDiagnosis {
    private static final Logger2 log = LoggerFactory2.getLogger("NetworkDriverDiagnosis");

    /**
     * Hop limit passed to InetAddress.isReachable for both ping steps.
     */
    private static final int PING_TTL = 128;
    protected final Driver2 channel;
    private final ConnectionParameter connectionParameter;

    NetworkDriverDiagnosis(PrinterDriver printerDriver, ConnectionParameter connectionParameter, Driver2 connector) {
        super(printerDriver);
        this.connectionParameter = connectionParameter;
        this.channel = connector;
    }

    @Override
    protected void runDiagnosis() {
        synchronized (channel) {
            // Results of a previous run are cleared first, so the result lists only this run's
            // failures.
            diagnosisLogs.clear();
            DiagnosisResultVO resultVO = new DiagnosisResultVO();
            resultVO.setDeviceId(deviceId);

            // A connector of another type finishes at once with an empty item list and leaves
            // status unchanged.
            if (!(channel instanceof NetworkChannel)) {
                resultVO.setItemIds(diagnosisLogs);
                callback.onFinish(deviceId, resultVO);
                return;
            }

            NetworkChannel channel1 = ((NetworkChannel) (channel));
            // A cancelled run returns here without calling onFinish, and the same holds at each
            // later check.
            if (stopIfCancelled()) return;
            if (!ping2(channel1.ip)) {
                diagnosisLogs.add(getItemName(0));
            }
            // Progress is the step number over diagnosisCount; here it is step 1, and the later
            // steps pass 2 and 3.
            callback.onDiagnosis(deviceId, calculatePercent(1, diagnosisCount));

            if (stopIfCancelled()) return;
            if (!ping2(NetworkUtils.getLocalIp())) {
                diagnosisLogs.add(getItemName(1));
            }
            callback.onDiagnosis(deviceId, calculatePercent(2, diagnosisCount));

            if (stopIfCancelled()) return;
            if (!checkPort(channel1)) {
                diagnosisLogs.add(getItemName(2));
            }
            callback.onDiagnosis(deviceId, calculatePercent(3, diagnosisCount));
            status = DiagnosisStatus.DIAGNOSIS_FINISH;
            resultVO.setItemIds(diagnosisLogs);
            callback.onFinish(deviceId, resultVO);
        }
    }

    @Override
    protected DiagnosisItemInfo createItemInfo() {
        return DiagnosisItemInfo.NETWORK_DIAGNOSIS;
    }

    private boolean checkPort(NetworkChannel channel) {
        boolean result;
        try {
            // Success only means the socket opened within the connect timeout. The sockets are
            // closed in every case, so the check leaves no connection open.
            channel.openDataSocket(connectionParameter.getConnectTimeout());
            result = true;
        } catch (Exception e) {
            log.error("port() -> {}", e);
            result = false;
        } finally {
            channel.closeSockets();
        }
        return result;
    }

    /**
     * An empty ip, or an IOException such as an unresolvable host name, counts as unreachable.
     */
    private boolean ping2(String ip) {
        if (StringUtils2.isEmpty(ip)) {
            log.error("ping() -> ip is empty");
            return false;
        }

        try {
            final InetAddress inetAddress = InetAddress.getByName(ip);
            // A null interface lets any interface be used. The timeout is the connection's connect
            // timeout in milliseconds.
            return inetAddress.isReachable(null, PING_TTL, connectionParameter.getConnectTimeout());
        } catch (IOException e) {
            log.error("ping() -> {}", e);
            return false;
        }
    }

}
