/*
 * Binds a ShouKuan screen's views and clicks under a given root view: the two rounded images and
 * the three text inputs are looked up and stored in the target's fields. Clicks on img, img1 and
 * tijiao are all sent to the single target.onClick, through ButterKnife's debouncing listener,
 * which drops rapid repeat clicks. The clickable views are also kept here so that unbind can
 * detach their listeners after the target's fields are cleared. The constructor does all the
 * binding, and unbind may run only once after it.
 */
package com.dorredex.newmall.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShouKuan_ViewBinding implements Unbinder {
  private ShouKuan target;

  private View imgClick;
  private View img1Click;
  private View tijiaoClick;

  public ShouKuan_ViewBinding(ShouKuan target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail with an exception.
    this(target, target.getWindow().getDecorView());
  }

  public ShouKuan_ViewBinding(final ShouKuan target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", RoundedImageView.class);
    // The view is kept separately because unbind nulls target.img before detaching the listener.
    imgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", RoundedImageView.class);
    img1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.truename = Utils.findRequiredViewAsType(source, R.id.truename, "field 'truename'", EditText.class);
    target.bank_number = Utils.findRequiredViewAsType(source, R.id.bank_number, "field 'bank_number'", EditText.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", EditText.class);
    // tijiao has no field on the target and is bound only for clicks, so this reference is the
    // only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.tijiao, "method 'onClick'");
    tijiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShouKuan target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.img1 = null;
    target.truename = null;
    target.bank_number = null;
    target.bank_name = null;

    // Removing the listeners drops the anonymous classes that capture the target.
    imgClick.setOnClickListener(null);
    imgClick = null;
    img1Click.setOnClickListener(null);
    img1Click = null;
    tijiaoClick.setOnClickListener(null);
    tijiaoClick = null;
  }
}
