/*
 * A bottom navigation item made of a title and an icon inflated from a layout. Its text color and
 * icon tint switch between gray and the app's current primary color when it is chosen. The
 * constructors read the item id, the title resource and two icon resources from XML attributes,
 * defaulting to -1, and then init inflates the layout and applies the title and the normal icon.
 * setChosen compares the new flag with the current one and restyles only on a change. The view
 * sets itself as its own tag, so getTag returns the item.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallevex.cloudlibrary.R;

import io.multimoon.colorful.ColorfulKt;

/**
 * A custom view for the bottom navigation menu items.
 * - A custom view for the icon decolorization animation upon item deselection.
 */

public class BottomItemView extends FrameLayout {
  private TextView title;
  private ImageView icon;
  private Drawable normalIcon;
  private Drawable selectedIcon;
  /**
   * Starts false, so the first setChosen(true) always applies the chosen style.
   */
  private boolean chosen;
  /**
   * Left at 0 by the one-argument constructor and set to -1 when the XML attribute is missing.
   * setItemId can change it later.
   */
  private int itemId;
  private int titleId;
  private int normalIconId;
  private int selectedIconId;

  public BottomItemView(Context context) {
    super(context);
    titleId = -1;
    normalIconId = -1;
    selectedIconId = -1;
    init();
  }

  public BottomItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Values are resolved from the XML attributes and the theme. Recycling in finally returns the
    // array even if a read throws.
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
        R.styleable.BottomItemView, 0, 0);
    try {
      // The item id is a plain integer attribute, while the other three attributes are resource
      // references.
      itemId = typedArray.getInt(R.styleable.BottomItemView_bottomItemId, -1);
      titleId = typedArray.getResourceId(R.styleable.BottomItemView_bottomItemTitle, -1);
      normalIconId = typedArray.getResourceId(R.styleable.BottomItemView_bottomItemNormalIcon, -1);
      selectedIconId = typedArray.getResourceId(R.styleable.BottomItemView_bottomItemSelectedIcon, -1);
    } finally {
      typedArray.recycle();
    }
    init();
  }

  public BottomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
        R.styleable.BottomItemView, defStyleAttr, 0);
    try {
      itemId = typedArray.getInt(R.styleable.BottomItemView_bottomItemId, -1);
      titleId = typedArray.getResourceId(R.styleable.BottomItemView_bottomItemTitle, -1);
      normalIconId = typedArray.getResourceId(R.styleable.BottomItemView_bottomItemNormalIcon, -1);
      selectedIconId = typedArray.getResourceId(R.styleable.BottomItemView_bottomItemSelectedIcon, -1);
    } finally {
      typedArray.recycle();
    }
    init();
  }

  public BottomItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
        R.styleable.BottomItemView, defStyleAttr, defStyleRes);
    try {
      itemId = typedArray.getInt(R.styleable.BottomItemView_bottomItemId, -1);
      titleId = typedArray.getResourceId(R.styleable.BottomItemView_bottomItemTitle, -1);
      normalIconId = typedArray.getResourceId(R.styleable.BottomItemView_bottomItemNormalIcon, -1);
      selectedIconId = typedArray.getResourceId(R.styleable.BottomItemView_bottomItemSelectedIcon, -1);
    } finally {
      typedArray.recycle();
    }
    init();
  }

  /**
   * Must run after the attributes are read, since it uses the resource ids they set; the
   * no-attribute constructor sets them to -1.
   */
  public void init() {
    // Inflating attaches the layout's children to this frame, which is why the lookups below can
    // find them.
    inflateLayout();
    title = findViewById(R.id.img_bottom_item_title);
    // With -1 the id is stored but no text is set.
    setTitle(titleId);
    icon = findViewById(R.id.img_bottom_item_icon);
    // Here 0 is not treated as absent, only -1, so the one-argument constructor sets the
    // ids to -1.
    if (icon != null && normalIconId != -1) {
      normalIcon = getContext().getDrawable(normalIconId);
      icon.setImageDrawable(normalIcon);
    }
    if (selectedIconId != -1) {
      selectedIcon = getContext().getDrawable(selectedIconId);
    }
    // Loads the normal icon again through the public setter, which does nothing when the id is -1
    // or there is no icon view.
    setNormalIcon(normalIconId);
    setTag(this);
  }

  /**
   * Protected, so a subclass can inflate another layout. init then looks for the title and icon
   * ids in whatever was inflated.
   */
  protected void inflateLayout() {
    inflate(getContext(), R.layout.bottom_item_view, this);
  }

  public void setNormalIcon(int icNormalRes) {
    // The id is stored only when it is not -1 and the icon view exists.
    if (icNormalRes != -1 && icon != null) {
      normalIconId = icNormalRes;
      normalIcon = getContext().getDrawable(icNormalRes);
      icon.setImageDrawable(normalIcon);
    }
  }

  public void setNormalIcon() {
    // Tints the drawable that is already loaded with gray_80 rather than reloading it from its
    // resource.
    normalIcon.setTint(getResources().getColor(R.color.gray_80));
    icon.setImageDrawable(normalIcon);
  }

  public void setSelectedIcon() {
    // The primary color is read on each call, so a theme color change applies the next time the
    // item is chosen.
    selectedIcon.setTint(ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
    icon.setImageDrawable(selectedIcon);
  }

  public void setSelectedIcon(int icSelectedRes) {
    // Unlike setNormalIcon(int), the id is stored even when it is -1 or there is no icon view, and
    // the selected drawable is shown at once whatever the chosen flag is.
    selectedIconId = icSelectedRes;
    if (icon != null && icSelectedRes != -1) {
      selectedIcon = getContext().getDrawable(icSelectedRes);
      icon.setImageDrawable(selectedIcon);
    }
  }

  public void setTitle(int titleRes) {
    titleId = titleRes;
    if (title != null && titleRes != -1) {
      title.setText(getContext().getString(titleRes));
    }
  }

  public void setChosen(boolean chosen) {
    // Example: chosen is false and setChosen(true) applies the chosen style; a second
    // setChosen(true) changes nothing because there is no transition.
    if (!isChosen() && chosen) {
      playAnimationOnChoose();
    } else if (isChosen() && !chosen) {
      playAnimationOnDeselect();
    }

    this.chosen = chosen;
  }

  private void playAnimationOnDeselect() {
    // The deselected title uses gray_47, while the icon is tinted gray_80 in setNormalIcon().
    title.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_47));
    setNormalIcon();
  }

  private void playAnimationOnChoose() {
    title.setTextColor(ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
    setSelectedIcon();
  }

  public int getItemId() {
    return itemId;
  }

  public boolean isChosen() {
    return chosen;
  }

  public void setItemId(int itemId) {
    this.itemId = itemId;
  }
}
