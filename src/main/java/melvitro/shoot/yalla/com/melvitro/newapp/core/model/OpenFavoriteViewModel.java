/*
 * A view model with no fields or behavior, built with no arguments.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import d.q.i0;

public class OpenFavoriteViewModel extends i0 {

    public OpenFavoriteViewModel() {

    }


}
