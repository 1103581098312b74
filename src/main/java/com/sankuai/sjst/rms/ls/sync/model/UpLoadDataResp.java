/*
 * Lombok-generated upload result bean holding an integer code and a message.
 */
package com.sankuai.sjst.rms.ls.sync.model;

import lombok.Data;

@Data
public class UpLoadDataResp {

    private int code;

    private String message;

}
