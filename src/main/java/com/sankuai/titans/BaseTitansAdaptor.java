/*
 * Base adaptor that wires the container: the constructor assembles an ordered plugin list (fixed
 * built-ins, optional debug plugins, then subclass plugins), a trailing global list, a named
 * plugin map, and a service hub that it also registers globally. The lifecycle provider later
 * hands these out, filtering them by the @TitansPlugin names the current web config disables.
 * isSupported decides from the configured deploy domains whether a URL's host belongs to the
 * container. Subclasses supply the app key, channel, extra plugins, the named map, the cookie
 * store and the host config.
 */
package com.sankuai.titans;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.sankuai.titans.adapter.base.ServiceHub;
import com.sankuai.titans.adapter.base.observers.jsinject.JsInjectPlugin;
import com.sankuai.titans.adapter.base.observers.localId.LocalIdPlugin;
import com.sankuai.titans.adapter.base.observers.tail.BaseTailPlugin;
import com.sankuai.titans.adapter.base.observers.top.BaseTopPlugin;
import com.sankuai.titans.base.titlebar.BaseTitleBar;
import com.sankuai.titans.base.webkit.WebKitWebView;
import com.sankuai.titans.config.ConfigManager;
import com.sankuai.titans.config.WebConfig;
import com.sankuai.titans.debug.adapter.DebugAdapterFactory;
import com.sankuai.titans.debug.adapter.plugin.DebugPluginCallback;
import com.sankuai.titans.debug.adapter.plugin.DebugPluginItem;
import com.sankuai.titans.debug.adapter.plugin.DebugPluginProvider;
import com.sankuai.titans.config.InjectScript;
import com.sankuai.titans.protocol.adaptor.HostConfig;
import com.sankuai.titans.protocol.adaptor.LifecycleProvider;
import com.sankuai.titans.protocol.adaptor.TitansAdaptor;
import com.sankuai.titans.protocol.lifecycle.ContainerDelegate;
import com.sankuai.titans.protocol.lifecycle.annotation.TitansPlugin;
import com.sankuai.titans.protocol.services.CookieStore;
import com.sankuai.titans.protocol.services.ServiceProvider;
import com.sankuai.titans.protocol.webcompat.WebViewWrapper;
import com.sankuai.titans.protocol.webcompat.elements.TitleBar;
import com.sankuai.titans.protocol.webcompat.elements.TitleBarConfig;
import com.sankuai.titans.protocol.webcompat.elements.TitleBarElement;
import com.sankuai.titans.protocol.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class BaseTitansAdaptor implements TitansAdaptor {

    /**
     * Shared by every adaptor instance and returned as-is by getElementProvider; the static block
     * below fixes a height of 48 and theme 0 once, at class load.
     */
    private static final TitleBarConfig titleBarConfig = new TitleBarConfig();
    static {
        titleBarConfig.setHeight(48);
        titleBarConfig.setTheme((int) 0);
        final TitleBarElement left = new TitleBarElement();
        left.setAlign("LL");
        left.setType("image");
        left.setId("H5_Back");
        left.setIcon("back");
        left.setWidthRatio(0.15);
        left.setMarginLeft(12);
        left.setMarginRight(12);
        final TitleBarElement title = new TitleBarElement();
        title.setAlign("main");
        title.setType("text");
        title.setVisible(true);
        title.setId("");
        title.setGravity("center");
        title.setTextSize(18);
        title.setText("");
        final TitleBarElement right = new TitleBarElement();
        right.setAlign("RR");
        right.setType("image");
        right.setId("");
        right.setIcon("more");
        right.setWidthRatio(0.15);
        right.setMarginLeft(12);
        right.setMarginRight(12);
        final TitleBarElement[] elements = {};
        titleBarConfig.setElements(elements);
    }

    private final Context appContext;
    private final ServiceProvider services;
    /**
     * Named plugins from createPluginMap; getNamedLifecycles tolerates a null map and returns it
     * as null.
     */
    private final Map<String, ContainerDelegate> pluginMap;

    private final List<ContainerDelegate> plugins;
    /**
     * Delegates served by getGlobalLifecycles, kept apart from plugins; holds only the tail
     * plugin.
     */
    private final List<ContainerDelegate> lastPlugins;

    public BaseTitansAdaptor(Context context) {
        // Holds the application context rather than the passed one, so the adaptor does not keep
        // an Activity alive.
        appContext = context.getApplicationContext();

        ConfigPlugin configPlugin = new ConfigPlugin();
        BaseTopPlugin topPlugin = new BaseTopPlugin();
        JsInjectPlugin jsInjectPlugin = new JsInjectPlugin();
        LocalIdPlugin localIdPlugin = new LocalIdPlugin();

        // Order matters: list position is the order getLifecycles returns, with the config, top,
        // JS inject and local id plugins ahead of debug and subclass plugins.
        this.plugins = new ArrayList<>();
        plugins.add(configPlugin);
        plugins.add(topPlugin);
        plugins.add(jsInjectPlugin);
        plugins.add(localIdPlugin);

        // Debug plugins are added only when the factory returns a provider; the callback reads
        // config lazily each time it is asked.
        DebugPluginProvider debugPluginProvider = DebugAdapterFactory.create();
        if(debugPluginProvider != null) {
            DebugPluginCallback callback = new DebugPluginCallback() {

                @Override
                public String getAppKey() {
                    return BaseTitansAdaptor.this.getAppKey();
                }

                @Override
                public List<DebugPluginItem> getItems() {
                    List<InjectScript> scripts = ConfigManager.getWebConfig().inject.scripts;
                    // Null, not an empty list, signals that no inject scripts are configured; null
                    // entries inside the list are skipped.
                    if (scripts == null || scripts.size() == 0) {
                        return null;
                    }
                    List<DebugPluginItem> items = new ArrayList<>();
                    for (InjectScript s : scripts) {
                        if (s == null) {
                            continue;
                        }
                        DebugPluginItem item = new DebugPluginItem();
                        item.label = s.label;
                        item.labelId = s.labelId;
                        item.script = s.script;
                        items.add(item);
                    }
                    return items;
                }

                @Override
                public boolean isEnabled() {
                    return BaseTitansAdaptor.this.getHostConfig().isEnabled();
                }

                @Override
                public String getChannel() {
                    return BaseTitansAdaptor.this.getChannel();
                }
            };
            this.plugins.addAll(debugPluginProvider.createPlugins(callback));
        }

        // createPlugins, createPluginMap and getHostConfig run from this constructor, before any
        // subclass constructor body, so overrides must not depend on subclass instance fields.
        this.plugins.addAll(createPlugins(context));
        BaseTailPlugin tailPlugin = new BaseTailPlugin();
        this.lastPlugins = new ArrayList<>();
        this.lastPlugins.add(tailPlugin);

        this.pluginMap = createPluginMap(context);

        HostConfig config = getHostConfig();
        // A null host config counts as disabled for the service hub.
        final boolean enabled = config != null && config.isEnabled();
        ServiceHub serviceHub = new ServiceHub(appContext, enabled) {
            @Override
            public CookieStore getCookieStore() {
                // Calls createService on each getCookieStore call; whether that builds a new store
                // is up to the subclass.
                return BaseTitansAdaptor.this.createService(appContext);
            }
        };
        this.services = serviceHub;
        // Besides being returned from getServices, the hub is registered statically through
        // ServiceUtils.
        ServiceUtils.setServiceProvider(serviceHub);
    }

    protected abstract String getAppKey();

    protected abstract String getChannel();

    protected abstract List<ContainerDelegate> createPlugins(Context context);

    protected abstract Map<String, ContainerDelegate> createPluginMap(Context context);

    protected abstract CookieStore createService(Context context);

    @Override
    public WebViewWrapper createWebView(Context context, String uri) {
        WebViewWrapper viewWrapper = new WebKitWebView(context);
        return viewWrapper;
    }

    @Override
    public boolean isSupported(String url) {
        WebConfig config = ConfigManager.getWebConfig();
        List<String> domains = Collections.emptyList();
        if (config != null && config.deploy != null && config.deploy.domains != null) {
            domains = config.deploy.domains;
        }
        String host = Uri.parse(url).getHost();
        // Uri.parse gives no host for strings such as relative paths or opaque URIs, which are
        // rejected.
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        final int size = domains.size();
        boolean support = false;
        for (int i = 0; i < size; i++) {
            if (hostMatches(host, domains.get(i))) {
                support = true;
                break;
            }
        }
        return support;
    }

    private static boolean hostMatches(String host, String domain) {
        // Null or empty entries are skipped.
        if (domain == null || domain.isEmpty()) {
            return false;
        }
        final String d = domain.toLowerCase(Locale.ROOT);
        // Leading dot: ".shop.example" matches "a.shop.example" and the bare "shop.example", but
        // not "myshop.example".
        if (d.startsWith(".")) {
            return host.endsWith(d) || host.equals(d.substring(1));
        }
        // No dot: "shop.example" matches itself and "a.shop.example"; prepending the dot stops
        // "myshop.example" from matching.
        return host.equals(d) || host.endsWith("." + d);
    }

    @Override
    @NonNull
    public ServiceProvider getServices() {
        // Same hub instance built in the constructor, set once and never reassigned.
        return services;
    }

    @Override
    public TitleBar createElements(Context context) {
        // A new BaseTitleBar is created for each call.
        return new BaseTitleBar(context);
    }

    @Override
    public LifecycleProvider getLifecycleProvider() {
        return new LifecycleProvider() {
            @NonNull
            @Override
            public List<ContainerDelegate> getLifecycles() {
                // Disabled names are read from the web config on every call, so a config change
                // takes effect on the next query; when none are disabled, the internal list itself
                // is returned.
                final List<String> disablePlugins = ConfigManager.getWebConfig().plugin.getDisabledPlugins();
                if (disablePlugins == null || disablePlugins.size() == 0) {
                    return plugins;
                }
                final List<ContainerDelegate> delegates = new ArrayList<>();
                for (ContainerDelegate delegate : plugins) {
                    final Class<? extends ContainerDelegate> clazz = delegate.getClass();
                    // Filtering keys on the name declared in each delegate's @TitansPlugin
                    // annotation and keeps list order.
                    final TitansPlugin annotation = clazz.getAnnotation(TitansPlugin.class);
                    if (!disablePlugins.contains(annotation.name())) {
                        delegates.add(delegate);
                    }
                }
                return delegates;
            }

            @Override
            public Map<String, ContainerDelegate> getNamedLifecycles() {
                final List<String> disablePlugins = ConfigManager.getWebConfig().plugin.getDisabledPlugins();
                if (disablePlugins == null || disablePlugins.size() == 0 || pluginMap == null) {
                    return pluginMap;
                }
                // Builds a new map holding only entries whose value's plugin name is not disabled;
                // keys are copied unchanged.
                final Map<String, ContainerDelegate> delegates = new HashMap<>();
                for (Map.Entry<String, ContainerDelegate> entry : pluginMap.entrySet()) {
                    final Class<? extends ContainerDelegate> clazz = entry.getValue().getClass();
                    final TitansPlugin annotation = clazz.getAnnotation(TitansPlugin.class);
                    if (!disablePlugins.contains(annotation.name())) {
                        delegates.put(entry.getKey(), entry.getValue());
                    }
                }
                return delegates;
            }

            @NonNull
            @Override
            public List<ContainerDelegate> getGlobalLifecycles() {
                // Same filtering as getLifecycles, applied to the trailing list.
                final List<String> disablePlugins = ConfigManager.getWebConfig().plugin.getDisabledPlugins();
                if (disablePlugins == null || disablePlugins.size() == 0) {
                    return lastPlugins;
                }
                final List<ContainerDelegate> delegates = new ArrayList<>();
                for (ContainerDelegate delegate : lastPlugins) {
                    final Class<? extends ContainerDelegate> clazz = delegate.getClass();
                    final TitansPlugin pluginInfo = clazz.getAnnotation(TitansPlugin.class);
                    if (!disablePlugins.contains(pluginInfo.name())) {
                        delegates.add(delegate);
                    }
                }
                return delegates;
            }
        };
    }

    @Override
    public TitleBarConfig getElementProvider() {
        // The same static config object is returned to every caller.
        return titleBarConfig;
    }

}
