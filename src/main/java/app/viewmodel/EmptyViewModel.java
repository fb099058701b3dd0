/*
 * A ViewModel that holds no state and adds nothing to the base class.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public class EmptyViewModel extends ViewModel {
    public EmptyViewModel() {
        super();
    }
}
