package com.sankuai.erp.core.reliablePortScanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.erp.core.PrinterSearchListener;
import com.sankuai.erp.core.bean.SearchPrintTO;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortScannerTest {

    /** A reply that arrives in two reads is joined before it is parsed. */
    @Test
    public void replySplitAcrossReadsIsJoined() throws Exception {
        final byte[] json = "{\"\":\"custom\",\"brand\":\"b\",\"model\":\"m\",\"mac\":\"aa\"}".getBytes(StandardCharsets.UTF_8);
        final byte[] reply = new byte[16 + json.length];
        reply[8] = (byte) json.length;
        System.arraycopy(json, 0, reply, 16, json.length);

        final ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 9101));
        Thread printer = new Thread(new Runnable() {
            @Override
            public void run() {
                try (Socket client = server.accept()) {
                    client.getInputStream().read(new byte[1024]);
                    OutputStream out = client.getOutputStream();
                    out.write(reply, 0, 20);
                    out.flush();
                    Thread.sleep(200);
                    out.write(reply, 20, reply.length - 20);
                    out.flush();
                    Thread.sleep(200);
                } catch (Exception ignored) {
                }
            }
        });
        printer.start();

        final CountDownLatch found = new CountDownLatch(1);
        final AtomicReference<SearchPrintTO> result = new AtomicReference<>();
        PrinterSearchListener listener = new PrinterSearchListener() {
            @Override
            public void onPrinterFound(SearchPrintTO printer) {
                result.set(printer);
                found.countDown();
            }

            @Override
            public void onSearchFinished() {
            }
        };
        PortScanner.addListener(listener);
        try {
            SearchPrintTO to = new SearchPrintTO();
            to.setPuid("127.0.0.1:9100");
            PortScanner.getSearchCallback().onSearchResult(to);
            assertTrue(found.await(5, TimeUnit.SECONDS));
            assertEquals("b", result.get().getBrand());
        } finally {
            PortScanner.removeListener(listener);
            server.close();
            printer.join();
        }
    }
}
