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
 * its ticket failed. A ticket laid out in tr/td rows arrives with its rows.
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
        String puid = connectedPrinter();

        PrinterSdk.printJob(ticket("job-1", puid, PaperWidth.WIDTH_58MM, "<receipt><text>TABLE 12 FISH</text></receipt>"));

        assertTrue(received(), receivedWithin("TABLE 12 FISH").contains("TABLE 12 FISH"));
    }

    /** An order ticket laid out in tr/td rows arrives with every dish row. */
    @Test
    public void theDishRowsOfATicketReachThePrinter() throws Exception {
        String puid = connectedPrinter();
        CountDownLatch done = new CountDownLatch(1);
        PrinterSdk.registerJobStatusListener((id, status) -> {
            if (status == JobStatus.DONE) {
                done.countDown();
            }
        });

        PrinterSdk.printJob(ticket("order-b05", puid, PaperWidth.WIDTH_80MM, "<receipt><text>TABLE B-05</text>"
                + "<tr><td width=\"36\">HOT SOUR SOUP</td><td width=\"12\">x2</td></tr>"
                + "<tr><td width=\"36\">YANGZHOU RICE</td><td width=\"12\">x1</td></tr></receipt>"));

        assertTrue(done.await(20, TimeUnit.SECONDS));
        String bytes = receivedWithin("x1");
        assertTrue(bytes, bytes.matches("(?s).*TABLE B-05.*HOT SOUR SOUP.*x2.*YANGZHOU RICE.*x1.*"));
    }

    /** A flex item that no longer fits beside a nearly full row moves whole to the next row. */
    @Test
    public void aFlexItemThatOverflowsTheRowArrivesWhole() throws Exception {
        String puid = connectedPrinter();
        CountDownLatch done = new CountDownLatch(1);
        PrinterSdk.registerJobStatusListener((id, status) -> {
            if (status == JobStatus.DONE) {
                done.countDown();
            }
        });

        // 31 characters of 12 px leave 12 px of the 384 px row, not more than half the font size
        PrinterSdk.printJob(ticket("order-b06", puid, PaperWidth.WIDTH_58MM, "<receipt><flex-layout>"
                + "<flex-item>TABLE B-06 GUESTS 4 WAITER LILY</flex-item>"
                + "<flex-item>HOT SOUR SOUP</flex-item></flex-layout></receipt>"));

        assertTrue(done.await(20, TimeUnit.SECONDS));
        String bytes = receivedWithin("SOUP");
        assertTrue(bytes, bytes.contains("HOT SOUR SOUP"));
    }

    /** A nowrap box narrower than one of its characters prints empty, and the rest of the ticket prints. */
    @Test
    public void aNowrapBoxNarrowerThanOneCharacterDoesNotStopTheTicket() throws Exception {
        String puid = connectedPrinter();

        // width 1 is 12 px, a Chinese character 24 px
        PrinterSdk.printJob(ticket("order-b07", puid, PaperWidth.WIDTH_58MM, "<receipt>"
                + "<div width=\"1\" break=\"nowrap\">鱼</div><text>TABLE B-07</text></receipt>"));

        assertTrue(received(), receivedWithin("TABLE B-07").contains("TABLE B-07"));
    }

    /** A network printer on this machine that records what it is sent, connected through the SDK. */
    private String connectedPrinter() throws Exception {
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
        return puid;
    }

    /** What the printer has received once it holds the text, or after 20 s. */
    private String receivedWithin(String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!received().contains(text) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        return received();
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

        PrinterSdk.printJob(ticket("job-2", puid, PaperWidth.WIDTH_58MM, "<receipt><text>TABLE 12 FISH</text></receipt>"));

        assertEquals(JobStatus.FAULT, statuses.poll(20, TimeUnit.SECONDS));
    }

    private static PrintJob ticket(String id, String puid, PaperWidth width, String template) {
        PrintJob job = new PrintJob();
        job.setJobId(id);
        job.setPuid(puid);
        job.setType(JobType.ESC_XML);
        job.setWidth(width.getValue());
        job.setTemplate(template);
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
