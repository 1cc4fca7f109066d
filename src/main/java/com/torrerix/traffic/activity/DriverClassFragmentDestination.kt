/*
 * Maps each constant to a path. The three constants for each screen share one path, so route()
 * cannot tell them apart.
 */
package com.torrerix.traffic.activity

/** The screens [DriverClassActivity] opens on: practice entry, skills text, wrong-answer review. */
enum class DriverClassFragmentDestination(private val path: String) {
    Entry("entry"), Skill("skill"), Wrong("wrong"),
    Entry1("entry"), Skill1("skill"), Wrong1("wrong"),
    Entry2("entry"), Skill2("skill"), Wrong2("wrong");

    fun route(): String = path
}
