/*
 * Abstract base for objects that write themselves to a binary DataWriter and read themselves back
 * from a DataReader. Subclasses supply writeTo, readFrom, newInstance and newArray, and may
 * override the versioned save and load, which by default fall through to writeTo and readFrom.
 * Instance helpers treat the receiver as a prototype: newInstance creates the object being read,
 * and newArray sizes result arrays. Static writers emit arrays and lists as a count followed by
 * each non-null element, or a 0/1 presence byte before a nullable value, and several paths gzip
 * and Base64-encode the bytes into a string. Decoding goes through IOTool2.decodeGzip and the read
 * helpers, most of which log failures under TAG and return null.
 */
package com.sankuai.ng.common.utils.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.util.gzip.GzipUtil2;
import com.sankuai.ng.common.utils.util.io.ByteBuf2;
import com.sankuai.ng.common.utils.util.io.DataReader;
import com.sankuai.ng.common.utils.util.io.DataWriter;
import com.sankuai.ng.common.utils.util.json.JsonArray2;
import com.sankuai.ng.common.utils.util.json.JsonValue;
import com.sankuai.ng.common.utils.util.json.JsonWriter2;
import com.sankuai.ng.commonutils.IoUtils;
import com.sankuai.ng.commonutils.Base64Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 可以被保存的业务类型对象, 用于保存到二进制文件, 支持各种二进制序列化需求. <br>
 * 本抽象类是一个服务类, 本身不代表任何对象, 无具体数据靠Field. <br>
 * Class<T>子类实现, 用于和DataReader或DataWriter之间转换.<br>
 * 以便轻松实现Json/Binary双格式数据保存<br>
 */

@SuppressWarnings({"unchecked","unused"})

public abstract class Saveable<T extends Saveable<T>> {

    /**
     * 主要接口: 接口一: 用于将自己写入二进制流
     * 子类需要进行实现
     */
    public abstract boolean writeTo(DataWriter out);

    /**
     * 主要接口: 接口二: 用于将自己从二进制流读取
     * 子类需要进行实现
     */
    public abstract boolean readFrom(DataReader in);

    /**
     * 主要接口: 接口三: (带版本号) 将自己写入二进制流<br>
     * 默认忽略版本号, 直接调用writeTo, 子类可以覆盖
     */
    public boolean save(DataWriter out, int version){
        return writeTo(out);
    }

    /**
     * (带两个参数) 将自己写入二进制流, 默认忽略第二个参数, 直接调用save(out, version)
     */
    public boolean save(DataWriter out, int version, int type){
        return save(out, version);
    }

    /**
     * 主要接口: 接口四: (带版本号) 从流中读取这个类. <br>
     * 默认忽略版本号, 直接调用readFrom, 子类可以覆盖, 需要和save配对实现
     */
    public boolean load(DataReader in, int ver){
        return readFrom(in);
    }

    /**
     * 默认返回false, 子类可以覆盖
     */
    public boolean matchesKey(String key){
        return false;
    }

    /**
     * 创建新的类实例, 子类需要进行实现
     */
    public abstract T newInstance();

    /**
     * 创建指定长度的类数组, 子类需要进行实现
     */
    public abstract T[] newArray(int size);

    /**
     * 返回一个可读(人)的字串
     */
    @Override
    public String toString(){
        // fillJson's return value is ignored here; the text comes from the writer it filled, so
        // with the default fillJson, which adds nothing, this prints an untouched JsonWriter2.
        JsonWriter2 json = new JsonWriter2();
        fillJson(json);
        return json.toString();
    }

    /**
     * 返回人读、经过层级缩进的字串
     */
    public String toIndentedString() {
        JsonWriter2 json = new JsonWriter2();
        fillJson(json);

        return json.toPrettyString(' ', 0, 4);
    }

    /**
     * 子类填充自己的属性到json中, 默认不填写(返回null)
     */
    public JsonWriter2 fillJson(JsonWriter2 jw){
        return null;
    }

    /**
     * 子类从json中读取自己的属性, 默认不读取(返回null)
     */
    public JsonWriter2 populateJson(JsonWriter2 jw){
        return null;
    }

    /**
     * 工具方法: 空实现
     */
    public static void reserve(ArrayList<?> target){}

    /**
     * 静态方法, 把SaveAble[] data写入二进制流
     */
    public static void writeArray(DataWriter out, Saveable<?>[] data) throws IOException {
        // Layout is a count written with writeChar, then each non-null element's writeTo output,
        // with nulls left out of both. For example, [a, null, b] writes count 2, then a, then b. A
        // null or empty array writes only a count of 0.
        if (data == null || data.length < 1) {
            out.writeChar(0);
            return;
        }

        int len = data.length;
        int validLength = len;
        for (int i = 0; i < len; i++) {
            if (data[i] == null)
                --validLength;
        }

        // The count is computed in a separate pass because it precedes the elements in the stream
        // and has to equal the number of elements that actually follow.
        out.writeChar(validLength);
        for(int i = 0; i < len; i++) {
            Saveable<?> um = data[i];
            if (um == null)
                continue;

            um.writeTo(out);
        }
    }

    // Same layout as writeArray for a List: the count of non-null entries, then writeTo of each in
    // list order.
    public static void writeList(DataWriter out, List<? extends Saveable<?>> data) throws IOException {
        if (data == null || data.size() < 1) {
            out.writeChar(0);
            return;
        }

        int len = data.size();
        int validLength = len;
        for (int i = 0; i < len; i++) {
            if (data.get(i) == null)
                --validLength;
        }

        out.writeChar(validLength);
        for(int i = 0; i < len; i++) {
            Saveable<?> um = data.get(i);
            if (um == null)
                continue;
            um.writeTo(out);
        }
    }

    // Like writeList, but each element goes through save(out, arg), so an overriding save receives
    // arg as its version.
    public static void writeListWithArg(DataWriter out, List<? extends Saveable<?>> data, int arg) throws IOException {
        if (data == null || data.size() < 1) {
            out.writeChar(0);
            return;
        }

        int len = data.size();
        int validLength = len;
        for (int i = 0; i < len; i++) {
            if (data.get(i) == null)
                --validLength;
        }

        out.writeChar(validLength);
        for(int i = 0; i < len; i++) {
            Saveable<?> um = data.get(i);
            if (um == null)
                continue;
            um.save(out, arg);
        }
    }

    // Errors from writeArray are logged, not thrown, so the returned buffer may hold only the
    // bytes written before the failure.
    public static ByteBuf2 toBuffer(Saveable<?>[] array) {
        ByteBuf2 bb = new ByteBuf2(128);
        try {
            writeArray(bb, array);
        }catch (Throwable ex) {
            LogHelper.logError(TAG, ex);
        }

        return bb;
    }

    // Serializes with writeArray into bb, gzips bb into ret and Base64-encodes the result, closing
    // both buffers in finally. A write failure is only logged, so the string still encodes
    // whatever bytes were written before it.
    public static String toCompressedString(Saveable<?>[] array) {
        ByteBuf2 bb = ByteBuf2.create();
        ByteBuf2 ret = ByteBuf2.create();
        try {
            try {
                writeArray(bb, array);
            }catch (Throwable ex) {
                LogHelper.logError(TAG, ex);
            }

            byte[] cb = GzipUtil2.compress(ret, bb).getBytes();
            return Base64Utils.encode(cb);
        }finally {
            IoUtils.close(ret);
            IoUtils.close(bb);
        }
    }

    // Same pipeline as toCompressedString(array), but elements are written through save(out, arg)
    // by way of writeArrayWithArg.
    public static String toCompressedString(Saveable<?>[] array, int arg) {
        ByteBuf2 bb = ByteBuf2.create();
        ByteBuf2 ret = ByteBuf2.create();
        try {
            try {
                writeArrayWithArg(bb, array, arg);
            }catch (Throwable ex) {
                LogHelper.logError(TAG, ex);
            }

            byte[] cb = GzipUtil2.compress(ret, bb).getBytes();
            return Base64Utils.encode(cb);
        }finally {
            IoUtils.close(ret);
            IoUtils.close(bb);
        }
    }

    // Unlike writeArray, no count is written: the non-null elements' writeTo bytes are
    // concatenated, gzipped and Base64-encoded, so a reader must know how many elements to expect.
    // Null or empty input gives "".
    public static String toPackedString(Saveable<?>... array) {
        if (array == null || array.length < 1)
            return "";

        int length = array.length;
        ByteBuf2 buffer = new ByteBuf2(128);
        try {
            for (int i = 0; i < length; ++i) {
                Saveable<?> item = array[i];
                if (item != null)
                    item.writeTo(buffer);
            }
        }catch (Throwable ex) {
            LogHelper.logError(TAG, ex);
        }

        byte[] bin = buffer.getBytes();
        // Passing size() as the length limits compression to the bytes actually written, whatever
        // the length of the array that getBytes returns.
        byte[] gzip = GzipUtil2.compress(bin, 0, buffer.size()).getBytes();
        return Base64Utils.encode(gzip);
    }

    // Returns "" for null, otherwise the element's own toEncodedString(arg).
    public static String encodeOne(int arg, Saveable<?> saveable) {
        return saveable == null
                ? ""
                : saveable.toEncodedString(arg);
    }

    // Counts non-null entries first, so null varargs or an all-null array returns "" before any
    // buffer is made; for example, (null, a) gives valid 1 and encodes only a. Elements are saved
    // back to back with save(bb, arg), with no count in front.
    public static String encodeAll(int arg, Saveable<?>... all) {
        if (all == null)
            return "";

        int valid = all.length;
        for (int i = 0; i < all.length; ++i) {
            if (all[i] == null)
                --valid;
        }

        if (valid < 1)
            return "";

        ByteBuf2 bb = new ByteBuf2(128);
        try {
            for (int i = 0; i < all.length; ++i) {
                if (all[i] != null)
                    all[i].save(bb, arg);
            }
        }catch (Throwable ex) {
            LogHelper.logError(TAG, ex);
        }

        byte[] data = bb.getBytes();
        byte[] gzip = GzipUtil2.compress(data, 0, bb.size()).getBytes();
        String ret = Base64Utils.encode(gzip);
        return ret;
    }

    // Write errors are logged, not thrown, and the possibly partial buffer is returned.
    public static ByteBuf2 toBuffer(Saveable<?>[] array, int arg) {
        ByteBuf2 bb = new ByteBuf2(128);
        try {
            writeArrayWithArg(bb, array, arg);
        }catch (Throwable ex) {
            LogHelper.logError(TAG, ex);
        }

        return bb;
    }

    // Each element is written with the three-argument save, which by default drops type and calls
    // save(out, version).
    public static ByteBuf2 toBuffer(Saveable<?>[] array, int version, int type) {
        ByteBuf2 bb = new ByteBuf2(128);
        try {
            writeArrayWithArgs(bb, array, version, type);
        }catch (Throwable ex) {
            LogHelper.logError(TAG, ex);
        }

        return bb;
    }

    // Same count-then-elements layout as writeArray, but each element is written with save(out,
    // arg) instead of writeTo.
    public static void writeArrayWithArg(DataWriter out, Saveable<?>[] data, int arg) throws IOException {
        if (data == null || data.length < 1) {
            out.writeChar(0);
            return;
        }

        int len = data.length;
        int validLength = len;
        for (int i = 0; i < len; i++) {
            if (data[i] == null)
                --validLength;
        }

        out.writeChar(validLength);
        for(int i = 0; i < len; i++) {
            Saveable<?> um = data[i];
            if (um == null)
                continue;

            um.save(out, arg);
        }
    }

    // Each non-null element must be a Saveable, otherwise the cast throws ClassCastException
    // partway through, after the count has already been written.
    public static void writeObjectArray(DataWriter out, Object[] objs, int ver) throws IOException {
        if (objs == null || objs.length < 1) {
            out.writeChar(0);
            return;
        }

        int len = objs.length;
        int validLength = len;
        for (int i = 0; i < len; i++) {
            if (objs[i] == null)
                --validLength;
        }

        out.writeChar(validLength);
        for (int i = 0; i < len; i++) {
            Object o = objs[i];
            if (o == null)
                continue;

            ((Saveable<?>)o).save(out, ver);
        }
    }

    // Count of non-null elements, then save(out, version, type) for each one in order.
    public static void writeArrayWithArgs(DataWriter out, Saveable<?>[] data, int version, int type) throws IOException {
        if (data == null || data.length < 1) {
            out.writeChar(0);
            return;
        }

        int len = data.length;
        int validLength = len;
        for (int i = 0; i < len; i++) {
            if (data[i] == null)
                --validLength;
        }

        out.writeChar(validLength);
        for(int i = 0; i < len; i++) {
            Saveable<?> um = data[i];
            if (um == null)
                continue;

            um.save(out, version, type);
        }
    }

    // Writes no count, and nothing at all for null or empty input, so the reader must know how
    // many elements follow.
    public static void writeElements(DataWriter out, Saveable<?>[] data, int arg) throws IOException {
        if (data == null || data.length < 1) {
            return;
        }

        for(int i = 0; i < data.length; i++) {
            Saveable<?> um = data[i];
            if (um == null)
                continue;

            um.save(out, arg);
        }
    }

    // Writes a presence byte, 0 for null, or 1 followed by writeTo. read(DataReader) consumes this
    // byte and returns null unless it is 1.
    public static void writeNullable(DataWriter out, Saveable<?> value) throws IOException {
        if (value == null) {
            out.writeByte(0);
        }else {
            out.writeByte(1);
            value.writeTo(out);
        }
    }

    // Versioned form: presence byte, then save(out, ver), the counterpart of read(DataReader,
    // int), which passes the version to load.
    public static void writeNullable(DataWriter out, Saveable<?> value, int ver) throws IOException {
        if (value == null) {
            out.writeByte(0);
        }else {
            out.writeByte(1);
            value.save(out, ver);
        }
    }

    // Returns whatever fillJson returns, which is null under the default fillJson even for a
    // non-null value, so a non-null result depends on the subclass returning the writer it filled.
    public static JsonWriter2 toJson(Saveable<?> value) {
        if (value != null)
            return value.fillJson(new JsonWriter2());

        return null;
    }

    /* -------------- 一般序列化相关方法 ------------------ */

    public T read(DataReader in) throws IOException {
        // The receiver only acts as a factory; the data goes into a fresh newInstance(), not into
        // this. A first byte other than 1, as written by writeNullable for null, yields null, and
        // an IOException from readByte propagates to the caller.
        if (in == null || in.readByte() != 1)
            return null;

        T ret = newInstance();
        return ret.readFrom(in)
                ? ret
                : null;
    }

    // Same presence-byte check as read(in), then load(in, ver) on a new instance; a false return
    // gives null.
    public T read(DataReader in, int ver) throws IOException {
        if (in == null || in.readByte() != 1)
            return null;

        T ret = newInstance();
        return ret.load(in, ver)
                ? ret
                : null;
    }

    // No presence byte is read here, unlike read. The next bytes go straight to readFrom, and a
    // false return gives null.
    public T readOptional(DataReader in) {
        if (in == null)
            return null;

        T ret = newInstance();
        return ret.readFrom(in)
                ? ret
                : null;
    }

    public T readOptional(DataReader in,int ver) {
        if (in == null)
            return null;

        T ret = newInstance();
        return ret.load(in, ver)
                ? ret
                : null;
    }

    // Expects a var-length version number in front of the data and passes it to load, so a stream
    // starting with version 3 calls load(in, 3). A failure reading the version returns null
    // instead of throwing.
    public T readVersioned(DataReader in) {
        if (in == null)
            return null;

        int version;
        try {
            version = in.readVarLength();
        }catch (IOException ex) {
            return null;
        }

        T ret = newInstance();
        return ret.load(in, version)
                ? ret
                : null;
    }

    // The Base64 text is turned by IOTool2.decodeGzip into a buffer, read as a versioned object,
    // and the buffer is closed in finally. Any Throwable along the way is logged and becomes null.
    public T fromEncoded(String base64) {
        try {
            ByteBuf2 buffer = IOTool2.decodeGzip(base64);
            try {
                return readVersioned(buffer);
            } finally {
                IoUtils.close(buffer);
            }
        }catch (Throwable ex) {
            LogHelper.logError(TAG, ex);
            return null;
        }
    }

    // Like fromEncoded, but rejects data older than minVersion before creating an instance. With
    // minVersion 3, a stream that starts with version 2 returns null and load is never called.
    public T fromEncodedMin(final String base64, int minVersion) {
        try {
            ByteBuf2 buffer = IOTool2.decodeGzip(base64);
            if (buffer != null) {
                try {
                    int version;
                    try {
                        version = buffer.readVarLength();
                    }catch (IOException ex) {
                        return null;
                    }

                    if (version < minVersion)
                        return null;

                    T ret = newInstance();
                    return ret.load(buffer, version)
                            ? ret
                            : null;
                } finally {
                    IoUtils.close(buffer);
                }
            }

            // Reached only when decodeGzip returned null.
            IoUtils.close(buffer);
            return null;
        }catch (Throwable ex) {
            LogHelper.logError(TAG, ex);
            return null;
        }
    }

    // Version check on a stream: a version of at least minVersion is loaded, and anything lower
    // returns null without calling newInstance.
    public T readVersioned(DataReader in, int minVersion) {
        if (in == null)
            return null;

        int version;
        try {
            version = in.readVarLength();
        }catch (IOException ex) {
            return null;
        }

        if (version >= minVersion) {
            T ret = newInstance();
            return ret.load(in, version)
                    ? ret
                    : null;
        }

        return null;
    }

    // The decoded buffer is read with readArray, which expects a var-length count, and is closed
    // afterwards; exceptions from decodeGzip are not caught here.
    public T[] arrayFromEncoded(String base64) {
        ByteBuf2 buffer = IOTool2.decodeGzip(base64);
        try {
            return readArray(buffer);
        }finally {
            IoUtils.close(buffer);
        }
    }

    // Same as arrayFromEncoded(base64), but reads through readBoundedArray with ver.
    public T[] arrayFromEncoded(String base64, int ver) {
        ByteBuf2 buffer = IOTool2.decodeGzip(base64);
        try {
            return readBoundedArray(buffer, ver);
        }finally {
            IoUtils.close(buffer);
        }
    }

    // Returns one input array itself, not a copy, when the other is null or empty. Otherwise
    // left's elements come first; lengths 2 and 3 give a new array of 5 with right starting at
    // index 2.
    public T[] concat(T[] left, T[] right) {
        if (left == null || left.length < 1)
            return right;

        if (right == null || right.length < 1)
            return left;

        T[] ret = newArray(left.length + right.length);
        System.arraycopy(left, 0, ret, 0, left.length);
        System.arraycopy(right, 0, ret, left.length, right.length);
        return ret;
    }

    // Builds one new instance per JSON entry, in order. Entries that are not JSON objects still
    // get a default instance in their slot rather than null, and a null list gives null.
    public T[] fromJsonArray(JsonArray2 list) {
        T[] ret;
        if (list != null) {
            int length = list.size();
            ret = newArray(length);
            ArrayList<JsonValue> data = list.getValues();
            for (int i = 0; i < length; ++i) {
                T instance = newInstance();
                ret[i] = instance;

                JsonValue value = data.get(i);
                // 类型7: json对象
                if (value.getType() == 7)
                    instance.populateJson((JsonWriter2)value);
            }
        }else
            ret = null;

        return ret;
    }

    // populateJson's return value is ignored; the populated new instance is returned.
    public T fromJson(JsonWriter2 json) {
        T ret = newInstance();
        ret.populateJson(json);
        return ret;
    }

    // index is clamped into 0..length, so [a, b] with index 5 becomes [a, b, item], and index -1
    // puts the item first. A null or empty array gives a one-element array holding item.
    public T[] insertAt(T[] array, int index, T item) {
        if (array == null || array.length < 1) {
            T[] ret = newArray(1);
            ret[0] = item;
            return ret;
        }

        if (index < 0)
            index = 0;

        if (index > array.length)
            index = array.length;

        T[] ret = newArray(array.length + 1);
        // Copies the prefix, then shifts the rest up one slot to open the gap at index.
        System.arraycopy(array, 0, ret, 0, index);
        System.arraycopy(array, index, ret, index + 1, array.length - index);
        ret[index] = item;
        return ret;
    }

    // Reads a var-length count, then that many entries through readOptional. The first failed
    // entry stops the loop and leaves later slots null; for example, count 4 with the third entry
    // failing gives [x, y, null, null]. A count of 0 or less, a null reader or any exception gives
    // null.
    public T[] readArray(DataReader in) {
        if (in != null){
            try {
                int length = in.readVarLength();
                if (length > 0) {
                    T[] ret = newArray(length);
                    for (int i = 0; i < length; i++) {
                        T entry = readOptional(in);
                        if (entry == null)
                            break;

                        ret[i] = entry;
                    }

                    return ret;
                }
            }catch (Throwable ex) {
                LogHelper.logError(TAG, ex);
            }
        }

        return null;
    }

    // Reads entries until readOptional returns null and returns those collected, an empty array if
    // the first read fails. An exception thrown while reading discards the collected entries and
    // returns null.
    public T[] readArrayUntilNull(DataReader in) {
        if (in != null){
            try {
                ArrayList<T> list = new ArrayList<>();
                while (true) {
                    T entry = readOptional(in);
                    if (entry == null)
                        return list.toArray(newArray(list.size()));

                    list.add(entry);
                }
            }catch (Throwable ex) {
                LogHelper.logError(TAG, ex);
            }
        }

        return null;
    }

    // Same as readArrayUntilNull(in), but each entry is read with readOptional(in, ver).
    public T[] readArrayUntilNull(DataReader in, int ver) {
        if (in != null){
            try {
                ArrayList<T> list = new ArrayList<>();
                while (true) {
                    T entry = readOptional(in, ver);
                    if (entry == null)
                        return list.toArray(newArray(list.size()));

                    list.add(entry);
                }
            }catch (Throwable ex) {
                LogHelper.logError(TAG, ex);
            }
        }

        return null;
    }

    // Reads at most count entries, with no count taken from the stream. The first failed entry
    // ends reading early and leaves the remaining slots null, and a count of 0 or less gives null.
    public T[] readFixedArray(DataReader in, int ver, int count) {
        if (in != null && count > 0){
            try {
                T[] ret = newArray(count);
                for (int i = 0; i < count; i++) {
                    T entry = readOptional(in, ver);
                    if (entry == null)
                        return ret;

                    ret[i] = entry;
                }

                return ret;
            }catch (Throwable ex) {
                LogHelper.logError(TAG, ex);
            }
        }

        return null;
    }

    // The count must be positive and below in.size(), so a count not smaller than size() never
    // reaches newArray and the method returns null. Count 5 with size() 100 gives a five-slot
    // array, filled until an entry fails.
    public T[] readBoundedArray(DataReader in, int ver) {
        if (in != null){
            try {
                int length = in.readVarLength();
                if (length > 0 && length < in.size()) {
                    T[] ret = newArray(length);
                    for (int i = 0; i < length; i++) {
                        T entry = readOptional(in, ver);
                        if (entry == null)
                            break;

                        ret[i] = entry;
                    }

                    return ret;
                }
            }catch (Throwable ex) {
                LogHelper.logError(TAG, ex);
            }
        }

        return null;
    }

    // Differs from readBoundedArray only in accepting a count of 0, which returns an empty array
    // instead of null.
    public T[] readBoundedArrayChecked(DataReader in, int ver) {
        if (in != null) {
            try {
                int length = in.readVarLength();
                if (length >= 0 && length < in.size()) {
                    T[] ret = newArray(length);
                    for (int i = 0; i < length; i++) {
                        T entry = readOptional(in, ver);
                        if (entry == null)
                            break;

                        ret[i] = entry;
                    }

                    return ret;
                }
            }catch (Throwable ex) {
                LogHelper.logError(TAG, ex);
            }
        }

        return null;
    }

    // Writes with writeTo, gzips into a second buffer and Base64-encodes the result, with no
    // version or presence byte. A write failure is logged, and the partial bytes are still
    // encoded.
    public String toEncodedString() {
        ByteBuf2 bb = ByteBuf2.create();
        ByteBuf2 ret = ByteBuf2.create();
        try {
            try {
                writeTo(bb);
            }catch (Throwable ex) {
                LogHelper.logError(TAG, ex);
            }

            byte[] cb = GzipUtil2.compress(ret, bb).getBytes();
            String result = Base64Utils.encode(cb);
            return result;
        }finally {
            IoUtils.close(bb);
            IoUtils.close(ret);
        }
    }

    // Writes through save(bb, ver) with no version in the stream, so the reader must be given the
    // same ver, as fromEncodedString(String, int) is.
    public String toEncodedString(int ver) {
        ByteBuf2 bb = ByteBuf2.create();
        ByteBuf2 ret = ByteBuf2.create();
        try {
            try {
                save(bb, ver);
            }catch (Throwable ex) {
                LogHelper.logError(TAG, ex);
            }

            byte[] cb = GzipUtil2.compress(ret, bb).getBytes();
            String result = Base64Utils.encode(cb);
            return result;
        }finally {
            IoUtils.close(bb);
            IoUtils.close(ret);
        }
    }

    // Puts ver in front of the data with writeChar before calling save, so the encoded form
    // carries its own version.
    public String toEncodedStringWithHeader(int ver) {
        ByteBuf2 bb = ByteBuf2.create();
        ByteBuf2 ret = ByteBuf2.create();
        try {
            try {
                bb.writeChar(ver);
                save(bb, ver);
            }catch (Throwable ex) {
                LogHelper.logError(TAG, ex);
            }

            byte[] cb = GzipUtil2.compress(ret, bb).getBytes();
            String result = Base64Utils.encode(cb);
            return result;
        }finally {
            IoUtils.close(bb);
            IoUtils.close(ret);
        }
    }

    // Plain writeTo bytes with no version or presence byte; write failures are logged, and the
    // buffer is returned as is.
    public ByteBuf2 toBuffer() {
        ByteBuf2 bb = new ByteBuf2(128);
        try {
            writeTo(bb);
        }catch (Throwable ex) {
            LogHelper.logError(TAG, ex);
        }

        return bb;
    }

    public byte[] toBytes() {
        return toBuffer().toByteArray();
    }

    // The decoded bytes go straight to readOptional, with no presence byte or version expected; a
    // null buffer from decodeGzip gives null.
    public T fromEncodedString(String base64) {
        ByteBuf2 bb = IOTool2.decodeGzip(base64);
        if (bb != null) {
            try {
                return readOptional(bb);
            } finally {
                IoUtils.close(bb);
            }
        }

        IoUtils.close(bb);
        return null;
    }

    // Same as fromEncodedString(base64), but reads with readOptional(bb, ver), so ver must match
    // what the writer passed to save.
    public T fromEncodedString(String base64, int ver) {
        ByteBuf2 bb = IOTool2.decodeGzip(base64);
        if (bb != null) {
            try {
                return readOptional(bb, ver);
            } finally {
                IoUtils.close(bb);
            }
        }

        IoUtils.close(bb);
        return null;
    }

    /**
     * 把本类所有属性全部复制到新的实例
     */
    public T copy(){
        // Round-trips through the binary form: writeTo fills a buffer, then readOptional builds a
        // new instance from that same buffer. Only fields handled by writeTo and readFrom carry
        // over, and a logged write failure hands readFrom partial data.
        ByteBuf2 data = ByteBuf2.create();
        try {
            try {
                writeTo(data);
            }catch (Throwable ex) {
                LogHelper.logError(TAG, ex);
            }

            T ret = readOptional(data);
            return ret;
        }finally {
            IoUtils.close(data);
        }
    }

    // save(bb, ver) with no version prefix; errors are logged, and the buffer is returned as is.
    public ByteBuf2 toBuffer(int ver) {
        ByteBuf2 bb = new ByteBuf2(128);
        try {
            save(bb, ver);
        }catch (Throwable ex) {
            LogHelper.logError(TAG, ex);
        }

        return bb;
    }

    // writeChar(ver), then save: the same layout toEncodedStringWithHeader has before compression.
    public ByteBuf2 toBufferWithHeader(int ver) {
        ByteBuf2 bb = new ByteBuf2(128);
        try {
            bb.writeChar(ver);
            save(bb, ver);
        }catch (Throwable ex) {
            LogHelper.logError(TAG, ex);
        }

        return bb;
    }

    // Arrays with fewer than two elements give null rather than an empty array. For [a, b, c] and
    // index 1, the first copy takes [a] and the second copies c into slot 1, giving [a, c].
    public T[] removeAt(T[] fromArray, int index) {
        if (fromArray == null || fromArray.length < 2)
            return null;

        T[] ret = newArray(fromArray.length - 1);
        System.arraycopy(fromArray, 0, ret, 0, index);
        System.arraycopy(fromArray, index + 1, ret, index, ret.length - index);
        return ret;
    }

    // Compares by reference (==) and removes only the first match; if nothing matches, the same
    // array is returned.
    public T[] removeElement(T[] array, T element) {
        if (array == null)
            return null;

        int length = array.length;
        for (int i = 0; i < length; ++i) {
            if (array [i] == element)
                return removeAt(array, i);
        }

        return array;
    }

    // Serializes other with writeTo, then reads those bytes back into this with readFrom. The
    // result is therefore readFrom's success flag, and this object's fields are overwritten with
    // other's; a null other returns false.
    public boolean sameAs(T other) {
        if (other != null) {
            ByteBuf2 bb = ByteBuf2.create();
            try {
                try {
                    other.writeTo(bb);
                }catch (Throwable ex) {
                    LogHelper.logError(TAG, ex);
                }

                return readFrom(bb);
            } finally {
                IoUtils.close(bb);
            }
        }

        return false;
    }

    // The list is cleared first, so it ends up empty when the count is not positive or not below
    // in.size(), and reading stops at the first entry that fails. Both cases still return true.
    // False comes only from null arguments or an exception, and then the list keeps the entries
    // added before it.
    public boolean readList(ArrayList<T> list, DataReader in) {
        if (in != null && list != null) {
            try {
                list.clear();
                int length = in.readVarLength();
                if (length > 0 && length < in.size()) {
                    for (int i = 0; i < length; i++) {
                        T entry = readOptional(in);
                        if (entry == null)
                            break;

                        list.add(entry);
                    }
                }

                return true;
            } catch (Throwable ex) {
                return false;
            }
        }
        return false;
    }

    // Same as readList(list, in), but each entry is read with readOptional(in, arg).
    public boolean readList(ArrayList<T> list, DataReader in,  int arg) {
        if (in != null && list != null) {
            try {
                list.clear();
                int length = in.readVarLength();
                if (length > 0 && length < in.size()) {
                    for (int i = 0; i < length; i++) {
                        T entry = readOptional(in, arg);
                        if (entry == null)
                            break;

                        list.add(entry);
                    }
                }

                return true;
            } catch (Throwable ex) {
                return false;
            }
        }
        return false;
    }

    // Counts non-null slots first. With none to drop, the input array itself is returned;
    // otherwise a compacted copy is, so [a, null, b] gives [a, b]. The loop exits once all check
    // slots are filled, and an all-null array gives an empty array.
    public T[] withoutNulls(final T[] array) {
        if (array == null)
            return null;

        final int length = array.length;
        int check = length;
        for (int i = 0; i < length; ++i) {
            if (array[i] == null)
                --check;
        }

        if (check != length) {
            T[] ret = newArray(check);
            int index = 0;
            for (int i = 0; i < length; ++i) {
                if (array[i] != null) {
                    ret[index] = array[i];
                    ++index;
                }

                if (index == check)
                    break;
            }
            return ret;
        }

        return array;
    }

    // Compares by reference and drops every matching slot, so [a, b, a] without a gives [b]. If
    // every slot matches, the result is null rather than an empty array; if none matches, the
    // input array itself is returned.
    public T[] withoutElement(final T[] array, T element) {
        if (array == null)
            return null;

        final int length = array.length;
        int check = length;
        for (int i = 0; i < length; ++i) {
            if (array[i] == element)
                --check;
        }

        if (check != length){
            if (check <= 0)
                return null;

            T[] ret = newArray(check);
            int index = 0;
            for (int i = 0; i < length; ++i) {
                if (array[i] != element) {
                    ret[index] = array[i];
                    ++index;
                }
            }
            return ret;
        }

        return array;
    }

    // Writes source with writeArray into one buffer and reads it back with readArray, building new
    // instances from the serialized fields. Null stays null, and an empty array gives a new empty
    // array.
    public T[] deepCopy(T[] source) {
        if (source == null)
            return null;

        if (source.length < 1)
            return newArray(0);

        ByteBuf2 buf = ByteBuf2.create();
        try {
            try {
                writeArray(buf, source);
            }catch (Throwable ex) {
                LogHelper.logError(TAG, ex);
            }

            return readArray(buf);
        } finally {
            IoUtils.close(buf);
        }
    }

    // Log tag passed to LogHelper.logError by the error paths in this class.
    private static final String TAG = "Saveable";
}
