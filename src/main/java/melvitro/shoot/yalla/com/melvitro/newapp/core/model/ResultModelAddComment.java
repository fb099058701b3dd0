/*
 * Adds a single is_blocked int to the generic result envelope, which also carries status, messages
 * and the typed items payload.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class ResultModelAddComment<T> extends ResultModelBase<T> {
    public int is_blocked;

    public int getIs_blocked() {
        return is_blocked;
    }

    public void setIs_blocked(int is_blocked) {
        this.is_blocked = is_blocked;
    }
}
