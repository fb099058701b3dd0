/*
 * Keeps an image URL and a share name for a full-screen image view; both start null.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.ViewModel;

public class ImageFullScreenViewModel extends ViewModel {


    public String imgUrl;


    public String shareName;

    public ImageFullScreenViewModel() {

    }

}
