package com.torrerix.traffic.data

/** A voice-broadcast list as read from its asset. */
class DriverVoiceData : ArrayList<DriverVoiceDataItem>()
