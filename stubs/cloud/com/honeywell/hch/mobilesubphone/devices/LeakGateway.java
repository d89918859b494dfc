// Stand-in for the water-leak gateway in provisioning mode: the framed TCP protocol it serves on its own
// access point (10.10.10.1:8883, the settings app.leakGateway.host and app.leakGateway.port).
package com.honeywell.hch.mobilesubphone.devices;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Each frame is "\r\n\r\n", a 2-byte big-endian length and that many bytes of JSON. On connect it sends
 * {msgType:"challenge", data: 32 random bytes in hex, mac, encrypt}; the phone answers {msgType:"response",
 * data: Base64 of SHA-256(random[0..16] + mac + random[16..32])}, and only a phone whose answer matches gets
 * "success" and then its SKU, its last error, the networks it sees (3 to a page, page by page) and may send
 * the network and password (under AES with the gateway's key when it encrypts). It then joins the network
 * if the password is that network's and goes online ({@link WifiAppliance.Online}).
 */
public final class LeakGateway {
    /** The AES key of a gateway that encrypts (the newer model). */
    private static final String KEY = "1qaz2wsx3edc45aa";
    /** geterr's data: none, the last network's password was wrong, the last network was not found. */
    static final int NO_ERROR = 0, AUTH_ERROR = 1, NO_AP = 2;

    private final String mac;
    private final String sku;
    private final boolean encrypt;
    private final Map<String, String> networks;
    private final WifiAppliance.Online online;
    private int lastError = NO_ERROR;
    private String ssid;
    private String password;

    public LeakGateway(String mac, String sku, boolean encrypt, Map<String, String> networks,
                       WifiAppliance.Online online) {
        this.mac = mac;
        this.sku = sku;
        this.encrypt = encrypt;
        this.networks = networks;
        this.online = online;
    }

    /** Listens on a free loopback port as whichever gateway is the current one; returns the port. */
    public static int listen(Supplier<LeakGateway> current) throws IOException {
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket phone = server.accept();
                    LeakGateway gateway = current.get();
                    Thread t = new Thread(() -> gateway.serve(phone), "leak-gateway-phone");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "leak-gateway");
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    /** The network and password that it was given last (null before). */
    public synchronized String[] joined() {
        return ssid == null ? null : new String[]{ssid, password};
    }

    private void serve(Socket phone) {
        try (Socket s = phone) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            byte[] random = new byte[32];
            new SecureRandom().nextBytes(random);
            JsonObject challenge = message("challenge");
            challenge.addProperty("data", WifiAppliance.hex(random));
            challenge.addProperty("mac", mac);
            challenge.addProperty("encrypt", encrypt);
            send(out, challenge);
            boolean verified = false;
            while (true) {
                JsonObject request = read(in);
                if (request == null) {
                    return;
                }
                String type = request.get("msgType").getAsString();
                JsonObject reply = message(type);
                if (type.equals("response")) {
                    verified = expected(random).equals(request.get("data").getAsString());
                    reply = message("verify");
                    reply.addProperty("data", verified ? "success" : "fail");
                } else if (!verified) {
                    reply.addProperty("data", "unverified");
                } else if (type.equals("getsku")) {
                    reply.addProperty("sku", sku);
                } else if (type.equals("geterr")) {
                    reply.addProperty("data", lastError);
                } else if (type.equals("getssid")) {
                    sendNetworks(out);
                    continue;
                } else if (type.equals("send")) {
                    String[] given = {plain(request.get("ssid").getAsString()), plain(request.get("psword").getAsString())};
                    reply.addProperty("data", given[0] == null || given[1] == null ? "refuse" : "accept");
                    send(out, reply);
                    if (given[0] != null && given[1] != null) {
                        join(given[0], given[1]);
                    }
                    continue;
                }
                send(out, reply);
            }
        } catch (IOException e) {
            // the phone went away
        }
    }

    /** Leaves provisioning mode for the network: online if the password is the network's. */
    private synchronized void join(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        lastError = !networks.containsKey(ssid) ? NO_AP : networks.get(ssid).equals(password) ? NO_ERROR : AUTH_ERROR;
        if (lastError == NO_ERROR) {
            online.online(mac, sku, "");
        }
    }

    private String plain(String text) {
        return encrypt ? WifiAppliance.decrypt(text, KEY) : text;
    }

    private void sendNetworks(OutputStream out) throws IOException {
        List<String> names = new ArrayList<>(networks.keySet());
        int pages = Math.max(1, (names.size() + 2) / 3);
        for (int page = 0; page < pages; page++) {
            JsonObject group = new JsonObject();
            group.addProperty("total_group_num", pages - 1);
            group.addProperty("part_group_num", page);
            JsonArray list = new JsonArray();
            for (int i = page * 3; i < Math.min(names.size(), page * 3 + 3); i++) {
                JsonObject network = new JsonObject();
                network.addProperty("ssid", names.get(i));
                network.addProperty("channel", 1 + i % 11);
                network.addProperty("partid", page);
                network.addProperty("sig_strength", 80 - 10 * i);
                network.addProperty("scrty_type", networks.get(names.get(i)).isEmpty() ? 0 : 4);
                list.add(network);
            }
            group.add("list", list);
            JsonObject reply = message("getssid");
            reply.add("data", group);
            send(out, reply);
            try {
                Thread.sleep(200); // one frame per radio scan page
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private String expected(byte[] random) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(random, 0, 16);
            sha.update(mac.getBytes(StandardCharsets.UTF_8));
            sha.update(random, 16, 16);
            return Base64.getEncoder().encodeToString(sha.digest());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject message(String type) {
        JsonObject m = new JsonObject();
        m.addProperty("msgType", type);
        return m;
    }

    private static void send(OutputStream out, JsonObject message) throws IOException {
        byte[] body = message.toString().getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[body.length + 6];
        System.arraycopy("\r\n\r\n".getBytes(StandardCharsets.UTF_8), 0, frame, 0, 4);
        frame[4] = (byte) (body.length >> 8);
        frame[5] = (byte) body.length;
        System.arraycopy(body, 0, frame, 6, body.length);
        out.write(frame);
        out.flush();
    }

    /** The next frame's JSON; null when the phone closed the connection. */
    private static JsonObject read(DataInputStream in) throws IOException {
        byte[] head = new byte[6];
        try {
            in.readFully(head);
        } catch (java.io.EOFException e) {
            return null;
        }
        byte[] body = new byte[((head[4] & 0xff) << 8) | (head[5] & 0xff)];
        in.readFully(body);
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
