/*
 * Log4j layout plugin whose records carry a timestamp, the local host name, an engine type, level,
 * thread and logger. These are followed by a #XMDT#-delimited block of job name, job id,
 * application id and container id, then the message and any exception. The job and engine values
 * come from system properties, and the two ids from the log.file path; all of them are read once
 * when the class loads. The constructor resolves the host name and bakes every one of these values
 * into the pattern as literal text before parsing, so each instance keeps the values current at
 * its construction. Instances come only from RtLcLayoutBuilder, and header and footer are
 * substituted through the configuration on each request.
 */
package org.apache.logging.log4j.scribe.layout;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.DefaultConfiguration;
import org.apache.logging.log4j.core.config.Node;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.config.plugins.PluginAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginBuilderAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginBuilderFactory;
import org.apache.logging.log4j.core.config.plugins.PluginConfiguration;
import org.apache.logging.log4j.core.config.plugins.PluginElement;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;
import org.apache.logging.log4j.core.layout.AbstractStringLayout;
import org.apache.logging.log4j.core.pattern.PatternFormatter;
import org.apache.logging.log4j.core.pattern.PatternParser;
import org.apache.logging.log4j.core.pattern.RegexReplacement;
import org.apache.logging.log4j.core.util.Builder;

/**
 * Configuration must refer to this layout as RTLcLayout, which is the plugin name, not the class
 * name.
 */
@Plugin(category = Node.CATEGORY, elementType = Layout.ELEMENT_TYPE, printObject = true, name = "RTLcLayout")
public class RtLcLayout extends AbstractStringLayout {

    public static final String DATE_PATTERN = "%d{yyyy-MM-dd HH:mm:ss.SSS}";
    public static final String LEVEL_THREAD_PATTERN = "[%p] %t %c";
    public static final String MESSAGE_PATTERN = "%m%n%ex";

    /**
     * Read once at class load. An unset property leaves null, which appears as the text null in
     * every pattern built afterwards.
     */
    public static final String ENGINE_TYPE = System.getProperty("engine_type");
    public static final String JOB_NAME = System.getProperty("job_name");
    public static final String JOB_ID = System.getProperty("jobID");
    /**
     * Public and mutable, so a value assigned here after class load affects only layouts
     * constructed later. Both stay empty when log.file is blank or too short.
     */
    public static String applicationId = "";
    public static String containerId = "";
    // application and container IDs are taken from the last directories of the log file path
    static {
        // For example, "/data/logs/app_01/cont_02/run.log" splits into six parts, the first being
        // empty. Index 3 gives applicationId "app_01" and index 4 gives containerId "cont_02".
        String logFile = System.getProperty("log.file");
        if(StringUtils.isNotBlank(logFile)) {
            String[] sp = logFile.split("/");
            // At least three parts are needed so that length minus 3 is a valid index. Trailing
            // empty parts are dropped by split, so a path ending in "/" is measured without them.
            if (sp.length >= 3) {
                applicationId = sp[sp.length - 3];
                containerId = sp[sp.length - 2];
            }
        }
    }
    /**
     * Value used when the local host lookup fails, which puts the text null in the host position
     * of the pattern.
     */
    public static final String fallbackHostName = null;


    /**
     * Set by loadHostName during construction and only read while the pattern is assembled.
     */
    private String hostName;
    private final RegexReplacement replacement;
    private final String pattern;
    private final Configuration configuration;

    private final boolean alwaysWriteExceptions;
    private final boolean noConsoleNoAnsi;
    private final List<PatternFormatter> formatters;

    @Override
    public String toSerializable(final LogEvent event) {
        return format(event);
    }

    private void loadHostName() {
        this.hostName = resolveHostName();
    }

    private RtLcLayout(Configuration config, final RegexReplacement replace, final Charset charset,
                    final boolean alwaysWriteExceptions, final boolean noConsoleNoAnsi, final String headerPattern,
                    final String footerPattern) {
        super(charset, toBytes(headerPattern, charset), toBytes(footerPattern, charset));
        // Must precede pattern assembly, since hostName is concatenated into it.
        loadHostName();
        // With host "n1", engine_type "batch", job_name "etl", jobID "42", applicationId "app_01"
        // and containerId "cont_02", the pattern reads "%d{yyyy-MM-dd HH:mm:ss.SSS} n1 batch [%p]
        // %t %c #XMDT#{ job_name=etl jobID=42 applicationID=app_01 containerID=cont_02}#XMDT#
        // %m%n%ex".
        String pattern = DATE_PATTERN + " " + hostName + " " + ENGINE_TYPE + " [%p] %t %c #XMDT#{ job_name=" +JOB_NAME +" jobID="+JOB_ID + " applicationID="+applicationId+" containerID="+containerId+"}#XMDT# %m%n%ex";
        this.replacement = replace;
        this.pattern = pattern;
        this.configuration = config;
        this.alwaysWriteExceptions = alwaysWriteExceptions;
        this.noConsoleNoAnsi = noConsoleNoAnsi;
        // Parsed once. The two boolean options affect only this parse, although they are also kept
        // as fields.
        this.formatters = getPatternParser(config).parse(pattern == null ? MESSAGE_PATTERN : pattern, this.alwaysWriteExceptions, noConsoleNoAnsi);
    }

    private static byte[] toBytes(final String str, final Charset charset) {
        return str != null ? str.getBytes(charset == null ? Charset.defaultCharset() : charset) : null;
    }

    /**
     * Decodes with the layout charset, resolves ${...} lookups via the configuration's
     * StrSubstitutor, then re-encodes. Null bytes or a null configuration return the input as is.
     */
    private byte[] substitute(final byte... b) {
        if (b != null && configuration != null) {
            final Charset charset = getCharset();
            return configuration.getStrSubstitutor().replace(new String(b, charset)).getBytes(charset);
        }
        return b;
    }

    @Override
    public byte[] getHeader() {
        return substitute(super.getHeader());
    }

    @Override
    public byte[] getFooter() {
        return substitute(super.getFooter());
    }

    public String getPattern() {
        return pattern;
    }

    /**
     * Reports the full baked pattern, with host, job and id text, as an unstructured conversion
     * format.
     */
    @Override
    public Map<String, String> getContentFormat() {
        final Map<String, String> result = new HashMap<>();
        result.put("structured", "false");
        result.put("formatType", "conversion");
        result.put("format", pattern);
        return result;
    }

    /**
     * A fresh StringBuilder per call, so threads do not share a buffer. The optional regex
     * replacement is applied once to the whole record.
     */
    public String format(LogEvent event) {

        StringBuilder buf = new StringBuilder();

        for (PatternFormatter formatter : formatters) {
            formatter.format(event, buf);
        }
        String str = buf.toString();
        if (replacement != null) {
            str = replacement.format(str);
        }
        return str;

    }

    /**
     * InetAddress.getLocalHost may throw UnknownHostException. That case yields fallbackHostName
     * instead of propagating out of the constructor.
     */
    private String resolveHostName() {
        String hName;
        try {
            hName = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            hName = fallbackHostName;
        }
        return hName;
    }

    /**
     * A null configuration gets a private new parser. Otherwise the parser cached on the
     * configuration under "Converter" is reused, and it is created and re-read from the
     * configuration on first use.
     */
    public static PatternParser getPatternParser(Configuration config) {
        if(config == null) {
            return new PatternParser(config, "Converter", org.apache.logging.log4j.core.pattern.LogEventPatternConverter.class);
        }else {
            PatternParser component = (PatternParser)config.getComponent("Converter");
            if(component == null) {
                config.addComponent("Converter", new PatternParser(config, "Converter", org.apache.logging.log4j.core.pattern.LogEventPatternConverter.class));
                component = (PatternParser)config.getComponent("Converter");
            }
            return component;
        }
    }

    public String getConversionPattern() {
        return this.pattern;
    }

    /**
     * Configuration entry point with UTF-8 and alwaysWriteExceptions=true as attribute defaults.
     * All values pass through the builder.
     */
    @PluginFactory
    public static RtLcLayout newLayout(
            @PluginConfiguration
            final Configuration config,
            // @formatter:off
            @PluginElement("Replace")
            final RegexReplacement replace,
            @PluginAttribute(value = "charset", defaultString = "UTF-8")
            final Charset charset,
            @PluginAttribute(value = "alwaysWriteExceptions", defaultBoolean = true)
            final boolean alwaysWriteExceptions,
            @PluginAttribute(value = "noConsoleNoAnsi", defaultBoolean = false)
            final boolean noConsoleNoAnsi,
            @PluginAttribute("header")
            final String headerPattern,
            @PluginAttribute("footer")
            final String footerPattern) {
        // @formatter:on
        return newBuilder()

                .setConfiguration(config)
                .setReplacement(replace)
                .setCharset(charset)
                .setAlwaysWriteExceptions(alwaysWriteExceptions)
                .setNoConsoleNoAnsi(noConsoleNoAnsi)
                .setHeader(headerPattern)
                .setFooter(footerPattern)
                .buildLayout();
    }

    /**
     * Builds with the builder's defaults: UTF-8, exceptions written, no header or footer, and a
     * new DefaultConfiguration.
     */
    public static RtLcLayout getDefaultLayout() {
        return newBuilder().buildLayout();
    }

    @PluginBuilderFactory
    public static RtLcLayoutBuilder newBuilder(){
        return new RtLcLayoutBuilder();
    }

    /**
     * Defaults come from field initializers. Log4j injects the annotated fields when it builds
     * through newBuilder, and the private constructor leaves newBuilder as the only way in.
     */
    public static class RtLcLayoutBuilder implements org.apache.logging.log4j.core.util.Builder<RtLcLayout> {

        @PluginConfiguration
        private Configuration configuration = null;
        @PluginElement("Replace")
        private RegexReplacement replacement = null;
        @PluginBuilderAttribute
        private Charset charset = Charset.forName("UTF-8");
        @PluginBuilderAttribute
        private boolean alwaysWriteExceptions = true;
        @PluginBuilderAttribute
        private boolean noConsoleNoAnsi = false;
        @PluginBuilderAttribute
        private String header = null;
        @PluginBuilderAttribute
        private String footer = null;

        @Override
        public RtLcLayout build() {
            return buildLayout();
        }

        private RtLcLayoutBuilder() {
        }

        public RtLcLayoutBuilder setConfiguration(Configuration configuration) {
            this.configuration = configuration;
            return this;
        }

        public RtLcLayoutBuilder setReplacement(RegexReplacement replacement) {
            this.replacement = replacement;
            return this;
        }

        public RtLcLayoutBuilder setCharset(Charset charset) {
            this.charset = charset;
            return this;
        }

        public RtLcLayoutBuilder setAlwaysWriteExceptions(boolean alwaysWriteExceptions) {
            this.alwaysWriteExceptions = alwaysWriteExceptions;
            return this;
        }

        public RtLcLayoutBuilder setNoConsoleNoAnsi(boolean noConsoleNoAnsi) {
            this.noConsoleNoAnsi = noConsoleNoAnsi;
            return this;
        }

        public RtLcLayoutBuilder setHeader(String header) {
            this.header = header;
            return this;
        }

        public RtLcLayoutBuilder setFooter(String footer) {
            this.footer = footer;
            return this;
        }

        /**
         * A missing configuration is replaced with a DefaultConfiguration that stays on the
         * builder. Every layout built afterwards from this builder uses it and shares its cached
         * parser.
         */
        public RtLcLayout buildLayout(){
            if(this.configuration == null) {
                this.configuration = new DefaultConfiguration();
            }
            return new RtLcLayout(this.configuration, this.replacement, this.charset, this.alwaysWriteExceptions, this.noConsoleNoAnsi, this.header, this.footer);
        }

    }
}
