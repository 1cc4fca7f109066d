package com.torrerix.page_step.data

/** One song of the guess-the-song list. */
data class AudioNetData(var resName: String? = null, var resUrl: String? = null)
