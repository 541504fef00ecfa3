/*
 * Player activity that adds nothing; onCreate skips the loan check for it.
 */
package com.brilatec.android.mmm.ui.audio;

public class MMListenToBookActivity extends ListenToBookActivity {

}
