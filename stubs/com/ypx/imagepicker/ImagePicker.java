// Stand-in for YImagePicker (com.ypx.imagepicker), written from the app's calls: picks one image
// through the system's picker intent (see MultiPickerBuilder).
package com.ypx.imagepicker;

import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public class ImagePicker {
    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder();
    }
}
