package com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder
