package com.honeywell.hch.mobilesubphone.uitl

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Hashing and encryption for device provisioning.
 */
object CryptoUtil {

    /**
     * SHA-256 of the UTF-8 text as lower-case hex, or null if the digest is not available.
     */
    @JvmStatic
    fun getSHA256(text: String): String? {
        return try {
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
                .joinToString("") { String.format("%02x", it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * AES (ECB, PKCS5 padding) of the UTF-8 text with the 16-character key, as Base64 without
     * line breaks.
     */
    @JvmStatic
    fun encrypt(text: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /**
     * AES (CBC, PKCS5 padding) of the UTF-8 text with the 16-character key and IV, as Base64
     * without line breaks.
     */
    @JvmStatic
    fun encrypt(text: String, key: String, iv: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(iv.toByteArray(Charsets.UTF_8)))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
