/*
 * Maps dialpad characters to DTMF tones and plays them on the DTMF stream at a fixed volume. The
 * ringer mode is checked on each key press. When the audio service or ToneGenerator is
 * unavailable, calls quietly do nothing or go on unfiltered instead of throwing.
 */
package com.brasalio.callerid.spamcallblocker.commons.callsUtil

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.util.Log

/**
 * Plays the DTMF tone of a dialpad key for at most durationMs, unless the ringer is silent or on
 * vibrate.
 */
class QzToneGeneratorHelper(context: Context, private val durationMs: Long) {
    /**
     * A safe cast gives null instead of failing when the service is missing.
     */
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private val toneGenerator: ToneGenerator? = try {
        // The ToneGenerator constructor throws RuntimeException when it cannot be created. The
        // field then stays null and every tone call becomes a no-op.
        ToneGenerator(AudioManager.STREAM_DTMF, TONE_VOLUME)
    } catch (e: RuntimeException) {
        Log.e("ToneGeneratorHelper", "ToneGenerator: ${e.message}")
        null
    }

    private val isSilent: Boolean
        get() = audioManager?.ringerMode.let { it == AudioManager.RINGER_MODE_SILENT || it == AudioManager.RINGER_MODE_VIBRATE }

    fun startTone(char: Char) {
        // Characters other than 0–9, '*' and '#' are ignored.
        val tone = charToTone[char] ?: return
        if (!isSilent) {
            toneGenerator?.startTone(tone, durationMs.toInt())
        }
    }

    fun stopTone() {
        toneGenerator?.stopTone()
    }

    companion object {
        /**
         * On ToneGenerator's 0–100 volume scale.
         */
        private const val TONE_VOLUME = 80

        private val charToTone = mapOf(
            '0' to ToneGenerator.TONE_DTMF_0,
            '1' to ToneGenerator.TONE_DTMF_1,
            '2' to ToneGenerator.TONE_DTMF_2,
            '3' to ToneGenerator.TONE_DTMF_3,
            '4' to ToneGenerator.TONE_DTMF_4,
            '5' to ToneGenerator.TONE_DTMF_5,
            '6' to ToneGenerator.TONE_DTMF_6,
            '7' to ToneGenerator.TONE_DTMF_7,
            '8' to ToneGenerator.TONE_DTMF_8,
            '9' to ToneGenerator.TONE_DTMF_9,
            '*' to ToneGenerator.TONE_DTMF_S,
            '#' to ToneGenerator.TONE_DTMF_P
        )
    }
}
