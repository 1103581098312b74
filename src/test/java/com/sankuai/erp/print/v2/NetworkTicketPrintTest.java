package com.sankuai.erp.print.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.sankuai.erp.core.PrinterSdk;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PaperWidth;
import com.sankuai.erp.core.bean.PrintJob;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A ticket printed through the print SDK (erp/core parser and job queue, erp/print's Android
 * environment and network driver) reaches a network printer: here a socket on this machine that
 * records every byte it is sent. A printer that cannot be reached is reported disconnected and
 * its ticket failed.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTicketPrintTest {

    private ServerSocket printer;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    @After
    public void tearDown() throws Exception {
        PrinterSdk.destroy();
        printer.close();
    }

    @Test
    public void aTicketReachesTheNetworkPrinter() throws Exception {
        printer = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread recorder = new Thread(this::record);
        recorder.setDaemon(true);
        recorder.start();
        AndroidEnvironment.INSTANCE.init(RuntimeEnvironment.getApplication());
        PrinterSdk.init(AndroidEnvironment.INSTANCE);
        String puid = "127.0.0.1:" + printer.getLocalPort();
        CountDownLatch connected = new CountDownLatch(1);
        PrinterSdk.registerDriverStatusListener((id, status) -> {
            if (puid.equals(id) && status == DriverStatus.OK) {
                connected.countDown();
            }
        });
        PrinterSdk.createAndConnectDriver(puid, "EPSON", "TM-T88");
        assertTrue(connected.await(20, TimeUnit.SECONDS));

        PrinterSdk.printJob(ticket("job-1", puid));

        long end = System.currentTimeMillis() + 20000;
        while (!received().contains("TABLE 12 FISH") && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertTrue(received(), received().contains("TABLE 12 FISH"));
    }

    @Test
    public void aTicketForAPrinterThatCannotBeReachedIsReportedAsFailed() throws Exception {
        printer = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        String puid = "127.0.0.1:" + printer.getLocalPort();
        // nothing listens there any more
        printer.close();
        AndroidEnvironment.INSTANCE.init(RuntimeEnvironment.getApplication());
        PrinterSdk.init(AndroidEnvironment.INSTANCE);
        BlockingQueue<JobStatus> statuses = new LinkedBlockingQueue<>();
        PrinterSdk.registerJobStatusListener((id, status) -> statuses.add(status));
        BlockingQueue<DriverStatus> driver = new LinkedBlockingQueue<>();
        PrinterSdk.registerDriverStatusListener((id, status) -> driver.add(status));
        PrinterSdk.createAndConnectDriver(puid, "EPSON", "TM-T88");
        DriverStatus settled;
        do {
            settled = driver.poll(20, TimeUnit.SECONDS);
        } while (settled == DriverStatus.CONNECTING);
        assertEquals(DriverStatus.DISCONNECT, settled);

        PrinterSdk.printJob(ticket("job-2", puid));

        assertEquals(JobStatus.FAULT, statuses.poll(20, TimeUnit.SECONDS));
    }

    private static PrintJob ticket(String id, String puid) {
        PrintJob job = new PrintJob();
        job.setJobId(id);
        job.setPuid(puid);
        job.setType(JobType.ESC_XML);
        job.setWidth(PaperWidth.WIDTH_58MM.getValue());
        job.setTemplate("<receipt><text>TABLE 12 FISH</text></receipt>");
        job.setSource("waiter");
        job.setBitmap(false);
        return job;
    }

    private String received() {
        synchronized (received) {
            return new String(received.toByteArray(), StandardCharsets.ISO_8859_1);
        }
    }

    private void record() {
        try {
            while (!printer.isClosed()) {
                try (Socket socket = printer.accept()) {
                    InputStream in = socket.getInputStream();
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        synchronized (received) {
                            received.write(buf, 0, n);
                        }
                    }
                }
            }
        } catch (Exception closed) {
            // the test closed the printer
        }
    }
}
