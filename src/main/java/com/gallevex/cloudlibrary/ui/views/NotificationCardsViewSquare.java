/*
 * Lists home notifications as NotificationCardViewSquare children in the square group, inflated
 * from the horizontal layout binding. setNotifications removes the old cards, builds one filled
 * square card per notification in list order, attaches the shared listener to each and adds it;
 * hidePopupMenus visits the current children and dismisses each card's popup. Nothing but the
 * group's children is kept between calls.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gallevex.cloudlibrary.databinding.NotificationCardsViewHorizontalBinding;
import com.gallevex.cloudlibrary.db.model.HomeNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationCardsViewSquare extends LinearLayout {

    private NotificationCardsViewHorizontalBinding binding;

    public NotificationCardsViewSquare(Context context) {
        super(context);
        initializeViews(context);
    }

    public NotificationCardsViewSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public NotificationCardsViewSquare(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            binding = NotificationCardsViewHorizontalBinding.inflate(inflater, this, true);
        }
    }

    /**
     * Old cards are removed first, so the group ends up holding exactly one card per entry of the
     * given list, in that order.
     */
    public void setNotifications(List<HomeNotification> notifications, NotificationCardViewSquare.UserActionsListener listener) {

        clearNotifications();
        List<NotificationCardViewSquare> notificationCardViews = getNotificationCards(notifications);
        for (NotificationCardViewSquare cardView : notificationCardViews) {
            // Setting the listener installs the card's click handler, so each card's tap reaches
            // this listener with its own notification.
            cardView.setUserActionsListener(listener);
            binding.grpNotificationsSquare.addView(cardView);

        }
    }

    private void clearNotifications() {
        binding.grpNotificationsSquare.removeAllViews();
    }

    /**
     * Builds the full list of filled square cards before any is attached to the group.
     */
    private List<NotificationCardViewSquare> getNotificationCards(List<HomeNotification> notifications) {
        List<NotificationCardViewSquare> notificationCardViews = new ArrayList<>();
        for (HomeNotification notification : notifications) {
            notificationCardViews.add(getNotificationCard(notification));

        }
        return notificationCardViews;
    }

    /**
     * Filling the card here sets its icon, tag and unread indicator, so it is complete when the
     * caller adds it.
     */
    private NotificationCardViewSquare getNotificationCard(HomeNotification notification) {
        NotificationCardViewSquare notificationCardView = new NotificationCardViewSquare(getContext());

        notificationCardView.setNotificationCardInformation(notification);

        return notificationCardView;
    }

    /**
     * Walks the children present now; those that are not NotificationCardViewSquare are left
     * alone.
     */
    public void hidePopupMenus() {

        int count = binding.grpNotificationsSquare.getChildCount();
        for (int i = 0; i < count; i++) {

            View view = binding.grpNotificationsSquare.getChildAt(i);

            if(view instanceof NotificationCardViewSquare) {
                ((NotificationCardViewSquare) view).hidePopupMenu();
            }
        }
    }
}
