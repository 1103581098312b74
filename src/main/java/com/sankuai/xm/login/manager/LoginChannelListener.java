package com.sankuai.xm.login.manager;

/**
 * A listener of both the connection events and the data/timeout callbacks of the login channel.
 */
public interface LoginChannelListener extends LoginManager.StateCallback {
}
