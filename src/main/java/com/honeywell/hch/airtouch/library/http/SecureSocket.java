/*
 * Each method passes straight through to the wrapped SSLSocket, so the time-out, handshake, stream
 * and close behaviour are the socket's own.
 */
package com.honeywell.hch.airtouch.library.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

import javax.net.ssl.SSLSocket;

/**
 * A TLS connection to a device: the socket's handshake, time-out, streams and close.
 */
public class SecureSocket {
    private final SSLSocket socket;

    public SecureSocket(SSLSocket socket) {
        this.socket = socket;
    }

    /**
     * The limit applies to blocking reads on the input stream; 0 waits forever.
     */
    public void setSoTimeout(int millis) throws SocketException {
        socket.setSoTimeout(millis);
    }

    public void startHandshake() throws IOException {
        socket.startHandshake();
    }

    public InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    public OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    /**
     * Closing the socket also closes both of its streams.
     */
    public void close() throws IOException {
        socket.close();
    }
}
