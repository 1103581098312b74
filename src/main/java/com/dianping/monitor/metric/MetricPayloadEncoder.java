/*
 * Serializes a header list and metric records into a tab- and newline-separated text payload.
 * encode writes a version-and-count line and a header line, then for each record a flag line
 * followed by its optional timestamp, extra and tag lines and one line per kv metric. Names, tags
 * and extra go through stripWhitespace, because tab and newline are the separators, and each float
 * goes through formatNumber. The class holds no state and all its methods are static.
 */
package com.dianping.monitor.metric;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 将 Metric 记录编码为 version-1 Payload 序列化格式.
 *
 * <p>格式：
 * <pre>
 * [方案版本号]\t[metric条数]\n
 * [表头，tab分割]\n
 * 每条 metric：
 * [有时间戳]\t[有extra]\t[有tag]\t[kv指标数]\n
 * [时间戳]\n            （有时间戳时）
 * [extra]\n             （有extra时）
 * [tag键值，tab分割]\n   （有tag时）
 * [kv名\t值，tab分割]\n  （每个kv指标一行）
 * </pre>
 */
public class MetricPayloadEncoder {

    private static final int VERSION_1 = 1;

    /**
     * 将表头和 {@link MetricRecord} 列表编码为 version-1 格式字符串.
     */
    public static String encode(List<String> tableHeader, List<MetricRecord> records) {
        StringBuilder sbOperator = new StringBuilder();
        // A null record list is written as count 0, so the first line is then "1\t0".
        sbOperator.append(VERSION_1).append("\t").append(records != null ? records.size() : 0).append("\n");

        if (tableHeader != null && !tableHeader.isEmpty()) {
            for (String header : tableHeader) {
                sbOperator.append(stripWhitespace(header)).append("\t");
            }
            // Removes the tab left after the last header; a null or empty header list gives an
            // empty header line, just "\n".
            sbOperator.deleteCharAt(sbOperator.length() - 1);
        }
        sbOperator.append("\n");

        // With null records the payload is only the version line and the header line.
        if (records == null) {
            return sbOperator.toString();
        }
        for (MetricRecord record : records) {
            // A timestamp of 0 or below counts as absent and is not written.
            int hasTimestamp = (record.timestamp > 0 ? 1 : 0);
            int hasExtraData = (TextUtils.isEmpty(record.extra) ? 0 : 1);
            int hasTagData = (record.tags == null || record.tags.isEmpty() ? 0 : 1);
            int kvCount = record.kvs != null ? record.kvs.size() : 0;

            sbOperator.append(hasTimestamp).append("\t");
            sbOperator.append(hasExtraData).append("\t");
            sbOperator.append(hasTagData).append("\t");
            // Example: timestamp 0, empty extra, one tag and one kv give the flag line
            // "0\t0\t1\t1\n", followed by one tag line and one kv line.
            sbOperator.append(kvCount).append("\n");

            if (hasTimestamp > 0) {
                sbOperator.append(record.timestamp).append("\n");
            }
            if (hasExtraData > 0) {
                sbOperator.append(stripWhitespace(record.extra)).append("\n");
            }
            if (hasTagData > 0) {
                for (Map.Entry<String, String> entry : record.tags.entrySet()) {
                    sbOperator.append(stripWhitespace(entry.getKey())).append("\t")
                            .append(stripWhitespace(entry.getValue())).append("\t");
                }
                // Drops the trailing tab after the last tag value, so a tag line reads
                // "k1\tv1\tk2\tv2".
                sbOperator.deleteCharAt(sbOperator.length() - 1);
                sbOperator.append("\n");
            }

            if (kvCount > 0) {
                for (Map.Entry<String, List<Float>> kvs : record.kvs.entrySet()) {
                    String kvName = kvs.getKey();
                    List<Float> kvData = kvs.getValue();
                    sbOperator.append(stripWhitespace(kvName)).append("\t");
                    for (Float kv : kvData) {
                        // Float.toString may give "1.0E-5"; formatNumber turns it into "0.00001".
                        // NaN or infinite values are skipped, as BigDecimal cannot hold them.
                        if (kv.isNaN() || kv.isInfinite()) {
                            continue;
                        }
                        sbOperator.append(formatNumber(kv.toString())).append("\t");
                    }
                    // Trims the tab after the last value; if every value was NaN or infinite, this
                    // removes the tab after the name and the line holds only the name.
                    sbOperator.deleteCharAt(sbOperator.length() - 1);
                    sbOperator.append("\n");
                }
            }
        }
        return sbOperator.toString();
    }

    /**
     * 科学计数法转换为正常字符
     * @param number 传入的数字
     * @return 普通数字字符串
     */
    private static String formatNumber(String number) {
        // Example: "100.0" becomes "100" after stripTrailingZeros and toPlainString, and "1.0E-5"
        // becomes "0.00001".
        BigDecimal bd = new BigDecimal(number);
        if (bd.compareTo(BigDecimal.ZERO) == 0) {
            // Any zero, such as "0.0", is replaced with BigDecimal.ZERO so that it prints as "0".
            bd = BigDecimal.ZERO;
        } else {
            bd = bd.stripTrailingZeros();
        }
        return bd.toPlainString();
    }

    /**
     * 去掉所有空白字符（包括中间），避免 Payload 格式内容干扰.
     */
    private static String stripWhitespace(String tag) {
        if (tag == null) {
            return "";
        }
        // Example: "a b\tc" becomes "abc"; a null input becomes an empty string.
        return tag.replaceAll("\\s+", "");
    }
}
