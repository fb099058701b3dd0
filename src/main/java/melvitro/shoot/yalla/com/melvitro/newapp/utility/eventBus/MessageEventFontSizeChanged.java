/*
 * Carries one boolean saying whether the font size changed, stored by the constructor and readable
 * or replaceable through the public field or its accessors.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

public class MessageEventFontSizeChanged {

    public boolean fontSizeChanged;

    public MessageEventFontSizeChanged(boolean fontSizeChanged) {
        this.fontSizeChanged = fontSizeChanged;
    }

    public boolean isFontSizeChanged() {
        return fontSizeChanged;
    }

    public void setFontSizeChanged(boolean fontSizeChanged) {
        this.fontSizeChanged = fontSizeChanged;
    }
}
