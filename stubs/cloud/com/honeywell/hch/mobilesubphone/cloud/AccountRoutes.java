// Stand-in for the app's cloud service: its account paths (salt, SMS code, login, register, reset password), in memory.
package com.honeywell.hch.mobilesubphone.cloud;

import static com.honeywell.hch.mobilesubphone.cloud.CloudServer.body;
import static com.honeywell.hch.mobilesubphone.cloud.CloudServer.envelope;
import static com.honeywell.hch.mobilesubphone.cloud.CloudServer.string;

import com.google.gson.JsonObject;

import org.mindrot.jbcrypt.BCrypt;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The account paths. A login from a phone (clientInfo.phoneUUID) other than those the account has
 * logged in from before needs the SMS code that getSmsCode issued; the first login needs none. A
 * login from another phone than the last one kicks the last one out (kickOut on its open sockets).
 */
public final class AccountRoutes implements CloudServer.Routes {
    static final int ALREADY_REGISTERED = 7001;
    static final int UNKNOWN_USER = 7003;
    static final int WRONG_PASSWORD_OR_CODE = 7004;
    static final int SESSION_EXPIRED = 7005;
    static final int SMS_CODE_REQUIRED = 7021;
    static final int NO_PHONE_NUMBER = 1001;
    /** The paths that answer without a session (the others answer 7005 to an unknown one). */
    static final List<String> OPEN_PATHS = Arrays.asList("/subphone/whats_new_android.json",
            "/v2/api/user/autoLogin", "/v1/api/user/encryptInfo", "/v1/api/user/login",
            "/v1/api/user/getSmsCode", "/v1/api/user/register", "/v1/api/user/resetPassword",
            "/v1/api/upgrade");

    static final String KICK_OUT = "/v1/user/kickOut";
    private final Accounts accounts;
    private final Sockets sockets;
    private final SecureRandom random = new SecureRandom();
    /** Salts handed out for phones that have no account yet; register keeps the one it used. */
    private final Map<String, String> pendingSalts = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Set<String>> phonesLoggedInFrom = new HashMap<>();
    private final Map<String, String> lastPhone = new HashMap<>();

    AccountRoutes(Accounts accounts, Sockets sockets) {
        this.accounts = accounts;
        this.sockets = sockets;
    }

    /** The SMS code last issued for this phone number and not used yet; null if none. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Ends the account's session: its requests then answer 7005 (session expired). */
    public void expireSession(String phone) {
        accounts.find(phone).sessionId = null;
    }

    @Override
    public synchronized MockResponse dispatch(String method, String path, RecordedRequest request) {
        // Only its own paths: reading the body of another area's request would use it up.
        if (!"POST".equals(method) || !path.startsWith("/v1/api/user/") || !OPEN_PATHS.contains(path)) {
            return null;
        }
        JsonObject body = body(request);
        String phone = string(body, "username");
        Accounts.Account account = phone == null ? null : accounts.find(phone);
        switch (path.substring("/v1/api/user/".length())) {
            case "encryptInfo":
                JsonObject encrypt = new JsonObject();
                encrypt.addProperty("isEncrypted", 1);
                encrypt.addProperty("encryptSalt", account != null ? account.salt
                        : pendingSalts.computeIfAbsent(phone, p -> BCrypt.gensalt()));
                return envelope(0, "", encrypt);
            case "getSmsCode":
                phone = string(body, "phoneNum");
                if (phone == null || phone.isEmpty()) {
                    return envelope(NO_PHONE_NUMBER, "手机号不能为空", null);
                }
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("Stand-in cloud: SMS code for " + phone + ": " + code);
                JsonObject sent = new JsonObject();
                sent.addProperty("isSend", 1);
                return envelope(0, "", sent);
            case "login":
                return login(account, body);
            case "register":
                if (account != null) {
                    return envelope(ALREADY_REGISTERED, "该手机号已注册", null);
                }
                if (!useSmsCode(phone, string(body, "smsCode"))) {
                    return envelope(WRONG_PASSWORD_OR_CODE, "验证码错误", null);
                }
                String salt = pendingSalts.remove(phone);
                account = accounts.register(phone, salt != null ? salt : BCrypt.gensalt(), string(body, "nickname"));
                account.setPasswordHash(string(body, "password"));
                account.countryCode = string(body, "countryCode");
                JsonObject user = new JsonObject();
                user.addProperty("userID", account.userID);
                return envelope(0, "", user);
            case "resetPassword":
                if (account == null) {
                    return envelope(UNKNOWN_USER, "用户不存在", null);
                }
                if (!useSmsCode(phone, string(body, "smsCode"))) {
                    return envelope(WRONG_PASSWORD_OR_CODE, "验证码错误", null);
                }
                account.setPasswordHash(string(body, "newPassword"));
                return envelope(0, "", null);
            default:
                return null;
        }
    }

    private MockResponse login(Accounts.Account account, JsonObject body) {
        if (account == null) {
            return envelope(UNKNOWN_USER, "用户不存在", null);
        }
        if (!account.passwordMatches(string(body, "password"))) {
            return envelope(WRONG_PASSWORD_OR_CODE, "密码错误", null);
        }
        JsonObject clientInfo = body.getAsJsonObject("clientInfo");
        String phoneUUID = clientInfo == null ? null : string(clientInfo, "phoneUUID");
        Set<String> known = phonesLoggedInFrom.computeIfAbsent(account.phone, p -> new HashSet<>());
        if (!known.isEmpty() && !known.contains(phoneUUID)) {
            String code = string(body, "smsCode");
            if (code == null || code.isEmpty()) {
                return envelope(SMS_CODE_REQUIRED, "请输入短信验证码", null);
            }
            if (!useSmsCode(account.phone, code)) {
                return envelope(WRONG_PASSWORD_OR_CODE, "验证码错误", null);
            }
        }
        known.add(phoneUUID);
        String last = lastPhone.put(account.phone, phoneUUID);
        if (last != null && !last.equals(phoneUUID)) {
            sockets.push(account, KICK_OUT, new JsonObject());
        }
        return envelope(0, "", accounts.issueLogin(account.phone).loginResponse());
    }

    /** Whether this is the code issued for the phone; a right code is used up. */
    private boolean useSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }
}
