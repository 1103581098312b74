/*
 * Caches values in memory under a weight limit and an optional lifetime, behind the Map interface.
 * Each key has a CacheEntry in the HashMap index, a node in lruList that every get moves to the
 * end, and a node in timeList that is placed only on put. The entry holds both nodes, so removal
 * unlinks them without searching. put trims by least recent use, most reads first call
 * evictExpired, and the mutating methods synchronize on the cache, the same lock the view
 * iterators take.
 */
package com.dianping.util;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 简单的内存缓存。使用 LRU 算法，内置权重机制。实现了 Map 接口。
 */
public class MemCache<K, V> implements Map<K, V> {

  /** 主条目信息。 */
  protected static class CacheEntry<K, V> {
    /** 指向 lruList 的指针。 */
    public LinkedNode<K> keyNode;

    /** 指向 timeList 的指针。 */
    public LinkedNode<K> timeNode;

    /** 缓存条目的内容。 */
    public V value;

    /** 该内容的权重。 */
    public int weight;

    /** 该条目的命中计数。 */
    public int hitCount = 0;

    public CacheEntry(V value, int weight) {
      this.value = value;
      this.weight = weight;
    }
  }

  /** 视图集合（条目集合、键集合、值集合）。它们不需要完整的同步，反正是只读的。 */
  private final EntrySet entrySetView = new EntrySet();
  private final KeySet keySetView = new KeySet();
  private final ValueCollection valuesView = new ValueCollection();

  /** 主索引，用于快速的条目查找。 */
  protected final Map<K, CacheEntry<K, V>> index = new HashMap<K, CacheEntry<K, V>>(64);

  /** 最近使用（命中）索引，用于更新。 */
  protected final CircularList<K> lruList = new CircularList<K>();

  /** 自动过期索引（按时间顺序排列），用于更新。 */
  protected final CircularList<K> timeList = new CircularList<K>();

  /**
   * A capacity below zero turns off trimming; a lifetime of zero or less turns off expiry.
   */
  private int capacity;
  private long lifetime;

  /** 当前内容总权重。 */
  private int currentWeight = 0;

  /** 统计缓存命中情况。 */
  private volatile long hits = 0, misses = 0;

  /** 构造方法。 */
  public MemCache(int capacity, long lifetime) {
    this.capacity = capacity;
    this.lifetime = lifetime;
  }

  public synchronized V put(K key, V value) {
    int weight = weigh(value);

    // 如果内容大于容量的一半，视未插入
    if (capacity > 0 && weight > capacity / 2) {
      // A value heavier than half the capacity is not stored and also drops any existing mapping,
      // whose old value is returned; with capacity 100, weight 51 is refused and weight 50 is
      // kept.
      return remove(key);
    }

    CacheEntry<K, V> entry = new CacheEntry<K, V>(value, weight);
    // index.put hands back the previous entry, whose nodes must leave both lists and whose weight
    // must be subtracted before the new weight is added.
    CacheEntry<K, V> old = index.put(key, entry);
    LinkedNode<K> keyNode = null; // 可重用于该次插入的键节点
    LinkedNode<K> timeNode = null; // 可重用于该次插入的时间节点

    if (old != null) {
      old.keyNode.unlink(); // 从 lruList 断开
      keyNode = old.keyNode; // 保留该节点用于重用
      old.keyNode = null;

      old.timeNode.unlink(); // 从 timeList 断开
      timeNode = old.timeNode; // 保留该节点用于重用
      old.timeNode = null;

      currentWeight -= old.weight;
    } else keyNode = timeNode = null;

    currentWeight += weight;

    long now = System.currentTimeMillis();

    // 把当前键插到队列末端
    if (keyNode == null)
      keyNode = lruList.addLast(key);
    else {
      keyNode.value = key; // replace value
      keyNode = lruList.addLastNode(keyNode);
    }

    // 保存键的节点指针，以和 CacheEntry 关联
    keyNode.timestamp = now; // 需要精确时间戳
    entry.keyNode = keyNode;

    // 把当前键插到队列末端
    if (timeNode == null)
      timeNode = timeList.addLast(key);
    else {
      timeNode.value = key; // replace value
      timeNode = timeList.addLastNode(timeNode);
    }

    // 保存时间的节点指针，以和 CacheEntry 关联
    timeNode.timestamp = now; // 需要精确时间戳
    entry.timeNode = timeNode;

    // A zero-weight value cannot raise the total, so it never triggers trimming.
    if (weight > 0) trim(); // 仅当新内容有权重时才修剪

    return old != null ? old.value : null;
  }

  public synchronized V get(Object key) {
    // Expiry runs first, so a key past its lifetime counts as a miss and not a hit.
    evictExpired(); // 先清理过期的历史记录

    CacheEntry<K, V> entry = index.get(key);

    if (entry == null) {
      misses++;
      return null;
    }

    hits++;

    // 移到队列末端
    entry.hitCount++;
    // A hit refreshes the LRU timestamp and moves the node to the end of lruList but leaves
    // timeList alone, so reads delay LRU eviction but not expiry.
    entry.keyNode.timestamp = System.currentTimeMillis();
    entry.keyNode.unlink();
    lruList.addLastNode(entry.keyNode);

    return entry.value;
  }

  public synchronized V remove(Object key) {
    // A missing key returns null without touching the lists or the weight.
    CacheEntry<K, V> entry = index.remove(key);

    if (entry == null) return null;

    entry.keyNode.unlink();
    entry.keyNode = null; // 释放以便 GC

    entry.timeNode.unlink();
    entry.timeNode = null; // 释放以便 GC

    currentWeight -= entry.weight;
    return entry.value;
  }

  public synchronized void clear() {
    // Keys are copied to an array first because remove changes index during the loop.
    for (Object key : index.keySet().toArray())
      remove(key);

    index.clear();
    lruList.clear();
    timeList.clear();
    currentWeight = 0;
  }

  public synchronized int size() {
    evictExpired();
    return index.size();
  }

  public synchronized boolean isEmpty() {
    evictExpired();
    return index.isEmpty();
  }

  public synchronized Set<Entry<K, V>> entrySet() {
    evictExpired();
    return entrySetView; // 不需要完整的同步
  }

  public synchronized Set<K> keySet() {
    evictExpired();
    return keySetView; // 不需要完整的同步
  }

  public synchronized Collection<V> values() {
    evictExpired();
    return valuesView; // 不需要完整的同步
  }

  /** 检测键是否存在（当然不包括已过期键）。 */
  public synchronized boolean containsKey(Object key) {
    evictExpired();
    return index.containsKey(key);
  }

  /** 插入整个表。 */
  public void putAll(Map<? extends K, ? extends V> table) {
    for (Map.Entry<? extends K, ? extends V> entry : table.entrySet())
      put(entry.getKey(), entry.getValue());
  }

  /** 检测内容是否存在（当然不包括已过期内容）。 */
  public synchronized boolean containsValue(Object value) {
    evictExpired();

    // A null value is checked against the index directly, because the values iterator treats a
    // null value as the end.
    if (value == null) {
      for (CacheEntry<K, V> e : index.values())
        if (e.value == null) return true;
      return false;
    }

    for (V v : values())
      if (value.equals(v)) return true;
    return false;
  }

  /** 返回命中计数。 */
  public long getHits() {
    // hits and misses are volatile, so these getters read them without taking the lock.
    return hits;
  }

  /** 返回未命中计数。 */
  public long getMisses() {
    return misses;
  }

  /** 取得当前内容的总权重。 */
  public int getWeight() {
    return currentWeight;
  }

  public int getCapacity() {
    return capacity;
  }

  /** 设置缓存的最大容量 */
  public synchronized void setCapacity(int capacity) {
    this.capacity = capacity;
    trim(); // 立即清理
  }

  public long getLifetime() {
    return lifetime;
  }

  public synchronized void setLifetime(long period) {
    this.lifetime = period;
    evictExpired();
  }

  /** 根据权重估算方式确定内容的权重值，内容为 null 的条目也占用一个计数额度。 */
  protected int weigh(Object value) {
    return 1;
  }

  /** 清理过期的条目。 */
  protected void evictExpired() {
    if (lifetime <= 0) return; // 不大于 0 表示永不清理

    // The cutoff is now minus lifetime: with lifetime 60000 and now 1000000, entries stamped
    // before 940000 are removed one per loop until the node from timeList.getLast is newer or the
    // list is empty.
    long now = System.currentTimeMillis() - lifetime;

    for (;;) {
      LinkedNode<K> oldest = timeList.getLast();
      if (oldest == null || now <= oldest.timestamp) return;
      remove(oldest.value); // 清除该条目
    }
  }

  /** 用默认比例清理到达容量后的内容。 */
  protected void trim() {
    trimToRatio(0.85);
  }

  /** 到达容量后清理内容，直到总权重不超过容量的给定比例。 */
  protected void trimToRatio(double ratio) {
    if (capacity < 0) return;

    // Trimming starts only once the total reaches capacity, then runs down to the ratio target;
    // with capacity 100 and ratio 0.85, a total of 100 drops least recently used entries until it
    // is at most 85, leaving headroom before the next trim.
    if (currentWeight >= capacity) {
      evictExpired(); // 先清除过期的

      int target = (int) (capacity * ratio);

      while (currentWeight > target) // 按最近最少使用的顺序清除
        remove(lruList.getLast().value);
    }
  }

  /** 键集合实现。 */
  private final class KeySet extends AbstractSet<K> {
    /**
     * View iterators walk timeList; hasNext takes the cache lock to fetch one key ahead and next
     * hands it out, so next must follow a true hasNext or it returns null.
     */
    public Iterator<K> iterator() {
      return new Iterator<K>() {
        K nextKey;
        final Iterator<K> keys = timeList.iterator();

        public K next() {
          K current = nextKey;
          nextKey = null;
          return current;
        }

        public boolean hasNext() {
          synchronized (MemCache.this) {
            // 检测是否有下一个有效键
            if (nextKey == null && keys.hasNext()) nextKey = keys.next();
            return nextKey != null;
          }
        }

        public void remove() {
          throw new UnsupportedOperationException();
        }
      };
    }

    public int size() {
      // 注意：没有先检测有效性
      return index.size();
    }
  }

  /** 条目集合实现。 */
  private final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
    @Override
    public Iterator<Entry<K, V>> iterator() {

      return new Iterator<Entry<K, V>>() {
        K nextKey;
        final Iterator<K> keys = timeList.iterator();

        public Entry<K, V> next() {
          return nextEntry();
        }

        public boolean hasNext() {
          synchronized (MemCache.this) {
            // 检测是否有下一个有效键
            if (nextKey == null && keys.hasNext()) nextKey = keys.next();
            return nextKey != null;
          }
        }

        public Entry<K, V> nextEntry() {
          final K key = nextKey;
          nextKey = null;

          if (key == null) return null;

          return new Entry<K, V>() {
            public K getKey() {
              return key;
            }

            // The entry reads and writes through index on each call, so it sees later puts and
            // gives null once the key is gone.
            public V getValue() {
              CacheEntry<K, V> entry = index.get(key);
              return entry == null ? null : entry.value;
            }

            public V setValue(V newValue) {
              CacheEntry<K, V> entry = index.get(key);

              if (entry == null) return null;

              V oldValue = entry.value;
              entry.value = newValue;
              return oldValue;
            }
          };
        }

        public void remove() {
          throw new UnsupportedOperationException();
        }
      };
    }

    @Override
    public int size() {
      return index.size();
    }

  };

  /** 内容集合实现。 */
  private final class ValueCollection extends AbstractCollection<V> {

    @Override
    public Iterator<V> iterator() {

      return new Iterator<V>() {
        V nextValue;
        final Iterator<K> keys = timeList.iterator();

        public V next() {
          V current = nextValue;
          nextValue = null;
          return current;
        }

        public boolean hasNext() {
          synchronized (MemCache.this) {
            // 检测是否有下一个有效键
            if (nextValue == null && keys.hasNext()) {
              CacheEntry<K, V> entry = index.get(keys.next());
              nextValue = entry == null ? null : entry.value;
            }
            return nextValue != null;
          }
        }

        public void remove() {
          throw new UnsupportedOperationException();
        }

      };
    }

    @Override
    public int size() {
      return index.size();
    }

  }

  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder()
      .append("MemCache, size=")
      .append(getWeight()).append("/").append(getCapacity())
      .append(", count=")
      .append(size())
      .append(", lifetime=").append(getLifetime())
      .append(", hits=").append(getHits())
      .append(", missses=").append(getMisses());
    return buf.toString();
  }

}
