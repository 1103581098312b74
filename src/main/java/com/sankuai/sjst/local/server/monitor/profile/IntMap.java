package com.sankuai.sjst.local.server.monitor.profile;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Sorted int-to-int map kept in two parallel arrays, searched by binary search over mKeys[0,
 * mSize). Removal only marks the value slot DELETED and keeps its key, so key order stays sorted
 * and compaction waits for gc().
 */
public class IntMap {
  /**
   * A stored value equal to Integer.MIN_VALUE cannot be told apart from a removed entry and reads
   * as absent.
   */
  private static final int DELETED = Integer.MIN_VALUE;

  private boolean mGarbage = false;

  private int[] mKeys;
  private int[] mValues;
  private int mSize;

  public IntMap(int initialCapacity) {
    int initialIntCapacity = idealIntArraySize(initialCapacity);
    mKeys = new int[initialIntCapacity];
    mValues = newValueArray(initialIntCapacity);
    mSize = 0;
  }

  public IntMap() {
    this(10);
  }

  /**
   * Unused slots start as DELETED so the tail of a grown array never looks like live data.
   */
  private int[] newValueArray(int initialCapacity) {
    int[] values = new int[initialCapacity];
    Arrays.fill(values, DELETED);
    return values;
  }

  /**
   * Gets the value mapped from the specified key, or <code>Integer.MIN_VALUE</code>
   * if no such mapping has been made.
   */
  public int get(int key) {
    return get(key, Integer.MIN_VALUE);
  }

  /**
   * Gets the value mapped from the specified key, or the specified value if no
   * such mapping has been made.
   */
  public int get(int key, int valueIfKeyNotFound) {
    int i = binarySearch(mKeys, mSize, key);
    // A found key whose value is DELETED was removed and counts as missing.
    if (i < 0 || mValues[i] == DELETED) {
      return valueIfKeyNotFound;
    } else {
      return mValues[i] ;
    }
  }

  /**
   * Removes the mapping from the specified key, if there was any.
   */
  public void delete(int key) {
    int i = binarySearch(mKeys, mSize, key);
    if (i >= 0) {
      if (mValues[i]  != DELETED) {
        mValues[i]  = DELETED;
        mGarbage = true;
      }
    }
  }

  /**
   * Removes the mapping at the given index.
   */
  public void removeAt(int index) {
    // index is a raw slot and nothing is compacted first, so it can differ from the index keyAt
    // uses while removals are pending.
    if (mValues[index]  != DELETED) {
      mValues[index]  = DELETED;
      mGarbage = true;
    }
  }

  /**
   * Moves live entries to the front in key order and shrinks mSize. Vacated value slots are reset
   * to DELETED; keys past mSize are left stale.
   */
  private void gc() {
    int n = mSize;
    int o = 0;
    int[] keys = mKeys;
    int[] values = mValues;

    for (int i = 0; i < n; i++) {
      int val = values[i];

      if (val  != DELETED) {
        if (i != o) {
          keys[o] = keys[i];
          values[o] = val;
          values[i] = DELETED;
        }

        o++;
      }
    }

    mGarbage = false;
    mSize = o;
  }

  /**
   * Adds a mapping from the specified key to the specified value,
   * replacing the previous mapping from the specified key if there
   * was one.
   */
  public void put(int key, int value) {
    int i = binarySearch(mKeys, mSize, key);

    if (i >= 0) {
      mValues[i] = value;
    } else {
      // ~i is the insertion point: keys[i-1] < key < keys[i].
      i = ~i;

      // Reusing a removed slot at the insertion point keeps the order, since its old key is
      // greater than key and keys[i-1] is smaller.
      if (i < mSize && mValues[i] == DELETED) {
        mKeys[i] = key;
        mValues[i] = value;
        return;
      }

      // Compacting only when full avoids growing while removed slots could still be reclaimed.
      if (mGarbage && mSize >= mKeys.length) {
        gc();
        // Search again because indices may have changed.
        i = ~binarySearch(mKeys, mSize, key);
      }

      if (mSize >= mKeys.length) {
        // E.g. with the default 13 slots, the 14th entry grows the arrays to 29.
        int n = idealIntArraySize(mSize + 1);
        int[] nkeys = new int[n];
        int[] nvalues = newValueArray(n);

        System.arraycopy(mKeys, 0, nkeys, 0, mKeys.length);
        System.arraycopy(mValues, 0, nvalues, 0, mValues.length);

        mKeys = nkeys;
        mValues = nvalues;
      }

      if (mSize - i != 0) {
        System.arraycopy(mKeys, i, mKeys, i + 1, mSize - i);
        System.arraycopy(mValues, i, mValues, i + 1, mSize - i);
      }

      mKeys[i] = key;
      mValues[i] = value;
      mSize++;
    }
  }

  /**
   * Returns the number of key-value mappings that this map
   * currently stores.
   */
  public int size() {
    // Index-based accessors compact first so that 0..size()-1 covers live entries only.
    if (mGarbage) {
      gc();
    }

    return mSize;
  }

  /**
   * Given an index in the range <code>0...size()-1</code>, returns
   * the key from the <code>index</code>th key-value mapping that this
   * map stores.
   *
   * <p>The keys corresponding to indices in ascending order are guaranteed to
   * be in ascending order, e.g., <code>keyAt(0)</code> will return the
   * smallest key and <code>keyAt(size()-1)</code> will return the largest
   * key.</p>
   */
  public int keyAt(int index) {
    if (mGarbage) {
      gc();
    }

    return mKeys[index];
  }

  /**
   * Given an index in the range <code>0...size()-1</code>, returns
   * the value from the <code>index</code>th key-value mapping that this
   * map stores.
   *
   * <p>The values corresponding to indices in ascending order are guaranteed
   * to be associated with keys in ascending order, e.g.,
   * <code>valueAt(0)</code> will return the value associated with the
   * smallest key and <code>valueAt(size()-1)</code> will return the value
   * associated with the largest key.</p>
   */
  public int valueAt(int index) {
    if (mGarbage) {
      gc();
    }

    return mValues[index];
  }

  /**
   * Given an index in the range <code>0...size()-1</code>, sets a new
   * value for the <code>index</code>th key-value mapping that this
   * map stores.
   */
  public void setValueAt(int index, int value) {
    if (mGarbage) {
      gc();
    }

    mValues[index] = value;
  }

  /**
   * Returns the index for which {@link #keyAt} would return the
   * specified key, or a negative number if the specified
   * key is not mapped.
   */
  public int indexOfKey(int key) {
    if (mGarbage) {
      gc();
    }

    return binarySearch(mKeys, mSize, key);
  }

  /**
   * Returns an index for which {@link #valueAt} would return the
   * specified value, or a negative number if no keys map to the
   * specified value.
   * Beware that this is a linear search, unlike lookups by key,
   * and that multiple keys can map to the same value and this will
   * find only one of them.
   */
  public int indexOfValue(int value) {
    if (mGarbage) {
      gc();
    }

    for (int i = 0; i < mSize; i++)
      if (mValues[i] == value)
        return i;

    return -1;
  }

  /**
   * Removes all key-value mappings from this map.
   */
  public void clear() {
    // Keys are left as they are; only mSize bounds the search.
    Arrays.fill(mValues, 0, mSize, DELETED);

    mSize = 0;
    mGarbage = false;
  }

  /**
   * Puts a key/value pair into the array, optimizing for the case where
   * the key is greater than all existing keys in the array.
   */
  public void append(int key, int value) {
    // The fast path applies only when key is above every stored key, removed ones included;
    // otherwise this is an ordinary sorted insert.
    if (mSize != 0 && key <= mKeys[mSize - 1]) {
      put(key, value);
      return;
    }

    if (mGarbage && mSize >= mKeys.length) {
      gc();
    }

    int pos = mSize;
    if (pos >= mKeys.length) {
      int n = idealIntArraySize(pos + 1);

      int[] nkeys = new int[n];
      int[] nvalues = newValueArray(n);

      System.arraycopy(mKeys, 0, nkeys, 0, mKeys.length);
      System.arraycopy(mValues, 0, nvalues, 0, mValues.length);

      mKeys = nkeys;
      mValues = nvalues;
    }

    mKeys[pos] = key;
    mValues[pos] = value;
    mSize = pos + 1;
  }

  /**
   * Returns the index of the value, or the bitwise complement of its insertion point.
   */
  private static int binarySearch(int[] a, int size, int value) {
    // Invariant: a[lo] < value <= a[hi], with lo = -1 and hi = size acting as sentinels.
    int lo = -1;
    int hi = size;

    while (hi - lo > 1) {
      int mid = (lo + hi) / 2;

      if (a[mid] < value) {
        lo = mid;
      } else {
        hi = mid;
      }
    }

    if (hi == size) {
      return ~size;
    } else if (a[hi] == value) {
      return hi;
    } else {
      return ~hi;
    }
  }

  /**
   * Sizes come out as (2^k - 12) / 4; e.g. need 10 gives 40 bytes, rounded to 52, so 13 ints.
   */
  public static int idealIntArraySize(int need) {
    return idealByteArraySize(need * 4) / 4;
  }

  public static int idealByteArraySize(int need) {
    for (int i = 4; i < 32; i++)
      if (need <= (1 << i) - 12)
        return (1 << i) - 12;

    // No step fits, so the request is returned unchanged.
    return need;
  }

  public int getMin(){
    return  (size() > 0) ? keyAt(0) : 0;
  }
  public int getMax(){
    int n = size();
    return (n > 0) ? keyAt(n - 1) : 0;
  }
  /**
   * total is the sample count and pnt the percentile in ten-thousandths (9900 = 99.00%). Walks
   * from the largest key summing counts and returns the first key where more than
   * total*(10000-pnt)/10000 samples lie at or above it. E.g. total 100, counts {10:98, 50:1,
   * 200:1}, pnt 9900: allowance 1; 200 makes sum 1, then 50 makes 2, so 50 is returned.
   */
  public int getTp(long total,int pnt){
    if (pnt < 1) {
      return getMin();
    }
    else if (total < 2 || pnt >= 10000) {
      return getMax();
    }
    
    long max = total * (10000 - pnt) / 10000;
    int sum = 0;
    int size = size();
    for(int i = size - 1; i >= 0; i--){
      sum += valueAt(i);
      if (sum > max) {
        return keyAt(i);
      }
    }
    
    // Reached only if the stored counts add up to no more than the allowance.
    return getMax();
  }
  /**
   * Keys are sample values and values are their occurrence counts.
   */
  public void addCount(int timeUsed){
    int count = get(timeUsed,0);
    put(timeUsed,count+1);
  }
  /**
   * Sums counts of keys in [min, max], both ends inclusive. Keys are sorted, so the scan stops at
   * the first key past max.
   */
  public long getCount(int min,int max){
    long count = 0;
    int i = 0;
    int n = size();
    while(i < n) {
      int t = keyAt(i);
      if (t >= min) {
        if (t > max) {
          break;
        }
        count += valueAt(i);
      }
      i ++;
    }
    return count;
  }
  public Map<Integer, Long> getCounts(int min,int span, int max) {
    Map<Integer, Long> map = new HashMap<>();
    getCounts(min,span,max,map);
    return map;
  }
  /**
   * Buckets counts of keys in [min, max] by width span, keyed by each bucket's upper bound. Empty
   * buckets are left out, and map entries with the same key are overwritten. The first bucket
   * takes [min, min+span], later ones start at min + k*span; e.g. min 0, span 10, keys 5, 10, 20,
   * 30 give {10: c5+c10, 30: c20+c30}.
   */
  public void getCounts(int min,int span, int max,Map<Integer, Long> map) {

    int n = size();
    // No-op for an empty map, a non-positive span or a null map.
    if (n < 1 || span < 1 || map == null) {
      return ;
    }
    int i = 0;
    int maxCurr = min + span;
    long count = 0;
    while(i < n){
      int time = keyAt(i);
      if (time < min) {
        i ++;
        continue;
      }
      if (time > max) {
        break;
      }
      
      if (time > maxCurr) {
        if (count > 0) {
          map.put(maxCurr,count);
        }
        int start = min;
        start += ((time - min) / span) * span;
        count = valueAt(i);
        maxCurr = start + span;
      }
      else {
        count = count + valueAt(i);
      }
      i ++;
    }
    if (count > 0) {
      map.put(maxCurr,count);
    }
    
  }

}
