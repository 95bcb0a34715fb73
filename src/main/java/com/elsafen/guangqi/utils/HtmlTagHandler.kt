package com.elsafen.guangqi.utils

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import org.xml.sax.XMLReader

/**
 * Handles one custom tag in Html.fromHtml, e.g. <myfont color='red' size='42px'>¥99</myfont>:
 * the enclosed text gets the tag's colour (a name or #RRGGBB) and size in px.
 *
 * Html passes no attributes to a TagHandler, so they are read from the parser's current element
 * (the tagsoup parser that Html uses).
 */
class HtmlTagHandler(private val tagName: String) : Html.TagHandler {

    private var start = 0
    private var color: String? = null
    private var size: String? = null

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (!tag.equals(tagName, ignoreCase = true)) {
            return
        }
        if (opening) {
            start = output.length
            val attributes = readAttributes(xmlReader)
            color = attributes["color"]
            size = attributes["size"]
            return
        }
        val end = output.length
        if (end <= start) {
            return
        }
        color?.let {
            output.setSpan(ForegroundColorSpan(Color.parseColor(it)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        size?.removeSuffix("px")?.trim()?.toIntOrNull()?.let {
            output.setSpan(AbsoluteSizeSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun readAttributes(xmlReader: XMLReader): Map<String, String> {
        val result = HashMap<String, String>()
        try {
            val elementField = xmlReader.javaClass.getDeclaredField("theNewElement")
            elementField.isAccessible = true
            val element = elementField.get(xmlReader) ?: return result
            val attsField = element.javaClass.getDeclaredField("theAtts")
            attsField.isAccessible = true
            val atts = attsField.get(element) as org.xml.sax.Attributes
            for (i in 0 until atts.length) {
                result[atts.getLocalName(i)] = atts.getValue(i)
            }
        } catch (e: ReflectiveOperationException) {
            // A parser without these fields: the text keeps its default style.
        }
        return result
    }
}
