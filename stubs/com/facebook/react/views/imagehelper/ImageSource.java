// Stand-in for React Native's com.facebook.react.views.imagehelper.ImageSource (the RN renderer is a
// host no registry serves here). Only the members callers use.
package com.facebook.react.views.imagehelper;

import android.content.Context;
import android.net.Uri;

/** An image source given to a view: a URI (http, file, content, ...) or the name of a bundled drawable. */
public class ImageSource {
    private final String source;
    private final double size;
    private Uri uri;
    private boolean isResource;

    public ImageSource(Context context, String source, double width, double height) {
        this.source = source;
        this.size = width * height;
        this.uri = computeUri(context);
    }

    public String getSource() {
        return source;
    }

    public Uri getUri() {
        return uri;
    }

    public double getSize() {
        return size;
    }

    /** True when the source names a drawable of the app rather than a URI. */
    public boolean isResource() {
        return isResource;
    }

    private Uri computeUri(Context context) {
        if (source == null) {
            return null;
        }
        Uri parsed = Uri.parse(source);
        if (parsed.getScheme() != null) {
            return parsed;
        }
        isResource = true;
        return ResourceDrawableIdHelper.getInstance().getResourceDrawableUri(context, source);
    }
}
