/*
 * Rewrites an image URL to ask for a smaller size: a "/w.h/" placeholder gets the scaled
 * dimensions, and otherwise URLs on the listed hosts get an '@' resize suffix.
 */
package com.meituan.android.base.util;

import android.net.Uri;
import android.text.TextUtils;

import com.sankuai.titans.protocol.utils.ProviderUtils;

public class ImageUrlUtils {
    private static final String sizeMarker = "/w.h/";
    private static final String[] imageHosts = {"img.meituan.net", "p0.meituan.net", "p1.meituan.net"};

    public static String resizeUrl(String imageUrl, int width, int height, float ratio, float scale) {
        if (TextUtils.isEmpty(imageUrl)) {
            return "";
        }
        // A positive side is scaled by scale / ratio but never enlarged: width 300 with ratio 2
        // and scale 1 gives 150, while ratio 0.5 would give 600 and so stays 300.
        if (width > 0)
            width = (int) Math.min(width / ratio * scale, width);
        if (height > 0)
            height = (int) Math.min(height / ratio * scale, height);

        if (imageUrl.contains(sizeMarker)) {
            imageUrl = imageUrl.replace(sizeMarker,
                    width > 0 || height > 0 ? "/" + width + "." + height + "/" : "/");
            return ProviderUtils.normalizeUrl(imageUrl);
        } else if (width > 0 || height > 0) {
            if (imageUrl.contains("@")) {
                return imageUrl;
            }
            // Known image hosts accept a size suffix after '@'
            String host = Uri.parse(imageUrl).getHost();
            for (int i = 0; i < imageHosts.length; i++) {
                if (host != null && host.equals(imageHosts[i])) {
                    imageUrl = ProviderUtils.normalizeUrl(imageUrl) + "@" + width + "w_" + height + "h_1e_1l";
                    break;
                }
            }
        }
        return imageUrl;
    }
}
