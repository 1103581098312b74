package com.dianping.cat.message;

/** A transaction started for work that continues on another thread; completed with its tree. */
public interface ForkableTransaction extends Transaction {
}
