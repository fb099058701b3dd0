/*
 * Empty ViewModel with no state or methods beyond the base class.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.ViewModel;

public class VideoPlayerViewModel extends ViewModel {
}
