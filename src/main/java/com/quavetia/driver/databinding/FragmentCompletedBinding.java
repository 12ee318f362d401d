/*
 * Gives typed access to four views of the fragment_completed layout, a ProgressBar, a
 * SwipeRefreshLayout, a RelativeLayout and a RecyclerView, and offers static factories that
 * inflate that layout or attach to an existing view of it. Each factory without a component
 * argument adds DataBindingUtil's default component and calls the deprecated overload, which
 * passes R.layout.fragment_completed to ViewDataBinding. The object the library hands back is a
 * concrete subclass that gives the constructor its views.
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

/** Binding for the fragment_completed layout. */
@SuppressWarnings("unused")
public abstract class FragmentCompletedBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvCompleted;

  /**
   * Views must come in alphabetical field order, progress, pullToRefresh, rlNoData, rvCompleted,
   * regardless of the subclass's slot numbers.
   */
  protected FragmentCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, SwipeRefreshLayout pullToRefresh, RelativeLayout rlNoData,
      RecyclerView rvCompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.pullToRefresh = pullToRefresh;
    this.rlNoData = rlNoData;
    this.rvCompleted = rvCompleted;
  }

  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompletedBinding>inflateInternal(inflater, R.layout.fragment_completed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root is not attached, and its layout_ attributes have no
    // parent to turn them into LayoutParams.
    return ViewDataBinding.<FragmentCompletedBinding>inflateInternal(inflater, R.layout.fragment_completed, null, false, component);
  }

  public static FragmentCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast, so it must be a FragmentCompletedBinding.
    return (FragmentCompletedBinding)bind(component, view, R.layout.fragment_completed);
  }
}
