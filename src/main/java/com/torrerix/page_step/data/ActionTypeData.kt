/*
 * Carried in RewardData.actionTypeData, which defaults to NONE.
 */
package com.torrerix.page_step.data

/** What the quiz does after a reward: nothing, show the answer, or go to the next song. */
enum class ActionTypeData {
    NONE,
    AUDIO_TIPS,
    AUDIO_NEXT
}
