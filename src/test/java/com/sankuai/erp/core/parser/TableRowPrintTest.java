package com.sankuai.erp.core.parser;

import static org.junit.Assert.assertTrue;

import com.sankuai.erp.core.PrinterSdk;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PaperWidth;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.print.v2.AndroidEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * An order ticket laid out in tr/td rows, printed to a network printer (a loopback socket that
 * records what it is sent), arrives with every dish row.
 */
@RunWith(RobolectricTestRunner.class)
public class TableRowPrintTest {

    private ServerSocket printer;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    @After
    public void tearDown() throws Exception {
        PrinterSdk.destroy();
        printer.close();
    }

    @Test
    public void theDishRowsOfATicketReachThePrinter() throws Exception {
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
        CountDownLatch done = new CountDownLatch(1);
        PrinterSdk.registerJobStatusListener((id, status) -> {
            if (status == JobStatus.DONE) {
                done.countDown();
            }
        });
        PrinterSdk.createAndConnectDriver(puid, "EPSON", "TM-T88");
        assertTrue(connected.await(20, TimeUnit.SECONDS));

        PrintJob job = new PrintJob();
        job.setJobId("order-b05");
        job.setPuid(puid);
        job.setType(JobType.ESC_XML);
        job.setWidth(PaperWidth.WIDTH_80MM.getValue());
        job.setTemplate("<receipt><text>TABLE B-05</text>"
                + "<tr><td width=\"36\">HOT SOUR SOUP</td><td width=\"12\">x2</td></tr>"
                + "<tr><td width=\"36\">YANGZHOU RICE</td><td width=\"12\">x1</td></tr></receipt>");
        job.setSource("waiter");
        job.setBitmap(false);
        PrinterSdk.printJob(job);

        assertTrue(done.await(20, TimeUnit.SECONDS));
        long end = System.currentTimeMillis() + 5000;
        while (!received().contains("x1") && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        String bytes = received();
        assertTrue(bytes, bytes.matches("(?s).*TABLE B-05.*HOT SOUR SOUP.*x2.*YANGZHOU RICE.*x1.*"));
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
