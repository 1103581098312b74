/*
 * Makes a deep copy of a serializable object graph by writing it to an in-memory byte array with
 * Java serialization and reading it back into new objects.
 */
package com.sankuai.sjst.rms.ls.print.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CloneUtil {

    /**
     * Every object reachable from the argument must be serializable. Any failure, such as a
     * non-serializable field or a missing class on read, is logged, and the method returns null
     * instead of throwing.
     */
    public static <T extends Serializable> T clone(T object) {
        ObjectInputStream objectInputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {

            ByteArrayOutputStream memoryBuffer = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(memoryBuffer);
            objectOutputStream.writeObject(object);
            ByteArrayInputStream memoryInputStream = new ByteArrayInputStream(memoryBuffer.toByteArray());
            objectInputStream = new ObjectInputStream(memoryInputStream);
            return (T) objectInputStream.readObject();
        } catch (Exception e) {
            log.error("", e);
        } finally {

            // Both streams are closed here whether copying succeeded or not; safeClose skips the
            // nulls left by an early failure.
            safeClose(objectInputStream);

            safeClose(objectOutputStream);
        }

        return null;

    }

    public static void safeClose(Closeable t) {

        if (t != null) {
            try {
                t.close();
            } catch (Exception e) {
                log.error("", e);
            }
        }
    }


}
