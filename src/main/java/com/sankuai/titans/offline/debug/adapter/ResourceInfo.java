/*
 * Mutable record of a resource's name, URL, MD5 checksum, path, version and download state.
 */
package com.sankuai.titans.offline.debug.adapter;

public class ResourceInfo {
    public String name;
    public String url;
    public String md5;
    public String path;
    public String version;
    public boolean downloaded;
}
