/*
 * Robolectric tests that drive the library-cards screens against the stub library server: each
 * test builds the list screen, opens other screens from the intents the app starts, and asserts on
 * views and on the cards read back through the list's view model or the database. Two signed-in
 * cards set up before each test are shared by all tests. The helpers open popup menus, type access
 * codes, find views by a predicate and dispatch synthetic touches. The nested provider serves one
 * generated JPEG as a gallery pick for the avatar and crop tests.
 */
package com.gallevex.cloudlibrary.ui.libraryCards;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import android.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.model.CircleOptionItem;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.CropImageActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.language.ChooseLanguageFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardViewModel;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;
import com.gallevex.cloudlibrary.ui.views.CircleOptionView;
import com.gallevex.cloudlibrary.ui.views.ZoomableImageView;
import com.gallevex.cloudlibrary.utils.Avatars;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import com.squareup.picasso.PicassoProvider;

import stubserver.LibraryServer;

import static com.gallevex.cloudlibrary.AppTestSupport.factoryOf;
import static com.gallevex.cloudlibrary.AppTestSupport.valueOf;
import static com.gallevex.cloudlibrary.AppTestSupport.waitFor;
import static com.gallevex.cloudlibrary.AppTestSupport.forgetDatabase;
import static com.gallevex.cloudlibrary.ui.libraryCards.AddLibraryCardJobTest.nextStarted;
import static com.gallevex.cloudlibrary.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Managing the cards (edit, lock, unlock, switch, remove). */
@RunWith(RobolectricTestRunner.class)
public class ManageCardsJobTest {
    /**
     * The test application is used to read the activities it started, to reach its cache directory
     * and to grant permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test: the server must be up before the sign-ins, which store the cards the
     * tests read.
     */
    @Before
    public void startServer() throws Exception {
        LibraryServer.start();
        // The image library's provider, which its own manifest declares (library manifests are not merged here).
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        // Two sign-ins leave two stored cards; managesCards asserts that count, and the row
        // helpers expect exactly one card besides the current one.
        signIn("riverside", "21001000001", "1234");
        signIn("maplewood", "3300001", "");
    }

    /**
     * JUnit runs this after each test even when the test fails.
     */
    @After
    public void stopServer() throws Exception {
        LibraryServer.stop();
        // Called after the server is stopped.
        forgetDatabase();
    }

    /**
     * One long walk through the list screen's actions in order: add, edit, lock, unlock and switch
     * on the current card, then remove on the other card's row.
     */
    @Test
    public void managesCards() throws Exception {
        ViewLibraryCardsActivity list = Robolectric.buildActivity(ViewLibraryCardsActivity.class).setup().get();
        // The pair holds all stored cards first and the current card second.
        Pair<List<LibraryCard>, LibraryCard> cards = cardsOf(list);
        assertEquals(2, cards.first.size());
        LibraryCard current = cards.second;
        // With two cards, the other one is whichever does not share the current id: ids 7 and 9
        // with current 7 give 9.
        LibraryCard other = cards.first.get(0).getId() == current.getId() ? cards.first.get(1) : cards.first.get(0);

        // The toolbar's Add Card action opens the add-card steps, which start at the language.
        list.binding.toolbar.getMenu().findItem(R.id.action_add_card).getActionView().performClick();
        // The add screen is built from the intent the toolbar click started, so it gets the same
        // extras as in the app.
        AddLibraryCardActivity add = Robolectric.buildActivity(AddLibraryCardActivity.class, nextStarted(app, AddLibraryCardActivity.class)).setup().get();
        waitFor("the language step", () -> add.getSupportFragmentManager().findFragmentById(R.id.add_card_content) instanceof ChooseLanguageFragment);

        // Edit, lock and unlock all go through the current card's Options menu.
        chooseInOptions(list, R.id.action_edit_card);
        EditCardActivity edit = Robolectric.buildActivity(EditCardActivity.class, nextStarted(app, EditCardActivity.class)).setup().get();
        // Waits until the edit screen's view model has loaded the card, so the nickname is typed
        // into a filled form.
        valueOf("the card to edit", new ViewModelProvider(edit, factoryOf(edit)).get(EditCardViewModel.class).getLibraryCard());
        ((EditText) edit.findViewById(R.id.edit_nickname)).setText("Sam");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        // The screen finishes only after saving, so finishing marks the save as done.
        waitFor("the nickname to be saved", edit::isFinishing);

        chooseInOptions(list, R.id.action_lock_card);
        // The lock request intent is kept, because the lock screen's result must be handed back
        // against it.
        Intent lockRequest = nextStarted(app, LockCardActivity.class);
        LockCardActivity lock = Robolectric.buildActivity(LockCardActivity.class, lockRequest).setup().get();
        ((EditText) lock.findViewById(R.id.edit_access_code)).setText("2468");
        ((EditText) lock.findViewById(R.id.edit_confirm_access_code)).setText("2468");
        shadowOf(lock).clickMenuItem(R.id.action_save);
        waitFor("the card to be locked", lock::isFinishing);
        // The list screen gets the lock screen's result only when it is delivered here; the wait
        // that follows polls the view model until the current card reads locked.
        shadowOf(list).receiveResult(lockRequest, Activity.RESULT_OK, shadowOf(lock).getResultIntent());
        waitFor("the card shown locked", () -> cardsOf(list).second.isLocked());

        chooseInOptions(list, R.id.action_unlock_card);
        UnlockCardActivity unlock = Robolectric.buildActivity(UnlockCardActivity.class, nextStarted(app, UnlockCardActivity.class)).setup().get();
        // The unlock screen must have loaded a locked card before any code is entered.
        assertTrue(valueOf("the locked card", new ViewModelProvider(unlock, factoryOf(unlock)).get(UnlockCardViewModel.class).getLibraryCard()).isLocked());
        // A code different from the one set while locking should leave an error on the field and
        // keep the screen open.
        enterAccessCode(unlock, "1357");
        waitFor("the wrong code to be refused", () -> ((TextInputLayout) unlock.findViewById(R.id.text_input_access)).getError() != null);
        // The code used while locking finishes the unlock screen.
        enterAccessCode(unlock, "2468");
        waitFor("the card to be unlocked", unlock::isFinishing);

        // The other card's row: its menu's Use Card, confirmed, makes it the current card and starts the app again.
        chooseOnRow(list, R.id.action_use_card);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the switch must start the splash screen.
        assertNotNull(nextStarted(app, SplashActivity.class));

        // A freshly built list screen reads the stored state after the switch.
        ViewLibraryCardsActivity after = Robolectric.buildActivity(ViewLibraryCardsActivity.class).setup().get();
        cards = cardsOf(after);
        // The card that was "other" is now current.
        assertEquals(other.getId(), cards.second.getId());
        // The edited card is the one that has the id of the card current at the start, wherever it
        // sits in the list.
        LibraryCard edited = cards.first.get(0).getId() == current.getId() ? cards.first.get(0) : cards.first.get(1);
        assertEquals("Sam", edited.getNickName());
        assertTrue(!edited.isLocked());

        // After the switch, the only row is the card that was current at the start.
        chooseOnRow(after, R.id.action_remove_card);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The recycler view is looked up on the new list screen, where the removal happened.
        RecyclerView rows = after.findViewById(R.id.recycler_view_library_cards);
        // An item count of zero means neither the row nor its title is left.
        waitFor("the card's row and the Cards title over it to go", () -> rows.getAdapter().getItemCount() == 0);
    }

    /** The current card's Options menu: Remove, confirmed, takes the card away and starts the app again without it. */
    @Test
    public void removingTheCurrentCardStartsTheAppAgain() throws Exception {
        // Uses the same two cards set up before each test.
        ViewLibraryCardsActivity list = Robolectric.buildActivity(ViewLibraryCardsActivity.class).setup().get();
        LibraryCard current = cardsOf(list).second;
        // Remove here comes from the current card's Options menu, unlike the row's menu used in
        // managesCards.
        chooseInOptions(list, R.id.action_remove_card);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removing the current card must start the splash screen.
        assertNotNull(nextStarted(app, SplashActivity.class));
        // The remaining cards are read straight from the database rather than through a screen.
        List<LibraryCard> left = CloudLibraryApp.initDatabase((CloudLibraryApp) app).libraryCardsDao().getLibraryCards();
        // Of the two cards only the non-current one remains.
        assertEquals(1, left.size());
        assertTrue(left.get(0).getId() != current.getId());
    }

    /** A lock code must be 4 digits typed twice alike; else the card stays unlocked. */
    @Test
    public void lockCodesMustMatch() throws Exception {
        // Checks that a mismatched confirmation is refused with an error and the lock screen stays
        // open.
        ViewLibraryCardsActivity list = Robolectric.buildActivity(ViewLibraryCardsActivity.class).setup().get();
        // Calls the list's lock handler directly instead of going through the Options menu.
        list.onLockCardClicked(cardsOf(list).second);
        LockCardActivity lock = Robolectric.buildActivity(LockCardActivity.class, nextStarted(app, LockCardActivity.class)).setup().get();
        ((EditText) lock.findViewById(R.id.edit_access_code)).setText("2468");
        ((EditText) lock.findViewById(R.id.edit_confirm_access_code)).setText("2467");
        shadowOf(lock).clickMenuItem(R.id.action_save);
        // Runs the posted work, so the save's checks have finished before the error is read.
        ShadowLooper.idleMainLooper();
        assertNotNull(((TextInputLayout) lock.findViewById(R.id.text_input_confirm_access)).getError());
        assertTrue(!lock.isFinishing());
    }

    /** Taps the current card's Options button and, in the menu it opens, the item. */
    private static void chooseInOptions(ViewLibraryCardsActivity activity, int item) {
        // Clicks the Options button of the card view that shows the current card.
        activity.binding.libraryCardView.getButtonViewLibrary().performClick();
        choose(item);
    }

    /** Taps the (only) other card's row and, in the menu it opens, the item. */
    private static void chooseOnRow(ViewLibraryCardsActivity activity, int item) {
        // Expects the list's first child above the one other card's row, so the row is the second
        // child.
        RecyclerView rows = activity.findViewById(R.id.recycler_view_library_cards);
        // Each poll measures and lays the list out at 1080 by 1920, as nothing else lays it out,
        // so rows appear as child views once the adapter has data; it waits for two children with
        // the second clickable.
        waitFor("the other card's row", () -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() == 2 && rows.getChildAt(1).hasOnClickListeners();
        });
        rows.getChildAt(1).performClick();
        choose(item);
    }

    /**
     * Picks a menu item from the last popup shown: it asserts the popup is showing, dismisses it,
     * then calls the popup's item listener directly with the item found by its id.
     */
    private static void choose(int item) {
        // Lets the click that opens the menu run first, so the latest popup is the one just
        // opened.
        ShadowLooper.idleMainLooper();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(menu).isShowing());
        menu.dismiss();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        // Runs what the chosen item posted, such as showing a dialog or starting an activity.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Types the code, taps Unlock and runs the main looper, so the check has run before the caller
     * waits on the result.
     */
    private static void enterAccessCode(UnlockCardActivity unlock, String code) {
        ((EditText) unlock.findViewById(R.id.edit_access_code)).setText(code);
        unlock.findViewById(R.id.btn_unlock).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the list view model's cards as a pair of all cards and the current card; the wait's
     * checked exception is wrapped in an AssertionError so the helper also works inside wait
     * lambdas.
     */
    private static Pair<List<LibraryCard>, LibraryCard> cardsOf(ViewLibraryCardsActivity activity) {
        try {
            LibraryCardsViewModel viewModel = new ViewModelProvider(activity, factoryOf(activity)).get(LibraryCardsViewModel.class);
            return valueOf("the cards", viewModel.getCards());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Edit card offers the library's avatars; the custom one takes a gallery picture through the crop screen and becomes the card's avatar. */
    @Test
    public void customAvatarIsPickedCroppedAndSaved() throws Exception {
        // Only started; the screen itself is not used afterwards.
        Robolectric.buildActivity(SplashActivity.class).setup(); // the app's start stores the library's avatars for the card
        ViewLibraryCardsActivity list = Robolectric.buildActivity(ViewLibraryCardsActivity.class).setup().get();
        LibraryCard current = cardsOf(list).second;
        AtomicReference<EditCardActivity> edit = new AtomicReference<>();
        // Opened before the avatars have come, the edit screen has none: the patron opens it again.
        waitFor("the library's avatars", () -> avatars(edit.updateAndGet(old -> openEdit(list, current))).size() == 5);
        custom(edit.get()).performClick();
        ShadowLooper.idleMainLooper();
        // The custom avatar asks for a permission first; the request is granted in the shadow
        // application and its result is delivered by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(edit.get()).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        edit.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Robolectric matches this intent to the one the edit screen started for a result, so its
        // action and type must equal the screen's pick request; the reply carries the gallery's
        // picture uri.
        shadowOf(edit.get()).receiveResult(new Intent(Intent.ACTION_PICK).setType("image/*"), Activity.RESULT_OK,
                new Intent().setData(Gallery.picture(app)));

        // Kept, because the crop screen's result is delivered back against this intent.
        Intent cropRequest = nextStarted(app, CropImageActivity.class);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest).setup().get();
        ImageView picture = crop.findViewById(R.id.img_avatar);
        waitFor("the picture on the crop screen", () -> picture.getDrawable() instanceof BitmapDrawable);
        // The shown bitmap is 600 wide, the same width as the gallery's picture.
        assertEquals(600, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        // Save is found by its visible text anywhere in the crop window.
        viewShowing(crop.getWindow().getDecorView(), crop.getString(R.string.Save)).performClick();
        // The path the crop screen returns must become the saved card's avatar url and point to a
        // non-empty file.
        String path = shadowOf(crop).getResultIntent().getStringExtra(CropImageActivity.EXTRA_PICTURE_FILE_PATH);
        // Returns the crop screen's own result code and intent to the edit screen.
        shadowOf(edit.get()).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        waitFor("the picture in the custom avatar's circle", () -> ((ImageView) custom(edit.get()).findViewById(R.id.img_content)).getDrawable() instanceof BitmapDrawable);
        shadowOf(edit.get()).clickMenuItem(R.id.action_save);
        waitFor("the avatar to be saved", edit.get()::isFinishing);

        // A new list screen reads the saved card from storage.
        LibraryCard saved = cardsOf(Robolectric.buildActivity(ViewLibraryCardsActivity.class).setup().get()).second;
        assertEquals(Avatars.CUSTOM_AVATAR.getAvatarId(), saved.getAvatarId());
        assertEquals(path, saved.getAvatarUrl());
        assertTrue(new File(path).length() > 0);
    }

    /** The patron drags the picture near the square's top-left corner and pinches it smaller there: the picture still fills the whole square. */
    @Test
    public void pinchingOutNearACornerKeepsTheSquareFilled() throws Exception {
        // Opens the crop screen directly with the extras the edit screen would give it, without
        // the edit screen.
        LibraryCard current = cardsOf(Robolectric.buildActivity(ViewLibraryCardsActivity.class).setup().get()).second;
        Intent cropRequest = new Intent(app, CropImageActivity.class).setData(Gallery.picture(app)) // as the edit screen opens it
                .putExtra(CropImageActivity.EXTRA_CARD_ID, current.getId());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest).setup().get();
        ZoomableImageView picture = crop.findViewById(R.id.img_avatar);
        waitFor("the picture on the crop screen", () -> picture.getDrawable() instanceof BitmapDrawable);
        // Draws the view once into an offscreen bitmap of its own size, so its drawing pass has
        // run before its crop size is read.
        picture.draw(new Canvas(Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888))); // the screen shows the square
        float half = picture.getCropSize() / 2;
        // A square of the crop size, centred on the view: a 1000 by 800 view with crop size 600
        // gives (200, 100, 800, 700).
        RectF square = new RectF(picture.getWidth() / 2f - half, picture.getHeight() / 2f - half, picture.getWidth() / 2f + half, picture.getHeight() / 2f + half);

        // one finger drags the picture's top-left corner to 5 px above and left of the square's
        RectF shown = shown(picture);
        // The drag starts at the view's centre.
        float x = picture.getWidth() / 2f, y = picture.getHeight() / 2f;
        // The finger moves as far as the picture's left edge must move to sit 5 px left of the
        // square: square left 240 and picture left 100 move it 135, which puts the picture's edge
        // at 235; the same is done for the top.
        float toX = x + square.left - 5 - shown.left, toY = y + square.top - 5 - shown.top;
        touch(picture, MotionEvent.ACTION_DOWN, x, y);
        touch(picture, MotionEvent.ACTION_MOVE, toX, toY);
        touch(picture, MotionEvent.ACTION_UP, toX, toY);
        // two fingers at the bottom right close in: the picture shrinks towards them
        float fx = picture.getWidth() * 0.95f, fy = picture.getHeight() * 0.95f;
        touch(picture, MotionEvent.ACTION_DOWN, fx, fy);
        // The flag marks pointer index 1 as the finger going down, placed 370 px above the first
        // finger.
        touch(picture, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), fx, fy, fx, fy - 370);
        // The second finger closes in from 370 to 320 and then 290 px, which narrows the fingers'
        // spread and so shrinks the picture.
        touch(picture, MotionEvent.ACTION_MOVE, fx, fy, fx, fy - 320);
        touch(picture, MotionEvent.ACTION_MOVE, fx, fy, fx, fy - 290);
        // Pointer index 1 lifts before the first finger ends the gesture.
        touch(picture, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), fx, fy, fx, fy - 290);
        touch(picture, MotionEvent.ACTION_UP, fx, fy);

        shown = shown(picture);
        // Contains holds only when each edge of the picture lies on or beyond the square's
        // matching edge.
        assertTrue("picture " + shown + " covers the square " + square, shown.contains(square));
    }

    /** Where the picture lies on the crop view. */
    private static RectF shown(ImageView picture) {
        // Maps the drawable's own bounds through the image matrix into view coordinates: a 600 by
        // 400 drawable scaled by 2 and shifted by (-100, 50) lies at (-100, 50, 1100, 850).
        RectF rect = new RectF(0, 0, picture.getDrawable().getIntrinsicWidth(), picture.getDrawable().getIntrinsicHeight());
        picture.getImageMatrix().mapRect(rect);
        return rect;
    }

    /** A touch event with one finger (x, y) or two (x, y, x2, y2). */
    private static void touch(View view, int action, float... xy) {
        // Each pair of values is one finger, so (x, y, x2, y2) gives two pointers with ids 0 and
        // 1; an odd trailing value is ignored.
        int pointers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the event comes from a touchscreen with
        // precision 1 and no meta or button state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
        // Advances the main looper by 16 ms after each event, so handlers posted or delayed by the
        // view can run between touches.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    /**
     * Opens the edit screen for the card through the list's handler and waits until its view model
     * has loaded the card; checked exceptions become an AssertionError so it can run inside a
     * lambda.
     */
    private EditCardActivity openEdit(ViewLibraryCardsActivity list, LibraryCard card) {
        list.onEditCardClicked(card);
        EditCardActivity edit = Robolectric.buildActivity(EditCardActivity.class, nextStarted(app, EditCardActivity.class)).setup().get();
        try {
            valueOf("the card to edit", new ViewModelProvider(edit, factoryOf(edit)).get(EditCardViewModel.class).getLibraryCard());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return edit;
    }

    private static View custom(EditCardActivity edit) {
        // The custom choice is the picker view whose tag is the option item with the custom
        // avatar's id; get throws if no such view is present.
        return avatars(edit).stream().filter(v -> Avatars.CUSTOM_AVATAR.getAvatarId().equals(((CircleOptionItem) v.getTag()).getId())).findFirst().get();
    }

    /** The avatar choices of the edit screen. */
    private static List<View> avatars(EditCardActivity edit) {
        // Only views inside the avatar picker are searched.
        List<View> found = new ArrayList<>();
        collect(edit.findViewById(R.id.picker_avatars), v -> v instanceof CircleOptionView, found);
        return found;
    }

    private static View viewShowing(View root, String text) {
        List<View> found = new ArrayList<>();
        // Matches any text view whose current text equals the given string; get(0) throws when
        // none is found.
        collect(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()), found);
        return found.get(0);
    }

    /**
     * Walks the tree depth first and collects matching views in tree order; a matching view's
     * children are not searched.
     */
    private static void collect(View view, java.util.function.Predicate<View> wanted, List<View> found) {
        if (wanted.test(view)) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wanted, found);
            }
        }
    }

    /** The device's gallery, as far as a pick goes: one picture (600 x 400), its file named in the media store's column. */
    public static class Gallery extends ContentProvider {
        /**
         * Writes a 600 by 400 orange JPEG with a blue circle into the cache file, overwriting it
         * on each call, registers this provider under the "media" authority so the returned
         * content uri resolves here, and returns that uri.
         */
        public static Uri picture(Application app) throws Exception {
            BufferedImage image = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setColor(Color.ORANGE);
            graphics.fillRect(0, 0, 600, 400);
            graphics.setColor(Color.BLUE);
            graphics.fillOval(250, 150, 100, 100);
            ImageIO.write(image, "jpg", file(app));
            Robolectric.setupContentProvider(Gallery.class, "media");
            return Uri.parse("content://media/external/images/media/1");
        }

        /**
         * Every call returns the same cache file, so query and openFile serve whatever the last
         * picture call wrote.
         */
        private static File file(android.content.Context context) {
            return new File(context.getCacheDir(), "picture.jpg");
        }

        @Override
        public boolean onCreate() {
            // Nothing to set up; returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{file(getContext()).getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(getContext()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a JPEG.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
