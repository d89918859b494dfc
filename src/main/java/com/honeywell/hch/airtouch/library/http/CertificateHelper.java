/*
 * Builds an X509 trust manager whose only anchors are the certificates read from the named app
 * assets. create fills an empty key store with every certificate from every asset and initialises
 * the platform's default TrustManagerFactory with it, keeping the first X509 manager. The assets
 * are read through AppHolder's Application, so AppHolder.init must have run first.
 */
package com.honeywell.hch.airtouch.library.http;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import appinit.AppHolder;

/**
 * Trust in the certificates of the named assets only (a device's certificate authority).
 */
public class CertificateHelper {
    private final X509TrustManager trustManager;

    private CertificateHelper(X509TrustManager trustManager) {
        this.trustManager = trustManager;
    }

    /**
     * Throws when an asset is missing or holds no certificate.
     */
    public static CertificateHelper create(String[] assetNames) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with nulls creates the empty store that setCertificateEntry needs.
        keyStore.load(null, null);
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        int index = 0;
        for (String name : assetNames) {
            try (InputStream in = AppHolder.application.getAssets().open(name)) {
                for (Certificate certificate : factory.generateCertificates(in)) {
                    // Aliases count across all assets: two certificates in the first asset and one
                    // in the second give "0", "1" and "2", so no entry replaces another.
                    keyStore.setCertificateEntry(Integer.toString(index++), certificate);
                }
            }
        }
        // An empty name array also ends here, since no certificate was added.
        if (index == 0) {
            throw new GeneralSecurityException("no certificate in " + String.join(", ", assetNames));
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return new CertificateHelper((X509TrustManager) tm);
            }
        }
        throw new GeneralSecurityException("no X509 trust manager");
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }
}
