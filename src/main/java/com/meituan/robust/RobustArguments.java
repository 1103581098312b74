package com.meituan.robust;

/**
 * One hooked call, as handed to a {@link RobustExtension}.
 */
public class RobustArguments {
    /** the call's arguments */
    public final Object[] paramsArray;
    /** the instance the method runs on, null for a static method */
    public final Object current;
    /** the method's id */
    public final String methodNumber;
    /** flag bits, see {@link RobustBitConfig} */
    public final long methodValue;

    public RobustArguments(Object[] paramsArray, Object current, String methodNumber, long methodValue) {
        this.paramsArray = paramsArray;
        this.current = current;
        this.methodNumber = methodNumber;
        this.methodValue = methodValue;
    }
}
