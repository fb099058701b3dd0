/*
 * The type is kept exactly as given, with no check of the 1 to 4 range; the field is public, so
 * getType and direct reads always agree.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

/**
 * Posted by the favourite-team lists: type 1 when a team was starred, types 2 to 4 when a team
 * profile was opened from the all, search or favourites tab.
 */
public class MessageEventFavoriteItem {

    public int type;

    public MessageEventFavoriteItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
