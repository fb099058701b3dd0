/*
 * Serves as a generic result envelope: a status flag, several message strings, a date string, page
 * and item counts, a payload of type T, and two news-related flags. Subclasses add fields for
 * specific responses while keeping this shape. T lets the same envelope carry a single object or a
 * list.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class ResultModelBase<T> {
    public boolean status;
    public String message;
    public String message_to_present;
    /**
     * These two start as empty strings rather than null when the object is built through its
     * implicit no-argument constructor; the other strings default to null.
     */
    public String user_message = "";
    public String user_message_en = "";
    public String current_date;
    /**
     * Both counts start at 0, so an envelope that never sets them reports no pages and no items.
     */
    public int pages_count, count;
    /**
     * Nothing checks this payload, so callers get null when no items were set.
     */
    public T items;
    /**
     * Held as a byte, so values range from -128 to 127, and the getter returns it unchanged.
     */
    public byte shall_show_news;
    public boolean is_en_news_enabled;


    public int getCount() {
        return count;
    }

    public String getCurrent_date() {
        return current_date;
    }

    public T getItems() {
        return items;
    }

    public String getMessage() {
        return message;
    }

    public String getMessage_to_present() {
        return message_to_present;
    }

    public int getPages_count() {
        return pages_count;
    }

    public byte getShall_show_news() {
        return shall_show_news;
    }

    public String getUser_message() {
        return user_message;
    }

    public String getUser_message_en() {
        return user_message_en;
    }

    /**
     * Named isIs_ because the field name itself begins with is_.
     */
    public boolean isIs_en_news_enabled() {
        return is_en_news_enabled;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrent_date(String current_date) {
        this.current_date = current_date;
    }

    public void setIs_en_news_enabled(boolean is_en_news_enabled) {
        this.is_en_news_enabled = is_en_news_enabled;
    }

    public void setItems(T items) {
        this.items = items;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage_to_present(String message_to_present) {
        this.message_to_present = message_to_present;
    }

    public void setPages_count(int pages_count) {
        this.pages_count = pages_count;
    }

    public void setShall_show_news(byte shall_show_news) {
        this.shall_show_news = shall_show_news;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }

    public void setUser_message_en(String user_message_en) {
        this.user_message_en = user_message_en;
    }
}
