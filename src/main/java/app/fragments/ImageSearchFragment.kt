/*
 * Reuses PixabayFragment's grid, search and paging unchanged, and adds only its own tap lock,
 * which is a separate flag from the parent's field of the same name.
 */
package app.fragments

/**
 * The image search tab: the Pixabay grid and search, with a tap lock of its own.
 */
class ImageSearchFragment : PixabayFragment() {
    companion object {
        /** Set while a tapped image is being handed on, so a second tap waits. */
        @JvmField
        var isClickLocked = false
    }
}
