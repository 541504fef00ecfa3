package com.gallevex.cloudlibrary.ui.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Steps the account, kids mode, feedback and rating tests share: sign-in and the Account tab of the main screen. */
public class AccountTestSteps {

    /** Signs in with the adult card through AppTestSupport.signIn. */
    public static void signIn() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
    }

    /** Signs in, starts the app at its splash screen and opens the main screen it goes to, on the Account tab. */
    public static MainActivity openAccountTab() throws Exception {
        signIn();
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(MainActivity.class)).setup().get();
        main.findViewById(R.id.btn_item_account).performClick();
        AppTestSupport.waitFor("the account tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getView() != null && f.getClass().getSimpleName().startsWith("AccountFragment")));
        return main;
    }

    /** Waits for the app to start an activity of the class and returns its intent. */
    public static Intent nextStarted(Class<? extends Activity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        AppTestSupport.waitFor(screen.getSimpleName() + " to start", () -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the row of an action list (ActionsAdapter) that shows the text. */
    static void tapAction(Activity activity, int listId, int textId) {
        String text = activity.getString(textId);
        RecyclerView list = activity.findViewById(listId);
        AppTestSupport.waitFor("the action " + text, () -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && holder.itemView.getTag() instanceof ActionsAdapter.Action
                        && ((ActionsAdapter.Action) holder.itemView.getTag()).textResId == textId) {
                    return clickable(holder.itemView).performClick();
                }
            }
            return false;
        });
        AppTestSupport.waitFor("the tap", () -> true);
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean showsText(View view, String text) {
        return withText(view, text) != null;
    }

    /** The view (or one inside it) that shows the text, or null. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
