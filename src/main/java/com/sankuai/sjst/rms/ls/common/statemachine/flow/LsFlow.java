/*
 * Flow for the main state machine, which keeps the servlet context event it was given.
 */
package com.sankuai.sjst.rms.ls.common.statemachine.flow;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.servlet.ServletContextEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@EqualsAndHashCode(callSuper = false)
@ToString
public class LsFlow extends ABSDescriableFlow {

    private static final Logger log = LoggerFactory.getLogger(LsFlow.class);

    /**
     * The setter below logs each assignment together with the flow id.
     */
    @Getter
    public ServletContextEvent servletContextEvent;

    @Getter
    @Setter
    private ReadWriteLock readWriteLock = new ReentrantReadWriteLock();

    /**
     * Logs the event and the flow id before storing the event, so each assignment shows up in the
     * logs.
     */
    public void setServletContextEvent(ServletContextEvent servletContextEvent) {
        log.info("set servletContextEvent:{}, id:{}", servletContextEvent, getId());
        this.servletContextEvent = servletContextEvent;
    }

    @Override
    public String id() {
        return id;
    }

    /**
     * Returns the current status while holding the read lock of the lock declared in this class.
     */
    @Override
    public String status() {
        readWriteLock.readLock().lock();
        try {
            return status;
        } finally {
            readWriteLock.readLock().unlock();
        }
    }
}
