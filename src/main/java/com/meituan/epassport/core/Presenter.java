package com.meituan.epassport.core;

import java.util.Map;

/**
 * A login or SMS presenter's requests: run with the current input, with new input of type T, or
 * again with extra parameters (such as the codes returned by a verification step).
 */
public interface Presenter<T> {

    void execute();

    void execute(T t);

    void execute(Map<String, String> params);
}
