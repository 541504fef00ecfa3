package com.gallevex.cloudlibrary.api;

public interface FindawayAudioFulfillmentService {
}
