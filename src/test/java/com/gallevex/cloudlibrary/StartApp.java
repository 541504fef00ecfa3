package com.gallevex.cloudlibrary;

import android.app.Activity;
import android.app.Application;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.ui.libraryCards.ManageCardsJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import stubserver.LibraryServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, here where Robolectric stands in for Android: starts the stand-in server, lets Robolectric
 * create the Application the manifest names, launches the launcher activity as the launcher does, runs the main
 * looper, follows the activities the app itself starts, and prints each screen's activity and visible texts and
 * saves a PNG of it under target/screens. It stops at the first exception and prints it.
 *
 * Input a person would give can be passed as steps, separated by ';' (-Dstart.steps=...):
 * click:<view id name>[#n: the n-th visible view with that id; <id>/<id>: a view inside another], scroll:<list id name>=<position>, tap:<text on the screen, an open dialog or popup menu>, menu:<menu item id name>,
 * type:<view id name>=<text>, enter:<view id name> (the keyboard's search key on a text field), touch:<x>,<y> (a finger's tap at that
 * point, in fractions of the screen's width and height), alarm (the clock reaches the next alarm the app set: the system fires
 * it and the notifications posted are printed), wait:<seconds>, back. After each step the screen (and an open dialog) is
 * printed and saved again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {DeviceServices.PlayServices.class, DeviceServices.MessagingToken.class, DeviceServices.JobRunner.class,
                DeviceServices.PlayStoreReviews.class, DeviceServices.PlayStoreUpdates.class})
public class StartApp {
    private static final int MAX_SCREENS = 60;

    @Test
    public void start() throws Exception {
        LibraryServer.start();
        try {
            run();
        } finally {
            LibraryServer.stop();
        }
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.deviceHasWebView();
        AppTestSupport.hostStartsProviders();
        // A phone's camera, which the barcode checkout scans with.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // The Play Store has a newer version of the app only when the run says so (-Dstart.updateAvailable=<versionCode>).
        if (System.getProperty("start.updateAvailable") != null) {
            DeviceServices.PlayStoreUpdates.updates(app).setUpdateAvailable(Integer.getInteger("start.updateAvailable"));
        }
        System.out.println("== Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = show(launch, new IntentForResult(launch, -1), 1);
        String steps = System.getProperty("start.steps", "");
        int screen = 1;
        for (String step : steps.split(";")) {
            screen = follow(current, screen);
            current = lastShown;
            if (step.trim().isEmpty() || current == null) {
                continue;
            }
            System.out.println("-- step: " + step.trim());
            act(current, step.trim());
            settle(Long.getLong("start.settle", 1500));
            Activity below = returnFrom(current);
            if (below != current) {
                settle(Long.getLong("start.settle", 1500));
                current = below;
            }
            if (shadowOf(current).peekNextStartedActivityForResult() == null) {
                print(current, String.format("%02d-%s-after-%s", screen, current.getClass().getSimpleName(),
                        step.trim().replaceAll("[^A-Za-z0-9_]", "_")));
            }
        }
        follow(current, screen);
        // What the Play Store's review and update flows leave in the app's settings.
        SharedPreferences settings = app.getSharedPreferences("cloudlibrary", Context.MODE_PRIVATE);
        for (String key : new String[] {"RateAppLastPrompted", "RemindMeUpdateAppLastPrompt"}) {
            System.out.println("== " + key + ": " + (settings.contains(key) ? new Date(settings.getLong(key, 0)) : "not stored"));
        }
    }

    private Activity lastShown;

    /** An activity on screen and how it was started (its intent and the request code of a start for a result). */
    private static final class Started {
        final ActivityController<? extends Activity> controller;
        final Activity activity;
        final IntentForResult start;
        /** Activities it started for a result that finished while it was away; it gets their results when back. */
        final List<Started> results = new ArrayList<>();

        Started(ActivityController<? extends Activity> controller, IntentForResult start) {
            this.controller = controller;
            this.activity = controller.get();
            this.start = start;
        }
    }

    /** The activities started, the last on top. */
    private final List<Started> task = new ArrayList<>();

    /** Follows the activities the app starts, one after the other, as the system would. */
    private int follow(Activity from, int screen) throws Exception {
        lastShown = from;
        IntentForResult next;
        while ((next = nextStarted(from)) != null && screen < MAX_SCREENS) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                allow(lastShown, next.intent);
                continue;
            }
            if (Intent.ACTION_PICK.equals(next.intent.getAction())) {
                System.out.println("-- the gallery: the person picks its picture");
                shadowOf(lastShown).receiveResult(next.intent, Activity.RESULT_OK,
                        new Intent().setData(ManageCardsJobTest.Gallery.picture(lastShown.getApplication())));
                continue;
            }
            if (next.intent.getComponent() == null) {
                System.out.println("-- left to another app: " + next.intent);
                continue;
            }
            lastShown = show(next.intent, next, ++screen);
        }
        return screen;
    }

    /** The system's permission screen, where the person taps Allow: the permissions are granted and the app gets the answer. */
    private static void allow(Activity from, Intent request) {
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        System.out.println("-- the system asks for " + String.join(", ", asked) + ": Allow");
        shadowOf(from.getApplication()).grantPermissions(asked);
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length])); // each PERMISSION_GRANTED
    }

    /**
     * As the system does when the activity on top finishes: the one below it is on screen again and, if it
     * started the finished one for a result, receives that result.
     */
    private Activity returnFrom(Activity current) {
        while (current.isFinishing() && task.size() > 1 && task.get(task.size() - 1).activity == current) {
            Started top = task.remove(task.size() - 1);
            Started below = task.get(task.size() - 1);
            top.controller.pause();
            if (top.start.requestCode >= 0 && !below.activity.isFinishing()) {
                shadowOf(below.activity).receiveResult(top.start.intent, shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
            }
            for (Started finished : below.results) {
                shadowOf(below.activity).receiveResult(finished.start.intent, shadowOf(finished.activity).getResultCode(), shadowOf(finished.activity).getResultIntent());
            }
            below.results.clear();
            below.controller.restart().resume();
            top.controller.stop().destroy();
            current = below.activity;
        }
        return current;
    }

    /** The next activity the app starts, waiting a few seconds for its background work (database, server). */
    private static IntentForResult nextStarted(Activity from) throws InterruptedException {
        long end = System.currentTimeMillis() + Long.getLong("start.wait", 8000);
        IntentForResult next;
        while ((next = shadowOf(from).getNextStartedActivityForResult()) == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return next;
    }

    /** Runs the main looper for a while, its clock moving on as a device's would, so background work can answer. */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Shows the started activity on top of the task; the one below it is paused and stopped, as it leaves the screen. */
    private Activity show(Intent intent, IntentForResult start, int number) throws Exception {
        String name = intent.getComponent().getClassName();
        System.out.println("== Screen " + number + ": " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        try {
            controller.setup();
        } catch (RuntimeException e) {
            System.out.println("!! " + name + " failed to start:");
            e.printStackTrace(System.out);
            throw e;
        }
        for (int i = 1; i < task.size(); i++) { // one that finished as it started another leaves its result for the one below
            if (task.get(i).activity.isFinishing() && task.get(i).start.requestCode >= 0) {
                task.get(i - 1).results.add(task.get(i));
            }
        }
        task.removeIf(started -> started.activity.isFinishing());
        if (!task.isEmpty()) {
            task.get(task.size() - 1).controller.pause().stop();
        }
        task.add(new Started(controller, start));
        settle(Long.getLong("start.settle", 1500));
        Activity activity = controller.get();
        print(activity, String.format("%02d-%s", number, cls.getSimpleName()));
        return activity;
    }

    /** Prints the activity's visible texts and saves its PNG, and the same of a dialog open over it. */
    private static void print(Activity activity, String name) throws Exception {
        System.out.println("   finishing: " + activity.isFinishing());
        if (DeviceServices.PlayStoreUpdates.updates(activity).isImmediateFlowVisible()) {
            System.out.println("   over it: the Play Store's immediate update flow");
        }
        printWindow(activity.getWindow().getDecorView(), name, 1920);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog:");
            printWindow(dialog.getWindow().getDecorView(), name + "-dialog", 0);
        }
    }

    private static void printWindow(View root, String name, int height) throws Exception {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) {
            System.out.println("   | " + text);
        }
        screenshot(root, name, height);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = view instanceof EditText && ((EditText) view).getText().length() == 0
                    ? ((EditText) view).getHint() : ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** A window at a phone's size; a dialog's (height 0) as high as its content. */
    private static void screenshot(View root, String name, int height) throws Exception {
        boolean window = height > 0;
        int width = 1080;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), height > 0
                ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        height = root.getMeasuredHeight();
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        if (window) { // as the display composes it: where a surface view cuts a hole (a camera preview), its surface shows, black until a picture comes
            Bitmap screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            screen.eraseColor(Color.BLACK);
            new Canvas(screen).drawBitmap(bitmap, 0, 0, null);
            bitmap = screen;
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    private static void act(Activity activity, String step) throws Exception {
        if (step.equals("back")) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.onBackPressed();
            } else {
                activity.onBackPressed();
            }
            return;
        }
        if (step.equals("alarm")) {
            ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
            alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            settle(Long.getLong("start.settle", 1500));
            for (Notification n : shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
                System.out.println("   notification: " + n.extras.getString(Notification.EXTRA_TITLE) + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
            return;
        }
        String[] parts = step.split(":", 2);
        String target = parts[1];
        if (parts[0].equals("wait")) {
            settle((long) (Double.parseDouble(target) * 1000));
            return;
        }
        if (parts[0].equals("tap")) {
            tap(activity, target);
            return;
        }
        if (parts[0].equals("touch")) {
            View root = activity.getWindow().getDecorView();
            float x = Float.parseFloat(target.split(",")[0]) * root.getWidth();
            float y = Float.parseFloat(target.split(",")[1]) * root.getHeight();
            long now = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
            return;
        }
        if (parts[0].equals("scroll")) { // scroll:<list id>=<position>, as a swipe brings the item into view
            int list = activity.getResources().getIdentifier(target.substring(0, target.indexOf('=')), "id", activity.getPackageName());
            ((RecyclerView) activity.findViewById(list)).scrollToPosition(Integer.parseInt(target.substring(target.indexOf('=') + 1)));
            return;
        }
        if (parts[0].equals("menu")) {
            int item = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
            if (item == 0 || !shadowOf(activity).clickMenuItem(item)) {
                throw new IllegalStateException("no menu item @id/" + target + " on " + activity.getClass().getName());
            }
            return;
        }
        String text = null;
        if (parts[0].equals("type")) {
            text = target.substring(target.indexOf('=') + 1);
            target = target.substring(0, target.indexOf('='));
        }
        View root = activity.getWindow().getDecorView();
        if (target.contains("/")) { // <id of a view>/<id of a view in it>
            root = root.findViewById(activity.getResources().getIdentifier(target.substring(0, target.indexOf('/')), "id", activity.getPackageName()));
            target = target.substring(target.indexOf('/') + 1);
        }
        int nth = target.contains("#") ? Integer.parseInt(target.substring(target.indexOf('#') + 1)) : 1;
        target = target.contains("#") ? target.substring(0, target.indexOf('#')) : target;
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        List<View> views = new ArrayList<>();
        if (root != null) {
            withId(root, id, views);
        }
        View view = id == 0 || views.size() < nth ? null : views.get(nth - 1);
        if (view == null) {
            throw new IllegalStateException("no view @id/" + target + " on " + activity.getClass().getName());
        }
        if (text != null) {
            ((TextView) view).setText(text);
        } else if (parts[0].equals("enter")) {
            ((TextView) view).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } else {
            view.performClick();
        }
    }

    /** The visible views with the id, in the order of the screen's view tree. */
    private static void withId(View view, int id, List<View> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withId(((ViewGroup) view).getChildAt(i), id, views);
            }
        }
    }

    /** Taps what shows the text: an item of an open popup menu, a view of an open dialog, or a view of the screen. */
    private static void tap(Activity activity, String text) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            Menu menu = popup.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible() && text.equals(String.valueOf(item.getTitle()))) {
                    popup.dismiss();
                    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                    return;
                }
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = null;
        for (boolean tappable : new boolean[] {true, false}) {
            if (view == null && dialog != null && dialog.isShowing()) {
                view = find(dialog.getWindow().getDecorView(), text, tappable);
            }
            if (view == null) {
                view = find(activity.getWindow().getDecorView(), text, tappable);
            }
        }
        if (view == null) {
            throw new IllegalStateException("nothing shows \"" + text + "\" on " + activity.getClass().getName());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        View parent = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (parent instanceof AdapterView && !view.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) parent;
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    /** The first visible view that shows the text or is described by it (with tappable: one that answers a tap, as a title doesn't). */
    private static View find(View view, String text, boolean tappable) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if ((view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())
                || text.equals(String.valueOf(view.getContentDescription()))) && (!tappable || answersTap(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, tappable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean answersTap(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v.getParent() instanceof AdapterView) {
                return true;
            }
        }
        return false;
    }
}
