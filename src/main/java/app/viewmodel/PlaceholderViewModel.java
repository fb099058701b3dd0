package app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel with no state or behaviour. Its constructor only calls the base constructor.
 */
public class PlaceholderViewModel extends ViewModel {

    public PlaceholderViewModel() {
        super();
    }
}
