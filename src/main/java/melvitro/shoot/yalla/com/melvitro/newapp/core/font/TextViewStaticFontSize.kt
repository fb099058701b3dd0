/*
 * TextView that, when built, stores a positive maxTextSize dimension as a view tag and always adds
 * a true flag tag.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.font

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import melvitro.shoot.yalla.com.melvitro.newapp.R

@SuppressLint("AppCompatCustomView")
class TextViewStaticFontSize(context: Context?, attrs: AttributeSet?) :
    TextView(context, attrs) {
    init {
        setTag(attrs)
    }

    private fun setTag(attrs: AttributeSet?) {
        attrs?.let {
            val textValue = context.obtainStyledAttributes(it, R.styleable.maxTextSize)
            val currentSize = textValue.getDimension(0, 0f)
            if (currentSize > 0) this.setTag(2131361796, currentSize)
            // This returns the TypedArray to the framework for reuse, so it must not be read after
            // this point.
            textValue.recycle()
        }
        this.setTag(2131361797, true)
    }
}
