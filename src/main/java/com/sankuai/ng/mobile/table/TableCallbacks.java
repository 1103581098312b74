/*
 * Groups callback interfaces that take zero to five arguments. Each has one void accept method, so
 * callers can pass a lambda that matches the number of values they need.
 */
package com.sankuai.ng.mobile.table;

public interface TableCallbacks {

    interface Callback0 {
        void accept();
    }

    interface Callback1<T> {
        void accept(T t0);
    }

    interface Callback2<T0, T1> {
        void accept(T0 t0, T1 t1);
    }

    interface Callback3<T0, T1, T2> {
        void accept(T0 t0, T1 t1, T2 t2);
    }

    interface Callback4<T0, T1, T2, T3> {
        void accept(T0 t0, T1 t1, T2 t2, T3 t3);
    }

    interface Callback5<T0, T1, T2, T3, T4> {
        void accept(T0 t0, T1 t1, T2 t2, T3 t3, T4 t4);
    }
}
