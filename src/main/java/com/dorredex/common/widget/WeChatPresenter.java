package com.dorredex.common.widget;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * 图片选择器的界面 presenter
 */
public class WeChatPresenter implements IPickerPresenter {
}
