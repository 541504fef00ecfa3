/*
 * Fetches content records through AudioEngineService, either one by id or a page of them filtered
 * by ids. It returns the service's Observable of the HTTP response without transforming it.
 */
package io.audioengine.mobile;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

@Instrumented
public class ContentEngine {

    private AudioEngineService audioEngineService;
    private Gson gson;

    @Inject
    public ContentEngine(
            final AudioEngineService audioEngineService,
            final Gson gson) {
        this.audioEngineService = audioEngineService;
        this.gson = gson;
    }

    public Observable<Response<ContentWrapper>> content(
            String contentId) {

        return audioEngineService.content(contentId);
    }

    public Observable<Response<List<ContentWrapper>>> contentList(
            Map<String, List<String>> contentIds,
            Integer page,
            Integer pageSize) {

        // The id map is serialized to a JSON string through the New Relic Gson wrapper, and a null
        // map is passed on as null.
        String contentIdsJson = contentIds == null ? null : GsonInstrumentation.toJson(gson, contentIds);
        return audioEngineService.contentList(page, pageSize, contentIdsJson);
    }
}
