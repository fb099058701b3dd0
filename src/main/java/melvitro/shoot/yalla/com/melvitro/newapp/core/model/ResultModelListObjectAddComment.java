/*
 * Extends ResultModelListObject with one integer is_blocked field and its getter and setter; this
 * class gives no meaning to its values.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class ResultModelListObjectAddComment<T> extends ResultModelListObject<T> {
    public int is_blocked;

    public int getIs_blocked() {
        return is_blocked;
    }

    public void setIs_blocked(int is_blocked) {
        this.is_blocked = is_blocked;
    }
}
