package com.utility.android.base.shared;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

/**
 * Adds extra methods needed for custom alerts.
 */
public class BaseAlertDialog{

    /**
     * Parent view - what is shown behind the alert
     */
    protected ViewGroup parentView;

    /**
     * Layout for the alert - usually contains all the views
     */
    protected RelativeLayout alertLayout;

    /**
     * Dismiss this alert from the view
     */
    public void dismissAlert(final Context context){
        // Fades from fully opaque to transparent; the layout is only removed from its parent once
        // the fade ends.
        AlphaAnimation anim = new AlphaAnimation(1, 0);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                parentView.removeView(alertLayout);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim.setDuration(500);
        // Keeps the layout transparent after the fade so it does not flash back before removal.
        anim.setFillAfter(true);
        alertLayout.startAnimation(anim);

        // The activity forgets this alert at once, even though the layout stays attached until the
        // 500 ms fade finishes.
        if(context!=null && (context instanceof BaseActivity)){
            ((BaseActivity)context).setMmmAlertDialog(null);
        }
    }
}
