// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.transport.TSocket.
package org.apache.thrift.transport;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;

/** A stream transport over an already created socket; close() closes the socket too. */
public class TSocket extends TIOStreamTransport {
    private static final int BUFFER_SIZE = 1024;

    private Socket socket_;

    public TSocket(Socket socket) throws TTransportException {
        socket_ = socket;
        try {
            socket_.setSoLinger(false, 0);
            socket_.setTcpNoDelay(true);
        } catch (SocketException ignored) {
        }
        if (isOpen()) {
            try {
                inputStream_ = new BufferedInputStream(socket_.getInputStream(), BUFFER_SIZE);
                outputStream_ = new BufferedOutputStream(socket_.getOutputStream(), BUFFER_SIZE);
            } catch (IOException e) {
                close();
                throw new TTransportException(e);
            }
        }
    }

    @Override
    public boolean isOpen() {
        return socket_ != null && socket_.isConnected();
    }

    @Override
    public void open() throws TTransportException {
        if (!isOpen()) {
            throw new TTransportException("Socket is not connected");
        }
    }

    @Override
    public void close() {
        super.close();
        if (socket_ != null) {
            try {
                socket_.close();
            } catch (IOException ignored) {
            }
            socket_ = null;
        }
    }
}
