/*
 * Data holder for a list of config keys, with accessors generated by Lombok.
 */
package com.sankuai.sjst.local.server.optconfig.fetch.to;

import java.util.List;

import lombok.Data;

@Data
public class OptConfigMsg {

    private List<String> configKey;
}
