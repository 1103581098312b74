/*
 * Answers whether a URL is allowed by the web access configuration. Two checks copy the primary or
 * secondary list into a set and let ProviderUtils do the match. A third accepts a URL found in a
 * supplied set or, lowercased, in the scheme whitelist. Each check returns false for a missing
 * config or an empty list instead of attempting a match.
 */
package com.sankuai.titans.adapter.base.observers;

import android.text.TextUtils;

import com.sankuai.titans.config.AccessConfig;
import com.sankuai.titans.config.SchemeConfig;
import com.sankuai.titans.protocol.utils.ProviderUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ObserverUtils {

    public static boolean matchesPrimaryList(String url, AccessConfig access) {
        if (access == null) {
            return false;
        }

        List<String> primaryList = access.getPrimaryList();
        if (primaryList == null || primaryList.size() == 0) {
            return false;
        } else {
            return ProviderUtils.inPrimaryList(url, new HashSet<>(primaryList));
        }
    }

    public static boolean matchesSecondaryList(String url, AccessConfig access) {
        if (access == null) {
            return false;
        }

        List<String> secondaryList = access.getSecondaryList();
        if (secondaryList == null || secondaryList.size() == 0) {
            return false;
        }

        return ProviderUtils.inSecondaryList(url, new HashSet<>(secondaryList));
    }

    public static boolean isAllowedUrl(String url, Set<String> injectVariableMap, SchemeConfig schemeConfig) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // The supplied set is checked with the URL exactly as given and before the whitelist, so
        // it can allow a URL the whitelist lacks.
        if (injectVariableMap != null && injectVariableMap.contains(url)) {
            return true;
        }

        List<String> whiteList = schemeConfig.getWhiteList();
        if (whiteList == null || whiteList.size() == 0) {
            return false;
        }
        return whiteList.contains(url.toLowerCase());
    }
}
