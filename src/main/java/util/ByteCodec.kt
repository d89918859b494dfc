package util

/**
 * Conversions between bytes and the values of the device socket frames: UTF-8 text, hex text and
 * the 2-byte body length of a frame.
 */
object ByteCodec {

    @JvmStatic
    fun bytesToString(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    /**
     * Lower-case hex, two digits per byte: {0x0a, 0x1f} gives "0a1f".
     */
    @JvmStatic
    fun bytesToHexString(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }

    /**
     * Reads the 2 bytes at offset as a short; big-endian unless littleEndian is set.
     */
    @JvmStatic
    fun bytesToShort(bytes: ByteArray, offset: Int, littleEndian: Boolean): Short {
        val b0 = bytes[offset].toInt() and 0xff
        val b1 = bytes[offset + 1].toInt() and 0xff
        return if (littleEndian) ((b1 shl 8) or b0).toShort() else ((b0 shl 8) or b1).toShort()
    }

    /**
     * Big-endian, the order bytesToShort(bytes, offset, false) reads back.
     */
    @JvmStatic
    fun shortToBytes(value: Short): ByteArray {
        val v = value.toInt()
        return byteArrayOf(((v shr 8) and 0xff).toByte(), (v and 0xff).toByte())
    }
}
