/*
 * Extends the generic result envelope with the two flags has_more_finished and has_more_comming,
 * both false until set.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class ResultModelListShowMoreMatches<T> extends ResultModelBase<T> {
    /**
     * Because both flags default to false, an envelope that never sets them reports that no
     * further entries exist either way.
     */
    public boolean has_more_finished;
    public boolean has_more_comming;

    public boolean isHas_more_comming() {
        return has_more_comming;
    }

    public boolean isHas_more_finished() {
        return has_more_finished;
    }

    public void setHas_more_comming(boolean has_more_comming) {
        this.has_more_comming = has_more_comming;
    }

    public void setHas_more_finished(boolean has_more_finished) {
        this.has_more_finished = has_more_finished;
    }
}
