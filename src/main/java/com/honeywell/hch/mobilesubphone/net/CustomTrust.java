/*
 * Builds a TLS socket factory whose trust manager accepts only certificates that chain to the
 * X.509 certificates in two app asset files. The constructor opens both asset streams and passes
 * them to trustManagerForCertificates. That method parses every certificate into a fresh in-memory
 * key store and turns the store into a single X509TrustManager through a TrustManagerFactory. The
 * public socket factory and trust manager are meant to be used as a pair, as RequestClient does
 * when it configures its HTTP client. Any security failure leaves the constructor as an unchecked
 * exception.
 */
package com.honeywell.hch.mobilesubphone.net;

import com.honeywell.hch.mobilesubphone.base.MyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class CustomTrust {
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager trustManager;

    private KeyStore newEmptyKeyStore(char[] password) throws GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            InputStream inputStream = null; // By convention, 'null' creates an empty key store.
            keyStore.load(inputStream, password);
            return keyStore;
        } catch (IOException e) {
            // Loading with no stream reads nothing, so an IOException here is treated as
            // impossible and rethrown unchecked.
            throw new AssertionError(e);
        }
    }

    private X509TrustManager trustManagerForCertificates(InputStream... in)
            throws GeneralSecurityException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        Collection<Certificate> certificates = new ArrayList<>();

        try {
            for (InputStream inputStream : in) {
                // One stream may hold several certificates, and all of them are collected.
                certificates.addAll(certificateFactory.generateCertificates(inputStream));
            }
        } finally {
            // Streams are closed even if parsing throws; null streams from a failed asset open are
            // skipped, and close errors are ignored.
            for (InputStream inputStream : in) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        // Fails loudly rather than building a trust manager that would trust no one.
        if (certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }

        // Put the certificates a key store.
        char[] password = "password".toCharArray(); // Any password will work.
        KeyStore keyStore = newEmptyKeyStore(password);
        int index = 0;
        for (Certificate certificate : certificates) {
            // Aliases are sequential indexes, so two files holding one certificate each are stored
            // as "0" and "1".
            keyStore.setCertificateEntry(Integer.toString(index++), certificate);
        }

        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStore, password);

        // Use it to build an X509 trust manager.
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);

        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // The code requires exactly one trust manager, and it must be an X509TrustManager, because
        // the caller needs that type for the socket factory pair.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString
                    (trustManagers));
        }


        return (X509TrustManager) trustManagers[0];
    }

    public CustomTrust() {

        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            trustManager = trustManagerForCertificates(trustedCertificatesInputStream(), trustedCertificatesInputStreamNew());
            // No key managers and no SecureRandom are supplied, so the context uses its defaults
            // for those, and only the custom trust manager decides on server trust.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Checked security exceptions become unchecked, so callers creating this object see a
            // RuntimeException.
            throw new RuntimeException(e);
        }

    }

    /**
     * On an I/O failure the stack trace is printed and null is returned; the same holds for the
     * second asset below.
     */
    private InputStream trustedCertificatesInputStream() {
        try {
            return MyApplication.getInstance().getAssets().open("resideowifit.cer");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private InputStream trustedCertificatesInputStreamNew(){
        try {
            return MyApplication.getInstance().getAssets().open("prod_new.cer");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
