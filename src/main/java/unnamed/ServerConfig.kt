/*
 * Reads the server base URL from a JVM system property, falling back to a local default.
 */
package unnamed

/**
 * Where the content server is. The base URL is a setting: the system property "traffic.server.url",
 * pointing at this machine unless set otherwise.
 */
object ServerConfig {
    const val PROPERTY = "traffic.server.url"
    private const val DEFAULT_URL = "http://127.0.0.1:8080/"

    /**
     * The default makes getProperty non-null, so !! cannot fail.
     */
    fun getBaseUrl(): String = System.getProperty(PROPERTY, DEFAULT_URL)!!
}
