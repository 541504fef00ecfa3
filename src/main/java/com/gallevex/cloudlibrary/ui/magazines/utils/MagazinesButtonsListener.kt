package com.gallevex.cloudlibrary.ui.magazines.utils

/**
 * What the magazine detail screen does when an edition is read or removed.
 */
interface MagazinesButtonsListener {
    fun onReadButtonTapped(editionId: String?)
    fun onRemoveButtonTapped(editionId: String?)
}
