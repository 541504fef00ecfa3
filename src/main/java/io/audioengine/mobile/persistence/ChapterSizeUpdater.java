/*
 * Gives each chapter a share of the content's total size equal to its share of the content's
 * runtime, and stores that share through the persistence engine. The constructor rejects a missing
 * or malformed HH:mm:ss runtime, so the chapters are only processed, one by one in the background,
 * once a runtime in seconds exists.
 */
package io.audioengine.mobile.persistence;

import android.os.AsyncTask;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.persistence.db.DatabaseHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import timber.log.Timber;

class ChapterSizeUpdater extends AsyncTask<Void, Void, Void> {

    private final PersistenceEngine persistenceEngine;
    private final Content content;
    private long totalRuntime;

    ChapterSizeUpdater(PersistenceEngine persistenceEngine, Content content) {
        this.persistenceEngine = persistenceEngine;
        this.content = content;

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // UTC makes the parsed time equal the duration since the epoch, so "01:30:00" gives
        // 5,400,000 ms, which becomes 5400 seconds.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date date = null;
        try {
            date = formatter.parse(content.runtime());
        } catch (ParseException | NullPointerException e) {
            throw new IllegalArgumentException("Invalid runtime: " + content.runtime(), e);
        }

        // A runtime that fails to parse has already been rejected above.
        totalRuntime = (date.getTime() / 1000);
    }

    private void updateSize(Chapter chapter) {
        long chapterLengthSeconds = chapter.duration() / 1000;
        // A 1800-second chapter in a 5400-second runtime with a size of 90,000,000 gives a share
        // near 0.333 and a size near 30,000,000.
        float chapterRuntimePercentage = (float)chapterLengthSeconds / (float)totalRuntime;
        long size = (long)(chapterRuntimePercentage * content.size());

        Chapter updatedChapter = chapter.toBuilder().size(size).build();
        // A stored chapter gets only its size changed, and an unstored one is inserted whole.
        if (persistenceEngine.exists(content, updatedChapter)) {
            persistenceEngine.update(content, updatedChapter, new DatabaseHelper.ChapterBuilder()
                    .size(size)
                    .build());
        } else {
            persistenceEngine.put(content, updatedChapter);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {

        Timber.d("Start updating sizes");
        for (int i = 0; i < content.chapters().size(); i++) {
            updateSize(content.chapters().get(i));
        }
        Timber.d("End updating sizes");

        return null;
    }
}
