/*
 * Bundles two strings and an integer type into one immutable value.
 */
package dome.saskatoon.saskatoondome

data class BannerItemInfo (
    val text: String,
    val desc: String,
    val type: Int
)
