package com.sankuai.model;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PostRequestTest {

    @After
    public void tearDown() {
        ModelGlobals.setHttpClient(null);
    }

    @Test
    public void aDroppedHttpsPostIsNotSentAgainOverHttp() throws Exception {
        final List<String> sent = new ArrayList<>();
        // Every https request is dropped; an http one would be answered.
        ModelGlobals.setHttpClient((HttpClient) Proxy.newProxyInstance(HttpClient.class.getClassLoader(),
                new Class<?>[]{HttpClient.class}, (proxy, method, args) -> {
                    String uri = ((HttpUriRequest) args[0]).getURI().toString();
                    sent.add(uri);
                    if (uri.startsWith("https://")) {
                        throw new IOException("connection reset");
                    }
                    return "ok";
                }));
        PostRequest<String> request = new PostRequest<String>() {
            {
                url = "https://127.0.0.1/post";
            }

            @Override
            public HttpUriRequest toHttpRequest() {
                return buildStringPost(url, "{}");
            }
        };

        try {
            request.load(Request.Origin.NET);
            fail("the dropped https post should fail");
        } catch (IOException expected) {
        }
        for (String uri : sent) {
            assertTrue(uri, uri.startsWith("https://"));
        }
    }
}
