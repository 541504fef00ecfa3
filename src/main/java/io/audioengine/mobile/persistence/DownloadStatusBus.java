/*
 * Relays each sent DownloadStatus to the current subscribers. Each instance has its own
 * PublishSubject, so later subscribers miss earlier statuses.
 */
package io.audioengine.mobile.persistence;

import io.audioengine.mobile.DownloadStatus;

import rx.Observable;
import rx.subjects.PublishSubject;

public class DownloadStatusBus {

  private final PublishSubject<DownloadStatus> _bus;

  public DownloadStatusBus() {
    _bus = PublishSubject.create();
  }

  public void send(DownloadStatus o) {
    _bus.onNext(o);
  }

  public Observable<DownloadStatus> toObserverable() {
    return _bus;
  }

  public boolean hasObservers() {
    return _bus.hasObservers();
  }
}
