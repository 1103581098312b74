/*
 * One exported record: merchant number, org code, POI name and a string-keyed map of string data.
 */
package com.sankuai.rmslocalserver.lsvirtual.model.export;

import lombok.Data;

import java.util.Map;

@Data
public class RecordItem {

    private String merchantNo;

    private String orgCode;

    private Map<String, String> data;

    private String poiName;
}
