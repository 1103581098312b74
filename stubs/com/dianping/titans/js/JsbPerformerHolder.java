// Stand-in for the older web container engine's JsbPerformerHolder (com.dianping.titans.js): the engine is not in the tree.
package com.dianping.titans.js;

import com.dianping.titansmodel.apimodel.ApiParam;

import org.json.JSONObject;

/** Holds the app's performer of the generic bridge calls; null until the app sets one. */
public final class JsbPerformerHolder {
    /** Runs the generic bridge calls and answers through the handler. */
    public interface JsbPerformer {
        void invokeApi(ApiParam param, TypedJsHandler<?, ?> handler);

        void register(TypedJsHandler<?, ?> handler);

        void unregister(TypedJsHandler<?, ?> handler);

        void queryVersion(JSONObject args, TypedJsHandler<?, ?> handler);
    }

    private static volatile JsbPerformer performer;

    private JsbPerformerHolder() {
    }

    public static JsbPerformer getPerformer() {
        return performer;
    }

    public static void setPerformer(JsbPerformer value) {
        performer = value;
    }
}
