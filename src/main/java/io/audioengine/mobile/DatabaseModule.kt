/*
 * Dagger module that builds the database chain: a DatabaseHelper from the context, a SqlBrite,
 * then a BriteDatabase wrapping that helper.
 */
package io.audioengine.mobile

import android.content.Context
import com.squareup.sqlbrite.BriteDatabase
import com.squareup.sqlbrite.SqlBrite
import dagger.Module
import dagger.Provides
import rx.schedulers.Schedulers

@Module
class DatabaseModule {

  @Provides fun provideDatabaseHelper(context: Context): DatabaseHelper {
    return DatabaseHelper.getInstance(context)
  }

  @Provides fun provideSqlBrite(): SqlBrite {
    return SqlBrite.Builder().build()
  }

  /**
   * SqlBrite delivers query notifications on the RxJava io scheduler.
   */
  @Provides fun provideDatabase(sqlBrite: SqlBrite, helper: DatabaseHelper): BriteDatabase {
    return sqlBrite.wrapDatabaseHelper(helper, Schedulers.io())
  }
}
