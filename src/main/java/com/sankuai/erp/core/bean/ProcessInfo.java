/*
 * Plain holder for one process's socket endpoints, pid, uid and name. All its fields are public
 * and mutable, and toString lists them for logs.
 */
package com.sankuai.erp.core.bean;

public class ProcessInfo {
    public String localAddress;
    public String remoteAddress;
    public int pid;
    public int uid;
    public String name;

    @Override
    public String toString() {
        return "ProcessInfo{" +
                "localAddress='" + localAddress + '\'' +
                ", remoteAddress='" + remoteAddress + '\'' +
                ", pid=" + pid +
                ", uid=" + uid +
                ", name='" + name + '\'' +
                '}';
    }
}
