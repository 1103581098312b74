/*
 * A list whose equality ignores element order: two lists are equal when they have the same size
 * and hold each element the same number of times. equals matches elements against a working copy
 * of the other list, and hashCode adds up element hashes so that reordering never changes it.
 */
package com.sankuai.sjst.rms.ls.print.common.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 比较时不考虑元素顺序的集合
 * <p> 两个集合大小相同且包含相同的元素（含重复次数）即视为相等，元素位置不影响比较结果
 *
 * @param <E>
 */
public class EqualList<E> extends ArrayList<E> {

    public EqualList(int initialCapacity) {
        super(initialCapacity);
    }

    public EqualList() {
        super();
    }

    public EqualList(Collection<? extends E> c) {
        super(c);
    }

    public EqualList(E... e) {
        super(e.length);
        for (E e1 : e) {
            this.add(e1);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof List)) {
            return false;
        } else if (this.size() != ((List<?>) o).size()) {
            return false;
        } else {
            // copy of the other list, reordered while matching
            List<Object> objectList = new ArrayList<>((List<?>) o);
            // Each element of this list takes the first equal element at or after position i in
            // the copy, which is then swapped into i, so matched elements are never reused.
            // Example: [a,b,a] against [b,a,a] becomes [a,b,a] at i=0, then b and a match in place
            // and the result is true; [a,a,b] against [a,b,b] returns false at i=1 because no a is
            // left.
            for (int i = 0; i < this.size(); i++) {
                E e1 = this.get(i);
                for (int j = i; j < objectList.size(); j++) {
                    Object o1 = objectList.get(j);
                    if (((e1 == null) ? o1 == null : e1.equals(o1))) {
                        // try swap
                        Object temp = objectList.get(i);
                        objectList.set(i, o1);
                        objectList.set(j, temp);
                        break;
                    }
                    if (j == objectList.size() - 1) {
                        // no matching element left for e1
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * Addition is order-free, so lists that are equal under the equals above get the same hash; a
     * null element adds zero.
     */
    @Override
    public int hashCode() {
        int h = 0;
        for (E e : this) {
            h += (e == null) ? 0 : e.hashCode();
        }
        return h;
    }
}
