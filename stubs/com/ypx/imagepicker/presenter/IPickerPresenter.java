// Stand-in for YImagePicker (com.ypx.imagepicker), written from the app's calls: the presenter type
// ImagePicker.withMulti takes. The system picker draws its own screens, so it asks nothing of it.
package com.ypx.imagepicker.presenter;

public interface IPickerPresenter {
}
