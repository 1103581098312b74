package com.meituan.inf.xmdlog.tools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class UrlFetcher {

    /**
     * Returns the body with line breaks removed, because readLine strips them and lines are
     * appended directly. The platform default charset is used. Returns null for a malformed URL or
     * any I/O failure.
     */
    public static String fetchText(String urlString) {
        URL url;
        BufferedReader br = null;
        StringBuilder result = new StringBuilder();

        try {
            url = new URL(urlString);
            URLConnection connection = url.openConnection();
            connection.connect();
            String inline;

            br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            while ((inline = br.readLine()) != null) {
                result.append(inline);
            }
            return result.toString();
        } catch (MalformedURLException e) {
            return null;
        } catch (IOException e) {
            return null;
        } finally {
            // A failure on close is ignored so it cannot replace the result already chosen.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                }
            }
        }
    }

}
