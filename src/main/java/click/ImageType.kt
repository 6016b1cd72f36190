/*
 * Lets Gson read a Pixabay hit's type string, such as "vector/svg", into its matching enum
 * constant.
 */
package click

import com.google.gson.annotations.SerializedName

/**
 * Pixabay's "type" of a hit.
 */
enum class ImageType {
    @SerializedName("photo")
    PHOTO,

    @SerializedName("illustration")
    ILLUSTRATION,

    @SerializedName("vector/svg")
    VECTOR_SVG,

    @SerializedName("vector/ai")
    VECTOR_AI
}
