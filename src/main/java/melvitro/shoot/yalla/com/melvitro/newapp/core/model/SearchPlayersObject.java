/*
 * A mutable bean with only the implicit no-argument constructor: a new instance has a zero id and
 * count and null strings, and each field is read and written only through its getter and setter.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

/**
 * A player as a search result: id, search count, name in the shown language and image.
 */
public class SearchPlayersObject {
    private int player_id;
    private int count;
    private String name;
    private String player_image;

    public int getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(int player_id) {
        this.player_id = player_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlayer_image() {
        return player_image;
    }

    public void setPlayer_image(String player_image) {
        this.player_image = player_image;
    }
}
