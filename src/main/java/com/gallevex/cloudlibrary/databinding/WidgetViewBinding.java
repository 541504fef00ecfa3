/*
 * Declares the data binding type for the widget_view layout: eight view references, with
 * widgetView as the ConstraintLayout root, plus one bindable WidgetItem variable. The inflate and
 * bind overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.widget_view. Subclasses implement setWidgetItem, while getWidgetItem reads the stored
 * field.
 */
package com.gallevex.cloudlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.views.WidgetItem;
import com.cesards.cropimageview.CropImageView;

public abstract class WidgetViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgGradient;

  @NonNull
  public final CropImageView imgIcon;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLabelCenter;

  @NonNull
  public final TextView txtSubLabel;

  @NonNull
  public final ConstraintLayout widgetView;

  @Bindable
  protected WidgetItem mWidgetItem;

  /**
   * The views arrive in a fixed order that a subclass must match when casting its mapped view
   * array; widgetView is the layout root.
   */
  protected WidgetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgBackground, ImageView imgGradient, CropImageView imgIcon,
      TextView txtLabel, TextView txtLabelCenter, TextView txtSubLabel,
      ConstraintLayout widgetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgBackground = imgBackground;
    this.imgGradient = imgGradient;
    this.imgIcon = imgIcon;
    this.txtLabel = txtLabel;
    this.txtLabelCenter = txtLabelCenter;
    this.txtSubLabel = txtSubLabel;
    this.widgetView = widgetView;
  }

  /**
   * Each concrete binding decides how storing the item affects pending bindings.
   */
  public abstract void setWidgetItem(@Nullable WidgetItem widgetItem);

  @Nullable
  public WidgetItem getWidgetItem() {
    return mWidgetItem;
  }

  @NonNull
  public static WidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates widget_view with the given component and returns its binding; when attachToRoot is
    // true the view is added to root.
    return ViewDataBinding.<WidgetViewBinding>inflateInternal(inflater, R.layout.widget_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetViewBinding>inflateInternal(inflater, R.layout.widget_view, null, false, component);
  }

  @NonNull
  public static WidgetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from widget_view; the layout id lets the framework
    // pick the binding for that layout.
    return (WidgetViewBinding)bind(component, view, R.layout.widget_view);
  }
}
