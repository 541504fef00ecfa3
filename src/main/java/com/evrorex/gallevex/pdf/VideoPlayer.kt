package com.evrorex.gallevex.pdf

import android.app.Activity
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView

/**
 * Plays the video file given by the "path" extra full screen, from the position in ms given by the
 * "duration" extra.
 */
class VideoPlayer : Activity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(videoView)
        videoView.setMediaController(MediaController(this))
        videoView.setVideoPath(intent.getStringExtra("path"))
        videoView.seekTo(intent.getIntExtra("duration", 0))
        videoView.start()
    }
}
