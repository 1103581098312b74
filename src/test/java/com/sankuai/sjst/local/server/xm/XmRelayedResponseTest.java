package com.sankuai.sjst.local.server.xm;

import static org.junit.Assert.assertEquals;

import com.sankuai.sjst.local.server.xm.model.XmData;
import com.sankuai.sjst.local.server.xm.model.XmResponse;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The local server's HTTP answer, as MultiXmClient relays it back over XM to the requesting device. */
public class XmRelayedResponseTest {

    private static XmResponse relay(String raw, String[] taskId) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(raw.getBytes(StandardCharsets.UTF_8));
        XmData<XmResponse> data = XmData.deserialize(HttpUtil.toResponse(out, taskId), XmResponse.class);
        return data.getData();
    }

    @Test
    public void anAnswerWithoutBodyIsRelayed() throws Exception {
        String[] taskId = {""};
        XmResponse response = relay("HTTP/1.1 204 No Content\r\nxm_request_task_id: t-1\r\n\r\n", taskId);

        assertEquals("t-1", taskId[0]);
        assertEquals(204, response.getCode());
        assertEquals("", response.getBody());
    }

    @Test
    public void aChunkedAnswerWithLowercaseSizesIsRelayedWhole() throws Exception {
        String[] taskId = {""};
        XmResponse response = relay("HTTP/1.1 200 OK\r\nxm_request_task_id: t-2\r\nTransfer-Encoding: chunked\r\n\r\n"
                + "a\r\n0123456789\r\n2\r\nab\r\n0\r\n\r\n", taskId);

        assertEquals(200, response.getCode());
        assertEquals("0123456789ab", response.getBody());
    }
}
