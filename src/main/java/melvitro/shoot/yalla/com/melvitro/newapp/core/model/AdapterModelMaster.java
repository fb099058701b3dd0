/*
 * Abstract base whose equalObject reports two models equal when their stringToCompare strings
 * match exactly.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

public abstract class AdapterModelMaster {

    public int id;
    public String ID;

    /**
     * The argument is dereferenced directly, so passing null throws a NullPointerException.
     */
    public boolean equalObject(AdapterModelMaster object){

        return stringToCompare().equals(object.stringToCompare());
    }

    public abstract String stringToCompare();



}
