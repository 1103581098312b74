/*
 * Performs a blocking HTTP GET and returns the response body as one string, with a 1.5-second
 * connect timeout and a 3-second read timeout.
 */
package com.sankuai.erp.core.utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {

    public static String httpGet(String urlPath) {
        InputStream in = null;
        HttpURLConnection conn = null;

        try {
            URL url = new URL(urlPath);
            conn = (HttpURLConnection) url.openConnection();

            //设置连接超时时间
            conn.setRequestMethod("GET");
            conn.setReadTimeout(3000);
            conn.setConnectTimeout(1500);
            conn.setDoInput(true);

            //获取输入流
            in = conn.getInputStream();
            // Decodes with the platform default charset and drops line breaks, so a body "a\nb"
            // comes back as "ab".
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(in);
            // The connection is released whether or not reading succeeded.
            if (conn != null) {
                conn.disconnect();
            }
        }

        return "";
    }
}
