/*
 * Checked exception that carries a numeric errorCode alongside its cause or message; when a cause
 * is given, getMessage is the cause's toString, even in the three-argument constructor that also
 * takes msg.
 */
package dianping.com.nvtls.crypto;

public class NVTLSException extends Exception {
    public int errorCode;

    private String msg;

    public NVTLSException(int error, String msg) {
        super(msg);
        this.errorCode = error;
        this.msg = msg;
    }

    public NVTLSException(int error, Throwable t) {
        super(t);
        this.errorCode = error;
    }

    public NVTLSException(String msg, int errorCode, Throwable t) {
        super(t);
        this.errorCode = errorCode;
        this.msg = msg;

    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
