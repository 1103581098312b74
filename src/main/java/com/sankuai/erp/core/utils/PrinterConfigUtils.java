/*
 * Talks to network printers over raw TCP on port 9100 to change a printer's IP address and to read
 * its identification strings. An IP change checks the new address and picks a brand entry by key.
 * That entry builds the command by appending the four address octets to its prefix, and the
 * command is written to the printer at the old address. Identification sends six fixed queries in
 * turn over one connection and reads each reply. No state is kept between calls; each operation
 * opens and closes its own socket.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.bean.PrinterIdentification;
import com.sankuai.erp.core.bean.PrinterIpChangeBrand;
import com.sankuai.erp.core.net.NetworkMonitorUtil;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class PrinterConfigUtils {

    public static final String TAG = "PrinterConfigUtils";
    private static final Logger2 LOG = LoggerFactory2.getLogger(TAG);

    // ------------------------------- Network printer identifiers ---------------------------------------
    private static final byte[] PRINTER_ID_QUERY = new byte[]{};
    private static final byte[] ROM_ID_QUERY = new byte[]{};
    private static final byte[] FIRMWARE_ID_QUERY = new byte[]{};
    private static final byte[] MANUFACTURER_QUERY = new byte[]{};
    private static final byte[] PRINTER_NAME_QUERY = new byte[]{};
    private static final byte[] SN_QUERY = new byte[]{};

    /**
     * Returns false without contacting the printer when the new address is rejected; true only
     * means the command was written without an exception, since no reply is read.
     */
    public static boolean changePrinterIP(String brandKey, String oldIP, String newIP) {
        LOG.info("changePrinterIP()  oldIP -> {} newIP -> {}", oldIP, newIP);

        if (validateNewIp(newIP)) {
            return false;
        }

        // A key with no match falls back to OTHER, whose command is an empty array.
        PRINTER_BRAND_ENUM brand = PRINTER_BRAND_ENUM.getPrintByBranKey(brandKey);

        byte[] changeIpCommand = brand.getIpChangeCommand(newIP);

        return sendIpCommand(oldIP, changeIpCommand);
    }

    /**
     * Returns true when the address must be rejected: not valid IPv4, not four dot-separated
     * parts, or reported reachable on port 9100.
     */
    private static boolean validateNewIp(String ip) {
        if (!NetworkMonitorUtil.isValidIpv4(ip)) {
            LOG.warn("changePrinterIP() 新IP地址格式不相符");
            return true;
        }

        // split takes a regex, so the dot is bracketed to match a literal period; a bare dot would
        // match every character.
        String[] address = ip.split("[.]");
        if (address.length != 4) {
            LOG.warn("changePrinterIP() 新IP地址格式不相符 address.length = {}", address.length);
            return true;
        }

        // 防止IP地址冲突
        if (NetworkMonitorUtil.isHostReachable(ip, 9100)) {
            LOG.warn("changePrinterIP() 新IP地址已经被占用");
            return true;
        }

        return false;
    }

    private static byte[] appendIpBytes(byte[] originBytes, String newIP) {
        String[] ipStr = newIP.split("[.]");
        if (ipStr.length != 4) {
            throw new IllegalArgumentException("wrong format ip address");
        }

        // Sized exactly, so array() returns the filled buffer with no unused tail.
        ByteBuffer byteBuffer = ByteBuffer.allocate(ipStr.length + originBytes.length);
        try {
            int ip0 = Integer.parseInt(ipStr[0]);
            int ip1 = Integer.parseInt(ipStr[1]);
            int ip2 = Integer.parseInt(ipStr[2]);
            int ip3 = Integer.parseInt(ipStr[3]);

            byteBuffer.put(originBytes);
            byteBuffer.put((byte) ip0);
            byteBuffer.put((byte) ip1);
            byteBuffer.put((byte) ip2);
            byteBuffer.put((byte) ip3);
            return byteBuffer.array();
        } catch (NumberFormatException exp) {
            throw new IllegalArgumentException("wrong format ip address", exp);
        }
    }

    /**
     * 复昆
     */
    private static byte[] appendIpBytesWithChecksum(byte[] originBytes, String newIP) {
        String[] ipStr = newIP.split("[.]");
        if (ipStr.length != 4) {
            throw new IllegalArgumentException("wrong format ip address");
        }

        // One byte longer than appendIpBytes' buffer, to hold the checksum.
        ByteBuffer byteBuffer = ByteBuffer.allocate(ipStr.length + originBytes.length + 1);
        try {
            int ip0 = Integer.parseInt(ipStr[0]);
            int ip1 = Integer.parseInt(ipStr[1]);
            int ip2 = Integer.parseInt(ipStr[2]);
            int ip3 = Integer.parseInt(ipStr[3]);

            byteBuffer.put(originBytes);
            byteBuffer.put((byte) ip0);
            byteBuffer.put((byte) ip1);
            byteBuffer.put((byte) ip2);
            byteBuffer.put((byte) ip3);
            byteBuffer.put((byte) (ip0 ^ ip1 ^ ip2 ^ ip3 ^ 0x76));

            return byteBuffer.array();
        } catch (NumberFormatException exp) {
            throw new IllegalArgumentException("wrong format ip address", exp);
        }
    }

    /**
     * Connects with a 3000 ms timeout, writes the command and returns true; any exception is
     * logged and yields false. Streams close before the socket on every path.
     */
    private static boolean sendIpCommand(final String ip, byte[] command) {
        OutputStream outputStream = null;
        Socket socket = SocketUtils.createSocket();
        InputStream inputStream = null;

        try {
            socket.connect(new InetSocketAddress(ip, 9100), 3000);

            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            // Set timeout to 5000
            socket.setSoTimeout(5000);
            outputStream.write(command, 0, command.length);
            outputStream.flush();
            return true;
        } catch (Exception e) {
            LOG.error("sendPrinterIpCommand()", e);
        } finally {
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(outputStream);
            IoUtils.closeQuietly(socket);
        }

        return false;
    }

    /**
     * Returns null for an empty ip or if any step fails, so a caller never gets a partly filled
     * result.
     */
    public static PrinterIdentification queryIdentification(String ip) {
        if (StringUtils2.isEmpty(ip)) {
            return null;
        }

        PrinterIdentification identification = new PrinterIdentification();

        InputStream inputStream = null;
        OutputStream outputStream = null;
        Socket socket = SocketUtils.createSocket();

        try {
            socket.connect(new InetSocketAddress(ip, 9100), 3000);

            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            // Set timeout to 1000
            socket.setSoTimeout(1000);
            // Queries go out one at a time over the same connection, each reply read before the
            // next query; a read past the 1000 ms timeout throws and makes the whole result null.
            // The first three replies are taken from their first byte, the last three from their
            // second.
            identification.setPrinterId(queryField(inputStream, outputStream, PRINTER_ID_QUERY, 1));
            identification.setRomID(queryField(inputStream, outputStream, ROM_ID_QUERY, 1));
            identification.setFirmwareID(queryField(inputStream, outputStream, FIRMWARE_ID_QUERY, 1));
            identification.setManufacturerName(queryField(inputStream, outputStream, MANUFACTURER_QUERY, 2));
            identification.setPrinterName(queryField(inputStream, outputStream, PRINTER_NAME_QUERY, 2));
            identification.setSn(queryField(inputStream, outputStream, SN_QUERY, 2));

        } catch (Exception e) {
            LOG.error("queryNetworkPrinterIdentification()", e);
            return null;
        } finally {
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(outputStream);
            IoUtils.closeQuietly(socket);
        }
        return identification;
    }

    /**
     * Writes one query and does a single read of up to 32 bytes; startPos is 1-based, so 2 drops
     * the first reply byte. Surrounding whitespace is trimmed.
     */
    private static String queryField(InputStream inputStream, OutputStream outputStream, byte[] query, int startPos) throws IOException {
        // Returns an empty string without any I/O when either stream is missing.
        if (inputStream == null || outputStream == null) {
            return "";
        }

        outputStream.write(query);
        outputStream.flush();
        byte[] bytes = new byte[32];
        int length = inputStream.read(bytes);
        return new String(bytes, startPos - 1, length).trim();
    }


    /**
     * 网络打印机更换Ip接口定义
     */
    private interface CommandBuilder {
        /**
         * Returns the complete command bytes for switching the printer to the given address.
         */
        byte[] buildCommand(String ip);
    }

    /**
     * Brand entries for IP changes, each pairing a brand descriptor with a command prefix and a
     * builder. Each builder reads its own constant's commands field only when called, after the
     * enum is initialised.
     */
    public enum PRINTER_BRAND_ENUM {
        SPRT_BRAND(new PrinterIpChangeBrand("", ""), new byte[]{}, new CommandBuilder() {
            @Override
            public byte[] buildCommand(String ip) {
                return appendIpBytes(SPRT_BRAND.commands, ip);
            }
        }),
        JIABO_BRAND(new PrinterIpChangeBrand("jiabo", ""), new byte[]{}, new CommandBuilder() {
            @Override
            public byte[] buildCommand(String ip) {
                return appendIpBytes(JIABO_BRAND.commands, ip);
            }
        }),
        FUKUN_BRAND(new PrinterIpChangeBrand("fukun", ""), new byte[]{}, new CommandBuilder() {
            @Override
            public byte[] buildCommand(String ip) {
                return appendIpBytesWithChecksum(FUKUN_BRAND.commands, ip);
            }
        }),
        /**
         * No builder, so getIpChangeCommand returns an empty array for this entry.
         */
        OTHER(new PrinterIpChangeBrand("none", ""), new byte[]{}, null);

        PrinterIpChangeBrand printerIpChangeBrand;
        /**
         * Prefix bytes that the builder appends the new address to.
         */
        private byte[] commands;
        private CommandBuilder commandInterface;

        PRINTER_BRAND_ENUM(PrinterIpChangeBrand printerIpChangeBrand, byte[] commands, CommandBuilder buildIp) {
            this.printerIpChangeBrand = printerIpChangeBrand;
            this.commands = commands;
            this.commandInterface = buildIp;
        }

        /**
         * Descriptors of all constants in declaration order, OTHER included, in a new list each
         * call.
         */
        public static List<PrinterIpChangeBrand> getBrands() {
            List<PrinterIpChangeBrand> brands = new ArrayList<>();
            for (PRINTER_BRAND_ENUM brand : PRINTER_BRAND_ENUM.values()) {
                brands.add(brand.printerIpChangeBrand);
            }
            return brands;
        }

        /**
         * Linear search by brand key: the first matching constant wins, and no match gives OTHER
         * rather than null.
         */
        public static PRINTER_BRAND_ENUM getPrintByBranKey(String brandKey) {
            for (PRINTER_BRAND_ENUM brand : PRINTER_BRAND_ENUM.values()) {
                if (brand.printerIpChangeBrand.getBrandKey().equals(brandKey)) {
                    return brand;
                }
            }
            return OTHER;
        }

        /**
         * Delegates to the constant's builder; without one the result is an empty array rather
         * than null.
         */
        public byte[] getIpChangeCommand(String newIp) {
            if (commandInterface != null) {
                return commandInterface.buildCommand(newIp);
            }
            return new byte[]{};
        }
    }
}
