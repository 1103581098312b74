/*
 * LinkedList capped at max elements: single adds are skipped once size reaches max, and addAll
 * adds nothing unless the whole collection fits.
 */
package com.meituan.mtrace;

import java.util.Collection;
import java.util.LinkedList;

/**
 * 限制最大元素个数的链表，超出上限的添加会被忽略
 */
public class LimitLinkedList<E> extends LinkedList<E> {

    private int max;

    public LimitLinkedList(int max) {
        this.max = max;
    }

    public LimitLinkedList(Collection<? extends E> c, int max) {
        this(max);
        this.addAll(c);
    }

    @Override
    public boolean add(E e) {
        return size() < max && super.add(e);
    }

    @Override
    public void add(int i, E e) {
        if (size() < max) super.add(i, e);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        // Example: max 5, size 3, adding 3 gives 6 > 5, so nothing is added and false returned;
        // the constructor's addAll obeys this too.
        return size() + c.size() <= max && super.addAll(c);
    }

    @Override
    public void addFirst(E e) {
        if (size() < max) super.addFirst(e);
    }

    @Override
    public void addLast(E e) {
        if (size() < max) super.addLast(e);
    }
}
