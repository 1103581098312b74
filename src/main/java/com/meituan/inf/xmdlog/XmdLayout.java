/*
 * A Log4j layout plugin that renders each log event as text through a fixed chain of pattern
 * formatters, optionally rewritten afterwards by a regex replacement. createLayout assembles the
 * conversion pattern from boolean switches and hands it to XmdLayoutBuilder. The builder's build()
 * supplies a DefaultConfiguration when none is given and calls the private constructor, which
 * parses the pattern once into formatters. Both toSerializable and encode borrow a pooled
 * StringBuilder, fill it through formatEvent and hand it back via releaseBuilder. Header and
 * footer bytes get ${...} substitution on every read.
 */
package com.meituan.inf.xmdlog;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.meituan.inf.xmdlog.tools.StringCapacityStats;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.DefaultConfiguration;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.config.plugins.PluginAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginBuilderAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginBuilderFactory;
import org.apache.logging.log4j.core.config.plugins.PluginConfiguration;
import org.apache.logging.log4j.core.config.plugins.PluginElement;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;
import org.apache.logging.log4j.core.layout.AbstractStringLayout;
import org.apache.logging.log4j.core.layout.ByteBufferDestination;
import org.apache.logging.log4j.core.pattern.LogEventPatternConverter;
import org.apache.logging.log4j.core.pattern.PatternFormatter;
import org.apache.logging.log4j.core.pattern.PatternParser;
import org.apache.logging.log4j.core.pattern.RegexReplacement;
import org.apache.logging.log4j.core.util.Builder;

@Plugin(name = "XMDLayout", category = "Core", elementType = "layout", printObject = true)
public final class XmdLayout extends AbstractStringLayout {

    /**
     * createLayout concatenates these pieces in a fixed order: this one, then optional trace, then
     * optional location, then message, then a '%'-prefixed exception converter.
     */
    public static final String DEFAULT_PATTERN = "%d{yyyy-MM-dd HH:mm:ss.SSS} - - [%p] %t %c{1}";
    public static final String TRACE_PATTERN = " %XMDT";
    public static final String LOCATION_PATTERN = " (%F:%L)";
    public static final String MESSAGE_PATTERN = " %msg%n";
    /**
     * Only the constructor uses this, as part of its fallback when the pattern is null.
     */
    public static final String EXCEPTION_PATTERN = " %msg%n%ex";
    /**
     * Passed through String.format, this yields a literal '%' followed by the argument, so an
     * argument "ex" would become "%ex".
     */
    public static final String PERCENT_FORMAT = "%%%s";

    /**
     * This is the key under which one shared PatternParser is cached inside a Configuration.
     */
    public static final String CONVERTER_KEY = "Converter";
    /**
     * replaceHostAndAppKey writes this placeholder when the host or app key is the default
     * constant.
     */
    private static final String EMPTY_VALUE = "-";

    private static final long serialVersionUID = 1L;

    private final RegexReplacement replacement;
    private final String pattern;
    private final Configuration configuration;
    private final boolean alwaysWriteExceptions;
    private final boolean noConsoleNoAnsi;

    /**
     * These are parsed once in the constructor and never reassigned, then run in array order for
     * every event.
     */
    private final PatternFormatter[] formatters;

    private XmdLayout(Configuration config, RegexReplacement replace, String pattern, Charset charset,
                      boolean alwaysWriteExceptions, boolean noConsoleNoAnsi, String header, String footer) {
        super(charset, encodeString(header, charset), encodeString(footer, charset));
        this.replacement = replace;
        this.pattern = pattern;
        this.configuration = config;
        this.alwaysWriteExceptions = alwaysWriteExceptions;
        this.noConsoleNoAnsi = noConsoleNoAnsi;
        // A null pattern falls back to DEFAULT_PATTERN plus EXCEPTION_PATTERN, but the pattern
        // field still keeps the null.
        this.formatters = getPatternParser(config)
                .parse(pattern != null ? pattern : DEFAULT_PATTERN + EXCEPTION_PATTERN,
                        this.alwaysWriteExceptions, this.noConsoleNoAnsi).toArray(new PatternFormatter[0]);
    }

    /**
     * A null string yields null, so the parent layout gets no header or footer; a null charset
     * falls back to the platform default.
     */
    private static byte[] encodeString(final String str, final Charset charset) {
        if (null != str) {
            return str.getBytes(charset == null ? Charset.defaultCharset() : charset);
        }
        return null;
    }

    /**
     * Lookups are resolved on each call, so substituted values are read fresh every time; null
     * text or a null configuration returns the input unchanged.
     */
    private byte[] replaceVariables(final byte... text) {
        if (text != null && this.configuration != null) {
            return getBytes(this.configuration.getStrSubstitutor().replace(new String(text, this.getCharset())));
        } else {
            return text;
        }
    }

    @Override
    public byte[] getHeader() {
        return replaceVariables(super.getHeader());
    }

    @Override
    public byte[] getFooter() {
        return replaceVariables(super.getFooter());
    }

    public String getPattern() {
        return pattern;
    }

    @Override
    public Map<String, String> getContentFormat() {
        final Map<String, String> result = new HashMap<>();
        result.put("structured", "false");
        result.put("formatType", "conversion");
        // The value here is the raw stored pattern, which is null for a builder-made layout with
        // no pattern even though the default was used for formatting.
        result.put("format", pattern);
        return result;
    }

    @Override
    public String toSerializable(final LogEvent event) {
        // The builder comes from the parent's pool and must go back through releaseBuilder even
        // when formatting throws, hence the finally.
        final StringBuilder sb = getStringBuilder();
        try {
            return formatEvent(event, sb).toString();
        } finally {
            releaseBuilder(sb);
        }
    }

    public StringBuilder formatEvent(final LogEvent event, final StringBuilder sb) {
        // Each formatter appends its own piece to sb, so the output order follows the pattern's
        // order.
        for (int i = 0, size = formatters.length; i < size; i++) {
            formatters[i].format(event, sb);
        }
        // The replacement runs once over the whole rendered line, not per formatter; sb is cleared
        // and refilled so the caller sees the replaced text in the same object.
        if (replacement != null) {
            final String str = sb.toString();
            final String replaced = replacement.format(str);
            sb.setLength(0);
            sb.append(replaced);
        }
        return sb;
    }

    @Override
    public void encode(final LogEvent event, final ByteBufferDestination byteBuf) {
        // The rendering matches toSerializable, but the text is encoded straight into the
        // destination without building an intermediate String.
        final StringBuilder stringBuilder = formatWith(event, getStringBuilder());
        getStringBuilderEncoder().encode(stringBuilder, byteBuf);
        releaseBuilder(stringBuilder);
    }

    /**
     * 记录最大StringBuilder, 因为一次log, 可能占用大量内存.
     * 后续的log不该再占用过多内存.
     */
    protected static void releaseBuilder(final StringBuilder builder) {
        // The value recorded is the builder's length, meaning the characters actually written, not
        // its allocated capacity.
        if (XmdLogConstants.STATISTICS_ENABLED) {
            StringCapacityStats.recordCapacity(builder.length());
        }
        // trimToMaxSize, inherited from AbstractStringLayout, shrinks the builder when it has
        // grown past the parent's size limit.
        trimToMaxSize(builder);
    }

    private StringBuilder formatWith(final LogEvent event, final StringBuilder buffer) {
        return formatEvent(event, buffer);
    }

    public static PatternParser getPatternParser(final Configuration config) {
        // Without a configuration there is nowhere to cache a parser, so each call builds a fresh
        // one.
        if (config == null) {
            return new PatternParser(config, CONVERTER_KEY, LogEventPatternConverter.class);
        }
        // One parser is shared by every layout on the same Configuration; it is created on first
        // request and read back after being added.
        PatternParser parser = config.getComponent(CONVERTER_KEY);
        if (parser == null) {
            config.addComponent(CONVERTER_KEY, new PatternParser(config, CONVERTER_KEY, LogEventPatternConverter.class));
            parser = config.getComponent(CONVERTER_KEY);
        }
        return parser;
    }

    public String getConversionPattern() {
        return pattern;
    }

    @PluginFactory
    public static XmdLayout createLayout(
            @PluginConfiguration final Configuration config,
            @PluginElement("Replace") final RegexReplacement replace,
            @PluginAttribute(value = "charset", defaultString = "UTF-8") final Charset charset,
            @PluginAttribute(value = "haveLocation", defaultBoolean = false) final boolean haveLocation,
            @PluginAttribute(value = "haveTrace", defaultBoolean = true) final boolean haveTrace,
            @PluginAttribute(value = "alwaysWriteExceptions", defaultBoolean = true) final boolean alwaysWriteExceptions,
            @PluginAttribute(value = "noConsoleNoAnsi", defaultBoolean = false) final boolean noConsoleNoAnsi,
            @PluginAttribute("header") final String header,
            @PluginAttribute("footer") final String footer) {
        // Example: with haveTrace true and haveLocation false, the pattern becomes DEFAULT_PATTERN
        // + " %XMDT" + " %msg%n" + "%" + the value of XmdLogConfig.getExType().
        StringBuilder message = new StringBuilder(DEFAULT_PATTERN);
        if (haveTrace) {
            message.append(TRACE_PATTERN);
        }
        if (haveLocation) {
            message.append(LOCATION_PATTERN);
        }
        message.append(MESSAGE_PATTERN)
                .append(String.format(PERCENT_FORMAT, XmdLogConfig.getExType()));
        String format = message.toString();
        // haveLocation and haveTrace are stored on the builder, but build() never reads them; they
        // take effect only through the pattern assembled above.
        return newBuilder()
                .setPattern(format)
                .setConfiguration(config)
                .setReplacement(replace)
                .setCharset(charset)
                .setHaveLocation(haveLocation)
                .setHaveTrace(haveTrace)
                .setAlwaysWriteExceptions(alwaysWriteExceptions)
                .setNoConsoleNoAnsi(noConsoleNoAnsi)
                .setHeader(header)
                .setFooter(footer).build();
    }

    @SuppressWarnings("unused")
    private static String replaceHostAndAppKey(String message) {
        String host = XmdLogConfig.getHostName3();
        String appkey = XmdLogConfig.getAppKey();
        return message
                .replaceAll("\\$\\{host\\}", (host == XmdLogConfig.DEFAULT_HOST) ? EMPTY_VALUE : host)
                .replaceAll("\\$\\{appkey\\}", (appkey == XmdLogConfig.DEFAULT_APP_NAME) ? EMPTY_VALUE : appkey);
    }

    public static XmdLayout createDefault() {
        // The arguments in order: no configuration, no replacement, UTF-8, no location, no trace,
        // exceptions always written, noConsoleNoAnsi false, no header and no footer; build() then
        // supplies a DefaultConfiguration.
        return createLayout(null, null, StandardCharsets.UTF_8, false, false, true, false, null, null);
    }

    @PluginBuilderFactory
    public static XmdLayoutBuilder newBuilder() {
        return new XmdLayoutBuilder();
    }

    /**
     * The builder's defaults (location on, trace off) differ from createLayout's attribute
     * defaults. Only the pattern, configuration, replacement, charset, exception and ANSI flags,
     * header and footer are passed to the layout.
     */
    public static class XmdLayoutBuilder implements org.apache.logging.log4j.core.util.Builder<XmdLayout> {

        @PluginBuilderAttribute
        private String pattern = null;
        @PluginConfiguration
        private Configuration configuration = null;
        @PluginElement("Replace")
        private RegexReplacement replacement = null;
        @PluginBuilderAttribute
        private Charset charset = Charset.defaultCharset();
        @PluginBuilderAttribute
        private boolean haveLocation = true;
        @PluginBuilderAttribute
        private boolean haveTrace = false;
        @PluginBuilderAttribute
        private boolean alwaysWriteExceptions = true;
        @PluginBuilderAttribute
        private boolean noConsoleNoAnsi = false;
        @PluginBuilderAttribute
        private String header = null;
        @PluginBuilderAttribute
        private String footer = null;

        private XmdLayoutBuilder() {
        }

        public XmdLayoutBuilder setPattern(String message) {
            this.pattern = message;
            return this;
        }

        public XmdLayoutBuilder setConfiguration(Configuration config) {
            this.configuration = config;
            return this;
        }

        public XmdLayoutBuilder setReplacement(RegexReplacement replace) {
            this.replacement = replace;
            return this;
        }

        public XmdLayoutBuilder setCharset(Charset charset) {
            // A null charset is ignored, so the platform default or any earlier setting stays in
            // place.
            if (charset != null) {
                this.charset = charset;
            }
            return this;
        }

        public XmdLayoutBuilder setHaveLocation(boolean haveLocation) {
            this.haveLocation = haveLocation;
            return this;
        }

        public XmdLayoutBuilder setHaveTrace(boolean haveTrace) {
            this.haveTrace = haveTrace;
            return this;
        }

        public XmdLayoutBuilder setAlwaysWriteExceptions(boolean alwaysWriteExceptions) {
            this.alwaysWriteExceptions = alwaysWriteExceptions;
            return this;
        }

        public XmdLayoutBuilder setNoConsoleNoAnsi(boolean noConsoleNoAnsi) {
            this.noConsoleNoAnsi = noConsoleNoAnsi;
            return this;
        }

        public XmdLayoutBuilder setHeader(String header) {
            this.header = header;
            return this;
        }

        public XmdLayoutBuilder setFooter(String footer) {
            this.footer = footer;
            return this;
        }

        public XmdLayout build() {
            // This guarantees a non-null configuration, so every layout built here can cache its
            // parser and substitute its header and footer.
            if (configuration == null) {
                this.configuration = new DefaultConfiguration();
            }
            XmdLayout layout = new XmdLayout(configuration, replacement, pattern, charset,
                    alwaysWriteExceptions, noConsoleNoAnsi, header, footer);
            return layout;
        }

    }

}
