/*
 * Formats log events with a pattern made of the local host's name and address joined by a space,
 * so each event renders as that text, with any pattern converters it contains expanded, and the
 * optional regex replacement is then applied to the whole result. The constructor looks up the
 * host once and parses the pattern into formatters through a parser cached on the configuration.
 * Every event reuses that formatter list. Header and footer strings are encoded when the layout is
 * built and are run through the configuration's variable substitution each time they are
 * requested. Instances come from the builder, which supplies a default configuration when none is
 * given.
 */
package org.apache.logging.log4j.scribe.layout;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import org.apache.logging.log4j.core.pattern.LogEventPatternConverter;
import org.apache.logging.log4j.core.pattern.PatternFormatter;
import org.apache.logging.log4j.core.pattern.PatternParser;
import org.apache.logging.log4j.core.pattern.RegexReplacement;
import org.apache.logging.log4j.core.util.Builder;

/**
 * Layout whose pattern is built from the local host name and address.
 */
@Plugin(name = "ScribeLayout", category = "Core", elementType = "layout", printObject = true)
public class ScribeLayout extends AbstractStringLayout {
    public static final String DEFAULT_HEADER = "";
    public static final String DEFAULT_FOOTER = "";
    public static final String DEFAULT_SEPARATOR = "";

    public static final String CONVERTER_NAME = "Converter";

    public static final String DEFAULT_PREFIX = "";
    public static final String DEFAULT_SUFFIX = "";

    /**
     * Set only by loadHostInfo during construction and read once to form the pattern.
     */
    private String hostName;
    private String hostAddress;

    private final RegexReplacement replacement;
    private final String pattern;
    private final Configuration configuration;
    private final boolean alwaysWriteExceptions;
    private final boolean noConsoleNoAnsi;
    private final List<PatternFormatter> formatters;

    @Override
    public String toSerializable(final LogEvent event) {
        return formatEvent(event);
    }

    /**
     * If the local host cannot be resolved, both values become empty, so the pattern is a single
     * space.
     */
    private void loadHostInfo() {
        InetAddress localAddr = null;
        try {
            localAddr = InetAddress.getLocalHost();
            hostName = localAddr.getHostName();
            hostAddress = localAddr.getHostAddress();
        } catch (UnknownHostException ex) {
            hostName = "";
            hostAddress = "";
        }
    }

    private ScribeLayout(final Configuration config, final RegexReplacement replace, final Charset charset,
            final boolean alwaysWriteExceptions, final boolean noConsoleNoAnsi, final String header,
            final String footer) {
        // A null header or footer stays null as bytes, and substitute passes it through unchanged.
        super(charset, toBytes(header, charset), toBytes(footer, charset));

        loadHostInfo();
        // For example, host name "box" and address "a.b.c.d" give the pattern "box a.b.c.d".
        String hostInfo = new String("" + hostName + " " + hostAddress + "");
        this.replacement = replace;
        this.pattern = hostInfo;
        this.configuration = config;
        this.alwaysWriteExceptions = alwaysWriteExceptions;
        this.noConsoleNoAnsi = noConsoleNoAnsi;
        // Through the builder the configuration is never null, so this takes the parser shared on
        // the configuration under CONVERTER_NAME.
        final PatternParser parser = getPatternParser(config);
        // Parsed once here, and the formatter list is fixed for the life of the layout. The two
        // flags affect only this parse and are not read elsewhere in this class.
        this.formatters = parser.parse(pattern, this.alwaysWriteExceptions, this.noConsoleNoAnsi);
    }

    private static byte[] toBytes(final String str, final Charset charset) {
        // A null charset falls back to the platform default. A null string gives null rather than
        // an empty array.
        return str != null ? str.getBytes(charset == null ? Charset.defaultCharset() : charset) : null;
    }

    /**
     * Decodes with the layout charset, expands configuration variables, and re-encodes with the
     * same charset. Null data or a null configuration returns the input as it is.
     */
    private byte[] substitute(final byte[] data) {
        if (data == null || this.configuration == null) {
            return data;
        }
        final Charset charset = getCharset();
        // Runs on every getHeader and getFooter call, so lookups reflect the configuration at that
        // moment rather than at build time.
        final String str = this.configuration.getStrSubstitutor().replace(new String(data, charset));
        return str.getBytes(charset);
    }

    @Override
    public byte[] getHeader() {
        final byte[] data = super.getHeader();
        return substitute(data);
    }

    @Override
    public byte[] getFooter() {
        final byte[] data = super.getFooter();
        return substitute(data);
    }

    public String getPattern() {
        return pattern;
    }

    /**
     * Returns the content format of this layout.
     *
     * @return content type and pattern.
     */
    public Map<String, String> getContentFormat() {
        // A fresh map is made per call, so callers may change it. The format entry is the
        // host-derived pattern, the same value that getPattern and getFormat return.
        final Map<String, String> result = new HashMap<String, String>();
        result.put("structured", "false");
        result.put("formatType", "conversion");
        result.put("format", pattern);

        return result;
    }

    public String formatEvent(final LogEvent event) {
        final StringBuilder sb = new StringBuilder();
        // Each formatter appends, in parse order, to one shared builder.
        for (final PatternFormatter formatter : formatters) {
            formatter.format(event, sb);
        }
        String str = sb.toString();
        // The replacement sees the whole formatted line once, after all formatters have run.
        return replacement != null ? replacement.format(str) : str;
    }

    /**
     * With a configuration, the parser is stored as a component under CONVERTER_NAME and created
     * on the first request, so all layouts on that configuration share one parser. With a null
     * configuration, an uncached parser is made on each call.
     */
    public static PatternParser getPatternParser(final Configuration config) {
        if (config == null) {
            return new PatternParser(config, CONVERTER_NAME, LogEventPatternConverter.class);
        } else {
            PatternParser parser = (PatternParser) config.getComponent(CONVERTER_NAME);
            if (parser == null) {
                final Configuration c = config;
                config.addComponent(CONVERTER_NAME, new PatternParser(c, CONVERTER_NAME, LogEventPatternConverter.class));
                // Reads the stored component back and returns that instance.
                parser = (PatternParser) config.getComponent(CONVERTER_NAME);
            }
            return parser;
        }
    }

    public String getFormat() {
        return pattern;
    }

    /**
     * Plugin entry point that forwards every attribute to the builder. The charset defaults to
     * UTF-8 when the attribute is absent, and a null configuration is replaced in buildLayout.
     */
    @PluginFactory
    public static ScribeLayout createLayout(@PluginConfiguration final Configuration config,
            @PluginElement("Replace") final RegexReplacement replace,
            @PluginAttribute(defaultString = "UTF-8", value = "charset") final Charset charset,
            @PluginAttribute(defaultBoolean = true, value = "alwaysWriteExceptions") final boolean alwaysWriteExceptions,
            @PluginAttribute(defaultBoolean = false, value = "noConsoleNoAnsi") final boolean noConsoleNoAnsi,
            @PluginAttribute(value = "header") final String header,
            @PluginAttribute(value = "footer") final String footer) {
        return newBuilder().setConfiguration(config).setReplacement(replace).setCharset(charset)
                .setAlwaysWriteExceptions(alwaysWriteExceptions).setNoConsoleNoAnsi(noConsoleNoAnsi).setHeader(header)
                .setFooter(footer).buildLayout();
    }

    /**
     * Uses the builder defaults: UTF-8, exceptions written, ANSI output not suppressed, no header,
     * footer or replacement, and a fresh default configuration.
     */
    public static ScribeLayout createDefaultLayout() {
        return newBuilder().buildLayout();
    }

    @PluginBuilderFactory
    public static ScribeLayoutBuilder newBuilder() {
        return new ScribeLayoutBuilder();
    }

    /**
     * The annotations on the fields let the plugin system inject attributes straight into them.
     * build and buildLayout give the same result.
     */
    public static class ScribeLayoutBuilder implements org.apache.logging.log4j.core.util.Builder<ScribeLayout> {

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
        public ScribeLayout build() {
            return buildLayout();
        }

        /**
         * Private, so builders come only from newBuilder.
         */
        private ScribeLayoutBuilder() {
        }

        public ScribeLayoutBuilder setConfiguration(final Configuration configuration) {
            this.configuration = configuration;
            return this;
        }

        public ScribeLayoutBuilder setReplacement(final RegexReplacement replacement) {
            this.replacement = replacement;
            return this;
        }

        public ScribeLayoutBuilder setCharset(final Charset charset) {
            this.charset = charset;
            return this;
        }
        
        public ScribeLayoutBuilder setAlwaysWriteExceptions(final boolean alwaysWriteExceptions) {
            this.alwaysWriteExceptions = alwaysWriteExceptions;
            return this;
        }

        public ScribeLayoutBuilder setNoConsoleNoAnsi(final boolean noConsoleNoAnsi) {
            this.noConsoleNoAnsi = noConsoleNoAnsi;
            return this;
        }

        public ScribeLayoutBuilder setHeader(final String header) {
            this.header = header;
            return this;
        }
        
        public ScribeLayoutBuilder setFooter(final String footer) {
            this.footer = footer;
            return this;
        }

        /**
         * Builds a new ScribeLayout, using a default configuration when none was set.
         *
         * @return the newly built ScribeLayout.
         */
        public ScribeLayout buildLayout() {
            if (configuration == null) {
                // Stored in the builder's field, so later builds from the same builder reuse this
                // default configuration and the parser cached on it.
                configuration = new DefaultConfiguration();
            }
            return new ScribeLayout(configuration, replacement, charset, alwaysWriteExceptions, noConsoleNoAnsi, header, footer);
        }
    }
}
