/*
 * Opens a TLS connection to the given host on port 3060, checks the server's certificate against a
 * certificate file loaded by CertificateHelper, and sends one framed JSON request with action
 * "request" and subAction "getCode". getToken starts a worker thread that runs requestCode.
 * requestCode builds the SSL context, connects, completes the handshake and passes the socket to
 * requestTask. requestTask frames the JSON, writes it and reads the framed reply through
 * readBytes. The caller's IRequestResponse gets the reply text, or an empty string when setup or
 * the exchange throws. The socket is kept in a field so that close can shut it later.
 */
package com.honeywell.hch.airtouch.plateform.ap;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;

import com.honeywell.hch.airtouch.library.http.CertificateHelper;
import com.honeywell.hch.airtouch.library.http.SecureSocket;
import util.ByteCodec;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.config.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

/**
 * CubeC 配网 发送SSL 请求：getToken
 */
public class CubeCEnrollmentClient {

    /**
     * The host passed to the constructor; requestCode connects to it on port 3060.
     */
    private String host;
    private Context context;
    /**
     * Set by requestCode once the socket is created, and null until then, which is why close
     * checks for null.
     */
    private SecureSocket sslSocket;
    protected SSLContext sslContext;

    /**
     * Four fixed bytes that start every outgoing frame; requestTask copies the first four bytes of
     * getBytes() into positions 0-3 of each packet.
     */
    private String packetHeader = new String(new byte[]{0x0d, 0x0a, 0x0d, 0x0a});

    public CubeCEnrollmentClient(String host) {

        context = appinit.AppHolder.application;

        Logger.log(Logger.LogLevel.ERROR, "CubeCEnrollmentClient", "CubeCEnrollmentClient:" + host);

        this.host = host;
    }

    /**
     * Errors while closing are swallowed, so close can be called whether or not a connection was
     * ever made.
     */
    public void close() {
        try {
            if (sslSocket != null) {
                sslSocket.close();
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Returns at once; connecting, the handshake and queuing the task all run on a new thread,
     * because they block on network I/O.
     */
    public void getToken(final IRequestResponse response) {

        Logger.log(Logger.LogLevel.ERROR, "CubeCEnrollmentClient", "getToken");

        Thread mainThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                requestCode(response);
            }
        });
        mainThread.start();

    }

    private void requestCode(final IRequestResponse response) {

        // Stays true unless every step up to queuing the task succeeds, so any exception below
        // leads to exactly one empty-string callback.
        boolean requestFailed = true;

        try {
            // 获取 TLS 协议的 SSLContext
            sslContext = SSLContext.getInstance("TLS");

            // 设置自定义的证书来校验

            String certificatePKI = "HoneywellProductPKI.pem";
            // A non-zero environment value replaces the default certificate file with the other
            // one; CertificateHelper loads the chosen file into the trust manager that the wrapper
            // below delegates to.
            if (AppConfig.getEnvironment() != 0) {
                certificatePKI = "cacert.cer";
            }
            final CertificateHelper helper = CertificateHelper.create(new String[]{certificatePKI});

            final X509TrustManager trustManager = helper.getTrustManager();

            //构建自己的TrustManager,检查证书时委托给上面加载的TrustManager
            X509TrustManager x509TrustManager = new X509TrustManager() {

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return trustManager.getAcceptedIssuers();
                }

                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    // 这个地方检查用户客户的证书
                    Log.e("TEST", "checkClientTrusted ===");
                    try {
                        trustManager.checkClientTrusted(chain, authType);
                    } catch (CertificateException e) {
                        Logger.log(Logger.LogLevel.ERROR, "CubeCEnrollmentClient", e.toString());
                    }
                }

                // An empty chain or auth type is rejected with IllegalArgumentException before
                // delegating. A CertificateException from the loaded trust manager is rethrown
                // with a fixed message, so the handshake fails, the outer catch logs it, and the
                // caller gets an empty string.
                @Override
                public void checkServerTrusted(X509Certificate[] certificate, String authType) throws CertificateException {
                    // 如果服务器证书信任的话，这里直接&return&就好了
                    Log.e("TEST", "checkServerTrusted ===");
                    if (certificate == null || certificate.length == 0)
                        throw new IllegalArgumentException("certificate is null or empty");
                    if (authType == null || authType.length() == 0)
                        throw new IllegalArgumentException("authtype is null or empty");

                    try {
                        trustManager.checkServerTrusted(certificate, authType);

                    } catch (CertificateException e) {
                        //生成异常消息
                        throw new CertificateException("certificate is not trust");
                    }
                }
            };

            TrustManager[] tm = {x509TrustManager};
            Logger.log(Logger.LogLevel.ERROR, "CubeCEnrollmentClient", "sslVerifyProcess");
            // Null key managers mean no client certificate is offered; only the wrapper trust
            // manager decides which server chains are accepted.
            sslContext.init(null, tm, new SecureRandom());

            // The socket factory of an SSLContext returns SSLSocket instances, which the cast in
            // wrapSocket relies on.
            sslSocket = wrapSocket(sslContext.getSocketFactory().createSocket(host, 3060));
            // A read in readBytes that waits longer than 30 seconds throws SocketTimeoutException;
            // sendSocketRequest logs it and returns an empty string.
            sslSocket.setSoTimeout(30 * 1000);
            Logger.log(Logger.LogLevel.ERROR, "CubeCEnrollmentClient", "startHandshake");
            // The handshake runs here on the worker thread, so a certificate failure shows up in
            // this try block before any task is queued.
            sslSocket.startHandshake();

            JSONObject jsonParams = new JSONObject();
            jsonParams.put("action", "request");
            jsonParams.put("subAction", "getCode");

            String json = jsonParams.toString();

            // The write and the read run in requestTask; this wrapper logs the reply and forwards
            // it, so the caller sees either the reply text or an empty string after a socket
            // error.
            com.honeywell.hch.airtouch.library.http.HttpClient.executeTask(new requestTask(sslSocket, json, new IRequestResponse() {
                @Override
                public void onReceive(String value) {
                    Logger.log(Logger.LogLevel.ERROR, "CubeCEnrollmentClient", "getCode response:" + value);
                    if (response != null) {
                        response.onReceive(value);
                    }
                }
            }));

            requestFailed = false;
        } catch (Exception ex) {
            Logger.log(Logger.LogLevel.ERROR, "CubeCEnrollmentClient", ex.toString());
        }
        // This branch runs only when something threw before the task was queued; the task then
        // never runs, so the caller is not called back twice.
        if (requestFailed && response != null) {
            response.onReceive("");
        }
    }

    private SecureSocket wrapSocket(final Socket socket) {
        return new SecureSocket((SSLSocket) socket);
    }

    public class requestTask extends AsyncTask<Object, Object, String> {

        public requestTask(SecureSocket socket, String request, IRequestResponse response) {
            mSSLSocket = socket;
            mRequest = request;
            mIReceiveResponse = response;
        }

        /**
         * Builds a frame of 4 header bytes, a 2-byte length from ByteCodec.shortToBytes, then the
         * payload. Example: a 40-byte JSON gives a 46-byte frame, with 40 in bytes 4-5 and the
         * JSON starting at byte 6. An empty request writes nothing and only reads.
         */
        protected String doInBackground(Object... params) {

            if (!StringUtils.isEmpty(mRequest)) {
                Logger.log(Logger.LogLevel.ERROR, "CubeCEnrollmentClient", "sendSocketRequest " + mRequest);

                // 包格式: 4字节包头 + 2字节长度 + 数据
                byte[] reqBytes = new byte[mRequest.getBytes().length + 6];
                System.arraycopy(packetHeader.getBytes(), 0, reqBytes, 0, 4);
                short len = (short) mRequest.getBytes().length;
                System.arraycopy(ByteCodec.shortToBytes(len), 0, reqBytes, 4, 2);
                System.arraycopy(mRequest.getBytes(), 0, reqBytes, 6, len);

                return sendSocketRequest(reqBytes);
            }
            return sendSocketRequest(null);
        }

        /**
         * Passes the string returned by doInBackground to the callback given to the constructor; a
         * failed exchange arrives here as an empty string.
         */
        protected void onPostExecute(final String result) {
            Logger.log(Logger.LogLevel.ERROR, "CubeCEnrollmentClient", "onPostExecute:" + result);
            if (mIReceiveResponse != null) {
                mIReceiveResponse.onReceive(result);
            }
            super.onPostExecute(result);
        }

        /**
         * Reads one framed reply, takes the 2-byte length at offset 4 (the false flag is passed to
         * bytesToShort) and decodes that many bytes starting at offset 6. An I/O error, a timeout,
         * or a reply shorter than its stated length throws; the exception is logged and
         * responseMsg stays empty.
         */
        protected String sendSocketRequest(byte[] reqBytes) {

            String responseMsg = "";

            SecureSocket socket = mSSLSocket;

            DataOutputStream dos = null;

            try {

                if (reqBytes != null) {
                    dos = new DataOutputStream(socket.getOutputStream());
                    dos.write(reqBytes);
                    dos.flush();
                }

                byte[] datas = readBytes(socket.getInputStream());
                short len = ByteCodec.bytesToShort(datas, 4, false);

                byte[] bytes = new byte[len];
                System.arraycopy(datas, 6, bytes, 0, len);
                responseMsg = ByteCodec.bytesToString(bytes);

                Logger.log(Logger.LogLevel.ERROR, "CubeCEnrollmentClient", "sendSocketRequest response:" + responseMsg);
            } catch (Exception e) {
                Logger.log(Logger.LogLevel.ERROR, "CubeCEnrollmentClient", "sendSocketRequest Exception e === " + e.toString());
            } finally {
                if (dos != null) {
                    try {
                        dos.close();
                    } catch (Exception e) {
                        // 此处不需要处理异常
                    }
                }
            }

            return responseMsg;
        }

        protected SecureSocket mSSLSocket;
        protected String mRequest;
        protected IRequestResponse mIReceiveResponse;
    }

    /**
     * Reads in 1024-byte chunks into bos. Example: if bytes 4-5 of the head give 300, reading
     * stops once at least 306 bytes have arrived. If the stream ends first (read returns -1), the
     * loop exits, the short length is logged, and the partial bytes are returned.
     */
    private byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int size = 1024;
        byte[] buf;
        buf = new byte[size];
        int len = inputStream.read(buf);
        // A reply may come in several reads: read on until its 6-byte head and the body length
        // that the head gives have all arrived.
        while (len > 0) {
            Logger.log(Logger.LogLevel.ERROR, "CubeCEnrollmentClient", "readBytes:" + ByteCodec.bytesToHexString(buf));

            bos.write(buf, 0, len);
            // The size check comes first so that bytesToShort is never asked to read offset 4 of a
            // buffer shorter than the 6-byte head; toByteArray copies everything collected so far
            // on each pass.
            if (bos.size() >= 6 && bos.size() >= 6 + ByteCodec.bytesToShort(bos.toByteArray(), 4, false)) {
                break;
            }
            len = inputStream.read(buf);
        }
        if (len <= 0) {
            Logger.log(Logger.LogLevel.ERROR, "CubeCEnrollmentClient", "readBytes Len error:" + len);
        }
        byte[] data = bos.toByteArray();
        return data;
    }

    /**
     * Callback that receives one reply string; every failure path in this class delivers an empty
     * string.
     */
    public interface IRequestResponse {
        void onReceive(String response);
    }
}
