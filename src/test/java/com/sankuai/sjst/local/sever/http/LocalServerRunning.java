package com.sankuai.sjst.local.sever.http;

import com.sankuai.sjst.local.server.config.config.AppProperties;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;

/**
 * Starts the local server once per test run the way HttpServerStartTest does (HttpServerMain on a
 * free port, its push server on another, a data folder under target/ with the shipped settings
 * cache, the device's os and union id as the POS passes them), so tests can take its services
 * from the server's own Dagger graph and databases.
 */
public final class LocalServerRunning {

    private LocalServerRunning() {
    }

    public static synchronized void ensure() throws Exception {
        if (HttpServerBootStrap.httpServer != null) {
            return;
        }
        int port = freePort();
        // the push server's socket.io port, read from application.yml, on a free one too
        AppProperties.getInstance().getWebSocket().setPort(freePort());
        File target = new File("target");
        target.mkdirs();
        File dataFolder = Files.createTempDirectory(target.toPath(), "ls-data").toFile();
        String settings = "ls_common_settings_offline_settings.cache";
        try (InputStream in = LocalServerRunning.class.getResourceAsStream("/ls-settings/" + settings)) {
            Files.copy(in, new File(dataFolder, settings).toPath());
        }
        System.setProperty("logToConsole", "true");
        HttpServerMain.setExitOnError(false);
        HttpServerMain.main(new String[]{
                "-skipUpdate", "1", "-port", String.valueOf(port), "-fp", dataFolder.getAbsolutePath(),
                "-os", "test-os", "-uid", "test-device"});
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
