/*
 * Callback contract that receives a batch of field names to process.
 */
package com.sankuai.sjst.rawa2.crypto;

/**
 * 权限检验监听器，按字段名处理字段
 */
public interface DAuthFieldsListener {
    
    void procFieldsByName$$(String[] fieldNames);
}
