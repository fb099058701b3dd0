/*
 * Pairs a match id with an int type in private fields. The empty constructor leaves both at zero,
 * and the other one takes them in the order matchID, then type.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class MatchPredictionObject {
    private int match_id;

    private int type;

    public MatchPredictionObject() {
    }

    public MatchPredictionObject(int matchID,int type) {
        this.match_id = matchID;
        this.type = type;
    }

    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
