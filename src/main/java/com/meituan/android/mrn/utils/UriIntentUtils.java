/*
 * Builds Android Intents and Uris from routing parameters, tests strings for percent-encoding, and
 * starts activities. buildUri and buildUriWithOptions pull any existing query out of an encoded
 * url with parseQuery. They then re-add it, with the caller's props, through appendQuery, which
 * uses hasUnencodedEntry and isEncodedWithDefault to decide whether values are decoded first.
 * buildIntent and the launch methods add FLAG_ACTIVITY_NEW_TASK outside an Activity context, and
 * buildIntent also adds it when the resolved target is outside the current app.
 */
package com.meituan.android.mrn.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Util for Intent and Uri
 *
 */
public class UriIntentUtils {


    public static Intent buildIntent(@Nullable Context context, Uri uri, String action, String category, String className, String packageName, String type, Map<String, Object> props) {
        // Starts as a VIEW intent; a non-empty action replaces it, and DEFAULT is added only when
        // no category is given.
        final Intent intent = new Intent("android.intent.action.VIEW");
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }

        if (!TextUtils.isEmpty(category)) {
            intent.addCategory(category);
        } else {
            intent.addCategory("android.intent.category.DEFAULT");
        }

        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }

        if (!TextUtils.isEmpty(className)) {
            if (!TextUtils.isEmpty(packageName)) {
                intent.setClassName(packageName, className);
            } else {
                // Without a package name, the class is taken to live in the context's own package.
                intent.setClassName(context, className);
            }
        }

        if (!TextUtils.isEmpty(type)) {
            intent.setType(type);
        }

        // Intent.setData clears the type and setType clears the data, so with both present
        // setDataAndType keeps the pair; with no uri, the setType above stands alone.
        if (uri != null) {
            if (!TextUtils.isEmpty(type)) {
                intent.setDataAndType(uri, type);
            } else {
                intent.setData(uri);
            }
        }

        if (props != null) {
            intent.putExtras(BundleUtils.toBundle(props));
        }

        // NEW_TASK is added if the resolved activity is in another package, or if nothing resolves
        // and the package name is the empty string; a null context skips this check.
        if (context != null) {
            final String currentPackageName = context.getPackageName();
            final ComponentName cn = intent.resolveActivity(context.getPackageManager());
            final String routePackageName = cn != null ? cn.getPackageName() : "";

            if (!currentPackageName.equals(routePackageName)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }

        return intent;
    }

    @Nullable
    public static Uri buildUri(String url, @Nullable Map<String, Object> props) {
        return buildUriWithOptions(url, props, false);
    }

    @Nullable
    public static Uri buildUriWithOptions(String url, @Nullable Map<String, Object> props, boolean isEncoded) {
        // An empty or null url gives null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        Map<String, Object> appendedProps = null;
        if (isEncoded) {
            final int index1 = url.indexOf('?');
            if (index1 >= 0) {
                int index2 = url.indexOf('#', index1);
                if (index2 < 0) {
                    index2 = url.length();
                }
                appendedProps = parseQuery(url.substring(index1 + 1, index2));
                final StringBuilder sb = new StringBuilder(256);
                sb.append(url, 0, index1 + 1).append(url, index2, url.length());
                url = sb.toString();
            }
        }

        final Uri.Builder builder = Uri.parse(url).buildUpon();
        // The url's own parameters go back first and the caller's props after them; parseQuery
        // returns a HashMap, so the url parameters may come back in another order.
        appendQuery(builder, appendedProps, isEncoded);
        appendQuery(builder, props, isEncoded);
        return builder.build();
    }


    private static void appendQuery(Uri.Builder builder, Map<String, Object> props, boolean isEncoded) {
        if (props == null || props.size() <= 0) {
            return;
        }
        // Values are decoded only if every key and value already looks encoded. The builder
        // encodes what it appends, so decoding first avoids encoding twice: "a%20b" goes in as "a
        // b" and comes out as "a%20b".
        isEncoded = isEncoded && !hasUnencodedEntry(props);
        for (Map.Entry<String, Object> entry : props.entrySet()) {
            String key = entry.getKey();
            // Entries with an empty key or a null value are skipped.
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            final Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            if (isEncoded) {
                key = Uri.decode(key);
            }
            // A List becomes one repeated parameter per item; a null item is written as the text
            // "null".
            if (value instanceof List) {
                final List list = (List) value;
                for (Object item : list) {
                    String strValue = String.valueOf(item);
                    if (isEncoded) {
                        strValue = Uri.decode(strValue);
                    }
                    builder.appendQueryParameter(key, strValue);
                }
            } else {
                String strValue = String.valueOf(value);
                if (isEncoded) {
                    strValue = Uri.decode(strValue);
                }
                builder.appendQueryParameter(key, strValue);
            }
        }
    }


    /**
     * Splits on '&' and then at the first '='; pieces without '=' are dropped, and values are not
     * decoded. Repeated keys collect their values in order into a List, e.g. "a=1&a=2&b" gives
     * {a=[1, 2]}.
     */
    public static Map<String, Object> parseQuery(final String query) {
        final Map<String, Object> params = new HashMap<>();
        if (TextUtils.isEmpty(query)) {
            return params;
        }
        final String[] paramsStrs = query.split("&");
        for (String paramsStr : paramsStrs) {
            final int splitIndex = paramsStr.indexOf('=');
            if (splitIndex >= 0) {
                final String key = paramsStr.substring(0, splitIndex);
                final String value = paramsStr.substring(splitIndex + 1);
                final Object preValue = params.get(key);
                if (preValue == null) {
                    params.put(key, value);
                } else if (preValue instanceof List) {
                    ((List) preValue).add(value);
                } else {
                    final List<String> list = new ArrayList<>();
                    list.add((String) preValue);
                    list.add(value);
                    params.put(key, list);
                }
            }
        }
        return params;
    }

    /**
     * Empty keys are skipped and null values pass. Because plain text defaults to encoded here, a
     * key, value or list item counts as unencoded only if it holds a character outside the
     * unreserved set or a malformed '%' escape.
     */
    public static boolean hasUnencodedEntry(@Nullable Map<String, Object> props) {
        if (props == null || props.size() <= 0) {
            return false;
        }
        for (Map.Entry<String, Object> entry : props.entrySet()) {
            final String key = entry.getKey();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            if (!isEncodedWithDefault(key, true)) {
                return true;
            }
            final Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            if (value instanceof List) {
                final List list = (List) value;
                for (Object item : list) {
                    final String strValue = String.valueOf(item);
                    if (!isEncodedWithDefault(strValue, true)) {
                        return true;
                    }
                }
            } else {
                final String strValue = String.valueOf(value);
                if (!isEncodedWithDefault(strValue, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Plain text with no escapes counts as not encoded here.
     */
    public static boolean isEncoded(String source) {
        return isEncodedWithDefault(source, false);
    }

    /**
     * Returns false at the first character that is neither unreserved nor part of a '%' followed
     * by two hex digits. Otherwise it returns true if at least one escape was seen, else
     * defaultResult. So "a%2Fb" is true, "a b" and "50%" are false, and "abc", empty or null give
     * defaultResult.
     */
    public static boolean isEncodedWithDefault(String source, boolean defaultResult) {
        if (TextUtils.isEmpty(source)) {
            return defaultResult;
        }
        final char[] array = source.toCharArray();
        boolean hasEncodedChar = false;
        for (int i = 0; i < array.length; i++) {
            final char c = array[i];
            if (((c >= 'A' && c <= 'Z')
                    || (c >= 'a' && c <= 'z')
                    || (c >= '0' && c <= '9')
                    || ("_-!.~'()*").indexOf(c) >= 0)) {
                //unreserved char
            } else if (c != '%') {
                //unencoded char or invalid char
                return false;
            } else {
                // A '%' needs two characters after it, so it must sit before the last two
                // positions.
                if (i + 2 >= array.length) {
                    return false;
                } else {
                    for (int j = i + 1; j <= i + 2; j++) {
                        final char cc = array[j];
                        if ((cc >= 'A' && cc <= 'F')
                                || (cc >= 'a' && cc <= 'f')
                                || (cc >= '0' && cc <= '9')) {
                            //hex char
                        } else {
                            //invalid char
                            return false;
                        }
                    }
                }
                // Skips the two hex digits just checked.
                i += 2;
                hasEncodedChar = true;
            }
        }
        if (hasEncodedChar) {
            return true;
        }
        return defaultResult;
    }

    public static void launchActivityForResult(Context context, Intent intent, int requestCode, Bundle bundleOptions) {
        if (context == null || intent == null) {
            return;
        }
        // An Activity can receive the result; any other context starts the intent without a result
        // and needs NEW_TASK, as Android requires when starting outside an Activity.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode, bundleOptions);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void launchActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        // Only a non-Activity context gets NEW_TASK; an Activity starts the intent in its own
        // task.
        if (context instanceof Activity) {
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
