/*
 * Lists the widget kinds a page config can name, each matched through its value string rather than
 * the constant's name. Each value is the lower-case form of the constant name. A new kind's value
 * must match the exact key used in the config.
 */
package com.torrerix.traffic.const_

/** The type keys that the page config gives its widgets. */
enum class WidgetType(val value: String) {
    COOL_DRIVER_VIEW("cool_driver_view"),
    RECORD_ROUTE("record_route"),
    DRIVER_TYPE_EXAM_VIEW("driver_type_exam_view"),
    STEP_COUNT("step_count"),
    TOURIST_RATING("tourist_rating"),
    DRIVER_LESSON_VIEW("driver_lesson_view"),
    DRIVER_EXAM_VIEW("driver_exam_view"),
    DRIVER_CLASS_VIEW("driver_class_view"),
    DRIVER_EXE_VIEW("driver_exe_view"),
    LUCKY_CALENDAR_REMOVE_VIEW("lucky_calendar_remove_view"),
    WALK_EVERY_DAY("walk_every_day"),
    TRAVEL_PLAN("travel_plan"),
    SIGN_BOOM_VIEW("sign_boom_view"),
    SIGN_BOOM_ALL_VIEW("sign_boom_all_view"),
    EVERYDAY_CHALLENGE_VIEW("everyday_challenge_view"),
    DRIVER_PASS_SUB_VIEW("driver_pass_sub_view"),
    TEST_SCORE_VIEW("test_score_view"),
    ENJOY_HEALTH_VIEW("enjoy_health_view"),
    ENJOY_HEALTH_ENTRY_VIEW("enjoy_health_entry_view"),
    STEP_COUNT_RECORD_VIEW("step_count_record_view")
}
