/*
 * Connects SpecialJingPingFragment to its layout. The title bar is looked up as a field. Each of
 * the four images is looked up once, stored in its fragment field and given a debouncing listener
 * that calls onClick. Each view is also kept in this object, so unbind can detach all four
 * listeners after it nulls the fragment's fields. A missing id or wrong view type fails during
 * binding, not at first use.
 */
package com.dorredex.newmall.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredex.newmall.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SpecialJingPingFragment_ViewBinding implements Unbinder {
  private SpecialJingPingFragment target;

  private View img1ClickView;

  private View img2ClickView;

  private View img3ClickView;

  private View img4ClickView;

  public SpecialJingPingFragment_ViewBinding(final SpecialJingPingFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // findRequiredView and a separate castView are used because the one view serves both as the
    // img1 field and as the click source. The description string names both in the failure
    // message.
    view = Utils.findRequiredView(source, R.id.img_1, "field 'img1' and method 'onClick'");
    target.img1 = Utils.castView(view, R.id.img_1, "field 'img1'", RoundedImageView.class);
    // The uncast View is kept so unbind can remove the listener even after the fragment's field is
    // nulled.
    img1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which tells the images apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_2, "field 'img2' and method 'onClick'");
    target.img2 = Utils.castView(view, R.id.img_2, "field 'img2'", RoundedImageView.class);
    img2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_3, "field 'img3' and method 'onClick'");
    target.img3 = Utils.castView(view, R.id.img_3, "field 'img3'", RoundedImageView.class);
    img3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_4, "field 'img4' and method 'onClick'");
    target.img4 = Utils.castView(view, R.id.img_4, "field 'img4'", RoundedImageView.class);
    img4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialJingPingFragment target = this.target;
    // Bindings can be cleared only once, and a repeated unbind throws instead of touching nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;

    // Each stored image loses its listener and reference, so taps after unbind no longer call into
    // the fragment.
    img1ClickView.setOnClickListener(null);
    img1ClickView = null;
    img2ClickView.setOnClickListener(null);
    img2ClickView = null;
    img3ClickView.setOnClickListener(null);
    img3ClickView = null;
    img4ClickView.setOnClickListener(null);
    img4ClickView = null;
  }
}
