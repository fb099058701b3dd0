/*
 * Extends ResultModelList with two independent boolean flags, has_more_comming and
 * has_more_finished, each with a getter and setter; both default to false and nothing here ties
 * them to count or pages_count.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public class ResultModelListPlayer<T> extends ResultModelList<T>{

    public boolean has_more_comming;
    public boolean has_more_finished;

    public boolean isHas_more_comming() {
        return has_more_comming;
    }

    public void setHas_more_comming(boolean has_more_comming) {
        this.has_more_comming = has_more_comming;
    }

    public boolean isHas_more_finished() {
        return has_more_finished;
    }

    public void setHas_more_finished(boolean has_more_finished) {
        this.has_more_finished = has_more_finished;
    }
}
