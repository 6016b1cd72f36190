package com.quarotra.cardmaker.invitemaker.PixabayApisClassess

import androidx.annotation.Keep

/**
 * Gson model of a Pixabay search answer.
 */
@Keep
class PixabayResponse(
    val total: Int,
    val totalHits: Int,
    val hits: List<PixabayImage>?
)
