package com.dianping.nvnetwork;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

import rx.Observable;

public class RequestHttpURLConnectionTest {

    /** Answers each request with the next queued response and keeps the requested urls. */
    private static class QueuedExecutor implements RequestExecutor {
        final LinkedList<Response2> responses = new LinkedList<>();
        final List<String> urls = new ArrayList<>();

        QueuedExecutor add(int status, String location) {
            HashMap<String, String> headers = new HashMap<>();
            if (location != null) {
                headers.put("Location", location);
            }
            responses.add(new Response2.ResponseBuilder().setStatusCode(status)
                    .setHeaders(headers).setBody("ok".getBytes()).build());
            return this;
        }

        @Override
        public Response2 execSync(Request request) {
            urls.add(request.url());
            return responses.poll();
        }

        @Override
        public void exec(Request request, ResponseCallback callback) {
        }

        @Override
        public void abort(Request request) {
        }

        @Override
        public Observable<Response2> exec(Request request) {
            return null;
        }
    }

    @Test
    public void responseCodeIsReturnedForNotFound() throws Exception {
        QueuedExecutor executor = new QueuedExecutor().add(404, null);
        RequestHttpURLConnection connection =
                new RequestHttpURLConnection(new URL("http://example.com/menu"), executor);

        assertEquals(404, connection.getResponseCode());
    }

    @Test
    public void relativeRedirectIsResolvedAgainstTheRequestUrl() throws Exception {
        QueuedExecutor executor = new QueuedExecutor().add(302, "/menu/v2").add(200, null);
        RequestHttpURLConnection connection =
                new RequestHttpURLConnection(new URL("http://example.com/menu"), executor);

        assertEquals(200, connection.getResponseCode());
        assertEquals("http://example.com/menu/v2", executor.urls.get(1));
    }
}
