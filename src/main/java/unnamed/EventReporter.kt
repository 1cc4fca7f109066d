/*
 * A thin bridge that sends one named event, with its JSON properties, to the analytics SDK's
 * shared instance.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * Reports an event with its properties to Sensors Analytics.
 */
object EventReporter {
    fun track(event: String, properties: JSONObject) {
        SensorsDataAPI.sharedInstance().track(event, properties)
    }
}
