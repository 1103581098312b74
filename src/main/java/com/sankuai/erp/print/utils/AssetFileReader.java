/*
 * Reads a whole file from the application's assets as UTF-8 text, using the context that
 * PlatformUtils2 obtains by reflection.
 */
package com.sankuai.erp.print.utils;

import android.content.Context;

import com.sankuai.erp.core.utils.StringUtils2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetFileReader {

    /**
     * An empty name or a missing context gives an empty string. readLine strips line endings and
     * the lines are joined with nothing between them, so two lines a and b come back as ab. On an
     * IOException the text read so far is returned, which is empty if opening failed.
     */
    public static String readAssetFile(String fileName) {
        if (StringUtils2.isEmpty(fileName)) {
            return "";
        }
        Context context = PlatformUtils2.getAndroidContext();
        if (context == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            String strLine;
            while ((strLine = br.readLine()) != null) {
                sb.append(strLine);
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return sb.toString();
    }
}
