/*
 * Builds a properties object with "type" and "value" and reports it under the event name.
 */
package unnamed

import org.json.JSONObject

/**
 * Reports a notification event (its name, its kind and the style or text it showed).
 */
object LingDongTrackHelper {
    /**
     * value defaults to "", so the property is always sent.
     */
    fun track(event: String, type: String, value: String = "") {
        val properties = JSONObject()
        properties.put("type", type)
        properties.put("value", value)
        EventReporter.track(event, properties)
    }
}
