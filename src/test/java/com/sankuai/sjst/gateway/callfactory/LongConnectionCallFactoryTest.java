package com.sankuai.sjst.gateway.callfactory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sankuai.sjst.gateway.common.thrift.HttpRequest;
import com.sankuai.sjst.gateway.common.thrift.HttpResponse;
import com.sankuai.sjst.gateway.common.thrift.RequestMessage;
import com.sankuai.sjst.gateway.common.thrift.ResponseMessage;
import com.sankuai.sjst.gateway.common.utils.ThriftUtils;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** A request over the cloud gateway's long connection, answered (or failed) by the other end. */
public class LongConnectionCallFactoryTest {

    private static RequestMessage request(String id) {
        return new RequestMessage().setId(id).setVersion(1)
                .setHttpRequest(new HttpRequest().setMethod("POST").setHost("localhost")
                        .setUri("/api/v1/ping").setBody("hi".getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void sendWaitsForTheReplyWithTheRequestsId() {
        final LongConnectionCallFactory[] factory = new LongConnectionCallFactory[1];
        factory[0] = new LongConnectionCallFactory(new ILongConnectionOutput() {
            @Override
            public void write(final String taskId, final byte[] data) {
                final RequestMessage received = new RequestMessage();
                ThriftUtils.fromBytes(received, data);
                new Thread(() -> {
                    // a reply for another request is dropped; the matching one ends the wait
                    factory[0].reply(ThriftUtils.toBytes(new ResponseMessage().setId("other")));
                    factory[0].reply(ThriftUtils.toBytes(new ResponseMessage().setId(received.getId())
                            .setHttpResponse(new HttpResponse().setCode(200)
                                    .setBody(received.getHttpRequest().getBody()))));
                }).start();
            }

            @Override
            public boolean available() {
                return true;
            }
        });

        ResponseMessage response = factory[0].send(request("r1"), 5000);

        assertEquals("r1", response.getId());
        assertEquals(200, response.getHttpResponse().getCode());
        assertArrayEquals("hi".getBytes(StandardCharsets.UTF_8), response.getHttpResponse().getBody());
    }

    @Test
    public void aFailedOrUnansweredTaskGivesNoResponse() {
        final LongConnectionCallFactory[] factory = new LongConnectionCallFactory[1];
        factory[0] = new LongConnectionCallFactory(new ILongConnectionOutput() {
            @Override
            public void write(String taskId, byte[] data) {
                if ("fails".equals(taskId)) {
                    factory[0].fail(taskId);
                }
            }

            @Override
            public boolean available() {
                return true;
            }
        });

        assertNull(factory[0].send(request("fails"), 5000));
        long start = System.currentTimeMillis();
        assertNull(factory[0].send(request("silent"), 200));
        assertEquals(true, System.currentTimeMillis() - start >= 150);
    }
}
