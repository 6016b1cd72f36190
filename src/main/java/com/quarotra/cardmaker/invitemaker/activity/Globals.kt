/*
 * The last assignment to type holds for every later crop until it is changed, and it is lost when
 * the process ends.
 */
package com.quarotra.cardmaker.invitemaker.activity

/**
 * App-wide state shared between screens. type tells CropActivity what the crop is for:
 * "DefaultSticker" or "Sticker" return the saved crop to the caller; anything else, null included,
 * goes on to the frame templates over the cropped photo.
 */
object Globals {
    @JvmField
    var type: String? = null
}
