/*
 * Posts a JSON body with dataCode, pageNum and pageSize to the base URL from ServerConfig. It
 * hands SplitDataCallback the target LiveData and the element class.
 */
package com.torrerix.component.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.relax.game.utils.net.GameNetSdk
import com.torrerix.component.data.Travel
import com.torrerix.traffic.viewmodel.SplitDataCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ServerConfig

/** Lists from the content server: one page of the records filed under a data code, parsed into [clazz]. */
class JsonViewModel : ViewModel() {

    private val travels = MutableLiveData<List<Travel>>()

    fun travelsLiveData(): MutableLiveData<List<Travel>> = travels

    fun <T> requestList(code: String, pageNum: Int, pageSize: Int, clazz: Class<T>, liveData: MutableLiveData<List<T>>) {
        // The request is launched on Dispatchers.IO, so the post runs off the main thread. The
        // coroutine belongs to viewModelScope, which cancels it when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val json = JSONObject().apply {
                put("dataCode", code)
                put("pageNum", pageNum)
                put("pageSize", pageSize)
            }
            GameNetSdk.post(ServerConfig.getBaseUrl(), json, SplitDataCallback(liveData, clazz))
        }
    }
}
