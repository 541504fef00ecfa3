/*
 * Dagger module that supplies the listening database stack: a DatabaseHelper and an
 * SQLiteOpenHelper, both obtained through DatabaseHelper.getInstance, a SqlBrite instance, and a
 * BriteDatabase that wraps the open helper. Every binding is @Singleton, so one component builds
 * each of them once.
 */
package io.audioengine.mobile;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import io.audioengine.listening.db.DatabaseHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import rx.schedulers.Schedulers;

@Module
public class ListeningModule {

  private Context mContext;

  public ListeningModule(Context context) {
    this.mContext = context;
  }

  @Provides @Singleton DatabaseHelper provideDatabaseHelper(Context context) {
    return DatabaseHelper.getInstance(context);
  }

  @Provides @Singleton SQLiteOpenHelper provideSQLiteOpenHelper(Context context) {
    return DatabaseHelper.getInstance(context);
  }

  @Provides @Singleton SqlBrite provideSqlBrite() {
    return new SqlBrite.Builder().build();
  }

  @Provides @Singleton BriteDatabase provideDatabase(SqlBrite sqlBrite, SQLiteOpenHelper helper) {
    // Queries created on the wrapped database emit their results on RxJava's io scheduler.
    return sqlBrite.wrapDatabaseHelper(helper, Schedulers.io());
  }
}
