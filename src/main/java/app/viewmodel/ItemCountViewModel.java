/*
 * getItemCount returns the user id read from the held ServiceHolder's service, looked up again on
 * every call.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.main.ui.ServiceHolder;

public class ItemCountViewModel extends ViewModel {
    public ServiceHolder source;

    public ItemCountViewModel(ServiceHolder source) {
        this.source = source;
    }
    public int getItemCount() {
        return source.service.getUserId();
    }
}
