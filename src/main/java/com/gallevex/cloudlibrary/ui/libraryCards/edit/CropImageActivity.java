/*
 * Lets the user pick a crop region of the image given as the launch Intent's data URI, and returns
 * the crop as a JPEG file path. onCreate calls init and then onScreenReady, so the view model and
 * the observers registered in initFields and initListeners must exist before the flags are raised.
 * The load flag starts a background decode, corrected for EXIF orientation, and the result goes
 * back through the view model to the image view. Each observer of a one-shot flag resets it to
 * false after acting, so a re-delivered value does nothing. The Presenter bound into the layout
 * forwards cancel and save clicks to the view model.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.edit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityCropImageBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

@Instrumented
public class CropImageActivity extends BaseThemedActivity<ActivityCropImageBinding> implements Injectable {

    /**
     * Intent extra holding the int card id. It is only read when saving, to tag the output file
     * name, and defaults to -1 when absent.
     */
    public static final String EXTRA_CARD_ID = "card_id";
    private static final String TAG = CropImageActivity.class.getSimpleName();
    /**
     * Extra of the result Intent that carries the absolute path of the saved JPEG, returned with
     * RESULT_OK.
     */
    public static final String EXTRA_PICTURE_FILE_PATH = "avatar_path";

    /**
     * Must be assigned by the members injector before initFields uses it to build the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityCropImageBinding binding;
    CropImageViewModel cropImageViewModel;

    /**
     * Suffix added to the saved file's prefix. For card 7 it yields "_cardId-7", and for a missing
     * extra it yields "_cardId--1".
     */
    public static String getAvatarPathCardId(int cardId) {
        return "_cardId-" + cardId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_crop_image);
        cropImageViewModel.onScreenReady();
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        // The view model is scoped to this activity, so it and its flags survive configuration
        // changes.
        cropImageViewModel = ViewModelProviders.of(this, viewModelFactory).get(CropImageViewModel.class);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        // 18 is the data binding id of the presenter variable
        binding.setVariable(24, new Presenter());
        subscribeForNavigationEvents();
        subscribeForDataEvents();
    }

    private void subscribeForDataEvents() {
        // A null bitmap is skipped, so a failed decode leaves the view unchanged. The not-found
        // dialog is driven separately by the view model.
        cropImageViewModel.getLoadedAvatar().observe(this, (bitmap) -> {
            if (bitmap != null) {
                binding.imgAvatar.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume. If read-storage permission is not granted, the screen closes
        // with RESULT_CANCELED.
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean isPermissionAllowed = permissionCheck == PackageManager.PERMISSION_GRANTED;
        if (!isPermissionAllowed) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void subscribeForNavigationEvents() {
        cropImageViewModel.getShouldLoadImage().observe(this, (shouldLoadImage) -> {
            if (shouldLoadImage != null && shouldLoadImage) {
                // The flag is reset after loading so that a value re-delivered to a new observer
                // does not decode again. The load waits for the first layout, as it decodes to the
                // view's size.
                binding.imgAvatar.post(this::loadImage);
                cropImageViewModel.getShouldLoadImage().setValue(false);
            }
        });

        cropImageViewModel.getShouldShowVail().observe(this, (shouldShowVail) -> {
            if (shouldShowVail != null && shouldShowVail) {
                // The veil shows only while the flag is true; false or null hides it.
                showProgressVeil();
            } else {
                hideProgressVeil();
            }
        });

        cropImageViewModel.getShouldShowImageNotFound().observe(this, (shouldShowImageNotFound) -> {
            if (shouldShowImageNotFound != null && shouldShowImageNotFound) {
                showImageNotFound();
                cropImageViewModel.getShouldShowImageNotFound().setValue(false);
            }
        });

        cropImageViewModel.getShouldCancel().observe(this, (shouldCancel) -> {
            if (shouldCancel != null && shouldCancel) {
                setResult(RESULT_CANCELED);
                finish();
                cropImageViewModel.getShouldCancel().setValue(false);
            }
        });

        cropImageViewModel.getShouldSave().observe(this, (shouldSave) -> {
            if (shouldSave != null && shouldSave) {
                // onSaveClicked sets this before raising shouldSave, so it holds the crop chosen
                // for this save.
                Bitmap resultImage = cropImageViewModel.getResultImage();
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                // For card 7 the prefix is "JPEG_<timestamp>_cardId-7", with the timestamp in
                // yyyyMMdd_HHmmss form.
                String imageFileName = "JPEG_" + timeStamp + getAvatarPathCardId(getIntent().getIntExtra(EXTRA_CARD_ID, -1));
                File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File image = null;
                try {
                    // createTempFile inserts a unique number between prefix and suffix, so two
                    // saves in the same second do not collide.
                    image = File.createTempFile(
                            imageFileName,  /* prefix */
                            ".jpg",         /* suffix */
                            storageDir      /* directory */
                    );
                } catch (IOException e) {
                }
                // If no file could be created or written, the screen closes cancelled. Otherwise
                // the file's path is returned to the caller.
                if (image != null) {
                    FileOutputStream out = null;
                    boolean saved = false;
                    try {
                        out = new FileOutputStream(image.getAbsolutePath());
                        // JPEG quality 90 on the 0–100 scale.
                        saved = resultImage.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } catch (Exception e) {
                    } finally {
                        // Closed in finally so the stream is released whether or not compress
                        // threw.
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                    if (saved) {
                        Intent data = new Intent();
                        data.putExtra(EXTRA_PICTURE_FILE_PATH, image.getAbsolutePath());
                        setResult(RESULT_OK, data);
                    } else {
                        setResult(RESULT_CANCELED);
                    }
                    finish();
                } else {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                cropImageViewModel.getShouldSave().setValue(false);
            }
        });
    }

    private void showImageNotFound() {
        // Only the positive button has a handler, and it closes the screen with RESULT_CANCELED.
        showDialog(getString(R.string.Error), getString(R.string.picture_not_found),
                getString(R.string.OK), (dialog, which) -> {
                    setResult(RESULT_CANCELED);
                    finish();
                }, null, null, null, false);
    }

    /**
     * Resolves a content URI to a file-system path through MediaStore's DATA column; loadImage
     * needs this path for ExifInterface. It returns null for a null uri or when the provider gives
     * no cursor. If the column is missing, getColumnIndexOrThrow throws; not-found is then
     * reported to the view model and null is returned.
     */
    private String getRealPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        Cursor cursor = null;
        String result = null;
        try {
            final String column = MediaStore.Images.Media.DATA;
            String[] projection = {column};
            cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                if (cursor.moveToFirst()) {
                    result = cursor.getString(column_index);
                }
            }
        } catch (IllegalArgumentException e) {
            cropImageViewModel.onImagePathNotFound();
        } finally {
            // The cursor is closed in finally on both the success and the exception path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    @SuppressLint("StaticFieldLeak")
    private void loadImage() {
        Uri uri = getIntent().getData();
        String realPath = getRealPath(uri);
        if (realPath != null) {
            // The view size is read on the main thread before the task starts, because the
            // background decode uses it as its target size.
            int width = binding.imgAvatar.getWidth();
            int height = binding.imgAvatar.getHeight();
            new AsyncTask<Void, Void, Void>() {

                Bitmap bitmap;

                @Override
                protected Void doInBackground(Void... voids) {
                    try {
                        BitmapFactory.Options optionsOnlyBounds = new BitmapFactory.Options();
                        // The first pass reads only the image dimensions, without allocating
                        // pixels.
                        optionsOnlyBounds.inJustDecodeBounds = true;
                        InputStream boundsStream = getContentResolver().openInputStream(uri);
                        try {
                            BitmapFactory.decodeStream(boundsStream, null, optionsOnlyBounds);
                        } finally {
                            if (boundsStream != null) {
                                boundsStream.close();
                            }
                        }
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Integer division picks the larger shrink factor. A 4000x3000 image in an
                        // 800x600 view gives max(5, 5) = 5. An image smaller than the view gives
                        // 0, which the decoder treats as no subsampling.
                        options.inSampleSize = Math.max(optionsOnlyBounds.outWidth / width, optionsOnlyBounds.outHeight / height);
                        // The stream is opened again because the bounds pass consumed the first
                        // one.
                        InputStream imageStream = getContentResolver().openInputStream(uri);
                        try {
                            bitmap = BitmapFactory.decodeStream(imageStream, null, options);
                        } finally {
                            if (imageStream != null) {
                                imageStream.close();
                            }
                        }
                        // Orientation is read from the resolved file path rather than from the URI
                        // stream.
                        ExifInterface ei = new ExifInterface(realPath);
                        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_UNDEFINED);
                        // Any other orientation value, including undefined, leaves the bitmap as
                        // decoded.
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                bitmap = rotateBitmap(bitmap, 90);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                bitmap = rotateBitmap(bitmap, 180);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                bitmap = rotateBitmap(bitmap, 270);
                                break;
                            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                                bitmap = flip(bitmap, true, false);
                                break;
                            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                                bitmap = flip(bitmap, false, true);
                                break;
                        }
                    } catch (Exception e) {
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    // Runs on the main thread, so the view model can call setValue. A null bitmap
                    // there raises the not-found dialog.
                    cropImageViewModel.onImageLoaded(bitmap);
                }
            }.execute();
        } else {
            // No resolvable path means nothing is decoded, and the not-found dialog is shown at
            // once.
            cropImageViewModel.onImagePathNotFound();
        }
    }

    /**
     * Returns a new bitmap rotated clockwise by angle degrees, with filtering. For 90 or 270, a
     * 400x300 source becomes 300x400.
     */
    final Bitmap rotateBitmap(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * A scale of -1 mirrors along the chosen axis. createBitmap shifts the result back into
     * positive coordinates, so the size is unchanged.
     */
    final Bitmap flip(Bitmap src, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        matrix.postScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Rotates by deg, then scales by x and y. For example, deg 90 with x = -1 rotates and then
     * mirrors horizontally.
     */
    final Bitmap trans(Bitmap src, int deg, int x, int y) {
        Matrix matrix = new Matrix();
        matrix.postRotate(deg);
        matrix.postScale(x, y);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * An instance is bound into the layout, whose click handlers call these methods.
     */
    public class Presenter {
        public void onOptionButtonClick() {
            cropImageViewModel.onCancelClicked();
        }

        public void onSaveClick() {
            // A null crop is passed on as well, and the view model treats it as a cancel.
            Bitmap selectedCrop = binding.imgAvatar.getSelectedCrop();
            cropImageViewModel.onSaveClicked(selectedCrop);
        }
    }
}
