/*
 * Stand-in for Readium's shared model (org.readium.r2.shared.UserException): an error with a
 * message for the user, given as a string resource.
 */
package org.readium.r2.shared

import androidx.annotation.StringRes

open class UserException(@StringRes val userMessageId: Int) : Exception()
