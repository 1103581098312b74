package com.android.meituan.multiprocess.exception;

/**
 * A value could not be carried across processes: no ValueTransfer knows its type, or the other
 * side rejected it.
 */
public class TypeTransferExecption extends Exception {

    public TypeTransferExecption(String message) {
        super(message);
    }

    public static String getDescription(String typeName) {
        return "no ValueTransfer registered for type " + typeName + "; it cannot be passed between processes";
    }
}
