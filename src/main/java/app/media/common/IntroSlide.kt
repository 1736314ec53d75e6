package app.media.common

/**
 * One page of the premium intro slider: its layout and, for a testimonial page, who said it and
 * what they said.
 */
data class IntroSlide(
    val layoutId: Int,
    val author: String = "",
    val text: String = ""
)
