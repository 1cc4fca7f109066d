/*
 * Holds city search and weather state for a weather screen and exposes it as StateFlows. On
 * construction it parses a raw JSON resource into the full city list and starts two coroutines.
 * One fetches weather for the selected city whenever it has none, and the other fetches weather
 * for the listed cities once. search filters the parsed list by name into the search results, and
 * clearSearch resets both query and results.
 */
package com.torrerix.tool.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.NeedWeather
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.NetWorkUtil
import com.torrerix.tool.data.City

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.RequestOptions
import unnamed.StringDecoder
import unnamed.WeatherService

class WeatherSearchViewModel : ViewModel() {

    /**
     * Full parsed city list, set once in init and used only as the source for search.
     */
    private val allCities = MutableStateFlow<List<City>>(emptyList())

    // 搜索结果
    private val searchResults = MutableStateFlow<List<City>>(emptyList())

    // 搜索结果不可变
    private val searchResultsFlow: StateFlow<List<City>> = searchResults.asStateFlow()

    private val query = MutableStateFlow("")

    val queryFlow: StateFlow<String> = query.asStateFlow()

    private val weatherCities = MutableStateFlow(
        listOf(
            City(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            City(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            City(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
            City(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),

        )
    )

    private val weatherCitiesFlow: StateFlow<List<City>> = weatherCities.asStateFlow()

    fun getWeatherCitiesFlow(): StateFlow<List<City>> {
        return weatherCitiesFlow
    }

    fun selectCity(city: City) {
        selectedCity.value = city
    }

    fun getSearchResults(): StateFlow<List<City>> {
        return searchResultsFlow
    }

    /**
     * Stays null until selectCity is called, so the weather coroutine does nothing before then.
     */
    val selectedCity = MutableStateFlow<City?>(null)

    init {
        val weatherService: WeatherService =
            NetWorkUtil.getService(WeatherService::class.java)

        val citiesJson = FileReadUtils.readRawResource(StringDecoder.decode(""))
        val typeToken = object : TypeToken<List<City>>() {}.type

        // 使用 Gson 将 JSON 字符串解析为 List<City>
        val cities: List<City> = Gson().fromJson(citiesJson, typeToken)

        allCities.value = cities

        // 选中城市天气更新
        viewModelScope.launch {
            // Writing the copied city back re-emits this flow, and the null-weather filter drops
            // that emission, so each selected city is fetched once instead of in a loop.
            selectedCity.filterNotNull().filter { it.weather == null }.collect { city ->
                NetWorkUtil.setRequestOptions(RequestOptions.DEFAULT.build())
                val response = weatherService.getWeather(city.location)
                // 无数据时使用默认天气
                val weather: NeedWeather = response.data?.toNeedWeather() ?: NeedWeather()
                selectedCity.value = city.copy(weather = weather)
            }
        }

        // 城市列表天气更新
        viewModelScope.launch {
            // take(1) processes only the initial list, so writing the result back does not trigger
            // another round of fetches.
            weatherCities.filterNotNull().take(1).collect { list ->
                val result = list.map { city ->
                    withContext(Dispatchers.IO) {
                        NetWorkUtil.setRequestOptions(RequestOptions.DEFAULT.build())
                        val response = weatherService.getWeather(city.location)
                        // 无数据时使用默认天气
                        val weather: NeedWeather = response.data?.toNeedWeather() ?: NeedWeather()
                        city.copy(weather = weather)
                    }
                }
                weatherCities.value = result
            }
        }

    }

    fun clearSearch() {
        query.value = ""
        searchResults.value = emptyList()
    }


    fun search(searchString: String) {
        // An empty string returns early and leaves the previous query and results in place.
        if(searchString == "") return
        query.value = searchString
        // 按名称筛选城市
        searchResults.value = allCities.value.filter {
            // Case-sensitive substring match, so for example "an" matches any name containing
            // "an".
            it.name.contains(searchString)
        }
    }

}
