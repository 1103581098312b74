/*
 * Persists single objects with Java serialization into files named relative to the platform's
 * files save directory, and reads them back. Saving and loading share only that directory: a file
 * written by saveObject is read back by loadObject given the same relative name.
 */
package com.sankuai.xm.base.util;

import com.sankuai.xm.extendwrapper.PlatformHelperWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectFileUtils {

    /**
     * 保存一个对象
     *
     * @param object   需要保存的对象.
     * @param fileName file 相对的文件名.
     * @return 是否保存成功
     */
    public static boolean saveObject(Object object, String fileName) {
        // A null object or empty name throws instead of returning false; only I/O failures while
        // writing give false. An object that is not Serializable fails inside writeObject with an
        // IOException, so it also returns false.
        if (object == null || StringUtils2.isEmpty(fileName)) {
            throw new NullPointerException("object or name is null/empty");
        }

        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(new File(PlatformHelperWrapper.getInstance().getFilesSaveDir(),fileName)));
            oos.writeObject(object);
            return true;
        }  catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                }
            }
        }
        return false;
    }

    /**
     * 加载一个对象
     *
     * @param fileName 相对文件名
     * @return 返回Object
     */
    public static <T> T loadObject(String fileName) {
        File file = new File(PlatformHelperWrapper.getInstance().getFilesSaveDir(),fileName);
        // A missing file returns null, the same result as a read or deserialization failure, so
        // callers cannot tell the two apart.
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);
            // The cast is unchecked because T is erased, so a stored object of the wrong type
            // fails with ClassCastException at the caller, not here.
            return (T) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the object stream also closes the file stream under it, so the file stream
            // is closed directly only when the object stream was never built.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                }
            } else if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }
}
