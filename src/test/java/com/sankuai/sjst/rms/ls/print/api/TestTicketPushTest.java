package com.sankuai.sjst.rms.ls.print.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.sever.http.LocalServerRunning;
import com.sankuai.sjst.ls.InjectorProvider;
import com.sankuai.sjst.print.receipt.ReceiptManager;
import com.sankuai.sjst.print.receipt.ReceiptUtil;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.print.common.PrinterEnum;
import com.sankuai.sjst.rms.ls.print.domain.Printer;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.service.PrintService;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import com.google.gson.JsonObject;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A test ticket of the print route's service reaches the POS that drives the printer: the ESC test
 * template filled for the printer's paper width and sent as a print-job-schedule message over the
 * server's push channel, here to a socket.io client on this machine standing in for that POS.
 */
public class TestTicketPushTest {

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServerRunning.ensure();
    }

    @Test
    public void testTicketIsScheduledOnThePosOfAnUsbPrinter() throws Exception {
        ReceiptManager.getInstance().updateTemplate(ReceiptEnum.TEST_ESC.toString(),
                ReceiptUtil.loadDocument("<print><div><text>PRINTER TEST OK</text></div></print>", false), new JsonObject());
        BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();
        Socket pos = IO.socket("http://localhost:" + AppProperties.getInstance().getWebSocket().getPort()
                + "?poiId=0&deviceId=5&deviceType=" + DeviceType.MASTER_POS.getType());
        pos.on(Socket.EVENT_MESSAGE, args -> received.add((JSONObject) args[0]));
        pos.connect();
        try {
            PrintService printService = printService();
            Printer printer = new Printer();
            printer.setPuid("usb-1");
            printer.setName("front desk");
            printer.setBrand("EPSON");
            printer.setModel("TM-T88");
            printer.setComm(PrinterEnum.Comm.USB.getValue());
            printer.setInstruct(PrinterEnum.Instruct.ESC.getValue());
            printer.setWidth(80);
            JSONObject message = null;
            Set<String> jobIds = new HashSet<>();
            // the push server starts beside the HTTP server: ask again until the POS is connected
            for (int i = 0; i < 40 && message == null; i++) {
                jobIds.add("print_" + printService.printTest(new PrintContext(DeviceType.MASTER_POS, 5, "", "", null), printer));
                message = received.poll(500, TimeUnit.MILLISECONDS);
            }

            assertNotNull(message);
            assertEquals(MessageEnum.PRINT_JOB_SCHEDULE.getType(), message.getString("msgType"));
            JSONObject job = new JSONObject(message.getString("data"));
            assertTrue(job.getString("jobId"), jobIds.contains(job.getString("jobId")));
            assertEquals(5, job.getInt("devId"));
            assertTrue(job.getString("data"), job.getString("data").contains("PRINTER TEST OK"));
        } finally {
            pos.close();
        }
    }

    @Test
    public void aTestOfASavedPrinterThatIsNotStoredIsRefused() {
        Printer printer = new Printer();
        printer.setId(4242);
        try {
            printService().printTest(new PrintContext(DeviceType.MASTER_POS, 5, "", "", null), printer);
            fail("a printer the server does not know must be refused");
        } catch (RmsException expected) {
            assertEquals(ExceptionCode.PRINTER_NOT_FOUND.getCode(), expected.getCode());
        }
    }

    private static PrintService printService() {
        return InjectorProvider.get().create_ApiPrintTestServlet().printController.get().printService;
    }
}
