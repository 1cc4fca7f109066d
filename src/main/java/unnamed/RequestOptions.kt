/*
 * Reads server settings once from a classpath properties file into a shared Builder, from which
 * callers build immutable options.
 */
package unnamed

import java.util.Properties

/**
 * Where and how NetWorkUtil's services send their requests. DEFAULT is a builder holding the
 * settings of weather_server.properties (base_url, timeout_seconds).
 */
class RequestOptions(val baseUrl: String, val timeoutSeconds: Long) {

    class Builder(var baseUrl: String, var timeoutSeconds: Long) {
        /**
         * Changes this Builder itself, so on DEFAULT the new URL is seen by every later build().
         */
        fun baseUrl(url: String) = apply { baseUrl = url }
        fun build() = RequestOptions(baseUrl, timeoutSeconds)
    }

    companion object {
        /**
         * Exposed as a plain static field for Java callers.
         */
        @JvmField
        val DEFAULT: Builder = Properties().let { settings ->
            RequestOptions::class.java.classLoader?.getResourceAsStream("weather_server.properties")?.use { settings.load(it) }
            // A timeout_seconds value that is not a whole number throws here.
            Builder(settings.getProperty("base_url", ""), settings.getProperty("timeout_seconds", "15").toLong())
        }
    }
}
