/*
 * Holds the MNS cloud interceptor entries as a list of strings.
 */
package com.sankuai.sjst.local.server.config.config;

import lombok.Data;

import java.util.List;

@Data
public class MnsCloudConfig {
    List<String> cloudInterceptor;
}
