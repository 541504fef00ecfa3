/*
 * Supplies Dagger with a Moshi.Builder that reads and writes Date as RFC 3339 text, and the Moshi
 * built from it.
 */
package io.audioengine.mobile

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import dagger.Module
import dagger.Provides
import java.util.Date

@Module
internal class ParsingModule {

    @Provides
    fun provideMoshiBuilder(): Moshi.Builder {
        return Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter())
    }

    @Provides
    fun provideMoshi(builder: Moshi.Builder): Moshi {
        return builder.build()
    }
}
