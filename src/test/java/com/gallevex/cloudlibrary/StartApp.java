package com.gallevex.cloudlibrary;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import stubserver.LibraryServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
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
 * click:<view id name>, tap:<text on the screen, an open dialog or popup menu>, menu:<menu item id name>,
 * type:<view id name>=<text>, wait:<seconds>, back. After each step the screen (and an open dialog) is
 * printed and saved again. A click's id may be <id>#<n> (its n-th view on screen, as in a list) or
 * <id>/<id> (a view inside another); scroll:<list id name>=<position> brings a list's item into view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final int MAX_SCREENS = 20;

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
        System.out.println("== Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = show(launch, 1);
        String steps = System.getProperty("start.steps", "");
        int screen = 1;
        for (String step : steps.split(";")) {
            screen = follow(app, current, screen);
            current = lastShown;
            if (step.trim().isEmpty() || current == null) {
                continue;
            }
            System.out.println("-- step: " + step.trim());
            act(current, step.trim());
            settle(Long.getLong("start.settle", 1500));
            if (shadowOf(app).peekNextStartedActivity() == null) {
                print(current, String.format("%02d-%s-after-%s", screen, current.getClass().getSimpleName(),
                        step.trim().replaceAll("[^A-Za-z0-9_]", "_")));
            }
        }
        follow(app, current, screen);
    }

    private Activity lastShown;

    /** Follows the activities the app starts, one after the other, as the system would. */
    private int follow(Application app, Activity from, int screen) throws Exception {
        lastShown = from;
        Intent next;
        while ((next = nextStarted(app)) != null && screen < MAX_SCREENS) {
            if (next.getComponent() == null) { // the system's own screen (a permission request): not the app's
                System.out.println("== (outside the app) " + next);
                continue;
            }
            lastShown = show(next, ++screen);
        }
        return screen;
    }

    /** The next activity the app starts, waiting a few seconds for its background work (database, server). */
    private static Intent nextStarted(Application app) throws InterruptedException {
        long end = System.currentTimeMillis() + Long.getLong("start.wait", 8000);
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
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

    private Activity show(Intent intent, int number) throws Exception {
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
        settle(Long.getLong("start.settle", 1500));
        Activity activity = controller.get();
        print(activity, String.format("%02d-%s", number, cls.getSimpleName()));
        return activity;
    }

    /** Prints the activity's visible texts and saves its PNG, and the same of a dialog open over it. */
    private static void print(Activity activity, String name) throws Exception {
        System.out.println("   finishing: " + activity.isFinishing());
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
        int width = 1080;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), height > 0
                ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        height = root.getMeasuredHeight();
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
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
        int nth = target.contains("#") ? Integer.parseInt(target.substring(target.indexOf('#') + 1)) : 0;
        target = nth > 0 ? target.substring(0, target.indexOf('#')) : target;
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        View view = id == 0 || root == null ? null : nth > 0 ? nthWithId(root, id, new int[] {nth}) : root.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("no view @id/" + target + " on " + activity.getClass().getName());
        }
        if (text != null) {
            ((TextView) view).setText(text);
        } else {
            view.performClick();
        }
    }

    /** The n-th (left[0], from 1) visible view with the id, in the order the screen holds them: click:<id>#<n>. */
    private static View nthWithId(View view, int id, int[] left) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id && --left[0] == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = nthWithId(group.getChildAt(i), id, left);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        if (view == null) {
            view = find(activity.getWindow().getDecorView(), text);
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

    /** The first visible view that shows the text or is described by it. */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())
                || text.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
