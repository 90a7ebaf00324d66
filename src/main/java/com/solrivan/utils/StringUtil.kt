package com.solrivan.utils

import android.text.method.ReplacementTransformationMethod

/**
 * Small text helpers shared by the screens.
 */
object StringUtil {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    /** Wraps an HTML fragment in a page that fits images and text to the WebView's width. */
    @JvmStatic
    fun getHtmlData(body: String): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
            "<style>img{max-width:100%;height:auto;} body{word-wrap:break-word;}</style></head><body>" + body + "</body></html>"

    /** The image at url for a cell of the given size: the server serves one size, so the url itself. */
    @JvmStatic
    fun getThumbnailUrl(url: String, size: Int?): String = url

    /** Shows typed lowercase letters as capitals. */
    @JvmStatic
    fun getUppercaseLetter(): ReplacementTransformationMethod = object : ReplacementTransformationMethod() {
        override fun getOriginal() = "abcdefghijklmnopqrstuvwxyz".toCharArray()
        override fun getReplacement() = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
    }
}
