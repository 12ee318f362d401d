/*
 * Gives typed access to three views of the activity_tesst layout: the FrameLayout flImage, the
 * ImageView ivCamera and the CircleImageView ivProfile. Instances come from the inflate overloads,
 * which build the view tree, or from bind, which wraps one already inflated. The shorter overloads
 * forward with DataBindingUtil.getDefaultComponent(). ActivityTesstBindingImpl finds the views and
 * passes them to the protected constructor.
 */
package com.quavetia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unused")
public abstract class ActivityTesstBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final CircleImageView ivProfile;

  /**
   * The parameter order is flImage, ivCamera, ivProfile. This differs from the slot order in
   * ActivityTesstBindingImpl's table, so callers must pass arguments by name, not by slot.
   */
  protected ActivityTesstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImage, ImageView ivCamera, CircleImageView ivProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImage = flImage;
    this.ivCamera = ivCamera;
    this.ivProfile = ivProfile;
  }

  @NonNull
  public static ActivityTesstBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTesstBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTesstBinding>inflateInternal(inflater, R.layout.activity_tesst, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTesstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTesstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree stays detached and the caller places the
    // root.
    return ViewDataBinding.<ActivityTesstBinding>inflateInternal(inflater, R.layout.activity_tesst, null, false, component);
  }

  public static ActivityTesstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTesstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_tesst.
    return (ActivityTesstBinding)bind(component, view, R.layout.activity_tesst);
  }
}
