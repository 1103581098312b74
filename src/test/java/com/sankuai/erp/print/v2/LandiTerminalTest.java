package com.sankuai.erp.print.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landicorp.android.eptapi.device.Printer;
import com.sankuai.erp.core.PrinterSdk;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.JobType;
import com.sankuai.erp.core.bean.PaperWidth;
import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.erp.core.bean.PrinterConfig;
import com.sankuai.print.log.impl.LogConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * On a Landi POS terminal (model "AECR C9") the print SDK opens the terminal's cash box and prints
 * tickets on its built-in printer through the Landi device SDK (here its stand-ins, which record
 * what they are sent).
 */
@RunWith(RobolectricTestRunner.class)
public class LandiTerminalTest {

    @Before
    public void setUp() {
        ShadowBuild.setModel("AECR C9");
    }

    @After
    public void tearDown() throws Exception {
        PrinterSdk.destroy();
    }

    @Test
    public void theCashBoxOpensOnTheTerminal() throws Exception {
        AndroidEnvironment.INSTANCE.init(RuntimeEnvironment.getApplication());
        PrinterSdk.init(AndroidEnvironment.INSTANCE);
        int opened = com.landicorp.android.eptapi.device.b.opened().size();

        PrinterSdk.openCashBox();

        assertEquals(opened + 1, com.landicorp.android.eptapi.device.b.opened().size());
    }

    @Test
    public void aTicketPrintsOnTheTerminalPrinter() throws Exception {
        PrinterConfig config = new PrinterConfig.Builder().setEnableVellerelSdkPrint(true).build();
        AndroidEnvironment.INSTANCE.init(RuntimeEnvironment.getApplication(), config, new LogConfig.Builder2().build());
        PrinterSdk.init(AndroidEnvironment.INSTANCE);
        String puid = DriverType.VELLEREL.getPrefix();
        CountDownLatch connected = new CountDownLatch(1);
        PrinterSdk.registerDriverStatusListener((id, status) -> {
            if (puid.equals(id) && status == DriverStatus.OK) {
                connected.countDown();
            }
        });
        BlockingQueue<JobStatus> statuses = new LinkedBlockingQueue<>();
        PrinterSdk.registerJobStatusListener((id, status) -> {
            if ("landi-1".equals(id)) {
                statuses.add(status);
            }
        });
        PrinterSdk.createAndConnectDriver(puid, DriverBrand.VelleRel.getBrand(), "AECR C9");
        assertTrue(connected.await(20, TimeUnit.SECONDS));
        List<String> before = new ArrayList<>(Printer.printed());

        PrintJob job = new PrintJob();
        job.setJobId("landi-1");
        job.setPuid(puid);
        job.setType(JobType.ESC_XML);
        job.setWidth(PaperWidth.WIDTH_58MM.getValue());
        job.setTemplate("<receipt><text>TABLE 12 FISH</text></receipt>");
        job.setSource("waiter");
        PrinterSdk.printJob(job);

        assertEquals(JobStatus.DONE, statuses.poll(20, TimeUnit.SECONDS));
        List<String> printed = new ArrayList<>(Printer.printed().subList(before.size(), Printer.printed().size()));
        // the ticket as one image of the 58 mm paper's 384 dots, then the cut
        assertTrue(printed.toString(), printed.stream().anyMatch(s -> s.startsWith("image 0 384x")));
        assertEquals("cut", printed.get(printed.size() - 1));
    }
}
