/*
 * Adds a jar file to the context class loader's search path at runtime by reflectively calling
 * URLClassLoader's protected addURL.
 */
package com.meituan.mtrace.instrument;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class JarLoader {

    private static final Logger LOG = LoggerFactory.getLogger(JarLoader.class);

    /**
     * Looked up once at class initialisation; if lookup fails it stays null, and each loadJar call
     * then fails inside its try and is logged.
     */
    private static Method addUrlMethod = findAddUrlMethod();

    /**
     * Cast at class initialisation, so a context loader that is not a URLClassLoader makes this
     * class fail to initialise.
     */
    private static URLClassLoader classLoader = (URLClassLoader) Thread.currentThread().getContextClassLoader();

    private static final Method findAddUrlMethod() {
        try {
            Method method = URLClassLoader.class.getDeclaredMethod("addURL", new Class[]{URL.class});
            method.setAccessible(true);
            return method;
        } catch (Exception e) {
            LOG.error("JarLoader init URLClassLoader addURL method error", e);
        }
        return null;
    }

    public static final void loadJar(File file) {
        try {
            // Errors are logged at info level and not rethrown, so callers cannot tell a failed
            // load from a successful one.
            addUrlMethod.invoke(classLoader, file.toURI().toURL());
            LOG.info("JarLoader load jar file：" +  file.getAbsolutePath());
        } catch (Exception e) {
            LOG.info("JarLoader load jar file error", e);
        }
    }

}
