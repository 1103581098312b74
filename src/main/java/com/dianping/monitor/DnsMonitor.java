/*
 * Contract for setting a duration and uploading a string with a string list.
 */
package com.dianping.monitor;

import java.util.List;

public interface DnsMonitor {
    void setDuration(int i);

    void uploadDNS(String str, List<String> list);
}
