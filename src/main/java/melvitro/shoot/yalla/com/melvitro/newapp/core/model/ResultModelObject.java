/*
 * Holds a single reply payload of type T with a user message and its English variant, both
 * starting as empty strings; unlike the list reply classes it has no status, message or paging
 * fields.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class ResultModelObject<T> {

    public T items;
    public String user_message = "";
    public String user_message_en = "";

    public T getItems() {
        return items;
    }

    public void setItems(T items) {
        this.items = items;
    }

    public String getUser_message() {
        return user_message;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }

    public String getUser_message_en() {
        return user_message_en;
    }

    public void setUser_message_en(String user_message_en) {
        this.user_message_en = user_message_en;
    }
}
