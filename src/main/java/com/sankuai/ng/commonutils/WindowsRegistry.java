/*
 * Reads and writes the Windows registry by reflecting into private methods of the Preferences
 * class the JVM returns for userRoot(). When a value can't be read that way, it falls back to
 * parsing `reg query` output; it also scans `tasklist` output for running processes. A static
 * block looks up the reflective Methods once. The registry entry points map HKEY_LOCAL_MACHINE to
 * the system root and HKEY_CURRENT_USER to the user root, and pass that root to private helpers;
 * the key-level helpers open a handle, use handles[0] and then close it. Strings cross to the
 * native calls as GBK bytes ending in NUL.
 */
package com.sankuai.ng.commonutils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.prefs.Preferences;

public class WindowsRegistry {
    //
    //  Predefined HKEYs
    //
    public static final int HKEY_CLASSES_ROOT = 0x80000000;
    /**
     * These handle values are passed to the native calls as hkey. Only HKEY_CURRENT_USER and
     * HKEY_LOCAL_MACHINE are mapped to a Preferences root; any other value, such as
     * HKEY_CLASSES_ROOT, reaches the read helpers with a null root.
     */
    public static final int HKEY_CURRENT_USER = 0x80000001;
    public static final int HKEY_LOCAL_MACHINE = 0x80000002;
    //
    //  Registry return codes
    //
    private static final int ERROR_SUCCESS = 0;
    private static final int ERROR_FILE_NOT_FOUND = 2;
    /**
     * Access masks handed to WindowsRegOpenKey: KEY_READ on the read paths and KEY_ALL_ACCESS when
     * writing or deleting values.
     */
    private static final int KEY_READ = 0x20019;
    private static final int ERROR_ACCESS_DENIED = 5;
    private static final int KEY_ALL_ACCESS = 0x000f003f;
    //
    //  RHKEYS mirror
    //
    private static final String CLASSES_ROOT_NAME = "HKEY_CLASSES_ROOT";
    private static final String CURRENT_USER_NAME = "HKEY_CURRENT_USER";
    private static final String LOCAL_MACHINE_NAME = "HKEY_LOCAL_MACHINE";
    /**
     * Both roots are created when the class loads. The reflected methods are instance methods, so
     * the chosen root serves as the receiver of every invoke.
     */
    private static Preferences USER_ROOT = Preferences.userRoot();
    private static Preferences SYSTEM_ROOT = Preferences.systemRoot();
    private static Class<? extends Preferences> PREFERENCES_CLASS = USER_ROOT.getClass();
    //
    private static Method openKeyMethod = null;
    private static Method closeKeyMethod = null;
    private static Method queryValueMethod = null;
    private static Method enumValueMethod = null;
    private static Method queryInfoMethod = null;
    private static Method enumKeyMethod = null;
    private static Method createKeyMethod = null;
    private static Method setValueMethod = null;
    private static Method deleteKeyMethod = null;
    private static Method deleteValueMethod = null;

    static {
        try {
            // The parameter types must match the private methods exactly. Open and create return
            // int arrays holding the handle at [0] and the result code at [1], which is how every
            // caller reads them.
            openKeyMethod = PREFERENCES_CLASS.getDeclaredMethod("WindowsRegOpenKey",
                    Integer.TYPE, byte[].class, Integer.TYPE);
            openKeyMethod.setAccessible(true);
            closeKeyMethod = PREFERENCES_CLASS.getDeclaredMethod("WindowsRegCloseKey", Integer.TYPE);
            closeKeyMethod.setAccessible(true);
            queryValueMethod = PREFERENCES_CLASS.getDeclaredMethod("WindowsRegQueryValueEx", Integer.TYPE, byte[].class);
            queryValueMethod.setAccessible(true);
            enumValueMethod = PREFERENCES_CLASS.getDeclaredMethod("WindowsRegEnumValue",
                    Integer.TYPE, Integer.TYPE, Integer.TYPE);
            enumValueMethod.setAccessible(true);
            // The int array this returns is read as [0] subkey count, [2] value count, [3] longest
            // subkey name and [4] longest value name.
            queryInfoMethod = PREFERENCES_CLASS.getDeclaredMethod("WindowsRegQueryInfoKey1", Integer.TYPE);
            queryInfoMethod.setAccessible(true);
            enumKeyMethod = PREFERENCES_CLASS.getDeclaredMethod("WindowsRegEnumKeyEx",
                    Integer.TYPE, Integer.TYPE, Integer.TYPE);
            enumKeyMethod.setAccessible(true);
            createKeyMethod = PREFERENCES_CLASS.getDeclaredMethod("WindowsRegCreateKeyEx",
                    Integer.TYPE, byte[].class);
            createKeyMethod.setAccessible(true);
            setValueMethod = PREFERENCES_CLASS.getDeclaredMethod("WindowsRegSetValueEx",
                    Integer.TYPE, byte[].class, byte[].class);
            setValueMethod.setAccessible(true);
            deleteValueMethod = PREFERENCES_CLASS.getDeclaredMethod("WindowsRegDeleteValue",
                    Integer.TYPE, byte[].class);
            deleteValueMethod.setAccessible(true);
            deleteKeyMethod = PREFERENCES_CLASS.getDeclaredMethod("WindowsRegDeleteKey",
                    Integer.TYPE, byte[].class);
            deleteKeyMethod.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Win下的命令行环境编码为gbk
     */
    private static final Charset GBK_CHARSET = Charset.forName("GBK");
    /**
     * Used both to decode command output and to encode or decode the byte strings exchanged with
     * the native calls.
     */
    public static final Charset CHARSET = GBK_CHARSET;

    /**
     * 通过tasklist命令判断进程是否存活
     */
    public static boolean isProcessRunning(String processName) {
        BufferedReader reader = null;
        try {
            Process p = Runtime.getRuntime().exec("TASKLIST /NH /FO CSV");
            InputStream processStream = p.getInputStream();
            InputStreamReader streamReader = new InputStreamReader(processStream, CHARSET);
            reader = new BufferedReader(streamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.indexOf(processName) != -1) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 根据进程名称查询进程
     */
    public static void printRunningProcess(String processName) {
        String line;
        Runtime runtime = Runtime.getRuntime();
        try {
            Process process = runtime.exec("cmd /c Tasklist");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream(), CHARSET));
            while ((line = bufferedReader.readLine()) != null) {
                if (line.toLowerCase().startsWith(processName)) {
                    System.out.println("==========>" + processName);
                    return;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static void printRegistryRunEntries(String[] args) {
        try {
            // readValues throws the unchecked IllegalArgumentException when this key can't be
            // opened; it is not among the caught exceptions, so it reaches the caller.
            Map<String, String> map = readValues(HKEY_LOCAL_MACHINE,
                    "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall\\美团收银智能版");
            if (map != null) {
                System.out.println("map size is : " + map.size());
                Set<Map.Entry<String, String>> mapEntrySet = map.entrySet();
                for (Map.Entry<String, String> entry : mapEntrySet) {
                    System.out.println(entry.getKey() + ":" + entry.getValue());
                }
            } else {
                System.out.println("map is null");
            }
            String runPath = getStartupPath();
            System.out.println("run_path:" + runPath);
            // Executes whatever command string the Run value holds.
            Runtime.getRuntime().exec(runPath);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads one named value from the HKEY_LOCAL_MACHINE Run key, and throws
     * IllegalArgumentException if that key can't be opened.
     */
    public static String getStartupPath() throws IllegalAccessException, InvocationTargetException,
            IOException {
        return readValue(HKEY_LOCAL_MACHINE,
                "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Run", "美团收银_智能版_客户端");
    }

    //
    //  API
    //
    public static String readValue(int hkey, String key, String valueName) throws
            IllegalArgumentException, IllegalAccessException, InvocationTargetException, IOException {
        // The hive decides which root becomes the reflective receiver; unmapped hives are passed
        // on with a null root, and listSubKeys and searchValues follow the same pattern.
        if (hkey == HKEY_LOCAL_MACHINE) {
            return readValueFrom(SYSTEM_ROOT, hkey, key, valueName);
        } else if (hkey == HKEY_CURRENT_USER) {
            return readValueFrom(USER_ROOT, hkey, key, valueName);
        } else {
            return readValueFrom(null, hkey, key, valueName);
        }
    }

    public static Map<String, String> readValues(int hkey, String key) throws
            IllegalArgumentException, IllegalAccessException, InvocationTargetException, IOException {
        if (hkey == HKEY_LOCAL_MACHINE) {
            return readAllValues(SYSTEM_ROOT, hkey, key);
        } else if (hkey == HKEY_CURRENT_USER) {
            return readAllValues(USER_ROOT, hkey, key);
        } else {
            return readAllValues(null, hkey, key);
        }
    }

    public static List<String> listSubKeys(int hkey, String key) throws IllegalArgumentException,
            IllegalAccessException, InvocationTargetException {
        if (hkey == HKEY_LOCAL_MACHINE) {
            return listSubKeysFrom(SYSTEM_ROOT, hkey, key);
        } else if (hkey == HKEY_CURRENT_USER) {
            return listSubKeysFrom(USER_ROOT, hkey, key);
        } else {
            return listSubKeysFrom(null, hkey, key);
        }
    }

    public static void createKey(int hkey, String key) throws IllegalArgumentException,
            IllegalAccessException, InvocationTargetException {
        // createKeyFrom returns [handle, result]. The handle is closed before the result code is
        // checked, and other hives are rejected first because rc would otherwise have no value.
        int[] rc;
        if (hkey == HKEY_LOCAL_MACHINE) {
            rc = createKeyFrom(SYSTEM_ROOT, hkey, key);
            closeKeyMethod.invoke(SYSTEM_ROOT, new Integer(rc[0]));
        } else if (hkey == HKEY_CURRENT_USER) {
            rc = createKeyFrom(USER_ROOT, hkey, key);
            closeKeyMethod.invoke(USER_ROOT, new Integer(rc[0]));
        } else {
            throw new IllegalArgumentException("hkey=" + hkey);
        }
        if (rc[1] != ERROR_SUCCESS) {
            throw new IllegalArgumentException("rc=" + rc[1] + "  key=" + key);
        }
    }

    public static void writeValue(int hkey, String key, String valueName, String value)
            throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        if (hkey == HKEY_LOCAL_MACHINE) {
            writeValueFrom(SYSTEM_ROOT, hkey, key, valueName, value);
        } else if (hkey == HKEY_CURRENT_USER) {
            writeValueFrom(USER_ROOT, hkey, key, valueName, value);
        } else {
            throw new IllegalArgumentException("hkey=" + hkey);
        }
    }

    public static void deleteKey(int hkey, String key) throws IllegalArgumentException,
            IllegalAccessException, InvocationTargetException {
        // rc starts at -1, so any hive other than the two mapped ones ends in the exception. The
        // key is deleted by path, without opening a handle first.
        int rc = -1;

        if (hkey == HKEY_LOCAL_MACHINE) {
            rc = deleteKeyFrom(SYSTEM_ROOT, hkey, key);
        } else if (hkey == HKEY_CURRENT_USER) {
            rc = deleteKeyFrom(USER_ROOT, hkey, key);
        }
        if (rc != ERROR_SUCCESS) {
            throw new IllegalArgumentException("rc=" + rc + "  key=" + key);
        }
    }

    public static void deleteValue(int hkey, String key, String value) throws IllegalArgumentException,
            IllegalAccessException, InvocationTargetException {
        // Here value is the name of the registry value to remove. As in deleteKey, an unmapped
        // hive leaves rc at -1 and throws.
        int rc = -1;
        if (hkey == HKEY_LOCAL_MACHINE) {
            rc = deleteValueFrom(SYSTEM_ROOT, hkey, key, value);
        } else if (hkey == HKEY_CURRENT_USER) {
            rc = deleteValueFrom(USER_ROOT, hkey, key, value);
        }
        if (rc != ERROR_SUCCESS) {
            throw new IllegalArgumentException("rc=" + rc + "  key=" + key + "  value=" + value);
        }
    }

    //
    //  Support
    //
    private static int deleteValueFrom(Preferences root, int hkey, String key, String value)
            throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        int[] handles = (int[]) openKeyMethod.invoke(root, new Integer(hkey),
                toRegBytes(key), new Integer(KEY_ALL_ACCESS));
        // When open fails, its code is returned at once and nothing is closed, since no handle was
        // obtained.
        if (handles[1] != ERROR_SUCCESS) {
            return handles[1];
        }
        int rc = ((Integer) deleteValueMethod.invoke(root, new Integer(handles[0]),
                toRegBytes(value))).intValue();
        closeKeyMethod.invoke(root, new Integer(handles[0]));
        return rc;
    }

    private static int deleteKeyFrom(Preferences root, int hkey, String key)
            throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {

        return ((Integer) deleteKeyMethod.invoke(root, new Integer(hkey),
                toRegBytes(key))).intValue();
    }

    /**
     * Opens the key for reading, queries the named value and closes the handle. When the native
     * query yields null, it falls back to parsing `reg query` output, which in turn yields null if
     * that name is not listed.
     */
    private static String readValueFrom(Preferences root, int hkey, String key, String value)
            throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, IOException {
        int[] handles = (int[]) openKeyMethod.invoke(root, new Integer(hkey),
                toRegBytes(key), new Integer(KEY_READ));
        if (handles[1] != ERROR_SUCCESS) {
            throw new IllegalArgumentException("The system can not find the specified path: '"
                    + hiveName(hkey) + "\\" + key + "'");
        } else {

            byte[] valb = (byte[])
                    queryValueMethod.invoke(root, new Integer(handles[0]),
                            toRegBytes(value));
            closeKeyMethod.invoke(root, new Integer(handles[0]));

            return (valb != null ? fromRegBytes(valb) : readRegQueryValue(hkey, key, value));
        }
    }

    //
    //  Support
    //
    private static String readRegQueryValue(int hkey, String key, String valueName)
            throws IOException {
        // Runs a full `reg query` of the key and takes one name from the parsed map; the result is
        // null when the name is absent.
        return queryValuesViaCommand(hkey, key).get(valueName);
    }

    /**
     * 将给定的注册表键值属性转换为Map
     *
     * @return Map<String,String>
     */
    private static Map<String, String> readAllValues(Preferences root, int hkey, String key)
            throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, IOException {
        // Enumerates value names by index from 0 to count-1, using the value count and
        // longest-name length from the key info. Each value is then read through readValueFrom,
        // which opens the key again for every value.
        HashMap<String, String> results = new HashMap<String, String>();
        int[] handles = (int[]) openKeyMethod.invoke(root, new Integer(hkey),
                toRegBytes(key), new Integer(KEY_READ));
        if (handles[1] != ERROR_SUCCESS) {
            throw new IllegalArgumentException("The system can not find the specified path: '"
                    + hiveName(hkey) + "\\" + key + "'");
        }
        int[] info = (int[]) queryInfoMethod.invoke(root, new Integer(handles[0]));

        int count = info[2];

        int maxlen = info[4];
        for (int index = 0; index < count; index++) {
            // maxlen + 1 allows room for the trailing NUL that fromRegBytes strips.
            byte[] name = (byte[]) enumValueMethod.invoke(root, new Integer(handles[0]),
                    new Integer(index), new Integer(maxlen + 1));

            String value = fromRegBytes(name);
            //当返回的regiest key名称为空时 则降级走reg query name方式所有的register
            if (name == null
                    || value.isEmpty()) {
                // The command-line map replaces the whole result, so values already gathered in
                // results are dropped.
                return queryValuesViaCommand(hkey, key);
            }
            results.put(value, readValueFrom(root, hkey, key, value));
        }

        closeKeyMethod.invoke(root, new Integer(handles[0]));

        return results;
    }

    /**
     * Turns an empty search into an IllegalArgumentException that names the value and the path,
     * instead of the IndexOutOfBoundsException from get(0). "First" means first in the order
     * searchValuesIn adds the values.
     */
    public static String readFirstValue(int hkey, String key, String value) throws IllegalArgumentException,
            IllegalAccessException, InvocationTargetException, IOException {
        try {
            return searchValues(hkey, key, value).get(0);
        } catch (IndexOutOfBoundsException e) {
            throw new IllegalArgumentException("The system can not find the key: '"
                    + value + "' after searching the specified path: '"
                    + hiveName(hkey) + "\\" + key + "'");
        }
    }

    public static List<String> searchValues(int hkey, String key, String value)
            throws IllegalArgumentException,
            IllegalAccessException, InvocationTargetException, IOException {
        // Collects every non-null occurrence of the named value in the tree below key.
        List<String> results = new ArrayList<String>();
        if (hkey == HKEY_LOCAL_MACHINE) {
            return searchValuesIn(SYSTEM_ROOT, hkey, key, value, results);
        } else if (hkey == HKEY_CURRENT_USER) {
            return searchValuesIn(USER_ROOT, hkey, key, value, results);
        } else {
            return searchValuesIn(null, hkey, key, value, results);
        }
    }

    /**
     * A key with no subkeys contributes its own value; a key with subkeys contributes only its
     * subkeys' values, not its own. Example: for A with child B, and B with child C, searching A
     * recurses into B, which collects C's value, and then A's loop collects B's, giving [C, B].
     */
    private static List<String> searchValuesIn(Preferences root, int hkey, String key,
                                               String value, List<String> results) throws IllegalArgumentException,
            IllegalAccessException, InvocationTargetException, IOException {
        if (!hasSubKeys(root, hkey, key)) {
            collectValue(hkey, key, value, results);
        } else {
            for (Iterator<String> it = listSubKeysFrom(root, hkey, key).iterator(); it.hasNext(); ) {
                String subkey = key + "\\" + (String) it.next();
                if (hasSubKeys(root, hkey, subkey)) {
                    searchValuesIn(root, hkey, subkey, value, results);
                }
                collectValue(hkey, subkey, value, results);
            }
        }
        return results;
    }

    private static void collectValue(int hkey, String key, String value, List<String> results)
            throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, IOException {
        // This goes through the public readValue, so it dispatches on hkey again and can fall back
        // to `reg query`. A value name missing at this key adds nothing.
        String s = readValue(hkey, key, value);
        if (s != null) {
            results.add(s);
        }
    }

    private static boolean hasSubKeys(Preferences root, int hkey, String key)
            throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        // Opens and enumerates the key just to test emptiness, so searchValuesIn lists each key's
        // subkeys more than once.
        List<String> l = listSubKeysFrom(root, hkey, key);
        return !l.isEmpty();
    }

    private static List<String> listSubKeysFrom(Preferences root, int hkey, String key)
            throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        List<String> res = new ArrayList<String>();
        int[] handles = (int[]) openKeyMethod.invoke(root, new Integer(hkey),
                toRegBytes(key), new Integer(KEY_READ));
        if (handles[1] != ERROR_SUCCESS) {
            throw new IllegalArgumentException("The system can not find the specified path: '"
                    + hiveName(hkey) + "\\" + key + "'");
        }
        int[] info = (int[]) queryInfoMethod.invoke(root, new Integer(handles[0]));
        int count = info[0];
        int maxlen = info[3];
        // Names are read by index with a buffer of the longest name plus one, and are added in the
        // order the native enumeration returns them for indexes 0 to count-1.
        for (int index = 0; index < count; index++) {
            byte[] name = (byte[]) enumKeyMethod.invoke(root, new Integer(handles[0]),
                    new Integer(index), new Integer(maxlen + 1));

            res.add(fromRegBytes(name));
        }

        closeKeyMethod.invoke(root, new Integer(handles[0]));

        return res;
    }

    private static int[] createKeyFrom(Preferences root, int hkey, String key)
            throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {

        return (int[]) createKeyMethod.invoke(root, new Integer(hkey),
                toRegBytes(key));
    }

    private static void writeValueFrom(Preferences root, int hkey, String key, String valueName, String value)
            throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        // Opens the key with full access, and passes both the value name and the data as
        // NUL-terminated GBK bytes.
        int[] handles = (int[]) openKeyMethod.invoke(root, new Integer(hkey),
                toRegBytes(key), new Integer(KEY_ALL_ACCESS));

        setValueMethod.invoke(root, new Integer(handles[0]),
                toRegBytes(valueName), toRegBytes(value));

        closeKeyMethod.invoke(root, new Integer(handles[0]));

    }

    //
    //  Command Line support
    //
    private static Map<String, String> queryValuesViaCommand(int hkey, String key)
            throws IOException {

        // Parses `reg query` output. Lines without a REG_ token are skipped, and each remaining
        // line is rebuilt so that its REG_ type token becomes a tab: the words before the tab form
        // the name and the words after it form the data, rejoined with single spaces. Example: "
        // Path    REG_SZ    C:\a b" builds "Path \t C:\a b ", which maps Path to "C:\a b".
        StringBuilder b = new StringBuilder();

        Map<String, String> results = new HashMap<String, String>();
        // The path is quoted so that spaces inside it survive. hiveName returns null for unknown
        // hives, which ends up as the text "null" in the command.
        Process process = Runtime.getRuntime().exec("reg query \"" + hiveName(hkey) + "\\" + key + "\"");
        BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream(), CHARSET));

        while (true) {

            String s = r.readLine();
            if (s == null) {
                break;
            }
            if (!s.contains("REG_")) {
                continue;
            }

            StringTokenizer tz = new StringTokenizer(s, " \t");
            while (tz.hasMoreTokens()) {
                String v = tz.nextToken();
                if (v.startsWith("REG_")) {
                    b.append("\t ");
                } else {
                    b.append(v);
                    b.append(" ");
                }
            }
            String[] vals = b.toString().split("\t");
            results.put(vals[0].trim(), vals[1].trim());

            // The builder is shared across lines, so it must be emptied after each line.
            b.setLength(0);
        }

        return results;
    }

    //
    //  String <-->  ANSI Conversion
    //
    private static byte[] toRegBytes(String s) {
        // Appends the NUL terminator and maps null to the empty string, so null and "" both encode
        // as the single byte 0.
        return ((s == null ? "" : s) + '\0').getBytes(CHARSET);
    }

    /**
     * Removes one trailing NUL if present. It expects a non-empty array, since the last char is
     * read.
     */
    private static String fromRegBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        String return_string = new String(bytes, CHARSET);
        if (return_string.charAt(return_string.length() - 1) == '\0') {
            return return_string.substring(0, return_string.length() - 1);
        } else {
            return return_string;
        }
    }

    /**
     * Maps a hive handle to the name used by `reg query` and by error messages, and returns null
     * for any other value.
     */
    private static String hiveName(int hkey) {
        if (hkey == HKEY_CLASSES_ROOT) {
            return CLASSES_ROOT_NAME;
        } else if (hkey == HKEY_CURRENT_USER) {
            return CURRENT_USER_NAME;
        } else if (hkey == HKEY_LOCAL_MACHINE) {
            return LOCAL_MACHINE_NAME;
        } else {
            return null;
        }
    }
}
