/*
 * Builds an alert from the alert layout, placed over an activity's content view, with a title,
 * subtitle and image, and fades it in. The static displayErrorMessage methods show at most one
 * alert per BaseActivity. They create one only when the activity holds no alert and is not too
 * busy, then register it and return it; otherwise they return null. Tapping the alert dismisses it
 * unless setListener replaces that handler.
 */
package com.quaranix.android.cloudlibrary.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.brilatec.android.mmm.R;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.shared.BaseActivity;
import com.utility.android.base.shared.BaseAlertDialog;

public class MMMAlertDialog extends BaseAlertDialog
{
  /**
   * The default action used by the three-argument displayErrorMessage.
   */
  public static final int NO_ACTION = 3;
  Context mContext;
  int action;
  private static final String TAG = "MMMAlertDialog";

  public MMMAlertDialog(final Context context, ViewGroup parentView, int action)
  {
    this.mContext = context;
    this.parentView = parentView;
    this.action = action;
    // Inflated with attachToRoot false; the layout joins parentView only in showAlert.
    this.alertLayout = ((RelativeLayout)LayoutInflater.from(context).inflate(R.layout.alert, parentView, false));
    this.alertLayout.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        if ((context instanceof BaseActivity))
        {
          BaseActivity activity = (BaseActivity)context;
          // A tap dismisses the alert only when its context is a BaseActivity; with any other
          // context the tap does nothing.
          dismissAlert(activity);
          int selectedAction = MMMAlertDialog.this.action;
        }
      }
    });
  }

  public static MMMAlertDialog displayErrorMessage(Context context, String titleText, String subtitleText, int action)
  {
	  // Uses the system warning icon as the default image.
	  return displayErrorMessage(context, titleText, subtitleText, action, android.R.drawable.stat_sys_warning);
  }
  
  public static MMMAlertDialog displayErrorMessage(Context context, String titleText, String subtitleText, int action, int imageResource)
  {
	  if ((context != null) && ((context instanceof BaseActivity)))
	  {
		  BaseActivity activity = (BaseActivity)context;
		  // An alert already registered on the activity blocks a new one, and in that case null is
		  // returned without logging.
		  if((activity.getMmmAlertDialog() == null) && (! FragmentHelper.isActivityTooBusyToGetFragment(activity))) {
			  final MMMAlertDialog alert = new MMMAlertDialog(context, (ViewGroup)activity.findViewById(android.R.id.content), action);
			  
			  alert.setTitle(titleText);
			  alert.setSubtitle(subtitleText);
			  alert.setImageResource(imageResource);
			  
			  // Showing is posted to the UI thread, but registration below happens at once, so a
			  // second call made before this alert appears still finds it and is rejected.
			  activity.runOnUiThread(new Runnable() {
				  @Override
				  public void run() {
					  // This will show the alert
					  alert.showAlert();
				  }
			  });
			  
			  activity.setMmmAlertDialog(alert);
			  
			  return alert;
		  }
	  }
	  else
	  {
		  AndroidLog.e(TAG, "----------------------------YOU'RE USING THE LIBRARY INCORRECTLY A BASE ASYNC TASK NEEDS AN ACTIVITY CONTEXT------------------");
	  }
	  
	  return null;
  }

  public static MMMAlertDialog displayErrorMessage(Context context, String titleText, String subtitleText)
  {
    // 3 is the value of NO_ACTION.
    return displayErrorMessage(context, titleText, subtitleText, 3);
  }

  public void setImageResource(int resourceId) 
  {
      ImageView img = (ImageView) this.alertLayout.findViewById(R.id.alert_image);
      img.setImageResource(resourceId);
  }

  public void setTitle(String titleText)
  {
    TextView title = (TextView) this.alertLayout.findViewById(R.id.alert_title);
    title.setText(titleText);
  }

  public void setSubtitle(String subtitleText)
  {
    TextView subtitle = (TextView)this.alertLayout.findViewById(R.id.alert_subtitle);
    subtitle.setText(subtitleText);
  }

  /**
   * Replaces the tap handler set in the constructor, so the alert no longer dismisses itself on
   * tap.
   */
  public void setListener(View.OnClickListener listener)
  {
    this.alertLayout.setOnClickListener(listener);
  }
  
  public void showAlert() {
	  this.parentView.addView(this.alertLayout);
		  
	  // Fades alpha from 0 to 1 over 500 ms; setFillAfter keeps the final opacity once the
	  // animation ends.
	  AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1.0f);
	  fadeInAnimation.setFillAfter(true);
	  fadeInAnimation.setDuration(500);
	  alertLayout.startAnimation(fadeInAnimation);
  }
}
