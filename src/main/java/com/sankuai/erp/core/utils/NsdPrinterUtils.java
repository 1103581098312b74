/*
 * Asks a network printer for its info over a raw TCP socket. It sends the StatusInfoInstruction
 * query, reads a length header, then reads that many bytes as a JSON PrinterInfoBean.
 * buildPrintInfo then turns the bean into a NetworkPrintInfo. Any I/O failure, a non-positive
 * length or an unusable bean yields null.
 */
package com.sankuai.erp.core.utils;

import com.sankuai.erp.core.bean.DriverModel;
import com.sankuai.erp.core.nsd.NetworkPrintInfo;
import com.sankuai.erp.core.nsd.PrinterInfoBean;
import com.sankuai.erp.core.parser.instruction.StatusInfoInstruction;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 验证网络打印机服务
 */
public class NsdPrinterUtils {
    private static final Logger2 LOG = LoggerFactory2.getLogger("NsdPrinterUtils");
    /**
     * Both timeouts are in milliseconds: three seconds to connect, five seconds per blocking read.
     */
    private static final int connectTimeout = 3000;
    private static final int readTimeout = 5000;
    private static final int port = 4000;

    /**
     * The port argument is not used for the connection: the socket always goes to the class
     * constant 4000 via NsdPrinterUtils.port. The argument is only copied into the result.
     */
    public static NetworkPrintInfo queryPrintInfo2(String serviceName, String ip, int port) {
        LOG.info("queryPrintInfo() -> serviceName = {},ip = {},port = {}", serviceName, ip, port);
        PrinterInfoBean printerInfoBean = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        StatusInfoInstruction statusInfoInstruction = new StatusInfoInstruction();
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(ip, NsdPrinterUtils.port), connectTimeout);
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            socket.setSoTimeout(readTimeout);
            socket.setTcpNoDelay(true);
            // Linger on with zero seconds makes close drop the connection at once instead of
            // waiting for unsent data.
            socket.setSoLinger(true, 0);
            outputStream.write(statusInfoInstruction.queryInfo(), 0, statusInfoInstruction.queryInfo().length);
            outputStream.flush();
            int dataLen = PrinterInfoParser.readHeaderLength(inputStream);
            // This early return still runs the finally block, so the streams and socket are
            // closed.
            if (dataLen <= 0) {
                return null;
            }
            printerInfoBean = PrinterInfoParser.readPrinterInfoJson(inputStream, dataLen);
            LOG.info("covertPrinterInfoBeanToPrinterNsdInfo->printerInfoBean={}", printerInfoBean);
        } catch (IOException e) {
            LOG.info("queryAndCacheInfo->信息失败", e);
        } finally {
            //关闭sockect底层会自动关闭inputStream/outputStream
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(outputStream);
            IoUtils.closeQuietly(socket);
        }
        return buildPrintInfo(serviceName, ip, port, printerInfoBean);
    }

    private static NetworkPrintInfo buildPrintInfo(String serviceName, String ip, int port, PrinterInfoBean printerInfoBean) {
        if (printerInfoBean == null) {
            return null;
        }
        // A bean needs a model or a manufacturer; with both empty no driver model can be chosen.
        if (StringUtils2.isEmpty(printerInfoBean.getModel())
                && StringUtils2.isEmpty(printerInfoBean.getManufacture())) {
            return null;
        }

        NetworkPrintInfo networkPrintInfo = new NetworkPrintInfo();
        // Model takes priority. A bean with model "X" and manufacturer "Y" uses fromModel("X");
        // only an empty model falls back to fromBrandForOther("Y").
        if (!StringUtils2.isEmpty(printerInfoBean.getModel())) {
            networkPrintInfo.setDriverModel(DriverModel.fromModel(printerInfoBean.getModel()));
        } else {
            networkPrintInfo.setDriverModel(DriverModel.fromBrandForOther(printerInfoBean.getManufacture()));
        }
        //MT为custom时使用私有协议的puid
        if (CommonUtils2.equalsSafe("custom", printerInfoBean.getMT())) {
            networkPrintInfo.setPuid(PuidUtils.toPrivateProtoPuid(serviceName));
        } else {
            networkPrintInfo.setPuid(PuidUtils.buildNsdPuid(serviceName));
        }
        networkPrintInfo.setIp(ip);
        networkPrintInfo.setPort(port);
        networkPrintInfo.setSupportBeep(printerInfoBean.isBeep());
        return networkPrintInfo;
    }
}
