/*
 * Turns server replies to a split data request into a typed list posted to LiveData. A failure, a
 * non-2xx status, an unparseable body or missing records all post null, so observers must treat
 * null as no data. Otherwise each record's dataItem is parsed separately into clazz.
 */
package com.torrerix.traffic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import com.relax.game.utils.net.GameNetSdk

class SplitDataCallback<T>(
    private val liveData: MutableLiveData<List<T>>,
    private val clazz: Class<T>,
) : GameNetSdk.Callback {
    override fun onFailure(response: GameNetSdk.Response) {
        // postValue can be called from any thread, whichever one the SDK uses for callbacks.
        liveData.postValue(null)
    }

    override fun onResponse(response: GameNetSdk.Response) {
        val code = response.code()
        if (code in 200..299) {
            // 成功代码
            val json = response.body()
            // runCatching turns a malformed body into null rather than an exception.
            val responseData = runCatching { Gson().fromJson(json, SplitResponseData::class.java) }.getOrNull()
            val page = responseData?.data
            val records = page?.records
            if (records == null) {
                liveData.postValue(null)
            } else {
                // 取数据
                val objectList = mutableListOf<T>()
                records.forEach {
                    val itemContent = it.dataItem
                    val item = Gson().fromJson(itemContent, clazz)
                    // Items that parse to null are skipped, so the list can be shorter than
                    // records.
                    item?.let {
                        objectList.add(it)
                    }
                }
                // An empty records list posts an empty list, which is distinct from null.
                liveData.postValue(objectList)
            }
        } else {
            liveData.postValue(null)
        }
    }
}
