/*
 * Lists home notifications as NotificationCardView children inside the inflated group.
 * setNotifications empties the group, builds one filled card per notification in list order, gives
 * each the same listener and adds them; hidePopupMenus walks the current children and asks each
 * card to dismiss its popup. The group in the binding is the shared state, and after each
 * setNotifications call it holds only that call's cards.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gallevex.cloudlibrary.databinding.NotificationCardsViewBinding;
import com.gallevex.cloudlibrary.db.model.HomeNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationCardsView extends LinearLayout {

    private NotificationCardsViewBinding binding;

    public NotificationCardsView(Context context) {
        super(context);
        initializeViews(context);
    }

    public NotificationCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public NotificationCardsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            binding = NotificationCardsViewBinding.inflate(inflater, this, true);
        }
    }

    /**
     * Replaces rather than appends: calling it twice with three notifications leaves three cards,
     * not six. An empty list just clears the group.
     */
    public void setNotifications(List<HomeNotification> notifications, NotificationCardView.UserActionsListener listener) {

        clearNotifications();
        List<NotificationCardView> notificationCardViews = getNotificationCards(notifications);

        for (NotificationCardView cardView : notificationCardViews) {
            // The listener is given to the card before it is attached, and the same listener
            // object is shared by every card.
            cardView.setUserActionsListener(listener);
            binding.grpNotifications.addView(cardView);
        }
    }

    private void clearNotifications() {
        binding.grpNotifications.removeAllViews();
    }

    /**
     * All cards are built and filled first, so nothing is added to the group until every card
     * exists.
     */
    private List<NotificationCardView> getNotificationCards(List<HomeNotification> notifications) {
        List<NotificationCardView> notificationCardViews = new ArrayList<>();
        for (HomeNotification notification : notifications) {
            notificationCardViews.add(getNotificationCard(notification));
        }
        return notificationCardViews;
    }

    private NotificationCardView getNotificationCard(HomeNotification notification) {
        NotificationCardView notificationCardView = new NotificationCardView(getContext());
        notificationCardView.setNotificationCardInformation(notification);
        return notificationCardView;
    }

    /**
     * The child count is read once before the loop; children that are not NotificationCardView are
     * skipped.
     */
    public void hidePopupMenus() {

        int count = binding.grpNotifications.getChildCount();
        for (int i = 0; i < count; i++) {

            View view = binding.grpNotifications.getChildAt(i);
            if(view instanceof NotificationCardView) {
                ((NotificationCardView) view).hidePopupMenu();
            }
        }
    }
}
