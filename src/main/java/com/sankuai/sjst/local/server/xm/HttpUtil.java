/*
 * Converts a serialized XmData request into raw HTTP/1.1 request bytes, and parses a raw HTTP
 * response back into a serialized XmData response. toInputStream writes the request line, the
 * caller's headers, then sessionId, xm_request_task_id, time, Content-Length and a fixed Host
 * header, then the body. toResponse reads the status line and headers, copies sessionId and time
 * into an XmHeader, and stores any xm_request_task_id value in the caller's holder array. It then
 * extracts the body as chunked or by Content-Length, and Base64-encodes binary or gzip bodies so
 * they fit in a string field.
 */
package com.sankuai.sjst.local.server.xm;

import com.google.common.primitives.Bytes;
import com.sankuai.ng.retrofit2.Header;
import com.sankuai.sjst.local.server.utils.Base64;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.xm.model.XmData;
import com.sankuai.sjst.local.server.xm.model.XmHeader;
import com.sankuai.sjst.local.server.xm.model.XmRequest;
import com.sankuai.sjst.local.server.xm.model.XmResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class HttpUtil {

    private static final String TIME = "time";

    private static final String SESSIONID = "sessionId";

    private static final String CONTENT_LENGTH = "Content-Length";

    private static final String HEADER_SPLITTER = ": ";

    private static final String LINE_SPLITTER = "\r\n";

    /**
     * Fixed Host header appended to every built request, whatever the request path.
     */
    private static final String HOST_DEFAULT = "Host: 0.0.0.0:0";


    private static final String HTTP_PROTOCOL = "HTTP/1.1";

    /**
     * Body choice: an empty body gives zero bytes, a thrift Content-Type gives Base64-decoded
     * bytes, and anything else gives the string's bytes in the platform default charset; a decode
     * failure falls back to an empty body with a warning.
     */
    public static ByteArrayInputStream toInputStream(String taskId, byte[] content) {
        XmData xmData = XmData.deserialize(content, XmRequest.class);

        StringBuilder builder = new StringBuilder();
        // Line breaks are stripped from the method, path and header values so each value stays
        // within its own line of the request text.
        builder.append(stripLineBreaks(((XmRequest) xmData.getData()).getMethod())).append(" ").append(stripLineBreaks(((XmRequest) xmData.getData()).getPath())).append(" ")
                .append(HTTP_PROTOCOL).append(LINE_SPLITTER);
        boolean isBinary = false;
        if (CollectionUtils.isNotEmpty(((XmRequest) xmData.getData()).getHeaders())) {
            for (Header header : ((XmRequest) xmData.getData()).getHeaders()) {
                // The name match is case-sensitive, but the value uses contains, so
                // "application/x-thrift; charset=utf-8" also counts as binary.
                if (header.getName().equals("Content-Type") && header.getValue().contains("application/x-thrift")) {
                    isBinary = true;
                }
                builder.append(stripLineBreaks(header.getName())).append(HEADER_SPLITTER).append(stripLineBreaks(header.getValue())).append(LINE_SPLITTER);
            }
        }

        log.info("[HTTP-REQUEST] {} :  sessionId:{}", taskId, xmData.getHeader().sessionId);

        builder.append(SESSIONID).append(HEADER_SPLITTER).append(stripLineBreaks(xmData.getHeader().sessionId)).append(LINE_SPLITTER)
                .append("xm_request_task_id").append(HEADER_SPLITTER).append(stripLineBreaks(taskId)).append(LINE_SPLITTER)
                .append(TIME).append(HEADER_SPLITTER).append(xmData.getHeader().time).append(LINE_SPLITTER);

        byte[] body = null;
        try {
            if (StringUtils.isEmpty(((XmRequest) xmData.getData()).getBody())) {
                body = new byte[0];
            } else if (isBinary) {
                body = Base64.decode(((XmRequest) xmData.getData()).getBody());
            } else {
                body = ((XmRequest) xmData.getData()).getBody().getBytes();
            }
        } catch (IllegalArgumentException e) {
            body = new byte[0];
            log.warn("extract xm request body error", e);
        }
        // Content-Length counts decoded bytes, not body characters; for example, a 4-character
        // Base64 body without padding decodes to 3 bytes, so the header reads 3. The second
        // trailing line break forms the blank line that ends the headers.
        builder.append(CONTENT_LENGTH).append(HEADER_SPLITTER).append(body.length)
                .append(LINE_SPLITTER).append(HOST_DEFAULT).append(LINE_SPLITTER).append(LINE_SPLITTER);
        byte[] header = builder.toString().getBytes();
        ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[header.length + body.length]);
        byteBuffer.put(header);
        byteBuffer.put(body);
        return new ByteArrayInputStream(byteBuffer.array());
    }

    /**
     * taskIdHolder must have at least one element; if no xm_request_task_id header is present, its
     * first element is left unchanged.
     */
    public static byte[] toResponse(ByteArrayOutputStream outputStream, String[] taskIdHolder) {
        String response = outputStream.toString();
        String[] lines = response.split(LINE_SPLITTER);

        // For example, "HTTP/1.1 200 OK" yields code 200 and msg "OK"; a reason phrase such as
        // "Not Found" keeps only "Not", because the line is split on spaces.
        String[] status = lines[0].replace(LINE_SPLITTER, "").split(" ");
        XmHeader header = new XmHeader();

        XmResponse xmResponse = new XmResponse();
        xmResponse.setCode(Integer.parseInt(status[1]));
        xmResponse.setMsg(status[2]);

        List<Header> headers = new ArrayList<>();

        int index = 1;
        boolean isChunk = false;
        int length = 0;

        boolean isBinary = false;
        boolean zip = false;

        // Header parsing stops at the first blank or whitespace-only line, which marks the end of
        // the header block.
        while (index < lines.length && !isBody(lines[index])) {
            // index advances before the length check, so a line without ": " is skipped rather
            // than reread; splitting on every ": " keeps only the text before a second separator
            // as the value.
            String[] headerItems = lines[index ++].replace(LINE_SPLITTER, "").split(HEADER_SPLITTER);
            if (headerItems.length < 2) {
                continue;
            }
            // The task id header also falls into the final else branch below, so it is kept in the
            // response headers as well.
            if (headerItems[0].equals("xm_request_task_id")) {
                taskIdHolder[0] = headerItems[1];
            }
            if (headerItems[0].equals(SESSIONID)) {
                header.sessionId = headerItems[1];
            } else if (headerItems[0].equals(TIME)) {
                header.time = Long.parseLong(headerItems[1]);
            } else {
                // Order matters: a Content-Length line that follows a chunked Transfer-Encoding
                // line resets isChunk to false.
                if (headerItems[0].equalsIgnoreCase(CONTENT_LENGTH)) {
                    length = Integer.parseInt(headerItems[1].trim());
                    isChunk = false;
                }
                if (headerItems[0].equalsIgnoreCase("Transfer-Encoding") && headerItems[1].toLowerCase().contains("chunked")) {
                    isChunk = true;
                }
                // Unlike the request side, this check needs an exact Content-Type value, so
                // parameters after the type stop it from counting as binary.
                if (headerItems[0].equals("Content-Type") && (headerItems[1]).equals("application/x-thrift")) {
                    isBinary = true;
                }
                if (headerItems[0].equals("Content-Encoding") && headerItems[1].indexOf("gzip") != -1) {
                    zip = true;
                }
                headers.add(new Header(headerItems[0].trim(), headerItems[1].trim()));
            }
        }
        xmResponse.setHeaders(headers);

        byte[] body;
        // A chunked Transfer-Encoding body is read as chunked; otherwise Content-Length is used.
        if (isChunk) {
            body = getChunkBody(outputStream);
        } else {
            body = getContentBody(outputStream, length);
        }
        // Bytes outside the text path are Base64-encoded; other bodies are decoded with the
        // platform default charset.
        xmResponse.setBody((isBinary || zip) ? Base64.encodeBytes(body) : new String(body));
        XmData xmData = XmData.newResponse(header, xmResponse);
        return xmData.serialize();
    }

    /**
     * The body starts just after the first CRLFCRLF in the raw bytes; for example, if that
     * sequence starts at index 96, bytes 100 to 104 are copied for length 5. copyOfRange pads with
     * zero bytes when fewer remain.
     */
    private static byte[] getContentBody(ByteArrayOutputStream outputStream, int length) {
        if (length == 0) {
            return new byte[0];
        }
        byte[] xmResult = outputStream.toByteArray();
        int bodyStartIndex = Bytes.indexOf(xmResult, (LINE_SPLITTER + LINE_SPLITTER).getBytes()) + (LINE_SPLITTER + LINE_SPLITTER).getBytes().length;
        byte[] contentByte = Arrays.copyOfRange(xmResult, bodyStartIndex, bodyStartIndex + length);
        return contentByte;
    }


    /**
     * Reads chunks after the header block: each size line is read up to LF and parsed as hex, for
     * example "1a" gives 26 bytes, and a size of 0 ends the loop. All chunks are then joined into
     * one array of their summed length.
     */
    private static byte[] getChunkBody(ByteArrayOutputStream outputStream) {
        byte[] xmResult = outputStream.toByteArray();
        int bodyStartIndex = Bytes.indexOf(xmResult, (LINE_SPLITTER + LINE_SPLITTER).getBytes()) + (LINE_SPLITTER + LINE_SPLITTER).getBytes().length;

        ByteBuffer buffer = ByteBuffer.wrap(xmResult, bodyStartIndex, xmResult.length - bodyStartIndex);
        int sumBody = 0;
        List<byte[]> body = new ArrayList<>();
        while (true) {
            byte[] first = new byte[20];
            int counter = 0;
            while (true) {
                byte b = buffer.get();
                if (b == '\n') {
                    break;
                } else if ((b < '0' || b > '9') && (b < 'A' || b > 'F') && (b < 'a' || b > 'f')) {
                    continue;
                } else {
                    first[counter++] = b;
                }
            }

            int len = Integer.parseInt(new String(first, 0, counter), 16);
            if (len == 0) {
                break;
            }
            byte[] buf = new byte[len];
            buffer.get(buf, 0, len);
            // Skips the CRLF that follows each chunk's data, so the next read starts on the next
            // size line.
            buffer.position(buffer.position() + 2);

            body.add(buf);
            sumBody += len;
        }
        ByteBuffer wrap = ByteBuffer.wrap(new byte[sumBody]);
        for (byte[] item : body) {
            wrap.put(item);
        }
        return wrap.array();
    }

    /**
     * True for an empty or whitespace-only line.
     */
    private static boolean isBody(String line) {
        return line.trim().equals("");
    }

    /**
     * Null passes through unchanged; every CR and LF is removed, not just trailing ones.
     */
    private static String stripLineBreaks(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\r", "").replace("\n", "");
    }
}
