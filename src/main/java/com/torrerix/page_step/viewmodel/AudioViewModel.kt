/*
 * Sends paged list requests to the content server on a new background thread per call and hands
 * the replies to a LiveData through SplitDataCallback. That callback is given the record class to
 * read the replies as. audioList is the holder for the song list, but requestList can fill any
 * holder whose element type matches clazz.
 */
package com.torrerix.page_step.viewmodel

import androidx.lifecycle.MutableLiveData
import com.relax.game.utils.net.GameNetSdk
import com.torrerix.page_step.data.AudioNetData
import com.torrerix.traffic.viewmodel.SplitDataCallback
import org.json.JSONObject
import unnamed.ServerConfig

/**
 * The song lists of the guess-the-song quiz: the content server's records filed under a data code, asked for
 * the same way as the other lists of the app.
 */
class AudioViewModel {

    private val audioList = MutableLiveData<List<AudioNetData>>()

    fun audioListLiveData(): MutableLiveData<List<AudioNetData>> = audioList

    /** Posts page [page] (from 1) of [pageSize] records filed under [path] to [target]. */
    fun <T> requestList(path: String, page: Int, pageSize: Int, clazz: Class<T>, target: MutableLiveData<List<T>>) {
        Thread {
            val json = JSONObject().apply {
                put("dataCode", path)
                put("pageNum", page)
                put("pageSize", pageSize)
            }
            GameNetSdk.post(ServerConfig.getBaseUrl(), json, SplitDataCallback(target, clazz))
        }.start()
    }
}
