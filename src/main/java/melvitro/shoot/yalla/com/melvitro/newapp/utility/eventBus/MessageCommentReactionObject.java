/*
 * A mutable event whose public fields can be read directly; nothing here checks that type is 1, 2
 * or 3 or that id exists in the list.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

/**
 * A comment reaction change: type 1 like, 2 dislike, 3 reply; id picks the comment in the list;
 * state is true when the reaction was added and false when it was removed.
 */
public class MessageCommentReactionObject {

    public int type;

    public int id;

    public boolean state;

    public MessageCommentReactionObject(int type, int id, boolean state) {
        this.type = type;
        this.id = id;
        this.state = state;
    }
}
