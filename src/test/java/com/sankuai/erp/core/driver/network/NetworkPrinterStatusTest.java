package com.sankuai.erp.core.driver.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sankuai.erp.core.DriverManager2;
import com.sankuai.erp.core.PrinterSdk;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.print.v2.AndroidEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Status replies of network printers on their detector port, a printer that closed the socket before answering the
 * job's status query, and a network printer moving to a new port.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkPrinterStatusTest {

    private ServerSocket printer;

    @After
    public void tearDown() throws Exception {
        PrinterSdk.destroy();
        if (printer != null) {
            printer.close();
        }
    }

    /** A printer that answers the status query with only two bytes and hangs up is not ready. */
    @Test
    public void aTwoByteStatusReplyIsDisconnect() throws Exception {
        String puid = printerReplying(new byte[]{0x00, 0x00});

        DriverStatus status = new DetectorNetworkChannel2(puid, detectorParams()).queryStatus();

        assertEquals(DriverStatus.DISCONNECT, status);
    }

    /** An RP printer reporting both an unrecoverable and a recoverable error is in a fatal error. */
    @Test
    public void anRpPrinterWithAnUnrecoverableErrorIsFatal() throws Exception {
        String puid = printerReplying(new byte[]{0x00, 0x60, 0x00, 0x00});

        DriverStatus status = new RPNetworkChannel(puid, detectorParams()).queryStatus();

        assertEquals(DriverStatus.FATAL_ERROR, status);
    }

    /** A printer that closed the socket before answering the status query has not printed the job. */
    @Test
    public void snbcAndXprinterReportAJobNotPrintedWhenThePrinterClosedTheSocket() throws Exception {
        String puid = "127.0.0.1:9100";
        DriverParameter2 parameter = new DriverParameter2(null, null, null, null);
        NetworkChannel closed = new NetworkChannel(puid, null) {
            @Override
            public int transmitAndRead(byte[] buffer, byte[] response) {
                return -1;
            }
        };

        assertFalse(new SnbcNetworkTransmitter(puid, null, parameter, null, null, closed, null, null)
                .queryFeedback2(closed, 1000));
        assertFalse(new XpNetworkTransmitter(puid, null, parameter, null, null, closed, null, null)
                .queryFeedback2(closed, 1000));
    }

    /** An SNBC printer found again on another port of the same IP is dialled on the new port. */
    @Test
    public void anSnbcPrinterMovedToAnotherPortIsDialledThere() throws Exception {
        AndroidEnvironment.INSTANCE.init(RuntimeEnvironment.getApplication());
        PrinterSdk.init(AndroidEnvironment.INSTANCE);
        PrinterSdk.createAndConnectDriver("127.0.0.1:9100", DriverBrand.SNBC.getBrand(), "BTP-U80");
        SNBCNetworkDriver driver = (SNBCNetworkDriver) DriverManager2.getDriver("127.0.0.1:9100");

        driver.setEndpoint("127.0.0.1", 9101);

        assertEquals("127.0.0.1:9101", driver.getAddress());
    }

    /** A printer on this machine that reads the status query, sends reply and hangs up. */
    private String printerReplying(byte[] reply) throws Exception {
        printer = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (Socket socket = printer.accept()) {
                socket.getInputStream().read(new byte[2]);
                socket.getOutputStream().write(reply);
            } catch (Exception closed) {
                // the test closed the printer
            }
        }).start();
        return "127.0.0.1:" + printer.getLocalPort();
    }

    private ConnectionParameter detectorParams() {
        return ConnectionParameter.newBuilder().connectTimeout(3000).monitorReadTimeout(3000)
                .detectorPort(printer.getLocalPort()).build();
    }
}
