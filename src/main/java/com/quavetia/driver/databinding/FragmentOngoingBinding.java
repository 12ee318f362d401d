/*
 * Declares the four typed views of the fragment_ongoing layout: a progress bar, a swipe-refresh
 * container, a no-data panel and a RecyclerView. Static inflate and bind methods create the
 * binding. The overloads without a component fill in DataBindingUtil's default and forward to the
 * deprecated ones, which call the base class with R.layout.fragment_ongoing. The views are stored
 * once in final fields by the protected constructor.
 */
package com.quavetia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavetia.driver.R;

/** Binding for the fragment_ongoing layout. */
@SuppressWarnings("unused")
public abstract class FragmentOngoingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvOngoing;

  /**
   * The four views have four different types, so an argument passed out of order fails to compile
   * instead of binding the wrong view.
   */
  protected FragmentOngoingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, SwipeRefreshLayout pullToRefresh, RelativeLayout rlNoData,
      RecyclerView rvOngoing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.pullToRefresh = pullToRefresh;
    this.rlNoData = rlNoData;
    this.rvOngoing = rvOngoing;
  }

  /**
   * The view takes its layout parameters from root, and it is added to root only if attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOngoingBinding>inflateInternal(inflater, R.layout.fragment_ongoing, root, attachToRoot, component);
  }

  /**
   * With a null parent and attachToRoot false, the returned root has no container and the caller
   * must add it.
   */
  @NonNull
  public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOngoingBinding>inflateInternal(inflater, R.layout.fragment_ongoing, null, false, component);
  }

  /**
   * Used when the fragment_ongoing view hierarchy already exists, for example inflated elsewhere,
   * instead of inflating it here.
   */
  public static FragmentOngoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOngoingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id, and its result is cast to this type.
    return (FragmentOngoingBinding)bind(component, view, R.layout.fragment_ongoing);
  }
}
