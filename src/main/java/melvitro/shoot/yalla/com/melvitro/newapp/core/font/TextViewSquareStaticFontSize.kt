/*
 * TextViewSquare subclass that, when built, reads the first maxTextSize attribute in pixels and
 * tags the view with it if it is positive.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.font

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import melvitro.shoot.yalla.com.melvitro.newapp.R
import melvitro.shoot.yalla.com.melvitro.newapp.utility.TextViewSquare

@SuppressLint("AppCompatCustomView")
class TextViewSquareStaticFontSize(context: Context?, attrs: AttributeSet?) : TextViewSquare(context, attrs) {
    init {
        setTag(attrs)
    }
    private fun setTag(attrs: AttributeSet?) {
        attrs?.let {
            val textValue = context.obtainStyledAttributes(it, R.styleable.maxTextSize)
            val currentSize = textValue.getDimension(0, 0f)
            if (currentSize > 0) this.setTag(2131361796, currentSize)
            textValue.recycle()
        }
        // This flag tag is set even when attrs is null, and after any size tag.
        this.setTag(2131361797, true)
    }
}
