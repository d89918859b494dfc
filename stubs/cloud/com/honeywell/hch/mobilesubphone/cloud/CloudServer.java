// Stand-in for the app's cloud service: its REST API over TLS on 127.0.0.1, in memory.
package com.honeywell.hch.mobilesubphone.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The cloud the app talks to through RequestClient. {@link #start()} runs one shared instance and
 * points the app at it through the system property {@value #BASE_URL_PROPERTY}.
 */
public final class CloudServer extends Dispatcher {
    public static final String BASE_URL_PROPERTY = "app.api.baseUrl";
    /** Its certificate is the one in src/main/assets/resideowifit.cer and prod_new.cer. */
    private static final String KEYSTORE = "/cloud-keystore.p12";
    /** The password of the keystore and of its key "cloud". */
    private static final char[] KEYSTORE_PASSWORD = "password".toCharArray();
    /** errorCode of a failed auto-login; the app treats it as a plain failure. */
    static final int LOGIN_FAILED = 7003;

    private static CloudServer instance;

    public final MockWebServer server = new MockWebServer();
    public final Accounts accounts = new Accounts();
    public final Sockets sockets = new Sockets(accounts);
    public final Homes homes = new Homes(this);
    public final Enrollment enrollment = new Enrollment(homes, sockets);
    public final Events events = new Events(this);
    public final Weather weather = new Weather();
    public final DeviceRoutes devices = new DeviceRoutes(this);
    public final Climate climate = new Climate(this);
    private volatile JsonObject version;
    /** Each area of the cloud (accounts, homes, devices, events...) answers its own paths. */
    private final List<Routes> routes = new ArrayList<>();
    /** The account paths; a test reads the SMS codes it issued and expires sessions there. */
    public final AccountRoutes accountRoutes = new AccountRoutes(accounts, sockets);
    public final SettingsRoutes settings = new SettingsRoutes(this);
    public final Live live = new Live(this);

    /** One area's paths: a response, or null where the path is not its own. */
    interface Routes {
        MockResponse dispatch(String method, String path, RecordedRequest request) throws Exception;
    }

    private CloudServer() {
        setVersion(110, 0, false, null);
        routes.add(accountRoutes);
        routes.add(sockets);
        routes.add(homes);
        routes.add(events);
        routes.add(weather);
        routes.add(settings);
        routes.add(devices);
        routes.add(climate);
        routes.add(live);
    }

    /** Starts the shared server once per JVM on a free loopback port and points the app's cloud addresses at it. */
    public static synchronized CloudServer start() {
        if (instance == null) {
            CloudServer cloud = new CloudServer();
            try {
                cloud.server.useHttps(sslContext().getSocketFactory(), false);
                cloud.server.setDispatcher(cloud);
                cloud.server.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException | GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            instance = cloud;
            System.setProperty(BASE_URL_PROPERTY, cloud.baseUrl());
            String here = "127.0.0.1:" + cloud.server.getPort();
            System.setProperty("app.ws.url", "wss://" + here + "/ws1/ws1/home_saas_ws_node_1");
            System.setProperty("app.maintenance.url", "https://" + here + "/v1/api/upgrade");
            System.setProperty("app.service.pageUrl", "https://" + here + "/list.html");
        }
        return instance;
    }

    public String baseUrl() {
        return "https://127.0.0.1:" + server.getPort() + "/";
    }

    /** What GET subphone/whats_new_android.json answers (data/VersionResponse.kt). */
    public void setVersion(int versionCode, int minVersionCode, boolean forceUpdate, String appURL) {
        JsonObject v = new JsonObject();
        v.addProperty("version_code", versionCode);
        v.addProperty("min_version_code", minVersionCode);
        v.addProperty("is_force_update", forceUpdate ? 1 : 0);
        v.addProperty("appURL", appURL);
        version = v;
    }

    /** version_name and the two descriptions of the version file set last (the update dialog shows them). */
    public void setVersionText(String versionName, String descriptionCh, String descriptionEn) {
        version.addProperty("version_name", versionName);
        version.addProperty("description_ch", descriptionCh);
        version.addProperty("description_en", descriptionEn);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String method = request.getMethod();
        if ("GET".equals(method) && path.equals("/subphone/whats_new_android.json")) {
            return json(version);
        }
        if ("POST".equals(method) && path.equals("/v2/api/user/autoLogin")) {
            JsonObject body = body(request);
            Accounts.Account account = accounts.autoLogin(string(body, "username"), string(body, "autoLoginToken"));
            return account == null
                    ? envelope(LOGIN_FAILED, "auto login failed", null)
                    : envelope(0, "", account.loginResponse());
        }
        if (!AccountRoutes.OPEN_PATHS.contains(path) && !session(request).isEmpty() && caller(request) == null) {
            return envelope(AccountRoutes.SESSION_EXPIRED, "session expired", null);
        }
        for (Routes area : routes) {
            try {
                MockResponse response = area.dispatch(method, path, request);
                if (response != null) {
                    return response;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return new MockResponse().setResponseCode(500);
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    /** The account whose session the request's Cookie (SESSION=...) carries; null if none. */
    Accounts.Account caller(RecordedRequest request) {
        return accounts.bySession(session(request));
    }

    /** The SESSION value of the request's Cookie; empty if none. */
    private static String session(RecordedRequest request) {
        String cookie = request.getHeader("Cookie");
        for (String part : cookie == null ? new String[0] : cookie.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("SESSION")) {
                return pair[1];
            }
        }
        return "";
    }

    /** The TLS context of its certificate, which the devices' stand-ins serve too. */
    public static SSLContext sslContext() throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = CloudServer.class.getResourceAsStream(KEYSTORE)) {
            keyStore.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, KEYSTORE_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    /** Reads a copy, so each area that looks at the body sees all of it. */
    static JsonObject body(RecordedRequest request) {
        JsonElement body = JsonParser.parseString(request.getBody().clone().readUtf8());
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    /** The BaseResponse envelope of data/BaseResponse.kt. */
    static MockResponse envelope(int errorCode, String errorMsg, JsonElement data) {
        JsonObject response = new JsonObject();
        response.addProperty("errorCode", errorCode);
        response.addProperty("errorMsg", errorMsg);
        response.add("data", data);
        return json(response);
    }

    static MockResponse json(JsonElement body) {
        return new MockResponse()
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(body.toString());
    }
}
