/*
 * Holds one paged server reply: a success flag and message, a generic items payload of type T,
 * paging counts (count, pages_count), the current date as text, and user-facing messages with an
 * English variant, plus two news switches. Every field has a plain getter and setter, and the
 * public fields can also be written directly, so nothing checks values or keeps the counts
 * consistent with items. ResultModelListPlayer extends it with two more flags.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class ResultModelList<T> {

    public boolean status;
    public String message;
    public int count;
    /**
     * Typed as T rather than as a list, so one instance can carry a list, an array or a single
     * object; count and pages_count are separate fields and are not derived from it.
     */
    public T items;
    public int pages_count;
    public String current_date;
    /**
     * Both user messages start as empty strings rather than null, so reading them before anything
     * assigns them gives "" instead of null.
     */
    public String user_message = "";
    public String user_message_en = "";
    /**
     * The only private field, so it is reached only through its getter and setter.
     */
    private String message_to_present;
    /**
     * Held as a byte, so it accepts values from -128 to 127, and this class gives no meaning to
     * any of them.
     */
    public byte shall_show_news;
    public boolean is_en_news_enabled;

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

    public byte getShall_show_news() {
        return shall_show_news;
    }

    public void setShall_show_news(byte shall_show_news) {
        this.shall_show_news = shall_show_news;
    }

    public boolean isIs_en_news_enabled() {
        return is_en_news_enabled;
    }

    public void setIs_en_news_enabled(boolean is_en_news_enabled) {
        this.is_en_news_enabled = is_en_news_enabled;
    }

    public String getUser_message_en() {
        return user_message_en;
    }

    public void setUser_message_en(String user_message_en) {
        this.user_message_en = user_message_en;
    }

    @Override
    public String toString() {
        // Includes every field except user_message and user_message_en, so those two never appear
        // in this text.
        return "ResultModelList{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", count=" + count +
                ", items=" + items +
                ", pages_count=" + pages_count +
                ", current_date='" + current_date + '\'' +
                ", message_to_present='" + message_to_present + '\'' +
                ", shall_show_news=" + shall_show_news +
                ", is_en_news_enabled=" + is_en_news_enabled +
                '}';
    }
}
