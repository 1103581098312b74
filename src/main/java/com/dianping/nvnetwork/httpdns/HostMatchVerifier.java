/*
 * Hostname verifier bound to one fixed host name. Whatever name the TLS layer passes in, the
 * platform default verifier checks the session's certificate against the stored host, so a
 * connection made to a raw IP can still validate against the domain.
 */
package com.dianping.nvnetwork.httpdns;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HostMatchVerifier implements HostnameVerifier {

    public String host;

    public HostMatchVerifier(String host){
        this.host = host;
    }

    // Checks the certificate against the original host name instead of the resolved address
    @Override
    public boolean verify(String s, SSLSession sslSession) {

        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSession);
    }

    @Override
    public boolean equals(Object obj) {
        // Two verifiers are equal only when both hosts are non-empty and identical; a verifier
        // with an empty host is unequal even to itself.
        if(TextUtils.isEmpty(host) || !(obj instanceof HostMatchVerifier)) return false;

        HostMatchVerifier verifier = (HostMatchVerifier) obj;
        String matchHost = verifier.host;

        if(TextUtils.isEmpty(matchHost)) return false;

        return host.equals(matchHost);
    }
}
