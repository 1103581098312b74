/*
 * Holds the settings for one connection: host, port and service name, the proxy and socket
 * factory, SASL credentials, key and trust store locations, and flags for TLS checks, compression,
 * reconnection and presence. Every constructor funnels into initialize. initialize sets the
 * endpoint, fills key and trust store defaults from the Java runtime, and takes the socket factory
 * from the proxy. The service-only constructors resolve host and port through
 * XmppEndpointResolver.
 */
package com.sankuai.mtmp;

import com.sankuai.mtmp.proxy.ProxyInfo;
import com.sankuai.mtmp.util.XmppEndpointResolver;

import java.io.File;

import javax.net.SocketFactory;
import javax.security.auth.callback.CallbackHandler;

public class ConnectionConfiguration implements Cloneable {

    /**
     * Host and port the socket connects to; with the service-name constructors they can differ
     * from serviceName.
     */
    private String host;
    private int port;
    /**
     * Defaults to host when no service name is passed.
     */
    private String serviceName;

    /**
     * Supplies the initial socket factory; it is protected so that subclasses can reach it.
     */
    protected ProxyInfo proxyInfo;

    /**
     * Set only together by setSaslCredentials and read through package-private getters.
     */
    private String saslUser;
    private String saslPassword;
    private String saslRealm;

    /**
     * Every feature flag starts off: debug, reconnection, presence, compression, SASL and roster
     * loading at login.
     */
    private boolean debugEnabled = false;
    private boolean reconnectionAllowed = false;
    private boolean sendPresence = false;
    private boolean compressionEnabled = false;
    private boolean saslEnabled = false;
    private boolean rosterLoadedAtLogin = false;
    private String resource = null;
    /**
     * The certificate checks (root CA, hostname, chain, expiry) default to true, while the
     * self-signed flag defaults to false.
     */
    private boolean selfSignedCertificateEnabled = false;
    private boolean verifyRootCa = true;
    private boolean hostnameVerificationEnabled = true;
    private boolean verifyChain = true;
    /**
     * Set by initialize from the proxy; setSocketFactory replaces it.
     */
    private SocketFactory socketFactory;
    private boolean expiredCertificateCheckEnabled = true;

    private String trustStorePath;
    private String trustStoreType;
    private String trustStorePassword;

    private String keyStorePath;
    private String keyStoreType;
    /**
     * Defaults to the relative name "pkcs11.config".
     */
    private String pkcs11Config;

    /**
     * Null unless set, because no default handler is created.
     */
    private CallbackHandler callbackHandler;

    /**
     * Defaults to enabled; the enum also offers required and disabled.
     */
    private SecurityMode securityMode = SecurityMode.enabled;

    /**
     * Uses host as the service name as well.
     */
    public ConnectionConfiguration(String host, int port, ProxyInfo proxy) {
        initialize(host, port, host, proxy);
    }

    /**
     * Uses host as the service name and applies the default proxy.
     */
    public ConnectionConfiguration(String host, int port) {
        initialize(host, port, host, ProxyInfo.forDefaultProxy());
    }

    /**
     * Connects to host and port directly but names the service separately.
     */
    public ConnectionConfiguration(String host, int port, String serviceName) {
        initialize(host, port, serviceName, ProxyInfo.forDefaultProxy());
    }

    public ConnectionConfiguration(String host, int port, String serviceName, ProxyInfo proxy) {
        initialize(host, port, serviceName, proxy);
    }

    public ConnectionConfiguration(String service) {
        // Host and port come from XmppEndpointResolver for the given service, which also becomes
        // the service name.
        XmppEndpointResolver.Endpoint endpoint = XmppEndpointResolver.getClientEndpoint(service);
        initialize(endpoint.getHost(), endpoint.getPort(), service, ProxyInfo.forDefaultProxy());
    }

    public ConnectionConfiguration(String service, ProxyInfo proxy) {
        // Same resolution as the one-argument form, but with a caller-chosen proxy.
        XmppEndpointResolver.Endpoint endpoint = XmppEndpointResolver.getClientEndpoint(service);
        initialize(endpoint.getHost(), endpoint.getPort(), service, proxy);
    }

    /**
     * Called by every constructor; proxy must be non-null because its socket factory is read at
     * the end.
     */
    private void initialize(String host, int port, String serviceName, ProxyInfo proxy) {
        this.host = host;
        this.port = port;
        this.serviceName = serviceName;
        this.proxyInfo = proxy;

        // Build the default trust stroe path
        this.trustStorePath = System.getProperty("java.home") + File.separator + "lib" + File.separator + "security"
                + File.separator + "cacerts";
        // The trust store defaults to the runtime's cacerts file under java.home/lib/security,
        // with JKS type and the stock cacerts password.
        this.trustStoreType = "jks";
        this.trustStorePassword = "changeit";
        // Taken from the javax.net.ssl.keyStore system property, and null when that property is
        // unset.
        this.keyStorePath = System.getProperty("javax.net.ssl.keyStore");
        this.keyStoreType = "jks";
        this.pkcs11Config = "pkcs11.config";

        // The factory is read from the proxy once, so changing proxyInfo later does not update it.
        this.socketFactory = proxy.getSocketFactory();
    }

    /**
     * Only the service name can change after construction, because host and port have no setters.
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public SecurityMode getSecurityMode() {
        return securityMode;
    }

    public void setSecurityMode(SecurityMode securityMode) {
        this.securityMode = securityMode;
    }

    public String getTrustStorePath() {
        return trustStorePath;
    }

    public void setTrustStorePath(String trustStorePath) {
        this.trustStorePath = trustStorePath;
    }

    public String getTrustStoreType() {
        return trustStoreType;
    }

    public void setTrustStoreType(String trustStoreType) {
        this.trustStoreType = trustStoreType;
    }

    public String getTrustStorePassword() {
        return trustStorePassword;
    }

    public void setTrustStorePassword(String trustStorePassword) {
        this.trustStorePassword = trustStorePassword;
    }

    public String getKeyStorePath() {
        return keyStorePath;
    }

    public void setKeyStorePath(String keyStorePath) {
        this.keyStorePath = keyStorePath;
    }

    public String getKeyStoreType() {
        return keyStoreType;
    }

    public void setKeyStoreType(String keyStoreType) {
        this.keyStoreType = keyStoreType;
    }

    public String getPkcs11Config() {
        return pkcs11Config;
    }

    public void setPkcs11Config(String pkcspkcs11Config) {
        this.pkcs11Config = pkcspkcs11Config;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setDebugEnabled(boolean b) {
        debugEnabled = b;
    }

    public boolean isReconnectionAllowed() {
        return reconnectionAllowed;
    }

    public void setReconnectionAllowed(boolean reconnectionAllowed) {
        this.reconnectionAllowed = reconnectionAllowed;
    }

    public boolean isSendPresence() {
        return sendPresence;
    }

    public void setSendPresence(boolean sendPresence) {
        this.sendPresence = sendPresence;
    }

    public boolean isCompressionEnabled() {
        return compressionEnabled;
    }

    public void setCompressionEnabled(boolean compressionEnabled) {
        this.compressionEnabled = compressionEnabled;
    }

    public boolean isSaslEnabled() {
        return saslEnabled;
    }

    public void setSaslEnabled(boolean saslEnabled) {
        this.saslEnabled = saslEnabled;
    }

    public boolean isSelfSignedCertificateEnabled() {
        return selfSignedCertificateEnabled;
    }

    public void setSelfSignedCertificateEnabled(boolean isSelfSignedCertificateEnabled) {
        this.selfSignedCertificateEnabled = isSelfSignedCertificateEnabled;
    }

    public boolean isVerifyRootCa() {
        return verifyRootCa;
    }

    public void setVerifyRootCa(boolean verifyRootCa) {
        this.verifyRootCa = verifyRootCa;
    }

    public void setHostnameVerificationEnabled(boolean verify) {
        this.hostnameVerificationEnabled = verify;
    }

    public boolean isHostnameVerificationEnabled() {
        return hostnameVerificationEnabled;
    }

    public void setSocketFactory(SocketFactory socketFactory) {
        this.socketFactory = socketFactory;
    }

    public void setVerifyChain(boolean verify) {
        this.verifyChain = verify;
    }

    public boolean isExpiredCertificateCheckEnabled() {
        return expiredCertificateCheckEnabled;
    }

    public void setExpiredCertificateCheckEnabled(boolean enabled) {
        this.expiredCertificateCheckEnabled = enabled;
    }

    public CallbackHandler getCallbackHandler() {
        return callbackHandler;
    }

    public void setCallbackHandler(CallbackHandler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }

    /**
     * All three values are replaced together, so passing null clears one of them.
     */
    public void setSaslCredentials(String username, String passwd, String realm) {
        saslUser = username;
        saslPassword = passwd;
        saslRealm = realm;
    }

    public SocketFactory getSocketFactory() {
        return socketFactory;
    }

    /**
     * Package-private, so only code in this package can read the credentials.
     */
    String getSaslUser() {
        return saslUser;
    }

    String getSaslPassword() {
        return saslPassword;
    }

    String getSaslRealm() {
        return saslRealm;
    }

    boolean isRosterLoadedAtLogin() {
        return rosterLoadedAtLogin;
    }

    void setRosterLoadedAtLogin(boolean rosterLoadedAtLogin) {
        this.rosterLoadedAtLogin = rosterLoadedAtLogin;
    }

    void setResource(String resource) {
        this.resource = resource;
    }

    String getResource() {
        return resource;
    }

    /**
     * Package-private reader for the flag that the public setVerifyChain sets.
     */
    boolean isVerifyChain() {
        return verifyChain;
    }

    public static enum SecurityMode {

        required, enabled, disabled
    }

}
