package com.sankuai.sjst.local.sever.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Starts the local server the way the README does (HttpServerMain with -skipUpdate 1 on a free
 * port, data folder under target/) and asks one route, /api/monitor/ping, whose servlet answers
 * "pong".
 */
public class HttpServerStartTest {

    @Test
    public void startsAndAnswersPing() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        File dataFolder = Files.createTempDirectory(new File("target").toPath(), "ls-data").toFile();
        System.setProperty("logToConsole", "true");
        HttpServerMain.setExitOnError(false);
        HttpServerMain.main(new String[]{
                "-skipUpdate", "1", "-port", String.valueOf(port), "-fp", dataFolder.getAbsolutePath()});

        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/api/monitor/ping")
                .openConnection();
        connection.setRequestProperty("Expect-Content-Type", "application/json;charset=utf-8");
        assertEquals(200, connection.getResponseCode());
        String body = read(connection.getInputStream());
        assertTrue(body, body.contains("pong"));
    }

    private static String read(InputStream in) throws Exception {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
