// Stand-in for React Native's com.facebook.react.views.imagehelper.ResourceDrawableIdHelper (the RN
// renderer is a host no registry serves here). Only the members callers use.
package com.facebook.react.views.imagehelper;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** Resolves a bundled image's name ("ic-arrow", "ic_arrow" or a numeric id) to the app's drawable id. */
public class ResourceDrawableIdHelper {
    private static final ResourceDrawableIdHelper INSTANCE = new ResourceDrawableIdHelper();
    private final Map<String, Integer> ids = new HashMap<>();

    public static ResourceDrawableIdHelper getInstance() {
        return INSTANCE;
    }

    /** @return the drawable id, or 0 when the app has no drawable of that name */
    public synchronized int getResourceDrawableId(Context context, String name) {
        if (name == null || name.isEmpty()) {
            return 0;
        }
        String key = name.toLowerCase().replace("-", "_");
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException ignored) {
            // a name, looked up below
        }
        Integer id = ids.get(key);
        if (id == null) {
            id = context.getResources().getIdentifier(key, "drawable", context.getPackageName());
            ids.put(key, id);
        }
        return id;
    }

    public Uri getResourceDrawableUri(Context context, String name) {
        int id = getResourceDrawableId(context, name);
        return id > 0 ? new Uri.Builder().scheme("res").path(String.valueOf(id)).build() : Uri.EMPTY;
    }
}
