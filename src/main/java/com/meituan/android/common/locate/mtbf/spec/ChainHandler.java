package com.meituan.android.common.locate.mtbf.spec;

/**
 * handle runs accept, then passes the same object to the next handler, in chain order.
 */
public abstract class ChainHandler<T> implements Consumer2<T> {

    protected ChainHandler next;

    public void setNext(ChainHandler next) {
        this.next = next;
    }

    /** This handler's step on the value; handlers override this or accept. */
    public void process(T t) {
    }

    @Override
    public void accept(T t) {
        process(t);
    }

    public void handle(T t) {
        accept(t);
        if(next!=null) {
            next.handle(t);
        }
    }
}
