/*
 * Wires PersonalAuthActivity's view fields to the views in a layout, and sends clicks on the two
 * image views and the two example text views to the activity's single onClick method. The
 * constructor finds each view by resource id and casts it to the expected widget type. It also
 * keeps the four clickable views in its own fields so that unbind can remove their listeners
 * later. unbind clears the activity's fields and those listeners, and a second call throws.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.zmbeidiao.R;

public class PersonalAuthActivity_ViewBinding implements Unbinder {
  private PersonalAuthActivity target;

  /**
   * Held only so unbind can detach the click listener set in the constructor; the other three View
   * fields play the same role for their views.
   */
  private View imagePositiveView;

  private View imageReverseView;

  private View tvPositiveExampleView;

  private View tvReverseExampleView;

  @UiThread
  public PersonalAuthActivity_ViewBinding(final PersonalAuthActivity target, View source) {
    this.target = target;

    View view;
    // The string argument only names the field in the error raised when the id is absent from
    // source or the view has the wrong type.
    target.editPersonauthName = Utils.findRequiredViewAsType(source, R.id.edit_personauth_name, "field 'editPersonauthName'", EditView.class);
    target.editPersonauthIdnumb = Utils.findRequiredViewAsType(source, R.id.edit_personauth_idnumb, "field 'editPersonauthIdnumb'", EditView.class);
    // The view is looked up once and then cast, because the same instance serves both as the typed
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.image_positive, "field 'imagePositive' and method 'onClick'");
    target.imagePositive = Utils.castView(view, R.id.image_positive, "field 'imagePositive'", ImageView.class);
    imagePositiveView = view;
    // All four listeners call the same target.onClick and pass the clicked view, so that method
    // can tell the sources apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_reverse, "field 'imageReverse' and method 'onClick'");
    target.imageReverse = Utils.castView(view, R.id.image_reverse, "field 'imageReverse'", ImageView.class);
    imageReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPersonauthSubmit = Utils.findRequiredViewAsType(source, R.id.tv_personauth_submit, "field 'tvPersonauthSubmit'", TextView.class);
    target.tvPicTxt = Utils.findRequiredViewAsType(source, R.id.tv_pic_txt, "field 'tvPicTxt'", TextView.class);
    target.tvPicTxt2 = Utils.findRequiredViewAsType(source, R.id.tv_pic_txt2, "field 'tvPicTxt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_positive_example, "field 'tvPositiveExample' and method 'onClick'");
    target.tvPositiveExample = Utils.castView(view, R.id.tv_positive_example, "field 'tvPositiveExample'", TextView.class);
    tvPositiveExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reverse_example, "field 'tvReverseExample' and method 'onClick'");
    target.tvReverseExample = Utils.castView(view, R.id.tv_reverse_example, "field 'tvReverseExample'", TextView.class);
    tvReverseExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalAuthActivity target = this.target;
    // A null target marks that unbind already ran, so a repeated call fails instead of running a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPersonauthName = null;
    target.editPersonauthIdnumb = null;
    target.imagePositive = null;
    target.imageReverse = null;
    target.tvPersonauthSubmit = null;
    target.tvPicTxt = null;
    target.tvPicTxt2 = null;
    target.tvPositiveExample = null;
    target.tvReverseExample = null;

    // Clearing each listener drops the anonymous class's hold on the captured activity.
    imagePositiveView.setOnClickListener(null);
    imagePositiveView = null;
    imageReverseView.setOnClickListener(null);
    imageReverseView = null;
    tvPositiveExampleView.setOnClickListener(null);
    tvPositiveExampleView = null;
    tvReverseExampleView.setOnClickListener(null);
    tvReverseExampleView = null;
  }
}
