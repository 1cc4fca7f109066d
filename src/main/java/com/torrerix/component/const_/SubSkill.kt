/*
 * Fixed practice texts for the two driving-test subjects, each a heading line followed by numbered
 * tips separated by newlines.
 */
package com.torrerix.component.const_

/** The driving-skills texts of the class practice: subject one and subject four. */
object SubSkill {
    /**
     * Each tip starts on its own line, so a TextView shows the text as a list.
     */
    val sub1: String = "Subject one covers traffic laws, signs and markings.\n" +
        "1. Learn the meaning of each sign group: warning, prohibition, instruction.\n" +
        "2. Remember the numbers: speed limits, distances, points and fines.\n" +
        "3. Practise in order first, then review your wrong answers until none are left."

    /**
     * Despite its name, sub2 holds the subject four text.
     */
    val sub2: String = "Subject four covers safe and civilised driving.\n" +
        "1. In bad weather slow down, keep a longer distance and use the right lights.\n" +
        "2. In an emergency hold the wheel, brake gently and warn the traffic behind.\n" +
        "3. Give way to pedestrians and school areas; never use a phone while driving."
}
