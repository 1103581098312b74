/*
 * Makes the attach API reachable by adding tools.jar to the class path, then attaches the jar
 * holding InstrumentationAgent to the current JVM; load reports the outcome as a boolean instead
 * of throwing.
 */
package com.meituan.mtrace.instrument;

import com.meituan.mtrace.agent.InstrumentationAgent;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JavaAgentLoader {

    private static final Logger LOG = LoggerFactory.getLogger(JavaAgentLoader.class);

    /**
     * Built relative to java.home, so a java.home of /opt/jdk/jre gives
     * /opt/jdk/jre/../lib/tools.jar.
     */
    private static final String toolsJarPath = System.getProperty("java.home") + "/../lib/tools.jar";

    public boolean load() {
        try {
            // JarLoader logs rather than throws, so a missing tools.jar shows up later when
            // AgentAttacher cannot load the attach classes.
            JarLoader.loadJar(new File(toolsJarPath));
            LOG.info("loadAgent from {}", toolsJarPath);
            AgentAttacher agentAttacher = new AgentAttacher(getAgentJarPath());
            agentAttacher.attach();
            return true;
        } catch (Throwable e) {
            LOG.error("JavaAgentLoader can not load agent", e);
            return false;
        }
    }

    // 获取agent类所在jar的路径
    private String getAgentJarPath() {
        // The path comes from the URL of the agent class's code source and is converted to a
        // file system path.
        ProtectionDomain pd = InstrumentationAgent.class.getProtectionDomain();
        CodeSource cs = pd.getCodeSource();
        URL location = cs.getLocation();
        String file;
        try {
            file = new File(location.toURI()).getPath();
        } catch (URISyntaxException e) {
            // Falls back to the raw URL path when the location is not a valid URI.
            file = location.getPath();
        }
        return file;
    }

}
