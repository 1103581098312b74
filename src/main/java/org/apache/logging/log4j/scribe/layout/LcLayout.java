/*
 * Log4j layout plugin that prints each event as a dot-millisecond timestamp, two values from
 * XmdLogConfig, then level, thread, logger, the %XMDT token, message and any exception. Both
 * XmdLogConfig values are fetched once in the constructor and joined into the pattern as literal
 * text before parsing, so later changes to them are not seen by an existing instance. format
 * reuses the per-thread buffer that AbstractStringLayout supplies instead of allocating one per
 * event. Construction goes only through LcLayoutBuilder, which supplies a DefaultConfiguration
 * when none is given. Header and footer are substituted through the configuration on every
 * request.
 */
package org.apache.logging.log4j.scribe.layout;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.meituan.inf.xmdlog.XmdLogConfig;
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
import org.apache.logging.log4j.core.pattern.LogEventPatternConverter;
import org.apache.logging.log4j.core.pattern.PatternFormatter;
import org.apache.logging.log4j.core.pattern.PatternParser;
import org.apache.logging.log4j.core.pattern.RegexReplacement;

@Plugin(category = Node.CATEGORY, elementType = Layout.ELEMENT_TYPE, printObject = true, name = "LcLayout")
public class LcLayout extends AbstractStringLayout {


    public static final String MESSAGE_PATTERN = "%m%n%ex";
    public static final String FULL_PATTERN = "%r [%t] %p %c %x - %m%n%ex";
    public static final String DATE_THREAD_PATTERN = "%d [%t] %p %c - %m%n%ex";

    /**
     * Serves both as the PatternParser plugin category and as the configuration component key, so
     * the parser cached on a configuration is shared with any layout using the same key.
     */
    public static final String CONVERTER_NAME = "Converter";

    /**
     * Leading timestamp, with a dot before the milliseconds.
     */
    public static final String DATE_PATTERN = "%d{yyyy-MM-dd HH:mm:ss.SSS}";
    public static final String LCLAYOUT_PATTERN = "[%p] %t %c %XMDT %m%n%ex";

    private String hostName;
    /**
     * Despite its name, this holds XmdLogConfig.getAppKey(), which loadHostAddress assigns.
     */
    private String hostAddress;
    private final RegexReplacement replacement;
    private final String pattern;
    private final Configuration configuration;

    /**
     * Built once from the final pattern. format applies them in order to each event.
     */
    private final List<PatternFormatter> formatters;

    @Override
    public String toSerializable(final LogEvent event) {
        return format(event);
    }

    /**
     * Both loaders must run before the pattern string is built, since their results are
     * concatenated into it.
     */
    private void loadHostName() {
        this.hostName = XmdLogConfig.getHostName3();
    }

    private void loadHostAddress() {
        this.hostAddress = XmdLogConfig.getAppKey();
    }

    private LcLayout(Configuration config, final RegexReplacement replace, final Charset charset,
                    final boolean alwaysWriteExceptions, final boolean noConsoleNoAnsi, final String headerPattern,
                    final String footerPattern) {
        // Header and footer are encoded with the given charset, or with the JVM default when it is
        // null. Null strings stay null.
        super(charset, toBytes(headerPattern, charset), toBytes(footerPattern, charset));
        loadHostName();
        loadHostAddress();
        // With getHostName3 returning "h1" and getAppKey returning "k1", the pattern is
        // "%d{yyyy-MM-dd HH:mm:ss.SSS} h1 k1 [%p] %t %c %XMDT %m%n%ex". A null from either call is
        // concatenated as the text null.
        String pattern = DATE_PATTERN + " " + hostName + " " + hostAddress + " " + "[%p] %t %c %XMDT %m%n%ex";
        this.replacement = replace;
        this.pattern = pattern;
        this.configuration = config;
        // alwaysWriteExceptions and noConsoleNoAnsi are used only in this parse and are not kept
        // as fields.
        this.formatters = getPatternParser(config).parse(pattern, alwaysWriteExceptions, noConsoleNoAnsi);
    }

    private static byte[] toBytes(final String str, final Charset charset) {
        return str != null ? str.getBytes(charset == null ? Charset.defaultCharset() : charset) : null;
    }

    /**
     * Decodes with the layout charset, resolves ${...} lookups through the configuration's
     * StrSubstitutor, and re-encodes. Null input or a null configuration passes through unchanged.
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
     * Publishes the complete pattern, host and app-key text included, as an unstructured
     * conversion format.
     */
    @Override
    public Map<String, String> getContentFormat() {
        final Map<String, String> result = new HashMap();
        result.put("structured", "false");
        result.put("formatType", "conversion");
        result.put("format", pattern);
        return result;
    }

    public String format(LogEvent event) {
        // getStringBuilder returns a thread-local builder that is emptied before it is handed out.
        // toString copies the text out, so the returned string is unaffected when the buffer is
        // reused by the next event on this thread.
        final StringBuilder stringBuilder = getStringBuilder();
        for (PatternFormatter formatter : formatters) {
            formatter.format(event, stringBuilder);
        }
        String str = stringBuilder.toString();
        if (replacement != null) {
            str = replacement.format(str);
        }
        return str;

    }

    /**
     * With a null configuration, a new parser is built that nothing else shares. Otherwise the one
     * cached under CONVERTER_NAME is reused, and it is created and registered on first use.
     */
    public static PatternParser getPatternParser(Configuration config) {
        if (config == null) {
            return new PatternParser(config,
                    CONVERTER_NAME,
                    LogEventPatternConverter.class);
        } else {
            PatternParser component = (PatternParser) config.getComponent(CONVERTER_NAME);
            if (component == null) {
                config.addComponent(CONVERTER_NAME,
                        new PatternParser(config,
                                CONVERTER_NAME,
                                LogEventPatternConverter.class));
                component = (PatternParser) config.getComponent(CONVERTER_NAME);
            }
            return component;
        }
    }

    public String getConversionPattern() {
        return this.pattern;
    }

    /**
     * Configuration entry point. charset defaults to UTF-8 and alwaysWriteExceptions to true.
     * noConsoleNoAnsi has no declared default, so an absent attribute gives false.
     */
    @PluginFactory
    public static LcLayout newLayout(
            @PluginConfiguration
                    final Configuration config,
            // @formatter:off
            @PluginElement("Replace")
                    final RegexReplacement replace,
            @PluginAttribute(value = "charset", defaultString = "UTF-8")
                    final Charset charset,
            @PluginAttribute(value = "alwaysWriteExceptions", defaultBoolean = true)
                    final boolean alwaysWriteExceptions,
            @PluginAttribute(value = "noConsoleNoAnsi")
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

    public static LcLayout getDefaultLayout() {
        return newBuilder().buildLayout();
    }

    @PluginBuilderFactory
    public static LcLayoutBuilder newBuilder() {
        return new LcLayoutBuilder();
    }

    /**
     * Defaults are set by field initializers. Log4j fills the annotated fields from configuration
     * when it builds through newBuilder.
     */
    public static class LcLayoutBuilder implements org.apache.logging.log4j.core.util.Builder<LcLayout> {

        @PluginConfiguration
        private Configuration configuration = null;
        @PluginElement("Replace")
        private RegexReplacement replacement = null;
        @PluginBuilderAttribute
        private Charset charset = StandardCharsets.UTF_8;
        @PluginBuilderAttribute
        private boolean alwaysWriteExceptions = true;
        @PluginBuilderAttribute
        private boolean noConsoleNoAnsi = false;
        @PluginBuilderAttribute
        private String header = null;
        @PluginBuilderAttribute
        private String footer = null;

        @Override
        public LcLayout build() {
            return buildLayout();
        }

        private LcLayoutBuilder() {
        }

        public LcLayoutBuilder setConfiguration(Configuration configuration) {
            this.configuration = configuration;
            return this;
        }

        public LcLayoutBuilder setReplacement(RegexReplacement replacement) {
            this.replacement = replacement;
            return this;
        }

        public LcLayoutBuilder setCharset(Charset charset) {
            this.charset = charset;
            return this;
        }

        public LcLayoutBuilder setAlwaysWriteExceptions(boolean alwaysWriteExceptions) {
            this.alwaysWriteExceptions = alwaysWriteExceptions;
            return this;
        }

        public LcLayoutBuilder setNoConsoleNoAnsi(boolean noConsoleNoAnsi) {
            this.noConsoleNoAnsi = noConsoleNoAnsi;
            return this;
        }

        public LcLayoutBuilder setHeader(String header) {
            this.header = header;
            return this;
        }

        public LcLayoutBuilder setFooter(String footer) {
            this.footer = footer;
            return this;
        }

        /**
         * Supplies a DefaultConfiguration when none was set and keeps it on the builder. Repeated
         * builds from one builder therefore share that configuration and its cached parser.
         */
        public LcLayout buildLayout() {
            if (this.configuration == null) {
                this.configuration = new DefaultConfiguration();
            }
            return new LcLayout(this.configuration, this.replacement, this.charset, this.alwaysWriteExceptions, this.noConsoleNoAnsi, this.header, this.footer);
        }

    }
}
