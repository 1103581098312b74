package com.meituan.epassport.base.login.model;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * Payload of the logout response; success is read from the response status.
 */
@Keep
public class LogoutResult implements Serializable {
}
