/*
 * A ViewPager whose swiping can be switched off. With swipeEnabled false, both touch callbacks
 * return false without calling ViewPager, so dragging cannot change the page.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * Set to true in init, so swiping stays on until it is turned off.
     */
    var swipeEnabled: Boolean = false

    init {

        this.swipeEnabled = true
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {

        return if (this.swipeEnabled) {
            super.onInterceptTouchEvent(event)

        } else false

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        return if (this.swipeEnabled) {
            super.onTouchEvent(event)

        } else false

    }
}
