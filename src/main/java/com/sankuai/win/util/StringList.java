/*
 * Keeps strings in a growable array and also serves as a sequential reader over them. Writers call
 * add, whose number overloads store String.valueOf text, or insert, addAll and the append helpers.
 * The array grows by half whenever it is full. Readers call next or a typed nextX method, which
 * takes the entry at readIndex, advances the cursor and hands the text to NumTool, IOTool2 or a
 * Saveable object. The write side (size and elements) and the read cursor share one array but move
 * independently, and setReadIndex repositions the cursor.
 */
package com.sankuai.win.util;

import java.util.Arrays;

/**
 * 字符串数组了列表。
 */
public class StringList {

	/**
	 * Number of live entries; slots from size upward are unused, and remove and clear set them to
	 * null.
	 */
	private int size = 0;
	private String[] elements;
	/**
	 * Read cursor that only next, and therefore every nextX method, advances by one; add, remove
	 * and clear never move it.
	 */
	private int readIndex = 0;

	public StringList(int initSize) {
		elements = new String[initSize];
	}

	public StringList() {
		this(16);
	}

	public int size() {
		return size;
	}

	public boolean isEmpty() {
		return size == 0;
	}

	/**
	 * A null argument becomes "", so entries added here never hold null.
	 */
	public boolean add(String e) {
		if (e == null) {
			e = "";
		}
		ensureCapacity(size + 1);
		elements[size++] = e;
		return true;
	}

	/**
	 * Stores the decimal text and returns the argument unchanged, e.g. add(7) stores "7" and
	 * returns 7.
	 */
	public int add(int e) {
		ensureCapacity(size + 1);
		elements[size++] = String.valueOf(e);
		return e;
	}

	public float add(float e) {
		ensureCapacity(size + 1);
		elements[size++] = String.valueOf(e);
		return e;
	}

	public double add(double e) {
		ensureCapacity(size + 1);
		elements[size++] = String.valueOf(e);
		return e;
	}

	public long add(long e) {
		ensureCapacity(size + 1);
		elements[size++] = String.valueOf(e);
		return e;
	}

	public boolean insert(int index, int e) {
		// index may equal size, which appends; entries from index onward shift right one slot.
		if (index > size || index < 0) {
			throw new IndexOutOfBoundsException();
		}
		ensureCapacity(size + 1);
		System.arraycopy(elements, index, elements, index + 1, size - index);
		elements[index] = String.valueOf(e);
		size++;
		return true;
	}

	public boolean insert(int index, String e) {
		if (index > size || index < 0) {
			throw new IndexOutOfBoundsException();
		}
		ensureCapacity(size + 1);
		System.arraycopy(elements, index, elements, index + 1, size - index);
		// Unlike add(String), a null e is stored as is.
		elements[index] = e;
		size++;
		return true;
	}

	public String get(int index) {
		checkIndex(index);
		return elements[index];
	}

	private void checkIndex(int index) {
		// Only the upper bound is checked here; a negative index reaches the array access, which
		// throws ArrayIndexOutOfBoundsException.
		if (index >= size) {
			throw new IndexOutOfBoundsException(outOfBoundsMsg(index));
		}
	}

	private String outOfBoundsMsg(int index) {
		return "Index: " + index + ", Size: " + size;
	}

	private void ensureCapacity(int minCapacity) {
		if (minCapacity - elements.length > 0) {
			grow(minCapacity);
		}
	}

	private void grow(int minCapacity) {
		// overflow-conscious code
		int oldCapacity = elements.length;
		// Grows by half, so 16 becomes 24; if that is still below minCapacity, as when the old
		// length is 0, minCapacity is used instead.
		int newCapacity = oldCapacity + (oldCapacity >> 1);
		if (newCapacity - minCapacity < 0)
			newCapacity = minCapacity;
		if (newCapacity - MAX_ARRAY_SIZE > 0)
			newCapacity = hugeCapacity(minCapacity);
		elements = Arrays.copyOf(elements, newCapacity);
	}

	private static int hugeCapacity(int minCapacity) {
		// A negative minCapacity means size + 1 overflowed int.
		if (minCapacity < 0) // overflow
			throw new OutOfMemoryError();
		return (minCapacity > MAX_ARRAY_SIZE) ? Integer.MAX_VALUE
				: MAX_ARRAY_SIZE;
	}

	private static final int MAX_ARRAY_SIZE = Integer.MAX_VALUE - 8;

	public String remove(int index) {
		checkIndex(index);

		String oldValue = elements[index];

		// numMoved is 0 when the last entry is removed, so nothing shifts; the freed tail slot is
		// then set to null.
		int numMoved = size - index - 1;
		if (numMoved > 0)
			System.arraycopy(elements, index + 1, elements, index, numMoved);
		elements[--size] = null; // clear to let GC do its work

		return oldValue;
	}

	public String[] toArray(String[] a) {
		// Follows the Collection.toArray convention: a too-small array is replaced, and a larger
		// one gets null right after the last entry.
		if (a.length < size)
			a = new String[size];
		System.arraycopy(elements, 0, a, 0, size);
		if (a.length > size)
			a[size] = null;
		return a;
	}

	public String[] subList(int startPos) {
		int length = size - startPos;
		// A startPos past size gives an empty array, and startPos equal to size also yields length
		// 0.
		if (length < 0) {
			return new String[0];
		}

		String[] data = new String[length];
		System.arraycopy(elements, startPos, data, 0, length);
		return data;
	}

	public void clear() {
		for (int i = 0; i < size; i++) {
			elements[i] = null;
		}
		size = 0;
	}

	public String set(int index, String e) {
		checkIndex(index);
		String oldValue = elements[index];
		elements[index] = e;
		return oldValue;
	}

	public boolean contains(String e) {
		return indexOf(e) >= 0;
	}

	public int indexOf(String e) {
		if (e == null) {
			for (int i = 0; i < size; i++) {
				if (elements[i] == null) {
					return i;
				}
			}
		} else {
			for (int i = 0; i < size; i++) {
				if (e.equals(elements[i])) {
					return i;
				}
			}
		}
		return -1;
	}

	public String toString() {
		if (size < 1) {
			return "[]";
		} else {
			// Builds the "[a, b, c]" form; the last entry is appended after the loop, so no
			// trailing separator appears.
			StringBuilder sb = new StringBuilder();
			sb.append('[');
			int k = size - 1;
			for (int i = 0; i < k; i++) {
				sb.append(elements[i]);
				if (i == size - 1) {
					sb.append(']');
					break;
				}
				sb.append(',');
				sb.append(' ');
			}
			sb.append(elements[size - 1]);
			return sb.append(']').toString();
		}
	}

	public String next() {
		// Past the end it returns "" instead of throwing, so each nextX parser receives an empty
		// string.
		if (readIndex < size) {
			return elements[readIndex++];
		}
		return "";
	}

	public int nextInt() {
		String data = next();
		return NumTool.parseIntPrefix(data);
	}

	public float nextFloat() {
		String data = next();
		return NumTool.parseFloatPrefix(data);
	}

	public double nextDouble() {
		String data = next();
		return NumTool.parseDoublePrefix(data);
	}

	public long nextLong() {
		String data = next();
		return NumTool.parseLongPrefix(data);
	}

	public int nextInteger() {
		String data = next();
		return NumTool.parseHundredths(data);
	}

	public boolean nextBoolean() {
		String data = next();
		// Only the exact, case-sensitive texts "1" and "true" count as true.
		return data.equals("1") || data.equals("true");
	}

	public byte nextByte() {
		return (byte) (nextBoolean() ? 1 : 0);
	}

	public void setReadIndex(int i) {
		this.readIndex = i;
	}

	public int[] nextIntArray() {
		String data = next();
		// split drops trailing empty fields, so "1,2," yields two numbers, while "" yields one
		// empty field.
		String[] items = data.split(",");
		int[] value = new int[items.length];
		for (int i = 0; i < value.length; i++) {
			value[i] = NumTool.parseIntPrefix(items[i]);
		}
		return value;
	}

	public void append2(String str) {
		add(str);
	}

	public void append3(long value) {
		add(value);
	}

	public void appendDateTime(long time) {
		add(TimeTool.formatDateTime(time));
	}

	public String join(char divider) {

		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < size; i++) {
			// The divider is added only once the builder holds text, so leading empty entries add
			// none: "", "a", "b" joined by ',' gives "a,b".
			if (sb.length() > 0) {
				sb.append(divider);
			}
			String value = get(i);
			sb.append(value);
		}
		return sb.toString();
	}

	public void addAll(String[] a) {
		if (a != null) {
			for (int i = 0; i < a.length; i++) {
				add(a[i]);
			}
		}
	}

	public void addAllAbsent(String[] a) {
		if (a != null) {
			for (int i = 0; i < a.length; i++) {
				String value = a[i];
				// contains also sees values added earlier in this loop, so a value repeated in a
				// is added once.
				if (!contains(value)) {
					add(value);
				}
			}
		}
	}

	public String[] nextStringArray() {
		String items = next();
		return IOTool2.decodeStrings(items);
	}

	public <T extends Saveable<T>> T nextObject(T object, int version) {
		String text = next();
		return object.fromVersionedString(text, version);
	}

	public boolean removeValue(String value) {
		for (int i = 0; i < size; i++) {
			// Only the first match is removed; equalsSafe lets a null value match a null entry.
			if (StringTool.equalsSafe(value, elements[i])) {
				remove(i);
				return true;
			}
		}

		return false;
	}
}
