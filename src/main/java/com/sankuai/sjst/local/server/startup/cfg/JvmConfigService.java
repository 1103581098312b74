package com.sankuai.sjst.local.server.startup.cfg;

import com.sankuai.sjst.local.server.config.context.HostContext;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import lombok.extern.slf4j.Slf4j;

/**
 * JVM 启动参数配置: the cloud can push new JVM settings (a repair script of type JVM_CONFIG). They
 * take effect on the next start, so they are kept as JSON in jvm-config.json under the host's
 * file path, where the launcher reads them. The file is replaced whole (written to a temp file and
 * moved), so a crash never leaves half a config behind.
 */
@Slf4j
public final class JvmConfigService {

    public static final String CONFIG_FILE_NAME = "jvm-config.json";

    private static final JvmConfigService INSTANCE = new JvmConfigService();

    private JvmConfigService() {
    }

    public static JvmConfigService getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the pushed JVM config; blank messages are ignored.
     */
    public void processJvmConfigMsg(String jsonConfig) {
        if (jsonConfig == null || jsonConfig.trim().isEmpty()) {
            log.info("processJvmConfigMsg, empty config ignored");
            return;
        }
        File dir = new File(HostContext.getFilePath());
        File target = new File(dir, CONFIG_FILE_NAME);
        File temp = new File(dir, CONFIG_FILE_NAME + ".tmp");
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            Files.write(temp.toPath(), jsonConfig.getBytes(StandardCharsets.UTF_8));
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            log.info("processJvmConfigMsg, jvm config saved to {}", target);
        } catch (IOException e) {
            log.error("processJvmConfigMsg, saving jvm config failed", e);
        }
    }
}
