/*
 * Unchecked exception carrying a numeric error code and, optionally, the name and version of the
 * resource involved. Every constructor ends in a super call whose message embeds the code and
 * text; code 7 with no text gives "errCode:7,errMsg: null". The resource name and version can be
 * supplied at construction or filled in later through the setters.
 */
package com.meituan.met.mercury.load.core;

public class DDLoaderException extends RuntimeException {
    /**
     * 参数错误
     */
    public static final short ERROR_CODE_ILLEGAL_ARGUMENT = 1;
    /**
     * 服务异常
     */
    public static final short ERROR_CODE_SERVER = 2;
    /**
     * 未初始化
     */
    public static final short ERROR_CODE_NOT_INIT = 3;
    /**
     * 资源不合法（比如：版本不匹配）
     */
    public static final short ERROR_CODE_NOT_VALID = 4;
    /**
     * 本地请求异常
     */
    public static final short ERROR_CODE_REQUEST_FAIL = 5;
    /**
     * 请求超时
     */
    public static final short ERROR_CODE_REQUEST_TIMEOUT = 6;
    /**
     * 下载请求失败
     */
    public static final short ERROR_CODE_DOWNLOAD_FAIL = 7;
    /**
     * 下载请求超时
     */
    public static final short ERROR_CODE_DOWNLOAD_TIMEOUT = 8;
    /**
     * 未知
     */
    public static final short ERROR_CODE_UNKNOWN = -1;


    /**
     * 本地和服务器资源不匹配
     */
    public static final short ERROR_CODE_NOT_MATCH_LOCAL_RESOURCE = 9;
    public static final short ERROR_CODE_NOT_MATCH_SERVER_RESOURCE = 10;


    /**
     * Stored as an int although every constant and constructor uses short, so getErrCode widens
     * without loss and -1 stays -1.
     */
    private final int errCode;
    private String resourceName;
    private String version;

    public DDLoaderException(short errCode) {
        // The cast selects the (short, String) overload; a bare null would be ambiguous with the
        // (short, Throwable) one.
        this(errCode, (String) null);
    }

    public DDLoaderException(short errCode, String errMsg) {
        // Casting null to Throwable selects the cause constructor over the one that takes a
        // resource name.
        this(errCode, errMsg, (Throwable) null);
    }

    public DDLoaderException(short errCode, String errMsg, String resourceName) {
        // The resource details are assigned after the delegated call because Java requires
        // this(...) to come first.
        this(errCode, errMsg, (Throwable) null);
        this.resourceName = resourceName;
    }
    public DDLoaderException(short errCode, String errMsg, String resourceName, String version) {
        this(errCode, errMsg, (Throwable) null);
        this.resourceName = resourceName;
        this.version = version;
    }
    public DDLoaderException(short errCode, Throwable e) {
        this(errCode, null, e);
    }

    public DDLoaderException(short errCode, String errMsg, Throwable e) {
        super("errCode:" + errCode + ",errMsg: " + errMsg, e);
        this.errCode = errCode;
    }

    public DDLoaderException(short errCode, String errMsg, String resourceName, String version, Throwable e) {
        super("errCode:" + errCode + ",errMsg: " + errMsg, e);
        this.errCode = errCode;
        this.resourceName = resourceName;
        this.version = version;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
