// Stand-in for a Wi-Fi appliance (purifier, BCF, BWS, fresh-air unit, thermostat) in provisioning mode: the
// HTTPS endpoints it serves on its own access point (https://192.168.4.1, the setting app.deviceAp.url).
package com.honeywell.hch.mobilesubphone.devices;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.honeywell.hch.mobilesubphone.cloud.CloudServer;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.function.Supplier;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * PUT /provision_func {"request":"ssid"|"challenge"|"mac"|"over"} or {"response":hex}, POST /provision_pass
 * {ssid, password, token} and GET /provision_status. The response to a challenge must be SHA-256 of the
 * firmware's salt and the challenge; the password comes under AES with the first 16 characters of that hash.
 * The appliance then joins the network it was given if the password is that network's, and on "over" it goes
 * online (reports its MAC, SKU and token to {@link Online}).
 */
public final class WifiAppliance extends Dispatcher {
    /** Called when the appliance, joined to a network, leaves provisioning mode and reaches the cloud. */
    public interface Online {
        void online(String mac, String sku, String token);
    }

    private final String mac;
    private final String sku;
    private final String salt;
    /** The networks in its range: SSID to password. */
    private final Map<String, String> networks;
    private final Online online;
    private String challenge;
    private boolean verified;
    private String ssid;
    private String password;
    private String token;
    private int statusAsked;

    public WifiAppliance(String mac, String sku, String salt, Map<String, String> networks, Online online) {
        this.mac = mac;
        this.sku = sku;
        this.salt = salt;
        this.networks = networks;
        this.online = online;
    }

    /**
     * Serves on a free loopback port, with the certificate that the app trusts, as whichever appliance is
     * the current one (the one whose AP the phone is near); returns the base URL.
     */
    public static String listen(Supplier<WifiAppliance> current) throws Exception {
        MockWebServer server = new MockWebServer();
        server.useHttps(CloudServer.sslContext().getSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return current.get().dispatch(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return "https://127.0.0.1:" + server.getPort();
    }

    /** The network and password that it was given (null before provision_pass). */
    public synchronized String[] joined() {
        return ssid == null ? null : new String[]{ssid, password};
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String body = request.getBody().readUtf8();
        JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        JsonObject out = new JsonObject();
        switch (request.getMethod() + " " + path) {
            case "PUT /provision_func":
                if (in.has("response")) {
                    verified = challenge != null && hash(challenge).equals(in.get("response").getAsString());
                    out.addProperty("result", verified ? "ok" : "error");
                    break;
                }
                switch (in.get("request").getAsString()) {
                    case "ssid":
                        return json(new Gson().toJsonTree(networks.keySet()).toString());
                    case "challenge":
                        byte[] random = new byte[16];
                        new SecureRandom().nextBytes(random);
                        challenge = hex(random);
                        verified = false;
                        out.addProperty("random", challenge);
                        break;
                    case "mac":
                        out.addProperty("mac", mac);
                        out.addProperty("sku", sku);
                        break;
                    case "over":
                        out.addProperty("result", "ok");
                        if (status().equals("ok")) {
                            online.online(mac, sku, token);
                        }
                        break;
                    default:
                        return new MockResponse().setResponseCode(400);
                }
                break;
            case "POST /provision_pass":
                if (!verified) {
                    out.addProperty("result", "error");
                    break;
                }
                ssid = in.get("ssid").getAsString();
                password = decrypt(in.get("password").getAsString(), hash(challenge).substring(0, 16));
                token = in.get("token").getAsString();
                statusAsked = 0;
                out.addProperty("result", password == null ? "error" : "ok");
                break;
            case "GET /provision_status":
                // The first answer after the password is "connecting"; then whether it joined.
                out.addProperty("status", statusAsked++ == 0 ? "connecting" : status());
                if (out.get("status").getAsString().equals("failed")) {
                    out.addProperty("reason", networks.containsKey(ssid) ? "auth_error" : "no_ap");
                }
                break;
            default:
                return new MockResponse().setResponseCode(404);
        }
        return json(out.toString());
    }

    private String status() {
        return ssid != null && password != null && password.equals(networks.get(ssid)) ? "ok" : "failed";
    }

    private String hash(String random) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest((salt + random).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES/ECB/PKCS5 of Base64 text with a 16-character key; null if it does not decrypt. */
    static String decrypt(String base64, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b));
        }
        return s.toString();
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
