package com.torrerix.traffic.data

/** One voice-broadcast entry: its title and the audio it plays. */
data class DriverVoiceDataItem(
    val title: String = "",
    val voiceUrl: String = "",
)
