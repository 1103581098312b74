/*
 * Converts between a JSON-friendly request/response pair and raw HTTP/1.1 bytes. toInputStream
 * turns a Request plus a task id into an HTTP request stream. toResponse parses the raw HTTP
 * response written to a ByteArrayOutputStream back into a Response and returns it as JSON bytes.
 * The task id goes out as a custom header and is read back into the caller's holder array. Binary
 * bodies cross the JSON side as base64 text: decoded before sending when the request is thrift,
 * and encoded after reading when the response is thrift or gzip.
 */
package com.sankuai.sjst.rms.ls.common.pikeiot;

import com.google.common.primitives.Bytes;
import com.sankuai.ng.retrofit2.Header;
import com.sankuai.sjst.local.server.utils.Base64;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PikeIotUtil {

    private static final Logger log = LoggerFactory.getLogger(PikeIotUtil.class);

    private static final String HTTP_PROTOCOL = "HTTP/1.1";
    private static final String LINE_SPLITTER = "\r\n";
    private static final String HEADER_SPLITTER = ": ";
    /**
     * Header name that carries the task id in the built request and is matched when reading
     * response headers.
     */
    private static final String TASK_ID = "xm_request_task_id";
    private static final String HOST_DEFAULT = "Host: 0.0.0.0:0";
    private static final String CONTENT_LENGTH = "Content-Length";

    public static ByteArrayInputStream toInputStream(Request request, String taskId) {


        StringBuilder requestSb = new StringBuilder();
        // Method, path, header names and values and the task id all pass through stripLineBreaks,
        // so none of them can start an extra line in the header block.
        requestSb.append(stripLineBreaks(request.getMethod())).append(" ").append(stripLineBreaks(request.getPath()))
                .append(" ").append(HTTP_PROTOCOL)
                .append(LINE_SPLITTER);
        boolean binary = false;
        //请求头header遍历
        if (CollectionUtils.isNotEmpty(request.getHeaders())) {
            for (Header header : request.getHeaders()) {
                //检查是否是二进制post请求
                if (header.getName().equals("Content-Type") && header.getValue().contains("application/x-thrift")) {
                    binary = true;
                }
                requestSb.append(stripLineBreaks(header.getName())).append(HEADER_SPLITTER)
                        .append(stripLineBreaks(header.getValue()))
                        .append(LINE_SPLITTER);
            }
        }

        requestSb.append(TASK_ID).append(HEADER_SPLITTER).append(stripLineBreaks(taskId))
                .append(LINE_SPLITTER);
        // If base64 decoding throws, requestByte stays empty, and the request goes out with
        // Content-Length 0 and no body.
        byte[] requestByte = new byte[]{};
        try {
            if (StringUtils.isEmpty(request.getBody())) {
                requestByte = new byte[]{};
            } else if (binary) {
                //二进制请求，该位置的body字段已转换为base64字段值
                requestByte = Base64.decode(request.getBody());
            } else {
                // Text bodies are encoded with the platform default charset; Content-Length counts
                // these bytes, not characters.
                requestByte = request.getBody().getBytes();
            }
        } catch (IllegalArgumentException e) {
            // Base64.decode rejects a body that is not base64
            log.warn("[pike iot]extract request body error", e);
        }

        // The header block is finished only after the body is converted, because Content-Length
        // must be the decoded byte count.
        byte[] headerTmpByte = requestSb.append(CONTENT_LENGTH).append(HEADER_SPLITTER).append(requestByte.length)
                .append(LINE_SPLITTER).append(HOST_DEFAULT).append(LINE_SPLITTER).append(LINE_SPLITTER).toString().getBytes();
        ByteBuffer bytesBuff = ByteBuffer.wrap(new byte[requestByte.length + headerTmpByte.length]);
        bytesBuff.put(headerTmpByte);
        bytesBuff.put(requestByte);
        return new ByteArrayInputStream(bytesBuff.array());
    }

    /**
     * Reads the status line and then the headers up to the first blank line. The body is taken
     * from the raw bytes, not the decoded text, either by Content-Length or by chunked decoding.
     * bizTaskHolder needs at least one slot; element 0 is overwritten only when the task id header
     * is present.
     */
    public static byte[] toResponse(ByteArrayOutputStream byteArrayOutputStream, String[] bizTaskHolder) {

        //解析响应
        String rtnStr = byteArrayOutputStream.toString();
        String[] rtnLines = rtnStr.split(LINE_SPLITTER);
        //解析状态行
        String status = rtnLines[0].replace(LINE_SPLITTER,"");
        // Only the second and third space-separated words are used. For example, "HTTP/1.1 404 Not
        // Found" gives code 404 and msg "Not".
        String[] statusSplit = status.split(" ");

        Response response = new Response();
        response.setCode(Integer.parseInt(statusSplit[1]));
        response.setMsg(statusSplit[2]);


        List<Header> headerList = new ArrayList<>();
        //检查是否是分块编码，如果是，则需要读chunk，即Content-Length不生效
        boolean chunk = false;
        int length = 0;
        boolean binary = false;
        boolean gzip = false;
        // i advances only after the blank-line check, so the loop stops at the line between
        // headers and body.
        for (int i = 1; i < rtnLines.length; ) {
            //空行，表示http header读完
            if(isBody(rtnLines[i])){
                break;
            }
            String line = rtnLines[i++];
            // Lines without ": " are skipped and not added to the header list.
            String[] split = line.replace(LINE_SPLITTER, "").split(HEADER_SPLITTER);
            if(split.length < 2){
                continue;
            }
            //提取task id
            if (split[0].equals(TASK_ID)) {
                bizTaskHolder[0] = split[1];
            }
            if (split[0].equals(CONTENT_LENGTH)) {
                // Whichever of Content-Length or chunked Transfer-Encoding comes last decides how
                // the body is read.
                length = Integer.parseInt(split[1]);
                chunk = false;
            }
            if (split[0].equalsIgnoreCase("Transfer-Encoding") && split[1].toLowerCase().contains("chunked")) {
                chunk = true;
            }
            if (split[0].equals("Content-Type") && split[1].equals("application/x-thrift")) {
                binary = true;
            }
            if (split[0].equals("Content-Encoding") && split[1].indexOf("gzip") != -1) {
                gzip = true;
            }
            headerList.add(new Header(split[0].trim(), split[1].trim()));
        }
        response.setHeaders(headerList);
        byte[] content;
        if (chunk) {
            content = getChunkBody(byteArrayOutputStream);
        } else {
            content = getContentBody(byteArrayOutputStream, length);
        }

        // Thrift or gzip bytes would not survive new String, so they are returned as base64 and
        // the caller must decode them.
        if (binary || gzip) {
            // 转换为Base64字段
            response.setBody(Base64.encodeBytes(content));
        } else {
            response.setBody(new String(content));
        }

        return GsonUtil.t2Json(response).getBytes();
    }

    /**
     * The body starts right after the first CRLFCRLF. If length exceeds the remaining bytes,
     * Arrays.copyOfRange pads the result with zero bytes.
     */
    private static byte[] getContentBody(ByteArrayOutputStream byteArrayOutputStream, int length) {
        if (length == 0) {
            return new byte[]{};
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int index = Bytes.indexOf(bytes, "\r\n\r\n".getBytes());
        byte[] body = Arrays.copyOfRange(bytes, index + 4, index + 4 + length);
        return body;
    }

    /**
     * Each chunk-size line is hex and ends at '\n'. Only 0-9, A-F and a-f are collected, at most
     * 20 digits. Reading stops at a zero-size chunk. Without one, the read throws
     * BufferUnderflowException.
     */
    private static byte[] getChunkBody(ByteArrayOutputStream byteArrayOutputStream) {
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int index = Bytes.indexOf(bytes, "\r\n\r\n".getBytes());
        // The buffer's position starts at the first byte after the header block.
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes, index + 4, bytes.length - index - 4);

        //chunk body
        List<byte[]> content = new ArrayList<>();
        int totalLen = 0;
        while (true) {
            byte[] buffer = new byte[20];
            int i = 0;
            while (true) {
                byte b = byteBuffer.get();
                if (b == '\n') {
                    break;
                }
                if ((b >= '0' && b <= '9') || (b >= 'A' && b <= 'F') || (b >= 'a' && b <= 'f')) {
                    buffer[i++] = b;
                }
            }
            // Example: "5\r\nhello\r\n0\r\n\r\n" drops '\r', reads size 5, copies "hello", skips
            // its CRLF, then reads size 0 and stops, returning 5 bytes.
            int chunkSize = Integer.parseInt(new String(buffer, 0, i), 16);
            if (chunkSize == 0) {
                break;
            }
            byte[] body = new byte[chunkSize];
            byteBuffer.get(body, 0, chunkSize);
            ((Buffer) byteBuffer).position(byteBuffer.position() + 2);
            content.add(body);
            totalLen += chunkSize;
        }
        // Chunks are kept apart until the total is known, then copied in order into an array of
        // exactly that size.
        ByteBuffer bff = ByteBuffer.wrap(new byte[totalLen]);
        for (byte[] cont : content) {
            bff.put(cont);
        }
        return bff.array();
    }


    /**
     * 去除请求行与请求头中的换行符
     */
    private static String stripLineBreaks(String value) {
        // Null passes through, and StringBuilder appends it as the text "null".
        if (value == null) {
            return null;
        }
        return value.replace("\r", "").replace("\n", "");
    }

    /**
     * 检查是否是header与body之间的空行
     */
    private static boolean isBody(String line){
        // The line is trimmed first, so a whitespace-only line also counts as the blank line.
        return line.trim().equals("");
    }


    @Data
    public static class Request {
        /**
         * 请求ID
         */
        private String id;
        /**
         * http请求头
         */
        private List<Header> headers;
        /**
         * 请求路径
         */
        private String path;
        /**
         * http请求方式
         */
        private String method;
        /**
         * String类型为文本字符串
         * 二进制类型为base64编码的字符串
         */
        private String body;
    }

    /**
     * toResponse fills this and serialises it with GsonUtil.
     */
    @Data
    public static class Response {
        /**
         * http状态码
         */
        private int code;
        /**
         * http状态描述
         */
        private String msg;
        /**
         * http返回头
         */
        private List<Header> headers;
        /**
         *
         * String类型为文本字符串
         * 二进制类型为base64编码的字符串
         */
        private String body;
    }
}
