/*
 * Attaches to the running JVM through the attach API and loads the agent jar at agentPath into it.
 * The attach classes are reached by reflection through the context class loader, so nothing here
 * links to them at compile time, and the process id is read from the runtime MXBean name.
 */
package com.meituan.mtrace.instrument;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.lang.reflect.Method;
import java.util.List;

public class AgentAttacher {

    private final String agentPath;

    AgentAttacher(String agentPath) {
        this.agentPath = agentPath;
    }

    public void attach() throws Exception {

        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // Fails with ClassNotFoundException when the attach classes are not visible to the context
        // class loader.
        Class<?> vmdClass = classLoader.loadClass("com.sun.tools.attach.VirtualMachineDescriptor");
        Class<?> vmClass = classLoader.loadClass("com.sun.tools.attach.VirtualMachine");

        String pid = getProcessId();
        Object attachVmdDescriptor = null;
        Object attachVirtualMachine = null;

        Method getVmd = vmClass.getMethod("list", (Class<?>[]) null);
        List vmds = (List) getVmd.invoke(null, (Object[]) null);

        // Scans every listed VM with no early exit, so the last descriptor whose id equals this
        // process id is kept.
        for (Object vmd : vmds) {
            Method getPid = vmdClass.getMethod("id", (Class<?>[]) null);
            Object vmdPid = getPid.invoke(vmd, (Object[]) null);
            if (vmdPid.equals(pid)) {
                attachVmdDescriptor = vmd;
            }
        }

        try {
            // Without a matching descriptor, attach is called with the pid string instead.
            if (attachVmdDescriptor == null) {
                Method getAttach = vmClass.getMethod("attach", String.class);
                attachVirtualMachine = getAttach.invoke(null, pid);
            } else {
                Method getAttach = vmClass.getMethod("attach", vmdClass);
                attachVirtualMachine = getAttach.invoke(null, attachVmdDescriptor);
            }
            Method loadAgent = vmClass.getMethod("loadAgent", String.class, String.class);
            loadAgent.invoke(attachVirtualMachine, agentPath, null);
        } finally {
            if (attachVirtualMachine != null) {
                Method detach = vmClass.getMethod("detach", (Class<?>[]) null);
                detach.invoke(attachVirtualMachine, (Object[]) null);
            }
        }

    }

    private static String getProcessId() {
        RuntimeMXBean rmxb = ManagementFactory.getRuntimeMXBean();
        String rtName = rmxb.getName();
        // Takes the text before '@' in the runtime name, for example 12345@host gives 12345; a
        // name without '@' makes indexOf return -1 and substring throw.
        String pid = rtName.substring(0, rtName.indexOf('@'));
        return pid;
    }

}
