/*
 * Version-one command payload carried in a ProtocolBean body: a set of AopMethodBean entries,
 * written by ProtocolBeanUtils and read back by CommandFactory.
 */
package com.meituan.mtrace.instrument.remote;

import com.meituan.mtrace.instrument.remote.protocol.Command;

import java.util.Set;

public class CommandV1 implements Command {
    private Set<AopMethodBean> aopMethodBeans;

    @Override
    public String toString() {
        return "CommandV1{" +
                "aopMethodBeans=" + aopMethodBeans +
                '}';
    }

    public Set<AopMethodBean> getAopMethodBeans() {
        return aopMethodBeans;
    }

    public void setAopMethodBeans(Set<AopMethodBean> aopMethodBeans) {
        this.aopMethodBeans = aopMethodBeans;
    }
}
