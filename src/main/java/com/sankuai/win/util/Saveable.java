/*
 * Abstract base for objects that write themselves to a DataWriter and read themselves back from a
 * DataReader, with every helper built on newInstance, readFrom and writeTo. Each reader creates a
 * blank instance through newInstance, fills it with readFrom and turns a false result into null.
 * Versioned overloads pass a version through, and the "Versioned" forms also write or read that
 * version as a leading int header. Most array and list writers emit an int count of non-null
 * elements followed by each element, and readArray/readList read that layout back. String forms
 * run the binary data through GzipUtils and Base64Codec, and JSON forms go through
 * writeJson/readJson, which subclasses override.
 */
package com.sankuai.win.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.win.util.io.DataReader;
import com.sankuai.win.util.io.DataWriter;
import com.sankuai.win.util.json.JsonArray2;
import com.sankuai.win.util.json.JsonObject2;
import com.sankuai.win.util.json.JsonValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * T is bound to the subclass itself, so newInstance, newArray and every reader return the concrete
 * type without casts, e.g. Foo extends Saveable<Foo>.
 */
public abstract class Saveable<T extends Saveable<T>> {
	private static final String LOG_TAG = "Saveable";
	
	public static void clearList(ArrayList<?> list)
	{
		// 不做任何处理
	}
	
	
	/**
	 * The readers call this on the receiver and fill the result, so any instance of the subclass
	 * can act as the prototype for reading.
	 */
	public abstract T newInstance();
	/**
	 * A false result makes readInstance, readOptional, readVersioned and fromVersionedString
	 * discard the instance and return null.
	 */
	public abstract boolean readFrom(DataReader in);
	/**
	 * Every helper in this class that calls writeTo ignores its boolean result.
	 */
	public abstract boolean writeTo(DataWriter out);
	
	/* 带version参数的读写方法 */
	public boolean writeTo(DataWriter out, int version)
	{
		// The default ignores version and uses the unversioned layout, so a subclass whose layout
		// varies by version must override both this and readFrom(DataReader, int) so the two stay
		// symmetric.
		return writeTo(out);
	}
	
	public boolean writeTo(DataWriter out, int version, int maxDepth)
	{
		// maxDepth is dropped here and only overrides can use it; because this chains to
		// writeTo(out, version), an override of that method also covers this one.
		return this.writeTo(out, version);
	}
	
	public boolean readFrom(DataReader in, int version)
	{
		// The default ignores version, mirroring writeTo(out, version).
		return readFrom(in);
	}
	
	/**
	 * Reads the presence flag written by writeOptional. Only byte 1 means an object follows; any
	 * other byte returns null with nothing more consumed.
	 */
	public T readOptional(DataReader in) throws IOException
	{
		if (in == null)
			return null;
		if (in.readByte() != 1)
			return null;
		T item = newInstance();
		if(!item.readFrom(in)) {
			item = null;
		}
		return item;
	}
	
	/**
	 * Versioned twin of readOptional that pairs with writeOptional(out, object, version).
	 */
	public T readOptional(DataReader in, int version) throws IOException
	{
		if (in == null)
			return null;
		if (in.readByte() != 1)
			return null;
		T item = newInstance();
		if(!item.readFrom(in, version)) {
			item = null;
		}
		return item;
	}
	
	/**
	 * Reads no presence flag and no version header, so the caller must know an object is there.
	 * The readAll loops rely on the null returned for a failed readFrom as their end marker.
	 */
	public T readInstance(DataReader in)
	{
		if(in == null)
			return null;
		T item = newInstance();
		if(!item.readFrom(in)) {
			item = null;
		}
		return item;
	}
	
	public T readInstance(DataReader in, int version)
	{
		if(in == null)
			return null;
		T item = newInstance();
		if(!item.readFrom(in, version)) {
			item = null;
		}
		return item;
	}
	
	/**
	 * Reads the int header written by toVersionedBuffer/toVersionedBase64 and hands it to
	 * readFrom(in, version). An IOException on the header returns null instead of propagating.
	 */
	public T readVersioned(DataReader in)
	{
		if (in == null)
			return null;
		
		int version = 0;
		
		try
		{
			version = in.readInt();
		}
		catch (IOException e)
		{
			return null;
		}
		
		T item = newInstance();
		if(!item.readFrom(in, version)) {
			item = null;
		}
		return item;
	}
	
	/**
	 * 从Base64的字符串解出对象
	 * 
	 * @param base64Str
	 *            Base64字符串
	 * 
	 * @return 对象
	 */
	public T fromVersionedString(String base64Str) {
		// Any Throwable, whether from decoding, reading or closing, is logged and leads to the
		// null at the end.
		try {
			ByteBuffer2 in = IOTool2.decodeGzipBuffer(base64Str);
			try {
				// readVersioned already returns null for a null buffer, so no separate check is
				// needed here.
				T item = readVersioned(in);
				return item;
			} finally {
				IOTool2.closeQuietly(in);
			}
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
		}

		return null;
	}
	
	/**
	 * 从Base64的字符串解出对象
	 * 
	 * @param base64Str
	 *            Base64字符串
	 * @param exceptVersion
	 *            要求的最低版本
	 * 
	 * @return 对象
	 */
	public T fromVersionedString(String base64Str, int exceptVersion) {
		// exceptVersion is a minimum. A header of 2 with exceptVersion 3 returns null before any
		// instance is created, while 3 or higher goes on to readFrom(in, version).
		try {
			ByteBuffer2 in = IOTool2.decodeGzipBuffer(base64Str);
			if (in != null)
			{
				try {
					int version = 0;

					try
					{
						version = in.readInt();
					}
					catch (IOException e)
					{
						return null;
					}
					
					if(version < exceptVersion)
						return null;
					
					T item = newInstance();
					if (!item.readFrom(in, version)) {
						item = null;
						return null;
					}
					
					return item;
				} finally {
					IOTool2.closeQuietly(in);
				}
			}
			IOTool2.closeQuietly(in);
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
		}

		return null;
	}
	
	/**
	 * Same as readVersioned(in) plus the minimum-version check; the header int is consumed even
	 * when the data is rejected.
	 */
	public T readVersioned(DataReader in, int exceptVersion)
	{
		if (in == null)
			return null;
		
		int version = 0;
		
		try
		{
			version = in.readInt();
		}
		catch (IOException e)
		{
			return null;
		}
		
		if(version < exceptVersion)
			return null;
		
		T item = newInstance();
		if(!item.readFrom(in, version)) {
			item = null;
		}
		return item;
	}
	
	/**
	 * Typed array factory, needed because T[] cannot be created generically. concat, insert, the
	 * array readers and the removers all allocate through it.
	 */
	public abstract T[] newArray(int size);
	
	
	/**
	 * 从Base64的字符串解出数组
	 * 
	 * @param base64Str
	 *            Base64编码的字符串，是压缩过的
	 *            
	 * @return 数组
	 */
	public T[] arrayFromString(String base64Str) {
		// Exceptions from decodeGzipBuffer reach the caller. readArray returns null for a null
		// buffer and logs its own read errors.
		ByteBuffer2 in = IOTool2.decodeGzipBuffer(base64Str);

		try {
			T[] items = readArray(in);
			return items;
		} finally {
			IOTool2.closeQuietly(in);
		}
	}
	
	/**
	 * 从Base64的字符串解出数组
	 * 
	 * @param base64Str
	 *            Base64编码的字符串，是压缩过的
	 * @param version
	 *            数组对应的版本
	 *            
	 * @return 数组
	 */
	public T[] arrayFromString(String base64Str, int version) {
		// The version is supplied by the caller and not read from the data, matching
		// writeArray(out, array, version) output.
		ByteBuffer2 in = IOTool2.decodeGzipBuffer(base64Str);

		try {
			T[] items = readArray(in, version);
			return items;
		} finally {
			IOTool2.closeQuietly(in);
		}
	}
	
	/**
	 * 链接两个数组对象
	 */
	public T[] concat(T[] array1, T[] array2)
	{
		// If either side is null or empty, the other array is returned as is rather than copied,
		// so the result may alias an input, or be null when both are null. Example: lengths 2 and
		// 3 give a new array of 5 with array2 starting at index 2.
		if(array1 == null || array1.length < 1)
			return array2;
		if(array2 == null || array2.length < 1)
			return array1;
		
		T[] newArray = newArray(array1.length + array2.length);
		
		System.arraycopy(array1, 0, newArray, 0, array1.length);
		System.arraycopy(array2, 0, newArray, array1.length, array2.length);
		
		return newArray;
	}
	
	/**
	 * 从JsonArray到T[] 数组（有效对象的顺序会保持）
	 * 
	 * @return 数组
	 */
	public T[] fromJsonArray(JsonArray2 array)
	{
		// Every slot gets a fresh instance, so the result always has the JSON array's length.
		// Elements skipped by the type check still occupy their slot as blank instances.
		if (array == null)
			return null;
		int size = array.size();
		T[] items = newArray(size);
		ArrayList<JsonValue> elements = array.getItems();
		
		for(int i = 0; i < size; ++i)
		{
			items[i] = newInstance();
			JsonValue el = elements.get(i);
			// 仅读取对象类型的元素
			if(el.getType() == 7)
				items[i].readJson((JsonObject2) el);
		}
		
		return items;
	}
	
	/**
	 * 从Json对象转换对象
	 * 
	 * @return 对象
	 */
	public T fromJson(JsonObject2 not_order_object)
	{
		// readJson's return value is ignored; with the base readJson the result is a blank
		// instance.
		T item = newInstance();
		item.readJson(not_order_object);
		return item;
	}
	
	/**
	 * A null or empty array ignores index and yields a one-element array. Otherwise index is
	 * clamped to 0..length and later elements shift right. Example: [a,b,c], index 1, x gives
	 * [a,x,b,c], while index 9 clamps to 3 and appends.
	 */
	public T[] insert(T[] array, int index, T item)
	{
		if(array == null || array.length < 1)
		{
			T[] items = newArray(1);
			items[0] = item;
			return items;
		}
		
		if(index < 0)
			index = 0;
		else if(index > array.length)
			index = array.length;
		
		T[] items = newArray(array.length + 1);
		System.arraycopy(array, 0, items, 0, index);
		System.arraycopy(array, index, items, index + 1, array.length - index);
		
		items[index] = item;
		
		return items;
	}
	
	/**
	 * 从流中读取数组
	 * 
	 * @return 数组
	 */
	public T[] readArray(DataReader in)
	{
		// Reads the int count written by writeArray, then that many instances via readInstance.
		if (in == null)
			return null;
		
		T[] items = null;
		
		try
		{
			int size = in.readInt();
			// The count must be positive and below in.available(), otherwise null is returned with
			// only the count consumed. The 0 that writeArray emits for null or empty arrays
			// therefore reads back as null, not an empty array (compare readArrayAllowEmpty).
			if(size > 0 && size < in.available())
			{
				items = newArray(size);
				for(int i = 0; i<size; ++i)
				{
					T item = readInstance(in);
					// A null item stops the loop, leaving that slot and later ones null while the
					// array keeps length size; e.g. size 3 with the second read failing gives [a,
					// null, null].
					if(item == null)
						break;
					
					items[i] = item;
				}
			}
		}
		catch (Throwable e)
		{
			// Any Throwable discards the partially filled array.
			LogHelper.logError(LOG_TAG, e);
			items = null;
		}
		
		return items;
	}
	
	/**
	 * 从流中读取数组
	 * 
	 * @return 数组
	 */
	public T[] readAll(DataReader in)
	{
		// Reads instances back to back without a count until readInstance returns null, matching
		// count-less output such as writeElements. A Throwable is logged and null is returned,
		// since items is only set after the loop.
		if (in == null)
			return null;
		
		T[] items = null;
		
		try
		{
			ArrayList<T> list = new ArrayList<T>();
			while (true)
			{
				T item = readInstance(in);
				if (item == null)
					break;
				list.add(item);
			}
			items = list.toArray(newArray(list.size()));
		}
		catch (Throwable e)
		{
			LogHelper.logError(LOG_TAG, e);
		}
		
		return items;
	}
	
	/**
	 * 从流中读取数组
	 * 
	 * @return 数组
	 */
	public T[] readAll(DataReader in, int version)
	{
		// Versioned twin of readAll(in).
		if (in == null)
			return null;
		
		T[] items = null;
		
		try
		{
			ArrayList<T> list = new ArrayList<T>();
			while (true)
			{
				T item = readInstance(in, version);
				if (item == null)
					break;
				list.add(item);
			}
			items = list.toArray(newArray(list.size()));
		}
		catch (Throwable e)
		{
			LogHelper.logError(LOG_TAG, e);
		}
		
		return items;
	}
	
	/**
	 * No count is read from the stream; the caller supplies length, and a non-positive length
	 * returns null without reading anything.
	 */
	public T[] readArray(DataReader in, int version, int length)
	{
		if (in == null || length <= 0)
			return null;
		
		T[] items = null;
		
		try
		{
			items = newArray(length);
			for(int i = 0; i<length; ++i)
			{
				T item = readInstance(in, version);
				if(item == null)
					break;
				
				items[i] = item;
			}
		}
		catch (Throwable e)
		{
			LogHelper.logError(LOG_TAG, e);
			items = null;
		}
		return items;
	}
	
	/**
	 * Same count bounds and early stop as readArray(in), with version passed to each readFrom.
	 */
	public T[] readArray(DataReader in, int version)
	{
		if (in == null)
			return null;
		
		T[] items = null;
		
		try
		{
			int size = in.readInt();
			if(size > 0 && size < in.available())
			{
				items = newArray(size);
				for(int i = 0; i<size; ++i)
				{
					T item = readInstance(in, version);
					if(item == null)
						break;
					
					items[i] = item;
				}
			}
		}
		catch (Throwable e)
		{
			LogHelper.logError(LOG_TAG, e);
			items = null;
		}
		
		return items;
	}
	
	public T[] readArrayAllowEmpty(DataReader in, int version)
	{
		if (in == null)
			return null;
		
		T[] items = null;
		
		try
		{
			int size = in.readInt();
			// Differs from readArray(in, version) only in accepting a count of 0, which yields an
			// empty array. The bound stays strict, so a count of 0 with in.available() of 0 still
			// returns null.
			if(size >= 0 && size < in.available())
			{
				items = newArray(size);
				for(int i = 0; i<size; ++i)
				{
					T item = readInstance(in, version);
					if(item == null)
						break;
					
					items[i] = item;
				}
			}
		}
		catch (Throwable e)
		{
			LogHelper.logError(LOG_TAG, e);
			items = null;
		}
		
		return items;
	}
	
	/**
	 * Writes into a buffer from ByteBuffer2.obtain(), compresses it into a second buffer and
	 * Base64-encodes the result, closing both afterwards. A failing writeTo is only logged, and
	 * whatever was written before the failure is still encoded.
	 */
	public String toBase64()
	{
		ByteBuffer2 out = ByteBuffer2.obtain();
		ByteBuffer2 outgzip = ByteBuffer2.obtain();

		try {
			writeTo(out);
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
		}

		try {
			return Base64Codec.encode(GzipUtils.compressInto(outgzip, out));
		} finally {
			IOTool2.closeQuietly(out);
			IOTool2.closeQuietly(outgzip);
		}
	}
	
	/**
	 * No version header is written, so the reader must already know the version, as
	 * fromString(str, version) does.
	 */
	public String toBase64(int version) {
		ByteBuffer2 out = ByteBuffer2.obtain();
		ByteBuffer2 outgzip = ByteBuffer2.obtain();

		try {
			writeTo(out, version);
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
		}

		try {
			return Base64Codec.encode(GzipUtils.compressInto(outgzip, out));
		} finally {
			IOTool2.closeQuietly(out);
			IOTool2.closeQuietly(outgzip);
		}
	}
	
	/**
	 * The version goes in as a leading int before the data, which is the layout
	 * fromVersionedString and readVersioned expect.
	 */
	public String toVersionedBase64(int version) {
		ByteBuffer2 out = ByteBuffer2.obtain();
		ByteBuffer2 outgzip = ByteBuffer2.obtain();

		try {
			out.writeInt(version);
			writeTo(out, version);
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
		}

		try {
			return Base64Codec.encode(GzipUtils.compressInto(outgzip, out));
		} finally {
			IOTool2.closeQuietly(out);
			IOTool2.closeQuietly(outgzip);
		}
	}
	
	/**
	 * Built with new ByteBuffer2(128) rather than obtain() and never closed here; the returned
	 * buffer belongs to the caller.
	 */
	public ByteBuffer2 toBuffer() {
		ByteBuffer2 out = new ByteBuffer2(128);

		try {
			writeTo(out);
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
		}

		return out;
	}

	public byte[] toBytes()
	{
		// Unversioned bytes with no compression or Base64 step.
		return toBuffer().toByteArray();
	}
	
	/**
	 * 从Base64的字符串解出对象
	 * 
	 * @param base64Str
	 *            Base64字符串，是压缩过的
	 * 
	 * @return 对象
	 */
	public T fromString(String base64Str) {
		// Pairs with toBase64(): no header is read. A null decoded buffer returns null, and
		// nothing here catches exceptions from decoding.
		ByteBuffer2 in = IOTool2.decodeGzipBuffer(base64Str);

		if (in != null) {
			try {
				T item = readInstance(in);
				return item;
			} finally {
				IOTool2.closeQuietly(in);
			}
		} else
			IOTool2.closeQuietly(in);

		return null;
	}
	
	/**
	 * 从Base64的字符串解出对象
	 * 
	 * @param base64Str
	 *            Base64字符串，是压缩过的
	 * 
	 * @param exceptVersion
	 *            预期的版本号
	 * 
	 * @return 对象
	 */
	public T fromString(String base64Str, int exceptVersion) {
		// exceptVersion is passed to readFrom as the version rather than compared with a stored
		// header, which pairs with toBase64(version).
		ByteBuffer2 in = IOTool2.decodeGzipBuffer(base64Str);

		if (in != null) {
			try {
				T item = readInstance(in, exceptVersion);
				return item;
			} finally {
				IOTool2.closeQuietly(in);
			}
		} else
			IOTool2.closeQuietly(in);

		return null;
	}
	
	/**
	 * Writes this into a buffer and reads a new instance back from that same buffer, so the copy
	 * is only as complete as writeTo and readFrom are symmetric. Returns null when readFrom
	 * reports false.
	 */
	public T copy()
	{
		ByteBuffer2 out = ByteBuffer2.obtain();
		try {
			writeTo(out);
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
		}
		
		try {
			return readInstance(out);
		} finally {
			IOTool2.closeQuietly(out);
		}
	}
	
	/**
	 * Uncompressed counterpart of toBase64(version), with no header.
	 */
	public ByteBuffer2 toBuffer(int version) {
		ByteBuffer2 out = new ByteBuffer2(128);

		try {
			writeTo(out, version);
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
		}

		return out;
	}
	
	/**
	 * Same header layout as toVersionedBase64 but uncompressed, so readVersioned can read it
	 * directly.
	 */
	public ByteBuffer2 toVersionedBuffer(int version) {
		ByteBuffer2 out = new ByteBuffer2(128);

		try {
			out.writeInt(version);
			writeTo(out, version);
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
		}

		return out;
	}
	
	/**
	 * 保存对象数组
	 * 
	 * @param array
	 *            必须是存储的类型
	 * 
	 * @throws IOException
	 */
	public static void writeArray(DataWriter out, Saveable<?>[] array)
			throws IOException {
		// Writes the count of non-null elements and skips nulls, so readers see a dense sequence.
		// Example: [a, null, b] writes 2, then a, then b.
		if (array == null || array.length < 1) {
			out.writeInt(0);
			return;
		}

		int length = array.length;
		int validLength = length;
		for (int i = 0; i < length; ++i) {
			if(array[i] == null)
				--validLength;
		}
		
		out.writeInt(validLength);
		int n = 0;

		while (n < length) {
			if(array[n] != null)
				array[n].writeTo(out);
			++n;
		}
	}
	
	/**
	 * 保存对象列表
	 * 
	 * @param list
	 *            必须是存储的类型
	 * 
	 * @throws IOException
	 */
	public static void writeList(DataWriter out, List<? extends Saveable<?>> list)
			throws IOException {
		// Same layout as writeArray, so readArray or readList can read it back.
		if (list == null || list.size() < 1) {
			out.writeInt(0);
			return;
		}

		int length = list.size();
		int validLength = length;
		for (int i = 0; i < length; ++i) {
			if(list.get(i) == null)
				--validLength;
		}
		
		out.writeInt(validLength);
		int n = 0;

		while (n < length) {
			if(list.get(n) != null)
				list.get(n).writeTo(out);
			++n;
		}
	}
	
	/**
	 * 保存对象列表
	 * 
	 * @param list
	 *            必须是存储的类型
	 * 
	 * @throws IOException
	 */
	public static void writeList(DataWriter out, List<? extends Saveable<?>> list, int version)
			throws IOException {
		// Versioned form of writeList; each element goes through writeTo(out, version).
		if (list == null || list.size() < 1) {
			out.writeInt(0);
			return;
		}

		int length = list.size();
		int validLength = length;
		for (int i = 0; i < length; ++i) {
			if(list.get(i) == null)
				--validLength;
		}
		
		out.writeInt(validLength);
		int n = 0;

		while (n < length) {
			if(list.get(n) != null)
				list.get(n).writeTo(out, version);
			++n;
		}
	}

	/**
	 * 保存对象数组
	 * 
	 * @param array
	 *            必须是存储的类型
	 *            
	 * @return 保存数据的流
	 */
	public static ByteBuffer2 arrayToBuffer(Saveable<?>[] array) {
		// Errors while writing are logged, and the partly written buffer is still returned.
		ByteBuffer2 out = new ByteBuffer2(128);

		try {
			writeArray(out, array);
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
		}

		return out;
	}
	
	/**
	 * 保存对象数组
	 * 
	 * @param array
	 *            必须是存储的类型
	 * 
	 * @return Base64字符串
	 */
	public static String arrayToBase64(Saveable<?>[] array) {
		// Unlike toBase64, the buffer goes straight to Base64Codec.encodeStream without any
		// GzipUtils step.
		ByteBuffer2 out = ByteBuffer2.obtain();

		try {
			writeArray(out, array);
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
		}
		
		try {
			return Base64Codec.encodeStream(out);
		} finally {
			IOTool2.closeQuietly(out);
		}
	}
	
	/**
	 * 保存对象数组
	 * 
	 * @param array
	 *            必须是存储的类型
	 * @param version
	 *            数组的版本号
	 * 
	 * @return Base64字符串
	 */
	public static String arrayToBase64(Saveable<?>[] array, int version) {
		ByteBuffer2 out = ByteBuffer2.obtain();

		try {
			writeArray(out, array, version);
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
		}
		
		try {
			return Base64Codec.encodeStream(out);
		} finally {
			IOTool2.closeQuietly(out);
		}
	}

	/**
	 * 保存对象数组
	 * 
	 * @param array
	 *            必须是存储的类型
	 * 
	 * @return Base64字符串，是经过压缩的
	 */
	public static String allToBase64(Saveable<?>... array) {
		// Writes each non-null element back to back with no count and no presence flags, so only a
		// count-less reader such as readAll can split them. A null or empty argument gives an
		// empty string.
		if(array == null || array.length < 1)
			return "";
		
		int len = array.length;
		ByteBuffer2 out = new ByteBuffer2(128);
		
		try {
			for (int i = 0; i < len; ++i) {
				if(array[i] != null) {
					array[i].writeTo(out);
				}
			}
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
		}
		
		// Only the first out.size() bytes of out.getBuffer() are compressed.
		return Base64Codec.encode(GzipUtils.compress(out.getBuffer(), 0, out.size()));
	}
	
	/**
	 * 序列化成String
	 * 
	 * @return Base64字符串，是经过压缩的
	 */
	public static String objectToBase64(int version, Saveable<?> saveable)
	{
		// A null object maps to an empty string, not null.
		return saveable == null ? "" : saveable.toBase64(version);
	}

	/**
	 * 序列化成String
	 * 
	 * @return Base64字符串，是经过压缩的
	 */
    public static String allToBase64(int version, Saveable<?>... array) {
        // Nulls are counted first, so an argument of only nulls, e.g. (null, null), leaves len at
        // 0 and returns "" instead of compressing an empty buffer.
        if (array == null)
            return "";

        int len = array.length;
        for (int i = 0; i < array.length; ++i) {
            if (array[i] == null) {
                --len;
            }
        }

        if (len < 1)
            return "";

        ByteBuffer2 out = new ByteBuffer2(128);

        try {
            for (int i = 0; i < array.length; ++i) {
                if (array[i] != null)
                    array[i].writeTo(out, version);
            }
        } catch (Throwable e) {
            LogHelper.logError(LOG_TAG, e);
        }

        return Base64Codec.encode(GzipUtils.compress(out.getBuffer(), 0, out.size()));
    }
	
    public static ByteBuffer2 arrayToBuffer(Saveable<?>[] array, int version) {
        ByteBuffer2 buffer = new ByteBuffer2(128);
        try {
            writeArray(buffer, array, version);
        } catch (Throwable e) {
            LogHelper.logError(LOG_TAG, e);
        }
        return buffer;
    }
    
    /**
     * length is forwarded as the maxDepth argument of writeArray(out, array, version, maxDepth).
     */
    public static ByteBuffer2 arrayToBuffer(Saveable<?>[] array, int version, int length) {
        ByteBuffer2 buffer = new ByteBuffer2(128);
        try {
            writeArray(buffer, array, version, length);
        } catch (Throwable e) {
            LogHelper.logError(LOG_TAG, e);
        }
        return buffer;
    }
	
	/**
	 * 保存对象数组
	 * 
	 * @param array
	 *            必须是存储的类型
	 * 
	 * @throws IOException
	 */
	public static void writeArray(DataWriter out, Saveable<?>[] array, int version)
			throws IOException {
		// Same count-then-elements layout as writeArray(out, array), with version passed to each
		// element.
		if (array == null || array.length < 1) {
			out.writeInt(0);
			return;
		}

		int length = array.length;
		int validLength = length;
		for (int i = 0; i < length; ++i) {
			if(array[i] == null)
				--validLength;
		}
		
		out.writeInt(validLength);
		int n = 0;

		while (n < length) {
			if(array[n] != null)
				array[n].writeTo(out, version);
			++n;
		}
	}
	
	/**
	 * 保存对象数组
	 * 
	 * @param array
	 *            必须是存储的类型
	 * 
	 * @throws IOException
	 */
	public static void writeArray(DataWriter out, Object[] array, int version)
			throws IOException {
		// Each non-null element is cast to Saveable, so any other element type throws
		// ClassCastException after the count has already been written.
		if (array == null || array.length < 1) {
			out.writeInt(0);
			return;
		}

		int length = array.length;
		int validLength = length;
		for (int i = 0; i < length; ++i) {
			if(array[i] == null)
				--validLength;
		}
		
		out.writeInt(validLength);
		int n = 0;

		while (n < length) {
			if(array[n] != null)
				((Saveable<?>)array[n]).writeTo(out, version);
			++n;
		}
	}

	/**
	 * 保存对象数组
	 * 
	 * @param array
	 *            必须是存储的类型
	 * 
	 * @throws IOException
	 */
	public static void writeArray(DataWriter out, Saveable<?>[] array,
			int version, int maxDepth)
			throws IOException {
		// maxDepth reaches each element's writeTo(out, version, maxDepth), whose default ignores
		// it.
		if (array == null || array.length < 1) {
			out.writeInt(0);
			return;
		}

		int length = array.length;
		int validLength = length;
		for (int i = 0; i < length; ++i) {
			if(array[i] == null)
				--validLength;
		}
		
		out.writeInt(validLength);
		int n = 0;

		while (n < length) {
			if(array[n] != null)
				array[n].writeTo(out, version, maxDepth);
			++n;
		}
	}
	
	/**
	 * Writes no count, unlike writeArray, and a null or empty array writes nothing at all.
	 * readAll(in, version) or readArray(in, version, length) read this layout.
	 */
	public static void writeElements(DataWriter out, Saveable<?>[] array, int version) throws IOException
	{
		if (array == null || array.length < 1)
			return;
		
		int length = array.length;
		int n = 0;

		while (n < length) {
			if(array[n] != null) {
				array[n].writeTo(out, version);
			}
			++n;
		}
	}
	
	/**
	 * 保存对象，null时只写入标记0，否则写入标记1和对象内容
	 * 
	 * @param object
	 *            必须是存储的类型
	 * 
	 * @throws IOException
	 */
	public static void writeOptional(DataWriter out, Saveable<?> object) throws IOException
	{
		if(object == null)
			out.writeByte(0);
		else {
			out.writeByte(1);
			object.writeTo(out);
		}
	}

	/**
	 * 保存对象，null时只写入标记0，否则写入标记1和对象内容
	 * 
	 * @param object
	 *            必须是存储的类型
	 * 
	 * @throws IOException
	 */
	public static void writeOptional(DataWriter out, Saveable<?> object,
			int version) throws IOException
	{
		if(object == null)
			out.writeByte(0);
		else {
			out.writeByte(1);
			object.writeTo(out, version);
		}
	}
	
	public static JsonObject2 toJson(Saveable<?> saveable)
	{
		// Returns whatever writeJson returns. The base writeJson returns null, so a subclass that
		// doesn't override it yields null even for a non-null argument.
		return saveable == null ? null : saveable.writeJson(new JsonObject2());
	}
	
	/**
	 * Arrays shorter than two return null rather than an empty array, so removing the only element
	 * yields null. Example: [a,b,c] at index 1 copies a, then c, giving [a,c].
	 */
	public T[] removeAt(T[] array, int index)
	{
		if(array == null || array.length < 2)
			return null;
		
		T[] newArray = newArray(array.length - 1);
		System.arraycopy(array, 0, newArray, 0, index);
		System.arraycopy(array, index + 1, newArray, index, newArray.length - index);
		
		return newArray;
	}
	
	/**
	 * Matches by identity (==), not equals, and removes only the first occurrence. When nothing
	 * matches, the same array instance is returned.
	 */
	public T[] remove(T[] array, T item)
	{
		if(array == null)
			return null;
		
		int len = array.length;
		for(int i = 0; i<len; ++i)
		{
			if(array[i] == item)
			{
				return removeAt(array, i);
			}
		}
		
		return array;
	}
	
	/**
	 * Writes other into a buffer and reads that buffer into this object, returning readFrom's
	 * result. A null other returns false and leaves this unchanged.
	 */
	public boolean copyFrom(T other)
	{
		if(other != null)
		{
			ByteBuffer2 in = ByteBuffer2.obtain();
			try {
				other.writeTo(in);
			} catch (Throwable e) {
				LogHelper.logError(LOG_TAG, e);
			}

			try {
				return readFrom(in);
			} finally {
				IOTool2.closeQuietly(in);
			}
		}
		else
			return false;
	}
	
	/**
	 * The list is cleared before reading, so its earlier contents are gone even when reading
	 * fails. The count has the same bounds as readArray. A null item ends reading early but still
	 * returns true with the items read so far, and any Throwable returns false.
	 */
	public boolean readList(ArrayList<T> list, DataReader in)
	{
		if (in == null || list == null)
			return false;
		
		try
		{
			list.clear();
			int size = in.readInt();
			if(size > 0 && size < in.available())
			{
				for(int i = 0; i<size; ++i)
				{
					T item = readInstance(in);
					if(item == null)
						return true;
					
					list.add(item);
				}
			}
			return true;
		}
		catch (Throwable e)
		{
			return false;
		}
	}
	
	/**
	 * Versioned twin of readList, with version passed to each readFrom.
	 */
	public boolean readList(ArrayList<T> list, DataReader in, int version)
	{
		if (in == null || list == null)
			return false;
		
		try
		{
			list.clear();
			int size = in.readInt();
			if(size > 0 && size < in.available())
			{
				for(int i = 0; i<size; ++i)
				{
					T item = readInstance(in, version);
					if(item == null)
						return true;
					
					list.add(item);
				}
			}
			return true;
		}
		catch (Throwable e)
		{
			return false;
		}
	}
	
	/**
	 * Depends on writeJson in the same way as toString, formatted through toIndentedString(' ', 0,
	 * 4).
	 */
	public String toPrettyString()
	{
		JsonObject2 json = new JsonObject2();
		writeJson(json);
		return json.toIndentedString(' ', 0, 4);
	}

	@Override
	public String toString()
	{
		JsonObject2 json = new JsonObject2();
		// toString and toPrettyString depend on writeJson. With the default, which does nothing,
		// they print an untouched JsonObject2.
		writeJson(json);
		return json.toString();
	}
	
	/**
	 * The base does nothing and returns null; overrides fill json and return it, and toJson passes
	 * that result on.
	 */
	public JsonObject2 writeJson(JsonObject2 json)
	{
		return null;
	}
	
	/**
	 * fromJson and fromJsonArray call this on fresh instances and ignore what it returns.
	 */
	public JsonObject2 readJson(JsonObject2 json)
	{
		return null;
	}
	
	/**
	 * The base always returns false, and nothing in this class calls it.
	 */
	public boolean parse(String str)
	{
		return false;
	}
	
	/**
	 * 返回去掉null元素后的数组（元素本身不拷贝），没有null元素时返回原数组
	 * 
	 * @param array
	 *            必须是存储的类型
	 *            
	 * @return 数组
	 */
	public T[] removeNulls(T[] array)
	{
		if(array == null)
			return null;
		
		// 先记算有效的元素多少
		int sourceLen = array.length;
		// Counts the non-null elements first so the new array has exactly that size. An all-null
		// input gives an empty array, unlike removeAll, which returns null.
		int newLen = sourceLen;
		for(int i = 0; i<sourceLen; ++i)
		{
			if(array[i] == null)
				--newLen;
		}
		
		if(newLen == sourceLen) // 没有NULL的元素，不需要再分配数组
			return array;
		
		T[] newArray = newArray(newLen);
		
		for(int i = 0, k = 0; i<sourceLen; ++i)
		{
			if(array[i] != null) // 只复制非NULL元素
			{
				newArray[k] = array[i];
				++k;
			}
			
			// Stops once every non-null element has been copied, skipping the rest of the scan.
			if(k == newLen)
				break;
		}
		
		return newArray;
	}
	
	/**
	 * Compares by identity, so test may be null to strip nulls. Returns the input when nothing
	 * matches and null when every element matches; e.g. [x,y,x] with x gives [y].
	 */
	public T[] removeAll(T[] array, T test)
	{
		if(array == null)
			return null;
		
		// 先记算有效的元素多少
		int sourceLen = array.length;
		int newLen = sourceLen;
		for(int i = 0; i<sourceLen; ++i)
		{
			if(array[i] == test)
				--newLen;
		}
		
		if(newLen == sourceLen) // 没有要去掉的元素，不需要再分配数组
			return array;
		else if(newLen <= 0)
			return null;
		else
		{
			T[] newArray = newArray(newLen);
			
			for(int i = 0, k = 0; i<sourceLen; ++i)
			{
				if(array[i] != test) // 只复制与test不同的元素
				{
					newArray[k] = array[i];
					++k;
				}
			}
			return newArray;
		}
	}
	
	
	/**
	 * 通过序列化再反序列化得到内容深拷贝的数组，null元素不会保存
	 * 
	 * @param array
	 *            必须是存储的类型
	 *            
	 * @return 数组
	 */
	public T[] deepCopy(T[] array)
	{
		// Round-trips through writeArray and readArray, so the count bounds and early stop of
		// readArray also apply to the result. Empty input returns a new empty array without
		// touching a buffer.
		if(array == null)
			return null;
		
		int len = array.length;
		if(len < 1)
			return newArray(0);
		
		// 先把数组写入缓冲区
		ByteBuffer2 in = ByteBuffer2.obtain();
		
		try {
			writeArray(in, array);
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
		}
		
		try {
			return readArray(in);
		} finally {
			IOTool2.closeQuietly(in);
		}
	}
}
