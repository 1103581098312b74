/*
 * Plugs into the web container to run scripts after each page finishes loading. Binding registers
 * the global-injection listener. The web client handler then does four things in order. It fires a
 * DPJSBridgeReady DOM event, adding OS and app fields only for URLs on the secondary access list.
 * It defines window.getWebViewState to return the web kernel as JSON. It loads patch scripts
 * chosen by the URL's patch parameter or by the inject config. Last, it loads the globally
 * configured scripts. The plugin supplies no lifecycle callback or content view.
 */
package com.sankuai.titans.adapter.base.observers.jsinject;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.sankuai.common.utils.Md5Utils2;
import com.sankuai.titans.adapter.base.observers.ObserverUtils;
import com.sankuai.titans.config.AccessConfig;
import com.sankuai.titans.config.ConfigManager;
import com.sankuai.titans.config.InjectConfig;
import com.sankuai.titans.config.InjectPatch;
import com.sankuai.titans.config.WebConfig;
import com.sankuai.titans.protocol.context.PageContext;
import com.sankuai.titans.protocol.context.PluginContext;
import com.sankuai.titans.protocol.context.RequestContext2;
import com.sankuai.titans.protocol.lifecycle.ContainerDelegate;
import com.sankuai.titans.protocol.lifecycle.LifeCycleCallback;
import com.sankuai.titans.protocol.lifecycle.WebClientAdapter;
import com.sankuai.titans.protocol.lifecycle.WebClientCallback;
import com.sankuai.titans.protocol.lifecycle.annotation.TitansPlugin;
import com.sankuai.titans.protocol.utils.ActivityUtils2;
import com.sankuai.titans.protocol.utils.ProviderUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@TitansPlugin(events = {}, name = "TitansJsInjectPlugin", version = "21.0.3")
public class JsInjectPlugin implements ContainerDelegate {

    @Override
    public void bindContext(PluginContext pluginContext) {
        // Fills the static config that GlobalScriptInjector reads at page finish, so this must run
        // before any page can get global scripts.
        GlobalScriptInjector.registerHornListener();
    }

    @Override
    public WebClientCallback getWebClientCallback() {
        // A new handler per call, holding no state of its own, since it reads config afresh at
        // each page finish.
        return new JsInjectHandler();
    }

    @Override
    public LifeCycleCallback getLifeCycleCallback() {
        return null;
    }

    @Override
    public View createContentView(Activity activity) {
        return null;
    }

    private class JsInjectHandler extends WebClientAdapter {
        @Override
        public void onPageFinished(RequestContext2 requestContext2) {
            WebConfig webConfig = ConfigManager.getWebConfig();
            AccessConfig accessConfig = webConfig.access;

            // Only secondary-list pages get osVersion, appName and appVersion on the event. Both
            // branches still dispatch DPJSBridgeReady and set document.dpReadyState to complete.
            if (ObserverUtils.matchesSecondaryList(requestContext2.getUrl(), accessConfig)) {
                StringBuffer eventDetailBuffer = new StringBuffer();
                Map<String, String> defaultParams = buildDefaultParams(requestContext2.getPageContext().getContext());
                for (String fKey : defaultParams.keySet()) {
                    // Each pair becomes a JS assignment: osVersion "9" gives event.osVersion =
                    // "9";. HashMap iteration decides the order.
                    eventDetailBuffer.append(String.format("event.%s = \"%s\";", fKey, defaultParams.get(fKey)));
                }

                String finalInitEvent = String.format("javascript:(function(){var event = document.createEvent(\"HTMLEvents\");event.osName = \"android\";%s" +
                        "event.initEvent(\"DPJSBridgeReady\",true,false);document.dispatchEvent(event);document.dpReadyState='complete';})();", eventDetailBuffer);
                requestContext2.getPageContext().loadUrl(finalInitEvent, null);
            } else {
                requestContext2.getPageContext().loadUrl("javascript:(function(){var event = document.createEvent(\"HTMLEvents\");" +
                                "event.initEvent(\"DPJSBridgeReady\",true,false);document.dispatchEvent(event);document.dpReadyState='complete';})();",
                        null);
            }

            // The JSONObject's text form becomes the function's return value, for example an
            // object with a web_kernel field, or {} when no kernel is reported.
            requestContext2.getPageContext().loadUrl(String.format("javascript:window.getWebViewState = function() {return %s}", getWebViewEnv(requestContext2)), null);

            // Patch scripts load before global ones. Any exception from either is swallowed here,
            // so it never propagates out of onPageFinished.
            try {
                PageContext pageContext = requestContext2.getPageContext();
                injectPatchScripts(pageContext, requestContext2.getUrl());
                GlobalScriptInjector.injectScripts(script -> pageContext.loadUrl(script, null));
            } catch (Exception ignored) {
            }
        }

        /**
         * Builds the object behind window.getWebViewState. A null kernel yields an empty object,
         * and any error is logged before returning whatever was put so far.
         */
        private JSONObject getWebViewEnv(RequestContext2 requestContext2) {
            JSONObject result = new JSONObject();
            PageContext pageContext = requestContext2.getPageContext();
            try {
                String webViewKernel = pageContext.getWebKernel();
                if (webViewKernel == null) {
                    return result;
                }
                result.put("web_kernel", webViewKernel);
            } catch (Throwable th) {
                pageContext.getContainerContext().getServiceManager().getLogger().error("JsInjectPlugin", "getWebViewEnv", th);
            }
            return result;
        }

        private void injectPatchScripts(PageContext context, String url) {
            WebConfig webConfig = ConfigManager.getWebConfig();
            Uri uri = Uri.parse(url);
            // A non-empty patch query parameter wins: one patch script is loaded and the inject
            // config is not read. The hierarchical check comes first because getQueryParameter
            // throws on opaque URIs such as mailto:.
            if (uri.isHierarchical() && !TextUtils.isEmpty(uri.getQueryParameter("patch"))) {

                // The file name is the hex MD5 of the key ProviderUtils.urlKey derives from the
                // URI, so each page key maps to its own patch file.
                String hash = Md5Utils2.md5Hex(ProviderUtils.urlKey(uri).getBytes());
                String patch = uri.getQueryParameter("patch");
                // The parameter comes from the page URL and ends up inside a script string literal
                String safePatch = Uri.encode(patch).replace("'", "%27");

                // With patch=v2 the script is <hash>-v2.js, while the raw value "default" selects
                // plain <hash>.js; the comparison uses the unencoded value.
                String res = String.format("javascript:(function () {\n" +
                        "  var script = document.createElement('script');\n" +
                        "  script.src = 'https://static.example/bs/mbs-patch/master/%s.js';\n" +
                        "  document.body.appendChild(script);\n" +
                        "}());", !"default".equals(patch) ? hash + "-" + safePatch : hash);
                context.loadUrl(res, null);

                return;

            }

            InjectConfig inject = webConfig.inject;
            if (inject == null) {
                return;
            }

            List<InjectPatch> patches = inject.patches;
            if (patches == null || patches.size() == 0) {
                return;
            }

            for (int i = 0; i < patches.size(); i++) {
                InjectPatch patch = patches.get(i);
                String page = patch.page;
                List<String> scripts = patch.moreList;

                if (TextUtils.isEmpty(page) || !url.contains(page)) {
                    continue;
                }

                // Listed scripts go into document.head through the same template as global
                // injection. An entry without scripts instead loads the hash-named patch into
                // document.body.
                if (scripts != null && scripts.size() != 0) {
                    for (String script : scripts) {
                        if (TextUtils.isEmpty(script)) {
                            continue;
                        }
                        String s = String.format("javascript:(function(){\nvar script = document.createElement('script');\nscript.src = '%s';\ndocument.head.appendChild(script);\n})();", script);
                        context.loadUrl(s, null);
                    }
                } else {
                    // Same hash as the query-parameter branch, with no suffix.
                    String hash = Md5Utils2.md5Hex(ProviderUtils.urlKey(uri).getBytes());
                    if (!TextUtils.isEmpty(hash)) {
                        String res = String.format("javascript:(function () {\n" +
                                "  var script = document.createElement('script');\n" +
                                "  script.src = 'https://static.example/bs/mbs-patch/master/%s.js';\n" +
                                "  document.body.appendChild(script);\n" +
                                "}());", hash);
                        context.loadUrl(res, null);
                    }
                }
            }
        }

        /**
         * Values are the OS release plus the app name and version looked up from the page's
         * Context, used as event fields in onPageFinished.
         */
        private Map<String, String> buildDefaultParams(Context context) {
            Map<String, String> defaultParams = new HashMap<>();
            defaultParams.put("osVersion", Build.VERSION.RELEASE);
            defaultParams.put("appName", ActivityUtils2.getAppName(context));
            defaultParams.put("appVersion", ActivityUtils2.getAppVersion(context));
            return defaultParams;
        }
    }
}
