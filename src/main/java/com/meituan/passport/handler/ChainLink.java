/*
 * Singly linked chain of nodes, each holding a reference to the next; ChainBuilder appends nodes
 * in call order and returns the head, from which subclasses walk on through getNext().
 */
package com.meituan.passport.handler;

import android.support.annotation.RestrictTo;

/**
 * 链表模型。
 * <p>
 * 每个元素持有后一个元素的引用
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ChainLink<T extends ChainLink> {

    private T nextLink;

    public static class ChainBuilder<P extends ChainLink> {

        private P first;
        private ChainLink last;

        private ChainBuilder() {
        }

        public static <K extends ChainLink> ChainBuilder<K> create() {
            return new ChainBuilder();
        }

        /**
         * The first node added becomes both head and tail; each later node is linked after the
         * current tail and becomes the new tail, so add(a).add(b).add(c) gives a → b → c.
         */
        public ChainBuilder<P> add(P p) {
            if (first == null) {
                first = p;
                last = p;
            } else {
                last = last.setNext(p);
            }
            return this;
        }

        /**
         * Returns null if add was never called.
         */
        public P build() {
            return first;
        }
    }

    protected T getNext() {
        return nextLink;
    }

    /**
     * @param next 后一个
     * @return 设置之后，该节点的next节点
     */
    private T setNext(T next) {
        this.nextLink = next;
        return this.nextLink;
    }

}
