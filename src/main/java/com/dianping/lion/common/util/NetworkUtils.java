/*
 * Gives network helpers for the local host: listing interface addresses, choosing one non-loopback
 * address as the local IP, converting dotted IPv4 text to and from a packed int, and probing
 * ports. getLocalIp filters the results of getNonLoopbackIps, which in turn filters
 * getLocalAddresses, and getLocalIpAsInt packs that choice with ipToInt. Port probing works by
 * actually opening a ServerSocket and closing it again, so a result only reflects the moment of
 * the check. The hostname lookup reports failure on standard error and returns null.
 */
package com.dianping.lion.common.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class NetworkUtils {

    /**
     * Collects every address of every interface, loopback included, in enumeration order; a
     * SocketException is rethrown unchecked.
     */
    public static List<InetAddress> getLocalAddresses() {
        try {
            final Enumeration<NetworkInterface> intfEnumeration = NetworkInterface.getNetworkInterfaces();
            final List<InetAddress> addrList = new ArrayList<>();
            while (intfEnumeration.hasMoreElements()) {
                final Enumeration<InetAddress> addrEnumeration = intfEnumeration.nextElement().getInetAddresses();
                while (addrEnumeration.hasMoreElements()) {
                    addrList.add(addrEnumeration.nextElement());
                }
            }
            return addrList;
        } catch (final SocketException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static List<String> getNonLoopbackIps() {
        final List<String> ipList = new ArrayList<>();
        for (final InetAddress addr : getLocalAddresses()) {
            // Loopback and link-local addresses are dropped, but other IPv6 addresses stay in the
            // list.
            if (!addr.isLoopbackAddress() && !addr.isLinkLocalAddress()) {
                ipList.add(addr.getHostAddress());
            }
        }
        return ipList;
    }

    public static String getLocalIp() {
        final List<String> list = getNonLoopbackIps();
        if (list.isEmpty()) {
            throw new IllegalStateException("Sorry, seems you don't have a network card :( ");
        }
        // The last qualifying address is chosen, so the result depends on the interface
        // enumeration order. If that address is IPv6, getLocalIpAsInt gets 0, because ipToInt
        // needs four dot-separated parts.
        return list.get(list.size() - 1);
    }

	/**
	 * Binding to null asks the OS for any free ephemeral port. The socket is closed before the
	 * port number is returned, so the port is only known to be free at the moment of the check.
	 */
	public static int findFreePort() {
		ServerSocket socket = null;
		try {
			socket = new ServerSocket();
			socket.bind(null);
			return socket.getLocalPort();
		} catch (IOException e) {
			throw new IllegalStateException("", e);
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {
					//ignore
				}
			}
		}
	}

    public static int findAvailablePort(int defaultPort) {
        int portNumber = defaultPort;
        while (portNumber < 65535) {
            if (!isPortAvailable(portNumber)) {
                return portNumber;
            }
            portNumber++;
        }
        while (portNumber > 0) {
            if (!isPortAvailable(portNumber)) {
                return portNumber;
            }
            portNumber--;
        }
        throw new IllegalStateException("no available port");
    }

    public static boolean isPortAvailable(int port) {
        ServerSocket ss = null;
        try {
            ss = new ServerSocket(port);
            return false;
        } catch (IOException e) {
            // the port could not be bound
        } finally {
            if (ss != null) {
                try {
                    ss.close();
                } catch (IOException ignored) {
                }
            }
        }
        return true;
    }

    /**
     * Packs four dotted parts big-endian; parts 1, 2, 3, 4 give (1<<24)|(2<<16)|(3<<8)|4 =
     * 16909060. Null, empty or non-four-part input gives 0. A non-numeric part throws
     * NumberFormatException. A first part of 128 or more gives a negative int.
     */
    public static int ipToInt(String ipAddress) {
        if (ipAddress == null || ipAddress.length() == 0) {
            return 0;
        }
        String[] ipAddressInArray = ipAddress.split("\\.");
        if (ipAddressInArray.length != 4) {
            return 0;
        }
        int result = 0;
        result |= Integer.valueOf(ipAddressInArray[0]) << 24;
        result |= Integer.valueOf(ipAddressInArray[1]) << 16;
        result |= Integer.valueOf(ipAddressInArray[2]) << 8;
        result |= Integer.valueOf(ipAddressInArray[3]);
        return result;
    }

    public static int getLocalIpAsInt() {
        return ipToInt(getLocalIp());
    }

    public static String intToIp(Integer ipAddress) {
        if (ipAddress == null) {
            return null;
        }
        // Each shift is masked with 0xFF, so negative ints from ipToInt convert back to the same
        // four parts.
        return ((ipAddress >> 24) & 0xFF) + "." + ((ipAddress >> 16) & 0xFF) + "." + ((ipAddress >> 8) & 0xFF) + "."
                + (ipAddress & 0xFF);
    }
        public static String getHostName2() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            System.err.println(e.getMessage());
            return null;
        }
    }

}
