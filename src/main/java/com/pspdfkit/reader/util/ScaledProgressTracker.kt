package com.pspdfkit.reader.util

import kotlin.math.roundToInt

/**
 * Progress of one step (0..100) weighted by its share of the whole process: with a scale of 0.5,
 * a step at 50 contributes 25.
 */
class ScaledProgressTracker(private val scale: Double) {
    private var progress = 0

    fun progressChange(progress: Int) {
        this.progress = progress
    }

    fun progress(): Int = (progress * scale).roundToInt()
}
