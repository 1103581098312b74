// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): TSocket, called by its shortened name w.
package org.apache.thrift.transport;

import java.net.Socket;

/** The socket transport under the name some callers use for it. */
public class w extends TSocket {
    public w(Socket socket) throws TTransportException {
        super(socket);
    }
}
