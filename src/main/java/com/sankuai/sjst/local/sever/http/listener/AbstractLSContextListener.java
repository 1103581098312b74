/*
 * Abstract ServletContextListener base annotated with BeanMap that adds no members of its own.
 */
package com.sankuai.sjst.local.sever.http.listener;

import com.sankuai.sjst.local.server.annotation.BeanMap;

import javax.servlet.ServletContextListener;

@BeanMap
public abstract class AbstractLSContextListener implements ServletContextListener {

}
