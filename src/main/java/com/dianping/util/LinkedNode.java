/*
 * Node of a doubly linked list holding a value, next and prev links, and a free timestamp; unlink
 * splices the two neighbours together, so both links must be non-null.
 */
package com.dianping.util;

/**
 * 双向链表节点。
 */
public class LinkedNode<T> {
  /** 当前节点持有的内容。 */
  public T value;
  /** 下一个节点。 */
  public LinkedNode<T> next;
  /** 前一个节点。 */
  public LinkedNode<T> prev;
  /** 自由使用（存储时间戳）。 */
  public long timestamp;

  /** 构造一个链表节点。 */
  public LinkedNode(T value, LinkedNode<T> next, LinkedNode<T> prev) {
    this.value = value;
    this.next = next;
    this.prev = prev;
  }

  /** 将当前节点脱离链表。 */
  public void unlink() {
    prev.next = next;
    next.prev = prev;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
