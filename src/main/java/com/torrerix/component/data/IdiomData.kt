package com.torrerix.component.data

/** What the challenge's answer dialogs show: question, answer, explanation, theme colour and a picture. */
data class IdiomData(
    val question: String,
    val answer: String,
    val explain: String,
    val themeColor: String,
    val imgUrl: String
)
