/*
 * Lists home notifications as NotificationCardViewFlat children in the flat group of the inflated
 * layout. setNotifications clears the group, creates and fills one flat card per notification in
 * list order, hands each the caller's listener and adds it; hidePopupMenus goes over whatever
 * children the group holds and dismisses each card's popup. The group is the only state, rebuilt
 * in full on every setNotifications call.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gallevex.cloudlibrary.databinding.NotificationCardsViewFlatBinding;
import com.gallevex.cloudlibrary.db.model.HomeNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationCardsViewFlat extends LinearLayout {

    private NotificationCardsViewFlatBinding binding;

    public NotificationCardsViewFlat(Context context) {
        super(context);
        initializeViews(context);
    }

    public NotificationCardsViewFlat(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public NotificationCardsViewFlat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            binding = NotificationCardsViewFlatBinding.inflate(inflater, this, true);
        }
    }

    /**
     * Each call rebuilds the group from scratch, so the order of the cards follows the order of
     * the list passed in; an empty list leaves the group empty.
     */
    public void setNotifications(List<HomeNotification> notifications, NotificationCardViewFlat.UserActionsListener listener) {

        clearNotifications();
        List<NotificationCardViewFlat> notificationCardViews = getNotificationCards(notifications);
        for (NotificationCardViewFlat cardView : notificationCardViews) {
            // Every card receives the same listener object before being added to the group.
            cardView.setUserActionsListener(listener);
            binding.grpNotificationsFlat.addView(cardView);

        }
    }

    private void clearNotifications() {
        binding.grpNotificationsFlat.removeAllViews();
    }

    /**
     * Produces one card per notification, in the same order, each already filled by
     * getNotificationCard.
     */
    private List<NotificationCardViewFlat> getNotificationCards(List<HomeNotification> notifications) {
        List<NotificationCardViewFlat> notificationCardViews = new ArrayList<>();
        for (HomeNotification notification : notifications) {
            notificationCardViews.add(getNotificationCard(notification));

        }
        return notificationCardViews;
    }

    /**
     * The card is created with this view's context and filled before it is returned, so callers
     * never see an empty card.
     */
    private NotificationCardViewFlat getNotificationCard(HomeNotification notification) {
        NotificationCardViewFlat notificationCardView = new NotificationCardViewFlat(getContext());

        notificationCardView.setNotificationCardInformation(notification);

        return notificationCardView;
    }

    /**
     * Only children that are NotificationCardViewFlat are told to hide their popup; any other
     * child is passed over.
     */
    public void hidePopupMenus() {

        int count = binding.grpNotificationsFlat.getChildCount();
        for (int i = 0; i < count; i++) {

            View view = binding.grpNotificationsFlat.getChildAt(i);

            if(view instanceof NotificationCardViewFlat) {
                ((NotificationCardViewFlat) view).hidePopupMenu();
            }
        }
    }
}
