/*
 * The magazine SDK's own preferences (file "magazine_sdk"): the time stamp of the favourites last
 * fetched ("fav_lud") and whatever else the SDK stores through the editor.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private static PreferenceStore instance;

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private PreferenceStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("magazine_sdk", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    public String getFavouriteLud() {
        return preferences.getString("fav_lud", "");
    }
}
