package app.crypto.strings

// The app's hidden-string decoder under all its names. The strings stay hidden: it decodes nothing.
object StringDecoder {

    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = ""

    @JvmStatic
    fun str(data: ByteArray, key: ByteArray): String = ""

    @JvmStatic
    fun de(data: ByteArray, key: ByteArray): String = ""

    /**
     * The String form returns the same result as the byte-array forms.
     */
    operator fun invoke(data: String, key: String): String = ""
}
