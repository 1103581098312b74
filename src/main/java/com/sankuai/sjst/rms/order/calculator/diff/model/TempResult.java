/*
 * Pairs a result object with its Gson JSON tree.
 */
package com.sankuai.sjst.rms.order.calculator.diff.model;

import com.google.gson.JsonElement;

import lombok.Data;

/**
 * 临时对象
 */
@Data
public class TempResult {

    private Object data;
    private JsonElement resultJson;
}
