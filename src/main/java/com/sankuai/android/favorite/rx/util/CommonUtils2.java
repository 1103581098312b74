/*
 * Static helpers for a favorites feature: analytics reports that turn integer counts into
 * "key:value" strings for AnalyticsUtils, dp-to-pixel conversion, lenient string parsing with
 * fixed fallback values, recursive deletion, single-line file reads, two ways to write a file, and
 * two-digit decimal formatting. The methods share no state except one DecimalFormat, and none
 * needs a call order.
 */
package com.sankuai.android.favorite.rx.util;

import android.content.Context;
import android.text.TextUtils;

import com.sankuai.android.spawn.utils.AnalyticsUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;

public class CommonUtils2 {

    /**
     * Pattern "0.##" prints at most two fraction digits and drops trailing zeros, so 3.0 becomes
     * "3" and 2.5 stays "2.5"; the default locale supplies the decimal separator.
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.##");

    /**
     * Builds "itemNumber:N", e.g. 5 gives "itemNumber:5"; the two helpers below use the same shape
     * with their own prefixes.
     */
    private static String formatItemNumber(int itemNumber) {
        return new StringBuffer().append("itemNumber:").append(itemNumber).toString();
    }

    private static String formatDeleteAmount(int deleteAmount) {
        return new StringBuffer().append("deleteAmount:").append(deleteAmount).toString();
    }

    private static String formatItemAmount(int itemAmount) {
        return new StringBuffer().append("itemAmount:").append(itemAmount).toString();
    }

    /**
     * Resolves the string resource resId into the category text, then delegates to reportItem.
     */
    public static void reportItemFromResource(Context context, int resId, String optionLabel, int itemNumber, int itemAmount) {
        reportItem(context.getString(resId), optionLabel, itemNumber, itemAmount);
    }

    /**
     * Both counts are sent as labelled strings, e.g. itemNumber 2 and itemAmount 10 give
     * "itemNumber:2" and "itemAmount:10".
     */
    public static void reportItem(CharSequence categoryId, String optionLabel, int itemNumber, int itemAmount) {
        AnalyticsUtils.logEventShort(categoryId.toString(), optionLabel, formatItemNumber(itemNumber),
                formatItemAmount(itemAmount));
    }

    public static void reportDeleteFromResource(Context context, int resId, String optionLabel, int deleteAmount, int itemAmount) {
        reportDelete(context.getString(resId), optionLabel, deleteAmount, itemAmount);
    }

    /**
     * Same as reportItem, but the first count is labelled deleteAmount.
     */
    public static void reportDelete(String category, String optionLabel, int deleteAmount, int itemAmount) {
        AnalyticsUtils.logEventShort(category, optionLabel, formatDeleteAmount(deleteAmount), formatItemAmount(itemAmount));
    }

    /**
     * Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: 3 dp at
     * density 1.5 is 4.5, plus 0.5 is 5.0, giving 5 instead of a truncated 4.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns -1 for null, empty or non-numeric text and for values outside the int range such as
     * "3000000000", so -1 cannot be told apart from the input "-1".
     */
    public static int parseInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return -1;
        } else {
            try {
                Integer valueInt = Integer.valueOf(value);
                if (valueInt != null) {
                    return valueInt;
                } else {
                    return -1;
                }
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }

    public static long parseLong(String value) {
        if (TextUtils.isEmpty(value)) {
            return -1;
        } else {
            try {
                Long valueLong = Long.valueOf(value);
                if (valueLong != null) {
                    return valueLong;
                } else {
                    return -1;
                }
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }

    /**
     * Gives true only for "true" in any letter case; every other string, including "yes" or "1",
     * gives false.
     */
    public static boolean parseBoolean(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        } else {
            try {
                Boolean valueBoolean = Boolean.valueOf(value);
                if (valueBoolean != null) {
                    return valueBoolean;
                } else {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    /**
     * Falls back to 0 rather than -1, so "0" and "abc" give the same result.
     */
    public static float parseFloat(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        } else {
            try {
                Float valueFloat = Float.valueOf(value);
                if (valueFloat != null) {
                    return valueFloat;
                } else {
                    return 0;
                }
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /**
     * Children go first because File.delete cannot remove a non-empty directory; if listFiles
     * returns null the directory delete is still attempted, and failures are not reported.
     */
    public static void deleteRecursively(File target) {
        if (target.isDirectory()) {
            File[] fList = target.listFiles();
            if (fList != null) {
                for (File file : fList) {
                    deleteRecursively(file);
                }
            }
        }
        target.delete();
    }

    /**
     * Returns null when the file is null or missing, when it is empty (readLine yields null at end
     * of stream), or when reading throws; an opened reader is always closed.
     */
    public static String readFirstLine(File file) {
        BufferedReader reader = null;
        try {
            if (file != null && file.exists()) {
                reader = new BufferedReader(new FileReader(file));
                return reader.readLine();
            }
        } catch (Exception ignored) {

        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Writes <code>text</code> to <code>file</code>
     * <p>
     * Note: Original text is overwritten.
     */
    public static void writeText(File file, String text) {

        // Empty text returns early, so this method cannot clear a file, and it never creates a
        // missing one.
        if (file == null || !file.exists() || TextUtils.isEmpty(text)) {
            return;
        }

        FileWriter fw = null;
        try {
            fw = new FileWriter(file);
            BufferedWriter bw = new BufferedWriter(fw);

            bw.write(text);
            bw.flush();
            bw.close();
        } catch (Exception ignored) {
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException ignored) {
                }
            }
        }

    }

    /**
     * Overwrite changes to file, Possibility of data loss during the execution when file is big.
     * <b>Overwrites file only when new content has been built completely.</b>
     */
    public static void overwriteFile(File file, String data) throws Exception {

        if (file == null) {
            return;
        }

        // The data goes to a sibling "<path>.temp" first, and a write error is thrown before the
        // target is touched.
        File tmpFile = new File(file.getAbsolutePath() + ".temp");
        // A leftover temp file from an earlier call is removed before writing.
        if (tmpFile.exists()) {
            tmpFile.delete();
        }

        FileWriter fw = new FileWriter(tmpFile);
        try {
            // Null or empty data still yields an empty temp file, so the target ends up empty
            // rather than unchanged.
            if (!TextUtils.isEmpty(data)) {
                fw.write(data);
            }
            fw.flush();
        } finally {
            fw.close();
        }

        // Between this delete and the rename the data exists only in the .temp file.
        file.delete();
        tmpFile.renameTo(file);

    }

    public static String formatDecimal(double doubleValue) {
        return DECIMAL_FORMAT.format(doubleValue);
    }

}
