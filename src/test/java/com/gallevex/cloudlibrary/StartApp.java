package com.gallevex.cloudlibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.LibraryServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, here where Robolectric stands in for Android: starts the stand-in server, lets Robolectric
 * create the Application the manifest names, launches the launcher activity as the launcher does, runs the main
 * looper, follows the activities the app itself starts, and prints each screen's activity and visible texts and
 * saves a PNG of it under target/screens. It stops at the first exception and prints it.
 *
 * Input a person would give can be passed as steps, separated by ';' (-Dstart.steps=...):
 * click:<view id name>, type:<view id name>=<text>, back.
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
            ShadowLooper.idleMainLooper();
        }
        follow(app, current, screen);
    }

    private Activity lastShown;

    /** Follows the activities the app starts, one after the other, as the system would. */
    private int follow(Application app, Activity from, int screen) throws Exception {
        lastShown = from;
        Intent next;
        while ((next = nextStarted(app)) != null && screen < MAX_SCREENS) {
            lastShown = show(next, ++screen);
        }
        return screen;
    }

    /** The next activity the app starts, waiting a few seconds for its background work (database, server). */
    private static Intent nextStarted(Application app) throws InterruptedException {
        long end = System.currentTimeMillis() + Long.getLong("start.wait", 8000);
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return next;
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
        ShadowLooper.idleMainLooper();
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("   finishing: " + activity.isFinishing());
        for (String text : texts) {
            System.out.println("   | " + text);
        }
        screenshot(root, String.format("%02d-%s", number, cls.getSimpleName()));
        return activity;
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

    private static void screenshot(View root, String name) throws Exception {
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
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

    private static void act(Activity activity, String step) {
        if (step.equals("back")) {
            activity.onBackPressed();
            return;
        }
        String[] parts = step.split(":", 2);
        String target = parts[1];
        String text = null;
        if (parts[0].equals("type")) {
            text = target.substring(target.indexOf('=') + 1);
            target = target.substring(0, target.indexOf('='));
        }
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("no view @id/" + target + " on " + activity.getClass().getName());
        }
        if (text != null) {
            ((TextView) view).setText(text);
        } else {
            view.performClick();
        }
    }
}
