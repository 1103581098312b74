package com.meituan.ssologin;

/**
 * Result of an ssoid renewal: the new ssoid, or an error code (-1 for a transport failure or an
 * empty ssoid, 20102 for an expired tgc, else the server's) and its message.
 */
public interface AuthErrorListener {

    void onNotice(String ssoid);

    void onFailure(int code, String msg);
}
