/*
 * Shows one home notification as a square card: setNotificationCardInformation picks an icon for
 * the notification's type, tints and flags library-message cards, and stores the notification as
 * the content group's tag. The click handler installed by setUserActionsListener reads that tag
 * back and passes it to the listener, so a card clicked before it is filled hands the listener
 * null. The binding is created once in the constructors, and every other method reads it, so they
 * depend on an inflater having been returned.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.NotificationCardViewSquareBinding;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.utils.Prefs;

import io.multimoon.colorful.ColorfulKt;

public class NotificationCardViewSquare extends CardView {

    private UserActionsListener actionsListener;
    private PopupMenu popup;
    private NotificationCardViewSquareBinding binding;

    public NotificationCardViewSquare(Context context) {
        super(context);
        initializeViews(context);
    }

    public NotificationCardViewSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public NotificationCardViewSquare(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    /**
     * Inflates the card layout with this view as parent and attaches it (third argument true), so
     * the card's children live inside this CardView.
     */
    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {

            binding = NotificationCardViewSquareBinding.inflate(inflater, this, true);
        }
    }

    private void initListeners() {

        // The lambda reads actionsListener when a click happens, not when it is registered, so the
        // listener assigned just after this call in setUserActionsListener is the one that gets
        // notified.
        binding.grpCardContent.setOnClickListener(v -> {
            if (actionsListener != null) {
                actionsListener.onNotificationCardClicked(((HomeNotification) v.getTag()));

            }
        });


    }

    /**
     * Does nothing while no popup is held in the field.
     */
    public void hidePopupMenu() {
        if (popup != null) {

            popup.dismiss();
        }
    }

    /**
     * Each call installs a fresh click handler on the content group, replacing the previous one;
     * only the click callback of the interface is called from this class.
     */
    public void setUserActionsListener(UserActionsListener actionsListener) {
        initListeners();
        this.actionsListener = actionsListener;
    }

    public void setNotificationCardInformation(HomeNotification homeNotification) {
        // The resource comes from getIconForSpecificType; the tint below is applied to the
        // drawable set here.
        binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),getIconForSpecificType(homeNotification.getNotificationType())));
        // Library-message icons take the theme's primary colour, read at its normal shade from the
        // Colorful library's current primary colour pack.
        if (homeNotification.getNotificationType()==(HomeNotification.NotificationType.LIBRARY_MESSAGES.getTypeValue())){
            int colorPrimary = ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt();
            binding.imgIcon.getDrawable().setTint(colorPrimary);
        }
        // The unread dot compares two stored creation times: a last server message at 1500 and a
        // last viewed one at 1200 shows it, while equal values hide it. Cards of other types leave
        // the indicator at the visibility the layout gives it.
        if (homeNotification.getNotificationType() == HomeNotification.NotificationType.LIBRARY_MESSAGES.getTypeValue()) {

            long lastServerMessageDateTime =
                    Prefs.getInstance().getLastServerLibraryMessageCreationDateTime();

            long lastUserMessageDateTime =
                    Prefs.getInstance().getLastViewedLibraryMessageCreationDateTime();

            if (lastUserMessageDateTime < lastServerMessageDateTime) {
                binding.newMessageIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.newMessageIndicator.setVisibility(View.INVISIBLE);
            }
        }
        // This tag is the object the click handler passes to the listener.
        binding.grpCardContent.setTag(homeNotification);
    }

    /**
     * Compares the value against each NotificationType's value in turn; due and overdue share one
     * image, and a value matching none yields 0.
     */
    private int getIconForSpecificType(int notificationType) {

        if (notificationType == HomeNotification.NotificationType.TO_DEACTIVATE.getTypeValue()) {

            return R.drawable.deactivate_items_before;

        } else if (notificationType == HomeNotification.NotificationType.ACCOUNT_BALANCE.getTypeValue()) {

            return R.drawable.your_account_balance;

        } else if (notificationType == HomeNotification.NotificationType.BORROWED.getTypeValue()) {

            return R.drawable.you_borrowed_books;

        } else if (notificationType == HomeNotification.NotificationType.DUE_FOR_RETURN.getTypeValue()) {

            return R.drawable.books_due_for_return_tomorrow;

        } else if (notificationType == HomeNotification.NotificationType.OVERDUE_FOR_RETURN.getTypeValue()) {

            return R.drawable.books_due_for_return_tomorrow;

        } else if (notificationType == HomeNotification.NotificationType.WEEKLY_RECOMMENDATION.getTypeValue()) {

            return R.drawable.weekly_recommendations;

        } else if (notificationType == HomeNotification.NotificationType.HOLDS_AVAILABLE.getTypeValue()) {

            return R.drawable.holds_available_for_pick_up;

        } else if (notificationType == HomeNotification.NotificationType.LIBRARY_EVENT.getTypeValue()) {

            return R.drawable.event;

        } else if (notificationType == HomeNotification.NotificationType.LIBRARY_MESSAGES.getTypeValue()) {

            return R.drawable.baseline_account_balance_24;

        } else if(notificationType == HomeNotification.NotificationType.TWITTER_MESSAGES.getTypeValue()) {

            return R.drawable.twitter_logo_blue;
        }

        return 0;
    }

    /**
     * Callbacks for a card; a click delivers the notification stored in the card's tag.
     */
    public interface UserActionsListener {
        void onNotificationCardClicked(HomeNotification homeNotification);

        void onNotificationDismiss(HomeNotification homeNotification);

        void onNotificationSnooze(HomeNotification homeNotification);
    }


}
