/*
 * Mutable record of one offline resource's location, type, checksum, size and cached state.
 */
package com.sankuai.titans.offline.debug.adapter;

/**
 资源数据
*/
public class OfflineItem {
    public String localPath;
    public String sourceUrl;
    public String title;
    public String mimeType;
    public String checksum;
    public long   size;

    public boolean cached;
}
