package com.torrerix.page_step.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.torrerix.page_step.data.AudioNetData
import unnamed.ServerConfig
import java.net.HttpURLConnection
import java.net.URL

/**
 * The song lists of the guess-the-song quiz, fetched from the content server ([ServerConfig.getBaseUrl]):
 * GET <base><path>?pageNum=&pageSize= answers a JSON array of songs (or an object with it under "data").
 */
class AudioViewModel {

    private val audioList = MutableLiveData<List<AudioNetData>>()

    fun audioListLiveData(): MutableLiveData<List<AudioNetData>> = audioList

    /** Posts page [page] of [pageSize] items of the list at [path] to [target]; a failed request posts nothing. */
    fun <T> requestList(path: String, page: Int, pageSize: Int, clazz: Class<T>, target: MutableLiveData<List<T>>) {
        Thread {
            try {
                val url = URL(ServerConfig.getBaseUrl() + path + "?pageNum=" + page + "&pageSize=" + pageSize)
                val connection = url.openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                val text = connection.inputStream.bufferedReader().use { it.readText() }
                connection.disconnect()
                val json = Gson().fromJson(text, JsonElement::class.java)
                val array = if (json.isJsonArray) json.asJsonArray else json.asJsonObject.getAsJsonArray("data")
                target.postValue(array.map { Gson().fromJson(it, clazz) })
            } catch (e: Exception) {
                // No server or no list: the quiz stays empty.
            }
        }.start()
    }
}
