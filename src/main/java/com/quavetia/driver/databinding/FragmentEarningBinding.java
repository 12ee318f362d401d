/*
 * Gives typed access to seven views of the fragment_earning layout, a ProgressBar, a
 * RelativeLayout, a RecyclerView and four TextViews, and offers static factories that inflate that
 * layout or attach to an existing view of it. The overloads without a component argument add
 * DataBindingUtil's default component and call the deprecated ones, which give
 * R.layout.fragment_earning to ViewDataBinding. The library returns a concrete subclass, and that
 * subclass's constructor supplies every view.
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

import com.quavetia.driver.R;

/** Binding for the fragment_earning layout. */
@SuppressWarnings("unused")
public abstract class FragmentEarningBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvEarning;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumberJob;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvTotalEarining;

  /**
   * The parameter order is fixed at progress, rlNoData, rvEarning, tvDate, tvNumberJob, tvToDate,
   * tvTotalEarining; four share the TextView type, so a swap among them would compile yet bind the
   * wrong view.
   */
  protected FragmentEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, RelativeLayout rlNoData, RecyclerView rvEarning, TextView tvDate,
      TextView tvNumberJob, TextView tvToDate, TextView tvTotalEarining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rlNoData = rlNoData;
    this.rvEarning = rvEarning;
    this.tvDate = tvDate;
    this.tvNumberJob = tvNumberJob;
    this.tvToDate = tvToDate;
    this.tvTotalEarining = tvTotalEarining;
  }

  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEarningBinding>inflateInternal(inflater, R.layout.fragment_earning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent to resolve its
    // layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEarningBinding>inflateInternal(inflater, R.layout.fragment_earning, null, false, component);
  }

  public static FragmentEarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast, so it must be a FragmentEarningBinding.
    return (FragmentEarningBinding)bind(component, view, R.layout.fragment_earning);
  }
}
