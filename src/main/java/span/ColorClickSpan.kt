package span

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A clickable text span drawn in the given colour, without underline. Subclasses handle onClick.
 */
abstract class ColorClickSpan(private val color: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
