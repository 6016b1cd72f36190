/*
 * An immutable record that ties an id and two Int values to a language code string.
 */
package com.quarotra.cardmaker.invitemaker.models

data class  LanguageModel1(
    val id: Int,
    val langFlag: Int,
    val langName: Int,
    val langCode: String

)
