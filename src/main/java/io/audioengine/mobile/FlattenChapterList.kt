/*
 * Rx function turning a chapter list into an Observable that emits each chapter in list order.
 */
package io.audioengine.mobile

import rx.Observable
import rx.functions.Func1

internal object FlattenChapterList : Func1<List<Chapter>, Observable<out Chapter>> {
  override fun call(list: List<Chapter>): Observable<out Chapter> {
    return Observable.from(list)
  }
}
