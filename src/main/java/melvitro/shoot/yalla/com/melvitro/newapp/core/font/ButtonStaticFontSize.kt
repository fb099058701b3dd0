/*
 * Button that, when built, reads the first maxTextSize attribute as a pixel dimension and keeps it
 * as a view tag if it is positive. A true flag tag is set in every case.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.font

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import melvitro.shoot.yalla.com.melvitro.newapp.R

@SuppressLint("AppCompatCustomView")
class ButtonStaticFontSize(context: Context?, attrs: AttributeSet?) : Button(context, attrs) {
    init {
        setTag(attrs)
    }
    private fun setTag(attrs: AttributeSet?) {
        attrs?.let {
            val textValue = context.obtainStyledAttributes(it, R.styleable.maxTextSize)
            val currentSize = textValue.getDimension(0, 0f)
            // A missing attribute gives the 0f default, so no size tag is stored.
            if (currentSize > 0) this.setTag(2131361796, currentSize)
            textValue.recycle()
        }
        this.setTag(2131361797, true)
    }
}
