/*
 * Declares a view model type with no state and no behaviour of its own.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import d.q.i0;

public class TryDarkModeViewModel extends i0 {


    public TryDarkModeViewModel() {

    }

}
