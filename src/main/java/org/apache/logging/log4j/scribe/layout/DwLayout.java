/*
 * Log4j layout plugin that renders each event as a timestamp and level, then the local host name
 * and address, then logger name, message and any exception. The host values are looked up once in
 * the constructor and concatenated into the pattern as literal text before it is parsed into
 * PatternFormatter objects, so they stay fixed for the layout's life. Instances come only from
 * DwLayoutBuilder, reached directly, from newLayout or from getDefaultLayout. Header and footer
 * bytes are run through the configuration's StrSubstitutor each time they are requested.
 */
package org.apache.logging.log4j.scribe.layout;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

@Plugin(category = Node.CATEGORY, elementType = Layout.ELEMENT_TYPE, printObject = true, name = "DwLayout")
public class DwLayout extends AbstractStringLayout {

    public static final String MESSAGE_PATTERN = "%m%n%ex";
    public static final String FULL_PATTERN = "%r [%t] %p %c %x - %m%n%ex";
    public static final String DATE_THREAD_PATTERN = "%d [%t] %p %c - %m%n%ex";

    /**
     * Used as the plugin category when a PatternParser is created. getPatternParser also uses the
     * same literal "Converter" as the configuration component key under which that parser is
     * cached.
     */
    public static final String CONVERTER_NAME = "Converter";
    /**
     * Leading part of every rendered record: the date with milliseconds after a comma, then the
     * level.
     */
    public static final String DATE_LEVEL_PATTERN = "%d{yyyy-MM-dd HH:mm:ss,SSS} %p";
    public static final String LOGGER_MESSAGE_PATTERN = "%c %m%n%ex";

    /**
     * Assigned in loadHostInfo rather than in the constructor body, which is why it and
     * hostAddress cannot be final.
     */
    private String hostName;
    private String hostAddress;
    /**
     * Optional regex rewrite applied to each fully formatted string. When it is null the string is
     * returned as built.
     */
    private final RegexReplacement replacement;
    private final String pattern;
    private final Configuration configuration;
    private final boolean alwaysWriteExceptions;
    private final boolean noConsoleNoAnsi;

    /**
     * Parsed once in the constructor. format runs them in pattern order, each appending its piece
     * to the shared buffer.
     */
    private final List<PatternFormatter> formatters;

    @Override
    public String toSerializable(final LogEvent event) {
        return format(event);
    }

    /**
     * On a failed lookup, fixed placeholder values are used instead, so the pattern still gets
     * non-null host text.
     */
    private void loadHostInfo(){
        try {
            InetAddress address = InetAddress.getLocalHost();
            this.hostName = address.getHostName();
            this.hostAddress = address.getHostAddress();
        } catch (UnknownHostException e) {
            this.hostName = "UnKnow";
            this.hostAddress = "127.0.0.1";
        }
    }

    private DwLayout(Configuration config, final RegexReplacement replace, final Charset charset,
        final boolean alwaysWriteExceptions, final boolean noConsoleNoAnsi, final String headerPattern,
        final String footerPattern){
        // Header and footer are encoded here with the given charset, or with the JVM default when
        // the charset is null. Null header or footer strings stay null.
        super(charset, toBytes(headerPattern, charset), toBytes(footerPattern, charset));
        // Must run before the pattern is built, because hostName and hostAddress are concatenated
        // into it.
        loadHostInfo();
        String pattern = new String(DATE_LEVEL_PATTERN + " " + hostName + " " + hostAddress + " " + "%c %m%n%ex");
        this.replacement = replace;
        this.pattern = pattern;
        this.configuration = config;
        this.alwaysWriteExceptions = alwaysWriteExceptions;
        this.noConsoleNoAnsi = noConsoleNoAnsi;
        // alwaysWriteExceptions and noConsoleNoAnsi only influence this one parse. Changing them
        // later has no effect on output.
        this.formatters = getPatternParser(config).parse(pattern, this.alwaysWriteExceptions, noConsoleNoAnsi);
    }

    private static byte[] toBytes(final String str, final Charset charset) {
        return str != null ? str.getBytes(charset == null ? Charset.defaultCharset() : charset) : null;
    }

    /**
     * Decodes the bytes with the layout charset, resolves ${...} lookups through the
     * configuration, and re-encodes. Null bytes or a null configuration return the input
     * unchanged.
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
        // Substitution is redone on each call, so lookups reflect their values at the moment the
        // header is written.
        return substitute(super.getHeader());
    }

    @Override
    public byte[] getFooter() {
        return substitute(super.getFooter());
    }

    public String getPattern() {
        return pattern;
    }

    @Override
    public Map<String, String> getContentFormat() {
        final Map<String, String> result = new HashMap();
        result.put("structured", "false");
        result.put("formatType", "conversion");
        result.put("format", pattern);
        return result;
    }

    /**
     * A new StringBuilder per call means concurrent calls never share a buffer. The regex
     * replacement, if any, runs once on the whole assembled string.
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
     * Without a configuration, a fresh, unshared parser is returned. Otherwise the parser stored
     * under "Converter" is reused. The other layouts in this package use the same key, so all of
     * them share one parser per configuration.
     */
    public static PatternParser getPatternParser(Configuration config) {
        if(config == null) {
            return new PatternParser(config,
                    DwLayout.CONVERTER_NAME,
                    LogEventPatternConverter.class);
        }else {
            PatternParser component = (PatternParser)config.getComponent("Converter");
            if(component == null) {
                config.addComponent("Converter",
                        new PatternParser(config,
                                DwLayout.CONVERTER_NAME,
                                LogEventPatternConverter.class));
                // Re-reads the component so the caller gets whichever instance the configuration
                // holds after the add.
                component = (PatternParser)config.getComponent("Converter");
            }
            return component;
        }
    }

    public String getConversionPattern() {
        return this.pattern;
    }

    /**
     * Factory for layouts declared in configuration. A missing charset attribute becomes UTF-8 and
     * a missing alwaysWriteExceptions becomes true, and every value is forwarded through the
     * builder.
     */
    @PluginFactory
    public static DwLayout newLayout(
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
     * Uses only builder defaults: UTF-8, exceptions written, no header or footer, and a fresh
     * DefaultConfiguration.
     */
    public static DwLayout getDefaultLayout() {
        return newBuilder().buildLayout();
    }

    @PluginBuilderFactory
    public static DwLayoutBuilder newBuilder(){
        return new DwLayoutBuilder();
    }

    public static class DwLayoutBuilder implements org.apache.logging.log4j.core.util.Builder<DwLayout>{
        @PluginConfiguration
        private Configuration configuration;
        @PluginElement("Replace")
        private RegexReplacement replacement;
        @PluginBuilderAttribute
        private Charset charset;
        @PluginBuilderAttribute
        private boolean alwaysWriteExceptions;
        @PluginBuilderAttribute
        private boolean noConsoleNoAnsi;
        @PluginBuilderAttribute
        private String header;
        @PluginBuilderAttribute
        private String footer;

        @Override
        public DwLayout build() {
            return buildLayout();
        }

        /**
         * These defaults match the attribute defaults declared on newLayout.
         */
        private DwLayoutBuilder() {
            configuration = null;
            replacement = null;
            charset = Charset.forName("UTF-8");
            alwaysWriteExceptions = true;
            noConsoleNoAnsi = false;
            header = null;
            footer = null;
        }

        public DwLayoutBuilder setConfiguration(Configuration configuration) {
            this.configuration = configuration;
            return this;
        }

        public DwLayoutBuilder setReplacement(RegexReplacement replacement) {
            this.replacement = replacement;
            return this;
        }

        public DwLayoutBuilder setCharset(Charset charset) {
            this.charset = charset;
            return this;
        }

        public DwLayoutBuilder setAlwaysWriteExceptions(boolean alwaysWriteExceptions) {
            this.alwaysWriteExceptions = alwaysWriteExceptions;
            return this;
        }

        public DwLayoutBuilder setNoConsoleNoAnsi(boolean noConsoleNoAnsi) {
            this.noConsoleNoAnsi = noConsoleNoAnsi;
            return this;
        }

        public DwLayoutBuilder setHeader(String header) {
            this.header = header;
            return this;
        }

        public DwLayoutBuilder setFooter(String footer) {
            this.footer = footer;
            return this;
        }

        /**
         * Fills in a DefaultConfiguration when none was set, so the constructor always has a
         * configuration to cache the parser on. The builder keeps that configuration, so a second
         * build from the same builder reuses it.
         */
        public DwLayout buildLayout(){
            if(this.configuration == null) {
                this.configuration = new DefaultConfiguration();
            }
            return new DwLayout(this.configuration, this.replacement, this.charset, this.alwaysWriteExceptions, this.noConsoleNoAnsi, this.header, this.footer);
        }

    }
}
