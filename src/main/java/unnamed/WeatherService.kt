/*
 * A Retrofit interface: getWeather is a suspend call to the weather path that sends the location
 * as a query parameter and returns the server's wrapped answer.
 */
package unnamed

import com.torrerix.component.data.WeatherResponseData
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The weather server's API.
 */
interface WeatherService {

    @GET("weather")
    suspend fun getWeather(@Query("location") location: String): Response<WeatherResponseData>

    /** The server's answer: a code, a message and the data (null when the server has none). */
    data class Response<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
}
