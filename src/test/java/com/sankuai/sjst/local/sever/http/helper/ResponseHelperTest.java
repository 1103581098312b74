package com.sankuai.sjst.local.sever.http.helper;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sankuai.sjst.erp.table.model.ng.TableAreaTOV2;
import com.sankuai.sjst.local.server.http.response.thrift.LSTDeserializer;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;

import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.Test;

/** What a local-server route answers, in the form the app asked for, and how the app reads it. */
public class ResponseHelperTest {

    private final ByteArrayOutputStream body = new ByteArrayOutputStream();

    private final HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {HttpServletResponse.class}, (proxy, method, args) -> "getOutputStream".equals(method.getName())
                    ? new ServletOutputStream() {
                        public void write(int b) {
                            body.write(b);
                        }

                        public boolean isReady() {
                            return true;
                        }

                        public void setWriteListener(WriteListener listener) {
                        }
                    } : null);

    private static final TableAreaTOV2 AREA = new TableAreaTOV2().setId(7).setName("Hall");

    @Test
    public void appReadsAThriftAnswerWithItsStatus() throws Exception {
        ResponseHelper.sendResponse("application/x-thrift", response, AREA);
        RestThriftResponse<TableAreaTOV2> read = new LSTDeserializer(new TCompactProtocol.Factory())
                .deserialize(body.toByteArray(), TableAreaTOV2.class);

        assertEquals(0, read.getStatus().getCode());
        assertEquals(AREA, read.getData());
    }

    @Test
    public void otherTypesGetJsonWithCodeAndData() throws Exception {
        ResponseHelper.sendResponse("application/json", response, Collections.singletonMap("tables", 3));
        JsonObject json = JsonParser.parseString(new String(body.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();

        assertEquals(0, json.get("code").getAsInt());
        assertEquals(3, json.getAsJsonObject("data").get("tables").getAsInt());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aThriftAnswerMustBeAThriftStruct() throws Exception {
        ResponseHelper.sendResponse("application/x-thrift", response, "plain text");
    }
}
