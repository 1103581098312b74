/*
 * An ArrayList whose equality ignores element order. It equals any List holding the same elements
 * with the same count of each, and its hash is the sum of the element hashes, so reordering does
 * not change it.
 */
package com.sankuai.sjst.print.receipt.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DisorderList<E> extends ArrayList<E> {

    public DisorderList(int initialCapacity) {
        super(initialCapacity);
    }

    public DisorderList() {
        super();
    }

    public DisorderList(Collection<? extends E> c) {
        super(c);
    }

    public DisorderList(E... a) {
        super(a.length);
        for (E i : a) {
            this.add(i);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof List) {
            List list = (List) o;
            if (this.size() != list.size()) {
                return false;
            } else {
                // Matched elements are swapped into the prefix of this copy, so each element of
                // the other list is used at most once; the argument itself is not changed.
                List temp = new ArrayList(list);
                for (int i = 0; i < this.size(); i++) {
                    Object curObj = this.get(i);
                    for (int j = i; j < temp.size(); j++) {
                        if (curObj == null ? temp.get(j) == null : curObj.equals(temp.get(j))) {
                            Object tempObj = temp.get(i);
                            temp.set(i, curObj);
                            temp.set(j, tempObj);
                            break;
                        } else {
                            // For example, [a,a] against [a,b]: i=0 matches at j=0; i=1 finds only
                            // b at the last index, so the result is false.
                            if (j != temp.size() - 1) {
                                continue;
                            } else {
                                return false;
                            }
                        }
                    }
                }
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (E i : this) {
            result += i == null ? 0 : i.hashCode();
        }
        return result;
    }

}
