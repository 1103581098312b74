/*
 * Declares generic operations to add, check for, list, remove and clear items of type T.
 */
package com.sankuai.android.favorite.rx.util;

import java.util.List;

/**
 * A store of items.
 */
public interface ItemStore<T> {

    void add(T item);

    boolean isEmpty();

    boolean contains(T item);

    List<T> getAll();

    void remove(T item);

    void clear();

}
