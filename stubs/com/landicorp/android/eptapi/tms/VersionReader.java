// Stand-in for the Landi EPT API (com.landicorp.android.eptapi), a device SDK no registry serves.
package com.landicorp.android.eptapi.tms;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the installed version of system modules: the first line of basePath/module/version.
 * Modules without such a file are left out (none exist off the terminal).
 */
public class VersionReader {

    public Map<String, String> readVersions(String basePath, List<String> modules) {
        Map<String, String> versions = new HashMap<String, String>();
        for (String module : modules) {
            File file = new File(new File(basePath, module), "version");
            if (!file.isFile()) {
                continue;
            }
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(file));
                String line = reader.readLine();
                if (line != null && !line.trim().isEmpty()) {
                    versions.put(module, line.trim());
                }
            } catch (IOException e) {
                // unreadable: left out
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return versions;
    }
}
