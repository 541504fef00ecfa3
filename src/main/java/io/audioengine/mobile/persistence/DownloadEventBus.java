/*
 * Holds one process-wide stream of DownloadEvents. DownloadManager publishes start, progress,
 * pause, cancel and delete events through send(), and callers subscribe through toObserverable(),
 * usually filtered by request or content id.
 */
package io.audioengine.mobile.persistence;

import com.jakewharton.rxrelay.PublishRelay;
import com.jakewharton.rxrelay.SerializedRelay;

import io.audioengine.mobile.DownloadEvent;

import rx.Observable;
import rx.schedulers.Schedulers;

public class DownloadEventBus {

  private static DownloadEventBus INSTANCE;
  private final SerializedRelay<DownloadEvent, DownloadEvent> _bus;

  private DownloadEventBus() {
    // PublishRelay never terminates, and subscribers see only events sent after they subscribe.
    // The serialized wrapper orders calls coming from different download threads.
    _bus = new SerializedRelay<>(PublishRelay.<DownloadEvent>create());
  }

  public static synchronized DownloadEventBus getInstance() {
    // Lazy creation is synchronized, so concurrent first calls share a single instance.
    if (INSTANCE == null) {
      INSTANCE = new DownloadEventBus();
    }
    return INSTANCE;
  }

  public void send(DownloadEvent o) {
    _bus.call(o);
  }

  public Observable<DownloadEvent> toObserverable() {
    return _bus
        .subscribeOn(Schedulers.io())
        .onBackpressureBuffer();
  }

  public boolean hasObservers() {
    return _bus.hasObservers();
  }
}
