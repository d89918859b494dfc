/*
 * Keeps the signed-in account in preferences through PreferenceHelper. The session, phone, uuid,
 * code and a database version are stored as plain keys, and the user profile is stored as one Gson
 * JSON string under "login_user". To edit a profile field, the code reads that JSON, changes one
 * field on the parsed LoginUser and writes the whole object back, so each edit rewrites the full
 * profile.
 */
package com.honeywell.hch.mobilesubphone.model

import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.data.LoginUser

/**
 * 账号本地持久化存储
 */
class LoginStore : PreferenceHelper() {

    companion object {

        /**
         * Returns 0 when no version has been stored yet.
         */
        fun getDbVersion(): Int {
            return PreferenceHelper.getInt("db_version", 0)
        }

        /**
         * Written through the shared editor and committed at once with commit().
         */
        fun setLoginSession(session: String) {
            editor.putString("login_session", session).commit()
        }

        fun getSessionId(): String? {
            return PreferenceHelper.getString("login_session")
        }

        fun getLoginPhone(): String {
            return PreferenceHelper.getString("login_phone")
        }

        fun getLoginUuid(): String {
            return PreferenceHelper.getString("login_uuid")
        }

        /**
         * A parse exception is caught and dropped, which leaves the result null, as it is when
         * nothing parseable was stored.
         */
        fun getLoginUser(): LoginUser? {
            val json = PreferenceHelper.getString("login_user")
            var loginUser: LoginUser? = null
            try {
                loginUser = Gson().fromJson<LoginUser>(json, LoginUser::class.java)
            } catch (e: Exception) {
            }

            return loginUser
        }

        fun setDbVersion(version: Int){
            PreferenceHelper.putInt("db_version",version)
        }

        /**
         * A null phone or uuid leaves the stored value as it was, while code is always
         * overwritten; all the puts land in one commit.
         */
        fun saveLogin(phone: String?, pwd: String?, code: String, phoneUUID: String? = null) {
            with(editor) {
                if (phone != null) {
                    putString("login_phone", phone)
                }
                if (phoneUUID != null) {
                    putString("login_uuid", phoneUUID)
                }
                putString("login_code", code)
                commit()
            }
        }

        /**
         * Gson writes a null user as the JSON text null, which getLoginUser later parses back to
         * null.
         */
        fun setLoginUser(user: LoginUser?) {
            PreferenceHelper.putString("login_user", Gson().toJson(user))
        }

        /**
         * Does nothing when no profile is stored or it fails to parse.
         */
        fun updateNickname(name: String) {
            val loginUser = getLoginUser()
            if (loginUser != null) {
                loginUser.nickname = name
                setLoginUser(loginUser)
            }
        }

        /**
         * Same read-modify-write as updateNickname, here on the email field.
         */
        fun updateEmail(name: String) {
            val loginUser = getLoginUser()
            if (loginUser != null) {
                loginUser.email = name
                setLoginUser(loginUser)
            }
        }
    }
}
