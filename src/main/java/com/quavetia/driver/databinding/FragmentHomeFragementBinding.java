/*
 * Gives typed access to seven views of the fragment_home_fragement layout, a ProgressBar, a
 * SwipeRefreshLayout, a RelativeLayout, a RecyclerView and three TextViews, and offers static
 * factories that inflate that layout or attach to an existing view of it. Overloads without a
 * component argument add DataBindingUtil's default component and call the deprecated ones, which
 * pass R.layout.fragment_home_fragement to ViewDataBinding. The object returned is a concrete
 * subclass whose constructor supplies the views.
 */
package com.quavetia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavetia.driver.R;

/** Binding for the fragment_home_fragement layout. */
@SuppressWarnings("unused")
public abstract class FragmentHomeFragementBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Parameters are in the alphabetical order of the fields; three are TextViews, tvNoData, tvPlace
   * and tvUpdate, so passing them out of order would compile but bind each field to the wrong
   * widget.
   */
  protected FragmentHomeFragementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, SwipeRefreshLayout pullToRefresh, RelativeLayout rlNoData,
      RecyclerView rvOrder, TextView tvNoData, TextView tvPlace, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.pullToRefresh = pullToRefresh;
    this.rlNoData = rlNoData;
    this.rvOrder = rvOrder;
    this.tvNoData = tvNoData;
    this.tvPlace = tvPlace;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static FragmentHomeFragementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFragementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFragementBinding>inflateInternal(inflater, R.layout.fragment_home_fragement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root stays detached and its layout_ attributes go unresolved.
    return ViewDataBinding.<FragmentHomeFragementBinding>inflateInternal(inflater, R.layout.fragment_home_fragement, null, false, component);
  }

  public static FragmentHomeFragementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFragementBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast, so it must be a FragmentHomeFragementBinding.
    return (FragmentHomeFragementBinding)bind(component, view, R.layout.fragment_home_fragement);
  }
}
