package com.dianping.util;

import java.util.concurrent.TimeUnit;

/**
 * 以键为元素的容器接口。
 */
public interface KeyedSet<K> {
  /**
   * Adds the specified element to this set.
   */
  void add(K key);

  /**
   * Inserts the specified element into this set, waiting up to the given time; returns
   * {@code true} upon success.
   */
  boolean offer(K key,long timeout,TimeUnit unit) throws InterruptedException;

  /**
   * Inserts the specified element into this set, waiting if necessary.
   */
  void put(K key) throws InterruptedException;

  /**
   * Returns {@code true} if this container contains the specified element.
   */
  boolean contains(K key);

  /**
   * Removes the specified element from this container.
   */
  void remove(K key);
}
