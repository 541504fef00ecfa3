/*
 * Provides the listening database: the context it was created with, the open helper over the
 * listening events tables, and a SqlBrite database wrapping that helper, whose queries run on the
 * io scheduler.
 */
package io.audioengine.listening.db;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import rx.schedulers.Schedulers;

@Module
public class DatabaseModule {
  private final Context context;

  public DatabaseModule(Context context) {
    this.context = context;
  }

  @Provides @Singleton Context provideContext() {
    return context;
  }

  @Provides @Singleton SQLiteOpenHelper provideSQLiteOpenHelper(Context context) {
    return DatabaseHelper.getInstance(context);
  }

  @Provides @Singleton SqlBrite provideSqlBrite() {
    return new SqlBrite.Builder().build();
  }

  @Provides @Singleton BriteDatabase provideDatabase(SqlBrite sqlBrite, SQLiteOpenHelper helper) {
    return sqlBrite.wrapDatabaseHelper(helper, Schedulers.io());
  }
}
