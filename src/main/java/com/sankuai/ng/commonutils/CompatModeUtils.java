/*
 * Reads the values under the AppCompatFlags Layers key of HKEY_CURRENT_USER and keeps those whose
 * name contains a given substring. For each kept value it records which Windows version token the
 * value contains. Results go into the static entries list and the compatEnabled flag, which build
 * up across calls. setCompatFlag writes one such value by running reg.
 */
package com.sankuai.ng.commonutils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CompatModeUtils {
    private static final String TAG = "CompatModeUtils";

    private CompatModeUtils() {
    }

    private static final String LAYERS_REGISTRY_PATH = "Software\\Microsoft\\"
            + "Windows NT\\CurrentVersion\\AppCompatFlags\\Layers";

    private static final String[] WINDOWS_VERSIONS = {"WIN95", "WIN98", "NT4SP5",
            "WIN4SP5", "WIN2000", "WINXPSP2", "WINXPSP3",
            "VISTARTM", "VISTASP1", "VISTASP2", "WIN7RTM",
            "WINSRV03SP1", "WINSRV08SP1", "WIN8RTM"};

    /**
     * Set to true once any kept value contains a version token. This class never sets it back to
     * false.
     */
    public static boolean compatEnabled = false;

    /**
     * Stays null until the first matching entry is added.
     */
    public static List<LayerEntry> entries = null;

    public static class LayerEntry {
        public boolean enabled = false;
        public String path = "";
        public String value = "";
        public String layer = "";
        public String remainder = "";
    }

    public static void loadEntries(String matchin) throws Exception {
        // -2147483647 (0x80000001) is HKEY_CURRENT_USER
        Map<String, String> map = WindowsRegistry.readValues(
                -2147483647, LAYERS_REGISTRY_PATH);
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getKey().contains(matchin)) {
                    LayerEntry en = new LayerEntry();
                    en.path = entry.getKey();
                    en.value = entry.getValue();
                    if (!StringUtils.isEmpty((CharSequence) en.value)) {
                        // The loop does not stop at the first hit, so the last matching token in
                        // array order wins. For example, "~ WIN7RTM" gives the layer WIN7RTM and
                        // the remainder "~ ".
                        for (String layer : WINDOWS_VERSIONS) {
                            if (en.value.contains(layer)) {
                                compatEnabled = true;
                                en.enabled = true;
                                en.layer = layer;
                                en.remainder = en.value.replace(layer, "");
                            }
                        }
                    }
                    // Values that contain no version token are still added, with enabled left
                    // false.
                    addEntry(en);
                }
            }
        }
    }

    private static void addEntry(LayerEntry en) {
        if (entries == null)
            entries = new ArrayList<>();
        entries.add(en);
    }

    public static void setCompatFlag(String path, String layer)
            throws Exception {
        // Arguments are passed separately so that path and layer cannot inject extra options
        String[] cmd = {"reg", "add",
                "HKEY_CURRENT_USER\\Software\\Microsoft\\Windows NT\\CurrentVersion\\AppCompatFlags\\Layers",
                "/v", path, "-t", "REG_SZ", "/d", layer, "/f"};
        // exec starts reg and returns without waiting, and the exit status is not checked.
        Runtime.getRuntime().exec(cmd);
    }
}
