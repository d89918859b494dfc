// Stand-in for the app's cloud service: its user accounts, sessions and auto-login tokens, in memory.
package com.honeywell.hch.mobilesubphone.cloud;

import com.google.gson.JsonObject;

import org.mindrot.jbcrypt.BCrypt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The accounts of the stand-in cloud, keyed by phone number (the app's "username"). */
public final class Accounts {

    /** One user. sessionId and autoLoginToken are the ones last issued (null before any login). */
    public static final class Account {
        public final int userID;
        public final String phone;
        /** The BCrypt salt that encryptInfo hands out; the app sends BCrypt(password, salt). */
        public final String salt;
        /** BCrypt(password, salt), as the app sends it. */
        private String passwordHash;
        public String nickname;
        public String email;
        public String countryCode = "86";
        public String sessionId;
        public String autoLoginToken;

        Account(int userID, String phone, String salt, String nickname) {
            this.userID = userID;
            this.phone = phone;
            this.salt = salt;
            this.nickname = nickname;
        }

        /** Keeps a plain password as the hash that the app will send for it. */
        public synchronized void setPassword(String plain) {
            passwordHash = BCrypt.hashpw(plain, salt);
        }

        /** Keeps the hash BCrypt(password, salt) that the app sent (register, reset password). */
        public synchronized void setPasswordHash(String sentHash) {
            passwordHash = sentHash;
        }

        /** Whether the hash that the app sent is this account's password. */
        public synchronized boolean passwordMatches(String sentHash) {
            return passwordHash.equals(sentHash);
        }

        /** The LoginUser JSON of data/LoginUser.kt. */
        JsonObject userInfo() {
            JsonObject user = new JsonObject();
            user.addProperty("userID", userID);
            user.addProperty("username", phone);
            user.addProperty("nickname", nickname);
            user.addProperty("email", email);
            user.addProperty("country", "China");
            user.addProperty("countryCode", countryCode);
            user.addProperty("isActivated", 1);
            user.addProperty("userType", 1);
            return user;
        }

        /** The LoginResponse JSON of data/LoginResponse.kt. */
        JsonObject loginResponse() {
            JsonObject login = new JsonObject();
            login.add("userInfo", userInfo());
            login.addProperty("sessionId", sessionId);
            login.addProperty("autoLoginToken", autoLoginToken);
            return login;
        }
    }

    private final Map<String, Account> byPhone = new HashMap<>();
    private int nextUserID = 1;

    /** Creates an account; an existing one with that phone is replaced. */
    public synchronized Account create(String phone, String password, String nickname) {
        Account account = register(phone, BCrypt.gensalt(), nickname);
        account.setPassword(password);
        return account;
    }

    /** Creates an account with the salt that encryptInfo handed out; an existing one is replaced. */
    public synchronized Account register(String phone, String salt, String nickname) {
        Account account = new Account(nextUserID++, phone, salt, nickname);
        byPhone.put(phone, account);
        return account;
    }

    public synchronized Account find(String phone) {
        return byPhone.get(phone);
    }

    /** What a login does: a new session and a new auto-login token, which replaces the old one. */
    public synchronized Account issueLogin(String phone) {
        Account account = byPhone.get(phone);
        if (account == null) {
            throw new IllegalArgumentException("no account " + phone);
        }
        account.sessionId = UUID.randomUUID().toString();
        account.autoLoginToken = UUID.randomUUID().toString();
        return account;
    }

    /** The account whose current session this is; null if none. */
    public synchronized Account bySession(String sessionId) {
        if (sessionId == null) {
            return null;
        }
        for (Account account : byPhone.values()) {
            if (sessionId.equals(account.sessionId)) {
                return account;
            }
        }
        return null;
    }

    /** Logout: the session and the auto-login token end. */
    public synchronized void endLogin(Account account) {
        account.sessionId = null;
        account.autoLoginToken = null;
    }

    /** Deletes the account for good; later logins and auto-logins find none. */
    public synchronized void delete(Account account) {
        byPhone.remove(account.phone, account);
    }

    /**
     * Auto-login: with the token last issued for that phone, a new session (the token is kept);
     * otherwise null.
     */
    synchronized Account autoLogin(String phone, String autoLoginToken) {
        Account account = byPhone.get(phone);
        if (account == null || account.autoLoginToken == null
                || !account.autoLoginToken.equals(autoLoginToken)) {
            return null;
        }
        account.sessionId = UUID.randomUUID().toString();
        return account;
    }

    /** The account whose current auto-login token this is; null if none. */
    public synchronized Account byAutoLoginToken(String token) {
        for (Account account : byPhone.values()) {
            if (token != null && token.equals(account.autoLoginToken)) {
                return account;
            }
        }
        return null;
    }
}
