/*
 * Probes hosts on TCP port 9101 with a framed JSON packet and reports the printers that answer to
 * registered listeners. Search results arrive through the static callback, which counts the task,
 * caches the result by host and passes the host to probePrinter. A four-thread pool, created on
 * demand, then connects, sends the prebuilt probe, reads a framed JSON reply and turns it into a
 * SearchPrintTO. The task counter, listener set, result cache and executor are static and shared
 * by all callers, and isIdle reports whether any counted probe is still pending. The nested
 * instruction set builds and parses the 16-byte packet header.
 */
package com.sankuai.erp.core.reliablePortScanner;

import com.sankuai.erp.core.NamedThreadFactory;
import com.sankuai.erp.core.PrinterSearchListener;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.SearchPrintTO;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.IoUtils;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.SocketUtils;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.core.utils.TimeUtils2;
import com.sankuai.peripheral.util.SafeTask;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;

import org.json.JSONException;
import org.json.JSONObject;

public class PortScanner {
    private static final Logger2 LOG = LoggerFactory2.getLogger("PortScanService");

    /**
     * Built once when the class loads, so the timestamp inside the probe is fixed at that moment
     * and every probe sends identical bytes.
     */
    private static final byte[] PROBE_COMMAND = ReliableInstructionSet.buildProbeCommand();

    /**
     * Created on demand by probePrinter and replaced whenever it is no longer active;
     * removeListener shuts it down.
     */
    private static ThreadPoolExecutor executor;

    /**
     * Pause between partial reads while waiting for the rest of a reply.
     */
    private static final int POLL_INTERVAL_MS = 50;
    private static final int CONNECT_TIMEOUT_MS = 3000;
    /**
     * Overall budget for assembling a reply across several reads, measured from the first read; it
     * is not applied as a socket option.
     */
    private static final int SOCKET_TIMEOUT_MS = 3000;

    /**
     * Counts probes in flight: raised in the search callback before probing, lowered when a probe
     * is skipped or in doWork's finally block.
     */
    private static final AtomicInteger activeTasks = new AtomicInteger(0);
    private static final CopyOnWriteArraySet<PrinterSearchListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Last search result per host; parsePrintInfo starts from it so fields from the earlier
     * search, such as the MAC, carry over.
     */
    private static final ConcurrentHashMap<String, SearchPrintTO> cachedPrints = new ConcurrentHashMap<>();

    private static final SearchResultCallback searchCallback = new SearchResultCallback() {
        @Override
        public void onSearchResult(SearchPrintTO searchPrintTO) {
            // Counted before probePrinter runs, so isIdle cannot report idle between the result
            // arriving and the task being queued.
            activeTasks.getAndIncrement();
            // The derived host both keys the cache and is the address that gets probed.
            String ip = PuidUtils.getHost(searchPrintTO.getPuid(), "");
            cachedPrints.put(ip, searchPrintTO);
            probePrinter(ip);
        }
    };

    public static void addListener(PrinterSearchListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(PrinterSearchListener listener) {
        listeners.remove(listener);

        // Removing any listener shuts the pool down with shutdownNow, which interrupts running
        // probes; the next probePrinter call creates a fresh pool.
        if (CommonUtils2.isExecutorActive(executor)) {
            executor.shutdownNow();
        }
    }

    private static void probePrinter(final String ip) {
        // With nobody to notify, the probe is skipped and the count taken by the callback is
        // released here.
        if (listeners.isEmpty()) {
            LOG.info("");
            activeTasks.getAndDecrement();
            return;
        }

        if (!CommonUtils2.isExecutorActive(executor)) {
            // Four fixed threads and a queue of 20 pending probes; core threads may exit after 60
            // idle seconds, so an unused pool shrinks to no threads.
            executor = new ThreadPoolExecutor(4, 4, 60, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(20), new NamedThreadFactory("mPortScanningExecutor"));
            executor.allowCoreThreadTimeOut(true);
        }

        // The socket is made on the calling thread but connected, used and closed on the worker.
        final Socket socket = SocketUtils.createSocket();

        executor.execute(new SafeTask() {

            @Override
            protected void doWork() {
                OutputStream out = null;
                InputStream in = null;

                SearchPrintTO reliablePrinterInfo = null;

                try {
                    // Construct Socket address, probe network port
                    SocketAddress socketAddress = new InetSocketAddress(ip, 9101);
                    // The thread blocks at Try Connect for a maximum of 3000 milliseconds or waits for an exception to be thrown
                    socket.connect(socketAddress, CONNECT_TIMEOUT_MS);

                    if (!socket.isConnected()) {
                        return;
                    }

                    out = socket.getOutputStream();
                    in = socket.getInputStream();
                    // Sends the whole prebuilt packet: the 16-byte header followed by the probe
                    // JSON.
                    out.write(PROBE_COMMAND, 0, PROBE_COMMAND.length);
                    out.flush();

                    byte[] recvBuffer = new byte[1024];
                    // The first read may return only part of the reply; its header still gives the
                    // declared payload length.
                    int readLength = in.read(recvBuffer);

                    if (readLength > 0) {
                        int jsonLength = ReliableInstructionSet.parseLength(recvBuffer);
                        long beginMillis = TimeUtils2.nowMillis();
                        // Keeps reading while fewer payload bytes than declared have arrived.
                        // Example: declared 200 and a first read of 100 bytes holds 84 payload
                        // bytes, so the next read asks for 200 - 100 + 16 = 116 more, placed right
                        // after the bytes already buffered.
                        while (readLength - ReliableInstructionSet.PACKET_PROTOCOL_HEADER_LENGTH < jsonLength) {
                            // Stops waiting 3000 ms after the first read and parses whatever the
                            // buffer holds.
                            if ((TimeUtils2.nowMillis() - beginMillis) > SOCKET_TIMEOUT_MS) {
                                LOG.error("Port scan read json timed out!");
                                break;
                            }
                            readLength += in.read(recvBuffer, readLength,
                                    jsonLength - readLength + ReliableInstructionSet.PACKET_PROTOCOL_HEADER_LENGTH);
                            // Re-read each pass so the target follows the header bytes now in the
                            // buffer.
                            jsonLength = ReliableInstructionSet.parseLength(recvBuffer);
                            CommonUtils2.quietSleep2(POLL_INTERVAL_MS);
                        }

                        // The payload starts right after the 16-byte header and is taken at
                        // exactly the declared length.
                        byte[] jsonData = new byte[jsonLength];
                        System.arraycopy(recvBuffer, ReliableInstructionSet.PACKET_PROTOCOL_HEADER_LENGTH, jsonData, 0,
                                jsonLength);

                        // Decoded with the platform default charset; malformed JSON throws
                        // JSONException, which lands in the generic catch below.
                        JSONObject printerInfoJson = new JSONObject(new String(jsonData));
                        LOG.info("searchReliablePrinter -> ReliablePrinter InfoJson -> {}", printerInfoJson.toString());

                        reliablePrinterInfo = parsePrintInfo(printerInfoJson, ip);

                        // A null from parsePrintInfo, meaning the command did not match, reports
                        // nothing.
                        if (null != reliablePrinterInfo && !listeners.isEmpty()) {
                            for (PrinterSearchListener listener : listeners) {
                                listener.onPrinterFound(reliablePrinterInfo);
                            }

                            LOG.info("", reliablePrinterInfo.toString(), TimeUtils2.nowMillis());
                        }
                    }

                } catch (ConnectException | SocketTimeoutException e) {
                    // A device that cannot be connected on this port is not a reliable printer
                    LOG.warn("checkSocketConnect - > {}: 非高可用打印机,无法连接9101端口,Error Msg: {}", ip, e.getMessage());
                } catch (Exception err) {
                    LOG.warn("{} -> searchPrinter {}", ip, err);
                } finally {
                    // Runs on every path, including the early return when not connected, so each
                    // queued probe releases its count once.
                    IoUtils.closeQuietly(socket);
                    activeTasks.getAndDecrement();
                }
            }
        });
    }

    /**
     * True when no counted probe is pending or running.
     */
    public static boolean isIdle() {
        return activeTasks.get() == 0;
    }

    /**
     * The one shared callback to hand to a search; every result it receives triggers a probe of
     * that host.
     */
    public static SearchResultCallback getSearchCallback() {
        return searchCallback;
    }

    /**
     * Returns null unless the command string read from the reply equals "custom"; otherwise starts
     * from SearchPrintTO.copy of the cached entry for this host, or a new object if none.
     * getString throws JSONException for a missing key, which ends the probe in doWork's generic
     * catch.
     */
    private static SearchPrintTO parsePrintInfo(JSONObject printInfoJson, String ip) throws JSONException {
        SearchPrintTO searchPrintTO = null;

        String cmd = printInfoJson.getString("");

        if (StringUtils2.equalsNullSafe(cmd, "custom")) {
            searchPrintTO = (cachedPrints.get(ip) != null) ? SearchPrintTO.copy(cachedPrints.get(ip))
                    : new SearchPrintTO();

            String puid = printInfoJson.getString("");
            // The puid is rebuilt only when both the host and the reply's id are non-empty;
            // otherwise the starting object's puid stays.
            if (!(StringUtils2.isEmpty(ip) || StringUtils2.isEmpty(puid))) {
                searchPrintTO.setPuid(PuidUtils.buildPrivateProtoPuid(ip, puid));
            }

            searchPrintTO.setBrand(printInfoJson.getString("brand"));
            searchPrintTO.setModel(printInfoJson.getString("model"));

            // A MAC already present in the cached search result wins over the one in the reply.
            if (StringUtils2.isEmpty(searchPrintTO.getMac())) {
                searchPrintTO.setMac(printInfoJson.getString("mac"));
            }

            // Sets DriverType.PRIVATE_PROTO whatever the cached entry held.
            searchPrintTO.setType(DriverType.PRIVATE_PROTO.getType());
            searchPrintTO.setDriverType(DriverType.PRIVATE_PROTO);

        } else {
            LOG.error("解析高可用打印机信息出错");
        }

        return searchPrintTO;
    }

    /**
     * Builds and reads framed packets: a 16-byte header of four little-endian ints (magic key,
     * instruction, payload length, CRC32 of the payload) followed by the JSON payload.
     */
    private static class ReliableInstructionSet {
        // Define Instruction Set
        private static final int CMD_PROBE = 2;

        // Agreed key value pairs
        private static final String KEY_PROBE_CMD = "cmd";

        private static final int PROTOCOL_VERSION = 2;

        private static final int MAGIC_KEY = 0x17161918;

        private static byte[] buildProbeCommand() {
            JSONObject cmdJson = new JSONObject();
            try {
                cmdJson.put(KEY_PROBE_CMD, CMD_PROBE);
                // Seconds since the epoch shifted by 8 * 60 * 60 = 28800 seconds, sent as the
                // timestamp field.
                int timestamp_utc8 = Integer.parseInt(String.valueOf(System.currentTimeMillis() / 1000))
                        + 8 * 60 * 60;
                cmdJson.put("timestamp", timestamp_utc8);
            } catch (JSONException e) {
                LOG.error("ReliableInstructionSet -> {}", e);
            }
            // Encoded with the platform default charset; the length passed on is the byte count,
            // not the character count.
            byte[] jsonString = cmdJson.toString().getBytes();
            return buildPacket(CMD_PROBE, jsonString, jsonString.length);
        }

        private static final int PACKET_PROTOCOL_HEADER_LENGTH = 4 // magic
                // key
                + 4 // instruction
                + 4 // length
                + 4; // CRC checksum

        /**
         * Writes each header int low byte first. Example: instruction 2 with a 30-byte payload
         * gives a 46-byte packet whose bytes 4..7 are 02 00 00 00, bytes 8..11 are 1E 00 00 00 and
         * bytes 16..45 are the payload.
         */
        private static byte[] buildPacket(int instructionSet, byte[] data, int length) {
            byte[] packetData = new byte[PACKET_PROTOCOL_HEADER_LENGTH + length];
            int msgHeaderPtr = 0;

            // set magic key
            packetData[msgHeaderPtr++] = (byte) (MAGIC_KEY & 0xFF);
            packetData[msgHeaderPtr++] = (byte) ((MAGIC_KEY & 0xFF00) >> 8);
            packetData[msgHeaderPtr++] = (byte) ((MAGIC_KEY & 0xFF0000) >> 16);
            packetData[msgHeaderPtr++] = (byte) ((MAGIC_KEY & 0xFF000000) >> 24);

            // set instruction
            packetData[msgHeaderPtr++] = (byte) (instructionSet & 0xFF);
            packetData[msgHeaderPtr++] = (byte) ((instructionSet & 0xFF00) >> 8);
            packetData[msgHeaderPtr++] = (byte) ((instructionSet & 0xFF0000) >> 16);
            packetData[msgHeaderPtr++] = (byte) ((instructionSet & 0xFF000000) >> 24);

            // set length
            packetData[msgHeaderPtr++] = (byte) (length & 0xFF);
            packetData[msgHeaderPtr++] = (byte) ((length & 0xFF00) >> 8);
            packetData[msgHeaderPtr++] = (byte) ((length & 0xFF0000) >> 16);
            packetData[msgHeaderPtr++] = (byte) ((length & 0xFF000000) >> 24);

            // set CRC
            CRC32 crc32 = new CRC32();
            // Only the payload is checksummed, not the header.
            crc32.update(data, 0, length);
            packetData[msgHeaderPtr++] = (byte) (crc32.getValue() & 0xFF);
            packetData[msgHeaderPtr++] = (byte) ((crc32.getValue() & 0xFF00) >> 8);
            packetData[msgHeaderPtr++] = (byte) ((crc32.getValue() & 0xFF0000) >> 16);
            packetData[msgHeaderPtr++] = (byte) ((crc32.getValue() & 0xFF000000) >> 24);

            System.arraycopy(data, 0, packetData, PACKET_PROTOCOL_HEADER_LENGTH, length);

            return packetData;
        }

        // Reads the little-endian length field at bytes 8..11
        private static int parseLength(byte[] bytes) {
            int offset = 8;
            // Masking each byte with 0xFF stops a value such as 0x80 from sign-extending into the
            // higher bits. Example: bytes 2A 01 00 00 give 0x12A = 298.
            int ret = (((int) bytes[offset++]) & 0xFF) | (((int) bytes[offset++]) & 0xFF) << 8
                    | (((int) bytes[offset++]) & 0xFF) << 16;

            return ret | (((int) bytes[offset++]) & 0xFF) << 24;
        }
    }
}
