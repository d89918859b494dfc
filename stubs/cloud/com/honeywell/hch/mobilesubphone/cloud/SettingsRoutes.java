// Stand-in for the app's cloud service: the settings area (user info, password, logout, account
// deletion) and the maintenance file.
package com.honeywell.hch.mobilesubphone.cloud;

import com.google.gson.JsonObject;

import org.mindrot.jbcrypt.BCrypt;

import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The paths of the settings pages, for the caller's account, and GET v1/api/upgrade. */
public final class SettingsRoutes implements CloudServer.Routes {
    /** errorCode of a password change whose old password is wrong. */
    static final int WRONG_OLD_PASSWORD = 7006;

    private static final Set<String> PATHS = Set.of("/v2/api/user/info/update", "/v1/api/user/changePassword",
            "/v1/api/user/logout", "/v1/api/user/realDeleteUser");

    private final CloudServer cloud;
    private volatile JsonObject maintenance = new JsonObject();

    SettingsRoutes(CloudServer cloud) {
        this.cloud = cloud;
    }

    /** What the maintenance file says (data/MaintenanceResponse.kt, "yyyy-MM-dd HH:mm:ss"); null leaves a time out. */
    public void setMaintenance(String startTime, String endTime) {
        JsonObject window = new JsonObject();
        window.addProperty("startTime", startTime);
        window.addProperty("endTime", endTime);
        maintenance = window;
    }

    @Override
    public MockResponse dispatch(String method, String path, RecordedRequest request) {
        if ("GET".equals(method) && path.equals("/v1/api/upgrade")) {
            return CloudServer.envelope(0, "", maintenance);
        }
        if (!"POST".equals(method) || !PATHS.contains(path)) {
            return null;
        }
        Accounts.Account account = cloud.caller(request);
        if (account == null) {
            return CloudServer.envelope(AccountRoutes.SESSION_EXPIRED, "session expired", null);
        }
        switch (path) {
            case "/v2/api/user/info/update": {
                JsonObject body = CloudServer.body(request);
                String nickname = CloudServer.string(body, "nickname");
                String email = CloudServer.string(body, "email");
                if (nickname != null) account.nickname = nickname;
                if (email != null) account.email = email;
                return CloudServer.envelope(0, "", account.userInfo());
            }
            case "/v1/api/user/changePassword": {
                JsonObject body = CloudServer.body(request);
                // Sent plain; the account keeps it as the hash the app sends at login.
                String old = CloudServer.string(body, "oldPassword");
                if (old == null || !account.passwordMatches(BCrypt.hashpw(old, account.salt))) {
                    return CloudServer.envelope(WRONG_OLD_PASSWORD, "wrong old password", null);
                }
                account.setPassword(CloudServer.string(body, "newPassword"));
                return CloudServer.envelope(0, "", new JsonObject());
            }
            case "/v1/api/user/logout":
                cloud.accounts.endLogin(account);
                return CloudServer.envelope(0, "", new JsonObject());
            case "/v1/api/user/realDeleteUser":
                cloud.accounts.delete(account);
                return CloudServer.envelope(0, "", new JsonObject());
            default:
                return null;
        }
    }
}
