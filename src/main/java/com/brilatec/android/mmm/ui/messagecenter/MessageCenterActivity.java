package com.brilatec.android.mmm.ui.messagecenter;

public class MessageCenterActivity  {
}
