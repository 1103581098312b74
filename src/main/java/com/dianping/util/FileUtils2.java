/*
 * Saves values of several kinds (bytes, UTF-8 text, images, parcels and serialized objects) to
 * files and reads them back. Every typed writer first converts its value to a byte array and hands
 * it to writeBytes, and every typed reader starts from readBytes and converts back. Failures are
 * printed and reported as false or null rather than thrown. The nested ParcelUtils and
 * BitmapConverter do the byte conversions. There are also helpers to scan a thread dump for the
 * marked process's stuck threads, delete a directory tree and compute a file's MD5 as uppercase
 * hex.
 */
package com.dianping.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class FileUtils2 {

    public FileUtils2() {
    }

    /**
     * Replaces any existing content of the file; returns false if opening or writing throws, and
     * the stream is closed in either case.
     */
    public static boolean writeBytes(File file, byte[] buf) {
        boolean ret = true;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(buf);
            fos.flush();
        } catch (Exception e) {
            ret = false;
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    public static boolean writeString(File file, String src) {
        boolean ret = true;
        try {
            // Text is stored as UTF-8 so readString, which decodes UTF-8, gets the same characters
            // back.
            byte[] buf = src.getBytes("UTF-8");
            ret = writeBytes(file, buf);
        } catch (UnsupportedEncodingException e) {
            ret = false;
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean writeDrawable(File file, Drawable drawable) {
        boolean ret = true;
        // A null drawable yields null bytes, which makes writeBytes fail and return false.
        byte[] buf = BitmapConverter.drawableToBytes(drawable);
        ret = writeBytes(file, buf);
        return ret;
    }

    public static boolean writeBitmap(File file, Bitmap bitmap) {
        boolean ret = true;
        byte[] buf = BitmapConverter.bitmapToBytes(bitmap);
        ret = writeBytes(file, buf);
        return ret;
    }

    public static boolean writeParcelable(File file, Parcelable parcelable) {
        boolean ret = true;
        // The parcelable writes itself with no class header, so reading it back needs the matching
        // Creator, as readParcelable takes.
        byte[] buf = ParcelUtils.parcelableToBytes(parcelable);
        ret = writeBytes(file, buf);
        return ret;
    }

    public static boolean writeParcelableArray(File file, Parcelable[] parcelables) {
        boolean ret = true;
        byte[] buf = ParcelUtils.parcelableArrayToBytes(parcelables);
        ret = writeBytes(file, buf);
        return ret;
    }

    public static boolean writeSerializable(File file, Serializable serializable) {
        boolean ret = true;
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        try {
            // The object is serialized into memory first, so a serialization error is caught
            // before the target file is opened and its old content is left in place.
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(serializable);
            byte[] buf = baos.toByteArray();
            ret = writeBytes(file, buf);
        } catch (Exception e) {
            ret = false;
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    public static byte[] readBytes(File file) {
        byte[] buf = null;
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            // The buffer is sized from the file length and filled by a single read; any exception
            // returns null instead of a partial array.
            buf = new byte[(int) raf.length()];
            raf.read(buf);
        } catch (Exception e) {
            buf = null;
            e.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buf;
    }

    public static String readString(File file) {
        String ret = null;
        byte[] buf = readBytes(file);
        if (buf != null) {
            // Stays null when the file could not be read, so callers can tell a failed read from
            // an empty file, which gives "".
            ret = new String(buf, Charset.forName("UTF-8"));
        }
        return ret;
    }

    public static Drawable readDrawable(File file) {
        Drawable ret = null;
        byte[] buf = readBytes(file);
        // No null check is needed here because bytesToDrawable returns null for null or empty
        // input.
        ret = BitmapConverter.bytesToDrawable(buf);
        return ret;
    }

    public static Bitmap readBitmap(File file) {
        Bitmap ret = null;
        byte[] buf = readBytes(file);
        ret = BitmapConverter.bytesToBitmap(buf);
        return ret;
    }

    public static Object readSerializable(File file) {
        Object ret = null;
        byte[] buf = readBytes(file);
        ByteArrayInputStream bais = null;
        ObjectInputStream in = null;
        // Returns null when the file cannot be read, when deserialization throws, or when the
        // stored object was null.
        if (buf != null) {
            try {
                bais = new ByteArrayInputStream(buf);
                in = new ObjectInputStream(bais);
                ret = in.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (bais != null) {
                    try {
                        bais.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return ret;
    }

    public static <T> T readParcelable(File file, Parcelable.Creator<T> creator) {
        byte[] buf = readBytes(file);
        // A null buffer short-circuits to null before the parcel helpers, which would fail on it.
        return buf == null ? null : ParcelUtils.parcelFromBytes(buf, creator);
    }

    public static <T> List<T> readParcelableList(File file, Parcelable.Creator<T> creator) {
        byte[] buf = readBytes(file);
        if (buf == null) {
            return null;
        } else {
            return ParcelUtils.parcelableListFromBytes(buf, creator);
        }
    }

    /**
     * 打印文件内容
     * @param path 文件路径
     */
    public static void printFileLines(String path) {
        File file = new File(path);
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String tempString = null;
            int line = 1;
            // 一次读入一行，直到读入null为文件结束
            while ((tempString = reader.readLine()) != null) {
                System.out.println("line " + line + ": " + tempString);
                line++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                }
            }
        }
    }

    /**
     * 从系统日志中获取anr发生时的线程信息
     * @param path 日志所在路径
     * @return String数组，其中第一个为anr发生时的线程信息，第二个是anr 的异常原因
     */
    public static String[] extractAnrLog(String path) {
        // Index 0 receives the kept thread blocks (an empty string if none matched); index 1 stays
        // null unless an exception line was seen.
        String[] data = new String[2];
        StringBuilder anrData = new StringBuilder("");
        StringBuilder temp = new StringBuilder("");
        File file = new File(path);
        BufferedReader reader = null;
        boolean anrstart = false;// 是否anr发生的位置
        boolean finished = false;// 是否读取到一个线程块的末尾
        boolean gotestracelock = false;// 是否开始anr线程堆栈的获取
        boolean hasException = false;// 是否包含有异常
        try {
            reader = new BufferedReader(new FileReader(file));
            String tempString = null;

            // Lines before the line containing ANR_START_FLAG are skipped; from then on each line
            // is buffered in temp until a blank line closes the current block.
            while (!finished && ((tempString = reader.readLine()) != null)) {
                if (tempString.toLowerCase().contains(ANR_START_FLAG)) {
                    anrstart = true;
                }
                if (anrstart) {
                    temp.append(tempString + "\n");
                    // 获取主线程信息
                    if (tempString.contains("prio=") && tempString.contains("tid=")) {
                        if (tempString.contains("main")) {
                            gotestracelock = true;
                        }
                        finished = false;
                    }
                    // A block is also kept if any of its lines shows the thread waiting on a lock.
                    if (tempString.contains(WAITTING_LOCK_FLAG)) {
                        gotestracelock = true;
                    }
                    if (tempString.trim().equals("")) {
                        finished = true;
                    }

                    // On a blank line the buffered block is appended to the result if it was
                    // marked, then the buffer and flags are reset for the next block.
                    if (finished) {
                        if (gotestracelock) {
                            anrData.append(temp + "\n");
                        }
                        temp.delete(0, temp.length());
                        gotestracelock = false;
                        finished = false;
                    }

                    // A line starting with "----" and containing "end" stops the scan; otherwise
                    // the first line containing ":~" is stored once as the exception cause.
                    if (tempString.startsWith("----") && tempString.contains("end")) {
                        break;
                    } else if (tempString.contains(":~") && !hasException) {
                        hasException = true;
                        data[1] = "anr exception :" + tempString;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                }
            }
        }
        data[0] = anrData.toString();
        return data;
    }

    /**
     * Indexed by a 4-bit value from 0 to 15, giving uppercase hex digits.
     */
    private static final char[] HEX_DIGITS = new char[] {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    private static final String ANR_START_FLAG = "cmd line: " + "com.dianping.v1";
    private static final String WAITTING_LOCK_FLAG = "waiting to lock";

    public static void deleteRecursively(File file) {
        // A null argument is ignored.
        if (file == null) {
            return;
        }
        // listFiles gives null for a plain file, so a file argument skips the loop and is simply
        // deleted at the end.
        File[] subFiles = file.listFiles();
        if (subFiles != null) {
            for (File subFile : subFiles) {
                File childFile = subFile;
                if (childFile.isFile()) {
                    childFile.delete();
                } else if (childFile.isDirectory()) {
                    deleteRecursively(childFile);
                }
            }
        }
        // The directory is deleted last, once its children have been removed; delete results are
        // not checked.
        file.delete();
    }

    public static String toHex(byte[] bits) {
        // Each byte becomes exactly two characters, so the result length is twice the array
        // length.
        StringBuilder hex = new StringBuilder(bits.length * 2);
        for (int i = 0; i < bits.length; i++) {
            // Masking before the shift drops the sign extension of negative bytes: 0x3C gives "3C"
            // and -1 gives "FF".
            hex.append(HEX_DIGITS[(bits[i] & 0xf0) >>> 4]);
            hex.append(HEX_DIGITS[bits[i] & 0x0f]);
        }
        return hex.toString();
    }

    public static String fileMd5(String path) {
        MessageDigest digest = null;
        InputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            in = new FileInputStream(path);
            digest = MessageDigest.getInstance("MD5");
            // Reads in 1024-byte chunks until read returns -1 and returns 32 uppercase hex
            // characters; any exception prints and returns null.
            while ((len = in.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            in.close();
            return toHex(digest.digest());
        } catch (Exception e) {
            System.out.println(e);
            return null;
        }
    }

    /**
     * Converts between Parcelable data and raw byte arrays with pooled Parcel objects, recycling
     * each parcel before returning.
     */
    public static class ParcelUtils {

        static byte[] parcelableToBytes(Parcelable parcelable) {
            byte[] buf = null;
            Parcel parcel = Parcel.obtain();
            parcelable.writeToParcel(parcel, 0);
            // marshall captures the parcel's bytes, and recycle returns the parcel to the pool, so
            // the parcel must not be used after this.
            buf = parcel.marshall();
            parcel.recycle();
            return buf;
        }

        static byte[] parcelableArrayToBytes(Parcelable[] parcelables) {
            byte[] buf = null;
            Parcel parcel = Parcel.obtain();
            // writeArray writes each element as a typed value, the form that
            // parcelableListFromBytes reads back with readList.
            parcel.writeArray(parcelables);
            parcel.setDataPosition(0);
            buf = parcel.marshall();
            parcel.recycle();
            return buf;
        }

        public static Parcel obtainParcel(byte[] buf) {
            Parcel parcel = Parcel.obtain();
            // After unmarshall the data position is rewound to 0 so reading starts at the first
            // byte; the caller owns the returned parcel and must recycle it.
            parcel.unmarshall(buf, 0, buf.length);
            parcel.setDataPosition(0);
            return parcel;
        }

        public static <T> T parcelFromBytes(byte[] buf, Parcelable.Creator<T> creator) {
            T ret = null;
            Parcel parcel = obtainParcel(buf);
            ret = creator.createFromParcel(parcel);
            parcel.recycle();
            return ret;
        }

        public static <T> List<T> parcelableListFromBytes(byte[] buf, Parcelable.Creator<T> creator) {
            List<T> list = new ArrayList<T>();
            Parcel parcel = obtainParcel(buf);
            // The creator's class loader is used so readList can find the element classes named in
            // the data.
            parcel.readList(list, creator.getClass().getClassLoader());
            parcel.recycle();
            return list;
        }

    }

    /**
     * Turns images into PNG bytes and back; null or empty input gives null instead of an
     * exception.
     */
    private static class BitmapConverter {

        static byte[] bitmapToBytes(Bitmap bitmap) {
            byte[] buf = null;
            if (bitmap != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the 100 quality value changes nothing and the saved pixels
                // match the bitmap.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                buf = stream.toByteArray();
            }
            return buf;
        }

        static Drawable bytesToDrawable(byte[] buf) {
            if (buf == null || buf.length == 0) {
                return null;
            }
            return bitmapToDrawable(bytesToBitmap(buf));
        }

        static Bitmap bytesToBitmap(byte[] buf) {
            if (buf == null || buf.length == 0) {
                return null;
            }
            return BitmapFactory.decodeByteArray(buf, 0, buf.length);
        }

        private static Bitmap drawableToBitmap(Drawable drawable) {
            if (drawable == null) {
                return null;
            }
            // A BitmapDrawable's own bitmap is reused; any other drawable is drawn onto a new
            // ARGB_8888 bitmap at its intrinsic size.
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            // Drawables with no intrinsic size cannot be drawn onto a sized bitmap, so they give
            // null.
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                return null;
            }
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }

        private static Drawable bitmapToDrawable(Bitmap bitmap) {
            // Uses the system Resources because no app context is available here, so density comes
            // from the system defaults.
            return new BitmapDrawable(Resources.getSystem(), bitmap);
        }

        static byte[] drawableToBytes(Drawable drawable) {
            if (drawable == null) {
                return null;
            }
            return bitmapToBytes(drawableToBitmap(drawable));
        }
    }
}
