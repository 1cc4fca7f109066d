/*
 * Fetches paged data lists of several item types from the server and delivers them through
 * LiveData instead of return values. requestSplitData builds a JSON body from a data code, page
 * number and page size, and posts it from an IO coroutine tied to the view model. It passes the
 * reply to a SplitDataCallback, which parses the items into clazz and posts them to the given
 * holder. The setters replace whole holder objects, so observers attached to an old holder stop
 * receiving results.
 */
package com.torrerix.traffic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.data.DriverTypeRuleFetchData
import com.torrerix.traffic.data.SmallData
import com.relax.game.utils.net.GameNetSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ServerConfig
import unnamed.StringDecoder

class JsonTrafficViewmodel: ViewModel() {

    /**
     * These are var so that the setters can swap in holders supplied from outside.
     */
    private var driverTypeRuleLiveData = MutableLiveData<List<DriverTypeRuleFetchData>>()
    private var driverOneAndFourLiveData = MutableLiveData<List<DriverOneAndFourData>>()
    private var smallLiveData = MutableLiveData<List<SmallData>>()

    fun getDriverTypeRuleLiveData() =  driverTypeRuleLiveData

    fun getSmallLiveData() = smallLiveData

    fun getDriverOneAndFourLiveData() = driverOneAndFourLiveData

    fun setDriverOneAndFourLiveData(driverOneAndFourLiveData: MutableLiveData<List<DriverOneAndFourData>>) {
        this.driverOneAndFourLiveData = driverOneAndFourLiveData
    }

    /**
     * T ties clazz to the element type of callbackLiveData, so the callback can build a List<T>;
     * for example, getSmallLiveData() pairs with SmallData::class.java.
     */
    fun <T> requestSplitData(dataCode: String, pageNum: Int, pageSize: Int, clazz: Class<T>, callbackLiveData: MutableLiveData<List<T>>) {
        // viewModelScope cancels this coroutine when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val url = ServerConfig.getBaseUrl() + StringDecoder.decode("")
            val json = JSONObject().apply {
                put(StringDecoder.decode(""), dataCode)
                put(StringDecoder.decode(""), pageNum)
                put(StringDecoder.decode(""), pageSize)
            }
            GameNetSdk.post(url, json, SplitDataCallback(callbackLiveData, clazz))
        }
    }

    fun setSmallLiveData(smallLiveData: MutableLiveData<List<SmallData>>) {
        this.smallLiveData = smallLiveData
    }

    fun setDriverTypeRuleLiveData(driverTypeRuleLiveData: MutableLiveData<List<DriverTypeRuleFetchData>>) {
        this.driverTypeRuleLiveData = driverTypeRuleLiveData
    }
}
