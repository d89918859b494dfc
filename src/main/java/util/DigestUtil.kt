package util

import java.security.MessageDigest

/**
 * Message digests by algorithm name, e.g. "SHA-256".
 */
object DigestUtil {

    @JvmStatic
    fun digest(data: ByteArray, algorithm: String): ByteArray =
        MessageDigest.getInstance(algorithm).digest(data)
}
