package io.audioengine.mobile;

/**
 * A request to resume the player.
 */
class ResumeRequest {

    /**
     * Carries no data; the request type alone selects resume.
     */
    ResumeRequest() { }

}
