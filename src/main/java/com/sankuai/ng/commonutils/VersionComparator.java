/*
 * Compares dotted version strings one segment at a time, where each segment is a number that may
 * be followed by a tag made of a, b or p and a number. Within a segment the numbers decide first;
 * then a tagged segment ranks above an untagged one; then tags compare in a<b<p order; then the
 * tag numbers compare. If every shared segment ties, the version with more segments is the larger.
 */
package com.sankuai.ng.commonutils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 版本比较器
 *
 */
public final class VersionComparator {
    private static final Pattern VERSION_PATTERN = Pattern.compile("([\\d\\.]+)([abp]\\d+)?");

    private VersionComparator() {
    }

    /**
     * @return 1:ver1较大, -1:ver1较小, 0:相等
     */
    public static int compareVersions(String ver1, String ver2) {
        String[] vals1 = ver1.split("\\.");
        String[] vals2 = ver2.split("\\.");

        int len = Math.min(vals1.length, vals2.length);
        for (int i = 0; i < len; i++) {
            // 分解 a 版本: 数值(值)与其它(字符)
            Matcher m1 = VERSION_PATTERN.matcher(vals1[i]);
            Matcher m2 = VERSION_PATTERN.matcher(vals2[i]);
            // A non-matching segment in ver1 is checked before ver2's, so when both fail the
            // result is -1; a failed ver2 segment only counts when ver1's segment matched.
            if (!m1.matches()) {
                return -1;
            }

            int v1 = Integer.parseInt(m1.group(1));
            String s1 = m1.group(2);
            if (!m2.matches()) {
                return 1;
            }
            int v2 = Integer.parseInt(m2.group(1));
            String s2 = m2.group(2);

            if (v1 > v2) {
                return 1;
            }
            if (v1 < v2) {
                return -1;
            }
            // Example: "1.2" against "1.2b1": the second segments tie at 2, s1 is null and s2 is
            // "b1", so the result is -1 and the untagged version ranks lower.
            if (s1 == null || s1.length() == 0) {
                if (s2 == null || s2.length() == 0) {
                    continue;
                }
                return -1;
            } else if (s2 == null || s2.length() == 0) {
                return 1;
            }

            // 比较 a 版本: 字符(a<b<p)与数值(值)
            String a = s1.substring(0, 1);
            int va = Integer.parseInt(s1.substring(1));
            String b = s2.substring(0, 1);
            int vb = Integer.parseInt(s2.substring(1));
            // Only the first letter of the tag is compared, so "3a9" against "3b1" gives -1 before
            // the tag numbers 9 and 1 are looked at.
            if (a.compareTo(b) > 0) {
                return 1;
            } else if (a.compareTo(b) < 0) {
                return -1;
            }
            if (va > vb) {
                return 1;
            }
            if (va < vb) {
                return -1;
            }
        }
        // 公共部分相同时，段数多的版本更大
        if (len < vals1.length) {
            return 1;
        } else if ((len == vals1.length) && (len == vals2.length)) {
            return 0;
        } else {
            return -1;
        }
    }
}
