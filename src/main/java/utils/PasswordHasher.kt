package utils

import org.mindrot.jbcrypt.BCrypt

/**
 * Hashes a password with the BCrypt salt the server hands out for the account.
 */
object PasswordHasher {
    @JvmStatic
    fun hashpw(password: String?, salt: String?): String = BCrypt.hashpw(password, salt)
}
