package com.sankuai.xm.extend;

/**
 * Resolves a configuration key to its current value ("" when unknown); the matrix rule store serves
 * it to the SDK.
 */
public interface StringProcessor extends ExtendComponent {
    String process(String key);
}
