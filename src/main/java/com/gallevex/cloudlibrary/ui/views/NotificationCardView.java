/*
 * One notification card showing an icon, a title, an optional new-message dot and an optional
 * overflow menu. setNotificationCardInformation fills the views from a HomeNotification. It stores
 * the notification as the tag of the content group and, for types that get a menu, of the overflow
 * button. setUserActionsListener wires the click handlers, which read the notification back from
 * the clicked view's tag and pass it to the listener. The popup field holds the menu while it is
 * open, so hidePopupMenu can close it from outside.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.widget.PopupMenu;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.NotificationCardViewBinding;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.quaranix.android.cloudlibrary.util.Prefs;

public class NotificationCardView extends CardView {

    private NotificationCardViewBinding binding;
    private UserActionsListener actionsListener;
    private PopupMenu popup;

    public NotificationCardView(@NonNull Context context) {
        super(context);
        initializeViews(context);
    }

    public NotificationCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public NotificationCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            binding = NotificationCardViewBinding.inflate(inflater, this, true);
        }
    }

    /**
     * Until this runs through setUserActionsListener, neither the card nor its overflow button
     * reacts to clicks. The handlers read actionsListener at click time, so the field can be
     * assigned after they are wired.
     */
    private void initListeners() {
        binding.grpCardContent.setOnClickListener(v -> {
            if (actionsListener != null) {
                // The tag set in setNotificationCardInformation carries the notification to the
                // listener.
                actionsListener.onNotificationCardClicked((HomeNotification) v.getTag());
            }
        });

        binding.btnOverflow.setOnClickListener(v -> {
            // A new menu is built on each click. Clearing the field on dismiss means hidePopupMenu
            // acts only while a menu is open.
            popup = new PopupMenu(binding.btnOverflow.getContext(), v, Gravity.END);
            popup.setOnDismissListener(menu -> popup = null);
            MenuInflater inflater = popup.getMenuInflater();
            // BORROWED notifications get the dismiss menu resource, and every other type that
            // shows the button gets the standard popup menu.
            if (((HomeNotification) v.getTag()).getNotificationType() == HomeNotification.NotificationType.BORROWED.getTypeValue()) {
                inflater.inflate(R.menu.notifications_popup_dismiss_menu, popup.getMenu());
            } else {
                inflater.inflate(R.menu.notifications_popup_menu, popup.getMenu());
            }

            popup.setOnMenuItemClickListener(item -> {
                // Handled ids return true to consume the click, and any other id returns false as
                // not handled.
                switch (item.getItemId()) {
                    case R.id.item_snooze: {
                        if (actionsListener != null) {
                            actionsListener.onNotificationSnooze((HomeNotification) v.getTag());
                        }
                        return true;
                    }
                    case R.id.item_dismiss: {
                        if (actionsListener != null) {
                            actionsListener.onNotificationDismiss((HomeNotification) v.getTag());
                        }
                        return true;
                    }
                }
                return false;
            });

            popup.show();
        });
    }

    public void hidePopupMenu() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * Call this once per card after inflation. Calling it again replaces the click handlers with
     * new ones that read the same field.
     */
    public void setUserActionsListener(UserActionsListener listener) {
        initListeners();
        this.actionsListener = listener;
    }

    public void setNotificationCardInformation(HomeNotification notification) {
        binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), getIconForSpecificType(notification.getNotificationType())));
        binding.txtNotificationText.setText(notification.getTitle());
        if (notification.getNotificationType() == HomeNotification.NotificationType.LIBRARY_MESSAGES.getTypeValue()) {
            // The unread dot shows when the newest server message was created after the newest one
            // viewed. For example, stored times 200 and 150 show it, while equal times hide it.
            // For other types the dot is left untouched.
            long lastCreation = Prefs.getLastServerLibraryMessageCreationDateTime();
            long lastView = Prefs.getLastViewedLibraryMessageCreationDateTime();
            binding.newMessageIndicator.setVisibility(lastView < lastCreation ? VISIBLE : INVISIBLE);
        }
        // These five types never show the overflow menu, so the button's tag is not set for them.
        if (notification.getNotificationType() == HomeNotification.NotificationType.TO_DEACTIVATE.getTypeValue()
                || notification.getNotificationType() == HomeNotification.NotificationType.ACCOUNT_BALANCE.getTypeValue()
                || notification.getNotificationType() == HomeNotification.NotificationType.WEEKLY_RECOMMENDATION.getTypeValue()
                || notification.getNotificationType() == HomeNotification.NotificationType.LIBRARY_EVENT.getTypeValue()
                || notification.getNotificationType() == HomeNotification.NotificationType.LIBRARY_MESSAGES.getTypeValue()) {
            binding.btnOverflow.setVisibility(GONE);
        } else {
            binding.btnOverflow.setTag(notification);
            binding.btnOverflow.setVisibility(VISIBLE);
        }
        // The content group is tagged for every type, so a content click can always hand back its
        // notification.
        binding.grpCardContent.setTag(notification);
    }

    @DrawableRes
    private int getIconForSpecificType(int specificType) {
        if (specificType == HomeNotification.NotificationType.TO_DEACTIVATE.getTypeValue()) {
            return R.drawable.deactivate_items_before;
        } else if (specificType == HomeNotification.NotificationType.ACCOUNT_BALANCE.getTypeValue()) {
            return R.drawable.your_account_balance;
        } else if (specificType == HomeNotification.NotificationType.BORROWED.getTypeValue()) {
            return R.drawable.you_borrowed_books;
        } else if (specificType == HomeNotification.NotificationType.DUE_FOR_RETURN.getTypeValue()) {
            return R.drawable.books_due_for_return_tomorrow;
        } else if (specificType == HomeNotification.NotificationType.OVERDUE_FOR_RETURN.getTypeValue()) {
            return R.drawable.books_due_for_return_tomorrow;
        } else if (specificType == HomeNotification.NotificationType.WEEKLY_RECOMMENDATION.getTypeValue()) {
            return R.drawable.weekly_recommendations;
        } else if (specificType == HomeNotification.NotificationType.HOLDS_AVAILABLE.getTypeValue()) {
            return R.drawable.holds_available_for_pick_up;
        } else if (specificType == HomeNotification.NotificationType.LIBRARY_EVENT.getTypeValue()) {
            return R.drawable.event;
        } else if (specificType == HomeNotification.NotificationType.LIBRARY_MESSAGES.getTypeValue()
                || specificType == HomeNotification.NotificationType.TWITTER_MESSAGES.getTypeValue()) {
            return R.drawable.twitter_logo_blue;
        }
        return 0;
    }

    /**
     * Callbacks for a content click and for the two overflow menu actions, each given the card's
     * notification.
     */
    public interface UserActionsListener {
        void onNotificationCardClicked(HomeNotification notification);
        void onNotificationSnooze(HomeNotification notification);
        void onNotificationDismiss(HomeNotification notification);
    }
}
