/*
 * Response of the config query, made of a status code, a message and a string-to-string data map.
 */
package com.sankuai.sjst.local.server.optconfig.fetch.to;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class OptConfigsResp {

    private int code;

    private String message;

    private Map<String, String> data;
}
