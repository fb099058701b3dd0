/*
 * Holds a server reply with a status flag, message, a generic items payload of type T, paging
 * counts, a date string and user messages in two languages, all behind plain getters and setters.
 * It has the fields of ResultModelList minus the two news fields and toString, and the two classes
 * are not related by inheritance, so code typed for one cannot take the other.
 * ResultModelListObjectAddComment extends it.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class ResultModelListObject<T> {

    public boolean status;
    public String message;
    public int count;
    public T items;
    public int pages_count;
    public String current_date;
    /**
     * The user messages default to empty strings, while message and current_date default to null.
     */
    public String user_message = "";
    public String user_message_en = "";
    private String message_to_present;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public T getItems() {
        return items;
    }

    public void setItems(T items) {
        this.items = items;
    }

    public int getPages_count() {
        return pages_count;
    }

    public void setPages_count(int pages_count) {
        this.pages_count = pages_count;
    }

    public String getCurrent_date() {
        return current_date;
    }

    public void setCurrent_date(String current_date) {
        this.current_date = current_date;
    }

    public String getUser_message() {
        return user_message;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }

    public String getMessage_to_present() {
        return message_to_present;
    }

    public void setMessage_to_present(String message_to_present) {
        this.message_to_present = message_to_present;
    }

    public String getUser_message_en() {
        return user_message_en;
    }

    public void setUser_message_en(String user_message_en) {
        this.user_message_en = user_message_en;
    }
}
