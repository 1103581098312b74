package com.sankuai.sjst.local.sever.http.helper;

import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.local.server.utils.GsonUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TCompactProtocol;

/**
 * Writes a successful result (code 0) in the format the content type names: a Thrift
 * RestThriftResponse in the compact protocol for "thrift" types, else JSON
 * {"code":0,"message":"","data":...}.
 */
public class ResponseHelper {

    public static final int SUCCESS_CODE = 0;

    public static void sendResponse(String contentType, HttpServletResponse response, Object data) throws IOException {
        OutputStream out = response.getOutputStream();
        if (contentType != null && contentType.toLowerCase().contains("thrift")) {
            if (data != null && !(data instanceof TBase)) {
                throw new IllegalArgumentException("not a thrift struct: " + data.getClass().getName());
            }
            try {
                byte[] bytes = new LSTSerializer(new TCompactProtocol.Factory())
                        .serialize((TBase) data, new Status(SUCCESS_CODE).setMessage(""));
                out.write(bytes);
                out.flush();
            } catch (Exception e) {
                throw new IOException("thrift serialize fail", e);
            }
        } else {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", SUCCESS_CODE);
            body.put("message", "");
            body.put("data", data);
            // Flushes and closes the stream.
            GsonUtil.writeFrameworkStream(out, body);
        }
    }
}
