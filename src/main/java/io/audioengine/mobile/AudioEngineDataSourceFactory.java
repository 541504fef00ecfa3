/*
 * Supplies ExoPlayer with a new MrCryptoFileDataSource on every createDataSource call, each built
 * from the same context and persistence engine given at construction.
 */
package io.audioengine.mobile;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;

class AudioEngineDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final PersistenceEngine persistenceEngine;

    AudioEngineDataSourceFactory(Context context, PersistenceEngine persistenceEngine) {
        this.context = context;
        this.persistenceEngine = persistenceEngine;
    }

    @Override
    public DataSource createDataSource() {
        return new MrCryptoFileDataSource(context, persistenceEngine);
    }
}
