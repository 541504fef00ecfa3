/*
 * Player activity that adds nothing of its own; onCreate runs the loan check for it.
 */
package com.brilatec.android.mmm.ui.audio;

public class MMMListenToBookActivity extends ListenToBookActivity {

}
