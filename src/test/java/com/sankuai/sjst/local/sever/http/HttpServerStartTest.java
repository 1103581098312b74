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
 * port, a data folder under target/ holding the shipped settings cache) and asks its routes.
 * On a fresh data folder ControlFilter, the purchase check, refuses every route until a master POS
 * has synced the control configuration from the cloud: the routes answer with its error.
 */
public class HttpServerStartTest {

    @Test
    public void startsAndItsPurchaseCheckAnswersTheRoutes() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        File target = new File("target");
        target.mkdirs();
        File dataFolder = Files.createTempDirectory(target.toPath(), "ls-data").toFile();
        String settings = "ls_common_settings_offline_settings.cache";
        try (InputStream in = getClass().getResourceAsStream("/ls-settings/" + settings)) {
            Files.copy(in, new File(dataFolder, settings).toPath());
        }
        System.setProperty("logToConsole", "true");
        HttpServerMain.setExitOnError(false);
        HttpServerMain.main(new String[]{
                "-skipUpdate", "1", "-port", String.valueOf(port), "-fp", dataFolder.getAbsolutePath()});

        for (String path : new String[]{"/api/monitor/ping", "/api/v1/tables/query"}) {
            Object[] answer = request(port, path);
            // ControlFilter's RmsException (CONTROL_AUTH_ERROR); past it, ping would answer "pong"
            assertEquals(path, 500, answer[0]);
            assertTrue((String) answer[1], ((String) answer[1]).contains("Problem accessing " + path));
        }
    }

    private static Object[] request(int port, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
        connection.setRequestProperty("Expect-Content-Type", "application/json;charset=utf-8");
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        return new Object[]{status, in == null ? "" : read(in)};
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
