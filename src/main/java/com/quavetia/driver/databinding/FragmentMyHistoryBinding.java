/*
 * Declares the typed view fields for the fragment_my_history layout and the static ways to inflate
 * or bind it. The inflate overloads without a component supply DataBindingUtil's default and
 * forward to the deprecated ones, which call inflateInternal with R.layout.fragment_my_history.
 * The protected constructor is the only place the final view fields are set.
 */
package com.quavetia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavetia.driver.R;

/** Binding for the fragment_my_history layout. */
@SuppressWarnings("unused")
public abstract class FragmentMyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containers;

  @NonNull
  public final LinearLayout llCompleted;

  @NonNull
  public final LinearLayout llOngoing;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvOnGoing;

  /**
   * Both of these are typed as plain View, so only View methods are available on them without a
   * further cast.
   */
  @NonNull
  public final View viewComplete;

  @NonNull
  public final View viewOngoing;

  /**
   * The seven views must be passed in exactly this order. The two LinearLayouts, the two TextViews
   * and the two plain Views each share a type, so swapping a pair would compile but wire the wrong
   * view.
   */
  protected FragmentMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containers, LinearLayout llCompleted, LinearLayout llOngoing, TextView tvComplete,
      TextView tvOnGoing, View viewComplete, View viewOngoing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containers = containers;
    this.llCompleted = llCompleted;
    this.llOngoing = llOngoing;
    this.tvComplete = tvComplete;
    this.tvOnGoing = tvOnGoing;
    this.viewComplete = viewComplete;
    this.viewOngoing = viewOngoing;
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyHistoryBinding>inflateInternal(inflater, R.layout.fragment_my_history, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyHistoryBinding>inflateInternal(inflater, R.layout.fragment_my_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_my_history instead of creating a new one.
   */
  public static FragmentMyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyHistoryBinding)bind(component, view, R.layout.fragment_my_history);
  }
}
