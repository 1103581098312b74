/*
 * Fixed-capacity object pools that hand back previously released instances instead of allocating
 * new ones. SimplePool keeps pooled objects in an array used as a stack, so the most recently
 * released instance is the next one acquired. SynchronizedPool wraps the same two calls in a
 * private lock so one pool can be shared across threads. Callers acquire, create an object
 * themselves when null comes back, and release it when done.
 */
package com.sankuai.ng.business.common.mrn.ui.springscrollview;

/**
 * 对象池，用于复用event对象
 */
public final class ObjectPools {
    private ObjectPools() {
    }

    public static class SynchronizedPool<T> extends SimplePool<T> {
        private final Object lock = new Object();

        public SynchronizedPool(int maxPoolSize) {
            super(maxPoolSize);
        }

        public T acquire() {
            synchronized(this.lock) {
                return super.acquire();
            }
        }

        public boolean release(T instance) {
            synchronized(this.lock) {
                return super.release(instance);
            }
        }
    }

    /**
     * Only the first size slots hold pooled objects, and every slot at or past size is null.
     */
    public static class SimplePool<T> implements Pool<T> {
        private final Object[] pool;
        private int size;

        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            } else {
                this.pool = new Object[maxPoolSize];
            }
        }

        public T acquire() {
            if (this.size > 0) {
                int lastPooledIndex = this.size - 1;
                T instance = (T) this.pool[lastPooledIndex];
                // Clearing the slot stops the pool from keeping a reference to an object it has
                // handed out.
                this.pool[lastPooledIndex] = null;
                --this.size;
                return instance;
            } else {
                return null;
            }
        }

        public boolean release(T instance) {
            // The check compares by identity, because releasing the same object twice would let
            // two callers acquire it at once.
            if (this.contains(instance)) {
                throw new IllegalStateException("Already in the pool!");
            } else if (this.size < this.pool.length) {
                this.pool[this.size] = instance;
                ++this.size;
                return true;
            } else {
                return false;
            }
        }

        private boolean contains(T instance) {
            for (int i = 0; i < this.size; ++i) {
                if (this.pool[i] == instance) {
                    return true;
                }
            }
            return false;
        }
    }


    public interface Pool<T> {
        T acquire();

        boolean release(T instance);
    }
}
